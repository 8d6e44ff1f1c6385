/*
 * Shows the engine's live window and wires it to a CallbackHandler that the host supplies through
 * setCallbackHandler. The handler must be set before onViewCreated for the timeline listener and
 * the window connection to use it; the click listeners read it only at click time. onViewCreated
 * registers the handler with the shared TemplateEditorManager instance and connects the window;
 * onDestroyView stops playback and clears that listener. The play button's visibility comes from
 * the show_button argument.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvivan.implement_module_norbezo.databinding.CutSameFragmentVideoBinding;
import com.elvivan.implement_module_norbezo.meis.engine.editor.TemplateEditorManager;

import editor.timeline.CallbackHandler;

/**
 * Plays the edited timeline in its window: connects the window when the view is made, passes the
 * engine's reports to the callback handler, and asks the handler to play or stop when the window
 * or the play button is tapped.
 */
public class BaseVideoFragment extends Fragment {
    private static final String ARG_SHOW_BUTTON = "show_button";

    private CutSameFragmentVideoBinding binding;
    private CallbackHandler callbackHandler;

    public static BaseVideoFragment newInstance(boolean showButton) {
        BaseVideoFragment fragment = new BaseVideoFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_BUTTON, showButton);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallbackHandler(CallbackHandler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CutSameFragmentVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, or no show_button key, the button shows; newInstance(false) hides it.
        boolean showButton = getArguments() == null || getArguments().getBoolean(ARG_SHOW_BUTTON, true);
        showPlayButton(showButton);
        binding.fragmentBaseButton.setOnClickListener(v -> {
            if (callbackHandler != null) {
                callbackHandler.onTogglePlaybackRequest();
            }
        });
        binding.fragmentBaseLiveWindow.setOnClickListener(v -> {
            if (callbackHandler != null) {
                callbackHandler.onTogglePlaybackAction();
            }
        });
        TemplateEditorManager manager = TemplateEditorManager.getInstance();
        manager.setTimelineListener(callbackHandler);
        // connectTimelineWithWindow runs only when the manager reports the window connected and a
        // handler exists.
        if (manager.connectLiveWindow(binding.fragmentBaseLiveWindow) && callbackHandler != null) {
            callbackHandler.connectTimelineWithWindow();
        }
    }

    public void showPlayButton(boolean show) {
        // Before onCreateView or after onDestroyView the binding is null and this call does
        // nothing.
        if (binding != null) {
            binding.fragmentBaseButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Pauses the engine's playback of the timeline shown here. */
    public void pausePreview() {
        TemplateEditorManager.getInstance().pause();
    }

    @Override
    public void onDestroyView() {
        // The manager is a shared instance, so its listener is cleared here rather than left
        // pointing at this fragment's handler.
        TemplateEditorManager.getInstance().stop();
        TemplateEditorManager.getInstance().setTimelineListener(null);
        binding = null;
        super.onDestroyView();
    }
}
