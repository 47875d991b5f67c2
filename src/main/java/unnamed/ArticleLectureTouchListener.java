/*
 * Shows the landscape lecture title when a touch ends on the view, if the stored
 * lecture_orientation preference is 2 and the action bar background is gone.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleLectureTouchListener implements View.OnTouchListener {
    final ArticleLectureFragment fragment;

    public ArticleLectureTouchListener(ArticleLectureFragment articlelecturefragment) {
        fragment = articlelecturefragment;
    }

    /**
     * Only ACTION_UP is checked, and the preference defaults to 1 when unset. Returning false
     * leaves the event unconsumed, so the view's own handling still runs.
     */
    public boolean onTouch(View view, MotionEvent motionevent) {
        if (motionevent.getAction() == MotionEvent.ACTION_UP && fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.introductionToFacebo.user.lecture_orientation", 1) == 2 && fragment.mLectureActionBarBg.getVisibility() == View.GONE)
            fragment.showLandscapeLectureTitle();
        return false;
    }

}
