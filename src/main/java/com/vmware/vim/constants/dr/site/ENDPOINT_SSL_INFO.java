/*
 * Holds property paths for the DrSiteEndpointSslInfo type, each made by adding a dot and a
 * property name to the constructor's prefix. A nested CERTIFICATE_INFO path object covers the
 * certificate details.
 */
package com.vmware.vim.constants.dr.site;

public final class ENDPOINT_SSL_INFO {
    public static final String NS_TYPE_ = "dr0:DrSiteEndpointSslInfo";
    /**
     * The type-name constant here is TYPE__, with two underscores, while TYPE holds the ".type"
     * property path.
     */
    public static final String TYPE__ = "DrSiteEndpointSslInfo";

    public final String DYNAMIC_TYPE;
        public final String PROTOCOL;
        public final String TYPE;
        public final String URL;
        public final String CERTIFICATE_INFO;
        public final CERTIFICATE_INFO CERTIFICATE_INFO_;

    public ENDPOINT_SSL_INFO(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                PROTOCOL = prefix + ".protocol";
                TYPE = prefix + ".type";
                URL = prefix + ".url";
                CERTIFICATE_INFO = prefix + ".certificateInfo";
                CERTIFICATE_INFO_ = new CERTIFICATE_INFO(prefix + ".certificateInfo");
        }
}
