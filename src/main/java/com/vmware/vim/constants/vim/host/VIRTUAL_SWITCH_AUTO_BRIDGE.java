/*
 * Builds four path strings from a prefix: a dynamicType path and, for excludedNicDevice, the
 * element path plus two length paths.
 */
package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_SWITCH_AUTO_BRIDGE {
    public static final String NS_TYPE_ = "vim25:HostVirtualSwitchAutoBridge";
    public static final String TYPE_ = "HostVirtualSwitchAutoBridge";
    public final String DYNAMIC_TYPE;
    public final String EXCLUDED_NIC_DEVICE;
    public final String EXCLUDED_NIC_DEVICE_LENGTH_;
    public final String EXCLUDED_NIC_DEVICE_LENGTH_PC;

    public VIRTUAL_SWITCH_AUTO_BRIDGE (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        EXCLUDED_NIC_DEVICE = prfx + ".excludedNicDevice";
        // With prefix "b" this yields "b.excludedNicDevice._length"; the next line gives the same
        // path without the underscore.
        EXCLUDED_NIC_DEVICE_LENGTH_ = prfx + ".excludedNicDevice._length";
        EXCLUDED_NIC_DEVICE_LENGTH_PC = prfx + ".excludedNicDevice.length";
    }
}
