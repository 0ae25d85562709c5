package com.vmware.vim.constants.vim;

/**
 * Holds only the dynamicType path. The HTTP and VMOMI request-spec holders each define their own
 * fields.
 */
public final class SESSION_MANAGER_SERVICE_REQUEST_SPEC {

    /**
     * The namespace qualified name of the {@code SessionManagerServiceRequestSpec} class.
     */
    public static final String NS_TYPE_          = "vim25:SessionManagerServiceRequestSpec";

    /**
     * The qualified name of the {@code SessionManagerServiceRequestSpec} class.
     */
    public static final String TYPE_             = "SessionManagerServiceRequestSpec";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code SessionManagerServiceRequestSpec} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * Path "spec" gives "spec.dynamicType".
     */
    public SESSION_MANAGER_SERVICE_REQUEST_SPEC(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
    }
}
