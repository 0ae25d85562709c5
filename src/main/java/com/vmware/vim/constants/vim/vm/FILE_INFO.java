/*
 * Derives property paths of a VM file info object by appending each field name to the parent
 * prefix. It covers the VM path name and the snapshot, suspend, log and ftMetadata directory
 * paths, for example 'fi.logDirectory' for parent 'fi'.
 */
package com.vmware.vim.constants.vim.vm;

public final class FILE_INFO
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFileInfo";
    public static final String TYPE_ = "VirtualMachineFileInfo";
    public final String DYNAMIC_TYPE;
    public final String VM_PATH_NAME;
    public final String SNAPSHOT_DIRECTORY;
    public final String SUSPEND_DIRECTORY;
    public final String LOG_DIRECTORY;
    public final String FT_METADATA_DIRECTORY;

    public FILE_INFO(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.VM_PATH_NAME = parent + ".vmPathName";
        this.SNAPSHOT_DIRECTORY = parent + ".snapshotDirectory";
        this.SUSPEND_DIRECTORY = parent + ".suspendDirectory";
        this.LOG_DIRECTORY = parent + ".logDirectory";
        this.FT_METADATA_DIRECTORY = parent + ".ftMetadataDirectory";
    }
}
