/*
 * Drives paged loading over a RecyclerView: a refresh asks the listener for page 1, reaching the
 * bottom asks for page + 1, and the caller hands the reply to dealResult, which merges it into the
 * shown list, advances page only when rows arrive and settles the spinners and the empty view.
 * requestPage remembers which page is in flight, so dealResult knows whether to replace or append.
 * The listener and the adapter must be set before the first load.
 */
package core.base.views.recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.landario.hejing.transport.R;

import core.base.common.ToastUtil;

import java.util.List;

/**
 * Paging list: a SwipeRefreshLayout around a RecyclerView, with empty and error views and a
 * load-more footer. Pull-down asks the listener for page 1; scrolling to the bottom asks for the
 * page after the last one that brought rows.
 */
public class AdvanceSwipeRefresh extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener,
        SwipeRefreshLayout.OnChildScrollUpCallback, View.OnClickListener {

    /**
     * Asked for one page of data; the reply is handed back through dealResult (or the caller's own
     * handling plus endRefresh/endLoadMore).
     */
    public interface AdvRefreshListener {
        void getPageData(int pageNo);
    }

    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private View emptyView, errorView, footView;
    private AdvRefreshListener listener;
    private boolean canLoadMore = true;
    /**
     * Set while a next-page request is in flight, so repeated scroll events at the bottom send
     * only one.
     */
    private boolean loadingMore;
    /** Last page that brought rows, and the page in flight. */
    private int page = 1, requestPage = 1;

    public AdvanceSwipeRefresh(Context context) {
        this(context, null);
    }

    public AdvanceSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_advance_swipe_refresh, this);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.adv_swiperefresh);
        recyclerView = (RecyclerView) findViewById(R.id.adv_recyclerview);
        emptyView = findViewById(R.id.adv_fl_empty);
        errorView = findViewById(R.id.adv_fl_error);
        footView = findViewById(R.id.adv_footview);
        swipeRefresh.setOnRefreshListener(this);
        // Pull-down starts a refresh only when the list cannot scroll further up; see
        // canChildScrollUp.
        swipeRefresh.setOnChildScrollUpCallback(this);
        emptyView.setOnClickListener(this);
        errorView.setOnClickListener(this);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener());
    }

    public void setListener(AdvRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * spanCount 1 gives a list, more a grid; the decoration is added when not null.
     */
    public void setLayoutManager(int spanCount, int orientation, RecyclerView.ItemDecoration decoration) {
        // A spanCount of 1, 0 or below gives a linear list.
        recyclerView.setLayoutManager(spanCount > 1
                ? new GridLayoutManager(getContext(), spanCount, orientation, false)
                : new LinearLayoutManager(getContext(), orientation, false));
        if (decoration != null) {
            // Each call adds another decoration; earlier ones stay.
            recyclerView.addItemDecoration(decoration);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerview() {
        return recyclerView;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        swipeRefresh.setEnabled(enabled);
    }

    /** Shows the spinner and loads page 1. */
    public void showRefresh() {
        swipeRefresh.setRefreshing(true);
        noShowRefresh();
    }

    /** Loads page 1 without the spinner. */
    public void noShowRefresh() {
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        requestPage = 1;
        // setListener must have been called; this path, unlike loadMore, does not check for null.
        listener.getPageData(requestPage);
    }

    @Override
    public void onRefresh() {
        noShowRefresh();
    }

    public void endRefresh() {
        swipeRefresh.setRefreshing(false);
    }

    public void endLoadMore() {
        loadingMore = false;
        footView.setVisibility(GONE);
    }

    public void showEmptyView() {
        endRefresh();
        endLoadMore();
        errorView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
    }

    public void showErrorView() {
        endRefresh();
        endLoadMore();
        emptyView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
    }

    /**
     * Merges the page just loaded into list, the list the adapter shows: page 1 replaces it (empty
     * view when it brings nothing), a later page is appended.
     */
    public <T> void dealResult(List<T> list, List<? extends T> data) {
        endRefresh();
        endLoadMore();
        boolean hasData = data != null && !data.isEmpty();
        if (requestPage == 1) {
            // The list is cleared as soon as a page-1 reply arrives, even one that brings no rows.
            list.clear();
            page = 1;
        }
        if (hasData) {
            list.addAll(data);
            // page moves only when rows arrive: if page 3 comes back empty, page stays 2, a toast
            // is shown and the next scroll asks for 3 again.
            page = requestPage;
        } else if (requestPage == 1) {
            showEmptyView();
        } else {
            ToastUtil.show(getContext(), "没有更多数据");
        }
        // Needs an adapter set through setAdapter.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void loadMore() {
        // No next page while loading more is off, while a request is already pending, while the
        // spinner is showing, or when no listener is set.
        if (!canLoadMore || loadingMore || swipeRefresh.isRefreshing() || listener == null) {
            return;
        }
        loadingMore = true;
        footView.setVisibility(VISIBLE);
        requestPage = page + 1;
        listener.getPageData(requestPage);
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        return recyclerView.canScrollVertically(-1);
    }

    /** A tap on the empty or error view loads again. */
    @Override
    public void onClick(View v) {
        // Both the empty and the error view come here; the reload shows the spinner.
        showRefresh();
    }

    /** Loads the next page once a downward scroll reaches the end of the list. */
    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // dy > 0 keeps upward scrolls out, and canScrollVertically(1) being false means the
            // end is reached. A list too short to scroll never sends such an event.
            if (dy > 0 && !rv.canScrollVertically(1)) {
                loadMore();
            }
        }
    }
}
