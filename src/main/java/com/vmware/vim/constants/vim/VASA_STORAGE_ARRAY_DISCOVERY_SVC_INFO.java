/*
 * Builds property paths for a VASAStorageArrayDiscoverySvcInfo value. Every construction also
 * builds both transport path objects, one under ipInfo and one under fcInfo.
 */
package com.vmware.vim.constants.vim;

public final class VASA_STORAGE_ARRAY_DISCOVERY_SVC_INFO {
  public static final String NS_TYPE_ = "vim25:VASAStorageArrayDiscoverySvcInfo";
  public static final String TYPE_ = "VASAStorageArrayDiscoverySvcInfo";

  public final String DYNAMIC_TYPE;
  public final String PORT_TYPE;
  public final String SVC_NQN;
  public final String IP_INFO;
  /**
   * IP_INFO and IP_INFO_ share the "ipInfo" prefix, so for obj "p" IP_INFO_.IP_ADDRESS is
   * "p.ipInfo.ipAddress". FC_INFO_ follows the same pattern under "fcInfo".
   */
  public final VASA_STORAGE_ARRAY_DISCOVERY_IP_TRANSPORT IP_INFO_;
  public final String FC_INFO;
  public final VASA_STORAGE_ARRAY_DISCOVERY_FC_TRANSPORT FC_INFO_;

  public VASA_STORAGE_ARRAY_DISCOVERY_SVC_INFO(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.PORT_TYPE = obj + '.' + "portType";
    this.SVC_NQN = obj + '.' + "svcNqn";
    this.IP_INFO = obj + '.' + "ipInfo";
    this.IP_INFO_ = new VASA_STORAGE_ARRAY_DISCOVERY_IP_TRANSPORT(obj + '.' + "ipInfo");
    this.FC_INFO = obj + '.' + "fcInfo";
    this.FC_INFO_ = new VASA_STORAGE_ARRAY_DISCOVERY_FC_TRANSPORT(obj + '.' + "fcInfo");
  }
}
