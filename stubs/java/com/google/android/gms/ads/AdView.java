package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's banner, which no registry serves: a plain box of the banner's
 * height that shows where the banner sits. It loads and shows no ad.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFFFFE082);
    }

    public void setAdUnitId(String pAdUnitId) {
    }

    public void setAdSize(AdSize pAdSize) {
        setMinimumHeight((int) (pAdSize.heightDp * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void loadAd(AdRequest pAdRequest) {
    }

    public void destroy() {
    }
}
