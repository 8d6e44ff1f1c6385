/*
 * Runnable that makes one data-report call on a worker thread and publishes the outcome in
 * ReportServiceImpl's static last result, which report() polls.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.utils.StringUtils;

/**
 * 调用rpc进行数据的上传并保存结果，上传出错时结果的 success = false
 */
public class ReportUploadTask implements Runnable {

    public final ReportServiceImpl service;
    public final DataReportRequest request;

    public ReportUploadTask(ReportServiceImpl github, DataReportRequest reportRequest) {
        service = github;
        request = reportRequest;
    }

    @Override
    public void run() {
        try {

            // report() stops waiting as soon as this slot is non-null.
            ReportServiceImpl.setLastResult(ReportServiceImpl.getDataReportService(service).reportData(request));

        } catch (Throwable e) {
            // Failures also store a non-null result, with success false and the stack trace in
            // resultCode, so the waiting caller still wakes.
            ReportServiceImpl.setLastResult(new DataReportResult());
            ReportServiceImpl.getLastResult().success = false;
            ReportServiceImpl.getLastResult().resultCode = "static data rpc upload error, " + StringUtils.stackTraceToString(e);

            StringUtils.stackTraceToString(e);
        }
    }
}
