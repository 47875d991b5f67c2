/*
 * Process-wide application object. onCreate publishes the singleton, starts the visit request and
 * listens for push-registration broadcasts; each broadcast hands its registration id and the
 * package name to a DeviceTokenRegistrar on a new thread. It also holds the current user set by
 * SplashActivity and builds the Retrofit client against UdemyAPIConstants.baseUrl on every call.
 * It writes strings into the shared "UserInfo" preferences file, which LectureFragment also reads.
 */
package com.udemy.android;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedByteArray;
import unnamed.DeviceTokenRegistrar;

public class UdemyApplication extends Application {
    private static UdemyApplication instance;
    public String mLoggedUserEmail;
    /**
     * Package-private; SplashActivity routes write it and getCurrentUser reads it, and it is null
     * for guests and before any route runs.
     */
    User currentUser;

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getCurrentUser(UdemyApplication application) {
        return application.currentUser;
    }

    // Built per call: the URL is a setting.
    public static UdemyAPI getUdemyAPI() {
        return new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.baseUrl).build().create(UdemyAPI.class);
    }

    public static void registerDevice(UdemyApplication application, String key, JSONObject jsonobject) {
        // The JSON object is sent as its string form in an application/json body, and this
        // synchronous call blocks, so it must run off the main thread.
        getUdemyAPI().registerDevice(key, new TypedByteArray("application/json", jsonobject.toString().getBytes()));
    }

    public void onCreate() {
        super.onCreate();
        // Set before the calls below so that getInstance already returns this object to any code
        // they run.
        instance = this;
        new SetupVisitJob(this).run();
        registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // onReceive runs on the main thread, so the registrar gets its own thread;
                // registration_id is null if the broadcast lacks that extra.
                new Thread(new DeviceTokenRegistrar(UdemyApplication.this, intent.getStringExtra("registration_id"), getPackageName())).start();
            }
        }, new IntentFilter("com.google.android.c2dm.intent.REGISTRATION"), RECEIVER_EXPORTED);
    }

    public boolean isUfbApp() {
        // For example, a package named com.udemy.android.ufb gives true, and com.udemy.android
        // gives false.
        return getPackageName().endsWith(".ufb");
    }

    public void addToSharedPref(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so readers in this
        // process see the value immediately.
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
