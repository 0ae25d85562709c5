/*
 * Builds one path string per property of this event type by joining the constructor's qualifier
 * and the property name with a dot.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VMC_CONNECTION_UP_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String SITE_NAME;
  public final  String REMOTE_SITE_NAME;

  public VMC_CONNECTION_UP_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    SITE_NAME = qualifier + ".siteName";
    REMOTE_SITE_NAME = qualifier + ".remoteSiteName";

  }

  public final static String TYPE_ = "DrEventExVmcConnectionUpEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}
