/*
 * Application subclass holding process-wide static state: the running instance, its Resources, a
 * lazily built RetrofitManager and a selected group index for in-game events. onCreate stores the
 * instance first, then initialises Joda time, crash reporting and the rating launch count,
 * registers the lifecycle callbacks, caches Resources and obtains the CommsEngine. getRes returns
 * null until onCreate has run. The inner callbacks keep applicationRunning in step with activity
 * resume and pause, and log an analytics event on each resume.
 */
package com.telmerio.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.telmerio.api.CommsEngine;
import com.telmerio.components.RatingManager;
import com.telmerio.manager.R;
import com.telmerio.network.RetrofitManager;
import com.telmerio.services.analytics.CrashlyticsHelper;
import com.telmerio.services.analytics.MixPanelHelper;

import net.danlew.android.joda.JodaTimeAndroid;

public class TeamManagerApplication extends MultiDexApplication {

    private static final String LOG_TAG = TeamManagerApplication.class.getSimpleName();

    private static TeamManagerApplication app;
    private static Resources res;
    private static RetrofitManager retroMan;
    /**
     * Starts at -1 and then holds whatever the last setter call stored, for the life of the
     * process.
     */
    private static int selectedgroupInGameEvent = -1;

    public boolean applicationRunning = false;

    public static int getSelectedgroupInGameEvent() {
        return selectedgroupInGameEvent;
    }

    public static void setSelectedgroupInGameEvent(int selectedgroupInGameEvent ) {
        TeamManagerApplication.selectedgroupInGameEvent = selectedgroupInGameEvent;
    }

    public static RetrofitManager getRetroMan(){
        // Built on the first request and reused by every later caller.
        if(retroMan==null){
            retroMan=new RetrofitManager();
        }
        return retroMan;
    }

    public static TeamManagerApplication getInstance(){
        if (app == null) {
            new TeamManagerApplication();
        }

        return app;
    }

    public static Resources getRes() {
        return res;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context is attached, before
        // onCreate and its initialisers run.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored first so that static access during the steps below already finds this instance.
        app = this;

        JodaTimeAndroid.init(this);
        CrashlyticsHelper.INSTANCE.initialise();
        RatingManager.INSTANCE.recordAppLaunch();

        registerActivityLifecycleCallbacks(new TelmerioActivityLifeCycleCallbacks());
        res = app.getResources();
        CommsEngine.getInstance(this);
    }

    public class TelmerioActivityLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Activity transitions pause the old activity before resuming the new one, so the flag
            // is false only briefly between them and stays false once no activity is resumed.
            applicationRunning = true;
            Log.d(LOG_TAG, ": RESUMED");
            MixPanelHelper.trackEvent(activity, R.string.mpoe_app_open);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            applicationRunning = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

    }


}
