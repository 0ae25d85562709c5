/*
 * Builds property paths for a VM file layout under a parent prefix. The config and log file arrays
 * get only string paths. The disk and snapshot arrays also get nested path objects built from the
 * same array path, so one instance exposes the whole path tree.
 */
package com.vmware.vim.constants.vim.vm;

public final class FILE_LAYOUT
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFileLayout";
    public static final String TYPE_ = "VirtualMachineFileLayout";
    public final String DYNAMIC_TYPE;
    public final String CONFIG_FILE;
    public final String CONFIG_FILE_LENGTH_;
    public final String CONFIG_FILE_LENGTH_PC;
    public final String LOG_FILE;
    public final String LOG_FILE_LENGTH_;
    public final String LOG_FILE_LENGTH_PC;
    public final String DISK;
    public final String DISK_LENGTH_;
    public final String DISK_LENGTH_PC;
    public final FILE_LAYOUT_DISK_LAYOUT DISK_;
    public final String SNAPSHOT;
    public final String SNAPSHOT_LENGTH_;
    public final String SNAPSHOT_LENGTH_PC;
    public final FILE_LAYOUT_SNAPSHOT_LAYOUT SNAPSHOT_;
    public final String SWAP_FILE;

    public FILE_LAYOUT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.CONFIG_FILE = parent + ".configFile";
        this.CONFIG_FILE_LENGTH_ = parent + ".configFile._length";
        this.CONFIG_FILE_LENGTH_PC = parent + ".configFile.length";
        this.LOG_FILE = parent + ".logFile";
        this.LOG_FILE_LENGTH_ = parent + ".logFile._length";
        this.LOG_FILE_LENGTH_PC = parent + ".logFile.length";
        this.DISK = parent + ".disk";
        this.DISK_LENGTH_ = parent + ".disk._length";
        this.DISK_LENGTH_PC = parent + ".disk.length";
        // With parent 'layout', DISK_.DISK_FILE resolves to 'layout.disk.diskFile' and DISK_.KEY
        // to 'layout.disk.key'.
        this.DISK_ = new FILE_LAYOUT_DISK_LAYOUT(parent + ".disk");
        this.SNAPSHOT = parent + ".snapshot";
        this.SNAPSHOT_LENGTH_ = parent + ".snapshot._length";
        this.SNAPSHOT_LENGTH_PC = parent + ".snapshot.length";
        // Likewise SNAPSHOT_.SNAPSHOT_FILE_LENGTH_ becomes 'layout.snapshot.snapshotFile._length'.
        this.SNAPSHOT_ = new FILE_LAYOUT_SNAPSHOT_LAYOUT(parent + ".snapshot");
        // SWAP_FILE is a single path with no length variants, unlike the array fields above.
        this.SWAP_FILE = parent + ".swapFile";
    }
}
