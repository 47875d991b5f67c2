/*
 * On a click, shows the landscape lecture title under the same preference and visibility check as
 * the other lecture listeners, then shows the playback controller.
 */
package unnamed;

import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoLectureClickListener implements View.OnClickListener {
    final VideoLectureFragment fragment;

    public VideoLectureClickListener(VideoLectureFragment videolecturefragment) {
        fragment = videolecturefragment;
    }

    public void onClick(View view) {
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.introductionToFacebo.user.lecture_orientation", 1) == 2 && fragment.mLectureActionBarBg.getVisibility() == View.GONE)
            fragment.showLandscapeLectureTitle();
        // The controller is shown on every click, whatever the result of the check above, and is
        // skipped only while it is null.
        if (fragment.controller != null)
            fragment.controller.show();
    }
}
