/*
 * Shows the contact screen, looks up the contact text and the title bar, then sets click handling
 * on the contact text.
 */
package com.fenberen.smart.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.widget.TitleBar;

public class ContactActivity extends AppCompatActivity {

    private TitleBar mTitleBar;
    private TextView mContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact);

        mContact = (TextView) findViewById(R.id.tv_contact);
        mTitleBar = (TitleBar) findViewById(R.id.title_view);

        // Called after both lookups so that the listeners see the assigned fields.
        setOnClickListener();
    }

    private void setOnClickListener() {
        mContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when ClickCheck.isFastClick returns true is a back handler put on the title
                // bar, and that handler then finishes the activity.
                if (ClickCheck.isFastClick()) {
                    // Each such click sets a new back listener on the title bar rather than adding
                    // another one.
                    mTitleBar.setBtnBackClickListener(new TitleBar.OnClickListener() {

                        @Override
                        public void onClick(View backView) {
                            finish();
                        }
                    });
                }
            }
        });

        // Replaces the listener set above with one that does nothing
        mContact.setOnClickListener(new View.OnClickListener() {
            // A click on the contact text therefore has no effect.
            @Override
            public void onClick(View contactView)  {
            }
        });
    }
}
