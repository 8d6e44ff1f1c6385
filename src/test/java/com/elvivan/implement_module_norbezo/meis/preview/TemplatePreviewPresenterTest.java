package com.elvivan.implement_module_norbezo.meis.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.module.common.util.StoragePaths;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import model.TemplateItem;

/**
 * The template flow stops at installing the template package: the video engine accepts no
 * template licence, so the preview screen is told the install failed and never gets clips.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatePreviewPresenterTest {

    private static class RecordingView implements TemplatePreviewContract.View2 {
        int installErrors;
        List<TemplateClip> clips;

        @Override public void showProgress(int fraction) { }
        @Override public void showInstallError() { installErrors++; }
        @Override public void showLoading() { }
        @Override public void onInstallSuccess(String templateClipInfo, List<TemplateClip> clips) { this.clips = clips; }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public LifecycleOwner getLifecycleOwner() { return null; }
        @Override public void showLoading(String msg) { }
        @Override public void dismissLoading() { }
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) { }
        @Override public void showLoadingDialog(String msg) { }
        @Override public void hideLoadingDialog() { }
        @Override public void showErrorMessage(String msg) { }
        @Override public void showToast(String message) { }
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    @Test
    public void installingTemplatePackageIsRefusedForItsLicence() throws IOException {
        String templateId = "tpl-licence-1";
        File dir = new File(StoragePaths.getVideoTemplatePath(templateId));
        dir.mkdirs();
        write(new File(dir, templateId + ".template"), "template package");
        write(new File(dir, templateId + ".lic"), "licence of the package");
        TemplateItem item = new Gson().fromJson("{\"templateId\":\"" + templateId + "\"}", TemplateItem.class);

        RecordingView view = new RecordingView();
        TemplatePreviewPresenter presenter = new TemplatePreviewPresenter();
        presenter.attachView(view);
        presenter.initStreamingContext();
        presenter.loadTemplate(item);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, view.installErrors);
        assertNull(view.clips);
    }
}
