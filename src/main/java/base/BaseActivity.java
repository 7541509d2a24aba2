/*
 * Passes every base context an activity subclass attaches through LocaleContextWrapper.wrap, so
 * resources are resolved through the context that wrap returns.
 */
package base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import locale.LocaleContextWrapper;

/** Version F's plain activity base: an AppCompatActivity in the language F's screens use. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }
}
