package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID;

/**
 * Disk device backed by a file on the host.
 */
public final class VIRTUAL_DISK_FLAT_VER2BACKING_INFO {
    /**
     * The type name is not derived from the class name. NS_TYPE_ must stay this exact name with
     * "vim25:" in front.
     */
    public static final String TYPE_ = "VirtualDiskFlatVer2BackingInfo";

    public static final String NS_TYPE_ = "vim25:VirtualDiskFlatVer2BackingInfo";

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
         *  If &lt;code&gt;true&lt;/code&gt;, the file will always be written synchronously. 
         */
    public final String WRITE_THROUGH;
    /** Whether the virtual disk backing file is thin provisioned. */
    public final String THIN_PROVISIONED;
    /** Whether the virtual disk backing file is eagerly scrubbed. */
    public final String EAGERLY_SCRUB;
    /** A unique identifier for a virtual disk. */
    public final String UUID;
    /** Content ID of the virtual disk. */
    public final String CONTENT_ID;
    /** Change Tracking ID for CBT. */
    public final String CHANGE_ID;
    /** Format for delta disks. */
    public final String DELTA_DISK_FORMAT;
    /** Whether a digest is enabled for the virtual disk. */
    public final String DIGEST_ENABLED;
    /** Grain size in kilobytes, used for certain delta disk formats. */
    public final String DELTA_GRAIN_SIZE;
    /** disk format variant */
    public final String DELTA_DISK_FORMAT_VARIANT;
    /** Indicates whether the disk is shared among virtual machines. */
    public final String SHARING;
    /**
     * Plain path of the key ID itself. For example, prefix "disk.backing" gives
     * "disk.backing.keyId".
     */
    public final String KEY_ID;
    /**
     * Nested path object rooted at the same ".keyId" string as KEY_ID, so its member paths extend
     * that string. Both must use one suffix.
     */
    public final CRYPTO_KEY_ID KEY_ID_;

    /**
     * Every final field must be assigned here exactly once or the class will not compile. Suffixes
     * are exact property spellings such as "thinProvisioned" and "eagerlyScrub".
     */
    public VIRTUAL_DISK_FLAT_VER2BACKING_INFO(String prefix) {
        DYNAMIC_TYPE    = prefix + ".dynamicType";
        FILE_NAME    = prefix + ".fileName";
        DATASTORE    = prefix + ".datastore";
        BACKING_OBJECT_ID    = prefix + ".backingObjectId";
        DISK_MODE    = prefix + ".diskMode";
        SPLIT    = prefix + ".split";
        WRITE_THROUGH    = prefix + ".writeThrough";
        THIN_PROVISIONED    = prefix + ".thinProvisioned";
        EAGERLY_SCRUB    = prefix + ".eagerlyScrub";
        UUID    = prefix + ".uuid";
        CONTENT_ID    = prefix + ".contentId";
        CHANGE_ID    = prefix + ".changeId";
        DELTA_DISK_FORMAT    = prefix + ".deltaDiskFormat";
        DIGEST_ENABLED    = prefix + ".digestEnabled";
        DELTA_GRAIN_SIZE    = prefix + ".deltaGrainSize";
        DELTA_DISK_FORMAT_VARIANT    = prefix + ".deltaDiskFormatVariant";
        SHARING    = prefix + ".sharing";
        KEY_ID    = prefix + ".keyId";
        // A new CRYPTO_KEY_ID is built on every construction, so no two instances share this
        // nested object.
        KEY_ID_ = new CRYPTO_KEY_ID(prefix + ".keyId");
    }
}
