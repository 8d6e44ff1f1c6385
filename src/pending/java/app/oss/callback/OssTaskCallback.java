/*
 * Generic callback typed by a request and a result. It has one method for success and one for
 * failure, which receives the request along with the clientException and serviceException values.
 */
package app.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

public interface OssTaskCallback<T1 extends OSSRequest,T2 extends OSSResult> {
    // 成功的情况
     void onSuccess(T1 request, T2 result);

    // 失败的情况
     void onFailure(T1 request, ClientException clientException, ServiceException serviceException);
}
