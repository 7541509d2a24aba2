/*
 * Lets the user pick one of six search engines, each stored as the URL prefix a query is appended
 * to. bindView checks the radio button whose prefix equals the one held by DataManager and copies
 * that prefix into key. Tapping a row calls checkRadio, which updates key and the buttons. OK
 * writes key back to DataManager, and Cancel closes without saving.
 */
package com.britevia.viewscreencast.view.dialog;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.StyleResourceIds;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.base.BaseDialog;
import com.britevia.viewscreencast.utils.DataManager;

public final class TV_DialogSearchEngineBrowser extends BaseDialog {
    /**
     * Pending choice, changed by bindView and checkRadio and persisted only when OK is tapped.
     */
    private String key = "";
    RadioButton rbGoogle;
    RadioButton rbBing;
    RadioButton rbYahoo;
    RadioButton rbYandex;
    RadioButton rbDuckDuckGo;
    RadioButton rbBaidu;
    RelativeLayout rlGoogle;
    RelativeLayout rlBing;
    RelativeLayout rlYahoo;
    RelativeLayout rlYandex;
    RelativeLayout rlDuckDuckGo;
    RelativeLayout rlBaidu;
    TextView tvCancel;
    TextView tvOk;

    private Activity activity;
    private DataManager dataManager;

    /**
     * Maps a row index to a button and prefix: 0 Google, 1 Yahoo, 2 Bing, 3 DuckDuckGo, 4 Baidu,
     * any other value Yandex. For example, checkRadio(2) clears all six, checks rbBing and sets
     * key to the Bing prefix.
     */
    private void checkRadio(int value){
        // All six are cleared by hand first so that only one stays checked.
        rbGoogle.setChecked(false);
        rbYahoo.setChecked(false);
        rbBing.setChecked(false);
        rbDuckDuckGo.setChecked(false);
        rbBaidu.setChecked(false);
        rbYandex.setChecked(false);
        if(value == 0) {
            rbGoogle.setChecked(true);
            key = "https://www.google.com/search?q=";
        } else if (value == 1) {
            rbYahoo.setChecked(true);
            key = "https://search.yahoo.com/search?q=";
        } else if (value == 2) {
            rbBing.setChecked(true);
            key = "https://www.bing.com/search?q=";
        } else if (value == 3) {
            rbDuckDuckGo.setChecked(true);
            key = "https://duckduckgo.com/?q=";
        } else if (value == 4) {
            rbBaidu.setChecked(true);
            key = "https://www.baidu.com/?q=";
        } else {
            rbYandex.setChecked(true);
            key = "https://yandex.com/?q=";
        }
    }

    @Override
    public int getLayoutResource() {
        return LayoutRes.dialog_search_engine_browser;
    }

    @Override
    public void init() {
        rbGoogle = findViewById(ViewIdRes.rb_google);
        rbYahoo = findViewById(ViewIdRes.rb_yahoo);
        rbBing = findViewById(ViewIdRes.rb_bing);
        rbDuckDuckGo = findViewById(ViewIdRes.rb_duck_duck_go);
        rbBaidu = findViewById(ViewIdRes.rb_baidu);
        rbYandex = findViewById(ViewIdRes.rb_yandex);

        rlGoogle = findViewById(ViewIdRes.rl_google);
        rlYahoo = findViewById(ViewIdRes.rl_yahoo);
        rlBing = findViewById(ViewIdRes.rl_bing);
        rlDuckDuckGo = findViewById(ViewIdRes.rl_duck_duck_go);
        rlBaidu = findViewById(ViewIdRes.rl_baidu);
        rlYandex = findViewById(ViewIdRes.rl_yandex);

        tvCancel = findViewById(ViewIdRes.tv_cancel);
        tvOk = findViewById(ViewIdRes.tv_ok);
    }

    @Override
    public void bindView() {
        // Only Cancel or OK close this dialog; back press and outside touch do not.
        setCancelable(false);
        // A compareTo result of zero means the strings are equal. The six prefixes differ, so at
        // most one block matches. If the stored value matches none, no button is checked and key
        // keeps its initial value until a row is tapped.
        if(dataManager.getKeySearchEngine().compareTo("https://www.google.com/search?q=") == 0){
            rbGoogle.setChecked(true);
            key = "https://www.google.com/search?q=";
        }
        if(dataManager.getKeySearchEngine().compareTo("https://search.yahoo.com/search?q=") == 0){
            rbYahoo.setChecked(true);
            key = "https://search.yahoo.com/search?q=";
        }
        if(dataManager.getKeySearchEngine().compareTo("https://www.bing.com/search?q=") == 0){
            rbBing.setChecked(true);
            key = "https://www.bing.com/search?q=";
        }
        if(dataManager.getKeySearchEngine().compareTo("https://duckduckgo.com/?q=") == 0){
            rbDuckDuckGo.setChecked(true);
            key = "https://duckduckgo.com/?q=";
        }
        if(dataManager.getKeySearchEngine().compareTo("https://www.baidu.com/?q=") == 0){
            rbBaidu.setChecked(true);
            key = "https://www.baidu.com/?q=";
        }
        if(dataManager.getKeySearchEngine().compareTo("https://yandex.com/?q=") == 0){
            rbYandex.setChecked(true);
            key = "https://yandex.com/?q=";
        }

        // Each row, not its radio button, carries the listener, and the index passed picks the
        // engine in checkRadio.
        rlGoogle.setOnClickListener(view -> {
           checkRadio(0);
        });

        rlYahoo.setOnClickListener(view -> {
            checkRadio(1);
        });

        rlBing.setOnClickListener(view -> {
            checkRadio(2);
        });

        rlDuckDuckGo.setOnClickListener(view -> {
            checkRadio(3);
        });

        rlBaidu.setOnClickListener(view -> {
            checkRadio(4);
        });

        rlYandex.setOnClickListener(view -> {
            checkRadio(5);
        });

        // Closes without saving, so any rows tapped since opening are dropped.
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        tvOk.setOnClickListener(view -> {
            // The only place the choice is written back.
            dataManager.setKeySearchEngine(key);
            dismiss();
        });
    }

    public TV_DialogSearchEngineBrowser(Activity activity, Boolean cancelable, DataManager dataManager) {
        super(activity, StyleResourceIds.BaseDialog);
        this.setCancelable(cancelable);

        this.activity = activity;
        // dataManager supplies the current choice in bindView and receives the new one on OK.
        this.dataManager = dataManager;
    }
}
