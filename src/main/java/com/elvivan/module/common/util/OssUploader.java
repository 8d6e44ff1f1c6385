/*
 * Uploads local files to OSS through one shared instance that keeps a temporary STS credential and
 * the client built from it. Each public upload call first checks that the file exists. It then
 * reuses the client, or, when the client is missing or the credential expires within 300 seconds,
 * it fetches a new credential over HTTP, decodes it with TextDecoder, rebuilds the client and only
 * then uploads. The file is stored under a root folder, a day folder and a random hashed name, and
 * a public URL is reported through the caller's callback, with the endpoint swapped for a CDN host
 * when one is set.
 */
package com.elvivan.module.common.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.elvivan.module.common.bean.StsAuthBean;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.UUID;

/**
 * OSS 文件上传工具类，异步使用
 * 封装了 STS 鉴权、STS 自动续期、OSS 文件上传功能
 */
public class OssUploader {
    /**
     * Built by initOssClient from stsAuth; stays null, or keeps the previous client, when a
     * fetched credential lacks a required field.
     */
    private OSS ossClient;
    /**
     * Latest fetched credential; its expiration is compared against seconds since the epoch, and
     * its bucket, endpoint and CDN host are read again when each upload completes.
     */
    private StsAuthBean stsAuth;
    /**
     * volatile so the double-checked locking in getInstance does not hand another thread a partly
     * built instance.
     */
    private static volatile OssUploader instance;

    /**
     * 上传文件回调
     */
    public interface UrlUploadCallback {
        /**
         * Called by uploadAsync and uploadToPath after the file check passes, before any
         * credential fetch or upload.
         */
        void onStart();
        void onSuccess(String url);
        void onFailed(String error);
        /**
         * Forwarded from the OSS SDK's progress callback with the bytes sent so far and the total
         * size.
         */
        void onProgress(long currentSize, long totalSize);
    }

    /**
     * 上传文件回调
     */
    public interface UploadCallback {
        /**
         * index is the value the caller passed to uploadImage, returned unchanged with every
         * result; this callback has no onStart.
         */
        void onFailed(String error, int index);
        void onSuccess(String url, int index);
        void onProgress(long currentSize, long totalSize);
    }

    /**
     * Sts 鉴权回调
     */
    public interface StsAuthCallback {
        void onSuccess(StsAuthBean stsAuth);
        void onError(String error);
    }

    private OssUploader() {
    }

