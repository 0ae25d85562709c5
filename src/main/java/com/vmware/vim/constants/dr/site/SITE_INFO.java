/*
 * Holds property paths for the DrSiteSiteInfo type, each made by adding a dot and a property name
 * to the constructor's prefix.
 */
package com.vmware.vim.constants.dr.site;

public final class SITE_INFO {
    public static final String NS_TYPE_ = "dr0:DrSiteSiteInfo";
    public static final String TYPE_ = "DrSiteSiteInfo";

    public final String DYNAMIC_TYPE;
        public final String VC_NAME;
        public final String VC_VERSION;
        public final String VC_URL;
        public final String VC_UUID;
        public final String VC_BUILD_NUMBER;
        public final String SDDC_ID;

    /**
     * Prefix "localInfo" gives VC_UUID as "localInfo.vcUuid", and prefix "info" gives
     * "info.vcUuid".
     */
    public SITE_INFO(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                VC_NAME = prefix + ".vcName";
                VC_VERSION = prefix + ".vcVersion";
                VC_URL = prefix + ".vcUrl";
                VC_UUID = prefix + ".vcUuid";
                VC_BUILD_NUMBER = prefix + ".vcBuildNumber";
                SDDC_ID = prefix + ".sddcId";
        }
}
