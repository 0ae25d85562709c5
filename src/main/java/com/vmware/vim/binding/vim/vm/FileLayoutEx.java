package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The FileLayoutEx data object type stores the virtual machine's file layout.
 */
@versionClass(version5.class)
@wsdlName("VirtualMachineFileLayoutEx")
@data
@propertyOrder({
    "file",
    "disk",
    "snapshot",
    "timestamp"
})
public class FileLayoutEx extends DynamicDataImpl {

    // The serialized form is tied to this fixed value, so changing it stops previously serialized
    // FileLayoutEx objects from deserializing.
    private static final long serialVersionUID = 1L;
    // The arrays and the Calendar are public, held by reference and never copied, so the getters
    // hand out the same objects that callers can change.
    public FileLayoutEx.FileInfo[] file;
    public FileLayoutEx.DiskLayout[] disk;
    public FileLayoutEx.SnapshotLayout[] snapshot;
    // Unlike the other properties, timestamp is not marked @optional, but the no-arg constructor
    // still leaves it null until it is set.
    public Calendar timestamp;

    public FileLayoutEx() {
    }

    // The constructor stores every argument as given, with no null checks or copies.
    public FileLayoutEx(
        final FileLayoutEx.FileInfo[] file,
        final FileLayoutEx.DiskLayout[] disk,
        final FileLayoutEx.SnapshotLayout[] snapshot,
        final Calendar timestamp) {
        this.file = file;
        this.disk = disk;
        this.snapshot = snapshot;
        this.timestamp = timestamp;
    }

    /**
     * The FileType enum defines valid file types for a virtual machine file.
     *
     * @see com.vmware.vim.binding.vim.vm.FileLayoutEx.FileInfo#getType()
     */
    @versionClass(version5.class)
    @wsdlName("VirtualMachineFileLayoutExFileType")
    public enum FileType {
        /**
         * These constant names are the strings FileInfo.type is meant to hold, so renaming a
         * constant changes which type text it matches; FileType.valueOf throws
         * IllegalArgumentException for a name that is not listed here.
         */
        config,
        extendedConfig,
        diskDescriptor,
        diskExtent,
        digestDescriptor,
        digestExtent,
        diskReplicationState,
        log,
        stat,
        namespaceData,
        nvram,
        snapshotData,
        snapshotList,
        snapshotManifestList,
        suspend,
        swap,
        uwswap,
        core,
        screenshot,
        ftMetadata
    }

    /**
     * The FileInfo data object type stores the detail information for a virtual
     * machine file.
     */
    @versionClass(version5.class)
    @wsdlName("VirtualMachineFileLayoutExFileInfo")
    @data
    @propertyOrder({
        "key",
        "name",
        "type",
        "size",
        "uniqueSize"
    })
    public static class FileInfo extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;
        // A primitive int, so it is 0 when left unset.
        public int key;
        public String name;
        // The type is a plain String rather than a FileType, so any text can be stored and neither
        // the constructor nor setType checks it against the enum.
        public String type;
        // size is a primitive long and reads 0 when unset, while uniqueSize is a Long so that null
        // can mark it as absent; uniqueSize is also tagged with a later version class than the
        // rest of FileInfo.
        public long size;
        public Long uniqueSize;

        public FileInfo() {
        }

        public FileInfo(
            final int key,
            final String name,
            final String type,
            final long size,
            final Long uniqueSize) {
            this.key = key;
            this.name = name;
            this.type = type;
            this.size = size;
            this.uniqueSize = uniqueSize;
        }

        /**
         * Key to identify the file.
         */
        @versionClass(version5.class)
        public int getKey() { return this.key; }

        /**
         * Key to identify the file.
         */
        @versionClass(version5.class)
        public void setKey(final int key) { this.key = key; }

        /**
         * Name of the file.
         */
        @versionClass(version5.class)
        public String getName() { return this.name; }

        /**
         * Name of the file.
         */
        @versionClass(version5.class)
        public void setName(final String name) { this.name = name; }

        /**
         * Type of file, one of the FileType names.
         *
         * @see com.vmware.vim.binding.vim.vm.FileLayoutEx.FileType
         */
        @versionClass(version5.class)
        public String getType() { return this.type; }

        /**
         * Type of file, one of the FileType names.
         *
         * @see com.vmware.vim.binding.vim.vm.FileLayoutEx.FileType
         */
        @versionClass(version5.class)
        public void setType(final String type) { this.type = type; }

