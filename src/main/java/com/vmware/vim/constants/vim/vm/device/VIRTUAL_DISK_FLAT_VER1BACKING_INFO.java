package com.vmware.vim.constants.vim.vm.device;

/**
 * Disk device backed by a file on the host.
 */
public final class VIRTUAL_DISK_FLAT_VER1BACKING_INFO {
    /**
     * Wire type name. NS_TYPE_ is this same name with "vim25:" in front, so change the two
     * together.
     */
    public static final String TYPE_ = "VirtualDiskFlatVer1BackingInfo";

    public static final String NS_TYPE_ = "vim25:VirtualDiskFlatVer1BackingInfo";

    /** the preferred data type of the implementor of this base type. */
    public final String DYNAMIC_TYPE;
    /** Path of the image file stored on a datastore. */
    public final String FILE_NAME;
    /** Datastore associated to the virtual disk. */
    public final String DATASTORE;
    /** Opaque ID used to group backing objects on the underlying storage platform. */
    public final String BACKING_OBJECT_ID;
    /** Describes the constraints on how the virtual disk is changed by the VM. */
    public final String DISK_MODE;
    /** 
         *  If &lt;code&gt;true&lt;/code&gt; the files backing the virtual disk will be divided in chunks of 2 GB. 
         */
    public final String SPLIT;
    /** 
         *  If &lt;CODE&gt;true&lt;/CODE&gt;, the file will always be written synchronously. 
         */
    public final String WRITE_THROUGH;
    /** Content ID of the virtual disk. */
    public final String CONTENT_ID;

    /**
     * Each path is prefix plus a fixed property suffix. For example, prefix "backing" gives
     * FILE_NAME "backing.fileName". The prefix is not checked: an empty prefix yields ".fileName"
     * and null yields "null.fileName".
     */
    public VIRTUAL_DISK_FLAT_VER1BACKING_INFO(String prefix) {
        DYNAMIC_TYPE    = prefix + ".dynamicType";
        FILE_NAME    = prefix + ".fileName";
        DATASTORE    = prefix + ".datastore";
        BACKING_OBJECT_ID    = prefix + ".backingObjectId";
        DISK_MODE    = prefix + ".diskMode";
        SPLIT    = prefix + ".split";
        WRITE_THROUGH    = prefix + ".writeThrough";
        CONTENT_ID    = prefix + ".contentId";
    }
}
