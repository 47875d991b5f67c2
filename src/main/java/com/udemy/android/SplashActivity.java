/*
 * Launch screen that hands off to another screen. onResume schedules a SplashRunnable to run one
 * second later. The static routes, which other classes such as LoggedInUserTask call with the
 * activity as argument, record the current user on the application and start either the MAIN or
 * the LOGIN action. The splash finishes either way.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.udemy.android.dao.model.User;

import unnamed.SplashRunnable;

public class SplashActivity extends Activity {
    public UdemyApplication application;
    public boolean isDeeplinkLaunch;
    private boolean visible;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (UdemyApplication) getApplication();
        // A launch that carries a data URI, such as app:course/1, counts as a deeplink, and
        // proceedAsUser forwards that URI to MAIN.
        isDeeplinkLaunch = getIntent().getData() != null;
    }

    protected void onResume() {
        super.onResume();
        visible = true;
        // visible stays true from here until onPause, and isVisible reports it; the runnable is
        // posted to the main thread.
        new Handler().postDelayed(new SplashRunnable(this), 1000);
    }

    protected void onPause() {
        visible = false;
        super.onPause();
    }

    public boolean isVisible() {
        return visible;
    }

    public static void proceedAsGuest(SplashActivity activity) {
        // A guest is a null current user, and the launch URI is still passed on to MAIN.
        proceedAsUser(activity, null);
    }

    public static void proceedAsUser(SplashActivity activity, User user) {
        activity.application.currentUser = user;
        activity.open(new Intent("com.udemy.android.MAIN", activity.getIntent().getData()));
    }

    public static void showLogin(SplashActivity activity) {
        activity.open(new Intent("com.udemy.android.LOGIN"));
    }

    private void open(Intent intent) {
        startActivity(intent);
        // Finishing drops the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
