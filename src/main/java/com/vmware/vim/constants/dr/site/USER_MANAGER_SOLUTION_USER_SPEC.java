/*
 * Holds property paths for the DrSiteUserManagerSolutionUserSpec type, each made by adding a dot
 * and a property name to the constructor's prefix.
 */
package com.vmware.vim.constants.dr.site;

public final class USER_MANAGER_SOLUTION_USER_SPEC {
    public static final String NS_TYPE_ = "dr0:DrSiteUserManagerSolutionUserSpec";
    public static final String TYPE_ = "DrSiteUserManagerSolutionUserSpec";

    public final String DYNAMIC_TYPE;
        public final String USERNAME;
        public final String CERTIFICATE;
        public final String SITE_ID;
        public final String VC_INSTANCE_ID;
        public final String SRM_UUID;
        public final String SERVCIE_ACCOUNT;

    /**
     * With prefix "u", SITE_ID becomes "u.siteId" and SRM_UUID becomes "u.srmUuid". Each path
     * string matches its field name's spelling.
     */
    public USER_MANAGER_SOLUTION_USER_SPEC(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                USERNAME = prefix + ".username";
                CERTIFICATE = prefix + ".certificate";
                SITE_ID = prefix + ".siteId";
                VC_INSTANCE_ID = prefix + ".vcInstanceId";
                SRM_UUID = prefix + ".srmUuid";
                SERVCIE_ACCOUNT = prefix + ".servcieAccount";
        }
}
