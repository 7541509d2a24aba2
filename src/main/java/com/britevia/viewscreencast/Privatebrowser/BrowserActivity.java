/*
 * Hosts the browser screen. It sets up the layout, wires the back and cast buttons to listeners
 * that call back into this activity, and places a new Browser_Fragment in the frame container.
 * Back presses from both the system and the on-screen back button reach onBackPressed, which
 * forwards them to that fragment.
 */
package com.britevia.viewscreencast.Privatebrowser;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.Privatebrowser.Browser.Browser_Fragment;
import com.britevia.viewscreencast.ViewIdRes;


public class BrowserActivity extends AppCompatActivity {

    FrameLayout adfrm, frambrowser;
    private AdView adView;
    Browser_Fragment browser_fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_browser2);
        frambrowser = findViewById(ViewIdRes.frambrowser);
        findViewById(ViewIdRes.img_back).setOnClickListener(new BackClickListener(this));

            findViewById(ViewIdRes.iv_cast).setOnClickListener(new CastClickListener(this));
        browser_fragment = new Browser_Fragment();
        // replace drops whatever the container held before, and commit is applied asynchronously
        // rather than on return.
        getSupportFragmentManager().beginTransaction().replace(ViewIdRes.frambrowser, this.browser_fragment).commit();

    }

    /**
     * Back goes to the fragment, which closes this screen once nothing is left to go back to; it
     * does nothing while browser_fragment is null.
     */
    @Override
    public void onBackPressed() {

         if (browser_fragment != null){
             browser_fragment .callback();
         }

    }

}
