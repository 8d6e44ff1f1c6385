/*
 * Forwards each static call to core.BaseSdkHelper with the same Context. The three calls that
 * return base client info pass the result through ClientInfo.copyOf, so callers get a ClientInfo
 * or null.
 */
package app.compat;

import android.content.Context;

/** 转发基础工具类的静态方法，并把返回的客户端信息转换为 ClientInfo。 */
public class SdkHelper extends core.BaseSdkHelper {

  /**
   * Static synchronized methods lock on the SdkHelper class, so this method and getLanguage never
   * run at the same time. The other methods take no lock.
   */
  public static synchronized ClientInfo getClientInfo(Context context) {
    return ClientInfo.copyOf(core.BaseSdkHelper.readClientInfo(context));
  }

  public static String getAccountId(Context context) {
    return core.BaseSdkHelper.getAccountId(context);
  }

  public static String getRegion(Context context) {
    return core.BaseSdkHelper.getRegion(context);
  }

  public static String getChannel(Context context) {
    return core.BaseSdkHelper.getChannel(context);
  }

  public static synchronized String getLanguage(Context context) {
    return core.BaseSdkHelper.getLanguage(context);
  }

  public static void init(Context context) {
    core.BaseSdkHelper.init(context);
  }

  public static ClientInfo getSlotInfo(Context context) {
    return ClientInfo.copyOf(core.BaseSdkHelper.readSlotInfo(context));
  }

  public static String getToken(Context context) {
    return core.BaseSdkHelper.getToken(context);
  }

  public static ClientInfo getConfigInfo(Context context) {
    return ClientInfo.copyOf(core.BaseSdkHelper.readConfigInfo(context));
  }

  /**
   * Any exception from the base check reaches the caller unchanged.
   */
  public static boolean isReady(Context context) throws Exception {
    return core.BaseSdkHelper.isReady(context);
  }
}
