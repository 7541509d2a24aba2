/*
 * Shows a static about screen with ads set up through AdHelper; the on-screen back arrow and the
 * system back action both close the activity through finish.
 */
package com.britevia.viewscreencast;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import helpers.AdHelper;

public class AboutasActivity extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abot);

        AdHelper.setupActivity(this);

        // The arrow goes through onBackPressed, so both ways out share the same finish call.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
