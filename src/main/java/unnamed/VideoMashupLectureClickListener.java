/*
 * Handles clicks on the mashup lecture view. It reveals the landscape title when the
 * lecture_orientation preference (default 1) is 2 and the action bar background is gone, then
 * shows the controller.
 */
package unnamed;

import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupLectureClickListener implements View.OnClickListener {
    final VideoMashupLectureFragment fragment;

    public VideoMashupLectureClickListener(VideoMashupLectureFragment videomashuplecturefragment) {
        fragment = videomashuplecturefragment;
    }

    public void onClick(View view) {
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.introductionToFacebo.user.lecture_orientation", 1) == 2 && fragment.mLectureActionBarBg.getVisibility() == View.GONE)
            fragment.showLandscapeLectureTitle();
        // This step runs regardless of the title check; a null controller is skipped without
        // error.
        if (fragment.controller != null)
            fragment.controller.show();
    }
}
