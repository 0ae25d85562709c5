/*
 * Holds property paths for the DrSiteCertificateInfo type, each formed by adding a dot and a
 * property name to the constructor's prefix.
 */
package com.vmware.vim.constants.dr.site;

public final class CERTIFICATE_INFO {
    public static final String NS_TYPE_ = "dr0:DrSiteCertificateInfo";
    public static final String TYPE_ = "DrSiteCertificateInfo";

    public final String DYNAMIC_TYPE;
        public final String CERTIFICATE;
        public final String THUMBPRINT;
        public final String DNS_NAME;
        public final String IS_TRUSTED;

    /**
     * Used nested under ENDPOINT_SSL_INFO, so its prefix there already ends in ".certificateInfo".
     * For example, a prefix of "e.certificateInfo" gives THUMBPRINT as
     * "e.certificateInfo.thumbprint".
     */
    public CERTIFICATE_INFO(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                CERTIFICATE = prefix + ".certificate";
                THUMBPRINT = prefix + ".thumbprint";
                DNS_NAME = prefix + ".dnsName";
                IS_TRUSTED = prefix + ".isTrusted";
        }
}
