package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * Configuration options for a raw disk mapping.
 */
public final class VIRTUAL_DISK_OPTION_RAW_DISK_MAPPING_VER1BACKING_OPTION {
    /**
     * Double underscore because TYPE is the instance ".type" path. NS_TYPE_ adds "vim25:".
     */
    public static final String TYPE__ = "VirtualDiskRawDiskMappingVer1BackingOption";

    public static final String NS_TYPE_ = "vim25:VirtualDiskRawDiskMappingVer1BackingOption";

    /** the preferred data type of the implementor of this base type. */
    public final String DYNAMIC_TYPE;
    public final String TYPE;
    /** This property will indicate whether discovery of the LUN can be found by scanning the storage devices. */
    public final String AUTO_DETECT_AVAILABLE;
    /** chosen based on attribute: "autoDetectAvailable" */
    public final BOOL_OPTION AUTO_DETECT_AVAILABLE_;
    /** List of possible filename extensions for descriptor file of virtual disk. */
    public final String DESCRIPTOR_FILE_NAME_EXTENSIONS;
    /** chosen based on attribute: "descriptorFileNameExtensions" */
    public final CHOICE_OPTION DESCRIPTOR_FILE_NAME_EXTENSIONS_;
    /** The modes characterizing how the virtual disk is accessed by the VM. */
    public final String COMPATIBILITY_MODE;
    /** chosen based on attribute: "compatibilityMode" */
    public final CHOICE_OPTION COMPATIBILITY_MODE_;
    /** the disk mode characterizing how the virtual disk will be used */
    public final String DISK_MODE;
    /** chosen based on attribute: "diskMode" */
    public final CHOICE_OPTION DISK_MODE_;
    /** Flag value indicating whether a UUID is supported for the virtual disk. */
    public final String UUID;

    /**
     * Four option properties each get a plain path and an option object on the same string: one
     * BOOL_OPTION and three CHOICE_OPTION. UUID has only the plain path.
     */
    public VIRTUAL_DISK_OPTION_RAW_DISK_MAPPING_VER1BACKING_OPTION(String prefix) {
        DYNAMIC_TYPE    = prefix + ".dynamicType";
        TYPE    = prefix + ".type";
        AUTO_DETECT_AVAILABLE    = prefix + ".autoDetectAvailable";
        AUTO_DETECT_AVAILABLE_ = new BOOL_OPTION(prefix + ".autoDetectAvailable");
        DESCRIPTOR_FILE_NAME_EXTENSIONS    = prefix + ".descriptorFileNameExtensions";
        DESCRIPTOR_FILE_NAME_EXTENSIONS_ = new CHOICE_OPTION(prefix + ".descriptorFileNameExtensions");
        COMPATIBILITY_MODE    = prefix + ".compatibilityMode";
        COMPATIBILITY_MODE_ = new CHOICE_OPTION(prefix + ".compatibilityMode");
        // DISK_MODE_ and COMPATIBILITY_MODE_ are separate CHOICE_OPTION objects under different
        // suffixes, for example "o.diskMode" and "o.compatibilityMode". Do not merge them.
        DISK_MODE    = prefix + ".diskMode";
        DISK_MODE_ = new CHOICE_OPTION(prefix + ".diskMode");
        UUID    = prefix + ".uuid";
    }
}
