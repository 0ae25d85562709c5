/*
 * Supplies three property paths under a parent: address, length and the dynamic type. Here LENGTH
 * is a plain property path, not the pair of list-length paths that other classes carry.
 */
package com.vmware.vim.constants.vim.host;

public final class KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO {
    public static final String TYPE_ = "KernelModuleSectionInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String ADDRESS;
    public final String LENGTH;
    public final String DYNAMIC_TYPE;

    public KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO(String parentPath){
        ADDRESS = parentPath + ".address";
        LENGTH = parentPath + ".length";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
