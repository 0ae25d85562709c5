package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Description of a VMFS volume.
 */
@versionClass(version2.class)
@wsdlName("HostVmfsVolume")
@data
@propertyOrder({"blockSizeMb", "maxBlocks", "majorVersion", "version",
  "uuid", "extent", "vmfsUpgradable", "forceMountedInfo", "ssd"})
public interface VmfsVolume extends FileSystemVolume {

    /**
     * Block size of the VMFS volume in MB.
     */
    @versionClass(version2.class)
    int getBlockSizeMb();

    /**
     * Block size of the VMFS volume in MB.
     */
    @versionClass(version2.class)
    void setBlockSizeMb(int arg);

    /**
     * The maximum number of block this VMFS version can theoretically support.
     */
    @versionClass(version2.class)
    int getMaxBlocks();

    /**
     * The maximum number of block this VMFS version can theoretically support.
     */
    @versionClass(version2.class)
    void setMaxBlocks(int arg);

    /**
     * The major version of this VMFS volume.
     */
    @versionClass(version2.class)
    int getMajorVersion();

    /**
     * The major version of this VMFS volume.
     */
    @versionClass(version2.class)
    void setMajorVersion(int arg);

    /**
     * The VMFS version of this volume.
     */
    @versionClass(version2.class)
    String getVersion();

    /**
     * The VMFS version of this volume.
     */
    @versionClass(version2.class)
    void setVersion(String arg);

    /**
     * The UUID of the VMFS volume.
     */
    @versionClass(version2.class)
    String getUuid();

    /**
     * The UUID of the VMFS volume.
     */
    @versionClass(version2.class)
    void setUuid(String arg);

    /**
     * The device backing portions of this VMFS volume.
     */
    @list
    @versionClass(version2.class)
    ScsiDisk.Partition[] getExtent();

    /**
     * The device backing portions of this VMFS volume.
     */
    @list
    @versionClass(version2.class)
    void setExtent(ScsiDisk.Partition[] arg);

    /**
     * Whether this VMFS volume can be upgraded.
     */
    @versionClass(version2.class)
    boolean isVmfsUpgradable();

    /**
     * Whether this VMFS volume can be upgraded.
     */
    @versionClass(version2.class)
    void setVmfsUpgradable(boolean arg);

    /**
     * Information about whether or not the VMFS volume should be force
     * mounted, i.e. mounted in spite of duplicate extents.
     */
    @optional
    @versionClass(version5.class)
    ForceMountedInfo getForceMountedInfo();

    /**
     * Information about whether or not the VMFS volume should be force
     * mounted, i.e. mounted in spite of duplicate extents.
     */
    @optional
    @versionClass(version5.class)
    void setForceMountedInfo(ForceMountedInfo arg);

    /**
     * @deprecated use {@link #getSsd()} instead.
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    Boolean isSsd();

    /**
     * Flag that indicates whether the filesystem resides on solid-state-disks,
     * absent if the information is not available.
     */
    @optional
    @versionClass(version7.class)
    Boolean getSsd();

    /**
     * Flag that indicates whether the filesystem resides on solid-state-disks,
     * absent if the information is not available.
     */
    @optional
    @versionClass(version7.class)
    void setSsd(Boolean arg);

    // Input shape for HostVmfsSpec, which differs from VmfsVolume. It takes a single extent
    // instead of an array, and blockSizeMb is a nullable Integer instead of an int. @propertyOrder
    // fixes the serialized field order, and it is not the same order as the outer type's.
    @versionClass(version2.class)
    @wsdlName("HostVmfsSpec")
    @data
    @propertyOrder({"extent", "blockSizeMb", "majorVersion",
     "volumeName"})
    interface Specification extends DynamicData {

        // Exactly one partition, not @optional. VmfsVolume, by contrast, lists every extent as an
        // array.
        @versionClass(version2.class)
        ScsiDisk.Partition getExtent();

        @versionClass(version2.class)
        void setExtent(ScsiDisk.Partition arg);

        // Boxed Integer marked @optional, so null means "not supplied". The volume's own
        // blockSizeMb is a primitive int in MB and is always present.
        @optional
        @versionClass(version2.class)
        Integer getBlockSizeMb();

        @optional
        @versionClass(version2.class)
        void setBlockSizeMb(Integer arg);

        // A primitive int, so a value is always sent. 0 is indistinguishable from "not set".
        @versionClass(version2.class)
        int getMajorVersion();

        @versionClass(version2.class)
        void setMajorVersion(int arg);

        // Required and not @optional. A null here has no absent state to fall back on.
        @versionClass(version2.class)
        String getVolumeName();

        @versionClass(version2.class)
        void setVolumeName(String arg);
    }
}
