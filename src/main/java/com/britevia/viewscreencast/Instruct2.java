/*
 * Second instruction page, with the same locale, ad and button wiring as the first. Next opens
 * Instruct3, previous or back finishes this page, and the toolbar home item opens
 * MainActivitiyFinal while leaving this page on the stack.
 */
package com.britevia.viewscreencast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import helpers.AdHelper;
import locale.LocaleContextWrapper;

public class Instruct2 extends AppCompatActivity {
    public LinearLayout nextButton;

    @Override
    public final void attachBaseContext(Context context) {
        // Wrapping happens before onCreate, so layouts inflated later resolve resources through
        // the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_part_02);

        AdHelper.setupActivity(this);

        // The five views come from activity_info_part_02, so this has to run after setContentView
        // for the lookups to find them.
        AdHelper.showNativeAd(this, findViewById(R.id.my_template),
                findViewById(R.id.ad_rl),
                findViewById(R.id.fb_container),
                findViewById(R.id.bannerimg),
                findViewById(R.id.framcustom));

        this.nextButton = findViewById(R.id.next);
        findViewById(R.id.pre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = Instruct2.this;
                // Instruct2 stays on the stack, so finishing Instruct3 comes back to this page.
                context.startActivity(new Intent(context, Instruct3.class));
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; everything else goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, MainActivitiyFinal.class));
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
