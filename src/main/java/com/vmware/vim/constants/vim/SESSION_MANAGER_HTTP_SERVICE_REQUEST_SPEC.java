package com.vmware.vim.constants.vim;

/**
 * Path holder only. METHOD and URL are property paths, not a request method or address.
 */
public final class SESSION_MANAGER_HTTP_SERVICE_REQUEST_SPEC {

    /**
     * The namespace qualified name of the {@code SessionManagerHttpServiceRequestSpec} class.
     */
    public static final String NS_TYPE_          = "vim25:SessionManagerHttpServiceRequestSpec";

    /**
     * The qualified name of the {@code SessionManagerHttpServiceRequestSpec} class.
     */
    public static final String TYPE_             = "SessionManagerHttpServiceRequestSpec";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code SessionManagerHttpServiceRequestSpec} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code method} property
     * of the {@code SessionManagerHttpServiceRequestSpec} class.
     */
    public final        String METHOD;

    /**
     * The property path pointing to the {@code url} property
     * of the {@code SessionManagerHttpServiceRequestSpec} class.
     */
    public final        String URL;

    /**
     * With path "spec", URL is "spec.url" and METHOD is "spec.method". The path is not validated.
     */
    public SESSION_MANAGER_HTTP_SERVICE_REQUEST_SPEC(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        METHOD = path + ".method";
        URL = path + ".url";
    }
}
