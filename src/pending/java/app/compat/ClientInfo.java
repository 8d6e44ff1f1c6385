/*
 * Wraps base client info in this package's own type. copyOf builds one from any base instance by
 * passing its account, region and project values to the constructor.
 */
package app.compat;

/** 对基础客户端信息的包装类型。 */
public class ClientInfo extends core.BaseClientInfo {

  /**
   * 创建客户端信息副本。
   *
   * @param accountId 账号标识。
   * @param region 地区。
   * @param projectId 项目 ID。
   */
  public ClientInfo(String accountId, String region, long projectId) {
    super(accountId, region, projectId);
  }

  /**
   * 将基础客户端信息转换为包装类型。
   *
   * @param clientInfo 基础客户端信息。
   * @return 包装后的客户端信息；参数为空时返回 null。
   */
  public static ClientInfo copyOf(core.BaseClientInfo clientInfo) {
    // A null source gives null, not an empty object.
    if (clientInfo == null) {
      return null;
    }
    return new ClientInfo(clientInfo.getAccountId(), clientInfo.getRegion(), clientInfo.getProjectId());
  }
}
