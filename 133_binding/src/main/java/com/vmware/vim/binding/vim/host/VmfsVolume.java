package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A HostVmfsVolume object contains VMFS specific properties of a filesystem
 * volume accessible from a host.
 * 
 * 
 * @see Specification#getVolumeName()
 */

@versionClass(version2.class)
@wsdlName("HostVmfsVolume")
@data
@propertyOrder({"blockSizeMb", "blockSize", "unmapGranularity", "unmapPriority", "maxBlocks", "majorVersion", "version", "uuid", "extent", "vmfsUpgradable", "forceMountedInfo", "ssd", "local", "scsiDiskType"})
public interface VmfsVolume extends FileSystemVolume {
/**
 * Size in megabytes of the blocks that represent the minimum amount
 *              of storage that can be allocated in this file system. This is specified when
 *              the file system is created using an HostVmfsSpec specification.
 * @return the block size of this filesystem in megabytes.
 * @see Specification
 * @deprecated please use the blockSize field instead.
 * 
 */

@versionClass(version2.class)
    @Deprecated 
    int getBlockSizeMb();

// Primitive int, so it always carries a value, unlike the nullable blockSize that replaces it. The
// unit is megabytes: 8 means 8 MB blocks.
@versionClass(version2.class)
    @Deprecated 
    void setBlockSizeMb(int blockSizeMb);
    /**
    * The VMFS volume's block size.
    * @return The VMFS volume's block size.
    * 
    */
    @optional
    @versionClass(version11.class)
    Integer getBlockSize();

    // Replaces the deprecated blockSizeMb from version11. It is boxed, so it may be null, and
    // readers may need blockSizeMb instead.
    @optional
    @versionClass(version11.class)
    void setBlockSize(Integer blockSize);

/**
 * The VMFS volume's unmap granularity in kilobytes.
 * @return The VMFS volume's unmap granularity in kilobytes.
 * 
 */

    @optional
@versionClass(version11.class)
    Integer getUnmapGranularity();

    // In kilobytes. For example, 1024 means unmap works in 1024 KB units, which is 1 MB.
    @optional
@versionClass(version11.class)
    void setUnmapGranularity(Integer unmapGranularity);
/**
 * The VMFS volume's unmap priority.
 * @return The VMFS volume's unmap priority.
 * 
 */

    @optional
@versionClass(version11.class)
    String getUnmapPriority();

    // Held as a String, not as UnmapPriority, so values are not checked against that enum at
    // compile time.
    @optional
@versionClass(version11.class)
    void setUnmapPriority(String unmapPriority);
         
/**
 * Maximum number of blocks this file system can support.  This is
 *              determined by block size: a larger block size results in a smaller number
 *              of maximum blocks.
 * @return the maximum number of blocks supported.
 * 
 */

@versionClass(version2.class)
    int getMaxBlocks();

// Required primitive int. Per the doc above, it falls as block size rises, so read it together
// with the block size.
@versionClass(version2.class)
    void setMaxBlocks(int maxBlocks);
/**
 * The major file system version.
 * @return the major version of the file system.
 * 
 */

@versionClass(version2.class)
    int getMajorVersion();

// Required. Specification.majorVersion documents 1 or 2 as the versions to create.
@versionClass(version2.class)
    void setMajorVersion(int majorVersion);
/**
 * The minor file system version.  Minor versions are used to describe the format of file system metadata.
 * @return the minor file system version.
 * 
 */

@versionClass(version2.class)
    String getVersion();

// A String, not a number. The minor version is kept textual.
@versionClass(version2.class)
    void setVersion(String version);
/**
 * The UUID of the file system.
 * @return the UUID of the file system.
 * 
 */

@versionClass(version2.class)
    String getUuid();

@versionClass(version2.class)
    void setUuid(String uuid);
/**
 * Passthrough disk partitions that are part of this file system.
 *              There may be multiple non-contiguous partitions due to span/concatenate extents.
 * @return the disk partitions that make up this file system.
 * @see ScsiDisk.Partition
 * 
 */

    @list
@versionClass(version2.class)
    ScsiDisk.Partition[] getExtent();


    // @list, not @map, so entries form an ordered list rather than a keyed one. There may be
    // several non-contiguous partitions.
    @list
@versionClass(version2.class)
    void setExtent(ScsiDisk.Partition[] extent);
/**
 * Flag indicates if the VMFS volume is upgradable.
 */

@versionClass(version2.class)
    boolean isVmfsUpgradable();

// Primitive boolean, so it is never null and uses the is- prefix.
@versionClass(version2.class)
    void setVmfsUpgradable(boolean vmfsUpgradable);
    /**
     * Information about a forced mounted VMFS volume.
     */
    @optional
    @versionClass(version5.class)
    ForceMountedInfo getForceMountedInfo();

    @optional
    @versionClass(version5.class)
    void setForceMountedInfo(ForceMountedInfo forceMountedInfo);
    
/**
 * This describes whether the underlying storage backing the datastore is ssd.
 * @return the underlying storage backing the datastore is solid state disk.
 * @see HostScsiDisk#ssd
 * 
 */

    @optional
@versionClass(version7.class)
@Deprecated 
    Boolean isSsd();

