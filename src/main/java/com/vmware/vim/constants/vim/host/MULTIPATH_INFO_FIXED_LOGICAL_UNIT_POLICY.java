/*
 * Builds fixed-policy property paths from PREFIX: for "f", POLICY is "f.policy" and PREFER is
 * "f.prefer".
 */
package com.vmware.vim.constants.vim.host;

public final class MULTIPATH_INFO_FIXED_LOGICAL_UNIT_POLICY {

  public static final String NS_TYPE_ =
      "vim25:HostMultipathInfoFixedLogicalUnitPolicy";
  public static final String TYPE_ =
      "HostMultipathInfoFixedLogicalUnitPolicy";

  public final String DYNAMIC_TYPE;
  public final String POLICY;
  public final String PREFER;

  public MULTIPATH_INFO_FIXED_LOGICAL_UNIT_POLICY(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    POLICY = PREFIX + ".policy";
    // The strings are built once in this constructor and, being final, are never reassigned.
    PREFER = PREFIX + ".prefer";
  }

}
