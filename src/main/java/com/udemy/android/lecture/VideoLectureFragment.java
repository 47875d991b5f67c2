/*
 * Video lectures show a VideoView tied to a MediaController anchored on it. Clicks go to the
 * listener from createClickListener, which subclasses override to change tap handling while
 * keeping the same view and controller.
 */
package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {
    public MediaController controller;

    View createLectureView(Context context) {
        VideoView videoview = new VideoView(context);
        controller = new MediaController(context);
        controller.setMediaPlayer(videoview);
        controller.setAnchorView(videoview);
        videoview.setOnClickListener(createClickListener());
        return videoview;
    }

    View.OnClickListener createClickListener() {
        return new VideoLectureClickListener(this);
    }
}
