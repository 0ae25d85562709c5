/*
 * Holds three dotted paths built from one qualifier for this event type, plus its type name with
 * and without "dr0:".
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VVOL_VM_ERROR_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;
  public final  String VM_NAME;

  public VVOL_VM_ERROR_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    GROUP_NAME = qualifier + ".groupName";
    VM_NAME = qualifier + ".vmName";

  }

  public final static String TYPE_ = "DrEventExVvolVmErrorEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}
