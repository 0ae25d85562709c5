/*
 * Holds the dynamicType and nicDevice paths for a prefix; unlike the bond variant, nicDevice here
 * gets no length paths.
 */
package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_SWITCH_SIMPLE_BRIDGE {
    public static final String NS_TYPE_ = "vim25:HostVirtualSwitchSimpleBridge";
    public static final String TYPE_ = "HostVirtualSwitchSimpleBridge";
    public final String DYNAMIC_TYPE;
    public final String NIC_DEVICE;

    public VIRTUAL_SWITCH_SIMPLE_BRIDGE (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        NIC_DEVICE = prfx + ".nicDevice";
    }
}
