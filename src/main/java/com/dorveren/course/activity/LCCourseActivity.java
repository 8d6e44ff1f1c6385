/*
 * Hosts the course list screen: on creation it colours the navigation bar and, unless its
 * framelayout container already holds a fragment, adds a single LCCourseFragment there.
 */
package com.dorveren.course.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dorveren.course.R;
import com.dorveren.course.databinding.ActivityCourseBinding;
import com.dorveren.course.fragment.LCCourseFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 课程
 */
@Route(path = "/course/LCCourseActivity")
@AndroidEntryPoint
public class LCCourseActivity extends Hilt_LCCourseActivity<ActivityCourseBinding> {

    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).navigationBarColor(R.color.activity_common_bg).init();
        initView();
    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // this container, so adding another here would stack a second copy.
        if (fragmentManager.findFragmentById(R.id.framelayout) != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        LCCourseFragment courseFragment = new LCCourseFragment();
        transaction.add(R.id.framelayout, courseFragment);
        transaction.show(courseFragment);
        // Unlike commit, this does not throw if the activity state has already been saved, though
        // the change may then be dropped.
        transaction.commitAllowingStateLoss();
    }
}
