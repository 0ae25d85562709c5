/*
 * Derives the dotted path of each kernel module property from one parent path. The five section
 * properties each get both a path string and a KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO built
 * on that path, so section fields chain one level deeper. Nothing is computed lazily: every string
 * and helper is created in the constructor.
 */
package com.vmware.vim.constants.vim.host;

public final class KERNEL_MODULE_SYSTEM_MODULE_INFO {
    public static final String TYPE_ = "KernelModuleInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String ID;
    public final String NAME;
    public final String VERSION;
    public final String FILENAME;
    public final String OPTION_STRING;
    public final String LOADED;
    public final String ENABLED;
    public final String USE_COUNT;
    public final String READ_ONLY_SECTION;
    public final KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO READ_ONLY_SECTION_;
    public final String WRITABLE_SECTION;
    public final KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO WRITABLE_SECTION_;
    public final String TEXT_SECTION;
    public final KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO TEXT_SECTION_;
    public final String DATA_SECTION;
    public final KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO DATA_SECTION_;
    public final String BSS_SECTION;
    public final KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO BSS_SECTION_;
    public final String DYNAMIC_TYPE;

    public KERNEL_MODULE_SYSTEM_MODULE_INFO(String parentPath){
        // A null parentPath does not fail here. Java string concatenation turns it into "null",
        // giving paths like "null.id".
        ID = parentPath + ".id";
        NAME = parentPath + ".name";
        VERSION = parentPath + ".version";
        FILENAME = parentPath + ".filename";
        OPTION_STRING = parentPath + ".optionString";
        LOADED = parentPath + ".loaded";
        ENABLED = parentPath + ".enabled";
        USE_COUNT = parentPath + ".useCount";
        READ_ONLY_SECTION = parentPath + ".readOnlySection";
        // For parent "m", READ_ONLY_SECTION_.ADDRESS becomes "m.readOnlySection.address" and
        // READ_ONLY_SECTION_.LENGTH becomes "m.readOnlySection.length".
        READ_ONLY_SECTION_ = new KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO(parentPath + ".readOnlySection");
        WRITABLE_SECTION = parentPath + ".writableSection";
        WRITABLE_SECTION_ = new KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO(parentPath + ".writableSection");
        TEXT_SECTION = parentPath + ".textSection";
        TEXT_SECTION_ = new KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO(parentPath + ".textSection");
        DATA_SECTION = parentPath + ".dataSection";
        DATA_SECTION_ = new KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO(parentPath + ".dataSection");
        BSS_SECTION = parentPath + ".bssSection";
        BSS_SECTION_ = new KERNEL_MODULE_SYSTEM_MODULE_INFO_SECTION_INFO(parentPath + ".bssSection");
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
