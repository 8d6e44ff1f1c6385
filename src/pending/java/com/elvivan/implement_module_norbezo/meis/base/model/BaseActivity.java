/*
 * Pins the font scale to 1 and, in onCreate, sets the subclass layout, registers the activity with
 * ActivityTracker and ActivityUtils.setup, then runs initData, initView and afterViews in that
 * order unless skipInit is set. The activity is removed from the tracker on destroy, and
 * postWhenIdle defers a one-shot task until the looper has nothing queued.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.implement_module_norbezo.meis.base.utils.ActivityUtils;

import tracker.ActivityTracker;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Read only inside onCreate, after the layout is set and the activity registered, so it must
     * be set through setSkipInit before onCreate reaches that check.
     */
    protected boolean skipInit;

    @Override
    public Resources getResources() {
        // 固定字体缩放比例为1，避免系统字体大小改变影响布局
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        // A system scale of 1.3 is reset to 1.0, so a 14sp label measures the same on every
        // device; the check skips updateConfiguration when the scale is already 1.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            res.updateConfiguration(configuration, displayMetrics);
        }
        return res;
    }

    protected final void postWhenIdle(Runnable task) {
        // Uses the calling thread's looper queue; returning false removes the handler after its
        // first call, so the task runs once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (task != null) task.run();
                return false;
            }
        });
    }

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initView();

    protected void afterViews() {
    }

    public void setSkipInit(boolean skipInit) {
        this.skipInit = skipInit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the init hooks so initView can look up views from the layout.
        setContentView(getLayoutId());
        ActivityTracker.getInstance().addActivity(this);
        ActivityUtils.setup(this);
        // Skipping still leaves the layout set and the activity tracked; only the subclass hooks
        // are bypassed.
        if (skipInit) return;
        initData(savedInstanceState);
        initView();
        afterViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTracker.getInstance().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
