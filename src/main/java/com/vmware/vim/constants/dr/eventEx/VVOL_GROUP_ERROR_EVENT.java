/*
 * Builds two paths from a qualifier, for the dynamic type and the group name, and exposes static
 * type names.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VVOL_GROUP_ERROR_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;

  public VVOL_GROUP_ERROR_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    GROUP_NAME = qualifier + ".groupName";

  }

  public final static String TYPE_ = "DrEventExVvolGroupErrorEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}
