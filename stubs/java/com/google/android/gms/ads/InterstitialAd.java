package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's full-screen ad, which no registry serves: loading succeeds at
 * once, and show opens a plain full-screen placeholder that back closes.
 */
public class InterstitialAd {

    private final Context context;
    private AdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context pContext) {
        context = pContext;
    }

    public void setAdUnitId(String pAdUnitId) {
    }

    public void setAdListener(AdListener pListener) {
        listener = pListener;
    }

    public void loadAd(AdRequest pAdRequest) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        View placeholder = new View(context);
        placeholder.setBackgroundColor(0xFFFFB300);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
