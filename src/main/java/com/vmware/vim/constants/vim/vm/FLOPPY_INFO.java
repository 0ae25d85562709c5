/*
 * Builds the name and configuration tag paths of a floppy info object under a parent prefix. The
 * tag array also gets '._length' and '.length' forms, such as 'f.configurationTag.length' for
 * parent 'f'.
 */
package com.vmware.vim.constants.vim.vm;

public final class FLOPPY_INFO
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFloppyInfo";
    public static final String TYPE_ = "VirtualMachineFloppyInfo";
    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String CONFIGURATION_TAG;
    public final String CONFIGURATION_TAG_LENGTH_;
    public final String CONFIGURATION_TAG_LENGTH_PC;

    public FLOPPY_INFO(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.NAME = parent + ".name";
        this.CONFIGURATION_TAG = parent + ".configurationTag";
        this.CONFIGURATION_TAG_LENGTH_ = parent + ".configurationTag._length";
        this.CONFIGURATION_TAG_LENGTH_PC = parent + ".configurationTag.length";
    }
}
