/*
 * Wraps the input_dialog layout: an editable text field with ok and cancel buttons under a
 * LinearLayout root. The inflate overloads create the tree and call bind. bind resolves the three
 * required children in order and builds an instance only when all are present, otherwise it throws
 * naming the first view it could not find.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

/**
 * A ViewBinding creator for the layout <code>R.layout.input_dialog</code>.
 * Binds these views:
 * <ul>
 *     <li>R.id.cancel (cancelButton) : android.widget.Button</li>
 * <li>R.id.ok (okButton) : android.widget.Button</li>
 * <li>R.id.user_input (userInput) : android.widget.EditText</li>
 * </ul>
 *
 * @see ViewBinding
 */
public final class InputDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button cancelButton;
    /**
     * Filled in bind from the cast root, not from a lookup, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button okButton;
    @NonNull
    public final EditText userInput;

    private InputDialogBinding(@NonNull LinearLayout rootLayout, @NonNull Button cancelButton,
            @NonNull LinearLayout rootView, @NonNull Button okButton,
            @NonNull EditText userInput) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.rootView = rootView;
        this.okButton = okButton;
        this.userInput = userInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView below, so
        // parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputDialogBinding bind(@NonNull final View rootView) {
        int id;
        // id keeps the last attempted lookup, so any break leaves it pointing at the missing view
        // used in the message below.
        missingId: {
            id = R.id.cancel;
            final Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // Cast after the cancel lookup. A root that is not a LinearLayout throws
            // ClassCastException here unless cancel was already missing, in which case the
            // missing-view error wins.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.ok;
            final Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.user_input;
            final EditText userInput = ViewBindings.findChildViewById(rootView, id);
            if (userInput == null) {
                break missingId;
            }

            return new InputDialogBinding((LinearLayout) rootView, cancelButton, rootView1, okButton,
                    userInput);
        }
        // Reached only through a break. The resource name for id comes from the root's resources.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
