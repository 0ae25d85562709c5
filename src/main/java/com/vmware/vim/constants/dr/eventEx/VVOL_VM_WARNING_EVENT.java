/*
 * Creates final property paths for this event type from a qualifier, and NS_TYPE_ is TYPE_
 * prefixed with "dr0:".
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VVOL_VM_WARNING_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;
  public final  String VM_NAME;

  public VVOL_VM_WARNING_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    GROUP_NAME = qualifier + ".groupName";
    // Qualifier "v" gives "v.vmName".
    VM_NAME = qualifier + ".vmName";

  }

  public final static String TYPE_ = "DrEventExVvolVmWarningEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}
