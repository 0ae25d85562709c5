/*
 * Holds a virtual machine's file layout as a plain data object: arrays of configuration and log
 * file paths, a swap file path, and per-disk and per-snapshot file lists kept in the two nested
 * types. Every getter and setter reads or writes a public field directly, with no copying or
 * checks, so a caller that keeps an array it passed in or got back shares it with this object.
 * Each of the three classes has a toString that builds an indented multi-line rendering. The outer
 * toString embeds each nested entry's own rendering through string concatenation. The annotations
 * record the wire name, property order and version of each type and accessor.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The list of files that make up a virtual machine's configuration, log, and swap files. Includes all virtual disk files.
 **/
@data
@versionClass(version1.class)
@wsdlName("VirtualMachineFileLayout")
@propertyOrder({
    "configFile",
    "logFile",
    "disk",
    "snapshot",
    "swapFile",
})
@Deprecated
public class FileLayout extends DynamicDataImpl {

    // Fixed serialization version id shared by the outer class; the nested classes declare their
    // own with the same value.
    private static final long serialVersionUID = 1L;

    /**
     * The list of configuration files belonging to the virtual machine.
     **/
    public String[] configFile;

    /**
     * The list of log files.
     **/
    public String[] logFile;

    /**
     * The list of virtual disks in the virtual machine. Each entry lists files belonging to a single virtual disk.
     **/
    public DiskLayout disk[];

    /**
     * Files belonging to snapshots of the virtual machine.
     **/
    public SnapshotLayout snapshot[];

    /**
     * Path to the virtual machine's swap file.
     **/
    public String swapFile;

    // Leaves every field null, which toString then prints as the literal text null for each
    // property.
    public FileLayout() {
    }

    // Stores the given arrays by reference rather than copying them, so later changes to those
    // arrays show through this object.
    public FileLayout(
            String configFile[],
            String logFile[],
            DiskLayout disk[],
            SnapshotLayout snapshot[],
            String swapFile) {
        this.configFile = configFile;
        this.logFile = logFile;
        this.disk = disk;
        this.snapshot = snapshot;
        this.swapFile = swapFile;
    }

    // Returns the stored array itself, or null when it was never set; changes to the returned
    // array change this object.
    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    public String[] getConfigFile() {
        return this.configFile;
    }

    // Accepts null or an empty array; toString prints null for the first and an empty bracket pair
    // for the second.
    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    public void setConfigFile(String[] configFile) {
        this.configFile = configFile;
    }

    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    public String[] getLogFile() {
        return this.logFile;
    }

    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    public void setLogFile(String[] logFile) {
        this.logFile = logFile;
    }

    // Each element is a DiskLayout whose key and file list are rendered by its own toString when
    // the outer object is printed.
    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    public DiskLayout[] getDisk() {
        return this.disk;
    }

    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    public void setDisk(DiskLayout[] disk) {
        this.disk = disk;
    }

    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    public SnapshotLayout[] getSnapshot() {
        return this.snapshot;
    }

    @map
    @optional
    @versionClass(version1.class)
    @Deprecated
    public void setSnapshot(SnapshotLayout[] snapshot) {
        this.snapshot = snapshot;
    }

    // The only property of the outer class without @map, since it holds one path rather than an
    // array.
    @optional
    @versionClass(version1.class)
    @Deprecated
    public String getSwapFile() {
        return this.swapFile;
    }

    @optional
    @versionClass(version1.class)
    @Deprecated
    public void setSwapFile(String swapFile) {
        this.swapFile = swapFile;
    }

    /**
     * Files belonging to a virtual disk.
     **/
    @data
    @versionClass(version1.class)
    @wsdlName("VirtualMachineFileLayoutDiskLayout")
    @propertyOrder({
        "key",
        "diskFile",
    })
    public static class DiskLayout extends DynamicDataImpl {

        // Version id for the nested disk type, kept separate from the outer class's id.
        private static final long serialVersionUID = 1L;

        /**
         * Key of this disk.
         **/
        public int key;

        /**
         * List of files for this virtual disk.
         **/
        public String diskFile[];

        // Leaves key at the int default 0 and diskFile null.
        public DiskLayout() {
        }

        public DiskLayout(
                int key,
                String diskFile[]) {
            this.key = key;
            this.diskFile = diskFile;
        }

        // The key is a primitive int, so unlike the other properties it can never be null and
        // toString appends it without a null check.
        @versionClass(version1.class)
        public int getKey() {
            return this.key;
        }

        @versionClass(version1.class)
        public void setKey(int key) {
            this.key = key;
        }

        @map
        @versionClass(version1.class)
        public String[] getDiskFile() {
            return this.diskFile;
        }

        // Stores the array by reference like the outer setters; a null array prints as null and an
        // empty one as an empty bracket pair.
        @map
        @versionClass(version1.class)
        public void setDiskFile(String[] diskFile) {
            this.diskFile = diskFile;
        }

