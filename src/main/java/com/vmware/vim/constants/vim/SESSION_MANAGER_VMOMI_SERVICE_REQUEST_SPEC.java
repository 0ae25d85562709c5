package com.vmware.vim.constants.vim;

/**
 * Same layout as the HTTP request-spec holder, minus URL.
 */
public final class SESSION_MANAGER_VMOMI_SERVICE_REQUEST_SPEC {

    /**
     * The namespace qualified name of the {@code SessionManagerVmomiServiceRequestSpec} class.
     */
    public static final String NS_TYPE_          = "vim25:SessionManagerVmomiServiceRequestSpec";

    /**
     * The qualified name of the {@code SessionManagerVmomiServiceRequestSpec} class.
     */
    public static final String TYPE_             = "SessionManagerVmomiServiceRequestSpec";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code SessionManagerVmomiServiceRequestSpec} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code method} property
     * of the {@code SessionManagerVmomiServiceRequestSpec} class.
     */
    public final        String METHOD;

    /**
     * With path "spec", METHOD becomes "spec.method"; null would give "null.method".
     */
    public SESSION_MANAGER_VMOMI_SERVICE_REQUEST_SPEC(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        METHOD = path + ".method";
    }
}
