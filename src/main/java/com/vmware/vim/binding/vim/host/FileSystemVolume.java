package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The details of a mounted filesystem volume.
 */
@versionClass(version1.class)
@wsdlName("HostFileSystemVolume")
@data
@propertyOrder({ "type", "name", "capacity", })
public class FileSystemVolume extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
    // Changing this value makes Java serialization reject instances that were written with the old
    // value.
    private static final long serialVersionUID = 1L;

    /**
     * Possible file system type.
     */
    @versionClass(version10.class)
    @wsdlName("HostFileSystemVolumeFileSystemType")
    public static enum FileSystemType {
        /**
         * The file system type is VMFS.
         */
        VMFS,
        /**
         * The file system type is NFSv3.
         */
        NFS,
        /**
         * The file system type is NFSv4.1. (NFS 4.1)
         */
        NFS41,
        /**
         * The file system type is CIFS.
         */
        CIFS,
        /**
         * The file system type is vsan.
         */
        vsan,
        /** 
         * Virtual Flash File System (VFFS). Encapsulates all flash devices found to be locally present in the host into a single resource pool. Its presence could be used by VFC to allocate capacity on this VFFS.
         */
        VFFS,
        VVOL,
        /**
         * The file system type is PMEM.
         */
        PMEM,
        vsanD,
        /**
         * The file system type is unknown to the current version of the productstack.
         */
        OTHER,
    }

    /**
     * The type of the filesystem - VMFS, NFS, etc.
     */
    public String type;
    /**
     * The shortname of the volume. For filesystems that are backed by devices, this should also be the name of a disk partition device.
     */
    public String name;
    /**
     * The total capacity of this volume.
     */
    public long   capacity;

    // Leaves type and name null and capacity at 0.
    public FileSystemVolume() {
    }

    // type is stored as a String and is not checked against FileSystemType. Constant names mix
    // case (VMFS, vsan, vsanD), so comparisons must match case exactly.
    public FileSystemVolume(
            final String type,
            final String name,
            final long capacity) {
        this.type = type;
        this.name = name;
        this.capacity = capacity;
    }

    /**
     * The type of the filesystem - VMFS, NFS, etc.
     */
    @versionClass(version1.class)
    public String getType() {
        // FileSystemType.valueOf on this string throws IllegalArgumentException for any name the
        // enum lacks. Such a value is not mapped to OTHER automatically.
        return this.type;
    }

    /**
     * The type of the filesystem - VMFS, NFS, etc.
     */
    @versionClass(version1.class)
    public void setType(final String type) {
        this.type = type;
    }

    /**
     * The shortname of the volume. For filesystems that are backed by devices, this should also be the name of a disk partition device.
     */
    @versionClass(version1.class)
    public String getName() {
        return this.name;
    }

    /**
     * The shortname of the volume. For filesystems that are backed by devices, this should also be the name of a disk partition device.
     */
    @versionClass(version1.class)
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * The total capacity of this volume.
     */
    @versionClass(version1.class)
    public long getCapacity() {
        return this.capacity;
    }

    /**
     * The total capacity of this volume.
     */
    @versionClass(version1.class)
    public void setCapacity(final long capacity) {
        // Any long is accepted, including 0 and negative values.
        this.capacity = capacity;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.FileSystemVolume) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("type = ").append(getType()).append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        // Capacity prints as a plain decimal long, with no unit added.
        objString.append("   ").append("capacity = ").append(getCapacity()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
