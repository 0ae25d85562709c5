/*
 * Builds four property-path strings from a qualifier supplied by the caller, each being the
 * qualifier, a dot and one property name.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class UNLICENSED_FEATURE_EVENT {

  public final  String DYNAMIC_TYPE;
  public final  String LICENSE_KEY;
  public final  String SITE_NAME;
  public final  String COUNT;

  public UNLICENSED_FEATURE_EVENT(String qualifier) {
    DYNAMIC_TYPE = qualifier + ".dynamicType";
    LICENSE_KEY = qualifier + ".licenseKey";
    SITE_NAME = qualifier + ".siteName";
    // Qualifier "u" gives "u.count", a path and not a number.
    COUNT = qualifier + ".count";

  }

  public final static String TYPE_ = "DrEventExUnlicensedFeatureEvent";
  public final static String NS_TYPE_ = "dr0" + ":" + TYPE_;
}
