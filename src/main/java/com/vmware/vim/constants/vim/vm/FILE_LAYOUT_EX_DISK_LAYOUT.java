/*
 * Builds the paths of one extended disk layout entry under a parent prefix. Its chain array is
 * exposed both as strings and as a nested disk unit path object, so parent 'd' yields
 * CHAIN_.FILE_KEY 'd.chain.fileKey'.
 */
package com.vmware.vim.constants.vim.vm;

public final class FILE_LAYOUT_EX_DISK_LAYOUT
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFileLayoutExDiskLayout";
    public static final String TYPE_ = "VirtualMachineFileLayoutExDiskLayout";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String CHAIN;
    public final String CHAIN_LENGTH_;
    public final String CHAIN_LENGTH_PC;
    public final FILE_LAYOUT_EX_DISK_UNIT CHAIN_;

    public FILE_LAYOUT_EX_DISK_LAYOUT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.KEY = parent + ".key";
        this.CHAIN = parent + ".chain";
        this.CHAIN_LENGTH_ = parent + ".chain._length";
        this.CHAIN_LENGTH_PC = parent + ".chain.length";
        this.CHAIN_ = new FILE_LAYOUT_EX_DISK_UNIT(parent + ".chain");
    }
}
