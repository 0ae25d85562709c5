/*
 * Builds the paths of one disk unit under a parent prefix. fileKey is treated as an array with
 * bare, '._length' and '.length' forms, such as 'u.fileKey.length' for parent 'u'.
 */
package com.vmware.vim.constants.vim.vm;

public final class FILE_LAYOUT_EX_DISK_UNIT
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFileLayoutExDiskUnit";
    public static final String TYPE_ = "VirtualMachineFileLayoutExDiskUnit";
    public final String DYNAMIC_TYPE;
    public final String FILE_KEY;
    public final String FILE_KEY_LENGTH_;
    public final String FILE_KEY_LENGTH_PC;

    public FILE_LAYOUT_EX_DISK_UNIT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.FILE_KEY = parent + ".fileKey";
        this.FILE_KEY_LENGTH_ = parent + ".fileKey._length";
        this.FILE_KEY_LENGTH_PC = parent + ".fileKey.length";
    }
}
