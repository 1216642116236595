/*
 * Plain View; the library's AdView is a ViewGroup.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.d.b.a.a.d_2;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * The banner: a plain view that counts the requests it gets.
 */
public class AdView extends View {
    public int requests;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
        requests++;
    }
}
