/*
 * Builds ipAddress and portNumber paths under the obj prefix.
 * VASA_STORAGE_ARRAY_DISCOVERY_SVC_INFO passes a prefix ending in ".ipInfo", so PORT_NUMBER
 * becomes for example "p.ipInfo.portNumber".
 */
package com.vmware.vim.constants.vim;

public final class VASA_STORAGE_ARRAY_DISCOVERY_IP_TRANSPORT {
  public static final String NS_TYPE_ = "vim25:VASAStorageArrayDiscoveryIpTransport";
  public static final String TYPE_ = "VASAStorageArrayDiscoveryIpTransport";

  public final String DYNAMIC_TYPE;
  public final String IP_ADDRESS;
  public final String PORT_NUMBER;

  public VASA_STORAGE_ARRAY_DISCOVERY_IP_TRANSPORT(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.IP_ADDRESS = obj + '.' + "ipAddress";
    this.PORT_NUMBER = obj + '.' + "portNumber";
  }
}
