/*
 * A centered guide popup. setGuide stores a text and a type and refreshes the view. When the type
 * is 1 and the text is non-empty, the text is typed into styleEdit over two seconds and the button
 * group appears when the animation ends. In every other case the edit field is hidden and the
 * buttons show at once. The button dismisses the popup and then notifies the ClickListener.
 */
package com.elvivan.module.common.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupNewuserGuideBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class MakeArtNewUserXpopup extends CenterPopupView {
    private XpopupNewuserGuideBinding binding;

    private String guideText;
    private int guideType;
    private ClickListener listener;

    public MakeArtNewUserXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_newuser_guide;
    }

    /**
     * When this is called before onCreate, refreshGuideView returns early, and onCreate applies
     * the stored values.
     */
    public void setGuide(String text, int type) {
        this.guideType = type;
        this.guideText = text;

        refreshGuideView();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = XpopupNewuserGuideBinding.bind(getPopupImplView());

        binding.btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener callback runs.
                dismiss();

                if (listener != null) {
                    listener.onGuideClick();
                }
            }
        });

        refreshGuideView();
    }

    private void refreshGuideView() {
        if (binding == null) {
            return;
        }

        LogUtils.e("怎么没有反应呢", "000000", guideType);

        // The animation runs only for type 1 with non-empty text. Type 0, any other type, or an
        // empty text hides the edit field and shows the buttons.
        if (guideType == 0) {
            binding.styleEdit.setVisibility(GONE);
            binding.bottomBtnGroup.setVisibility(VISIBLE);
        } else if (guideType == 1) {
            if (!TextUtils.isEmpty(guideText)) {
                LogUtils.e("怎么没有反应呢", "1111111", "===========");
                startTypingAnimation();
            } else {
                binding.styleEdit.setVisibility(GONE);
                binding.bottomBtnGroup.setVisibility(VISIBLE);
            }
        } else {
            binding.styleEdit.setVisibility(GONE);
            binding.bottomBtnGroup.setVisibility(VISIBLE);
        }
    }

    private void startTypingAnimation() {
        binding.styleEdit.setVisibility(VISIBLE);
        // The field is disabled and the buttons are hidden while the text is being typed.
        binding.styleEdit.setEnabled(false);
        binding.bottomBtnGroup.setVisibility(GONE);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // For example, a 10-character text at an animated value of 0.55 shows 5
                // characters, and at 1.0 shows all 10. The clamp keeps the substring end within
                // the text length.
                int index = (int) (animatedValue * guideText.length());
                index = index > guideText.length() ? guideText.length() : index;
                String typingText = guideText.substring(0, index);
                binding.styleEdit.setText(typingText);
                // Keeps the cursor at the end of the text typed so far.
                binding.styleEdit.setSelection(binding.styleEdit.getText().length());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.bottomBtnGroup.setVisibility(VISIBLE);
            }
        });
        animator.setDuration(2000).start();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    public interface ClickListener {
        void onGuideClick();
    }

    public void setMakeArtListener(ClickListener listener) {
        this.listener = listener;
    }

}
