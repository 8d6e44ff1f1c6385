/*
 * Stand-in for uCrop (com.yalantis.ucrop, not served): shows the picture to crop; cropAndSaveImage
 * crops it (CropWorker) and tells the host activity, which implements UCropFragmentCallback.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            this.mResultCode = resultCode;
            this.mResultData = data;
        }
    }

    static UCropFragment newInstance(Bundle options) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(options);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView preview = new ImageView(inflater.getContext());
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Uri input = requireArguments().getParcelable(UCrop.EXTRA_INPUT_URI);
        if (input != null) {
            preview.setImageURI(input);
        }
        return preview;
    }

    public void cropAndSaveImage() {
        Activity host = getActivity();
        // A host activity that does not implement UCropFragmentCallback gets no result here,
        // unlike uCrop, whose fragment requires the callback when it is attached and throws a
        // ClassCastException otherwise.
        UCropFragmentCallback callback = host instanceof UCropFragmentCallback ? (UCropFragmentCallback) host : null;
        if (callback != null) {
            callback.loadingProgress(true);
        }
        UCropResult result;
        try {
            // The crop runs on the calling thread and onCropFinish is called before this method
            // returns, unlike uCrop, whose fragment crops in a background task and reports later.
            result = new UCropResult(Activity.RESULT_OK, CropWorker.crop(requireContext(), requireArguments()));
        } catch (Exception e) {
            result = new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        if (callback != null) {
            callback.loadingProgress(false);
            callback.onCropFinish(result);
        }
    }
}
