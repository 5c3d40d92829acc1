/*
 * Shows the grade selection layout with a toolbar that closes the screen when tapped. init runs
 * after the toolbar is wired, but its body is empty, so the screen does nothing else on its own.
 */
package com.alteria.studentcard.apply.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alteria.studentcard.R;
import com.pellato.base.baseview.StatusActivity;

public class StudentCardGradeSelectActivity extends StatusActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studentcard_select_gradle);
        Toolbar toolbar = findViewById(R.id.studentcard_grade_toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        init();
    }

    private void init() {

    }


}
