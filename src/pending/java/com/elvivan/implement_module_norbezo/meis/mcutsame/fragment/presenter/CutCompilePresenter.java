/*
 * Starts a timeline compile to a given output path through TimelineCompiler, passing this
 * presenter along. Failures are logged as text through iiIIIiI_2.I1Iili1iI, and success does
 * nothing.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import com.blankj.utilcode.util.iiIIIiI_2;
import com.elvivan.implement_module_norbezo.meis.base.model.Presenter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.TimelineCompiler;

public class CutCompilePresenter extends Presenter<CutCompileContract.View> {

    @Override
    public void attachView(CutCompileContract.View view) {
        // Only delegates; the base class keeps the view.
        super.attachView(view);
    }

    public void compile(String compilePath) {
        // The result comes back only through the callback, and neither branch reaches the attached
        // view.
        TimelineCompiler.compile(this, compilePath, new Api.ResponseCallback<Object>() {
            @Override
            public void onFailure(Api.BaseResponse<Object> response) {
                iiIIIiI_2.I1Iili1iI("response=" + response);
            }

            @Override
            public void onSuccess(Api.BaseResponse<Object> response) {

            }
        });
    }
}
