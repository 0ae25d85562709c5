/*
 * Carries only the dynamicType path under a given prefix plus the static type names;
 * VIRTUAL_SWITCH_SPECIFICATION nests one under ".bridge".
 */
package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_SWITCH_BRIDGE {
    public static final String NS_TYPE_ = "vim25:HostVirtualSwitchBridge";
    public static final String TYPE_ = "HostVirtualSwitchBridge";
    public final String DYNAMIC_TYPE;

    public VIRTUAL_SWITCH_BRIDGE (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
    }
}
