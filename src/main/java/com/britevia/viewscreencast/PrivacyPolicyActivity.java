/*
 * Shows the privacy policy layout, with a back button in the layout that behaves the same as the
 * system back key.
 */
package com.britevia.viewscreencast;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    /**
     * Back, from the key or the iv_back button, only finishes this screen, returning to whichever
     * activity is below it in the task.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy );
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
