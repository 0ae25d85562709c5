/*
 * Holds dotted paths for a VirtualDeviceFileBackingOption value under a caller-given prefix, set
 * once in the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

/**
 * Xpaths for VirtualDeviceFileBackingOption
 *
 */
public final class VIRTUAL_DEVICE_OPTION_FILE_BACKING_OPTION {

    /**
     * Namespaced and bare type names differ only by the vim25: prefix.
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceFileBackingOption";
    public static final String TYPE__ = "VirtualDeviceFileBackingOption";

    public final String DYNAMIC_TYPE;
    public final String TYPE;
    public final String FILE_NAME_EXTENSIONS;
    public final CHOICE_OPTION FILE_NAME_EXTENSIONS_;

    public VIRTUAL_DEVICE_OPTION_FILE_BACKING_OPTION(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        TYPE = (base + ".type");
        FILE_NAME_EXTENSIONS = (base + ".fileNameExtensions");
        // CHOICE_OPTION receives the fileNameExtensions path unchanged, matching the String above.
        FILE_NAME_EXTENSIONS_ = new CHOICE_OPTION((base + ".fileNameExtensions"));

    }

}
