/*
 * Builds the key and snapshot file paths of one snapshot layout entry under a parent prefix.
 * snapshotFile is an array and also gets '._length' and '.length' forms, for example
 * 's.snapshotFile._length' for parent 's'.
 */
package com.vmware.vim.constants.vim.vm;

public final class FILE_LAYOUT_SNAPSHOT_LAYOUT
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFileLayoutSnapshotLayout";
    public static final String TYPE_ = "VirtualMachineFileLayoutSnapshotLayout";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String SNAPSHOT_FILE;
    public final String SNAPSHOT_FILE_LENGTH_;
    public final String SNAPSHOT_FILE_LENGTH_PC;

    public FILE_LAYOUT_SNAPSHOT_LAYOUT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.KEY = parent + ".key";
        this.SNAPSHOT_FILE = parent + ".snapshotFile";
        this.SNAPSHOT_FILE_LENGTH_ = parent + ".snapshotFile._length";
        this.SNAPSHOT_FILE_LENGTH_PC = parent + ".snapshotFile.length";
    }
}
