/*
 * Reports data and uploads logs through RPC service proxies. The constructor builds the client and
 * both proxies from the key, and getInstance keeps the first instance. logCollect calls the log
 * service directly, while report starts a ReportUploadTask thread and polls the static lastResult
 * that the task writes, so that slot is shared by every caller.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过rpc上报数据与日志
 */
public class ReportServiceImpl implements ReportService {
    @Override
    public boolean logCollect(String logs) throws JSONException {
        // Blank input is rejected before any compression or RPC.
        if (StringUtils.isBlank(logs)) {
            return false;
        }

        boolean ret = false;
        String ziplogs = null;

        if (bugTrackService != null) {
            String strJson = null;
            try {
                // Compression and the call share one try, so a failure in either leaves strJson
                // null and the result false.
                ziplogs = StringUtils.gzipBase64Sized(logs);
                strJson = bugTrackService.logCollect(ziplogs);
            } catch (Throwable e) {
                // 上传失败时按未成功处理
            }
            if (!StringUtils.isBlank(strJson)) {
                JSONObject json = new JSONObject(strJson);
                // The reply is JSON whose success field must be a Boolean; a missing key throws
                // JSONException.
                ret = (Boolean) json.get("success");
            }
        }

        return ret;
    }

    @Override
    public DataReportResult report(DataReportRequest request) throws InterruptedException {
        if (request == null) {
            return null;
        }

        // dataReportService 未创建时直接返回上一次的结果

        if (dataReportService == null) {
            // Without a proxy nothing is sent, and the caller gets whatever an earlier call left,
            // possibly null.
            return getLastResult();
        }

        synchronized (REPORT_LOCK) {
            // Clearing first lets the loop below tell a fresh result from the previous one.
            setLastResult(null);

            // 在子线程中上传，最多等待 300000 毫秒
            ReportUploadTask task1 = new ReportUploadTask(this, request);
            Thread thr1 = new Thread(task1);
            thr1.start();
            // Budget in milliseconds: 300000 / 50 allows up to 6001 sleeps of 50 ms, about five
            // minutes, before returning whatever is set, possibly null.
            int nIndex = 300000;
            while ((getLastResult() == null) && (nIndex >= 0)) {
                Thread.sleep(50);
                nIndex = nIndex - 50;
            }

            return getLastResult();
        }
    }

    private static final Object REPORT_LOCK = new Object();

    public static ReportServiceImpl instance;

    public synchronized static ReportServiceImpl getInstance(Context context, String rpckey) {
        if (instance == null) {
            instance = new ReportServiceImpl(context, rpckey);
        }
        return instance;
    }

    /**
     * Rpc Service，用户直接调用rpc远程上传日志
     */
    public w rpcClient = null;

    /**
     * 调用rpc调用日志上传服务
     */
    public BugTrackMessageService bugTrackService = null;

    public DataReportService dataReportService = null;

    public ReportServiceImpl(Context context,  String rpckey) {
        aa serviceConfig = new aa();
        serviceConfig.a(rpckey);
        rpcClient = new h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, serviceConfig);
        dataReportService = rpcClient.a(DataReportService.class, serviceConfig);
    }


    public static volatile DataReportResult lastResult;

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult result) {
        lastResult = result;
        return lastResult;
    }

    public static DataReportService getDataReportService(ReportServiceImpl instance) {
        return instance.dataReportService;
    }

}
