/*
 * Builds the two dotted property paths of a logical-unit policy object by appending fixed field
 * names to a caller-supplied root, so root "p" gives "p.policy".
 */
package com.vmware.vim.constants.vim.host;

public final class MULTIPATH_INFO_LOGICAL_UNIT_POLICY {
  public static final String NS_TYPE_ = "vim25:HostMultipathInfoLogicalUnitPolicy";

  public static final String TYPE_ = "HostMultipathInfoLogicalUnitPolicy";

  public final String DYNAMIC_TYPE;

  public final String POLICY;

  public MULTIPATH_INFO_LOGICAL_UNIT_POLICY(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.POLICY = root + ".policy";
  }
}