        /**
         * Size of the file in byte.
         */
        @versionClass(version5.class)
        public long getSize() { return this.size; }

        /**
         * Size of the file in byte.
         */
        @versionClass(version5.class)
        public void setSize(final long size) { this.size = size; }

        /**
         * This value represents the consumption of the virtual disk file.
         */
        @optional
        @versionClass(version8.class)
        public Long getUniqueSize() { return this.uniqueSize; }

        /**
         * This value represents the consumption of the virtual disk file.
         */
        @optional
        @versionClass(version8.class)
        public void setUniqueSize(final Long uniqueSize) { this.uniqueSize = uniqueSize; }

        @Override
        public String toString() {
            // 200 is only the starting capacity of the builder.
            final StringBuilder objString = new StringBuilder(200);
            objString.append("com.vmware.vim.binding.vim.vm.FileLayoutEx.FileInfo");
            objString.append(":\n");
            objString.append("key").append(" = ").append(this.key).append(",\n");
            objString.append("name").append(" = ").append(this.name).append(",\n");
            objString.append("type").append(" = ").append(this.type).append(",\n");
            objString.append("size").append(" = ").append(this.size).append(",\n");
            // A null uniqueSize prints as "null", while size always prints a number.
            objString.append("uniqueSize").append(" = ").append(this.uniqueSize);
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }

    }

    /**
     * The DiskUnit data object type stores the layout information for a virtual
     * disk backing unit.
     */
    @versionClass(version5.class)
    @wsdlName("VirtualMachineFileLayoutExDiskUnit")
    @data
    @propertyOrder("fileKey")
    public static class DiskUnit extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;
        /**
         * The array holds int file keys, not file names, and is kept by reference.
         */
        public int[] fileKey;

        public DiskUnit() {
        }

        public DiskUnit(final int[] fileKey) {
            this.fileKey = fileKey;
        }

        /**
         * Files for the specified virtual disk layout.
         */
        @map
        @versionClass(version5.class)
        public int[] getFileKey() { return this.fileKey; }

        /**
         * Files for the specified virtual disk layout.
         */
        @map
        @versionClass(version5.class)
        public void setFileKey(final int[] fileKey) { this.fileKey = fileKey; }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.vm.FileLayoutEx.DiskUnit");
            objString.append(":\n");
            // An int[] appends as its type and identity hash, such as "[I@1b6d3586", not as the
            // key values.
            objString.append("fileKey").append(" = ").append(this.fileKey);
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }

    }

    /**
     * The DiskLayout data object type stores the layout information for a
     * virtual disk.
     */
    @versionClass(version5.class)
    @wsdlName("VirtualMachineFileLayoutExDiskLayout")
    @data
    @propertyOrder({
        "key",
        "chain"
    })
    public static class DiskLayout extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;
        public int key;
        // chain is annotated @list, while the other arrays in this file are annotated @map.
        public FileLayoutEx.DiskUnit[] chain;

        public DiskLayout() {
        }

        public DiskLayout(
            final int key,
            final FileLayoutEx.DiskUnit[] chain){
            this.key = key;
            this.chain = chain;
        }

        /**
         * Key to identify the virtual disk.
         */
        @versionClass(version5.class)
        public int getKey() { return this.key; }

        /**
         * Key to identify the virtual disk.
         */
        @versionClass(version5.class)
        public void setKey(final int key) { this.key = key; }

        /**
         * Disk chain of file keys associated with the virtual disk.
         */
        @list
        @optional
        @versionClass(version5.class)
        public FileLayoutEx.DiskUnit[] getChain() { return this.chain; }

        /**
         * Disk chain of file keys associated with the virtual disk.
         */
        @list
        @optional
        @versionClass(version5.class)
        public void setChain(final FileLayoutEx.DiskUnit[] chain) { this.chain = chain; }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.vm.FileLayoutEx.DiskLayout");
            objString.append(":\n");
            objString.append("key").append(" = ").append(this.key).append(",\n");
            // The chain array prints as its identity, not as the DiskUnit entries it holds.
            objString.append("chain").append(" = ").append(this.chain);
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }

    }

    /**
     * The SnapshotLayout data object type stores the layout information for a
     * snapshot of a virtual machine.
     */
    @versionClass(version5.class)
    @wsdlName("VirtualMachineFileLayoutExSnapshotLayout")
    @data
    @propertyOrder({
        "key",
        "dataKey",
        "disk"
    })
    public static class SnapshotLayout extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;
        public ManagedObjectReference key;
        // A primitive int, so dataKey reads 0 when unset, unlike key, which is null.
        public int dataKey;
        public FileLayoutEx.DiskLayout[] disk;

        public SnapshotLayout() {
        }

        public SnapshotLayout(
            final ManagedObjectReference key,
            final int dataKey,
            final FileLayoutEx.DiskLayout[] disk){
            this.key = key;
            this.dataKey = dataKey;
            this.disk = disk;
        }

        /**
         * Reference to the snapshot that this layout describes.
         */
        @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
        @versionClass(version5.class)
        public ManagedObjectReference getKey() { return this.key; }

        /**
         * Reference to the snapshot that this layout describes.
         */
        @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
        @versionClass(version5.class)
        public void setKey(final ManagedObjectReference key) { this.key = key; }

        /**
         * Key to identify the files in the snapshot.
         */
        @versionClass(version5.class)
        public int getDataKey() { return this.dataKey; }

        /**
         * Key to identify the files in the snapshot.
         */
        @versionClass(version5.class)
        public void setDataKey(final int dataKey) { this.dataKey = dataKey; }

        /**
         * Disk backing information.
         */
        @map
        @optional
        @versionClass(version5.class)
        public FileLayoutEx.DiskLayout[] getDisk() { return this.disk; }

        /**
         * Disk backing information.
         */
        @map
        @optional
        @versionClass(version5.class)
        public void setDisk(final FileLayoutEx.DiskLayout[] disk) { this.disk = disk; }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.vm.FileLayoutEx.SnapshotLayout");
            objString.append(":\n");
            objString.append("key").append(" = ");
            // Without this check, an unset key would make getClass() throw a NullPointerException.
            if (this.key == null) {
                objString.append("null");
            }
            else {
                // This prints class name and hex hash code, such as
                // "ManagedObjectReference@1b6d3586", not the key's own toString.
                objString.append(this.key.getClass().getName()).append("@").append(Integer.toHexString(this.key.hashCode()));
            }
            objString.append(",\n");
            objString.append("dataKey").append(" = ").append(this.dataKey).append(",\n");
            objString.append("disk").append(" = ").append(this.disk);
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }

    }

    /**
     * List of detailed information for virtual machine files (including the
     * configuration file, NVRAM file, etc.).
     */
    @map
    @optional
    @versionClass(version5.class)
    public FileLayoutEx.FileInfo[] getFile() { return this.file; }

    /**
     * List of detailed information for virtual machine files (including the
     * configuration file, NVRAM file, etc.).
     */
    @map
    @optional
    @versionClass(version5.class)
    public void setFile(final FileLayoutEx.FileInfo[] file) { this.file = file; }

    /**
     * Disk files for this virtual machine.
     */
    @map
    @optional
    @versionClass(version5.class)
    public FileLayoutEx.DiskLayout[] getDisk() { return this.disk; }

    /**
     * Disk files for this virtual machine.
     */
    @map
    @optional
    @versionClass(version5.class)
    public void setDisk(final FileLayoutEx.DiskLayout[] disk) { this.disk = disk; }

    /**
     * Snapshot information for this virtual machine.
     */
    @map
    @optional
    @versionClass(version5.class)
    public FileLayoutEx.SnapshotLayout[] getSnapshot() { return this.snapshot; }

    /**
     * Snapshot information for this virtual machine.
     */
    @map
    @optional
    @versionClass(version5.class)
    public void setSnapshot(final FileLayoutEx.SnapshotLayout[] snapshot) { this.snapshot = snapshot; }

    /**
     * Time when this FileLayoutEx information is generated.
     */
    @versionClass(version5.class)
    public Calendar getTimestamp() { return this.timestamp; }

    /**
     * Time when this FileLayoutEx information is generated.
     */
    @versionClass(version5.class)
    public void setTimestamp(final Calendar timestamp) { this.timestamp = timestamp; }

    @Override
    public String toString() {
        // 160 is only an initial capacity; the builder grows to fit the output.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("com.vmware.vim.binding.vim.vm.FileLayoutEx");
        objString.append(":\n");
        objString.append("file").append(" = ").append(this.file).append(",\n");
        objString.append("disk").append(" = ").append(this.disk).append(",\n");
        objString.append("snapshot").append(" = ").append(this.snapshot).append(",\n");
        // A null timestamp prints "null"; otherwise the Calendar's own toString is appended.
        objString.append("timestamp").append(" = ").append(this.timestamp);
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }
}
