package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/*
 * <p>
 * 描述：提供数据上报、日志的上报
 * <p>
 */

public interface ReportService {
    /**
     * 日志上传，通过rpc上传
     *
     * @param logs 日志内容
     * @return 是否上传成功
     * @throws JSONException 返回结果无法解析时
     */
    boolean logCollect(String logs) throws JSONException;

    /**
     * 数据上报
     * @param request
     * @return DataReportResult
     */
    DataReportResult report(DataReportRequest request) throws InterruptedException;

}
