/*
 * Builds the dotted property paths of VirtualParallelPortFileBackingOption under a ROOT given by
 * the caller, with fileNameExtensions offered both as a path string and as a CHOICE_OPTION rooted
 * at the same path.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * See <code>vim.vm.device.VirtualParallelPortFileBackingOption</code> in vSphere SDK Reference
 */
public final class VIRTUAL_PARALLEL_PORT_OPTION_FILE_BACKING_OPTION {
    public static final String NS_TYPE_ = "vim25:VirtualParallelPortFileBackingOption";
    public static final String TYPE__ = "VirtualParallelPortFileBackingOption";
    public final String DYNAMIC_TYPE;
    /** See <code>type</code> field */
    public final String TYPE;
    /** See <code>fileNameExtensions</code> field */
    public final String FILE_NAME_EXTENSIONS;
    /** See <code>fileNameExtensions</code> field */
    public final CHOICE_OPTION FILE_NAME_EXTENSIONS_;
    public VIRTUAL_PARALLEL_PORT_OPTION_FILE_BACKING_OPTION(final String ROOT) {
        this.DYNAMIC_TYPE = ROOT + ".dynamicType";
        this.TYPE = ROOT + ".type";
        this.FILE_NAME_EXTENSIONS = ROOT + ".fileNameExtensions";
        // The CHOICE_OPTION receives ROOT + ".fileNameExtensions", the exact value stored in
        // FILE_NAME_EXTENSIONS one line above; ROOT = "f" gives both the string
        // "f.fileNameExtensions".
        this.FILE_NAME_EXTENSIONS_ = new CHOICE_OPTION(ROOT + ".fileNameExtensions");
    }
}
