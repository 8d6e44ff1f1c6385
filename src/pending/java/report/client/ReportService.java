/*
 * Reporting interface in which sendRequest turns request data into a response and may throw
 * InterruptedException, and logCollect starts log collection for an app id.
 */
package report.client;

import response.ApiResponse;
import response.ResponseData;

import org.json.JSONException;

public interface ReportService {
	/**
	 * 向服务端发送请求
	 *
	 * @param requestData 服务请求
	 * @return ApiResponse 服务响应
	 * @throws InterruptedException
	 */
	public ApiResponse sendRequest(ResponseData requestData) throws InterruptedException;


	/**
	 * 日志收集接口
	 *
	 * @param appId APPID
	 * @return 是否成功
	 * @throws org.json.JSONException
	 */
	public boolean logCollect(String appId) throws JSONException;
}
