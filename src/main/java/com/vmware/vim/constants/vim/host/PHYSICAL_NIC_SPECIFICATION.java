package com.vmware.vim.constants.vim.host;

/**
 * The PhysicalNicSpec data object type specifies the configured physical
 * network interface specification details.
*/
public final class PHYSICAL_NIC_SPECIFICATION {

    public static final String NS_TYPE_ = "vim25:PhysicalNicSpec";

    public static final String TYPE_ = "PhysicalNicSpec";

    public final String DYNAMIC_TYPE;

    /**
    * IP specification.
    */
    public final String IP;

    public final IP_CONFIG IP_;

    /**
    * Unset means information not known.
    * <p>
    * Explicit specificaton for the link speed to negotiate when
    * automatically setting the line speed. If this is not specified
    * then auto-negotiate with what the physical nic/driver advertises
    * as supported modes.
    */
    public final String LINK_SPEED;

    public final PHYSICAL_NIC_LINK_SPEED_DUPLEX LINK_SPEED_;

    /**
    * True if enhanced networking stacks needs to be enabled on pnic to use NSX offloads.
    * Unset means information is unconfigured.
    */
    public final String ENABLE_ENHANCED_NETWORKING_STACK;

    /**
    * True if enhanced networking interrupt mode needs to be enabled on pnic. Unset means information is unconfigured.
    */
    public final String ENS_INTERRUPT_ENABLED;

    /**
     * PHYSICAL_NIC passes "n.spec", so ENS_INTERRUPT_ENABLED becomes "n.spec.ensInterruptEnabled".
     */
    public PHYSICAL_NIC_SPECIFICATION(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.IP = path + '.' + "ip";
        // IP_ is built from the same "ip" segment as IP, so keep the literals matching.
        this.IP_ = new IP_CONFIG(path + '.' + "ip");

        this.LINK_SPEED = path + '.' + "linkSpeed";
        // Same helper type as the NIC's own LINK_SPEED_, but under spec this names the configured
        // speed, while the NIC's linkSpeed names the connected one.
        this.LINK_SPEED_ = new PHYSICAL_NIC_LINK_SPEED_DUPLEX(path + '.' + "linkSpeed");

        this.ENABLE_ENHANCED_NETWORKING_STACK = path + '.' + "enableEnhancedNetworkingStack";

        this.ENS_INTERRUPT_ENABLED = path + '.' + "ensInterruptEnabled";

    }
}
