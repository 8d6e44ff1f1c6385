/*
 * Hosts the AI painting screen. On creation it tags the page for tracking with page_name
 * ai_painting, makes the close button finish the activity, and puts a QuadraticFragment into the
 * framelayout container. The fragment is added only when the container is empty, so a recreated
 * activity whose fragment manager already restored one does not get a second copy.
 */
package com.elvivan.aipaint.quadratic_unit;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.TrackParamsBlock;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ActivityMineBinding;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/app/entrance/QuadraticActivity")
@AndroidEntryPoint
public class QuadraticActivity extends QuadraticBaseActivity<ActivityMineBinding> {

    @Override
    public boolean enableImmersionBar() {
        //如果需要全透明状态栏
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker.setPageTrackNode(this, (TrackParamsBlock) QuadraticActivity::trackPageName);
        initView();
    }

    private static void trackPageName(TrackParams params) {
        params.put("page_name", "ai_painting");
    }

    private void initView() {
        setClickListeners(mBinding.close);
        FragmentManager fm = getSupportFragmentManager();
        // A fragment already in the container means it was restored, so adding another would stack
        // two copies.
        if (fm.findFragmentById(R.id.framelayout) != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        QuadraticFragment quadraticFragment = new QuadraticFragment();
        transaction.add(R.id.framelayout, quadraticFragment);
        transaction.show(quadraticFragment);
        // commitAllowingStateLoss lets the add go through even after state was saved, at the risk
        // of this add being lost on a later restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close) {
            finish();
            return;
        }
    }
}
