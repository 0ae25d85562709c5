/*
 * Builds the key and disk file paths of one disk layout entry under a parent prefix. diskFile is
 * treated as an array, so it also gets '._length' and '.length' forms, for example
 * 'd.diskFile._length' for parent 'd'.
 */
package com.vmware.vim.constants.vim.vm;

public final class FILE_LAYOUT_DISK_LAYOUT
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFileLayoutDiskLayout";
    public static final String TYPE_ = "VirtualMachineFileLayoutDiskLayout";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String DISK_FILE;
    public final String DISK_FILE_LENGTH_;
    public final String DISK_FILE_LENGTH_PC;

    public FILE_LAYOUT_DISK_LAYOUT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.KEY = parent + ".key";
        this.DISK_FILE = parent + ".diskFile";
        this.DISK_FILE_LENGTH_ = parent + ".diskFile._length";
        this.DISK_FILE_LENGTH_PC = parent + ".diskFile.length";
    }
}
