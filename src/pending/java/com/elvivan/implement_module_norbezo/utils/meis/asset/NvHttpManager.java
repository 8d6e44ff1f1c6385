/*
 * Offers static locale and connectivity checks and a singleton that downloads asset files and
 * fetches paged template lists through AssetHttpHelper. The singleton turns the helper's listener
 * and ApiCallback events into NvHttpCallback calls. Downloads report whole-number percent
 * progress, delete the file at the given path on failure and report the finished file's path on
 * success. Template requests map category and video type to a request type, then return the list
 * with a flag saying whether more pages exist. Every callback call is guarded, so a null callback
 * is allowed.
 */
package com.elvivan.implement_module_norbezo.utils.meis.asset;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.ilIII1_2;
import com.google.gson.Gson;
import com.elvivan.implement_module_norbezo.meis.base.http.bean.PageBean;
import com.elvivan.implement_module_norbezo.meis.base.http.bean.TemplateBean;

import java.io.File;
import java.util.List;
import java.util.Locale;

import callback.ApiCallback;
import callback.ApiResponse;
import callback.FileDownloadListener;
import download.DownloadTask;
import http.AssetHttpHelper;
import requesttype.RequestType;

public class NvHttpManager {
    private static final String TAG = "NvHttpRequest ";
    private static final Gson GSON = new Gson();

    /**
     * True when the configured locale's language code ends in "zh", so Chinese locales with any
     * region pass; for example, zh_CN and zh_TW both give "zh".
     */
    public static boolean isChinese(Context mContext) {
        Locale locale = mContext.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        return language.endsWith("zh");
    }

    /**
     * Returns false when there is no connectivity service or no active network; otherwise it
     * reports whether that active network is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    /**
     * Return values of getNetworkType.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;


    /**
     * The availability check runs first, so an active network info exists for the type lookup.
     * Wi-Fi maps to NETWORK_WIFI, and any other active type, not only cellular, maps to
     * NETWORK_MOBILE.
     */
    public static int getNetworkType(Context context) {
        if (isNetworkAvailable(context)) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return connectivity.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
        }
        return NETWORK_NONE;
    }

    /**
     * Created by getInstance on its first call and returned by every later call.
     */
    private static NvHttpManager instance = null;

    public static NvHttpManager getInstance() {
        if (instance == null) {
            instance = new NvHttpManager();
        }
        return instance;
    }

    private NvHttpManager() {
        // 私有构造函数，防止外部实例化
    }

    // 数据返回回调函数
    public interface NvHttpCallback {
        // 下载进度
        void onDownloadProgress(int progress, int source, String effect_id);

        // 下载成功
        void onDownloadSuccess(boolean unzip, String file_path, int source, String effect_id);

        // 下载失败
        void onDownloadError(Throwable throwable, int source, String effect_id);

        // 模板请求成功
        void onTemplateSuccess(List dataInfo, int category_id, boolean canLoadMore, String tag);

        // 模板请求失败
        void onTemplateError(Throwable throwable, int category_id);
    }


    /**
     * Saves into download_path under the url's last path segment. file_path is used only to delete
     * a file when the download fails. Each callback carries source and item_id so the caller can
     * tell which download produced the event.
     */
    public void downloadFile(String url, String download_path, String file_path, String effect_id, final NvHttpCallback callback, final int source, final String item_id) {
        String[] nameGroup = url.split("/");
        String fileName = nameGroup[nameGroup.length - 1];
        ilIII1_2.i1I1llIii("下载完成", "下载传入参数", url, download_path, fileName);
        AssetHttpHelper.download(url, url, download_path, fileName, new FileDownloadListener(url) {

            @Override
            public void onProgress(DownloadTask progress) {
                super.onProgress(progress);
                if (callback != null) {
                    // fraction is a share from 0 to 1; multiplying by 100 and casting truncates,
                    // so 0.456 becomes 45.
                    int percent = (int) (progress.fraction * 100);
                    callback.onDownloadProgress(percent, source, item_id);
                }
            }

            @Override
            public void onError(DownloadTask progress) {
                super.onError(progress);
                // Removes anything already at file_path before reporting the error, so a failed
                // download leaves no file at that path.
                File deleteFile = new File(file_path);
                if (deleteFile.exists()) {
                    deleteFile.delete();
                }
                if (callback != null) {
                    callback.onDownloadError(progress.exception, source, item_id);
                }
            }

            @Override
            public void onFinish(File file, DownloadTask progress) {
                super.onFinish(file, progress);
                if (callback != null) {
                    // unzip is always reported as true here, and the path is the file the helper
                    // finished writing.
                    callback.onDownloadSuccess(true, file.getAbsolutePath(), source, item_id);
                }
            }
        });
    }

    public void requestTemplate(final String tag, int category_id, int page, int page_size, int video_type, int width, int height, String template_id, final NvHttpCallback callback) {
        RequestType requestType = AssetTypeMapper.getRequestType(category_id, video_type);
        // When no request type matches the category and video type, the method returns without
        // calling the callback at all.
        if (requestType == null) {
            return;
        }
        // This count of items up to the requested page is what is compared with the page total,
        // e.g. page 2 with page size 20 gives 40.
        final int maxSize = page * page_size;
        ilIII1_2.i1I1llIii("模板请求", template_id);
        AssetHttpHelper.requestTemplateList(null, requestType, page, page_size, tag, template_id, width, height, new ApiCallback<PageBean<TemplateBean>>() {
            @Override
            public void onSuccess(ApiResponse<PageBean<TemplateBean>> response) {
                ilIII1_2.i1I1llIii("模板请求", "网络请求成功"
                        , response != null
                        , response.getCode() == 1
                        , response.getData() != null
                        , callback != null);
                // A response code other than 1, or missing data, counts as failure and is reported
                // with a null throwable, unlike the onError path.
                if (response.getCode() != 1 || response.getData() == null) {
                    if (callback != null) {
                        callback.onTemplateError(null, category_id);
                    }
                    return;
                }
                PageBean<TemplateBean> data = response.getData();
                // More pages are reported only when the server total exceeds page times page size.
                boolean isLoadMore = maxSize < data.getTotal();
                if (callback != null) {
                    // tag is passed back unchanged so the caller can match this result to the
                    // request that asked for it.
                    callback.onTemplateSuccess(data.getList(), category_id, isLoadMore, tag);
                }
            }

            @Override
            public void onError(ApiResponse<PageBean<TemplateBean>> response) {
                ilIII1_2.i1I1llIii("模板请求", "网络请求失败");
                if (callback != null) {
                    // The server's message becomes the throwable's message, so callers can show or
                    // log it.
                    callback.onTemplateError(new Throwable(response.getMessage()), category_id);
                }
            }
        });
    }


}
