package com.vmware.vim.constants.vim.dvs;

/**
 *  Runtime state for a host member of a distributed virtual switch.
 */
public final class HOST_MEMBER_RUNTIME_STATE {

    public static final String TYPE_ = "DistributedVirtualSwitchHostMemberRuntimeState";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  Maximum number of proxy ports allowed for the host member.
     */
    public final String CURRENT_MAX_PROXY_SWITCH_PORTS;

    /**
     * With parent "s", CURRENT_MAX_PROXY_SWITCH_PORTS is "s.currentMaxProxySwitchPorts"; nothing
     * is nested, so construction builds only two strings.
     */
    public HOST_MEMBER_RUNTIME_STATE(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        CURRENT_MAX_PROXY_SWITCH_PORTS = parent + ".currentMaxProxySwitchPorts";
    }
}
