/*
 * Sends a device token for registration as a task: it builds device parameters for the current
 * user, adds the token, saves the token locally, and then calls registerDevice with the given key.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRegistrar implements Runnable {
    final UdemyApplication application;
    final String deviceToken;
    final String registrationKey;

    public DeviceTokenRegistrar(UdemyApplication udemyapplication, String token, String key) {
        application = udemyapplication;
        deviceToken = token;
        registrationKey = key;
    }

    public void run() {
        try {
            String id;
            // The id is null when there is no current user or the user has no id, so parameters
            // are still built without a user.
            if (UdemyApplication.getCurrentUser(application) == null || UdemyApplication.getCurrentUser(application).getId() == null)
                id = null;
            else
                id = UdemyApplication.getCurrentUser(application).getId().toString();
            JSONObject jsonobject = AnalyticsHelper.getDeviceParameters(id);
            jsonobject.put("deviceToken", deviceToken);
            // commit() writes synchronously, so the token is saved before registration is
            // attempted, even if registration then fails.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("com.udemy.android.sa.introductionToFacebo.device_token", deviceToken).commit();
            UdemyApplication.registerDevice(application, registrationKey, jsonobject);
        } catch (Throwable throwable) {
            L.e(throwable);
        }
    }
}
