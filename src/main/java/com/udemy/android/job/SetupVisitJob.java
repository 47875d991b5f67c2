/*
 * Starts the visit request and records when visits were refreshed. run returns before the answer
 * arrives, and VisitCallback receives this job, through which it can reach the application.
 */
package com.udemy.android.job;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

public class SetupVisitJob {
    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication udemyapplication) {
        application = udemyapplication;
    }

    public void run() {
        UdemyApplication.getUdemyAPI().createVisit(new VisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        // Milliseconds are stored as a decimal string, so readers must parse the value back.
        application.addToSharedPref("com.udemy.android.sa.introductionToFacebo.visit_refresh_time", String.valueOf(System.currentTimeMillis()));
    }
}
