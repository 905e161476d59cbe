package com.draladex.photoframes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Application class. It keeps the flags that tell a return from the app's own camera, gallery or
 * store launch apart from a real return to the foreground, and runs the launch helper on the
 * latter.
 */
public class SupportApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set before the app starts the camera or the gallery pick, so coming back from them is not
     * taken as a new start.
     */
    public static boolean isExternalLaunch = false;

    /**
     * Set while the user is sent to a store listing.
     */
    public static boolean isStoreLaunch = false;

    /**
     * True while one of the app's screens is resumed.
     */
    public static boolean isAppInForeground = false;

    public final LaunchHelper launchHelper = new LaunchHelper();

    public int startedActivities = 0;

    public interface LaunchCallback {
        void onFinished();
    }

    public static final class LaunchHelper {
        // The app-open ad would show here; the ad stand-in has none, so the launch finishes at
        // once.
        public void launch(Activity activity, LaunchCallback callback) {
            callback.onFinished();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // Only a return from the background counts; the splash screen runs the first launch
        // itself.
        if (startedActivities == 1 && !(activity instanceof SplashScreen)) {
            if (!isExternalLaunch && !isStoreLaunch) {
                launchHelper.launch(activity, new NoOpCallback());
            }
            isExternalLaunch = false;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
