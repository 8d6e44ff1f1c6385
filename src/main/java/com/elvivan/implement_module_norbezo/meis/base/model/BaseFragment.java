/*
 * Inflates the subclass layout, calls initViews from onCreateView and initData from onViewCreated,
 * and fires lazyLoad once both the view exists and a true visibility hint has arrived. The
 * viewCreated and userVisible flags carry that state between the two callbacks. runOnUi chooses
 * the best available thread target, and postWhenIdle defers a one-shot task to the idle looper.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ThreadUtils;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is true only while the view exists.
     */
    protected boolean viewCreated = false;
    private boolean userVisible = false;

    /**
     * lazyLoad is tried from setUserVisibleHint and again from onViewCreated: a true hint that
     * arrives before onCreateView finds viewCreated false and is kept until the view exists. Clearing
     * userVisible makes each true hint trigger at most one load.
     */
    private void dispatchLazyLoad() {
        if (viewCreated && userVisible) {
            lazyLoad();
            userVisible = false;
        }
    }

    /**
     * Prefers the host activity's UI thread, then the view's post queue, and only when neither
     * exists hands the runnable to ThreadUtils.runOnUiThread.
     */
    protected final void runOnUi(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        } else if (getView() != null) {
            getView().post(runnable);
        } else {
            ThreadUtils.runOnUiThread(runnable);
        }
    }

    protected final void postWhenIdle(Runnable task) {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (task != null) task.run();
                return false;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment instance is kept across host configuration changes, so its fields outlive
        // the recreated activity.
        setRetainInstance(true);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(getLayoutId(), container, false);
        viewCreated = true;
        initViews(contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Takes the root view out of its current parent before the framework tears the view down.
        if (getView() != null && getView().getParent() != null) {
            ((ViewGroup) getView().getParent()).removeView(getView());
        }
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        dispatchLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            dispatchLazyLoad();
        } else {
            userVisible = false;
        }
    }

    protected abstract void initViews(View view);

    protected abstract void lazyLoad();

     protected abstract void initData();

     protected abstract int getLayoutId();
}
