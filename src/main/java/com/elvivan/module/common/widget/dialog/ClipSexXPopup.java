/*
 * Lets the user pick one of two values in a bottom sheet and hands the choice back on confirm. The
 * choice lives in sex: 1 and 2 each match one tappable panel, and 0, the initial value, matches
 * neither. Every change goes through refreshSelection so that the panels' alpha and check marks
 * follow the value. setData may be called before the popup is created, because refreshSelection
 * skips while binding is null and onCreate runs it again after binding.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.DialogClipSexBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class ClipSexXPopup extends BottomPopupView {
    private DialogClipSexBinding binding;
    /**
     * 0 means nothing has been chosen yet, and both getSex and the listener report 0 if the user
     * confirms without tapping a panel.
     */
    private int sex = 0;
    private ClipSexListener listener;


    public ClipSexXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_clip_sex;
    }

    public int getSex() {
        return sex;
    }

    public void refreshSelection() {
        if (binding == null)
            return;

        // Example: with sex 2 the girl panel is fully opaque and its mark is visible, while the
        // boy panel drops to half alpha and its mark is gone; with 0 or any other value both
        // panels are dimmed.
        binding.constraintGirl.setAlpha(sex == 2 ? 1f : 0.5f);
        binding.imageGirlSelect.setVisibility(sex == 2 ? View.VISIBLE : View.GONE);
        binding.constraintBoy.setAlpha(sex == 1 ? 1f : 0.5f);
        binding.imageBoySelect.setVisibility(sex == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogClipSexBinding.bind(getPopupImplView());
        refreshSelection();
        binding.close.setOnClickListener(this::onCloseClick);
        binding.confirmText.setOnClickListener(this::onSubmitClick);
        binding.constraintGirl.setOnClickListener(this::onSelectSexTwo);
        binding.constraintBoy.setOnClickListener(this::onSelectSexOne);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSubmitClick (View view) {
        if (listener != null) {
            listener.onSexSelected(sex);
            dismiss();
        }
    }

    private void onSelectSexOne (View view) {
        sex = 1;
        refreshSelection();
    }

    private void onSelectSexTwo(View view) {
        sex = 2;
        refreshSelection();
    }

    public void setData(int sex) {
        this.sex = sex;
        refreshSelection();
    }

    public void setListener(ClipSexListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    public interface ClipSexListener {
        void onSexSelected(int sex);
    }
}
