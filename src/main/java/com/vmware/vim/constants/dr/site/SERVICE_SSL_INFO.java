/*
 * Holds property paths for the DrSiteServiceSslInfo type, each made by adding a dot and a property
 * name to the constructor's prefix. The endpointSslInfo array property gets two length paths and a
 * nested ENDPOINT_SSL_INFO path object.
 */
package com.vmware.vim.constants.dr.site;

public final class SERVICE_SSL_INFO {
    public static final String NS_TYPE_ = "dr0:DrSiteServiceSslInfo";
    public static final String TYPE_ = "DrSiteServiceSslInfo";

    public final String DYNAMIC_TYPE;
        public final String SERVICE_ID;
        public final String ENDPOINT_SSL_INFO;
        public final String ENDPOINT_SSL_INFO_LENGTH_;
        public final String ENDPOINT_SSL_INFO_LENGTH_PC;
        public final ENDPOINT_SSL_INFO ENDPOINT_SSL_INFO_;

    public SERVICE_SSL_INFO(String prefix) {
                DYNAMIC_TYPE = prefix + ".dynamicType";
                SERVICE_ID = prefix + ".serviceId";
                ENDPOINT_SSL_INFO = prefix + ".endpointSslInfo";
                ENDPOINT_SSL_INFO_LENGTH_ = prefix + ".endpointSslInfo._length";
                ENDPOINT_SSL_INFO_LENGTH_PC = prefix + ".endpointSslInfo.length";
                // This object is built from the array path without an index, so with prefix "s",
                // ENDPOINT_SSL_INFO_.URL reads "s.endpointSslInfo.url".
                ENDPOINT_SSL_INFO_ = new ENDPOINT_SSL_INFO(prefix + ".endpointSslInfo");
        }
}
