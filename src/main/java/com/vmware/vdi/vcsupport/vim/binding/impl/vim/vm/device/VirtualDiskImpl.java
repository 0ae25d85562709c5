package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The <code>VirtualDiskImpl</code> implements the <code>VirtualDisk</code>
 * interface.
 */
public class VirtualDiskImpl extends VirtualDisk {
   /**
    * A fixed serialVersionUID stops the JVM from deriving one from the class shape. Adding or
    * removing a field therefore does not change it, and compatibility of such changes has to be
    * judged by hand.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Primitive long, so the no-argument constructor leaves it at 0, never null. The object fields
    * below start as null instead.
    */
   private long capacityInKB;
   private SharesInfo shares;
   private StorageResourceManager.IOAllocationInfo storageIOAllocation;

   /**
    * Leaves every field at its default: capacityInKB 0, shares and storageIOAllocation null.
    * Values must come through the setters.
    */
   public VirtualDiskImpl() {
   }

   public VirtualDiskImpl(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         Integer controllerKey,
         Integer unitNumber,
         long capacityInKB,
         SharesInfo shares,
         StorageResourceManager.IOAllocationInfo storageIOAllocation)
   {
      // Java requires the super call first, so the base device fields are set before this class's
      // own fields.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, capacityInKB, null, shares, storageIOAllocation, null, null, null, null, null, null, null, null, null);

      this.capacityInKB = capacityInKB;
      this.shares = shares;
      this.storageIOAllocation = storageIOAllocation;
   }

   @Override
   public long getCapacityInKB()
   {
      return capacityInKB;
   }

   @Override
   public void setCapacityInKB(long val)
   {
      this.capacityInKB = val;
   }

   @Override
   public SharesInfo getShares()
   {
      return shares;
   }

   @Override
   public void setShares(SharesInfo val)
   {
      this.shares = val;
   }

   @Override
   public StorageResourceManager.IOAllocationInfo getStorageIOAllocation() {
      return storageIOAllocation;
   }

   @Override
   public void setStorageIOAllocation(StorageResourceManager.IOAllocationInfo val) {
      this.storageIOAllocation = val;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size. StringBuilder grows past it, so it need not match
      // the real output length.
      StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskImpl");
      buf.append(":\n");
      buf.append("capacityInKB");
      buf.append(" = ");
      buf.append(capacityInKB);
      buf.append(",\n");
      buf.append("shares");
      buf.append(" = ");
      // Shares is printed as class and hash rather than expanded, so this output never pulls in
      // the nested object's fields.
      if (shares == null) {
         buf.append("null");
      } else {
         buf.append(shares.getClass().getName());
         buf.append("@");
         // Integer.toHexString treats the hash as unsigned. For example, 255 prints "ff" and -1
         // prints "ffffffff", never with a minus sign.
         buf.append(Integer.toHexString(shares.hashCode()));
      }
      buf.append(",\n");
      buf.append("storageIOAllocation");
      buf.append(" = ");
      // Same one-level form as shares above; a null value prints the literal text null.
      if (storageIOAllocation == null) {
         buf.append("null");
      } else {
         buf.append(storageIOAllocation.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(storageIOAllocation.hashCode()));
      }
      buf.append("\n");
      // This class's fields come first and the superclass text follows "inherited from". Each
      // level of the hierarchy therefore adds its own block, outermost class at the top.
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }

   /**
    * Backing that names a file through its FileBackingInfoImpl base and adds LUN and mode fields.
    * The parent field is typed to this same interface, so a parent chain can only link backings of
    * this kind.
    */
   public static class RawDiskMappingVer1BackingInfoImpl extends RawDiskMappingVer1BackingInfo {
      private static final long serialVersionUID = 1L;

      private String lunUuid;
      private String deviceName;
      private String compatibilityMode;
      private String diskMode;
      private String uuid;
      private String contentId;
      private String changeId;
      private RawDiskMappingVer1BackingInfo parent;

