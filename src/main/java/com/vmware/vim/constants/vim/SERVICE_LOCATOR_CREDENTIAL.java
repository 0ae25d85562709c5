package com.vmware.vim.constants.vim;

/**
 * Path holder for ServiceLocatorCredential values; an instance is rooted at the path of the
 * property that holds one.
 */
public final class SERVICE_LOCATOR_CREDENTIAL {

    /**
     * The namespace qualified name of the {@code ServiceLocatorCredential} class.
     */
    public static final String NS_TYPE_          = "vim25:ServiceLocatorCredential";

    /**
     * The qualified name of the {@code ServiceLocatorCredential} class.
     */
    public static final String TYPE_             = "ServiceLocatorCredential";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code ServiceLocatorCredential} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * A null path yields "null.dynamicType", because Java string concatenation writes null as
     * "null".
     */
    public SERVICE_LOCATOR_CREDENTIAL(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
    }
}
