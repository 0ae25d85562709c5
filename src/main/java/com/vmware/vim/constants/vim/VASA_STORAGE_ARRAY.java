/*
 * Builds property paths for a VASAStorageArray value under the obj prefix. It also builds a
 * VASA_STORAGE_ARRAY_DISCOVERY_SVC_INFO, which in turn builds IP and FC transport path objects, so
 * one construction yields the whole tree of paths.
 */
package com.vmware.vim.constants.vim;

public final class VASA_STORAGE_ARRAY {
  public static final String NS_TYPE_ = "vim25:VASAStorageArray";
  public static final String TYPE_ = "VASAStorageArray";

  public final String DYNAMIC_TYPE;
  public final String NAME;
  public final String UUID;
  public final String VENDOR_ID;
  public final String MODEL_ID;
  public final String DISCOVERY_SVC_INFO;
  public final String DISCOVERY_SVC_INFO_LENGTH_;
  public final String DISCOVERY_SVC_INFO_LENGTH_PC;
  /**
   * Shares the list prefix with DISCOVERY_SVC_INFO: obj "a" gives DISCOVERY_SVC_INFO_.SVC_NQN as
   * "a.discoverySvcInfo.svcNqn".
   */
  public final VASA_STORAGE_ARRAY_DISCOVERY_SVC_INFO DISCOVERY_SVC_INFO_;

  public VASA_STORAGE_ARRAY(String obj) {
    this.DYNAMIC_TYPE = obj + '.' + "dynamicType";
    this.NAME = obj + '.' + "name";
    this.UUID = obj + '.' + "uuid";
    this.VENDOR_ID = obj + '.' + "vendorId";
    this.MODEL_ID = obj + '.' + "modelId";
    this.DISCOVERY_SVC_INFO = obj + '.' + "discoverySvcInfo";
    this.DISCOVERY_SVC_INFO_LENGTH_ = obj + '.' + "discoverySvcInfo" + '.' + "_length";
    this.DISCOVERY_SVC_INFO_LENGTH_PC = obj + '.' + "discoverySvcInfo" + '.' + "length";
    this.DISCOVERY_SVC_INFO_ = new VASA_STORAGE_ARRAY_DISCOVERY_SVC_INFO(obj + '.' + "discoverySvcInfo");
  }
}
