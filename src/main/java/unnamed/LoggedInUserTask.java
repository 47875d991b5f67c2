/*
 * Fetches the signed-in user in the background, then routes the splash screen on the main thread:
 * a user leads to proceedAsUser, and anything else leads to the login screen.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

public class LoggedInUserTask extends AsyncTask<Void, Void, User> {
    final SplashActivity activity;

    public LoggedInUserTask(SplashRunnable splashrunnable, SplashActivity splashactivity) {
        activity = splashactivity;
    }

    protected User doInBackground(Void... params) {
        try {
            // The token is read when the task runs; any failure, such as a 401 answer or no
            // network, is logged and becomes null.
            return UdemyApplication.getUdemyAPI().getMe("Bearer " + UdemyAPIConstants.bearerToken);
        } catch (Throwable throwable) {
            L.e(throwable);
            return null;
        }
    }

    protected void onPostExecute(User user) {
        if (user == null)
            SplashActivity.showLogin(activity);
        else
            SplashActivity.proceedAsUser(activity, user);
    }
}
