// Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator): keeps the tab strip on the pager's page.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerHelper {

    public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
        // Only selections are forwarded, so the indicator jumps on a swipe; the library's helper
        // also passes scrolling so its indicator follows the finger.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }

    public static void bind(MagicIndicator magicIndicator, ViewPager2 viewPager) {
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
