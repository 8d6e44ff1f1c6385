/*
 * Base fragment that inflates a subclass layout and runs setup hooks, with the attached activity
 * cast to the type parameter as host. onCreateView runs handleArguments, initViews, marks the view
 * created, calls lazyLoad and then initListener. setUserVisibleHint records visibility and calls
 * lazyLoad again through tryLazyLoad once the view exists, so lazyLoad can run more than once.
 */
package com.elvivan.implement_module_norbezo.meis.edit.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class MeisBaseFragment<T> extends Fragment {

    protected View rootView;
    public T host;
    protected boolean isVisibleToUser;
    protected FragmentActivity activity;
    protected boolean isViewCreated;


    /**
     * Returns null before onCreateView has set rootView. The cast is unchecked, so asking for the
     * wrong view type fails only where the result is assigned.
     */
    protected <T extends View> T findView(int id) {
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }


    protected void tryLazyLoad() {
        if (isViewCreated&&isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: an activity that is not a T is only detected where host is used as one.
        host = (T)getActivity();
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        final Bundle arguments = getArguments();
        handleArguments(arguments);
        initViews();
        isViewCreated = true;
        lazyLoad();
        initListener();
        return rootView;
    }


    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void handleArguments(Bundle arguments);

    protected abstract void lazyLoad();


    protected abstract void initListener();

    /**
     * If this arrives before onCreateView, isViewCreated is still false and tryLazyLoad does
     * nothing, so loading then depends on the call in onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            tryLazyLoad();
        }
    }

}
