package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;
import com.vmware.vim.constants.vim.SHARES_INFO;
import com.vmware.vim.constants.vim.STORAGE_RESOURCE_MANAGER_IOALLOCATION_INFO;
import com.vmware.vim.constants.vim.vm.BASE_INDEPENDENT_FILTER_SPEC;
import com.vmware.vim.constants.vim.vslm.ID;

/**
 * <div class="api_type">
 * <b>xpath prefix for type = vim25:VirtualDisk</b>
 * </div>
 */
public final class VIRTUAL_DISK {

    /**
     * <b>type = vim25:VirtualDisk</b>
     */
    public static final String NS_TYPE_ = "vim25:VirtualDisk";

    /**
     * Bare type name. NS_TYPE_ is the same name with the vim25: prefix.
     */
    public static final String TYPE_ = "VirtualDisk";

    public final String DYNAMIC_TYPE;

    /**
     * Device key of this virtual disk.
     */
    public final String KEY;

    /**
     * Virtual device information such as label and summary.
     */
    public final String DEVICE_INFO;
    public final DESCRIPTION DEVICE_INFO_;

    /**
     * Backing of the virtual disk.
     */
    public final String BACKING;
    public final VIRTUAL_DEVICE_BACKING_INFO BACKING_;

    /**
     * Connection information of this virtual device.
     */
    public final String CONNECTABLE;
    public final VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;

    /**
     * Bus slot information for this virtual device.
     */
    public final String SLOT_INFO;
    public final VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;

    /**
     * Device key of the controller to which this disk is attached.
     */
    public final String CONTROLLER_KEY;

    /**
     * Unit number of the virtual device.
     */
    public final String UNIT_NUMBER;

    /**
     * NUMA node of the virtual device.
     */
    public final String NUMA_NODE;

    /**
     * Device Group information for this virtual device.
     */
    public final String DEVICE_GROUP_INFO;
    public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;

    /**
     * Capacity of this virtual disk in KB.
     */
    public final String CAPACITY_IN_KB;

    /**
     * Capacity of this virtual disk in bytes.
     */
    public final String CAPACITY_IN_BYTES;

    /**
     * Shares information for this virtual disk.
     */
    public final String SHARES;
    public final SHARES_INFO SHARES_;

    /**
     * Storage I/O allocation of this virtual disk.
     */
    public final String STORAGE_IOALLOCATION;
    public final STORAGE_RESOURCE_MANAGER_IOALLOCATION_INFO STORAGE_IOALLOCATION_;

    /**
     * ID of the virtual disk object.
     */
    public final String DISK_OBJECT_ID;

    /**
     * vFlash cache configuration for this virtual disk.
     */
    public final String V_FLASH_CACHE_CONFIG_INFO;
    public final VIRTUAL_DISK_VFLASH_CACHE_CONFIG_INFO V_FLASH_CACHE_CONFIG_INFO_;

    /**
     * IO filters of this disk.
     */
    public final String IOFILTER;
    public final String IOFILTER_LENGTH_;
    /**
     * IOFILTER has length paths but no nested helper, unlike INDEPENDENT_FILTERS.
     */
    public final String IOFILTER_LENGTH_PC;

    /**
     * Identifier of this virtual disk.
     */
    public final String V_DISK_ID;
    public final ID V_DISK_ID_;

    /**
     * Virtual disk version.
     */
    public final String V_DISK_VERSION;

    public final String NATIVE_UNMANAGED_LINKED_CLONE;

    /**
     * Independent IO filters of this disk.
     */
    public final String INDEPENDENT_FILTERS;
    public final String INDEPENDENT_FILTERS_LENGTH_;
    public final String INDEPENDENT_FILTERS_LENGTH_PC;
    public final BASE_INDEPENDENT_FILTER_SPEC INDEPENDENT_FILTERS_;

    /**
     * Whether the guest OS treats this disk as read only.
     */
    public final String GUEST_READ_ONLY;

    /**
     * Builds every path from base once. Nested helpers are created eagerly, so one VIRTUAL_DISK
     * also constructs the description, backing, connect, slot, group, shares, IO allocation, flash
     * cache, id and filter helpers.
     */
    public VIRTUAL_DISK(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        KEY = (base + ".key");
        DEVICE_INFO = (base + ".deviceInfo");
        DEVICE_INFO_ = new DESCRIPTION((base + ".deviceInfo"));
        BACKING = (base + ".backing");
        // Each nested helper is rooted at the same string as its plain field. With base "d",
        // BACKING is "d.backing" and the BACKING_ paths start with it.
        BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO((base + ".backing"));
        CONNECTABLE = (base + ".connectable");
        CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO((base + ".connectable"));
        SLOT_INFO = (base + ".slotInfo");
        SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO((base + ".slotInfo"));
        CONTROLLER_KEY = (base + ".controllerKey");
        UNIT_NUMBER = (base + ".unitNumber");
        NUMA_NODE = (base + ".numaNode");
        DEVICE_GROUP_INFO = (base + ".deviceGroupInfo");
        DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO((base + ".deviceGroupInfo"));
        // Capacity appears under two properties, capacityInKB and capacityInBytes, each with its
        // own path.
        CAPACITY_IN_KB = (base + ".capacityInKB");
        CAPACITY_IN_BYTES = (base + ".capacityInBytes");
        SHARES = (base + ".shares");
        SHARES_ = new SHARES_INFO((base + ".shares"));
        STORAGE_IOALLOCATION = (base + ".storageIOAllocation");
        STORAGE_IOALLOCATION_ = new STORAGE_RESOURCE_MANAGER_IOALLOCATION_INFO((base + ".storageIOAllocation"));
        DISK_OBJECT_ID = (base + ".diskObjectId");
        V_FLASH_CACHE_CONFIG_INFO = (base + ".vFlashCacheConfigInfo");
        V_FLASH_CACHE_CONFIG_INFO_ = new VIRTUAL_DISK_VFLASH_CACHE_CONFIG_INFO(
                (base + ".vFlashCacheConfigInfo"));
        IOFILTER = (base + ".iofilter");
        // Array properties get two length paths. Base "d" gives "d.iofilter._length" and
        // "d.iofilter.length".
        IOFILTER_LENGTH_ = (base + ".iofilter._length");
        IOFILTER_LENGTH_PC = (base + ".iofilter.length");
        V_DISK_ID = (base + ".vDiskId");
        // ID comes from the vslm package, not this one. Its paths start at base plus ".vDiskId".
        V_DISK_ID_ = new ID((base + ".vDiskId"));
        V_DISK_VERSION = (base + ".vDiskVersion");
        NATIVE_UNMANAGED_LINKED_CLONE = (base + ".nativeUnmanagedLinkedClone");
        INDEPENDENT_FILTERS = (base + ".independentFilters");
        INDEPENDENT_FILTERS_LENGTH_ = (base + ".independentFilters._length");
        INDEPENDENT_FILTERS_LENGTH_PC = (base + ".independentFilters.length");
        // This uses the same BASE_INDEPENDENT_FILTER_SPEC as VIRTUAL_DEVICE_SPEC.FILTER_SPEC_,
        // rooted here at ".independentFilters".
        INDEPENDENT_FILTERS_ = new BASE_INDEPENDENT_FILTER_SPEC((base + ".independentFilters"));
        // A null base yields "null.guestReadOnly" and similar strings, since concatenation does
        // not reject null.
        GUEST_READ_ONLY = (base + ".guestReadOnly");

    }

}
