/*
 * Application subclass holding an int counter; onCreate only calls the superclass.
 */
package com.rennolix.videodownloader.utils;

import android.app.Application;

public final class App extends Application {
    public int counter;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
