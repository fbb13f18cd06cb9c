package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the calls whose body is not read (cancel, password reset); only the HTTP reason phrase
 * is passed on.
 */
public class BaseResponse {

    @Expose
    @SerializedName("detail")
    public String detail;

    public String getDetail() {
        return detail;
    }
}
