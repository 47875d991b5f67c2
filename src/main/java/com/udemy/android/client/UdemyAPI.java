/*
 * Retrofit interface for the backend: getMe and registerDevice run synchronously on the calling
 * thread, while createVisit returns at once and reports through its Callback.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedOutput;

public interface UdemyAPI {
    /**
     * Takes the full header value, for example "Bearer abc".
     */
    @GET("/users/me")
    User getMe(@Header("Authorization") String authorization);

    @POST("/visits")
    void createVisit(Callback<Visit> callback);

    @POST("/devices/{key}")
    Response registerDevice(@Path("key") String key, @Body TypedOutput body);
}
