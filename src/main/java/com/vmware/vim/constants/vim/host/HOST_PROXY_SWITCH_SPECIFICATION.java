package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.dvs.HOST_MEMBER_BACKING;

public final class HOST_PROXY_SWITCH_SPECIFICATION {
    /**
     * The network specification for a host proxy switch.
     * 
     */
    public static final String NS_TYPE_ = "vim25:HostProxySwitchSpec";
    public static final String TYPE_ = "HostProxySwitchSpec";

    /** data object's type. */
    public final String DYNAMIC_TYPE;

    /** Designated backing for this proxy switch. */
    public final String BACKING;
    public final HOST_MEMBER_BACKING BACKING_;

    /**
     * HOST_PROXY_SWITCH and HOST_PROXY_SWITCH_CONFIG both build this under their ".spec" paths, so
     * BACKING becomes "ps.spec.backing" or "cfg.spec.backing".
     */
    public HOST_PROXY_SWITCH_SPECIFICATION(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        BACKING = allPrefix + ".backing";
        BACKING_ = new HOST_MEMBER_BACKING(allPrefix + ".backing");
    }
}
