package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * The &lt;code&gt;VirtualDiskPartitionedRawDiskVer2BackingOption&lt;/code&gt;
 *         object contains options that specify partitioned raw disk mapping.
 */
public final class VIRTUAL_DISK_OPTION_PARTITIONED_RAW_DISK_VER2BACKING_OPTION {
    /**
     * Double underscore because TYPE is the instance ".type" path. NS_TYPE_ adds "vim25:".
     */
    public static final String TYPE__ = "VirtualDiskPartitionedRawDiskVer2BackingOption";

    public static final String NS_TYPE_ = "vim25:VirtualDiskPartitionedRawDiskVer2BackingOption";

    /** the preferred data type of the implementor of this base type. */
    public final String DYNAMIC_TYPE;
    /**
     * Path of the "type" property. The static wire name is TYPE__.
     */
    public final String TYPE;
    /** This property will indicate whether discovery of the logical partition can be found by scanning the storage devices. */
    public final String AUTO_DETECT_AVAILABLE;
    /** chosen based on attribute: "autoDetectAvailable" */
    public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;
    /** List of possible filename extensions for descriptor file of virtual disk. */
    public final String DESCRIPTOR_FILE_NAME_EXTENSIONS;
    /** chosen based on attribute: "descriptorFileNameExtensions" */
    public final CHOICE_OPTION DESCRIPTOR_FILE_NAME_EXTENSIONS_;
    /** Flag value indicating whether a UUID is supported for the virtual disk. */
    public final String UUID;

    /**
     * For example, prefix "o" gives AUTO_DETECT_AVAILABLE "o.autoDetectAvailable" and a
     * BOOL_OPTION rooted at that same string. The two must change together. UUID is a plain path
     * only.
     */
    public VIRTUAL_DISK_OPTION_PARTITIONED_RAW_DISK_VER2BACKING_OPTION(String prefix) {
        DYNAMIC_TYPE    = prefix + ".dynamicType";
        TYPE    = prefix + ".type";
        AUTO_DETECT_AVAILABLE    = prefix + ".autoDetectAvailable";
        AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(prefix + ".autoDetectAvailable");
        DESCRIPTOR_FILE_NAME_EXTENSIONS    = prefix + ".descriptorFileNameExtensions";
        DESCRIPTOR_FILE_NAME_EXTENSIONS_ = new CHOICE_OPTION(prefix + ".descriptorFileNameExtensions");
        UUID    = prefix + ".uuid";
    }
}
