package com.vmware.vim.constants.vim;

/**
 * Mirrors SINGLE_IP field for field; only NS_TYPE_ and TYPE_ differ.
 */
public final class SINGLE_MAC {

    /**
     * The namespace qualified name of the {@code SingleMac} class.
     */
    public static final String NS_TYPE_          = "vim25:SingleMac";

    /**
     * The qualified name of the {@code SingleMac} class.
     */
    public static final String TYPE_             = "SingleMac";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code SingleMac} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code negate} property
     * of the {@code SingleMac} class.
     */
    public final        String NEGATE;

    /**
     * The property path pointing to the {@code address} property
     * of the {@code SingleMac} class.
     */
    public final        String ADDRESS;

    /**
     * Path "m" yields NEGATE "m.negate" and ADDRESS "m.address".
     */
    public SINGLE_MAC(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        NEGATE = path + ".negate";
        ADDRESS = path + ".address";
    }
}
