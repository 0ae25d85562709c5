/*
 * Each instance prefixes the dynamic-type and group-name property names with its qualifier and a
 * dot.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VVOL_GROUP_WARNING_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String GROUP_NAME;

  public VVOL_GROUP_WARNING_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    // Qualifier "w" gives "w.groupName".
    GROUP_NAME = qualifier + ".groupName";

  }

  public final static String TYPE_ = "DrEventExVvolGroupWarningEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}
