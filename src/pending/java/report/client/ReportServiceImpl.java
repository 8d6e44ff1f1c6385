/*
 * Implements ReportService on top of an SDK reporter from ReportServiceFactory. getInstance builds
 * one shared instance and the static sdkClient on its first call with a non-null context. Both
 * methods then delegate to sdkClient, with ResponseConverter translating the request and the
 * response.
 */
package report.client;

import response.ApiResponse;
import response.ResponseConverter;
import response.ResponseData;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import app.report.ReportServiceFactory;

import org.json.JSONException;

public class ReportServiceImpl implements ReportService {

	public static ReportService instance;
	public static app.report.ReportService sdkClient;


	/**
	 * 获取服务实例
	 *
	 * @param context 上下文
	 * @return 服务实例
	 */
	public static ReportService getInstance(Context context, String yuid) {
		if (context == null) {
			return null;
		}
		// Only the first call with a non-null context creates the client, so a different yuid on
		// any later call is ignored.
		if (instance == null) {
			sdkClient = ReportServiceFactory.getReporter(context, yuid);
			instance = new ReportServiceImpl();
		}
		return instance;
	}


	/*
	 * 调用SDK客户端
	 */
	@Override
	public ApiResponse sendRequest(ResponseData requestData) throws InterruptedException {
		// Uses the static sdkClient, so getInstance must have run first.
		DataReportRequest request = ResponseConverter.toReportRequest(requestData);
		return ResponseConverter.toApiResponse(sdkClient.report(request));
	}

	/*
	 * 日志收集
	 */
	@Override
	public boolean logCollect(String appId) throws JSONException {
		return sdkClient.logCollect(appId);
	}
}