        // Renders the header, then dynamicType, dynamicProperty, key and diskFile in that order,
        // each on a line indented three spaces and ending in a comma except the last.
        @Override
        public String toString() {
            // Starting capacity is only a sizing hint; the builder grows past 160 characters if
            // the file list is long.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.DiskLayout) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Prints a comma after every element except the last: with two dynamic properties,
                // index 0 gets a comma because 0 < 1, and index 1 does not.
                for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
                    objString.append("      ");
                    // Concatenating with an empty string turns a null element into the text null
                    // instead of throwing, and otherwise uses the element's own toString.
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i0], true));
                    if (i0 < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("key = ");
            objString.append(getKey());
            objString.append(",\n");
            objString.append("   ");
            objString.append("diskFile = ");
            // A null array and an empty one print differently: null gives the word null, an empty
            // array gives the STRING header followed by a lone closing bracket.
            if (getDiskFile() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i1 = 0; i1 < getDiskFile().length; i1++) {
                    objString.append("      ");
                    // Paths are appended as they are, without indentation; a null entry in the
                    // array appends the text null.
                    objString.append(getDiskFile()[i1]);
                    if (i1 < getDiskFile().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // The final property ends with a newline but no comma, which closes the
            // brace-delimited block.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    /**
     * Snapshot files.
     **/
    @data
    @versionClass(version1.class)
    @wsdlName("VirtualMachineFileLayoutSnapshotLayout")
    @propertyOrder({
        "key",
        "snapshotFile",
    })
    public static class SnapshotLayout extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        /**
         * Reference to this snapshot.
         **/
        public ManagedObjectReference key;

        /**
         * Files on the datastore for this snapshot.
         **/
        public String snapshotFile[];

        // Leaves both key and snapshotFile null, and toString prints each as null.
        public SnapshotLayout() {
        }

        public SnapshotLayout(
                ManagedObjectReference key,
                String snapshotFile[]) {
            this.key = key;
            this.snapshotFile = snapshotFile;
        }

        // The annotation ties this reference to the Snapshot managed type; the value itself is
        // only the reference, not the snapshot's data.
        @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
        @versionClass(version1.class)
        public ManagedObjectReference getKey() {
            return this.key;
        }

        @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
        @versionClass(version1.class)
        public void setKey(ManagedObjectReference key) {
            this.key = key;
        }

        @map
        @versionClass(version1.class)
        public String[] getSnapshotFile() {
            return this.snapshotFile;
        }

        @map
        @versionClass(version1.class)
        public void setSnapshotFile(String[] snapshotFile) {
            this.snapshotFile = snapshotFile;
        }

        // Follows the same layout as the disk toString, except that the key is an object reference
        // and so gets its own null check.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.SnapshotLayout) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i0], true));
                    if (i0 < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("key = ");
            // Unlike the primitive disk key, this reference may be null, so it is checked before
            // indenting its string form.
            if (getKey() == null) {
                objString.append("null");
            } else {
                // Passes false to indent here, while array elements in this file pass true; the
                // key is a single value placed after its label on the same line.
                objString.append(StringUtil.indent("" + getKey(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("snapshotFile = ");
            if (getSnapshotFile() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                // With snapshotFile holding "x" and "y", the loop emits "x," then "y" on separate
                // lines, each indented six spaces, before the closing bracket.
                for (int i1 = 0; i1 < getSnapshotFile().length; i1++) {
                    objString.append("      ");
                    objString.append(getSnapshotFile()[i1]);
                    if (i1 < getSnapshotFile().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    @Override
    public String toString() {
        // Starts larger than the nested classes' builders because this rendering holds five
        // properties plus the nested disk and snapshot blocks.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.vm.FileLayout) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        // getDynamicType is appended directly, so a null type prints as the text null.
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The dynamic property list is read through the getter on each pass, so it is rendered
            // from whatever array the inherited accessor returns.
            for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i0], true));
                if (i0 < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("configFile = ");
        if (getConfigFile() == null) {
            objString.append("null");
        } else {
            // Configuration and log paths share one format: the STRING header, one path per line
            // indented six spaces, commas between entries, and a closing bracket indented three
            // spaces.
            objString.append("(STRING) [\n");
            for (int i1 = 0; i1 < getConfigFile().length; i1++) {
                objString.append("      ");
                objString.append(getConfigFile()[i1]);
                if (i1 < getConfigFile().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("logFile = ");
        if (getLogFile() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i1 = 0; i1 < getLogFile().length; i1++) {
                objString.append("      ");
                objString.append(getLogFile()[i1]);
                if (i1 < getLogFile().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("disk = ");
        if (getDisk() == null) {
            objString.append("null");
        } else {
            // Each disk is rendered by calling DiskLayout.toString through concatenation, then
            // passed to indent, so its multi-line block nests under this list; a null entry prints
            // as null.
            objString.append("(vim.vm.DiskLayout) [\n");
            for (int i1 = 0; i1 < getDisk().length; i1++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDisk()[i1], true));
                if (i1 < getDisk().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("snapshot = ");
        if (getSnapshot() == null) {
            objString.append("null");
        } else {
            // Snapshots are nested in the same way as disks, using SnapshotLayout.toString for
            // each entry.
            objString.append("(vim.vm.SnapshotLayout) [\n");
            for (int i1 = 0; i1 < getSnapshot().length; i1++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getSnapshot()[i1], true));
                if (i1 < getSnapshot().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("swapFile = ");
        // No null check is needed here, because appending a null String to a StringBuilder writes
        // the text null, which matches the null branches used for the other properties.
        objString.append(getSwapFile());
        // As the last property, swapFile is followed only by a newline and the closing brace, with
        // no trailing comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
