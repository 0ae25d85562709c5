/*
 * Builds logical-unit property paths from PREFIX and nests three helpers, for path, policy and
 * storageArrayTypePolicy, each rooted at the same string as its plain path field. MULTIPATH_INFO
 * creates one at PREFIX + ".lun", so paths there read like "h.lun.policy".
 */
package com.vmware.vim.constants.vim.host;

public final class MULTIPATH_INFO_LOGICAL_UNIT {

  public static final String NS_TYPE_ =
      "vim25:HostMultipathInfoLogicalUnit";
  public static final String TYPE_ =
      "HostMultipathInfoLogicalUnit";

  public final String DYNAMIC_TYPE;
  public final String KEY;
  public final String ID;
  /**
   * For PREFIX "x", LUN is "x.lun"; when nested under MULTIPATH_INFO with "h" it becomes
   * "h.lun.lun".
   */
  public final String LUN;
  public final String PATH;
  public final String PATH_LENGTH_;
  public final String PATH_LENGTH_PC;
  public final MULTIPATH_INFO_PATH PATH_;
  public final String POLICY;
  public final MULTIPATH_INFO_LOGICAL_UNIT_POLICY POLICY_;
  public final String STORAGE_ARRAY_TYPE_POLICY;
  public final MULTIPATH_INFO_LOGICAL_UNIT_STORAGE_ARRAY_TYPE_POLICY STORAGE_ARRAY_TYPE_POLICY_;

  public MULTIPATH_INFO_LOGICAL_UNIT(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    KEY = PREFIX + ".key";
    ID = PREFIX + ".id";
    LUN = PREFIX + ".lun";
    PATH = PREFIX + ".path";
    PATH_LENGTH_ = PREFIX + ".path._length";
    PATH_LENGTH_PC = PREFIX + ".path.length";
    // Each helper gets the same root as the plain field before it, which keeps the two in step.
    PATH_ = new MULTIPATH_INFO_PATH(PREFIX + ".path");
    POLICY = PREFIX + ".policy";
    POLICY_ = new MULTIPATH_INFO_LOGICAL_UNIT_POLICY(PREFIX + ".policy");
    STORAGE_ARRAY_TYPE_POLICY = PREFIX + ".storageArrayTypePolicy";
    STORAGE_ARRAY_TYPE_POLICY_ = new MULTIPATH_INFO_LOGICAL_UNIT_STORAGE_ARRAY_TYPE_POLICY(PREFIX + ".storageArrayTypePolicy");
  }

}
