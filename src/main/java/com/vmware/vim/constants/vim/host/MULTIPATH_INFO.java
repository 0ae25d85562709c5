/*
 * Builds multipath-info paths from PREFIX and nests a logical-unit helper at the root PREFIX +
 * ".lun", so for "h", LUN_.KEY is "h.lun.key" and LUN_.PATH is "h.lun.path".
 */
package com.vmware.vim.constants.vim.host;

public final class MULTIPATH_INFO {

  public static final String NS_TYPE_ = "vim25:HostMultipathInfo";
  public static final String TYPE_ = "HostMultipathInfo";

  public final String DYNAMIC_TYPE;
  public final String LUN;
  public final String LUN_LENGTH_;
  public final String LUN_LENGTH_PC;
  public final MULTIPATH_INFO_LOGICAL_UNIT LUN_;

  public MULTIPATH_INFO(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    LUN = PREFIX + ".lun";
    LUN_LENGTH_ = PREFIX + ".lun._length";
    LUN_LENGTH_PC = PREFIX + ".lun.length";
    LUN_ = new MULTIPATH_INFO_LOGICAL_UNIT(PREFIX + ".lun");
  }

}
