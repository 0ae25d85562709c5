package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.STORAGE_RESOURCE_MANAGER_IOALLOCATION_OPTION;
import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.LONG_OPTION;

/**
 * Configuration options for virtual disk backing units.
 */
public final class VIRTUAL_DISK_OPTION {
    /**
     * Named TYPE__ because the instance field TYPE already holds the ".type" path. This static
     * holds the wire type name, and NS_TYPE_ is its "vim25:" form.
     */
    public static final String TYPE__ = "VirtualDiskOption";

    public static final String NS_TYPE_ = "vim25:VirtualDiskOption";

    /** the preferred data type of the implementor of this base type. */
    public final String DYNAMIC_TYPE;
    /**
     * Path of the "type" property, which is separate from the static type name TYPE__.
     */
    public final String TYPE;
    /** Describes the options on how the virtual device can be connected. */
    public final String CONNECT_OPTION;
    /** chosen based on attribute: "connectOption" */
    public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
    /** Option controlling how virtual device slots are assigned to the device. */
    public final String BUS_SLOT_OPTION;
    /** chosen based on attribute: "busSlotOption" */
    public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
    /** allowed controllers the virtual device can connect to */
    public final String CONTROLLER_TYPE;
    /** Flag value indicating whether this device can be place on any compatible controller or not. */
    public final String AUTO_ASSIGN_CONTROLLER;
    /** chosen based on attribute: "autoAssignController" */
    public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
    /** Supported backing types. */
    public final String BACKING_OPTION;
    /** loop over all elements. */
    public final String BACKING_OPTION_LENGTH_;
    /** loop over all elements. */
    public final String BACKING_OPTION_LENGTH_PC;
    /** chosen based on attribute: "backingOption" */
    public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
    /** Default backing option index to select. -1 if none. */
    public final String DEFAULT_BACKING_OPTION_INDEX;
    /** List of licensing limits. */
    public final String LICENSING_LIMIT;
    /** loop over all elements. */
    public final String LICENSING_LIMIT_LENGTH_;
    /** loop over all elements. */
    public final String LICENSING_LIMIT_LENGTH_PC;
    /** Deprecation information for this device. */
    public final String DEPRECATED;
    /** Flag value indicating whether the device supports plug and play. */
    public final String PLUG_AND_PLAY;
    /** Flag value indicating whether it is possible to remove this device while the VM is running. */
    public final String HOT_REMOVE_SUPPORTED;
    /** Flag value indicating whether NUMA is supported for this device. */
    public final String NUMA_SUPPORTED;
    /** Range of legal values for capacity in kilobytes. */
    public final String CAPACITY_IN_KB;
    /** chosen based on attribute: "capacityInKB" */
    public final LONG_OPTION CAPACITY_IN_KB_;
    /** I/O allocation related parameter limit ranges */
    public final String IO_ALLOCATION_OPTION;
    /** chosen based on attribute: "ioAllocationOption" */
    public final STORAGE_RESOURCE_MANAGER_IOALLOCATION_OPTION IO_ALLOCATION_OPTION_;
    /** Range of legal values for VFlash cache configuration */
    public final String V_FLASH_CACHE_CONFIG_OPTION;
    /** chosen based on attribute: "vFlashCacheConfigOption" */
    public final VIRTUAL_DISK_OPTION_VFLASH_CACHE_CONFIG_OPTION V_FLASH_CACHE_CONFIG_OPTION_;

    /**
     * Every nested option object is built eagerly here. One constructor call creates the whole
     * tree of path objects below prefix.
     */
    public VIRTUAL_DISK_OPTION(String prefix) {
        DYNAMIC_TYPE    = prefix + ".dynamicType";
        TYPE    = prefix + ".type";
        CONNECT_OPTION    = prefix + ".connectOption";
        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(prefix + ".connectOption");
        BUS_SLOT_OPTION    = prefix + ".busSlotOption";
        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(prefix + ".busSlotOption");
        CONTROLLER_TYPE    = prefix + ".controllerType";
        AUTO_ASSIGN_CONTROLLER    = prefix + ".autoAssignController";
        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(prefix + ".autoAssignController");
        BACKING_OPTION    = prefix + ".backingOption";
        // The array length path is built in two spellings, "backingOption._length" and
        // "backingOption.length". Removing one changes which path strings the class offers.
        BACKING_OPTION_LENGTH_ = prefix + ".backingOption._length";
        BACKING_OPTION_LENGTH_PC = prefix + ".backingOption.length";
        // The element path object is rooted at the unindexed array path, the same string as
        // BACKING_OPTION.
        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(prefix + ".backingOption");
        DEFAULT_BACKING_OPTION_INDEX    = prefix + ".defaultBackingOptionIndex";
        LICENSING_LIMIT    = prefix + ".licensingLimit";
        // Same pair of length spellings as for backingOption, here under "licensingLimit".
        LICENSING_LIMIT_LENGTH_ = prefix + ".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC = prefix + ".licensingLimit.length";
        DEPRECATED    = prefix + ".deprecated";
        PLUG_AND_PLAY    = prefix + ".plugAndPlay";
        HOT_REMOVE_SUPPORTED    = prefix + ".hotRemoveSupported";
        NUMA_SUPPORTED    = prefix + ".numaSupported";
        CAPACITY_IN_KB    = prefix + ".capacityInKB";
        // The suffix keeps the upper-case "KB" of the property name "capacityInKB".
        CAPACITY_IN_KB_ = new LONG_OPTION(prefix + ".capacityInKB");
        IO_ALLOCATION_OPTION    = prefix + ".ioAllocationOption";
        IO_ALLOCATION_OPTION_ = new STORAGE_RESOURCE_MANAGER_IOALLOCATION_OPTION(prefix + ".ioAllocationOption");
        V_FLASH_CACHE_CONFIG_OPTION    = prefix + ".vFlashCacheConfigOption";
        // The property name starts with a lower-case "v" ("vFlashCacheConfigOption"), though the
        // field name begins V_FLASH.
        V_FLASH_CACHE_CONFIG_OPTION_ = new VIRTUAL_DISK_OPTION_VFLASH_CACHE_CONFIG_OPTION(prefix + ".vFlashCacheConfigOption");
    }
}
