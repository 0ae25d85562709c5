/*
 * Derives dotted property paths for this event type from a qualifier, alongside its static plain
 * and "dr0"-prefixed type names.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class VMC_CONNECTION_DOWN_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String SITE_NAME;
  public final  String REMOTE_SITE_NAME;

  public VMC_CONNECTION_DOWN_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    // Qualifier "c" gives "c.siteName" here and "c.remoteSiteName" below.
    SITE_NAME = qualifier + ".siteName";
    REMOTE_SITE_NAME = qualifier + ".remoteSiteName";

  }

  public final static String TYPE_ = "DrEventExVmcConnectionDownEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}
