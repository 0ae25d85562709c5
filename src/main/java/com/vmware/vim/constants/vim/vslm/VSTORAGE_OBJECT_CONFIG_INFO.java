package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.KEY_VALUE;

/**
 * VStorageObjectConfigInfo.
 * @see VSTORAGE_OBJECT_CONFIG_INFO.TYPE_
 * @see VSTORAGE_OBJECT_CONFIG_INFO.NS_TYPE_
 */
public final class VSTORAGE_OBJECT_CONFIG_INFO {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectConfigInfo";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObjectConfigInfo";

    /**
     * The VStorageObjectConfigInfo instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * The vStorageObject instance's ID.
     */
    public final String ID;

    /**
     * The vStorageObject instance's ID.
     */
    public final ID ID_;

    /**
     * The vStorageObject instance's name.
     */
    public final String NAME;

    /**
     * Creation time of vStorageObject.
     */
    public final String CREATE_TIME;

    /**
     * Keep after virtual machine deletion.
     */
    public final String KEEP_AFTER_DELETE_VM;

    /**
     * Is relocation disabled for this vStorageObject.
     */
    public final String RELOCATION_DISABLED;

    /**
     * Is native snapshot supported.
     */
    public final String NATIVE_SNAPSHOT_SUPPORTED;

    /**
     * Is changed block tracking enabled.
     */
    public final String CHANGED_BLOCK_TRACKING_ENABLED;

    /**
     * The backing information.
     */
    public final String BACKING;

    /**
     * The backing information.
     */
    public final BASE_CONFIG_INFO_BACKING_INFO BACKING_;

    /**
     * The key value metadata information.
     */
    public final String METADATA;

    /**
     * The key value metadata information.
     */
    public final String METADATA_LENGTH_;

    /**
     * The key value metadata information.
     */
    public final String METADATA_LENGTH_PC;

    /**
     * The key value metadata information.
     */
    public final KEY_VALUE METADATA_;

    /**
     * The VClockInfo instance's info.
     */
    public final String VCLOCK;

    /**
     * The VClockInfo instance's info.
     */
    public final VCLOCK_INFO VCLOCK_;

    /**
     * The IO filters.
     */
    public final String IOFILTER;

    /**
     * The IO filters.
     */
    public final String IOFILTER_LENGTH_;

    /**
     * The IO filters.
     */
    public final String IOFILTER_LENGTH_PC;

    /**
     * Descriptor version.
     */
    public final String DESCRIPTOR_VERSION;

    /**
     * Capacity in MB.
     */
    public final String CAPACITY_IN_MB;

    /**
     * Consumption types.
     */
    public final String CONSUMPTION_TYPE;

    /**
     * Consumption types.
     */
    public final String CONSUMPTION_TYPE_LENGTH_;

    /**
     * Consumption types.
     */
    public final String CONSUMPTION_TYPE_LENGTH_PC;

    /**
     * Consumer ids.
     */
    public final String CONSUMER_ID;

    /**
     * Consumer ids.
     */
    public final String CONSUMER_ID_LENGTH_;

    /**
     * Consumer ids.
     */
    public final String CONSUMER_ID_LENGTH_PC;

    /**
     * Consumer ids.
     */
    public final ID CONSUMER_ID_;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public VSTORAGE_OBJECT_CONFIG_INFO(final String baseName) {
        // Constructing this also builds an ID, a BASE_CONFIG_INFO_BACKING_INFO, a KEY_VALUE, a
        // VCLOCK_INFO and a second ID, all prefixed by baseName.
        DYNAMIC_TYPE = baseName + ".dynamicType";
        ID = baseName + ".id";
        ID_ = new ID(baseName + ".id");
        NAME = baseName + ".name";
        CREATE_TIME = baseName + ".createTime";
        // The suffix ends in "Vm" with a lower-case m, giving "cfg.keepAfterDeleteVm".
        KEEP_AFTER_DELETE_VM = baseName + ".keepAfterDeleteVm";
        RELOCATION_DISABLED = baseName + ".relocationDisabled";
        NATIVE_SNAPSHOT_SUPPORTED = baseName + ".nativeSnapshotSupported";
        CHANGED_BLOCK_TRACKING_ENABLED = baseName + ".changedBlockTrackingEnabled";
        BACKING = baseName + ".backing";
        // The backing object is given the BACKING path itself, so for baseName "cfg" its paths
        // start with "cfg.backing".
        BACKING_ = new BASE_CONFIG_INFO_BACKING_INFO(baseName + ".backing");
        METADATA = baseName + ".metadata";
        // Array length paths come in two forms per array; for "cfg" these are
        // "cfg.metadata._length" and "cfg.metadata.length".
        METADATA_LENGTH_ = baseName + ".metadata._length";
        METADATA_LENGTH_PC = baseName + ".metadata.length";
        METADATA_ = new KEY_VALUE(baseName + ".metadata");
        // The segment is all lower case, "cfg.vclock", while VCLOCK_INFO's own time field uses
        // "vClockTime", giving "cfg.vclock.vClockTime".
        VCLOCK = baseName + ".vclock";
        VCLOCK_ = new VCLOCK_INFO(baseName + ".vclock");
        // IOFILTER has length paths but no nested object, unlike METADATA and CONSUMER_ID.
        IOFILTER = baseName + ".iofilter";
        IOFILTER_LENGTH_ = baseName + ".iofilter._length";
        IOFILTER_LENGTH_PC = baseName + ".iofilter.length";
        DESCRIPTOR_VERSION = baseName + ".descriptorVersion";
        // The suffix ends in a capital MB, "cfg.capacityInMB", matching the spelling of
        // USED_CAPACITY_IN_MB in RUNTIME_INFO_RESULT_RUNTIME_INFO.
        CAPACITY_IN_MB = baseName + ".capacityInMB";
        // CONSUMPTION_TYPE likewise gets only the path and its two length paths.
        CONSUMPTION_TYPE = baseName + ".consumptionType";
        CONSUMPTION_TYPE_LENGTH_ = baseName + ".consumptionType._length";
        CONSUMPTION_TYPE_LENGTH_PC = baseName + ".consumptionType.length";
        CONSUMER_ID = baseName + ".consumerId";
        CONSUMER_ID_LENGTH_ = baseName + ".consumerId._length";
        CONSUMER_ID_LENGTH_PC = baseName + ".consumerId.length";
        // Consumer ids reuse the ID class under "consumerId", so CONSUMER_ID_.ID is
        // "cfg.consumerId.id", distinct from ID_.ID at "cfg.id.id".
        CONSUMER_ID_ = new ID(baseName + ".consumerId");
    }
}
