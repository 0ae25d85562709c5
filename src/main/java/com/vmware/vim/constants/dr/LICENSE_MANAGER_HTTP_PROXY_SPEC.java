/*
 * Turns a base path into dotted property paths for a proxy spec. The proxy and credentials paths
 * each also seed a nested builder, so deeper fields chain on from them.
 */
package com.vmware.vim.constants.dr;

public final class LICENSE_MANAGER_HTTP_PROXY_SPEC {
    public static final String NS_TYPE_ = "dr0:DrLicenseManagerHttpProxySpec";

    public static final String TYPE_ = "DrLicenseManagerHttpProxySpec";

    public final String DYNAMIC_TYPE;

    public final String PROXY;

    public final LICENSE_MANAGER_HTTP_PROXY_INFO PROXY_;

    public final String CREDENTIALS;

    public final LICENSE_MANAGER_CREDENTIALS CREDENTIALS_;

    public LICENSE_MANAGER_HTTP_PROXY_SPEC(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        PROXY = basePath + ".proxy";
        // PROXY_ starts from the same "basePath.proxy" string that PROXY holds, so the string and
        // the builder stay in step.
        PROXY_ = new LICENSE_MANAGER_HTTP_PROXY_INFO(basePath + ".proxy");
        CREDENTIALS = basePath + ".credentials";
        CREDENTIALS_ = new LICENSE_MANAGER_CREDENTIALS(basePath + ".credentials");
    }
}
