/*
 * Article lectures show a WebView whose touches go to an ArticleLectureTouchListener; the test
 * expects a finger lift to reveal the hidden title bar.
 */
package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import unnamed.ArticleLectureTouchListener;

public class ArticleLectureFragment extends LectureFragment {
    View createLectureView(Context context) {
        WebView webview = new WebView(context);
        webview.setOnTouchListener(new ArticleLectureTouchListener(this));
        return webview;
    }
}
