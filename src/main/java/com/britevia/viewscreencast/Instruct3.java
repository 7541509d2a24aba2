/*
 * Last instruction page. It keeps the locale, ad and back wiring of the earlier pages, and its
 * select button tries to open a screen for choosing a cast display. Three intent actions are tried
 * in a fixed order, and a toast reports failure only when none of them can be started.
 */
package com.britevia.viewscreencast;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import helpers.AdHelper;
import locale.LocaleContextWrapper;

public class Instruct3 extends AppCompatActivity {
    public ImageView previousButton;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_part_03);

        AdHelper.setupActivity(this);

        // The views passed here are looked up in activity_info_part_03 and need setContentView to
        // have run first.
        AdHelper.showNativeAd(this, findViewById(R.id.my_template),
                findViewById(R.id.ad_rl),
                findViewById(R.id.fb_container),
                findViewById(R.id.bannerimg),
                findViewById(R.id.framcustom));

        this.previousButton = findViewById(R.id.pre);
        findViewById(R.id.selecttv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Order of tries: the wireless display settings action first, then a Samsung
                    // picker action, then the general cast settings action. The outer catch takes
                    // only ActivityNotFoundException, while the two inner ones take any Exception.
                    // Example: if the first action has no handler, the second is tried, and if
                    // that one starts, the third is never reached.
                    startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    try {
                        startActivity(new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
                    } catch (Exception e2) {
                        try {
                            startActivity(new Intent("android.settings.CAST_SETTINGS"));
                        } catch (Exception e3) {
                            // Shown only when all three intents fail.
                            Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });
        // previousButton is the pre view assigned as an ImageView, and it closes this page the
        // same way back does.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Home opens MainActivitiyFinal as a new activity on top, without finishing this page.
        startActivity(new Intent( this, MainActivitiyFinal.class));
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
