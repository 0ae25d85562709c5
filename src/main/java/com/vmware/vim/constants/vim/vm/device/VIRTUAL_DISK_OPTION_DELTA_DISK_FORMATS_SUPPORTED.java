package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * Disk formats supported by the datastore for delta disks.
 */
public final class VIRTUAL_DISK_OPTION_DELTA_DISK_FORMATS_SUPPORTED {
    /**
     * The wire name has no "Option" segment, unlike the class name, so it cannot be derived from
     * the class name.
     */
    public static final String TYPE_ = "VirtualDiskDeltaDiskFormatsSupported";

    public static final String NS_TYPE_ = "vim25:VirtualDiskDeltaDiskFormatsSupported";

    /** the preferred data type of the implementor of this base type. */
    public final String DYNAMIC_TYPE;
    /** the name of the datastore type. */
    public final String DATASTORE_TYPE;
    /** Supported delta disk formats. */
    public final String DELTA_DISK_FORMAT;
    /** chosen based on attribute: "deltaDiskFormat" */
    public final CHOICE_OPTION DELTA_DISK_FORMAT_;

    public VIRTUAL_DISK_OPTION_DELTA_DISK_FORMATS_SUPPORTED(String prefix) {
        DYNAMIC_TYPE    = prefix + ".dynamicType";
        DATASTORE_TYPE    = prefix + ".datastoreType";
        DELTA_DISK_FORMAT    = prefix + ".deltaDiskFormat";
        // CHOICE_OPTION rooted at the same ".deltaDiskFormat" string as DELTA_DISK_FORMAT. The
        // plain path and the object must keep one suffix.
        DELTA_DISK_FORMAT_ = new CHOICE_OPTION(prefix + ".deltaDiskFormat");
    }
}
