/*
 * Holds the validity flag and result code that response objects inherit.
 */
package response;

public class BaseResponse {

  public boolean valid = false;

  public String resultCode = "";
}
