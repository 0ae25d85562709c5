package com.vmware.vim.constants.vim.host;

/**
 * The PhysicalNicLinkInfo object type contains information about a
 * link speed (in MB) and its duplex mode for a physical NIC.
*/
public final class PHYSICAL_NIC_LINK_SPEED_DUPLEX {

    /**
     * The type name is PhysicalNicLinkInfo although the class is named otherwise. Type matches
     * must use TYPE_ or NS_TYPE_, not the class name.
     */
    public static final String NS_TYPE_ = "vim25:PhysicalNicLinkInfo";

    public static final String TYPE_ = "PhysicalNicLinkInfo";

    public final String DYNAMIC_TYPE;

    /**
    * Speed of the link in megabits.
    */
    public final String SPEED_MB;

    /**
    * Duplex mode of the link.
    */
    public final String DUPLEX;

    public PHYSICAL_NIC_LINK_SPEED_DUPLEX(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.SPEED_MB = path + '.' + "speedMb";

        this.DUPLEX = path + '.' + "duplex";

    }
}
