/*
 * Builds the dotted property paths of VirtualParallelPortDeviceBackingOption under a ROOT given by
 * the caller; for example, ROOT = "b" gives TYPE = "b.type" and AUTO_DETECT_AVAILABLE =
 * "b.autoDetectAvailable".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * See <code>vim.vm.device.VirtualParallelPortDeviceBackingOption</code> in vSphere SDK Reference
 */
public final class VIRTUAL_PARALLEL_PORT_OPTION_DEVICE_BACKING_OPTION {
    public static final String NS_TYPE_ = "vim25:VirtualParallelPortDeviceBackingOption";
    public static final String TYPE__ = "VirtualParallelPortDeviceBackingOption";
    public final String DYNAMIC_TYPE;
    /** See <code>type</code> field */
    public final String TYPE;
    /** See <code>autoDetectAvailable</code> field */
    public final String AUTO_DETECT_AVAILABLE;
    /** See <code>autoDetectAvailable</code> field */
    public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;
    public VIRTUAL_PARALLEL_PORT_OPTION_DEVICE_BACKING_OPTION(final String ROOT) {
        this.DYNAMIC_TYPE = ROOT + ".dynamicType";
        this.TYPE = ROOT + ".type";
        this.AUTO_DETECT_AVAILABLE = ROOT + ".autoDetectAvailable";
        // autoDetectAvailable is exposed twice, as the flat path on the line above and as a
        // BOOL_OPTION rooted at that same path, so both start from one string.
        this.AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(ROOT + ".autoDetectAvailable");
    }
}
