/*
 * Holds property paths for the DrSiteConnectionErrorInfo type. Each path adds a dot and a property
 * name to the constructor's prefix.
 */
package com.vmware.vim.constants.dr.site;

public final class CONNECTION_ERROR_INFO {
    public static final String NS_TYPE_ = "dr0:DrSiteConnectionErrorInfo";
    public static final String TYPE_ = "DrSiteConnectionErrorInfo";

    public final String DYNAMIC_TYPE;
        public final String KEY;
        public final String DATE;
        public final String ERROR;
        public final String SERVICE_URL;
        public final String SERVICE_PRODUCT;
        public final String SERVICE_TYPE;

    /**
     * This class is reused under several roots. Prefix "connectionErrors" gives KEY as
     * "connectionErrors.key", and prefix "localConnectionErrors" gives
     * "localConnectionErrors.key".
     */
    public CONNECTION_ERROR_INFO(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                KEY = prefix + ".key";
                DATE = prefix + ".date";
                ERROR = prefix + ".error";
                SERVICE_URL = prefix + ".serviceUrl";
                SERVICE_PRODUCT = prefix + ".serviceProduct";
                SERVICE_TYPE = prefix + ".serviceType";
        }
}
