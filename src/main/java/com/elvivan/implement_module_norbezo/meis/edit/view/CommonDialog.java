/*
 * Builds a confirmation dialog from the common_dialog layout with a title, two tip lines and
 * OK/cancel buttons, where type 1 hides the cancel button. The views are looked up in onCreate,
 * which runs when the dialog is first shown, so the text setters only work after that point. The
 * show listener fires at the end of onCreate and is the place to fill in texts. Button clicks are
 * passed straight to the button listener.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvivan.implement_module_norbezo.R;

public class CommonDialog extends Dialog {
    private Context context;
    private TextView titleView;
    private TextView firstTipView;
    private TextView secondTipView;
    private Button okButton;
    private Button cancelButton;
    private RelativeLayout cancelButtonLayout;
    private RelativeLayout okButtonLayout;
    private OnDialogButtonListener buttonListener;
    private OnDialogShowListener showListener;
    /**
     * Layout mode, read once in initViews: 1 means OK only, and any other value shows both
     * buttons.
     */
    private int type;

    public CommonDialog(Context context,int type) {
        super(context, R.style.dialog);
        this.context = context;
        this.type = type;
    }

    /**
     * Must run after setContentView, since every lookup searches the inflated layout.
     */
    private void initViews() {
        titleView = findViewById(R.id.dialog_title);
        firstTipView = findViewById(R.id.dialog_first_tip);
        secondTipView = findViewById(R.id.dialog_second_tip);
        okButton = findViewById(R.id.ok_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButtonLayout = findViewById(R.id.cancel_btn_layout);
        okButtonLayout = findViewById(R.id.ok_btn_layout);

        // type 1 shows only the OK button
        if(type == 1){
            okButtonLayout.setVisibility(View.VISIBLE);
            cancelButtonLayout.setVisibility(View.GONE);
        }else{
            cancelButtonLayout.setVisibility(View.VISIBLE);
            okButtonLayout.setVisibility(View.VISIBLE);
        }


        // Clicks only forward to the listener, which is read at click time, so it may be set or
        // replaced after showing. The dialog is not dismissed here.
        okButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != buttonListener) {
                    buttonListener.onOk(v);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != buttonListener) {
                    buttonListener.onCancel(v);
                }
            }
        });
    }

    public void setOnDialogButtonListener(OnDialogButtonListener listener) {
        this.buttonListener = listener;
    }

    public void setOnDialogShowListener(OnDialogShowListener listener) {
        this.showListener = listener;
    }

    /**
     * Needs initViews to have run, because titleView is still null before onCreate.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSecondTip(String secondTip) {
        // Visibility is set on every call, and nothing here hides the view again.
        secondTipView.setVisibility(View.VISIBLE);
        secondTipView.setText(secondTip);
    }

    public void setButtonTexts(String cancel, String ok) {
        cancelButton.setText(cancel);
        okButton.setText(ok);
    }

    public void setFirstTip(String firstTip) {
        firstTipView.setText(firstTip);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog);
        // Outside touches no longer close the dialog, but this does not change back-key
        // cancelling.
        setCanceledOnTouchOutside(false);

        initViews();

        // Runs after initViews so the listener can call the text setters with the views in place.
        if (null != showListener) {
            showListener.onShow();
        }
    }

    public interface OnDialogShowListener {
        void onShow();
    }

    public interface OnDialogButtonListener {
        void onOk(View v);

        void onCancel(View v);
    }

    public interface OnViewClickListener {
        void onClick2(View view);
    }

}
