/*
 * Holds two final path strings built from a prefix, which for prefix "b" are "b.dynamicType" and
 * "b.interval"; NS_TYPE_ is TYPE_ with the "vim25:" qualifier.
 */
package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_SWITCH_BEACON_CONFIG {
    public static final String NS_TYPE_ = "vim25:HostVirtualSwitchBeaconConfig";
    public static final String TYPE_ = "HostVirtualSwitchBeaconConfig";
    public final String DYNAMIC_TYPE;
    public final String INTERVAL;

    public VIRTUAL_SWITCH_BEACON_CONFIG (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        INTERVAL = prfx + ".interval";
    }
}
