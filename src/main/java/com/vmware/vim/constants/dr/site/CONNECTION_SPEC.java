/*
 * Holds property paths for the DrSiteConnectionSpec type, each made by adding a dot and a property
 * name to the constructor's prefix. The sslInfo array property gets two length paths and a nested
 * SERVICE_SSL_INFO path object.
 */
package com.vmware.vim.constants.dr.site;

public final class CONNECTION_SPEC {
    public static final String NS_TYPE_ = "dr0:DrSiteConnectionSpec";
    public static final String TYPE_ = "DrSiteConnectionSpec";

    public final String DYNAMIC_TYPE;
        public final String ADDRESS;
        public final String PORT;
        public final String THUMBPRINT;
        public final String SSL_INFO;
        public final String SSL_INFO_LENGTH_;
        public final String SSL_INFO_LENGTH_PC;
        public final SERVICE_SSL_INFO SSL_INFO_;
        public final String SITE_ID;
        public final String VC_INSTANCE_ID;

    public CONNECTION_SPEC(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                ADDRESS = prefix + ".address";
                PORT = prefix + ".port";
                THUMBPRINT = prefix + ".thumbprint";
                SSL_INFO = prefix + ".sslInfo";
                SSL_INFO_LENGTH_ = prefix + ".sslInfo._length";
                SSL_INFO_LENGTH_PC = prefix + ".sslInfo.length";
                // SSL_INFO_ is built from the array property's own path, with no element index.
                // With prefix "spec", its paths read like "spec.sslInfo.serviceId".
                SSL_INFO_ = new SERVICE_SSL_INFO(prefix + ".sslInfo");
                SITE_ID = prefix + ".siteId";
                VC_INSTANCE_ID = prefix + ".vcInstanceId";
        }
}
