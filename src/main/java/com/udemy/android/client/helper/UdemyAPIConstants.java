/*
 * Static connection settings; baseUrl comes from the api.url system property, or localhost:8080
 * when it is unset.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {
    public static String bearerToken;
    public static String baseUrl = System.getProperty("api.url", "http://localhost:8080");
}
