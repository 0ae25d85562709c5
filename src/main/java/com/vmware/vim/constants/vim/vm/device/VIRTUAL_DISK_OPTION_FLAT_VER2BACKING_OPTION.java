package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * Configuration options for a flat disk backing file.
 */
public final class VIRTUAL_DISK_OPTION_FLAT_VER2BACKING_OPTION {
    /**
     * Double underscore because TYPE is the instance ".type" path. NS_TYPE_ adds "vim25:".
     */
    public static final String TYPE__ = "VirtualDiskFlatVer2BackingOption";

    public static final String NS_TYPE_ = "vim25:VirtualDiskFlatVer2BackingOption";

    /** the preferred data type of the implementor of this base type. */
    public final String DYNAMIC_TYPE;
    public final String TYPE;
    /** List of possible filename extensions. */
    public final String FILE_NAME_EXTENSIONS;
    /** chosen based on attribute: "fileNameExtensions" */
    public final CHOICE_OPTION FILE_NAME_EXTENSIONS_;
    /** The modes characterizing how the virtual disk is changed by the VM. */
    public final String DISK_MODE;
    /** chosen based on attribute: "diskMode" */
    public final CHOICE_OPTION DISK_MODE_;
    /** If &lt;code&gt;true&lt;/code&gt;, the files backing the virtual disk will be divided in chunks of 2 GB. */
    public final String SPLIT;
    /** chosen based on attribute: "split" */
    public final BOOL_OPTION SPLIT_;
    /** If &lt;CODE&gt;true&lt;/CODE&gt;, the file will always be written synchronously. */
    public final String WRITE_THROUGH;
    /** chosen based on attribute: "writeThrough" */
    public final BOOL_OPTION WRITE_THROUGH_;
    /** Whether the disk file can grow. */
    public final String GROWABLE;
    /** If &lt;code&gt;true&lt;/code&gt;, the file can be hot extended. */
    public final String HOT_GROWABLE;
    /** A unique identifier for a virtual disk. */
    public final String UUID;
    /** Whether the disk backing file can be thin provisioned. */
    public final String THIN_PROVISIONED;
    /** chosen based on attribute: "thinProvisioned" */
    public final BOOL_OPTION THIN_PROVISIONED_;
    /** Whether the disk backing file can be eagerly scrubbed. */
    public final String EAGERLY_SCRUB;
    /** chosen based on attribute: "eagerlyScrub" */
    public final BOOL_OPTION EAGERLY_SCRUB_;
    /** Format for delta disks. */
    public final String DELTA_DISK_FORMAT;
    /** chosen based on attribute: "deltaDiskFormat" */
    public final CHOICE_OPTION DELTA_DISK_FORMAT_;
    /** The supported delta disk formats per datastore type. */
    public final String DELTA_DISK_FORMATS_SUPPORTED;
    /** loop over all elements. */
    public final String DELTA_DISK_FORMATS_SUPPORTED_LENGTH_;
    /** loop over all elements. */
    public final String DELTA_DISK_FORMATS_SUPPORTED_LENGTH_PC;
    /** chosen based on attribute: "deltaDiskFormatsSupported" */
    public final VIRTUAL_DISK_OPTION_DELTA_DISK_FORMATS_SUPPORTED DELTA_DISK_FORMATS_SUPPORTED_;

    /**
     * Fields pair up as in the Ver1 option, extended with thin provisioning, eager scrub and
     * delta-format entries. HOT_GROWABLE and UUID have only plain paths.
     */
    public VIRTUAL_DISK_OPTION_FLAT_VER2BACKING_OPTION(String prefix) {
        DYNAMIC_TYPE    = prefix + ".dynamicType";
        TYPE    = prefix + ".type";
        FILE_NAME_EXTENSIONS    = prefix + ".fileNameExtensions";
        FILE_NAME_EXTENSIONS_ = new CHOICE_OPTION(prefix + ".fileNameExtensions");
        DISK_MODE    = prefix + ".diskMode";
        DISK_MODE_ = new CHOICE_OPTION(prefix + ".diskMode");
        SPLIT    = prefix + ".split";
        SPLIT_ = new BOOL_OPTION(prefix + ".split");
        WRITE_THROUGH    = prefix + ".writeThrough";
        WRITE_THROUGH_ = new BOOL_OPTION(prefix + ".writeThrough");
        GROWABLE    = prefix + ".growable";
        HOT_GROWABLE    = prefix + ".hotGrowable";
        UUID    = prefix + ".uuid";
        THIN_PROVISIONED    = prefix + ".thinProvisioned";
        THIN_PROVISIONED_ = new BOOL_OPTION(prefix + ".thinProvisioned");
        EAGERLY_SCRUB    = prefix + ".eagerlyScrub";
        EAGERLY_SCRUB_ = new BOOL_OPTION(prefix + ".eagerlyScrub");
        DELTA_DISK_FORMAT    = prefix + ".deltaDiskFormat";
        // This is the top-level "<prefix>.deltaDiskFormat". The supported-formats element below
        // has its own ".deltaDiskFormat", one level deeper.
        DELTA_DISK_FORMAT_ = new CHOICE_OPTION(prefix + ".deltaDiskFormat");
        DELTA_DISK_FORMATS_SUPPORTED    = prefix + ".deltaDiskFormatsSupported";
        // The array length path is built in two spellings, "._length" and ".length", and both are
        // kept.
        DELTA_DISK_FORMATS_SUPPORTED_LENGTH_ = prefix + ".deltaDiskFormatsSupported._length";
        DELTA_DISK_FORMATS_SUPPORTED_LENGTH_PC = prefix + ".deltaDiskFormatsSupported.length";
        // The element object is rooted at the unindexed array path. Its DATASTORE_TYPE therefore
        // becomes "<prefix>.deltaDiskFormatsSupported.datastoreType".
        DELTA_DISK_FORMATS_SUPPORTED_ = new VIRTUAL_DISK_OPTION_DELTA_DISK_FORMATS_SUPPORTED(prefix + ".deltaDiskFormatsSupported");
    }
}
