/*
 * Keeps a row of equal-width tabs with exactly one marked selected, and turns taps into callbacks
 * carrying the new and previous positions. addTab and setCurrentItem are package-private and
 * called from IndicatorViewPager; a tap first updates the marking, then calls the pager hook, then
 * the app listener.
 */
package core.base.views.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of tab views of equal width. The current tab is marked selected (View.setSelected), so
 * its state drawables switch; a tap on a tab selects it and tells the listeners.
 */
public class Indicator extends LinearLayout implements View.OnClickListener {

    /** Told when a tab is tapped. */
    public interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int position, int prePosition);
    }

    private OnItemSelectedListener listener;
    /** Set by IndicatorViewPager to switch its pager; runs before the app's listener. */
    OnItemSelectedListener pagerListener;
    /**
     * Position last passed to setCurrentItem; a tap reports it as prePosition.
     */
    private int currentItem;

    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Adds one tab view. */
    void addTab(View tab) {
        tab.setOnClickListener(this);
        // Width 0 with weight 1 splits the row evenly between all tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** Marks the tab at position selected, without telling the listeners. */
    void setCurrentItem(int position) {
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0..childCount-1 leaves every tab unselected.
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        // Read before setCurrentItem overwrites it; a tap on the current tab reports the same
        // value for both positions.
        int prePosition = currentItem;
        setCurrentItem(position);
        if (pagerListener != null) {
            pagerListener.onItemSelected(v, position, prePosition);
        }
        if (listener != null) {
            listener.onItemSelected(v, position, prePosition);
        }
    }
}
