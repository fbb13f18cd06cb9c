/*
 * Request body for creating an account, written out by Gson. It carries personal data,
 * credentials, city and client type, optional company and invitation data, and a social login
 * token. There is no constructor, so callers set only the fields that apply before the body is
 * sent. With Gson's default settings null fields are left out of the JSON, so unset strings such
 * as the company fields do not appear at all. The primitives cityId and company are always
 * written, as 0 and false when never set.
 */
package com.rennoren.client.data.entity;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the sign-up; the company fields are sent only for companies.
 */
public class RegisterUserEntity implements Serializable {

    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("last_name")
    public String lastName;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("password")
    public String password;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("code")
    public String code;
    /**
     * An int, so it goes out as a JSON number, and as 0 when never set.
     */
    @Expose
    @SerializedName("city_id")
    public int cityId;
    /**
     * A String under "client_type_id", so the id goes out as a JSON string such as "2" rather than
     * a number. Changing the Java type changes the wire format.
     */
    @Expose
    @SerializedName("client_type_id")
    public String typeId;
    /**
     * The Java name and the key differ: the field is company and the JSON key is "is_company".
     */
    @Expose
    @SerializedName("is_company")
    public boolean company;
    @Expose
    @SerializedName("ruc")
    public String ruc;
    @Expose
    @SerializedName("business_name")
    public String businessName;
    @Expose
    @SerializedName("tradename")
    public String tradeName;
    /**
     * Named address in Java but sent as "billing_address".
     */
    @Expose
    @SerializedName("billing_address")
    public String address;
    /**
     * Also a String, although the key names a number, so it is sent as text, for example "10".
     */
    @Expose
    @SerializedName("number_of_submissions")
    public String submissions;
    @Expose
    @SerializedName("invitation_code")
    public String invitationCode;
    /**
     * Named facebookToken in Java and written under the shorter key "fb_token".
     */
    @Expose
    @SerializedName("fb_token")
    public String facebookToken;

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public int getCityId() {
        return cityId;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isCompany() {
        return company;
    }

    public String getRuc() {
        return ruc;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getAddress() {
        return address;
    }

    public String getSubmissions() {
        return submissions;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setCompany(boolean company) {
        this.company = company;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSubmissions(String submissions) {
        this.submissions = submissions;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }
}
