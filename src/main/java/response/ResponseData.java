/*
 * Plain holder of public fields: a string-to-string parameter map plus session, signing, message
 * and result strings, all unset by default.
 */
package response;

import java.util.Map;

public class ResponseData {
  public Map<String, String> params;
  public String sessionId;
  public String token;
  public String nonce;
  public String signature;
  public String appKey;
  public String timestamp;
  public String successFlag;
  public String msg;
  public String resultCode;
}
