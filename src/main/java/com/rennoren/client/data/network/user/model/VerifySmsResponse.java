/*
 * Gson reads the response's "signup_exp" key into a raw, unparsed string, which one getter
 * returns.
 */
package com.rennoren.client.data.network.user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifySmsResponse {

    @Expose
    @SerializedName("signup_exp")
    public String signUpExpirationDate;

    public String getSignUpExpirationDate() {
        return signUpExpirationDate;
    }
}
