/*
 * Holds two process-wide visit token strings, both null until assigned.
 */
package com.udemy.android.client.helper;

public class UdemyAPIRequestInterceptor {
    public static String visitToken;
    public static String visitorToken;
}