      public RawDiskMappingVer1BackingInfoImpl() {
      }

      public RawDiskMappingVer1BackingInfoImpl(
            String fileName,
            ManagedObjectReference datastore,
            String lunUuid,
            String deviceName,
            String compatibilityMode,
            String diskMode,
            String uuid,
            String contentId,
            String changeId,
            RawDiskMappingVer1BackingInfo parent)
      {
         // FileBackingInfoImpl receives fileName and datastore first; the fields of this class are
         // set after it.
         super(fileName, datastore, lunUuid, deviceName, compatibilityMode, diskMode, uuid, contentId, changeId, null, parent, null, null, null);

         this.lunUuid = lunUuid;
         this.deviceName = deviceName;
         this.compatibilityMode = compatibilityMode;
         this.diskMode = diskMode;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
      }

      @Override
      public String getLunUuid()
      {
         return lunUuid;
      }

      @Override
      public void setLunUuid(String val)
      {
         this.lunUuid = val;
      }

      @Override
      public String getDeviceName()
      {
         return deviceName;
      }

      @Override
      public void setDeviceName(String val)
      {
         this.deviceName = val;
      }

      @Override
      public String getCompatibilityMode()
      {
         return compatibilityMode;
      }

      @Override
      public void setCompatibilityMode(String val)
      {
         this.compatibilityMode = val;
      }

      @Override
      public String getDiskMode()
      {
         return diskMode;
      }

      @Override
      public void setDiskMode(String val)
      {
         this.diskMode = val;
      }

      @Override
      public String getUuid()
      {
         return uuid;
      }

      @Override
      public void setUuid(String val)
      {
         this.uuid = val;
      }

      @Override
      public String getContentId()
      {
         return contentId;
      }

      @Override
      public void setContentId(String val)
      {
         this.contentId = val;
      }

      @Override
      public String getChangeId()
      {
         return changeId;
      }

      @Override
      public void setChangeId(String val)
      {
         this.changeId = val;
      }

      @Override
      public RawDiskMappingVer1BackingInfo getParent()
      {
         return parent;
      }

      @Override
      public void setParent(RawDiskMappingVer1BackingInfo val)
      {
         this.parent = val;
      }

