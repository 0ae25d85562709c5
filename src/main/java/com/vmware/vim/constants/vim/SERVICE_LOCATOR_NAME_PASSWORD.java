package com.vmware.vim.constants.vim;

/**
 * Builds path strings only. USERNAME and PASSWORD hold property paths such as "loc.password",
 * never credential values.
 */
public final class SERVICE_LOCATOR_NAME_PASSWORD {

    /**
     * The namespace qualified name of the {@code ServiceLocatorNamePassword} class.
     */
    public static final String NS_TYPE_          = "vim25:ServiceLocatorNamePassword";

    /**
     * The qualified name of the {@code ServiceLocatorNamePassword} class.
     */
    public static final String TYPE_             = "ServiceLocatorNamePassword";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code ServiceLocatorNamePassword} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code username} property
     * of the {@code ServiceLocatorNamePassword} class.
     */
    public final        String USERNAME;

    /**
     * The property path pointing to the {@code password} property
     * of the {@code ServiceLocatorNamePassword} class.
     */
    public final        String PASSWORD;

    /**
     * Each field is the given path plus a dot and the property name, so path "cred" gives
     * "cred.username". An empty path leaves a leading dot.
     */
    public SERVICE_LOCATOR_NAME_PASSWORD(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        USERNAME = path + ".username";
        PASSWORD = path + ".password";
    }
}
