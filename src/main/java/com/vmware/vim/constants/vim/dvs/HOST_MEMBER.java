/*
 * Builds property paths for a switch host member record from a base prefix. Runtime state, config
 * and product info each get a path string plus a child constant object on that path, so callers
 * can descend further, for example into the transport zone paths of CONFIG_. The uplinkPortKey
 * list gets its path and two length paths.
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_MEMBER {
    public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchHostMember";
    public static final String TYPE_ = "DistributedVirtualSwitchHostMember";

    public final String DYNAMIC_TYPE;
    public final String RUNTIME_STATE;
    public final com.vmware.vim.constants.vim.dvs.HOST_MEMBER_RUNTIME_STATE RUNTIME_STATE_;
    public final String CONFIG;
    public final com.vmware.vim.constants.vim.dvs.HOST_MEMBER_CONFIG_INFO CONFIG_;
    public final String PRODUCT_INFO;
    /**
     * PRODUCT_SPEC is used unqualified because it sits in this same package.
     */
    public final PRODUCT_SPEC PRODUCT_INFO_;
    public final String UPLINK_PORT_KEY;
    public final String UPLINK_PORT_KEY_LENGTH_;
    public final String UPLINK_PORT_KEY_LENGTH_PC;
    public final String STATUS;
    public final String STATUS_DETAIL;

    public HOST_MEMBER(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        RUNTIME_STATE = base + ".runtimeState";
        RUNTIME_STATE_ = new com.vmware.vim.constants.vim.dvs.HOST_MEMBER_RUNTIME_STATE(base + ".runtimeState");
        CONFIG = base + ".config";
        CONFIG_ = new com.vmware.vim.constants.vim.dvs.HOST_MEMBER_CONFIG_INFO(base + ".config");
        PRODUCT_INFO = base + ".productInfo";
        PRODUCT_INFO_ = new PRODUCT_SPEC(base + ".productInfo");
        UPLINK_PORT_KEY = base + ".uplinkPortKey";
        // Base "m" gives "m.uplinkPortKey._length"; no child object exists for this list.
        UPLINK_PORT_KEY_LENGTH_ = base + ".uplinkPortKey._length";
        UPLINK_PORT_KEY_LENGTH_PC = base + ".uplinkPortKey.length";
        STATUS = base + ".status";
        STATUS_DETAIL = base + ".statusDetail";
    }
}
