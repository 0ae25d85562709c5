package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * Configuration options for a flat disk backing file.
 */
public final class VIRTUAL_DISK_OPTION_FLAT_VER1BACKING_OPTION {
    /**
     * Double underscore because TYPE is the instance ".type" path. NS_TYPE_ is this name with
     * "vim25:" in front.
     */
    public static final String TYPE__ = "VirtualDiskFlatVer1BackingOption";

    public static final String NS_TYPE_ = "vim25:VirtualDiskFlatVer1BackingOption";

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

    /**
     * Each option property appears twice: as a plain path and as an option object on that same
     * path. For example, prefix "b" gives SPLIT "b.split" and SPLIT_ rooted at "b.split". GROWABLE
     * has only the plain path.
     */
    public VIRTUAL_DISK_OPTION_FLAT_VER1BACKING_OPTION(String prefix) {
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
    }
}
