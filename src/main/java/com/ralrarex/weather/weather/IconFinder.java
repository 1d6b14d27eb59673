/*
 * Maps a numeric weather condition code to a drawable icon, in a small or large variant chosen by
 * the TYPE_SMALL and TYPE_LARGE constants. The codes fall into nine icon families: thunderstorm,
 * shower, rain, snow, mist, clear sky, few clouds, scattered clouds and broken clouds. Each family
 * uses a plain drawable for the small type and a drawable with an _l suffix for the large type.
 * Every call loads the drawable again from the constructor's context, so that context must still
 * be usable whenever getIcon runs.
 */
package com.ralrarex.weather.weather;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ralrarex.weather.R;

public class IconFinder {

    /**
     * Accepted values for getIcon's type argument. Any other int makes getIcon return null for
     * every code.
     */
    public static final int TYPE_LARGE = 0;
    public static final int TYPE_SMALL = 1;

    /**
     * The resources behind every lookup come from this context.
     */
    private Context mContext;

    public IconFinder(Context context){
        mContext = context;
    }

    /**
     * Returns null when the code matches no case or when the type is neither constant, so callers
     * must check the result before using it.
     */
    public Drawable getIcon(int condition_code, int type) {
        Drawable iconDrawable = null;
        switch(condition_code) {
            case 200:
            case 201:
            case 202:
            case 210:
            case 211:
            case 212:
            case 221:
            case 230:
            case 231:
            case 232:
                // The type is tested against both constants explicitly, so a type that is neither
                // leaves iconDrawable null here and in each later family.
                if(type == TYPE_SMALL)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.thunderstorm);
                else if (type == TYPE_LARGE)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.thunderstorm_l);
                break;
            case 300:
            case 301:
            case 302:
            case 310:
            case 311:
            case 312:
            case 313:
            case 314:
            case 321:
            // Codes 520 to 531 share the shower icon with the 3xx group. They do not use the rain
            // icon, which covers only 500 to 504.
            case 520:
            case 521:
            case 522:
            case 531:
                if(type == TYPE_SMALL)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.shower);
                else if (type == TYPE_LARGE)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.shower_l);
                break;
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
                if(type == TYPE_SMALL)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.rain);
                else if (type == TYPE_LARGE)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.rain_l);
                break;
            // 511 is grouped with the 6xx codes and gets the snow icon, not a rain icon.
            case 511:
            case 600:
            case 601:
            case 602:
            case 611:
            case 612:
            case 615:
            case 616:
            case 620:
            case 621:
            case 622:
                if(type == TYPE_SMALL)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.snow);
                else if (type == TYPE_LARGE)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.snow_l);
                break;
            case 701:
            case 711:
            case 721:
            case 731:
            case 741:
            case 751:
            case 761:
            case 762:
            case 771:
            case 781:
                if(type == TYPE_SMALL)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.mist);
                else if (type == TYPE_LARGE)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.mist_l);
                break;
            // Only the exact code 800 gets the clear-sky icon. 801 to 804 each fall through to a
            // cloud case below.
            case 800:
                if(type == TYPE_SMALL)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.clear_sky);
                else if (type == TYPE_LARGE)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.clear_sky_l);
                break;
            case 801:
                if(type == TYPE_SMALL)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.few_clouds);
                else if (type == TYPE_LARGE)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.few_clouds_l);
                break;
            // 802 and 803 both show scattered clouds, while 804 has its own broken-clouds icon.
            case 802:
            case 803:
                if(type == TYPE_SMALL)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.scattered_clouds);
                else if (type == TYPE_LARGE)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.scattered_clouds_l);
                break;
            case 804:
                if(type == TYPE_SMALL)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.broken_clouds);
                else if (type == TYPE_LARGE)
                    iconDrawable = mContext.getResources().getDrawable(R.drawable.broken_clouds_l);
                break;
            // Unlisted codes, for example 505 or 900, land here and leave iconDrawable null.
            default:
                break;
        }
        return iconDrawable;
    }
}
