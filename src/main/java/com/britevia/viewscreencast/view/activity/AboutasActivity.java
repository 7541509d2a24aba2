/*
 * Static screen that shows the activity_abot layout. Both the system back action and the back icon
 * finish the activity with no further steps.
 */
package com.britevia.viewscreencast.view.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.ViewIdRes;

import androidx.appcompat.app.AppCompatActivity;

public class AboutasActivity extends AppCompatActivity {
    boolean backnative = false;
    FrameLayout adfrm;

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_abot);
        findViewById(ViewIdRes.iv_back).setOnClickListener(view -> finish());

    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
