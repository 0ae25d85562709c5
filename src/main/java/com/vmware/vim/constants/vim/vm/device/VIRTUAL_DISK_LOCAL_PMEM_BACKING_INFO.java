package com.vmware.vim.constants.vim.vm.device;

/**
 * Path constants for the VirtualDiskLocalPMemBackingInfo type. Every instance field is prefix plus
 * a fixed property name.
 */
public final class VIRTUAL_DISK_LOCAL_PMEM_BACKING_INFO {
    public static final String TYPE_ = "VirtualDiskLocalPMemBackingInfo";

    public static final String NS_TYPE_ = "vim25:VirtualDiskLocalPMemBackingInfo";

    /** the preferred data type of the implementor of this base type. */
    public final String DYNAMIC_TYPE;
    /** Path of the image file stored on a datastore. */
    public final String FILE_NAME;
    /** Datastore where the pmem backing files will be stored. */
    public final String DATASTORE;
    /** Opaque ID used to group backing objects on the underlying storage platform. */
    public final String BACKING_OBJECT_ID;
    /** Describes the constraints on how the virtual disk is changed by the VM. */
    public final String DISK_MODE;
    /** A unique identifier for a virtual disk. */
    public final String UUID;
    /** A unique identifier for the namespace that owns the pmem volume. */
    public final String VOLUME_UUID;
    /** Content ID of the virtual disk. */
    public final String CONTENT_ID;

    public VIRTUAL_DISK_LOCAL_PMEM_BACKING_INFO(String prefix) {
        DYNAMIC_TYPE    = prefix + ".dynamicType";
        FILE_NAME    = prefix + ".fileName";
        DATASTORE    = prefix + ".datastore";
        BACKING_OBJECT_ID    = prefix + ".backingObjectId";
        DISK_MODE    = prefix + ".diskMode";
        UUID    = prefix + ".uuid";
        // This suffix keeps the spelling "volumeUUID", with upper-case UUID, unlike ".uuid" above.
        // The strings differ by case, so do not normalise either one.
        VOLUME_UUID    = prefix + ".volumeUUID";
        CONTENT_ID    = prefix + ".contentId";
    }
}