    /**
     * 获取单例实例
     */
    public static OssUploader getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }
        return instance;
    }

    /**
     * 获取STS鉴权信息
     */
    private void fetchStsAuth(StsAuthCallback callback) {
        // Results are moved to the main thread, so the success and error callbacks below, and the
        // field writes they trigger, run there.
        rxhttp.wrapper.param.RxHttp.get("index/upload/stsAuth")
                .setAssemblyEnabled(false)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String responseBody) {
                        // The response body is encoded text; TextDecoder decodes it before Gson
                        // parses the JSON into a StsAuthBean.
                        String s = TextDecoder.decode(responseBody);
                        Type type = new TypeToken<StsAuthBean>() {}.getType();
                        StsAuthBean bean = (StsAuthBean) GsonUtils.fromJson(s, type);
                        callback.onSuccess(bean);
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Throwable.getMessage can be null, so callers may receive a null error
                        // string.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化 OSS 客户端
     */
    private void initOssClient() {

        // All five fields are needed to build the client; if any is null the method returns and
        // ossClient keeps its old value, which is null before the first complete credential.
        if (stsAuth == null ||
        stsAuth.getAccessKeyId() == null ||
        stsAuth.getAccessKeySecret() == null ||
        stsAuth.getSecurityToken() == null ||
        stsAuth.getEndpoint() == null) {
            return;
        }

        // 创建 STS 凭证提供者
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                stsAuth.getAccessKeyId(),
                stsAuth.getAccessKeySecret(),
                stsAuth.getSecurityToken()
        );

        // 配置 OSS 客户端
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds: 15 * 1000 = 15000 ms.
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // Socket超时，15秒
        conf.setMaxConcurrentRequest(10); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // 创建 OSS 客户端
        ossClient = new OSSClient(
                Utils.getApp(),
                stsAuth.getEndpoint(),
                credentialProvider,
                conf
        );
    }

    /**
     * 异步上传文件到OSS
     * @param filePath 本地文件路径
     * @param callback 上传结果回调
     */
    public void uploadAsync(
            @NonNull String filePath,
            @NonNull UrlUploadCallback callback) {
        // A missing file fails at once, before onStart and without any network call.
        if (!FileUtils.isFileExists(filePath)) {
            callback.onFailed("上传失败");
            return;
        }
        // Refreshes when there is no client or credential, or when 300 seconds or less remain.
        // With expiration 10000 and now 9800 seconds, 200 <= 300, so a new credential is fetched;
        // with now 9600, 400 remain and the current client is reused. Dividing currentTimeMillis
        // by 1000 turns milliseconds into seconds.
        if (ossClient == null || stsAuth == null || (stsAuth.getExpiration() - System.currentTimeMillis() / 1000) <= 5 * 60) {
            callback.onStart();
            fetchStsAuth(new StsAuthCallback() {
                @Override
                public void onSuccess(StsAuthBean stsAuth) {
                    // The field must be assigned before initOssClient, which reads it; the
                    // parameter shadows the field, hence the OssUploader.this prefix.
                    OssUploader.this.stsAuth = stsAuth;
                    initOssClient();
                    // If initOssClient returned early, ossClient may still be null here; the
                    // upload then throws inside uploadFileAsync's try and ends in onFailed.
                    uploadAipaintAsync(filePath, callback);
                }

                @Override
                public void onError(String error) {
                    // A failed fetch ends the call with the error text; no upload is tried, and
                    // the stored credential and client stay as they were.
                    callback.onFailed(error);
                }
            });
        } else {
            callback.onStart();
            // Reuses the current client; uploads from uploadAsync always go under the fixed
            // aipaint root.
            uploadAipaintAsync(filePath, callback);
        }
    }

    /**
     * 异步上传文件到OSS
     * @param rootDir OSS rootDir
     * @param filePath 本地文件路径
     * @param callback 上传结果回调
     */
    public void uploadToPath(
            @NonNull String rootDir,
            @NonNull String filePath,
            @NonNull UrlUploadCallback callback) {
        // Same flow as uploadAsync, except that the caller's rootDir becomes the first segment of
        // the object key.
        if (!FileUtils.isFileExists(filePath)) {
            callback.onFailed("上传失败");
            return;
        }
        if (ossClient == null || stsAuth == null || (stsAuth.getExpiration() - System.currentTimeMillis() / 1000) <= 5 * 60) {
            callback.onStart();
            fetchStsAuth(new StsAuthCallback() {
                @Override
                public void onSuccess(StsAuthBean stsAuth) {
                    OssUploader.this.stsAuth = stsAuth;
                    initOssClient();
                    uploadFileAsync(rootDir, filePath, callback);
                }

                @Override
                public void onError(String error) {
                    callback.onFailed(error);
                }
            });
        } else {
            callback.onStart();
            uploadFileAsync(rootDir, filePath, callback);
        }
    }

    /**
     * 上传图片到OSS
     * @param filePath 本地文件路径
     * @param index 下标
     * @param callback 上传结果回调
     */
    public void uploadImage(
            @NonNull String filePath,
            int index,
            @NonNull UploadCallback callback) {
        if (!FileUtils.isFileExists(filePath)) {
            callback.onFailed("上传失败", index);
            return;
        }
        // Same refresh rule as uploadAsync, but no onStart is sent, and every failure, including a
        // credential fetch error, carries the caller's index.
        if (ossClient == null || stsAuth == null || (stsAuth.getExpiration() - System.currentTimeMillis() / 1000) <= 5 * 60) {
            fetchStsAuth(new StsAuthCallback() {
                @Override
                public void onSuccess(StsAuthBean stsAuth) {
                    OssUploader.this.stsAuth = stsAuth;
                    initOssClient();
                    uploadAipaintImage(filePath, index, callback);
                }

                @Override
                public void onError(String error) {
                    callback.onFailed(error, index);
                }
            });
        } else {
            uploadAipaintImage(filePath, index, callback);
        }
    }

    /**
     * 异步上传文件到OSS的 aipaint 目录
     * @param filePath 本地文件路径
     * @param callback 上传结果回调
     */
    private void uploadAipaintAsync(
            String filePath,
            @NonNull UrlUploadCallback callback) {
        uploadFileAsync("aipaint", filePath, callback);
    }

    /**
     * 异步上传文件到OSS的 aipaint 目录
     * @param filePath 本地文件路径
     * @param index 下标
     * @param callback 上传结果回调
     */
    private void uploadAipaintImage(
            String filePath,
            int index,
            @NonNull UploadCallback callback) {
        uploadFile("aipaint", filePath, index, callback);
    }

    /**
     * 上传文件到OSS
     * @param rootDir OSS 根目录
     * @param filePath 本地文件路径
     * @param callback 上传结果回调
     */
    private void uploadFileAsync(
            String rootDir,
            String filePath,
            @NonNull UrlUploadCallback callback) {
        try {
            // 生成唯一的文件名（保留原始扩展名）
            String extension = FileUtils.getFileExtension(filePath).isEmpty() ? "" : "." + FileUtils.getFileExtension(filePath);
            // The extension above is the text after the last dot, so photo.jpg gives .jpg and a
            // name with no dot gives an empty string; the day folder is the current date in
            // yyyyMMdd form.
            String dateDir = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyyMMdd");
            // MD5 of the current milliseconds plus a random UUID, as a 32-character hex string, so
            // two uploads in the same day folder get different names.
            String userKey = EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + "_" + UUID.randomUUID());
            // Example: rootDir avatar and a .png file give avatar/<day>/<hash>.png; the completion
            // callback reuses this key to build the URL.
            String objectKey = rootDir + "/" + dateDir + "/" + userKey + extension;
            // The bucket comes from the credential current at request time; a null stsAuth or
            // ossClient throws here or below and is turned into onFailed by the catch.
            PutObjectRequest putRequest = new PutObjectRequest(stsAuth.getBucket(), objectKey, filePath);
            putRequest.setProgressCallback((request, currentSize, totalSize) -> {
                reportAsyncProgress(callback, request, currentSize, totalSize);
            });
            // asyncPutObject returns at once, and the outcome arrives later through this callback.
            ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult ossPutResult) {
                    // Builds the object's public, unsigned URL from bucket and key; stsAuth is
                    // read again here, so a credential refreshed during the upload supplies these
                    // values.
                    String imageUrl = ossClient.presignPublicObjectURL(stsAuth.getBucket(), objectKey);
                    LogUtils.e(imageUrl);
                    // Replaces every occurrence of the endpoint text with the CDN host, and only
                    // when the endpoint is set, a CDN host is given and the URL contains the
                    // endpoint; otherwise the OSS URL is kept.
                    if (stsAuth.getEndpoint() != null && !StringUtils.isEmpty(stsAuth.getCdnHost()) && imageUrl.contains(stsAuth.getEndpoint())) {
                        imageUrl = imageUrl.replace(stsAuth.getEndpoint(), stsAuth.getCdnHost());
                    }
                    LogUtils.e(imageUrl);
                    // An empty URL is reported as a failure rather than passed on.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        callback.onSuccess(imageUrl);
                    } else {
                        callback.onFailed("上传失败");
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Client errors (local or network) are checked first; both kinds send the same
                    // generic message to the caller, and only the log shows the cause.
                    if (clientExcepion != null) {
                        callback.onFailed("上传失败");
                        LogUtils.e(clientExcepion.getMessage());
                    } else if (serviceException != null) {
                        callback.onFailed("上传失败");
                        LogUtils.e(serviceException.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while building the key or request or while submitting it, such as a
            // null client or credential, becomes a single onFailed call.
            e.printStackTrace();
            callback.onFailed("上传失败");
        }
    }

    /**
     * 上传文件到OSS
     * @param rootDir OSS 根目录
     * @param filePath 本地文件路径
     * @param index 下标
     * @param callback 上传结果回调
     */
    private void uploadFile(
            String rootDir,
            String filePath,
            int index,
            @NonNull UploadCallback callback) {
        // Same key, upload and URL steps as uploadFileAsync; the only difference is that each
        // result carries the caller's index.
        try {
            // 生成唯一的文件名（保留原始扩展名）
            String extension = FileUtils.getFileExtension(filePath).isEmpty() ? "" : "." + FileUtils.getFileExtension(filePath);
            String dateDir = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyyMMdd");
            String userKey = EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + "_" + UUID.randomUUID());
            String objectKey = rootDir + "/" + dateDir + "/" + userKey + extension;
            PutObjectRequest putRequest = new PutObjectRequest(stsAuth.getBucket(), objectKey, filePath);
            putRequest.setProgressCallback((request, currentSize, totalSize) -> {
                reportProgress(callback, request, currentSize, totalSize);
            });
            ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult ossPutResult) {
                    String imageUrl = ossClient.presignPublicObjectURL(stsAuth.getBucket(), objectKey);
                    LogUtils.e(imageUrl);
                    if (stsAuth.getEndpoint() != null && !StringUtils.isEmpty(stsAuth.getCdnHost()) && imageUrl.contains(stsAuth.getEndpoint())) {
                        imageUrl = imageUrl.replace(stsAuth.getEndpoint(), stsAuth.getCdnHost());
                    }
                    LogUtils.e(imageUrl);
                    if (!TextUtils.isEmpty(imageUrl)) {
                        callback.onSuccess(imageUrl, index);
                    } else {
                        callback.onFailed("上传失败", index);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    if (clientExcepion != null) {
                        callback.onFailed("上传失败", index);
                        LogUtils.e(clientExcepion.getMessage());
                    } else if (serviceException != null) {
                        callback.onFailed("上传失败", index);
                        LogUtils.e(serviceException.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailed("上传失败", index);
        }
    }

    /**
     * 报告异步上传进度
     */
    private static void reportAsyncProgress(UrlUploadCallback callback, PutObjectRequest request, long currentSize, long totalSize) {
        callback.onProgress(currentSize, totalSize);
    }

    /**
     * 报告上传进度
     */
    private static void reportProgress(UploadCallback callback, PutObjectRequest request, long currentSize, long totalSize) {
        callback.onProgress(currentSize, totalSize);
    }

    /**
     * 手动刷新STS鉴权信息
     */
    public void refreshStsAuth() {
        // Fetch errors are ignored, leaving the stored credential and client unchanged. On success
        // the credential is replaced and the client rebuilt, so the next upload skips its own
        // fetch while more than 300 seconds remain.
        fetchStsAuth(new StsAuthCallback() {
            @Override
            public void onSuccess(StsAuthBean stsAuth) {
                OssUploader.this.stsAuth = stsAuth;
                initOssClient();
            }

            @Override
            public void onError(String error) {}
        });
    }
}
