/*
 * A launch callback that does nothing when onFinished is called.
 */
package com.draladex.photoframes;

public final class NoOpCallback implements SupportApplication.LaunchCallback {

    @Override
    public final void onFinished() {
    }
}
