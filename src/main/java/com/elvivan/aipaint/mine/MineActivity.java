/*
 * Screen, reachable through its router path, that hosts one MineFragment in its frame layout and
 * tags tracking events with the page name "me". Injection comes from the Hilt base class. onCreate
 * adds the fragment only on first creation.
 */
package com.elvivan.aipaint.mine;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.TrackParamsBlock;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ActivityMineBinding;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/app/mine/MineActivity")
@AndroidEntryPoint
public class MineActivity extends Hilt_MineActivity<ActivityMineBinding> {
    private static void addPageName(TrackParams properties) {
        properties.put("page_name", "me");
    }

    public boolean isTranslucentEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each tracking event under this page picks up the page_name parameter that addPageName
        // adds.
        Tracker.setPageTrackNode(this, (TrackParamsBlock) MineActivity::addPageName);
        // After recreation, the fragment manager restores the MineFragment added earlier, so
        // adding one here would stack a second copy.
        if (savedInstanceState == null) {
            initView();
        }
    }

    private void initView() {
        FragmentManager ms = getSupportFragmentManager();
        FragmentTransaction ft = ms.beginTransaction();
        MineFragment mineFragment = new MineFragment();
        ft.add(R.id.framelayout, mineFragment);
        ft.show(mineFragment);
        // Does not throw if state was already saved, but the transaction may then be missing after
        // restore.
        ft.commitAllowingStateLoss();
    }

}
