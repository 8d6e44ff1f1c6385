/*
 * Extends the base response with session, signing and message fields and turns the inherited flags
 * into a numeric status.
 */
package response;

import util.TextUtil;

public class ApiResponse extends BaseResponse {
  public String token;
  public String nonce;
  public String signature;
  public String appKey;
  public String userId;
  public String timestamp;
  public String message;
  public String successFlag;
  public String extraData = "";

  public static final String RESULT_SUCCESS = "SUCCESS";

  public static final int STATUS_FAILED = 1;
  public static final int STATUS_SUCCESS = 2;
  public static final int STATUS_APPKEY_ERROR = 3;

  public static final String APPKEY_ERROR_TEXT = "APPKEY_ERROR";

  public String getUserId() {
    // A missing user id reads as "0", so callers never get null here.
    return userId == null ? "0" : userId;
  }

  /**
   * When valid, TextUtil.isBlank(appKey) gives 2 and otherwise 1; when not valid, resultCode
   * "APPKEY_ERROR" gives 3 and any other code, including the default empty string, gives 1.
   */
  public int getStatusCode() {
    if (valid) {
      return (TextUtil.isBlank(appKey)) ? STATUS_SUCCESS : STATUS_FAILED;
    }
    return APPKEY_ERROR_TEXT.equals(resultCode) ? STATUS_APPKEY_ERROR : STATUS_FAILED;
  }

  public boolean isSuccess() {
      // Only the exact string "1" counts; null or "true" yields false.
      return "1".equals(successFlag);
  }
}
