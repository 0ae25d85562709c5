package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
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

@versionClass(value = version2.class)
@wsdlName("HostVmfsVolume")
@data
@propertyOrder(value = { "blockSizeMb", "blockSize", "unmapGranularity", "unmapPriority", "unmapBandwidthSpec", "maxBlocks", "majorVersion", "version", "uuid", "extent",
                        "vmfsUpgradable", "forceMountedInfo", "ssd", "local", "scsiDiskType" })
public interface VmfsVolume
   extends FileSystemVolume {

   /**
    * @deprecated Replaced by {@link #getBlockSize()}.
    */
   @versionClass(value = version2.class)
   @Deprecated
   int getBlockSizeMb();

   /**
    * @deprecated Replaced by {@link #setBlockSize(Integer)}.
    */
   @versionClass(value = version2.class)
   @Deprecated
   void setBlockSizeMb(int _val);

   /**
    * Block size of this VMFS volume.
    * <P>
    * Replaces {@link #getBlockSizeMb()}.
    */
   @optional
   @versionClass(value = version11.class)
   Integer getBlockSize();

   /**
    * Block size of this VMFS volume.
    * <P>
    * Replaces {@link #setBlockSizeMb(int)}.
    */
   @optional
   @versionClass(value = version11.class)
   void setBlockSize(Integer _val);

   /**
    * Minimum granularity of unmap operation.
    */
   @optional
   @versionClass(value = version11.class)
   Integer getUnmapGranularity();

   /**
    * Minimum granularity of unmap operation.
    */
   @optional
   @versionClass(value = version11.class)
   void setUnmapGranularity(Integer _val);

   /**
    * Priority of unmap operation, when unmap is performed for this volume.
    * <P>
    *  Refer {@link UnmapPriority}.
    */
   @optional
   @versionClass(value = version11.class)
   String getUnmapPriority();

   /**
    * Priority of unmap operation, when unmap is performed for this volume.
    * <P>
    *  Refer {@link UnmapPriority}.
    */
   @optional
   @versionClass(value = version11.class)
   void setUnmapPriority(String _val);

   /**
    * Unmap bandwidth allocation policy and policy's parameter
    */
   @optional
   @versionClass(value = version12.class)
   UnmapBandwidthSpec getUnmapBandwidthSpec();

   /**
    * Unmap bandwidth allocation policy and policy's parameter
    */
   @optional
   @versionClass(value = version12.class)
   void setUnmapBandwidthSpec(UnmapBandwidthSpec _val);

   /**
    * Maximum number of blocks supported by this VMFS volume. To find the maximum size
    * supported, use as follows:
    * 
    *  maximum_supported_size = getMaxBlocks() * getBlockSize()
    */
   @versionClass(value = version2.class)
   int getMaxBlocks();

   /**
    * Maximum number of blocks supported by this VMFS volume. To find the maximum size
    * supported, use as follows:
    * 
    *  maximum_supported_size = getMaxBlocks() * getBlockSize()
    */
   @versionClass(value = version2.class)
   void setMaxBlocks(int _val);

   /**
    * major version of VMFS filesystem
    */
   @versionClass(value = version2.class)
   int getMajorVersion();

   /**
    * major version of VMFS filesystem
    */
   @versionClass(value = version2.class)
   void setMajorVersion(int _val);

   /**
    * Version of the VMFS filesystem.
    */
   @versionClass(value = version2.class)
   String getVersion();

   /**
    * Version of the VMFS filesystem.
    */
   @versionClass(value = version2.class)
   void setVersion(String _val);

   /**
    * unique identifier for this VMFS volume
    */
   @versionClass(value = version2.class)
   String getUuid();

   /**
    * unique identifier for this VMFS volume
    */
   @versionClass(value = version2.class)
   void setUuid(String _val);

   /**
    * List of disk partitions that make up this VMFS volume.
    */
   @list
   @versionClass(value = version2.class)
   ScsiDisk.Partition[] getExtent();

   /**
    * List of disk partitions that make up this VMFS volume.
    */
   @list
   @versionClass(value = version2.class)
   void setExtent(ScsiDisk.Partition[] _val);

   /**
    * True if this VMFS filesystem can be upgraded to the next version.
    */
   @versionClass(value = version2.class)
   boolean isVmfsUpgradable();

   /**
    * True if this VMFS filesystem can be upgraded to the next version.
    */
   @versionClass(value = version2.class)
   void setVmfsUpgradable(boolean _val);

   /**
    * Information about the force mounted VMFS volume.
    */
   @optional
   @versionClass(value = version5.class)
   ForceMountedInfo getForceMountedInfo();

   /**
    * Information about the force mounted VMFS volume.
    */
   @optional
   @versionClass(value = version5.class)
   void setForceMountedInfo(ForceMountedInfo _val);

   /**
    * @deprecated Replaced by {@link #getSsd()}.
    */
   @optional
   @versionClass(value = version7.class)
   @Deprecated
   Boolean isSsd();

   /**
    * Whether or not this volume is on a SSD.
    * <P>
    * Replaces {@link #isSsd()}.
    */
   @optional
   @versionClass(value = version7.class)
   Boolean getSsd();

   /**
    * Whether or not this volume is on a SSD.
    */
   @optional
   @versionClass(value = version7.class)
   void setSsd(Boolean _val);

   /**
    * @deprecated Replaced by {@link #getLocal()}.
    */
   @optional
   @versionClass(value = version9.class)
   @Deprecated
   Boolean isLocal();

   /**
    * True if this volume is backed by a local disk. False if it is not backed by a local disk. Not set if it cannot be determined.
    * <P>
    * Replaces {@link #isLocal()}.
    */
   @optional
   @versionClass(value = version9.class)
   Boolean getLocal();

   /**
    * True if this volume is backed by a local disk. False if it is not backed by a local disk. Not set if it cannot be determined.
    */
   @optional
   @versionClass(value = version9.class)
   void setLocal(Boolean _val);

   /**
    * SCSI Disk Type of this VMFS volume.
    */
   @optional
   @versionClass(value = version11.class)
   String getScsiDiskType();

   /**
    * SCSI Disk Type of this VMFS volume.
    */
   @optional
   @versionClass(value = version11.class)
   void setScsiDiskType(String _val);

   /**
    * Values for {@link com.vmware.vim.binding.vim.host.VmfsVolume#getUnmapPriority()}.
    */
   @versionClass(value = version11.class)
   @wsdlName("HostVmfsVolumeUnmapPriority")
   enum UnmapPriority {
      /**
       * UnmapPriority and UnmapBandwidthPolicy are carried as plain strings in getUnmapPriority
       * and getPolicy, so each constant's name() is the string those fields hold, and renaming a
       * constant breaks the match. A string outside these names makes valueOf throw
       * IllegalArgumentException, so guard the conversion.
       */
      none, 
      /**
       * Compare getUnmapPriority() against name(), not ordinal(), since the field holds a string.
       * A null priority means none was set, which is not the same as the constant none.
       */
      low, 
   }

   /**
    * Values for {@link com.vmware.vim.binding.vim.host.VmfsVolume.UnmapBandwidthSpec#getPolicy()}.
    */
   @versionClass(value = version12.class)
   @wsdlName("HostVmfsVolumeUnmapBandwidthPolicy")
   enum UnmapBandwidthPolicy {
      /**
       * With fixed, only fixedValue in UnmapBandwidthSpec is relevant. dynamicMin and dynamicMax
       * are primitive longs that always hold a number and cannot show whether they were set, so
       * decide by the policy string alone.
       */
      fixed, 
      /**
       * With dynamic, dynamicMin and dynamicMax are the relevant pair and fixedValue is ignored.
       * ConfigOption offers their choices through getUnmapBandwidthDynamicMin,
       * getUnmapBandwidthDynamicMax and the step getUnmapBandwidthIncrement, each of which may be
       * null.
       */
      dynamic, 
   }

   /**
    * ConfigOption contains the possible choices for configuring a volume at create volume time.
    * This includes block size, unmap granularity and unmap bandwidth.
    */
   @versionClass(value = version11.class)
   @wsdlName("VmfsConfigOption")
   @data
   @propertyOrder(value = { "blockSizeOption", "unmapGranularityOption", "unmapBandwidthFixedValue", "unmapBandwidthDynamicMin", "unmapBandwidthDynamicMax", "unmapBandwidthIncrement" })
   public interface ConfigOption
      extends DynamicData {

      /**
       * Block size option for this host.
       */
      @versionClass(value = version11.class)
      int getBlockSizeOption();

      /**
       * Block size option for this host.
       */
      @versionClass(value = version11.class)
      void setBlockSizeOption(int _val);

      /**
       * All possible unmap granularities for a given target vmfs version. The property key is a target vmfs version,
       * value is a unmap granularity required by that vmfs version.
       */
      @optional
      @map
      @versionClass(value = version11.class)
      int[] getUnmapGranularityOption();

      /**
       * All possible unmap granularities for a given target vmfs version. The property key is a target vmfs version,
       * value is a unmap granularity required by that vmfs version.
       */
      @optional
      @map
      @versionClass(value = version11.class)
      void setUnmapGranularityOption(int[] _val);

      /**
       * Fixed unmap bandwidth option values.
       */
      @optional
      @versionClass(value = version12.class)
      LongOption getUnmapBandwidthFixedValue();

      /**
       * Fixed unmap bandwidth option values.
       */
      @optional
      @versionClass(value = version12.class)
      void setUnmapBandwidthFixedValue(LongOption _val);

      /**
       * Dynamic unmap bandwidth min option values.
       */
      @optional
      @versionClass(value = version12.class)
      LongOption getUnmapBandwidthDynamicMin();

      /**
       * Dynamic unmap bandwidth min option values.
       */
      @optional
      @versionClass(value = version12.class)
      void setUnmapBandwidthDynamicMin(LongOption _val);

      /**
       * Dynamic unmap bandwidth max option values.
       */
      @optional
      @versionClass(value = version12.class)
      LongOption getUnmapBandwidthDynamicMax();

      /**
       * Dynamic unmap bandwidth max option values.
       */
      @optional
      @versionClass(value = version12.class)
      void setUnmapBandwidthDynamicMax(LongOption _val);

      /**
       * The minimum increment for the dynamic bandwidth policy.
       */
      @optional
      @versionClass(value = version12.class)
      Long getUnmapBandwidthIncrement();

      /**
       * The minimum increment for the dynamic bandwidth policy.
       */
      @optional
      @versionClass(value = version12.class)
      void setUnmapBandwidthIncrement(Long _val);
   }

   /**
    * Unmap bandwidth allocation policy and policy's parameter
    */
   @versionClass(value = version12.class)
   @wsdlName("VmfsUnmapBandwidthSpec")
   @data
   @propertyOrder(value = { "policy", "fixedValue", "dynamicMin", "dynamicMax" })
   public interface UnmapBandwidthSpec
      extends DynamicData {

      /**
       * value of {@link VmfsVolume.UnmapBandwidthPolicy}.
       */
      @versionClass(value = version12.class)
      String getPolicy();

      /**
       * value of {@link VmfsVolume.UnmapBandwidthPolicy}.
       */
      @versionClass(value = version12.class)
      void setPolicy(String _val);

      /**
       * Fixed unmap bandwidth, relevant only if policy = {@link UnmapBandwidthPolicy#fixed}
       */
      @versionClass(value = version12.class)
      long getFixedValue();

      /**
       * Fixed unmap bandwidth, relevant only if policy = {@link UnmapBandwidthPolicy#fixed}
       */
      @versionClass(value = version12.class)
      void setFixedValue(long _val);

      /**
       * Dynamic unmap bandwidth min, relevant only if policy = {@link UnmapBandwidthPolicy#dynamic}
       */
      @versionClass(value = version12.class)
      long getDynamicMin();

      /**
       * Dynamic unmap bandwidth min, relevant only if policy = {@link UnmapBandwidthPolicy#dynamic}
       */
      @versionClass(value = version12.class)
      void setDynamicMin(long _val);

      /**
       * Dynamic unmap bandwidth max, relevant only if policy = {@link UnmapBandwidthPolicy#dynamic}
       */
      @versionClass(value = version12.class)
      long getDynamicMax();

      /**
       * Dynamic unmap bandwidth max, relevant only if policy = {@link UnmapBandwidthPolicy#dynamic}
       */
      @versionClass(value = version12.class)
      void setDynamicMax(long _val);
   }

   /**
    * Specification of a VMFS volume.
    * <P>
    *  Possible values of unmapGranularity are listed by {@link
    * com.vmware.vim.binding.vim.host.VmfsVolume.ConfigOption#getUnmapGranularityOption()}.
    */
   @versionClass(value = version2.class)
   @wsdlName("HostVmfsSpec")
   @data
   @propertyOrder(value = { "extent", "blockSizeMb", "majorVersion", "volumeName", "blockSize", "unmapGranularity", "unmapPriority", "unmapBandwidthSpec" })
   public interface Specification
      extends DynamicData {

      /**
       * Disk partition to use for this volume.
       */
      @versionClass(value = version2.class)
      ScsiDisk.Partition getExtent();

      /**
       * Disk partition to use for this volume.
       */
      @versionClass(value = version2.class)
      void setExtent(ScsiDisk.Partition _val);

      /**
       * Block size for this VMFS volume
       *
       * @deprecated Replaced by {@link #getBlockSize()}.
       */
      @Deprecated
      @optional
      @versionClass(value = version2.class)
      Integer getBlockSizeMb();

      /**
       * Block size for this VMFS volume
       *
       * @deprecated Replaced by {@link #setBlockSize(Integer)}.
       */
      @Deprecated
      @optional
      @versionClass(value = version2.class)
      void setBlockSizeMb(Integer _val);

      /**
       * major version of VMFS filesystem
       */
      @versionClass(value = version2.class)
      int getMajorVersion();

      /**
       * major version of VMFS filesystem
       */
      @versionClass(value = version2.class)
      void setMajorVersion(int _val);

      /**
       * Label part of the VMFS volume name.
       */
      @versionClass(value = version2.class)
      String getVolumeName();

      /**
       * Label part of the VMFS volume name.
       */
      @versionClass(value = version2.class)
      void setVolumeName(String _val);

      /**
       * Specify the block size for the VMFS volume.
       */
      @optional
      @versionClass(value = version11.class)
      Integer getBlockSize();

      /**
       * Specify the block size for the VMFS volume.
       */
      @optional
      @versionClass(value = version11.class)
      void setBlockSize(Integer _val);

      /**
       * unmap granularity.
       */
      @optional
      @versionClass(value = version11.class)
      Integer getUnmapGranularity();

      /**
       * unmap granularity.
       */
      @optional
      @versionClass(value = version11.class)
      void setUnmapGranularity(Integer _val);

      /**
       * priority of unmap operation. Value should be one of unmap priority values mentioned in {@link
       * com.vmware.vim.binding.vim.host.VmfsVolume.UnmapPriority}.
       */
      @optional
      @versionClass(value = version11.class)
      String getUnmapPriority();

      /**
       * priority of unmap operation. Value should be one of unmap priority values mentioned in {@link
       * com.vmware.vim.binding.vim.host.VmfsVolume.UnmapPriority}.
       */
      @optional
      @versionClass(value = version11.class)
      void setUnmapPriority(String _val);

      /**
       * Unmap bandwidth allocation policy and policy's parameter
       */
      @optional
      @versionClass(value = version12.class)
      UnmapBandwidthSpec getUnmapBandwidthSpec();

      /**
       * Unmap bandwidth allocation policy and policy's parameter
       */
      @optional
      @versionClass(value = version12.class)
      void setUnmapBandwidthSpec(UnmapBandwidthSpec _val);
   }
}
