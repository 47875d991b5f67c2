/*
 * Routes the splash screen, but only while the activity is visible. With no stored bearer token it
 * clears the session fields and chooses guest or login; otherwise it restores the token and email
 * and starts LoggedInUserTask.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashRunnable implements Runnable {
    final SplashActivity activity;

    public SplashRunnable(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public void run() {
        // If the activity is not visible, run() does nothing, so no navigation happens.
        if (activity.isVisible()) {
            SharedPreferences sharedpreferences = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            if (!sharedpreferences.contains("com.udemy.android.sa.introductionToFacebo.user.bearer_token")) {
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // Guest entry needs all three of these: a deeplink launch, the
                // deeplink_needs_logged_in_user flag false or unset, and isUfbApp() false. Every
                // other case shows login.
                if (activity.isDeeplinkLaunch && !sharedpreferences.getBoolean("deeplink_needs_logged_in_user", false) && !activity.application.isUfbApp())
                    SplashActivity.proceedAsGuest(activity);
                else
                    SplashActivity.showLogin(activity);
            } else {
                // Both the token and the email are set before LoggedInUserTask starts; the task
                // receives this runnable and the activity.
                UdemyAPIConstants.bearerToken = sharedpreferences.getString("com.udemy.android.sa.introductionToFacebo.user.bearer_token", null);
                activity.application.mLoggedUserEmail = sharedpreferences.getString("com.udemy.android.sa.introductionToFacebo.user.logged_in_user_email", null);
                new LoggedInUserTask(this, activity).execute();
            }
        }
    }
}
