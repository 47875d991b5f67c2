/*
 * Uses the same video view and controller as its parent; only taps go to a
 * VideoMashupLectureClickListener instead.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupLectureClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {
    View.OnClickListener createClickListener() {
        return new VideoMashupLectureClickListener(this);
    }
}
