/*
 * Process-wide entry point. It applies the locale, keeps static references to itself, stores
 * default settings in shared preferences on first run, starts the mobile ads initialization and
 * queues a request for remote configuration. The request URL is decrypted from an embedded Base64
 * string with AES in CBC mode. ConfigResponseListener, built with this application, receives the
 * reply, and ConfigErrorListener receives failures. isNetworkAvailable is a static helper that any
 * component can call with a context.
 */
package com.britevia.viewscreencast;

import a8.h_2;
import a8.m_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import c3.q_2;

import d3.g_2;
import d3.l_2;

import helpers.AppHelper;

import java.io.IOException;
import java.io.StringWriter;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import listeners.ConfigErrorListener;
import listeners.ConfigResponseListener;

import locale.LocaleContextWrapper;

import model.AppSettings;

import prefs.UrlProvider;

import u4.r;
import u4.r2_2;
import u4.s2_2;
import u4.t2_2;
import u4.u2_2;

import v5.as;
import v5.e10;
import v5.gi;
import v5.n10;
import v5.rj;

public class LockApplication extends Application {
    /**
     * instance and sharedInstance are both set to the same object at the start of onCreate; before
     * that both are null.
     */
    public static LockApplication instance;
    public static LockApplication sharedInstance;
    public AppHelper appHelper;

    @Override
    public final void attachBaseContext(Context context) {
        new LocaleContextWrapper(context);
        // The base context is replaced with the wrapped one, so the application resolves resources
        // through it.
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        sharedInstance = this;
        appHelper = new AppHelper(this);

        Context context = instance.getApplicationContext();

        UrlProvider urlProvider = new UrlProvider(context);

        // Defaults are written only when no settings are stored yet, so later launches keep what
        // was saved. A fresh AppSettings is written into a StringWriter and stored under
        // KEY_SETTINGS in the UrlProvider preferences file, opened with mode 0, which is
        // MODE_PRIVATE.
        if (urlProvider.getSettings() == null) {
            Context context1 = instance.getApplicationContext();
            UrlProvider urlWriter = new UrlProvider(context1);
            AppSettings settings = new AppSettings();
            h_2 jsonConverter = new h_2();
            StringWriter stringWriter = new StringWriter();
            try {
                g8.c_2 jsonWriter = new g8.c_2(stringWriter);
                jsonWriter.n = false;
                jsonConverter.d(settings, AppSettings.class, jsonWriter);
            } catch (IOException e) {
                // An IOException while writing the settings is rethrown unchecked, so startup
                // stops instead of storing a partial string.
                throw new m_2(e);
            }
            String settingsString = stringWriter.toString();
            SharedPreferences.Editor edit = context1.getSharedPreferences(UrlProvider.PREFS_NAME, 0).edit();
            edit.putString("KEY_SETTINGS", settingsString);
            edit.apply();
        }

        InitCallback initCallback = new InitCallback();

        takeOff(this, initCallback);
        // string stays null if decryption throws, and the request below is then built with that
        // null.
        String string = null;
        LockApplication shared = LockApplication.sharedInstance;
        q_2 requestQueue = l_2.a((Context) shared);

        // Decrypt the URL of the remote configuration
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec("AES_KEY_HERE_16B".getBytes("UTF-8"), "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // Mode 2 is Cipher.DECRYPT_MODE, and the IV string is 16 UTF-8 bytes, one AES block as
            // CBC needs. The Base64 text is decoded with flag 0 (default), and the resulting bytes
            // become the URL through the platform default charset.
            instance.init(2, secretKeySpec, new IvParameterSpec("encryptionIntVec".getBytes("UTF-8")));
            string =  new String(instance.doFinal(Base64.decode("7+dH3xwW79YajlGM74j5OKZ6Z6wBx7zUfM+f4xFUnE21fbEg5Fo8YcR9gnUh8Mg/m2yytAGaezzkY7UPmQzEyFqP2EWBUDXM1ARBW8VMqNG4gVobOzJbvoH7/ZrcfIExBcg9Y5CAbSUaIcUv+Vss/A==", 0)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ConfigResponseListener responseListener = new ConfigResponseListener(this, shared);
        ConfigErrorListener errorListener = new ConfigErrorListener();
        g_2 jSonRequest = new g_2(string, responseListener, errorListener);
        // The request is added to the queue by hand: it is linked to requestQueue, added to
        // collection b while b's lock is held, given the next value from counter a, labelled
        // add-to-queue, and then placed on d or c depending on its flag o.
        jSonRequest.n = requestQueue;
        synchronized (requestQueue.b) {
            requestQueue.b.add(jSonRequest);
        }
        jSonRequest.m = requestQueue.a.incrementAndGet();
        jSonRequest.b("add-to-queue");
        requestQueue.a(jSonRequest, 0);
        if (!jSonRequest.o) {
            requestQueue.d.add(jSonRequest);
        } else {
            requestQueue.c.add(jSonRequest);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleContextWrapper.wrap((Context) this);
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. A null network gives false. Any exception, such as a null manager making
     * getActiveNetworkInfo throw, is logged and also gives false.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isConnected = false;
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                isConnected = true;
            }
            return isConnected;
        } catch (Exception ex) {
            Log.e("Connectivity Exception", ex.getMessage());
        }
        return false;
    }

    // Starts the mobile ads initialization once and registers the completion callback
    private static void takeOff(Context context, s4.c_2 callback)
    {
        u2_2 manager = u2_2.c();
        boolean startInit = false;
        // Under a's lock: if c is already set, the callback is only queued. If neither c nor d is
        // set, c is set, the callback is queued and startInit becomes true. If d is set, b() is
        // called instead. Only the middle case goes past the early return, so calls after the
        // first one do not repeat the setup.
        synchronized (manager.a)
        {
            if (manager.c)
            {
                manager.b.add(callback);
            } else
            if (!manager.d)
            {
                manager.c = true;
                manager.b.add(callback);
                startInit = true;
            } else
            {
                manager.b();
            }
        }
        if (!startInit)
        {
            return;
        }
        synchronized (manager.e)
        {
            // A RemoteException from these steps is logged, and the code still goes on to choose a
            // thread for initialization.
            try
            {
                manager.a(context);
                manager.f.j1(new t2_2(manager));
                manager.f.R1(new as());
                manager.g.getClass();
                manager.g.getClass();
            }
            catch (RemoteException remoteexception)
            {
                n10.h("MobileAdsSettingManager initialization failed", remoteexception);
            }

            gi.a(context);
            // Thread choice: when rj.a and the J8 value both read true, initialization runs on
            // e10.a; otherwise, when rj.b and J8 are true, it runs on e10.b. In every other case
            // it runs right here, which during Application.onCreate is the main thread.
            if (((Boolean)rj.a.d()).booleanValue() && ((Boolean)r.d.c.a(gi.J8)).booleanValue())
            {
                n10.b("Initializing on bg thread");
                e10.a.execute(new r2_2(manager, context));
            } else
            if (((Boolean)rj.b.d()).booleanValue() && ((Boolean)r.d.c.a(gi.J8)).booleanValue())
            {
                e10.b.execute(new s2_2(manager, context));
            } else
            {
                n10.b("Initializing on calling thread");
                manager.e(context);
            }
        }
    }
}
