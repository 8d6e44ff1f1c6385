/*
 * Shows a centered confirmation dialog with a title, a message and two buttons, built on a
 * CenterPopupView whose layout is bound in onCreate. The text and visibility setters store their
 * value in a field and push it to the views only once the binding exists, so they can be called
 * before or after the popup is built, and onCreate applies whatever was stored. A click on either
 * button notifies the listener with onCancel or onSubmit, then dismisses the popup; onDestroy
 * drops the listener. The focusCancel flag decides which button gets the blue filled background.
 */
package me.charity.core.aop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.drawable.DrawableCreator;

import me.charity.core.R;
import me.charity.core.databinding.XpopupMessageBinding;

/**
 * 消息提示框
 */
public class MessageXPopup extends CenterPopupView {


    /**
     * When true (the default) cancel gets the light background with grey text and submit the blue
     * one with white text; false swaps the two.
     */
    private boolean focusCancel = true;
    private boolean cancelVisible = true;
    private String messageTitle;
    private String messageContent;
    private String cancelContent;
    private String submitContent;

    /**
     * Stays null until onCreate binds the layout; every setter checks it, so values set earlier
     * wait in the fields and are applied in onCreate.
     */
    private XpopupMessageBinding binding;

    private OnMessageClickListener onMessageClickListener;


    /**
     * Built lazily once in refreshButtonColors and reused each time the colors are swapped.
     */
    private Drawable lightDrawable;
    private Drawable blueDrawable;


    public MessageXPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_message;
    }

    /**
     * Delegates to the four setters, so a null or empty argument leaves that view's layout text
     * unchanged rather than clearing it.
     */
    public void setContent(String title, String message, String cancelText, String submitText) {
        setMessageTitle(title);
        setMessageContent(message);
        setCancelContent(cancelText);
        setSubmitContent(submitText);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before the stored fields below can be applied to the views.
        binding = XpopupMessageBinding.bind(getPopupImplView());

        // Empty or null values skip setText, so the text defined in the layout stays.
        if (!StringUtils.isEmpty(messageTitle)) {
            binding.xpopupTitle.setText(messageTitle);
        }

        if (!StringUtils.isEmpty(messageContent)) {
            binding.message.setText(messageContent);
        }

        if (!StringUtils.isEmpty(cancelContent)) {
            binding.xpopupClose.setText(cancelContent);
        }

        if (!StringUtils.isEmpty(submitContent)) {
            binding.xpopupRemove.setText(submitContent);
        }

        binding.xpopupClose.setOnClickListener(this::onCancelClick);
        binding.xpopupRemove.setOnClickListener(this::onSubmitClick);

        binding.xpopupClose.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        // Runs after binding, so the null guard in refreshButtonColors passes and the focusCancel
        // choice is applied.
        refreshButtonColors();

    }

    /**
     * The listener is notified before dismiss is called, for both buttons alike.
     */
    private void onCancelClick(View view) {
        if (onMessageClickListener != null) {
            onMessageClickListener.onCancel();
        }
        dismiss();
    }

    private void onSubmitClick(View view) {
        if (onMessageClickListener != null) {
            onMessageClickListener.onSubmit();
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cast picks the interface overload, since a bare null would match both
        // setOnMessageClickListener signatures.
        setOnMessageClickListener((OnMessageClickListener) null);
    }


    public void setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        if (!StringUtils.isEmpty(cancelContent) && binding != null) {
            binding.xpopupClose.setText(this.cancelContent);
        }
    }

    /**
     * Hiding uses GONE, so the hidden cancel button takes no space in the layout.
     */
    public void setCancelShow(boolean show) {
        this.cancelVisible = show;
        if (binding != null) {
            binding.xpopupClose.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Recolors at once if the layout is bound; otherwise onCreate applies the stored flag.
     */
    public void setFocusButtonColor(boolean focus) {
        this.focusCancel = focus;
        refreshButtonColors();
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        if (!StringUtils.isEmpty(messageContent) && binding != null) {
            binding.message.setText(this.messageContent);
        }
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
        if (!StringUtils.isEmpty(messageTitle) && binding != null) {
            binding.xpopupTitle.setText(this.messageTitle);
        }
    }

    /** The listener hears true for the submit button, false for cancel. */
    public void setOnMessageClickListener(Function1<? super Boolean, Unit> listener) {
        // A null lambda clears the listener instead of wrapping null, which would fail on the
        // first click.
        setOnMessageClickListener(listener == null ? null : new OnMessageClickListener() {
            @Override
            public void onCancel() {
                listener.invoke(false);
            }

            @Override
            public void onSubmit() {
                listener.invoke(true);
            }
        });
    }

    public void setOnMessageClickListener(OnMessageClickListener onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
        if (!StringUtils.isEmpty(submitContent) && binding != null) {
            binding.xpopupRemove.setText(this.submitContent);
        }
    }

    /**
     * Both drawables share the 22dp corner radius and differ only in fill color.
     */
    private void refreshButtonColors() {
        if (binding == null) {
            return;
        }
        if (lightDrawable == null) {
            lightDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(getContext().getResources().getDimension(R.dimen.dp_22))
                    .setSolidColor(ColorUtils.getColor(R.color.c_f5f6fa))
                    .build();
        }
        if (blueDrawable == null) {
            blueDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(getContext().getResources().getDimension(R.dimen.dp_22))
                    .setSolidColor(ColorUtils.getColor(R.color.picture_color_blue))
                    .build();
        }
        if (focusCancel) {
            binding.xpopupClose.setBackgroundDrawable(lightDrawable);
            binding.xpopupRemove.setBackgroundDrawable(blueDrawable);
            binding.xpopupClose.setTextColor(ColorUtils.getColor(R.color.c_666666));
            binding.xpopupRemove.setTextColor(ColorUtils.getColor(R.color.white));
        } else {

            binding.xpopupClose.setBackgroundDrawable(blueDrawable);
            binding.xpopupRemove.setBackgroundDrawable(lightDrawable);
            binding.xpopupClose.setTextColor(ColorUtils.getColor(R.color.white));
            binding.xpopupRemove.setTextColor(ColorUtils.getColor(R.color.c_666666));

        }
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    /**
     * onCancel has an empty default, so a caller that only needs submit implements just onSubmit.
     */
    public interface OnMessageClickListener {

        default void onCancel() {
        }

        void onSubmit();
    }


}
