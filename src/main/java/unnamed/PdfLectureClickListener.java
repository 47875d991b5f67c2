/*
 * On a click, shows the landscape lecture title if the lecture_orientation preference (default 1)
 * is 2 and the action bar background is gone; otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfLectureClickListener implements View.OnClickListener {
    final PDFLectureFragment fragment;

    public PdfLectureClickListener(PDFLectureFragment pdflecturefragment) {
        fragment = pdflecturefragment;
    }

    public void onClick(View view) {

        if(fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.introductionToFacebo.user.lecture_orientation", 1) == 2 && fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
    }
}
