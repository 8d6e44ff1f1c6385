/*
 * Generic callback typed by a request and a result. It has one method for success and one for
 * failure, which receives the request along with the clientException and serviceException values.
 */
package app.oss.callback;

import com.alibaba.sdk.android.oss.Iii1i_2;
import com.alibaba.sdk.android.oss.llI1_2;
import com.alibaba.sdk.android.oss.model.l1l1I_2;
import com.alibaba.sdk.android.oss.model.lI11_2;

public interface OssTaskCallback<T1 extends l1l1I_2,T2 extends lI11_2> {
    // 成功的情况
     void onSuccess(T1 request, T2 result);

    // 失败的情况
     void onFailure(T1 request, llI1_2 clientException, Iii1i_2 serviceException);
}
