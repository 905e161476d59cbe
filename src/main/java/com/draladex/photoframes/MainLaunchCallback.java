/*
 * Once its onFinished is called, finishes the splash screen held by the given task and opens
 * MainActivity.
 */
package com.draladex.photoframes;

import android.content.Intent;

public final class MainLaunchCallback implements SupportApplication.LaunchCallback {

    public final SplashScreen.DelayedStartTask task;

    public MainLaunchCallback(SplashScreen.DelayedStartTask task) {
        this.task = task;
    }

    @Override
    public final void onFinished() {
        SplashScreen screen = this.task.getScreen();
        screen.finish();
        screen.startActivity(new Intent(screen, MainActivity.class));
    }
}
