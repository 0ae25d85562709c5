/*
 * Builds nodeWwn and portWwn paths under the obj prefix. VASA_STORAGE_ARRAY_DISCOVERY_SVC_INFO
 * passes a prefix ending in ".fcInfo", giving for example "p.fcInfo.nodeWwn".
 */
package com.vmware.vim.constants.vim;

public final class VASA_STORAGE_ARRAY_DISCOVERY_FC_TRANSPORT {
  public static final String NS_TYPE_ = "vim25:VASAStorageArrayDiscoveryFcTransport";
  public static final String TYPE_ = "VASAStorageArrayDiscoveryFcTransport";

  public final String DYNAMIC_TYPE;
  public final String NODE_WWN;
  public final String PORT_WWN;

  public VASA_STORAGE_ARRAY_DISCOVERY_FC_TRANSPORT(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.NODE_WWN = obj + '.' + "nodeWwn";
    this.PORT_WWN = obj + '.' + "portWwn";
  }
}
