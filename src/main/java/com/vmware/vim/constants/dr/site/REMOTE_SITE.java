/*
 * Holds root-level property paths of the DrSiteRemoteSite type as static constants. Unlike the
 * prefix-driven classes, there is no prefix, so each plain path is just the property name. The
 * nested path objects are created once, when the class is initialized, and every user of the class
 * shares them. Array properties also get "._length" and ".length" forms.
 */
package com.vmware.vim.constants.dr.site;

public final class REMOTE_SITE {
    public static final String NS_TYPE_ = "dr0:DrSiteRemoteSite";
    public static final String TYPE_ = "DrSiteRemoteSite";

    public static final String CONNECTION_ERRORS = "connectionErrors";
        public static final String CONNECTION_ERRORS_LENGTH_ = "connectionErrors._length";
        public static final String CONNECTION_ERRORS_LENGTH_PC = "connectionErrors.length";
        /**
         * Rooted at "connectionErrors", so CONNECTION_ERRORS_.KEY is "connectionErrors.key".
         */
        public static final CONNECTION_ERROR_INFO CONNECTION_ERRORS_ = new CONNECTION_ERROR_INFO("connectionErrors");
        public static final String PAIRED_INVENTORY_MAPPER = "pairedInventoryMapper";
        public static final String CONNECTION_SPEC = "connectionSpec";
        /**
         * CONNECTION_SPEC_.SSL_INFO_.SERVICE_ID chains three levels down to
         * "connectionSpec.sslInfo.serviceId".
         */
        public static final CONNECTION_SPEC CONNECTION_SPEC_ = new CONNECTION_SPEC("connectionSpec");
        public static final String BUILD_NUMBER = "buildNumber";
        public static final String UUID = "uuid";
        public static final String URL = "url";
        public static final String CONNECTED = "connected";
        public static final String PRODUCT_VERSION = "productVersion";
        public static final String PAIRED_REMOTE_SITE = "pairedRemoteSite";
        public static final String PORT = "port";
        public static final String HEALTHY = "healthy";
        public static final String RECONFIGURE_CONNECTION_NEEDED = "reconfigureConnectionNeeded";
        public static final String CLOUD_INFO = "cloudInfo";
        public static final CLOUD_INFO CLOUD_INFO_ = new CLOUD_INFO("cloudInfo");
        public static final String NAME = "name";
        public static final String HOST = "host";
        public static final String SERVICE_TYPE_ID = "serviceTypeId";
        public static final String INVENTORY_MAPPER = "inventoryMapper";
        public static final String INFO = "info";
        /**
         * INFO_.VC_NAME reads "info.vcName", because SITE_INFO adds ".vcName" to its prefix.
         */
        public static final SITE_INFO INFO_ = new SITE_INFO("info");
}
