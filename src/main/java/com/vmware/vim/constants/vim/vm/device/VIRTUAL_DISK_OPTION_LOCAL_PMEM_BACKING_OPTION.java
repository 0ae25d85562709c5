package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * Configuration options for PMem disk backing
 */
public final class VIRTUAL_DISK_OPTION_LOCAL_PMEM_BACKING_OPTION {
    /**
     * Double underscore because TYPE is the instance ".type" path. NS_TYPE_ adds "vim25:".
     */
    public static final String TYPE__ = "VirtualDiskLocalPMemBackingOption";

    public static final String NS_TYPE_ = "vim25:VirtualDiskLocalPMemBackingOption";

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
    /** Whether the disk file can grow. */
    public final String GROWABLE;
    /** If &lt;code&gt;true&lt;/code&gt;, the file can be hot extended. */
    public final String HOT_GROWABLE;
    /** A unique identifier for a virtual disk. */
    public final String UUID;

    /**
     * fileNameExtensions and diskMode each get a plain path plus a CHOICE_OPTION on the same
     * string. GROWABLE, HOT_GROWABLE and UUID are plain paths only; for example, prefix "p" gives
     * UUID "p.uuid".
     */
    public VIRTUAL_DISK_OPTION_LOCAL_PMEM_BACKING_OPTION(String prefix) {
        DYNAMIC_TYPE    = prefix + ".dynamicType";
        TYPE    = prefix + ".type";
        FILE_NAME_EXTENSIONS    = prefix + ".fileNameExtensions";
        FILE_NAME_EXTENSIONS_ = new CHOICE_OPTION(prefix + ".fileNameExtensions");
        DISK_MODE    = prefix + ".diskMode";
        DISK_MODE_ = new CHOICE_OPTION(prefix + ".diskMode");
        GROWABLE    = prefix + ".growable";
        HOT_GROWABLE    = prefix + ".hotGrowable";
        UUID    = prefix + ".uuid";
    }
}
