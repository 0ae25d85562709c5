package com.vmware.vim.constants.vim.dvs;

/**
 *  Configuration for a host member of a distributed virtual switch.
 */
public final class HOST_MEMBER_CONFIG_SPEC {

    /**
     * Type name used on the wire; NS_TYPE_ prefixes it with the vim25 namespace, giving
     * "vim25:DistributedVirtualSwitchHostMemberConfigSpec".
     */
    public static final String TYPE_ = "DistributedVirtualSwitchHostMemberConfigSpec";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  The operation performed on the host member.
     */
    public final String OPERATION;

    /**
     *  The host member.
     */
    public final String HOST;

    /**
     *  The backing information of the host member.
     */
    public final String BACKING;

    public final HOST_MEMBER_BACKING BACKING_;

    /**
     *  Maximum number of proxy switch ports for the host member.
     */
    public final String MAX_PROXY_SWITCH_PORTS;

    /**
     *  Vendor specific settings for the switch. The key value is the "vendor-id".
     */
    public final String VENDOR_SPECIFIC_CONFIG;

    public final String VENDOR_SPECIFIC_CONFIG_LENGTH_;

    public final String VENDOR_SPECIFIC_CONFIG_LENGTH_PC;

    public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_CONFIG_;

    /**
     * Every field is the parent path plus a dotted property name; with parent "spec", HOST is
     * "spec.host". A null parent yields "null.host" by Java string concatenation.
     */
    public HOST_MEMBER_CONFIG_SPEC(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        OPERATION = parent + ".operation";
        HOST = parent + ".host";
        BACKING = parent + ".backing";
        // Nested paths share the BACKING prefix, so BACKING_ paths read "spec.backing.dynamicType"
        // and so on.
        BACKING_ = new HOST_MEMBER_BACKING(parent + ".backing");
        MAX_PROXY_SWITCH_PORTS = parent + ".maxProxySwitchPorts";
        VENDOR_SPECIFIC_CONFIG = parent + ".vendorSpecificConfig";
        VENDOR_SPECIFIC_CONFIG_LENGTH_ = parent + ".vendorSpecificConfig._length";
        VENDOR_SPECIFIC_CONFIG_LENGTH_PC = parent + ".vendorSpecificConfig.length";
        VENDOR_SPECIFIC_CONFIG_ = new KEYED_OPAQUE_BLOB(parent + ".vendorSpecificConfig");
    }
}
