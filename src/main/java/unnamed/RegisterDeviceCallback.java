package unnamed;

import android.util.Log;

import com.rennoren.client.firebase.notification.RennorenFirebaseInstanceIdService;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The device registration of a new push token; nothing waits for it, so the outcome is only
 * logged.
 */
public class RegisterDeviceCallback implements Callback<JSONObject> {

    public final RennorenFirebaseInstanceIdService service;

    public RegisterDeviceCallback(RennorenFirebaseInstanceIdService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        Log.d("RegisterDevice", "device registered: " + response.code());
    }

    @Override
    public void onFailure(Call<JSONObject> call, Throwable t) {
        Log.d("RegisterDevice", "device registration failed: " + t.getMessage());
    }
}
