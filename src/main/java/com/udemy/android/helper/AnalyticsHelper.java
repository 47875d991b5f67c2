/*
 * Builds a JSON description of the device for a user: the given id, the Android release and the
 * model. A null userId leaves that key out, because put with null removes it.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        JSONObject jsonobject = new JSONObject();
        jsonobject.put("userId", userId);
        jsonobject.put("osVersion", Build.VERSION.RELEASE);
        jsonobject.put("deviceModel", Build.MODEL);
        return jsonobject;
    }
}
