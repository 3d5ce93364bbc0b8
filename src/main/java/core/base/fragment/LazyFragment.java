/*
 * A fragment that returns an empty FrameLayout at once and builds its real content only when it
 * becomes visible. The visible hint and the resumed state are checked in both setUserVisibleHint
 * and onResume, so onLazyLoad runs on whichever of the two comes last. The created flag limits
 * onCreateLazy to once per view. onDestroyView calls onLazyDestroyView only if content was made,
 * then resets everything so a new view starts over.
 */
package core.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Fragment whose content is made only once it is visible. onCreateLazy makes the content through
 * setContentView; onLazyLoad runs each time the fragment is created, visible and resumed.
 */
public class LazyFragment extends Fragment {
    public final String TAG = getClass().getSimpleName();
    protected LayoutInflater inflater;
    private FrameLayout root;
    private View contentView;
    private Bundle savedState;
    private boolean created;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Kept because onCreateLazy may run later, from setUserVisibleHint, after this method has
        // returned.
        savedState = savedInstanceState;
        root = new FrameLayout(inflater.getContext());
        if (getUserVisibleHint())
            create();
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // root is null before onCreateView and after onDestroyView, so a hint then does nothing;
        // onCreateView checks the hint itself.
        if (isVisibleToUser && root != null) {
            if (!created)
                create();
            // When the hint arrives before the fragment is resumed, onResume makes this call
            // instead.
            if (isResumed())
                onLazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (created && getUserVisibleHint())
            onLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (created)
            onLazyDestroyView();
        created = false;
        root = null;
        contentView = null;
    }

    private void create() {
        created = true;
        onCreateLazy(savedState);
    }

    protected void onCreateLazy(Bundle savedInstanceState) {
    }

    protected void onLazyLoad() {
    }

    protected void onLazyDestroyView() {
    }

    public void setContentView(View view) {
        // Any earlier content is replaced.
        root.removeAllViews();
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView = view;
    }

    public View getContentView() {
        return contentView;
    }

    public View findViewById(int id) {
        // Needs setContentView to have run first; contentView is null before that and after
        // onDestroyView.
        return contentView.findViewById(id);
    }
}
