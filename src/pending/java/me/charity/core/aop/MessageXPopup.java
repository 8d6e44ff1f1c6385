package me.charity.core.aop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.l1il_2;
import com.blankj.utilcode.util.llll_2;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.drawable.DrawableCreator;

import me.charity.core.R;
import me.charity.core.databinding.XpopupMessageBinding;

/**
 * 消息提示框
 */
public class MessageXPopup extends CenterPopupView {


    private boolean focusCancel = true;
    private boolean cancelVisible = true;
    private String messageTitle;
    private String messageContent;
    private String cancelContent;
    private String submitContent;

    private XpopupMessageBinding binding;

    private OnMessageClickListener onMessageClickListener;


    private Drawable lightDrawable;
    private Drawable blueDrawable;


    public MessageXPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_message;
    }

    public void setContents(String title, String message, String cancelText, String submitText) {
        setMessageTitle(title);
        setMessageContent(message);
        setCancelContent(cancelText);
        setSubmitContent(submitText);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopupMessageBinding.bind(getPopupImplView());

        if (!l1il_2.iIlIii1lI(messageTitle)) {
            binding.title.setText(messageTitle);
        }

        if (!l1il_2.iIlIii1lI(messageContent)) {
            binding.message.setText(messageContent);
        }

        if (!l1il_2.iIlIii1lI(cancelContent)) {
            binding.close.setText(cancelContent);
        }

        if (!l1il_2.iIlIii1lI(submitContent)) {
            binding.remove.setText(submitContent);
        }

        binding.close.setOnClickListener(this::onCancelClick);
        binding.remove.setOnClickListener(this::onSubmitClick);

        binding.close.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);

    }

    private void onCancelClick(View view) {
        if (onMessageClickListener != null) {
            onMessageClickListener.onCancel();
        }
        I1Iili1iI();
    }

    private void onSubmitClick(View view) {
        if (onMessageClickListener != null) {
            onMessageClickListener.onSubmit();
        }
        I1Iili1iI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnMessageClickListener(null);
    }


    public void setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        if (!l1il_2.iIlIii1lI(cancelContent) && binding != null) {
            binding.close.setText(this.cancelContent);
        }
    }

    public void setCancelShow(boolean show) {
        this.cancelVisible = show;
        if (binding != null) {
            binding.close.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setFocusButtonColor(boolean focus) {
        this.focusCancel = focus;
        refreshButtonColors();
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        if (!l1il_2.iIlIii1lI(messageContent) && binding != null) {
            binding.message.setText(this.messageContent);
        }
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
        if (!l1il_2.iIlIii1lI(messageTitle) && binding != null) {
            binding.title.setText(this.messageTitle);
        }
    }

    public void setOnMessageClickListener(OnMessageClickListener onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
        if (!l1il_2.iIlIii1lI(submitContent) && binding != null) {
            binding.remove.setText(this.submitContent);
        }
    }

    private void refreshButtonColors() {
        if (binding == null) {
            return;
        }
        if (lightDrawable == null) {
            lightDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(getContext().getResources().getDimension(R.dimen.dp_22))
                    .setSolidColor(llll_2.illll(R.color.c_f5f6fa))
                    .build();
        }
        if (blueDrawable == null) {
            blueDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(getContext().getResources().getDimension(R.dimen.dp_22))
                    .setSolidColor(llll_2.illll(R.color.picture_color_blue))
                    .build();
        }
        if (focusCancel) {
            binding.close.setBackgroundDrawable(lightDrawable);
            binding.remove.setBackgroundDrawable(blueDrawable);
            binding.close.setTextColor(llll_2.illll(R.color.c_666666));
            binding.remove.setTextColor(llll_2.illll(R.color.white));
        } else {

            binding.close.setBackgroundDrawable(blueDrawable);
            binding.remove.setBackgroundDrawable(lightDrawable);
            binding.close.setTextColor(llll_2.illll(R.color.white));
            binding.remove.setTextColor(llll_2.illll(R.color.c_666666));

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

    public interface OnMessageClickListener {

        default void onCancel() {
        }

        void onSubmit();
    }


}