    // Bean-style getter for ssd. The deprecated isSsd above also returns Boolean, but an is-
    // prefix on a wrapper type is not a java.beans getter.
    @optional
@versionClass(version7.class)
    Boolean getSsd();

    @optional
@versionClass(version7.class)
    void setSsd(Boolean ssd);
/**
 * This describes whether the underlying storage backing the datastore is local.
 * @return the underlying storage backing the datastore is local.
 * @see HostScsiDisk#local
 * 
 */

    @optional
@versionClass(version9.class)
@Deprecated 
    Boolean isLocal();

    // Same pairing as ssd: use getLocal rather than the deprecated isLocal.
    @optional
@versionClass(version9.class)
    Boolean getLocal();

    @optional
@versionClass(version9.class)
    void setLocal(Boolean local);
/**
 * Provides information about the supported priority unmap SCSI disk.
 * @return the information string for priority unmap.
 * 
 */

    @optional
@versionClass(version11.class)
    String getScsiDiskType();

    // The UnmapPriority enum's doc refers to this field for priority-unmap support.
    @optional
@versionClass(version11.class)
    void setScsiDiskType(String scsiDiskType);

    /**
     * Represents the config options for VMFS filsystem version.
     */
    @versionClass(version11.class)
    @wsdlName("VmfsConfigOption")
    @data
    @propertyOrder({"blockSizeOption", "unmapGranularityOption"})
    interface ConfigOption extends DynamicData {
        /**
     * The supported block size option.
     */
        @versionClass(version11.class)
        int getBlockSizeOption();

        // A single supported block size, not a list, unlike unmapGranularityOption below.
        @versionClass(version11.class)
        void setBlockSizeOption(int blockSizeOption);
        /**
         * The supported unmap granularity list.
         */
        @map
        @optional
        @versionClass(version11.class)
        int[] getUnmapGranularityOption();

        // @optional, so the array may be null. Check it before iterating.
        @map
        @optional
        @versionClass(version11.class)
        void setUnmapGranularityOption(int[] unmapGranularityOption);
    }

    /**
    * This is set when the underlying disk is enabled with the priority unmap feature.
    * See  HostVmfsVolume#scsiDiskType.
     */
    
    @versionClass(version11.class)
    @wsdlName("HostVmfsVolumeUnmapPriority")
    public enum UnmapPriority {
    /**
    * Indicates no unmap operations are required.
    */

    none, 
    /**
    * Indicates a low priority when unmap calling reclaim the free space on VMFS datastore.
    * 
    */

    low, 
    }

    /**
    * This data object type provides a mechanism to specify the layout of a new
    * VMFS file system to be created through HostVmfsSpec.
    */

    @versionClass(version2.class)
    @wsdlName("HostVmfsSpec")
    @data
    @propertyOrder({"extent", "blockSizeMb", "majorVersion", "volumeName", "blockSize", "unmapGranularity", "unmapPriority"})
    public interface Specification extends DynamicData {
    /**
    * The partition that this file system will be built on.
    * @return the partition that this file system will be built on.
    * 
    */

@versionClass(version2.class)
        ScsiDisk.Partition getExtent();

// A spec takes one partition, while a created VmfsVolume reports an extent array.
@versionClass(version2.class)
        void setExtent(ScsiDisk.Partition extent);
    /**
    * The size of the file system blocks.
    * @return size of the file system blocks.
    * @see #getBlockSize()
    * 
    */

        @optional
@versionClass(version2.class)
    @Deprecated 
        Integer getBlockSizeMb();

        // Deprecated and nullable. The @see points to blockSize as its counterpart.
        @optional
@versionClass(version2.class)
    @Deprecated 
        void setBlockSizeMb(Integer blockSizeMb);
    /**
    * Major version of the file system to create.
    * @return major version 1 or version 2 file system.
    * 
    */

@versionClass(version2.class)
        int getMajorVersion();

// Primitive int, so it always has a value. The documented values are 1 or 2.
@versionClass(version2.class)
        void setMajorVersion(int majorVersion);
    /**
    * Descriptive label for volume.
    */

@versionClass(version2.class)
        String getVolumeName();

@versionClass(version2.class)
        void setVolumeName(String volumeName);
    /**
    * The size of the file system blocks.
    * @return size of the file system blocks.
    * @see #getBlockSizeMb()
    * 
    */

        @optional
@versionClass(version11.class)
        Integer getBlockSize();

        // Version11 counterpart of blockSizeMb. Both are optional, so a spec may set neither.
        @optional
@versionClass(version11.class)
        void setBlockSize(Integer blockSize);
    /**
    * The size of VMFS volume's unmap granularity in kilobytes.
    * @return The size of VMFS volume's unmap granularity in kilobytes.
    * 
    */


        @optional
@versionClass(version11.class)
        Integer getUnmapGranularity();


        // In kilobytes, as on VmfsVolume.unmapGranularity.
        @optional
@versionClass(version11.class)
        void setUnmapGranularity(Integer unmapGranularity);
    /**
    * The priority unmap of VMFS volume.
    * @return The priority unmap of VMFS volume.
    * 
    */

        @optional
@versionClass(version11.class)
        String getUnmapPriority();

        @optional
@versionClass(version11.class)
        void setUnmapPriority(String unmapPriority);
        }
}
