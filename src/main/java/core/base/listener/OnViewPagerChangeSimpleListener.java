/*
 * Implements every ViewPager page-change callback as a no-op, so subclasses override only the
 * callbacks they need.
 */
package core.base.listener;

import android.support.v4.view.ViewPager;

public class OnViewPagerChangeSimpleListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
