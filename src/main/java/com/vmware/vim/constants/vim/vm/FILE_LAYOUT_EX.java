/*
 * Builds property paths for the extended VM file layout under a parent prefix. The file, disk and
 * snapshot arrays each get string paths plus a nested path object built from the array path. The
 * snapshot object in turn nests its own disk layout, which nests a disk unit, so paths reach four
 * levels deep.
 */
package com.vmware.vim.constants.vim.vm;

public final class FILE_LAYOUT_EX
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFileLayoutEx";
    public static final String TYPE_ = "VirtualMachineFileLayoutEx";
    public final String DYNAMIC_TYPE;
    public final String FILE;
    public final String FILE_LENGTH_;
    public final String FILE_LENGTH_PC;
    public final FILE_LAYOUT_EX_FILE_INFO FILE_;
    public final String DISK;
    public final String DISK_LENGTH_;
    public final String DISK_LENGTH_PC;
    public final FILE_LAYOUT_EX_DISK_LAYOUT DISK_;
    public final String SNAPSHOT;
    public final String SNAPSHOT_LENGTH_;
    public final String SNAPSHOT_LENGTH_PC;
    public final FILE_LAYOUT_EX_SNAPSHOT_LAYOUT SNAPSHOT_;
    public final String TIMESTAMP;

    public FILE_LAYOUT_EX(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.FILE = parent + ".file";
        this.FILE_LENGTH_ = parent + ".file._length";
        this.FILE_LENGTH_PC = parent + ".file.length";
        // Every nested path object is built eagerly here in the constructor, each with its own
        // concatenated strings.
        this.FILE_ = new FILE_LAYOUT_EX_FILE_INFO(parent + ".file");
        this.DISK = parent + ".disk";
        this.DISK_LENGTH_ = parent + ".disk._length";
        this.DISK_LENGTH_PC = parent + ".disk.length";
        this.DISK_ = new FILE_LAYOUT_EX_DISK_LAYOUT(parent + ".disk");
        this.SNAPSHOT = parent + ".snapshot";
        this.SNAPSHOT_LENGTH_ = parent + ".snapshot._length";
        this.SNAPSHOT_LENGTH_PC = parent + ".snapshot.length";
        // Through this object, parent 'lx' gives SNAPSHOT_.DISK_.CHAIN_.FILE_KEY as
        // 'lx.snapshot.disk.chain.fileKey'.
        this.SNAPSHOT_ = new FILE_LAYOUT_EX_SNAPSHOT_LAYOUT(parent + ".snapshot");
        this.TIMESTAMP = parent + ".timestamp";
    }
}
