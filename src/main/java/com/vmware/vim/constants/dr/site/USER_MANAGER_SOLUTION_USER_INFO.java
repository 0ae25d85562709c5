/*
 * Holds property paths for the DrSiteUserManagerSolutionUserInfo type, each made by adding a dot
 * and a property name to the constructor's prefix. These fields hold only path strings, never
 * property values.
 */
package com.vmware.vim.constants.dr.site;

public final class USER_MANAGER_SOLUTION_USER_INFO {
    public static final String NS_TYPE_ = "dr0:DrSiteUserManagerSolutionUserInfo";
    public static final String TYPE_ = "DrSiteUserManagerSolutionUserInfo";

    public final String DYNAMIC_TYPE;
        public final String USERNAME;
        public final String DOMAIN;
        public final String CERTIFICATE;
        public final String SITE_ID;
        public final String VC_INSTANCE_ID;
        public final String SRM_UUID;
        public final String SA_PASSWORD;

    /**
     * With prefix "u", DOMAIN becomes "u.domain" and SA_PASSWORD becomes "u.saPassword".
     */
    public USER_MANAGER_SOLUTION_USER_INFO(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                USERNAME = prefix + ".username";
                DOMAIN = prefix + ".domain";
                CERTIFICATE = prefix + ".certificate";
                SITE_ID = prefix + ".siteId";
                VC_INSTANCE_ID = prefix + ".vcInstanceId";
                SRM_UUID = prefix + ".srmUuid";
                SA_PASSWORD = prefix + ".saPassword";
        }
}
