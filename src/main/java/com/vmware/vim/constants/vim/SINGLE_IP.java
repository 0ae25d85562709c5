package com.vmware.vim.constants.vim;

/**
 * Field layout matches SINGLE_MAC and only the type names differ, so choose the holder by TYPE_.
 */
public final class SINGLE_IP {

    /**
     * The namespace qualified name of the {@code SingleIp} class.
     */
    public static final String NS_TYPE_          = "vim25:SingleIp";

    /**
     * The qualified name of the {@code SingleIp} class.
     */
    public static final String TYPE_             = "SingleIp";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code SingleIp} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code negate} property
     * of the {@code SingleIp} class.
     */
    public final        String NEGATE;

    /**
     * The property path pointing to the {@code address} property
     * of the {@code SingleIp} class.
     */
    public final        String ADDRESS;

    /**
     * Path "f" gives "f.negate" and "f.address"; ADDRESS is a property path, never an address.
     */
    public SINGLE_IP(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        NEGATE = path + ".negate";
        ADDRESS = path + ".address";
    }
}
