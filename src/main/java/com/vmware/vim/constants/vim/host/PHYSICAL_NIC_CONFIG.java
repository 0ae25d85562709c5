package com.vmware.vim.constants.vim.host;

/**
 * The PhysicalNicConfig data object type specifies the physical network interface card configuration.
*/
public final class PHYSICAL_NIC_CONFIG {

    public static final String NS_TYPE_ = "vim25:PhysicalNicConfig";

    public static final String TYPE_ = "PhysicalNicConfig";

    public final String DYNAMIC_TYPE;

    /**
    * Physical network interface card name, such as "nic0".
    */
    public final String DEVICE;

    /**
    * Configured specification for physical network interface card.
    */
    public final String SPEC;

    public final PHYSICAL_NIC_SPECIFICATION SPEC_;

    /**
     * SPEC and SPEC_ share the "spec" segment. For example, new PHYSICAL_NIC_CONFIG("c") gives
     * SPEC = "c.spec" and roots SPEC_ at the same string.
     */
    public PHYSICAL_NIC_CONFIG(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.DEVICE = path + '.' + "device";

        this.SPEC = path + '.' + "spec";
        this.SPEC_ = new PHYSICAL_NIC_SPECIFICATION(path + '.' + "spec");

    }
}
