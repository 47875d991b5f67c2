/*
 * PDF lectures show a plain View whose clicks go to a PdfLectureClickListener, which is given this
 * fragment.
 */
package com.udemy.android.lecture;

import android.content.Context;
import android.view.View;

import unnamed.PdfLectureClickListener;

public class PDFLectureFragment extends LectureFragment {
    View createLectureView(Context context) {
        View page = new View(context);
        page.setOnClickListener(new PdfLectureClickListener(this));
        return page;
    }
}
