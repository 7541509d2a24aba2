package com.britevia.viewscreencast.Privatebrowser;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdView;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.Privatebrowser.Browser.Browser_Fragment;
import com.britevia.viewscreencast.ViewIdRes;

import e.j_2;

public class BrowserActivity extends j_2 {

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
        // A new fragment is made on every onCreate; savedInstanceState is not consulted.
        browser_fragment = new Browser_Fragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();


        androidx.fragment.app.a_2 aVar = new androidx.fragment.app.a_2(supportFragmentManager);
        aVar.h(this.browser_fragment, ViewIdRes.frambrowser);
        aVar.d();

    }

    /**
     * super is never called, so back never closes this screen here; it only reaches the fragment,
     * and does nothing while browser_fragment is null.
     */
    @Override
    public void onBackPressed() {

         if (browser_fragment != null){
             browser_fragment .callback();
         }

    }

}
