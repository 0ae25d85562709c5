/*
 * Builds the paths of one extended snapshot layout under a parent prefix: its key, data key and
 * memory key, plus a disk array. The disk array is exposed as strings and as a nested disk layout
 * path object.
 */
package com.vmware.vim.constants.vim.vm;

public final class FILE_LAYOUT_EX_SNAPSHOT_LAYOUT
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFileLayoutExSnapshotLayout";
    public static final String TYPE_ = "VirtualMachineFileLayoutExSnapshotLayout";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String DATA_KEY;
    public final String MEMORY_KEY;
    public final String DISK;
    public final String DISK_LENGTH_;
    public final String DISK_LENGTH_PC;
    public final FILE_LAYOUT_EX_DISK_LAYOUT DISK_;

    public FILE_LAYOUT_EX_SNAPSHOT_LAYOUT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.KEY = parent + ".key";
        this.DATA_KEY = parent + ".dataKey";
        this.MEMORY_KEY = parent + ".memoryKey";
        this.DISK = parent + ".disk";
        this.DISK_LENGTH_ = parent + ".disk._length";
        this.DISK_LENGTH_PC = parent + ".disk.length";
        // This reuses the same disk layout class that FILE_LAYOUT_EX uses, so parent 's' roots
        // DISK_.CHAIN_ at 's.disk.chain'.
        this.DISK_ = new FILE_LAYOUT_EX_DISK_LAYOUT(parent + ".disk");
    }
}
