package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The FileLayout data objects lists the files that comprise a virtual machine.
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineFileLayout")
@Deprecated
@data
@propertyOrder({ "configFile", "logFile", "disk", "snapshot", "swapFile" })
public interface FileLayout extends DynamicData {

    /**
     * The data object type for storing file names in a snapshot.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualMachineFileLayoutSnapshotLayout")
    @data
    @propertyOrder({ "key", "snapshotFile" })
    public interface SnapshotLayout extends DynamicData {

        /**
         * @return the key
         */
        @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
        @versionClass(version2.class)
        ManagedObjectReference getKey();

        /**
         * @param key
         *            the key to set
         */
        @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
        @versionClass(version2.class)
        void setKey(ManagedObjectReference key);

        /**
         * @return the snapshotFile
         */
        @map
        @versionClass(version2.class)
        String[] getSnapshotFile();

        /**
         * @param snapshotFile
         *            the snapshotFile to set
         */
        @map
        @versionClass(version2.class)
        void setSnapshotFile(String[] snapshotFile);
    }


    /**
     * The data object type for storing file names in a disk layout.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualMachineFileLayoutDiskLayout")
    @data
    @propertyOrder({ "key", "diskFile" })
    public interface DiskLayout extends DynamicData {

        /**
         * @return the key
         */
        @versionClass(version2.class)
        int getKey();

        /**
         * @param key
         *            the key to set
         */
        @versionClass(version2.class)
        void setKey(int key);

        /**
         * @return the diskFile
         */
        @map
        @versionClass(version2.class)
        String[] getDiskFile();

        /**
         * @param diskFile
         *            the diskFile to set
         */
        @map
        @versionClass(version2.class)
        void setDiskFile(String[] diskFile);
    }


    /**
     * @return the configFile
     */
    @Deprecated
    @map
    @optional
    @versionClass(version2.class)
    String[] getConfigFile();

    /**
     * @param configFile
     *            the configFile to set
     */
    @Deprecated
    @map
    @optional
    @versionClass(version2.class)
    void setConfigFile(String[] configFile);

    /**
     * @return the logFile
     */
    @Deprecated
    @map
    @optional
    @versionClass(version2.class)
    String[] getLogFile();

    /**
     * @param logFile
     *            the logFile to set
     */
    @Deprecated
    @map
    @optional
    @versionClass(version2.class)
    void setLogFile(String[] logFile);

    /**
     * @return the disk
     */
    @Deprecated
    @map
    @optional
    @versionClass(version2.class)
    DiskLayout[] getDisk();

    /**
     * @param disk
     *            the disk to set
     */
    @Deprecated
    @map
    @optional
    @versionClass(version2.class)
    void setDisk(DiskLayout[] disk);

    /**
     * @return the snapshot
     */
    @Deprecated
    @map
    @optional
    @versionClass(version2.class)
    SnapshotLayout[] getSnapshot();

    /**
     * @param snapshot
     *            the snapshot to set
     */
    @Deprecated
    @map
    @optional
    @versionClass(version2.class)
    void setSnapshot(SnapshotLayout[] snapshot);

    /**
     * @return the swapFile
     */
    @Deprecated
    @optional
    @versionClass(version2.class)
    String getSwapFile();

    /**
     * @param swapFile
     *            the swapFile to set
     */
    @Deprecated
    @optional
    @versionClass(version2.class)
    void setSwapFile(String swapFile);
}
