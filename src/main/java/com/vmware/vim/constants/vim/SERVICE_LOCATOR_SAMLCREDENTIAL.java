package com.vmware.vim.constants.vim;

/**
 * Instances are immutable; every path is fixed when the constructor runs.
 */
public final class SERVICE_LOCATOR_SAMLCREDENTIAL {

    /**
     * The namespace qualified name of the {@code ServiceLocatorSAMLCredential} class.
     */
    public static final String NS_TYPE_          = "vim25:ServiceLocatorSAMLCredential";

    /**
     * The qualified name of the {@code ServiceLocatorSAMLCredential} class.
     */
    public static final String TYPE_             = "ServiceLocatorSAMLCredential";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code ServiceLocatorSAMLCredential} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code token} property
     * of the {@code ServiceLocatorSAMLCredential} class.
     */
    public final        String TOKEN;

    /**
     * With path "cred", TOKEN becomes "cred.token". The path is not checked, so null gives
     * "null.token".
     */
    public SERVICE_LOCATOR_SAMLCREDENTIAL(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        TOKEN = path + ".token";
    }
}
