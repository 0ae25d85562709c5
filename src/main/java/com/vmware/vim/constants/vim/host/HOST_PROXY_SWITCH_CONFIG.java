package com.vmware.vim.constants.vim.host;

public final class HOST_PROXY_SWITCH_CONFIG {
    /**
     * Proxy switch configuration spec.
     * 
     */
    public static final String NS_TYPE_ = "vim25:HostProxySwitchConfig";
    public static final String TYPE_ = "HostProxySwitchConfig";

    /** data object's type. */
    public final String DYNAMIC_TYPE;

    /** Operation to apply on corresponding proxy switch. */
    public final String CHANGE_OPERATION;

    /** Designated unique identifier of a proxy switch. */
    public final String UUID;

    /** Proxy switch specification. */
    public final String SPEC;
    public final HOST_PROXY_SWITCH_SPECIFICATION SPEC_;

    /**
     * SPEC_ is the same descriptor type that HOST_PROXY_SWITCH uses. With prefix "cfg" the backing
     * path is "cfg.spec.backing", just as a switch gives "ps.spec.backing".
     */
    public HOST_PROXY_SWITCH_CONFIG(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        CHANGE_OPERATION = allPrefix + ".changeOperation";

        UUID = allPrefix + ".uuid";

        SPEC = allPrefix + ".spec";
        SPEC_ = new HOST_PROXY_SWITCH_SPECIFICATION(allPrefix + ".spec");
    }
}
