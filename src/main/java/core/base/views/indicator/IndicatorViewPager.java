/*
 * Keeps an Indicator and a ViewPager on the same position in both directions. The constructor
 * hooks this object into both views, setAdapter builds one tab per page, a tab tap moves the pager
 * and a page change marks the tab; the loop stops because Indicator.setCurrentItem notifies no
 * one.
 */
package core.base.views.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds an Indicator to a ViewPager: the adapter supplies both the pages and the tab views, a tap
 * on a tab switches the page and a page change marks its tab.
 */
public class IndicatorViewPager extends ViewPager.SimpleOnPageChangeListener
        implements Indicator.OnItemSelectedListener {

    /** Pages are fragments; each also has a tab view. */
    public abstract static class IndicatorFragmentPagerAdapter extends FragmentPagerAdapter {

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        @Override
        public Fragment getItem(int position) {
            return getFragmentForPage(position);
        }
    }

    private final Indicator indicator;
    private final ViewPager viewPager;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        // The indicator holds one pager hook, so binding it to a second IndicatorViewPager
        // replaces this one.
        indicator.pagerListener = this;
        viewPager.addOnPageChangeListener(this);
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // Cleared first so a new adapter rebuilds the tabs; getViewForTab always gets a null
        // convertView.
        indicator.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            indicator.addTab(adapter.getViewForTab(i, null, indicator));
        }
        indicator.setCurrentItem(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        // Marked here directly rather than left to onPageSelected alone.
        indicator.setCurrentItem(item);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.setCurrentItem(position);
    }

    @Override
    public void onItemSelected(View selectItemView, int position, int prePosition) {
        // Jumps without animation; any resulting onPageSelected marks the same tab again.
        viewPager.setCurrentItem(position, false);
    }
}
