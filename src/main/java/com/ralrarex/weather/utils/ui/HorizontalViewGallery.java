/*
 * A horizontal LinearLayout that takes child views through add and then, in setChildSize, gives
 * every child one shared size and a repeating background colour. Call setChildSize after the
 * children are added, because it only changes views that are already present.
 */
package com.ralrarex.weather.utils.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrarex.weather.R;

public class HorizontalViewGallery extends LinearLayout {

    private Context mContext;

    public HorizontalViewGallery(Context context) {
        super(context);
        mContext = context;
    }

    public HorizontalViewGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public HorizontalViewGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Appends the view after any existing children. It gets no size or colour until setChildSize
     * runs.
     */
    public void add(View view){
        this.addView(view);
    }

    /**
     * Width depends on the child count: one child fills the parent, two children get widthInDp/2
     * each, and three or more get widthInDp/3 each. The float is cast to int before dividing, so
     * 301.9 with four children gives 301 / 3 = 100.
     */
    public void setChildSize(float widthInDp, float heightInDp){
        int numOfChild = this.getChildCount();
        LayoutParams lp = null;
        // With zero children the method returns and nothing is changed.
        if(numOfChild == 0)
            return;
        else if (numOfChild == 1)
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        else if (numOfChild == 2)
            lp = new LayoutParams((int) widthInDp / 2, LayoutParams.MATCH_PARENT);
        else{
            lp = new LayoutParams((int) widthInDp / 3, LayoutParams.MATCH_PARENT);
        }
        // The same LayoutParams object is given to every child. Colours cycle through six
        // resources by index, so child 7 (7 % 6 = 1) gets forecast_grad_2 again.
        for(int i = 0; i < this.getChildCount(); i++){
            this.getChildAt(i).setLayoutParams(lp);
            if(i % 6 == 0){
                this.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.forecast_grad_1));
            } else if (i % 6 == 1){
                this.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.forecast_grad_2));
            } else if (i % 6 == 2){
                this.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.forecast_grad_3));
            } else if (i % 6 == 3){
                this.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.forecast_grad_4));
            } else if (i % 6 == 4){
                this.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.forecast_grad_5));
            } else if (i % 6 == 5){
                this.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.forecast_grad_6));
            }
        }
    }
}
