/*
 * Only the dynamic-type path is derived from the qualifier, while the two type-name constants are
 * static.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class UNKNOWN_STATUS_EVENT {

  public final  String DYNAMIC_TYPE;

  public UNKNOWN_STATUS_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";

  }

  public final static String TYPE_ = "DrEventExUnknownStatusEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}
