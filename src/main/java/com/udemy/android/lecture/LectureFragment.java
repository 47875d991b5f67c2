/*
 * Base for lecture screens: subclasses supply the content view, and onCreateView stacks it under a
 * dark title bar in one FrameLayout. The bar starts hidden when the saved lecture orientation is
 * 2, and showLandscapeLectureTitle shows it again.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class LectureFragment extends Fragment {
    public View mLectureActionBarBg;

    abstract View createLectureView(Context context);

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());
        layout.addView(createLectureView(getActivity()));
        mLectureActionBarBg = new View(getActivity());
        mLectureActionBarBg.setBackgroundColor(0xCC000000);
        // 48 dp converted to pixels: at density 2.0 the bar is 96 px tall. It is added second, so
        // it draws over the lecture view at index 0.
        layout.addView(mLectureActionBarBg, FrameLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
        // A missing preference reads as 1, so the bar stays shown unless 2 was stored.
        if (getUserSharedPreferences().getInt("com.udemy.android.sa.introductionToFacebo.user.lecture_orientation", 1) == 2)
            mLectureActionBarBg.setVisibility(View.GONE);
        return layout;
    }

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public void showLandscapeLectureTitle() {
        // onCreateView must have run first; before that the field is null.
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }
}