      @Override
      public String toString()
      {
         StringBuilder buf = new StringBuilder(320);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskImpl.RawDiskMappingVer1BackingInfoImpl");
         buf.append(":\n");
         buf.append("lunUuid");
         buf.append(" = ");
         buf.append(lunUuid);
         buf.append(",\n");
         buf.append("deviceName");
         buf.append(" = ");
         buf.append(deviceName);
         buf.append(",\n");
         buf.append("compatibilityMode");
         buf.append(" = ");
         buf.append(compatibilityMode);
         buf.append(",\n");
         buf.append("diskMode");
         buf.append(" = ");
         buf.append(diskMode);
         buf.append(",\n");
         buf.append("uuid");
         buf.append(" = ");
         buf.append(uuid);
         buf.append(",\n");
         buf.append("contentId");
         buf.append(" = ");
         buf.append(contentId);
         buf.append(",\n");
         buf.append("changeId");
         buf.append(" = ");
         buf.append(changeId);
         buf.append(",\n");
         buf.append("parent");
         buf.append(" = ");
         // Parent is printed as its class name and hex hash instead of through its own toString.
         // This keeps the output one level deep and stops a chain of parents from being walked. A
         // cycle in that chain would otherwise recurse until the stack overflows.
         if (parent == null) {
            buf.append("null");
         } else {
            buf.append(parent.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(parent.hashCode()));
         }
         buf.append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Raw disk backing that adds a partition list to everything RawDiskVer2BackingInfoImpl holds.
    */
   public static class PartitionedRawDiskVer2BackingInfoImpl extends PartitionedRawDiskVer2BackingInfo {
      private static final long serialVersionUID = 1L;

      /**
       * The array is stored by reference. The constructor, getter and setter never copy it, so a
       * change made through any of them is seen by this object and by every holder of the same
       * array. It may also be null.
       */
      private int[] partition;

      public PartitionedRawDiskVer2BackingInfoImpl() {
      }

      public PartitionedRawDiskVer2BackingInfoImpl(
            String deviceName,
            Boolean useAutoDetect,
            String descriptorFileName,
            String uuid,
            String changeId,
            int[] partition)
      {
         // Device name, auto-detect flag, descriptor file, uuid and changeId are all handled by
         // RawDiskVer2BackingInfoImpl. Only partition is kept here.
         super(deviceName, useAutoDetect, descriptorFileName, uuid, changeId, null, partition);

         this.partition = partition;
      }

      @Override
      public int[] getPartition()
      {
         // Returns the stored array itself, not a copy.
         return partition;
      }

      @Override
      public void setPartition(int[] val)
      {
         this.partition = val;
      }

      @Override
      public String toString()
      {
         StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskImpl.PartitionedRawDiskVer2BackingInfoImpl");
         buf.append(":\n");
         buf.append("partition");
         buf.append(" = ");
         buf.append(partition);
         buf.append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Backing built on DeviceBackingInfoImpl, so it is identified by device name and auto-detect
    * flag rather than by file name and datastore.
    */
   public static class RawDiskVer2BackingInfoImpl extends RawDiskVer2BackingInfo {
      private static final long serialVersionUID = 1L;

      private String descriptorFileName;
      private String uuid;
      private String changeId;

      public RawDiskVer2BackingInfoImpl() {
      }

      public RawDiskVer2BackingInfoImpl(
            String deviceName,
            Boolean useAutoDetect,
            String descriptorFileName,
            String uuid,
            String changeId)
      {
         super(deviceName, useAutoDetect, descriptorFileName, uuid, changeId, null);

         this.descriptorFileName = descriptorFileName;
         this.uuid = uuid;
         this.changeId = changeId;
      }

      @Override
      public String getDescriptorFileName()
      {
         return descriptorFileName;
      }

      @Override
      public void setDescriptorFileName(String val)
      {
         this.descriptorFileName = val;
      }

      @Override
      public String getUuid()
      {
         return uuid;
      }

      @Override
      public void setUuid(String val)
      {
         this.uuid = val;
      }

      @Override
      public String getChangeId()
      {
         return changeId;
      }

      @Override
      public void setChangeId(String val)
      {
         this.changeId = val;
      }

      @Override
      public String toString()
      {
         StringBuilder buf = new StringBuilder(120);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskImpl.RawDiskVer2BackingInfoImpl");
         buf.append(":\n");
         buf.append("descriptorFileName");
         buf.append(" = ");
         buf.append(descriptorFileName);
         buf.append(",\n");
         buf.append("uuid");
         buf.append(" = ");
         buf.append(uuid);
         buf.append(",\n");
         buf.append("changeId");
         buf.append(" = ");
         buf.append(changeId);
         buf.append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * File-backed backing with mode, provisioning and delta-disk fields. The parent is typed
    * FlatVer2BackingInfo, so only backings of this kind can form its chain.
    */
   public static class FlatVer2BackingInfoImpl extends FlatVer2BackingInfo {
      private static final long serialVersionUID = 1L;

      private String diskMode;
      /**
       * Boolean fields are boxed and null means unset. toString prints such a value as the text
       * null.
       */
      private Boolean split;
      private Boolean writeThrough;
      private Boolean thinProvisioned;
      private Boolean eagerlyScrub;
      private String uuid;
      private String contentId;
      private String changeId;
      private FlatVer2BackingInfo parent;
      private String deltaDiskFormat;
      private Boolean digestEnabled;

      public FlatVer2BackingInfoImpl() {
      }

      public FlatVer2BackingInfoImpl(
            String fileName,
            ManagedObjectReference datastore,
            String diskMode,
            Boolean split,
            Boolean writeThrough,
            Boolean thinProvisioned,
            Boolean eagerlyScrub,
            String uuid,
            String contentId,
            String changeId,
            FlatVer2BackingInfo parent,
            String deltaDiskFormat,
            Boolean digestEnabled)
      {
         // Base file fields are set first through the required super call; the remaining arguments
         // map one to one onto fields.
         super(fileName, datastore, diskMode, null, split, writeThrough, thinProvisioned, eagerlyScrub, uuid, contentId, changeId, parent, deltaDiskFormat, digestEnabled, null, null, null, null, null, null);

         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.thinProvisioned = thinProvisioned;
         this.eagerlyScrub = eagerlyScrub;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
         this.deltaDiskFormat = deltaDiskFormat;
         this.digestEnabled = digestEnabled;
      }

      @Override
      public String getDiskMode()
      {
         return diskMode;
      }

      @Override
      public void setDiskMode(String val)
      {
         this.diskMode = val;
      }

      /**
       * isSplit and getSplit return the same nullable Boolean. Unboxing it into a boolean throws
       * NullPointerException when it is unset.
       */
      @Override
      public Boolean isSplit()
      {
         return split;
      }

      @Override
      public Boolean getSplit()
      {
         return split;
      }

      @Override
      public void setSplit(Boolean val)
      {
         this.split = val;
      }

      @Override
      public Boolean isWriteThrough()
      {
         return writeThrough;
      }

      @Override
      public Boolean getWriteThrough()
      {
         return writeThrough;
      }

      @Override
      public void setWriteThrough(Boolean val)
      {
         this.writeThrough = val;
      }

      /**
       * Like the other is/get pairs, both accessors read one field, so setting it through the
       * setter changes what both return.
       */
      @Override
      public Boolean isThinProvisioned()
      {
         return thinProvisioned;
      }

      @Override
      public Boolean getThinProvisioned()
      {
         return thinProvisioned;
      }

      @Override
      public void setThinProvisioned(Boolean val)
      {
         this.thinProvisioned = val;
      }

      @Override
      public Boolean isEagerlyScrub()
      {
         return eagerlyScrub;
      }

      @Override
      public Boolean getEagerlyScrub()
      {
         return eagerlyScrub;
      }

      @Override
      public void setEagerlyScrub(Boolean val)
      {
         this.eagerlyScrub = val;
      }

      @Override
      public String getUuid()
      {
         return uuid;
      }

      @Override
      public void setUuid(String val)
      {
         this.uuid = val;
      }

      @Override
      public String getContentId()
      {
         return contentId;
      }

      @Override
      public void setContentId(String val)
      {
         this.contentId = val;
      }

      @Override
      public String getChangeId()
      {
         return changeId;
      }

      @Override
      public void setChangeId(String val)
      {
         this.changeId = val;
      }

      @Override
      public FlatVer2BackingInfo getParent()
      {
         return parent;
      }

      @Override
      public void setParent(FlatVer2BackingInfo val)
      {
         this.parent = val;
      }

      @Override
      public String getDeltaDiskFormat()
      {
         return deltaDiskFormat;
      }

      @Override
      public void setDeltaDiskFormat(String val)
      {
         this.deltaDiskFormat = val;
      }

      @Override
      public Boolean isDigestEnabled()
      {
         return digestEnabled;
      }

      @Override
      public Boolean getDigestEnabled()
      {
         return digestEnabled;
      }

      @Override
      public void setDigestEnabled(Boolean val)
      {
         this.digestEnabled = val;
      }

      @Override
      public String toString()
      {
         StringBuilder buf = new StringBuilder(440);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskImpl.FlatVer2BackingInfoImpl");
         buf.append(":\n");
         buf.append("diskMode");
         buf.append(" = ");
         buf.append(diskMode);
         buf.append(",\n");
         buf.append("split");
         buf.append(" = ");
         buf.append(split);
         buf.append(",\n");
         buf.append("writeThrough");
         buf.append(" = ");
         buf.append(writeThrough);
         buf.append(",\n");
         buf.append("thinProvisioned");
         buf.append(" = ");
         buf.append(thinProvisioned);
         buf.append(",\n");
         buf.append("eagerlyScrub");
         buf.append(" = ");
         buf.append(eagerlyScrub);
         buf.append(",\n");
         buf.append("uuid");
         buf.append(" = ");
         buf.append(uuid);
         buf.append(",\n");
         buf.append("contentId");
         buf.append(" = ");
         buf.append(contentId);
         buf.append(",\n");
         buf.append("changeId");
         buf.append(" = ");
         buf.append(changeId);
         buf.append(",\n");
         buf.append("parent");
         buf.append(" = ");
         // Parent is printed as class and hash, not expanded, for the same reason as in the other
         // backings: nested parents are not walked.
         if (parent == null) {
            buf.append("null");
         } else {
            buf.append(parent.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(parent.hashCode()));
         }
         buf.append(",\n");
         buf.append("deltaDiskFormat");
         buf.append(" = ");
         buf.append(deltaDiskFormat);
         buf.append(",\n");
         buf.append("digestEnabled");
         buf.append(" = ");
         buf.append(digestEnabled);
         buf.append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * File-backed backing with fewer fields than FlatVer2BackingInfoImpl: no uuid, changeId or
    * provisioning flags. Its parent chain is likewise limited to its own kind.
    */
   public static class FlatVer1BackingInfoImpl extends FlatVer1BackingInfo {
      private static final long serialVersionUID = 1L;

      private String diskMode;
      private Boolean split;
      private Boolean writeThrough;
      private String contentId;
      private FlatVer1BackingInfo parent;

      public FlatVer1BackingInfoImpl() {
      }

      public FlatVer1BackingInfoImpl(
            String fileName,
            ManagedObjectReference datastore,
            String diskMode,
            Boolean split,
            Boolean writeThrough,
            String contentId,
            FlatVer1BackingInfo parent)
      {
         super(fileName, datastore, diskMode, null, split, writeThrough, contentId, parent);

         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.contentId = contentId;
         this.parent = parent;
      }

      @Override
      public String getDiskMode()
      {
         return diskMode;
      }

      @Override
      public void setDiskMode(String val)
      {
         this.diskMode = val;
      }

      @Override
      public Boolean isSplit()
      {
         return split;
      }

      @Override
      public Boolean getSplit()
      {
         return split;
      }

      @Override
      public void setSplit(Boolean val)
      {
         this.split = val;
      }

      @Override
      public Boolean isWriteThrough()
      {
         return writeThrough;
      }

      @Override
      public Boolean getWriteThrough()
      {
         return writeThrough;
      }

      @Override
      public void setWriteThrough(Boolean val)
      {
         this.writeThrough = val;
      }

      @Override
      public String getContentId()
      {
         return contentId;
      }

      @Override
      public void setContentId(String val)
      {
         this.contentId = val;
      }

      @Override
      public FlatVer1BackingInfo getParent()
      {
         return parent;
      }

      @Override
      public void setParent(FlatVer1BackingInfo val)
      {
         this.parent = val;
      }

      @Override
      public String toString()
      {
         StringBuilder buf = new StringBuilder(200);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskImpl.FlatVer1BackingInfoImpl");
         buf.append(":\n");
         buf.append("diskMode");
         buf.append(" = ");
         buf.append(diskMode);
         buf.append(",\n");
         buf.append("split");
         buf.append(" = ");
         buf.append(split);
         buf.append(",\n");
         buf.append("writeThrough");
         buf.append(" = ");
         buf.append(writeThrough);
         buf.append(",\n");
         buf.append("contentId");
         buf.append(" = ");
         buf.append(contentId);
         buf.append(",\n");
         buf.append("parent");
         buf.append(" = ");
         // Parent is printed as class and hash, not expanded, so the parent chain is never walked.
         if (parent == null) {
            buf.append("null");
         } else {
            buf.append(parent.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(parent.hashCode()));
         }
         buf.append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * File-backed backing that adds spaceUsedInKB to the mode and identity fields. The parent is
    * typed SparseVer2BackingInfo.
    */
   public static class SparseVer2BackingInfoImpl extends SparseVer2BackingInfo {
      private static final long serialVersionUID = 1L;

      private String diskMode;
      private Boolean split;
      private Boolean writeThrough;
      /**
       * Boxed Long, so it can be null when unset, unlike VirtualDiskImpl's primitive capacityInKB.
       */
      private Long spaceUsedInKB;
      private String uuid;
      private String contentId;
      private String changeId;
      private SparseVer2BackingInfo parent;

      public SparseVer2BackingInfoImpl() {
      }

      public SparseVer2BackingInfoImpl(
            String fileName,
            ManagedObjectReference datastore,
            String diskMode,
            Boolean split,
            Boolean writeThrough,
            Long spaceUsedInKB,
            String uuid,
            String contentId,
            String changeId,
            SparseVer2BackingInfo parent)
      {
         super(fileName, datastore, diskMode, null, split, writeThrough, spaceUsedInKB, uuid, contentId, changeId, parent, null, null, null);

         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.spaceUsedInKB = spaceUsedInKB;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
      }

      @Override
      public String getDiskMode()
      {
         return diskMode;
      }

      @Override
      public void setDiskMode(String val)
      {
         this.diskMode = val;
      }

      @Override
      public Boolean isSplit()
      {
         return split;
      }

      @Override
      public Boolean getSplit()
      {
         return split;
      }

      @Override
      public void setSplit(Boolean val)
      {
         this.split = val;
      }

      @Override
      public Boolean isWriteThrough()
      {
         return writeThrough;
      }

      @Override
      public Boolean getWriteThrough()
      {
         return writeThrough;
      }

      @Override
      public void setWriteThrough(Boolean val)
      {
         this.writeThrough = val;
      }

      @Override
      public Long getSpaceUsedInKB()
      {
         return spaceUsedInKB;
      }

      @Override
      public void setSpaceUsedInKB(Long val)
      {
         this.spaceUsedInKB = val;
      }

      @Override
      public String getUuid()
      {
         return uuid;
      }

      @Override
      public void setUuid(String val)
      {
         this.uuid = val;
      }

      @Override
      public String getContentId()
      {
         return contentId;
      }

      @Override
      public void setContentId(String val)
      {
         this.contentId = val;
      }

      @Override
      public String getChangeId()
      {
         return changeId;
      }

      @Override
      public void setChangeId(String val)
      {
         this.changeId = val;
      }

      @Override
      public SparseVer2BackingInfo getParent()
      {
         return parent;
      }

      @Override
      public void setParent(SparseVer2BackingInfo val)
      {
         this.parent = val;
      }

      @Override
      public String toString()
      {
         StringBuilder buf = new StringBuilder(320);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskImpl.SparseVer2BackingInfoImpl");
         buf.append(":\n");
         buf.append("diskMode");
         buf.append(" = ");
         buf.append(diskMode);
         buf.append(",\n");
         buf.append("split");
         buf.append(" = ");
         buf.append(split);
         buf.append(",\n");
         buf.append("writeThrough");
         buf.append(" = ");
         buf.append(writeThrough);
         buf.append(",\n");
         buf.append("spaceUsedInKB");
         buf.append(" = ");
         buf.append(spaceUsedInKB);
         buf.append(",\n");
         buf.append("uuid");
         buf.append(" = ");
         buf.append(uuid);
         buf.append(",\n");
         buf.append("contentId");
         buf.append(" = ");
         buf.append(contentId);
         buf.append(",\n");
         buf.append("changeId");
         buf.append(" = ");
         buf.append(changeId);
         buf.append(",\n");
         buf.append("parent");
         buf.append(" = ");
         // Parent is printed as class and hash, not expanded, so the parent chain is never walked.
         if (parent == null) {
            buf.append("null");
         } else {
            buf.append(parent.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(parent.hashCode()));
         }
         buf.append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * File-backed backing like SparseVer2BackingInfoImpl but without uuid or changeId. The parent
    * is typed SparseVer1BackingInfo.
    */
   public static class SparseVer1BackingInfoImpl extends SparseVer1BackingInfo {
      private static final long serialVersionUID = 1L;

      private String diskMode;
      private Boolean split;
      private Boolean writeThrough;
      private Long spaceUsedInKB;
      private String contentId;
      private SparseVer1BackingInfo parent;

      public SparseVer1BackingInfoImpl() {
      }

      public SparseVer1BackingInfoImpl(
            String fileName,
            ManagedObjectReference datastore,
            String diskMode,
            Boolean split,
            Boolean writeThrough,
            Long spaceUsedInKB,
            String contentId,
            SparseVer1BackingInfo parent)
      {
         // Base file fields are set first; every other argument is stored as given, with no
         // checks, so any of them may be null.
         super(fileName, datastore, diskMode, null, split, writeThrough, spaceUsedInKB, contentId, parent);

         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.spaceUsedInKB = spaceUsedInKB;
         this.contentId = contentId;
         this.parent = parent;
      }

      @Override
      public String getDiskMode()
      {
         return diskMode;
      }

      @Override
      public void setDiskMode(String val)
      {
         this.diskMode = val;
      }

      @Override
      public Boolean isSplit()
      {
         return split;
      }

      @Override
      public Boolean getSplit()
      {
         return split;
      }

      @Override
      public void setSplit(Boolean val)
      {
         this.split = val;
      }

      @Override
      public Boolean isWriteThrough()
      {
         return writeThrough;
      }

      @Override
      public Boolean getWriteThrough()
      {
         return writeThrough;
      }

      @Override
      public void setWriteThrough(Boolean val)
      {
         this.writeThrough = val;
      }

      @Override
      public Long getSpaceUsedInKB()
      {
         return spaceUsedInKB;
      }

      @Override
      public void setSpaceUsedInKB(Long val)
      {
         this.spaceUsedInKB = val;
      }

      @Override
      public String getContentId()
      {
         return contentId;
      }

      @Override
      public void setContentId(String val)
      {
         this.contentId = val;
      }

      @Override
      public SparseVer1BackingInfo getParent()
      {
         return parent;
      }

      @Override
      public void setParent(SparseVer1BackingInfo val)
      {
         this.parent = val;
      }

      @Override
      public String toString()
      {
         StringBuilder buf = new StringBuilder(240);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskImpl.SparseVer1BackingInfoImpl");
         buf.append(":\n");
         buf.append("diskMode");
         buf.append(" = ");
         buf.append(diskMode);
         buf.append(",\n");
         buf.append("split");
         buf.append(" = ");
         buf.append(split);
         buf.append(",\n");
         buf.append("writeThrough");
         buf.append(" = ");
         buf.append(writeThrough);
         buf.append(",\n");
         buf.append("spaceUsedInKB");
         buf.append(" = ");
         buf.append(spaceUsedInKB);
         buf.append(",\n");
         buf.append("contentId");
         buf.append(" = ");
         buf.append(contentId);
         buf.append(",\n");
         buf.append("parent");
         buf.append(" = ");
         if (parent == null) {
            buf.append("null");
         } else {
            buf.append(parent.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(parent.hashCode()));
         }
         buf.append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
