/*
 * Builds dotted property-path strings for the VirtualMachineCdromInfo data object by prefixing a
 * caller-supplied path to each property name.
 */
package com.vmware.vim.constants.vim.vm;

/**
 * <code>VirtualMachineCdromInfo</code>
 * 
 */
public final class CDROM_INFO {
    /**
     *
     * Data object type
     * 
     */
    public static final String TYPE_ = "VirtualMachineCdromInfo";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;
    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String CONFIGURATION_TAG;
    public final String CONFIGURATION_TAG_LENGTH_;
    public final String CONFIGURATION_TAG_LENGTH_PC;
    public final String DESCRIPTION;

    /**
     * A null fieldPath is not rejected; Java concatenation turns it into "null.name" and so on. A
     * fieldPath of "cd" gives "cd.name".
     */
    public CDROM_INFO(String fieldPath) {
        this.DYNAMIC_TYPE = (fieldPath + ".dynamicType");
        this.NAME = (fieldPath + ".name");
        this.CONFIGURATION_TAG = (fieldPath + ".configurationTag");
        // Two length paths are kept side by side: "cd" yields both "cd.configurationTag._length"
        // and "cd.configurationTag.length".
        this.CONFIGURATION_TAG_LENGTH_ = (fieldPath + ".configurationTag._length");
        this.CONFIGURATION_TAG_LENGTH_PC = (fieldPath + ".configurationTag.length");
        this.DESCRIPTION = (fieldPath + ".description");
    }
}
