/*
 * Works like the logical-unit policy paths: the constructor appends ".dynamicType" and ".policy"
 * to the given root. For example, root "lu.sat" yields "lu.sat.policy".
 */
package com.vmware.vim.constants.vim.host;

public final class MULTIPATH_INFO_LOGICAL_UNIT_STORAGE_ARRAY_TYPE_POLICY {
  /**
   * Namespace-qualified form of TYPE_, carrying the "vim25:" prefix.
   */
  public static final String NS_TYPE_ = "vim25:HostMultipathInfoLogicalUnitStorageArrayTypePolicy";

  public static final String TYPE_ = "HostMultipathInfoLogicalUnitStorageArrayTypePolicy";

  public final String DYNAMIC_TYPE;

  public final String POLICY;

  public MULTIPATH_INFO_LOGICAL_UNIT_STORAGE_ARRAY_TYPE_POLICY(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.POLICY = root + ".policy";
  }
}
