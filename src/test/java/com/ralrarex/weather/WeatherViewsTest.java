/*
 * Robolectric tests of two weather views. IconFinder maps a condition code and a size type to a
 * drawable. HorizontalViewGallery splits a set width among its children and colours them in turn.
 */
package com.ralrarex.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.ralrarex.weather.utils.ui.HorizontalViewGallery;
import com.ralrarex.weather.weather.IconFinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachConditionGroupHasItsOwnSmallAndLargeIcon() {
        IconFinder finder = new IconFinder(context);
        // Each row holds the small drawable, the large drawable, and then codes that must map to
        // them, mostly both ends of a range.
        int[][] groups = {
                {R.drawable.thunderstorm, R.drawable.thunderstorm_l, 200, 232},
                {R.drawable.shower, R.drawable.shower_l, 300, 321, 520, 531},
                {R.drawable.rain, R.drawable.rain_l, 500, 504},
                {R.drawable.snow, R.drawable.snow_l, 511, 600, 622},
                {R.drawable.mist, R.drawable.mist_l, 701, 781},
                {R.drawable.clear_sky, R.drawable.clear_sky_l, 800},
                {R.drawable.few_clouds, R.drawable.few_clouds_l, 801},
                {R.drawable.scattered_clouds, R.drawable.scattered_clouds_l, 802, 803},
                {R.drawable.broken_clouds, R.drawable.broken_clouds_l, 804}};
        for (int[] group : groups) {
            // Starts at 2 to skip the two drawable ids.
            for (int i = 2; i < group.length; i++) {
                assertEquals(group[0], shadowOf(finder.getIcon(group[i], IconFinder.TYPE_SMALL)).getCreatedFromResId());
                assertEquals(group[1], shadowOf(finder.getIcon(group[i], IconFinder.TYPE_LARGE)).getCreatedFromResId());
            }
        }
        // Codes inside no group, and an unknown type such as 2, give null.
        assertNull(finder.getIcon(505, IconFinder.TYPE_SMALL));
        assertNull(finder.getIcon(900, IconFinder.TYPE_LARGE));
        assertNull(finder.getIcon(800, 2));
    }

    @Test
    public void childrenShareTheWidthAndCycleTheForecastColours() {
        HorizontalViewGallery gallery = new HorizontalViewGallery(context);
        int[] colours = {R.color.forecast_grad_1, R.color.forecast_grad_2, R.color.forecast_grad_3,
                R.color.forecast_grad_4, R.color.forecast_grad_5, R.color.forecast_grad_6};
        gallery.setChildSize(900, 100);

        // One child fills the row with MATCH_PARENT. Otherwise each child gets 900 / min(count,
        // 3), so 2 children get 450 and 3 to 7 get 300.
        int[] widths = {ViewGroup.LayoutParams.MATCH_PARENT, 450, 300, 300, 300, 300, 300};
        for (int children = 1; children <= 7; children++) {
            gallery.add(new View(context));
            // Size is applied again after each add, so the check sees the layout for the new
            // count.
            gallery.setChildSize(900, 100);
            if (children == 1 || children == 2 || children == 7) {
                for (int i = 0; i < children; i++) {
                    View child = gallery.getChildAt(i);
                    assertEquals(widths[children - 1], child.getLayoutParams().width);
                    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, child.getLayoutParams().height);
                    // Colours cycle with index mod 6, so the seventh child, index 6, takes the
                    // first colour again.
                    assertEquals(context.getColor(colours[i % 6]), ((ColorDrawable) child.getBackground()).getColor());
                }
            }
        }
    }
}
