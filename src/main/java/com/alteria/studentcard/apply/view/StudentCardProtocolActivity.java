/*
 * Shows the student card protocol layout; a tap anywhere on the toolbar closes the screen.
 */
package com.alteria.studentcard.apply.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.studentcard.R;
import com.pellato.base.baseview.StatusActivity;

@Route(path = "/studentcard/StudentCardProtocolActivity")
public class StudentCardProtocolActivity extends StatusActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_studentcard_protocol);
        Toolbar toolbar = findViewById(R.id.studentcard_toolbar);
        // The listener is set on the whole toolbar, not only its navigation icon, so any tap on it
        // finishes the activity.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudentCardProtocolActivity.this.finish();
            }
        });
    }
}
