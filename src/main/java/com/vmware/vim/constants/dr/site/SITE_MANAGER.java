/*
 * Holds root-level property paths of the DrSiteSiteManager type as static constants with no
 * prefix. Its nested CONNECTION_SPEC, SITE_INFO and CONNECTION_ERROR_INFO path objects are built
 * once, at class initialization, and are shared. The remoteSiteList property has only its plain
 * path and two length forms, with no nested path object.
 */
package com.vmware.vim.constants.dr.site;

public final class SITE_MANAGER {
    public static final String NS_TYPE_ = "dr0:DrSiteSiteManager";
    public static final String TYPE_ = "DrSiteSiteManager";

    public static final String LOCAL_CONNECTION_SPEC = "localConnectionSpec";
        public static final CONNECTION_SPEC LOCAL_CONNECTION_SPEC_ = new CONNECTION_SPEC("localConnectionSpec");
        public static final String REMOTE_SITE_LIST = "remoteSiteList";
        public static final String REMOTE_SITE_LIST_LENGTH_ = "remoteSiteList._length";
        public static final String REMOTE_SITE_LIST_LENGTH_PC = "remoteSiteList.length";
        public static final String LOCAL_INFO = "localInfo";
        public static final SITE_INFO LOCAL_INFO_ = new SITE_INFO("localInfo");
        public static final String LOCAL_CONNECTION_ERRORS = "localConnectionErrors";
        public static final String LOCAL_CONNECTION_ERRORS_LENGTH_ = "localConnectionErrors._length";
        public static final String LOCAL_CONNECTION_ERRORS_LENGTH_PC = "localConnectionErrors.length";
        /**
         * LOCAL_CONNECTION_ERRORS_.SERVICE_URL reads "localConnectionErrors.serviceUrl". This is
         * the same CONNECTION_ERROR_INFO class that REMOTE_SITE uses, started from a different
         * root name.
         */
        public static final CONNECTION_ERROR_INFO LOCAL_CONNECTION_ERRORS_ = new CONNECTION_ERROR_INFO("localConnectionErrors");
}
