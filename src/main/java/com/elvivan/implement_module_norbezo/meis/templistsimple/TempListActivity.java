/*
 * Screen that hosts the template list: it styles the status bar and the title bar, then places the
 * fragment routed at /norbezo/TemplateFatherFragment into the container view.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.databinding.ActivityTemplistBinding;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.ex.ArouterNavigationKt;
import me.charity.core.ex.ResourceExtensionsKt;

@Route(path = "/norbezo/TempListActivity")
@AndroidEntryPoint
public class TempListActivity extends TempListBaseActivity<ActivityTemplistBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must come first so the base classes finish their setup, including
        // injection, before the title bar and fragment are touched.
        super.onCreate(savedInstanceState);
        setupTitleBar();
        if (savedInstanceState == null) {
            addTemplateFragment();
        }
    }
    private void setupTitleBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();// 初始化状态栏
        // Sets white title text and a black bar background on the title bar that the base class
        // provides; the status bar above uses light text to match.
        getTitleBar().setLeftIconTint(ResourceExtensionsKt.getColor2(this, R.color.white))
                .setTitle("模板列表")
                .setTitleColor(ResourceExtensionsKt.getColor2(this, R.color.white))
                .setBackgroundColor(ResourceExtensionsKt.getColor2(this, R.color.black));
    }

    private void addTemplateFragment(){
        FragmentTransaction fTransactionPerson = getSupportFragmentManager().beginTransaction();
        // Looks up the route with no arguments. The returned fragment is added rather than
        // replaced, and commit() applies the transaction asynchronously.
        Fragment fragment = ArouterNavigationKt.routeToFragmentFromActivity(this, "/norbezo/TemplateFatherFragment", null);
        fTransactionPerson.add(R.id.container, fragment);
        fTransactionPerson.commit();
    }

}
