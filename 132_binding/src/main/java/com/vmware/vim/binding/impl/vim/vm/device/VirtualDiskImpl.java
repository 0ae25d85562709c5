/*
 * Mutable data holders for a virtual disk device description, its VFlash cache settings and
 * several disk backing variants: flat, sparse, space-efficient sparse and raw. Each class takes
 * its values from a full positional constructor or from the no-argument constructor followed by
 * setters, stores them with no validation, and returns them unchanged through getters. Fields
 * common to many devices or backings are handed to the superclass constructors and read back
 * through inherited getters. Each toString renders the object as indented multi-line text, nesting
 * child values (device info, backing, parent backing, cache config) by calling their own toString
 * and passing the result through StringUtil.indent. No state is shared between instances, and no
 * call order is required beyond setting a value before reading it.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see VirtualDisk
 */
public class VirtualDiskImpl extends VirtualDeviceImpl implements VirtualDisk {

   /**
    * Java serialization compares this number when reading a stream; because it stays at 1, data
    * written before a field was added or removed still loads, with absent fields left at their
    * defaults.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A primitive long, so an unset capacity reads as 0 rather than null, and toString prints 0.
    */
   private long capacityInKB;
   /**
    * A boxed Long that may be null. Nothing here keeps it in step with capacityInKB: calling
    * setCapacityInKB(1024) leaves capacityInBytes unchanged, so a caller who wants the two to
    * agree must set both.
    */
   private Long capacityInBytes;
   private SharesInfo shares;
   private StorageResourceManager.IOAllocationInfo storageIOAllocation;
   private String diskObjectId;
   private VFlashCacheConfigInfo vFlashCacheConfigInfo;
   /**
    * Held by reference. The constructor, setter and getter all pass the same array instance, never
    * a copy.
    */
   private String[] iofilter;

   /**
    * Leaves capacityInKB at 0 and every reference field null, for callers that fill the object
    * through setters.
    */
   public VirtualDiskImpl() {
   }

   /**
    * The arguments are positional. The first seven belong to the device base class and the rest to
    * the disk. capacityInKB is a primitive and cannot take null, while capacityInBytes can.
    */
   public VirtualDiskImpl(
            int key,
            Description deviceInfo,
            BackingInfo backing,
            ConnectInfo connectable,
            BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            long capacityInKB,
            Long capacityInBytes,
            SharesInfo shares,
            StorageResourceManager.IOAllocationInfo storageIOAllocation,
            String diskObjectId,
            VFlashCacheConfigInfo vFlashCacheConfigInfo,
            String[] iofilter)
   {
      // Key, device info, backing, connectable, slot info, controller key and unit number are kept
      // by VirtualDeviceImpl. This class reads them back only through getKey, getBacking and the
      // other inherited getters inside toString.
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber);
      // Each value is assigned as given, with no range or null checks. A negative capacity, or a
      // byte count that disagrees with the KB count, is stored as is.
      this.capacityInKB = capacityInKB;
      this.capacityInBytes = capacityInBytes;
      this.shares = shares;
      this.storageIOAllocation = storageIOAllocation;
      this.diskObjectId = diskObjectId;
      this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
      // The caller's array is kept, so later writes into it by that caller show through
      // getIofilter and toString.
      this.iofilter = iofilter;
   }

   /**
    * Returns 0 when neither the full constructor nor the setter has supplied a value.
    */
   public long getCapacityInKB() {
      return this.capacityInKB;
   }

   public void setCapacityInKB(long capacityInKB) {
      this.capacityInKB = capacityInKB;
   }

   /**
    * May return null, so unboxing it into a long without a check throws NullPointerException.
    */
   public Long getCapacityInBytes() {
      return this.capacityInBytes;
   }

   public void setCapacityInBytes(Long capacityInBytes) {
      this.capacityInBytes = capacityInBytes;
   }

   public SharesInfo getShares() {
      return this.shares;
   }

   public void setShares(SharesInfo shares) {
      this.shares = shares;
   }

   public StorageResourceManager.IOAllocationInfo getStorageIOAllocation() {
      return this.storageIOAllocation;
   }

   public void setStorageIOAllocation(StorageResourceManager.IOAllocationInfo storageIOAllocation) {
      this.storageIOAllocation = storageIOAllocation;
   }

   public String getDiskObjectId() {
      return this.diskObjectId;
   }

   public void setDiskObjectId(String diskObjectId) {
      this.diskObjectId = diskObjectId;
   }

   public VFlashCacheConfigInfo getVFlashCacheConfigInfo() {
      return this.vFlashCacheConfigInfo;
   }

   public void setVFlashCacheConfigInfo(VFlashCacheConfigInfo vFlashCacheConfigInfo) {
      this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
   }

   /**
    * Returns the stored array itself. Assigning into an element changes this object's state.
    */
   public String[] getIofilter() {
      return this.iofilter;
   }

   /**
    * Accepts null, which toString prints as "null". An empty array prints as an opening "(STRING)
    * [" line followed by a line holding only "   ]".
    */
   public void setIofilter(String[] iofilter) {
      this.iofilter = iofilter;
   }

   /**
    * Prints the device's own dynamic fields, then the inherited device fields, then the disk
    * fields, one per line at three spaces of indent. The 640 is only the builder's starting
    * capacity, and longer text grows it.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder(640);
      // Every toString in this file opens with the data type's name in the "(type) {" form and
      // closes with "}", which lets nested output line up when it is indented.
      sb.append("(vim.vm.device.VirtualDisk) {\n");
      // Appended directly, so a null dynamic type shows as the text "null".
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null array prints "null". An empty but non-null array prints the bracket pair with no
      // element lines between.
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Puts each element on its own line, six spaces in. The getter is called again on every
         // test and index, so it must keep returning the same array while the loop runs.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            // The true passed to StringUtil.indent differs from the false used for single nested
            // values further down.
            sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // Adds a comma after every element except the last. With three elements, indices 0 and
            // 1 get a comma and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // Every field line ends in ",\n" except the final one, iofilter, which ends in "\n" just
      // before the closing brace.
      sb.append(",\n");
      sb.append("   ").append("key = ").append(getKey()).append(",\n");
      sb.append("   ").append("deviceInfo = ");
      // The null test prints a plain "null" and skips StringUtil.indent. A non-null value is
      // rendered through its own toString and then indented, so its internal lines sit under this
      // field.
      if (getDeviceInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getDeviceInfo() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("backing = ");
      // The backing is printed in full through its own toString. For a backing with a parent
      // chain, this nests every ancestor inside the disk's output.
      if (getBacking() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getBacking() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getConnectable() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getSlotInfo() + "", false));
      }
      sb.append(",\n");
      // Both are Integer values from the base class, and StringBuilder appends a null one as
      // "null".
      sb.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      sb.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      // The KB and byte capacities print on adjacent lines, which makes a mismatch between them
      // easy to spot.
      sb.append("   ").append("capacityInKB = ").append(getCapacityInKB()).append(",\n");
      sb.append("   ").append("capacityInBytes = ").append(getCapacityInBytes()).append(",\n");
      sb.append("   ").append("shares = ");
      if (getShares() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getShares() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("storageIOAllocation = ");
      if (getStorageIOAllocation() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getStorageIOAllocation() + "", false));
      }
      sb.append(",\n");
      // Appended without quotes or escaping, so a value holding a newline breaks the line layout.
      sb.append("   ").append("diskObjectId = ").append(getDiskObjectId()).append(",\n");
      sb.append("   ").append("vFlashCacheConfigInfo = ");
      if (getVFlashCacheConfigInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getVFlashCacheConfigInfo() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("iofilter = ");
      if (getIofilter() == null) {
         sb.append("null");
      } else {
         // String elements are appended raw and, unlike nested objects, are not passed through
         // StringUtil.indent.
         sb.append("(STRING) [\n");
         for (int i = 0; i < getIofilter().length; ++i) {
            // For iofilter {"x", "y"} this produces the lines "      x," and "      y", then "
            // ]".
            sb.append("      ").append(getIofilter()[i]);
            if (i < getIofilter().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // Ends the last field with a newline and no comma, then closes the block.
      sb.append("\n");
      sb.append("}");

      return sb.toString();
   }

   /**
    * @see VirtualDisk.VFlashCacheConfigInfo
    */
   public static class VFlashCacheConfigInfoImpl extends DynamicDataImpl implements VFlashCacheConfigInfo {

      /**
       * Kept separately from the outer class's value because each serializable class has its own
       * number.
       */
      private static final long serialVersionUID = 1L;

      /**
       * All five fields are references and start as null. Null for the two Long fields means
       * unset, which differs from 0.
       */
      private String vFlashModule;
      /**
       * The unit in the name is not applied anywhere here, and no conversion to another unit
       * happens in this class.
       */
      private Long reservationInMB;
      private String cacheConsistencyType;
      private String cacheMode;
      private Long blockSizeInKB;

      /**
       * Leaves every field null, while the dynamic fields hold whatever DynamicDataImpl's
       * no-argument constructor sets.
       */
      public VFlashCacheConfigInfoImpl() {
      }

      /**
       * cacheConsistencyType and cacheMode are adjacent String parameters, so swapping them
       * compiles and silently stores each value in the other field.
       */
      public VFlashCacheConfigInfoImpl(
               String vFlashModule,
               Long reservationInMB,
               String cacheConsistencyType,
               String cacheMode,
               Long blockSizeInKB)
      {
         // There is no explicit super call here, so only the implicit no-argument DynamicDataImpl
         // constructor runs.
         this.vFlashModule = vFlashModule;
         this.reservationInMB = reservationInMB;
         this.cacheConsistencyType = cacheConsistencyType;
         this.cacheMode = cacheMode;
         this.blockSizeInKB = blockSizeInKB;
      }

      public String getVFlashModule() {
         return this.vFlashModule;
      }

      public void setVFlashModule(String vFlashModule) {
         this.vFlashModule = vFlashModule;
      }

      public Long getReservationInMB() {
         return this.reservationInMB;
      }

      public void setReservationInMB(Long reservationInMB) {
         this.reservationInMB = reservationInMB;
      }

      public String getCacheConsistencyType() {
         return this.cacheConsistencyType;
      }

      public void setCacheConsistencyType(String cacheConsistencyType) {
         this.cacheConsistencyType = cacheConsistencyType;
      }

      public String getCacheMode() {
         return this.cacheMode;
      }

      public void setCacheMode(String cacheMode) {
         this.cacheMode = cacheMode;
      }

      public Long getBlockSizeInKB() {
         return this.blockSizeInKB;
      }

      public void setBlockSizeInKB(Long blockSizeInKB) {
         this.blockSizeInKB = blockSizeInKB;
      }

      /**
       * No value here is a nested object apart from the dynamic properties, so all five fields are
       * appended directly and a null prints as "null".
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(280);
         sb.append("(vim.vm.device.VFlashCacheConfigInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("vFlashModule = ").append(getVFlashModule()).append(",\n");
         sb.append("   ").append("reservationInMB = ").append(getReservationInMB()).append(",\n");
         sb.append("   ").append("cacheConsistencyType = ").append(getCacheConsistencyType()).append(",\n");
         sb.append("   ").append("cacheMode = ").append(getCacheMode()).append(",\n");
         // blockSizeInKB is the last field, so it ends with a bare newline.
         sb.append("   ").append("blockSizeInKB = ").append(getBlockSizeInKB()).append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * @see VirtualDisk.RawDiskMappingVer1BackingInfo
    */
   public static class RawDiskMappingVer1BackingInfoImpl extends FileBackingInfoImpl implements RawDiskMappingVer1BackingInfo {

      /**
       * Has its own fixed serialization number, separate from the enclosing class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * All nine fields are references and may be null. None is checked or derived from another.
       */
      private String lunUuid;
      private String deviceName;
      private String compatibilityMode;
      private String diskMode;
      private String uuid;
      private String contentId;
      private String changeId;
      /**
       * Typed as the same backing interface, so the parent chain can only hold raw disk mapping
       * backings.
       */
      private RawDiskMappingVer1BackingInfo parent;
      private String sharing;

      /**
       * Leaves all nine fields null, and leaves the file fields at FileBackingInfoImpl's defaults.
       */
      public RawDiskMappingVer1BackingInfoImpl() {
      }

      /**
       * Seven String parameters run in a row from lunUuid to changeId. Any swap among them
       * compiles, so the argument order must match this list exactly.
       */
      public RawDiskMappingVer1BackingInfoImpl(
               String fileName,
               ManagedObjectReference datastore,
               String backingObjectId,
               String lunUuid,
               String deviceName,
               String compatibilityMode,
               String diskMode,
               String uuid,
               String contentId,
               String changeId,
               RawDiskMappingVer1BackingInfo parent,
               String sharing)
      {
         // fileName, datastore and backingObjectId are stored by FileBackingInfoImpl. toString
         // reads them back through getFileName, getDatastore and getBackingObjectId.
         super(
            fileName,
            datastore,
            backingObjectId);
         this.lunUuid = lunUuid;
         this.deviceName = deviceName;
         this.compatibilityMode = compatibilityMode;
         this.diskMode = diskMode;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         // The parent is stored by reference, so this backing and any other holder of that parent
         // object see each other's later changes.
         this.parent = parent;
         this.sharing = sharing;
      }

      public String getLunUuid() {
         return this.lunUuid;
      }

      public void setLunUuid(String lunUuid) {
         this.lunUuid = lunUuid;
      }

      public String getDeviceName() {
         return this.deviceName;
      }

      public void setDeviceName(String deviceName) {
         this.deviceName = deviceName;
      }

      public String getCompatibilityMode() {
         return this.compatibilityMode;
      }

      public void setCompatibilityMode(String compatibilityMode) {
         this.compatibilityMode = compatibilityMode;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      public String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(String changeId) {
         this.changeId = changeId;
      }

      /**
       * Returns the stored parent instance, not a copy.
       */
      public RawDiskMappingVer1BackingInfo getParent() {
         return this.parent;
      }

      public void setParent(RawDiskMappingVer1BackingInfo parent) {
         this.parent = parent;
      }

      public String getSharing() {
         return this.sharing;
      }

      public void setSharing(String sharing) {
         this.sharing = sharing;
      }

      /**
       * Prints the dynamic fields, then the file fields from FileBackingInfoImpl, then this
       * class's own fields, in declaration order.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(560);
         sb.append("(vim.vm.device.RawDiskMappingVer1BackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("fileName = ").append(getFileName()).append(",\n");
         sb.append("   ").append("datastore = ");
         // datastore is a ManagedObjectReference and is printed through its own toString plus
         // indentation, not as a single bare value.
         if (getDatastore() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getDatastore() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("backingObjectId = ").append(getBackingObjectId()).append(",\n");
         sb.append("   ").append("lunUuid = ").append(getLunUuid()).append(",\n");
         sb.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
         sb.append("   ").append("compatibilityMode = ").append(getCompatibilityMode()).append(",\n");
         sb.append("   ").append("diskMode = ").append(getDiskMode()).append(",\n");
         sb.append("   ").append("uuid = ").append(getUuid()).append(",\n");
         sb.append("   ").append("contentId = ").append(getContentId()).append(",\n");
         sb.append("   ").append("changeId = ").append(getChangeId()).append(",\n");
         sb.append("   ").append("parent = ");
         // The parent's toString prints its own parent in turn, so a chain of three backings nests
         // three levels deep. The chain has to end in a null parent for the recursion to stop.
         if (getParent() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getParent() + "", false));
         }
         sb.append(",\n");
         // sharing comes after parent in this layout, so the parent block is followed by a comma
         // and sharing closes the list.
         sb.append("   ").append("sharing = ").append(getSharing()).append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * @see VirtualDisk.PartitionedRawDiskVer2BackingInfo
    */
   public static class PartitionedRawDiskVer2BackingInfoImpl extends RawDiskVer2BackingInfoImpl implements PartitionedRawDiskVer2BackingInfo {

      /**
       * Has its own fixed number, independent of RawDiskVer2BackingInfoImpl's.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The array is stored by reference and may be null. A null array and an empty array print
       * differently.
       */
      private int[] partition;

      /**
       * Leaves partition null and the inherited raw disk fields at their defaults.
       */
      public PartitionedRawDiskVer2BackingInfoImpl() {
      }

      /**
       * The first six arguments go to RawDiskVer2BackingInfoImpl in the same order, and partition
       * comes last.
       */
      public PartitionedRawDiskVer2BackingInfoImpl(
               String deviceName,
               Boolean useAutoDetect,
               String descriptorFileName,
               String uuid,
               String changeId,
               String sharing,
               int[] partition)
      {
         // deviceName and useAutoDetect pass on through RawDiskVer2BackingInfoImpl to
         // DeviceBackingInfoImpl. The four Strings stay in RawDiskVer2BackingInfoImpl.
         super(
            deviceName,
            useAutoDetect,
            descriptorFileName,
            uuid,
            changeId,
            sharing);
         this.partition = partition;
      }

      /**
       * Hands out the stored array, so writes into it change this backing.
       */
      public int[] getPartition() {
         return this.partition;
      }

      public void setPartition(int[] partition) {
         this.partition = partition;
      }

      /**
       * Writes out the inherited fields itself rather than calling super.toString. A field added
       * to RawDiskVer2BackingInfoImpl must also be added here for the two outputs to stay alike.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(360);
         sb.append("(vim.vm.device.PartitionedRawDiskVer2BackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
         // isUseAutoDetect returns a Boolean, and a null one prints as "null".
         sb.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append(",\n");
         sb.append("   ").append("descriptorFileName = ").append(getDescriptorFileName()).append(",\n");
         sb.append("   ").append("uuid = ").append(getUuid()).append(",\n");
         sb.append("   ").append("changeId = ").append(getChangeId()).append(",\n");
         // Unlike the parent class's output, sharing takes a comma here because partition follows
         // it.
         sb.append("   ").append("sharing = ").append(getSharing()).append(",\n");
         sb.append("   ").append("partition = ");
         if (getPartition() == null) {
            sb.append("null");
         } else {
            // Elements print as decimal ints, one per line. For {1, 3} the lines are "      1,"
            // and "      3", then "   ]".
            sb.append("(INT) [\n");
            for (int i = 0; i < getPartition().length; ++i) {
               sb.append("      ").append(getPartition()[i]);
               if (i < getPartition().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * @see VirtualDisk.RawDiskVer2BackingInfo
    */
   public static class RawDiskVer2BackingInfoImpl extends DeviceBackingInfoImpl implements RawDiskVer2BackingInfo {

      /**
       * Fixed number for this class's serialized form.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The four String fields are all optional and unchecked. Only deviceName and useAutoDetect
       * live in DeviceBackingInfoImpl.
       */
      private String descriptorFileName;
      private String uuid;
      private String changeId;
      private String sharing;

      /**
       * Leaves the four Strings null; the subclass's no-argument constructor also starts from
       * here.
       */
      public RawDiskVer2BackingInfoImpl() {
      }

      /**
       * descriptorFileName, uuid, changeId and sharing are four adjacent Strings, so their order
       * must be kept exactly.
       */
      public RawDiskVer2BackingInfoImpl(
               String deviceName,
               Boolean useAutoDetect,
               String descriptorFileName,
               String uuid,
               String changeId,
               String sharing)
      {
         // Only the device name and the auto-detect flag go to DeviceBackingInfoImpl.
         super(
            deviceName,
            useAutoDetect);
         this.descriptorFileName = descriptorFileName;
         this.uuid = uuid;
         this.changeId = changeId;
         this.sharing = sharing;
      }

      public String getDescriptorFileName() {
         return this.descriptorFileName;
      }

      public void setDescriptorFileName(String descriptorFileName) {
         this.descriptorFileName = descriptorFileName;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      public String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(String changeId) {
         this.changeId = changeId;
      }

      public String getSharing() {
         return this.sharing;
      }

      public void setSharing(String sharing) {
         this.sharing = sharing;
      }

      /**
       * Builds the same layout as the other backings, starting from the device fields instead of
       * file fields.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(320);
         sb.append("(vim.vm.device.RawDiskVer2BackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
         sb.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append(",\n");
         sb.append("   ").append("descriptorFileName = ").append(getDescriptorFileName()).append(",\n");
         sb.append("   ").append("uuid = ").append(getUuid()).append(",\n");
         sb.append("   ").append("changeId = ").append(getChangeId()).append(",\n");
         // sharing is the final field here, so it ends without a comma. The partitioned subclass
         // prints its own version with partition added after it.
         sb.append("   ").append("sharing = ").append(getSharing()).append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * @see VirtualDisk.SeSparseBackingInfo
    */
   public static class SeSparseBackingInfoImpl extends FileBackingInfoImpl implements SeSparseBackingInfo {

      /**
       * Separate fixed serialization number for this backing.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Nine own fields. writeThrough and digestEnabled are Boolean and grainSize is Integer, so
       * each can be null, which means unset.
       */
      private String diskMode;
      private Boolean writeThrough;
      private String uuid;
      private String contentId;
      private String changeId;
      /**
       * Typed as SeSparseBackingInfo, so the parent chain cannot mix in other backing kinds.
       */
      private SeSparseBackingInfo parent;
      private String deltaDiskFormat;
      private Boolean digestEnabled;
      private Integer grainSize;

      /**
       * All own fields start null.
       */
      public SeSparseBackingInfoImpl() {
      }

      /**
       * The first three arguments are the file fields. Then come diskMode, the writeThrough
       * Boolean, three String identifiers, parent, deltaDiskFormat, digestEnabled and grainSize,
       * in that order.
       */
      public SeSparseBackingInfoImpl(
               String fileName,
               ManagedObjectReference datastore,
               String backingObjectId,
               String diskMode,
               Boolean writeThrough,
               String uuid,
               String contentId,
               String changeId,
               SeSparseBackingInfo parent,
               String deltaDiskFormat,
               Boolean digestEnabled,
               Integer grainSize)
      {
         // The file fields are stored in FileBackingInfoImpl and come back through its getters in
         // toString.
         super(
            fileName,
            datastore,
            backingObjectId);
         this.diskMode = diskMode;
         this.writeThrough = writeThrough;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
         this.deltaDiskFormat = deltaDiskFormat;
         this.digestEnabled = digestEnabled;
         this.grainSize = grainSize;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * isWriteThrough and getWriteThrough return the same field. Because it is a Boolean that can
       * be null, using either directly as a condition throws NullPointerException when the value
       * is unset.
       */
      public Boolean isWriteThrough() {
         return this.writeThrough;
      }

      /**
       * Same value as isWriteThrough. Both names exist, so callers can use either accessor style.
       */
      public Boolean getWriteThrough() {
         return this.writeThrough;
      }

      public void setWriteThrough(Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      public String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(String changeId) {
         this.changeId = changeId;
      }

      /**
       * Returns the stored parent object, so changes to it show through every holder.
       */
      public SeSparseBackingInfo getParent() {
         return this.parent;
      }

      public void setParent(SeSparseBackingInfo parent) {
         this.parent = parent;
      }

      public String getDeltaDiskFormat() {
         return this.deltaDiskFormat;
      }

      public void setDeltaDiskFormat(String deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }

      /**
       * Shares its field with getDigestEnabled, and null is possible in the same way as with
       * writeThrough.
       */
      public Boolean isDigestEnabled() {
         return this.digestEnabled;
      }

      public Boolean getDigestEnabled() {
         return this.digestEnabled;
      }

      public void setDigestEnabled(Boolean digestEnabled) {
         this.digestEnabled = digestEnabled;
      }

      public Integer getGrainSize() {
         return this.grainSize;
      }

      public void setGrainSize(Integer grainSize) {
         this.grainSize = grainSize;
      }

      /**
       * Uses the is-form accessors for the Boolean fields, and each null value prints as "null".
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(560);
         sb.append("(vim.vm.device.SeSparseBackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("fileName = ").append(getFileName()).append(",\n");
         sb.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getDatastore() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("backingObjectId = ").append(getBackingObjectId()).append(",\n");
         sb.append("   ").append("diskMode = ").append(getDiskMode()).append(",\n");
         sb.append("   ").append("writeThrough = ").append(isWriteThrough()).append(",\n");
         sb.append("   ").append("uuid = ").append(getUuid()).append(",\n");
         sb.append("   ").append("contentId = ").append(getContentId()).append(",\n");
         sb.append("   ").append("changeId = ").append(getChangeId()).append(",\n");
         // Recurses into the parent's toString, so each ancestor appears nested one level deeper
         // than its child.
         sb.append("   ").append("parent = ");
         if (getParent() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getParent() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("deltaDiskFormat = ").append(getDeltaDiskFormat()).append(",\n");
         sb.append("   ").append("digestEnabled = ").append(isDigestEnabled()).append(",\n");
         // grainSize closes the list with no trailing comma.
         sb.append("   ").append("grainSize = ").append(getGrainSize()).append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * @see VirtualDisk.FlatVer2BackingInfo
    */
   public static class FlatVer2BackingInfoImpl extends FileBackingInfoImpl implements FlatVer2BackingInfo {

      /**
       * Fixed serialization number for this backing.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Fourteen own fields, all references and so nullable. Nothing checks combinations such as
       * thinProvisioned together with eagerlyScrub.
       */
      private String diskMode;
      private Boolean split;
      private Boolean writeThrough;
      private Boolean thinProvisioned;
      private Boolean eagerlyScrub;
      private String uuid;
      private String contentId;
      private String changeId;
      /**
       * The parent must also be a FlatVer2BackingInfo, which keeps a chain to one backing format.
       */
      private FlatVer2BackingInfo parent;
      private String deltaDiskFormat;
      private Boolean digestEnabled;
      private Integer deltaGrainSize;
      private String deltaDiskFormatVariant;
      private String sharing;

      /**
       * Leaves all fourteen own fields null.
       */
      public FlatVer2BackingInfoImpl() {
      }

      /**
       * split, writeThrough, thinProvisioned and eagerlyScrub are four adjacent Booleans, and
       * uuid, contentId and changeId are three adjacent Strings. A swap in either run compiles
       * silently and stores values in the wrong fields.
       */
      public FlatVer2BackingInfoImpl(
               String fileName,
               ManagedObjectReference datastore,
               String backingObjectId,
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
               Boolean digestEnabled,
               Integer deltaGrainSize,
               String deltaDiskFormatVariant,
               String sharing)
      {
         // Passes the file name, datastore reference and backing object id to FileBackingInfoImpl.
         super(
            fileName,
            datastore,
            backingObjectId);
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
         this.deltaGrainSize = deltaGrainSize;
         this.deltaDiskFormatVariant = deltaDiskFormatVariant;
         // All values are stored as given, including a parent that may itself carry further
         // parents.
         this.sharing = sharing;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * isSplit and getSplit read the same field and return null when it is unset.
       */
      public Boolean isSplit() {
         return this.split;
      }

      public Boolean getSplit() {
         return this.split;
      }

      public void setSplit(Boolean split) {
         this.split = split;
      }

      public Boolean isWriteThrough() {
         return this.writeThrough;
      }

      public Boolean getWriteThrough() {
         return this.writeThrough;
      }

      public void setWriteThrough(Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * Returns a Boolean that may be null, so callers must check for null before unboxing.
       */
      public Boolean isThinProvisioned() {
         return this.thinProvisioned;
      }

      public Boolean getThinProvisioned() {
         return this.thinProvisioned;
      }

      public void setThinProvisioned(Boolean thinProvisioned) {
         this.thinProvisioned = thinProvisioned;
      }

      /**
       * Same paired-accessor pattern as the other flags, and it can also be null.
       */
      public Boolean isEagerlyScrub() {
         return this.eagerlyScrub;
      }

      public Boolean getEagerlyScrub() {
         return this.eagerlyScrub;
      }

      public void setEagerlyScrub(Boolean eagerlyScrub) {
         this.eagerlyScrub = eagerlyScrub;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      public String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(String changeId) {
         this.changeId = changeId;
      }

      /**
       * Returns the stored parent, not a copy.
       */
      public FlatVer2BackingInfo getParent() {
         return this.parent;
      }

      public void setParent(FlatVer2BackingInfo parent) {
         this.parent = parent;
      }

      public String getDeltaDiskFormat() {
         return this.deltaDiskFormat;
      }

      public void setDeltaDiskFormat(String deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }

      public Boolean isDigestEnabled() {
         return this.digestEnabled;
      }

      public Boolean getDigestEnabled() {
         return this.digestEnabled;
      }

      public void setDigestEnabled(Boolean digestEnabled) {
         this.digestEnabled = digestEnabled;
      }

      /**
       * A nullable Integer; SeSparseBackingInfoImpl names the field it holds grainSize instead.
       */
      public Integer getDeltaGrainSize() {
         return this.deltaGrainSize;
      }

      public void setDeltaGrainSize(Integer deltaGrainSize) {
         this.deltaGrainSize = deltaGrainSize;
      }

      public String getDeltaDiskFormatVariant() {
         return this.deltaDiskFormatVariant;
      }

      public void setDeltaDiskFormatVariant(String deltaDiskFormatVariant) {
         this.deltaDiskFormatVariant = deltaDiskFormatVariant;
      }

      public String getSharing() {
         return this.sharing;
      }

      public void setSharing(String sharing) {
         this.sharing = sharing;
      }

      /**
       * The largest layout in this file. 760 is only the starting buffer size.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(760);
         sb.append("(vim.vm.device.FlatVer2BackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("fileName = ").append(getFileName()).append(",\n");
         sb.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getDatastore() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("backingObjectId = ").append(getBackingObjectId()).append(",\n");
         sb.append("   ").append("diskMode = ").append(getDiskMode()).append(",\n");
         // The four flags print through their is-form accessors, one per line.
         sb.append("   ").append("split = ").append(isSplit()).append(",\n");
         sb.append("   ").append("writeThrough = ").append(isWriteThrough()).append(",\n");
         sb.append("   ").append("thinProvisioned = ").append(isThinProvisioned()).append(",\n");
         sb.append("   ").append("eagerlyScrub = ").append(isEagerlyScrub()).append(",\n");
         sb.append("   ").append("uuid = ").append(getUuid()).append(",\n");
         sb.append("   ").append("contentId = ").append(getContentId()).append(",\n");
         sb.append("   ").append("changeId = ").append(getChangeId()).append(",\n");
         sb.append("   ").append("parent = ");
         if (getParent() == null) {
            sb.append("null");
         } else {
            // The parent's whole text, including its own ancestors, is nested under this field.
            sb.append(StringUtil.indent(getParent() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("deltaDiskFormat = ").append(getDeltaDiskFormat()).append(",\n");
         sb.append("   ").append("digestEnabled = ").append(isDigestEnabled()).append(",\n");
         sb.append("   ").append("deltaGrainSize = ").append(getDeltaGrainSize()).append(",\n");
         sb.append("   ").append("deltaDiskFormatVariant = ").append(getDeltaDiskFormatVariant()).append(",\n");
         // sharing is the last field and ends without a comma.
         sb.append("   ").append("sharing = ").append(getSharing()).append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * @see VirtualDisk.FlatVer1BackingInfo
    */
   public static class FlatVer1BackingInfoImpl extends FileBackingInfoImpl implements FlatVer1BackingInfo {

      /**
       * Fixed serialization number for this backing.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Only five own fields. Unlike FlatVer2BackingInfoImpl, there is no uuid, changeId or
       * sharing.
       */
      private String diskMode;
      private Boolean split;
      private Boolean writeThrough;
      private String contentId;
      private FlatVer1BackingInfo parent;

      /**
       * All five own fields start null.
       */
      public FlatVer1BackingInfoImpl() {
      }

      /**
       * The three file fields come first, then diskMode, split, writeThrough, contentId and
       * parent.
       */
      public FlatVer1BackingInfoImpl(
               String fileName,
               ManagedObjectReference datastore,
               String backingObjectId,
               String diskMode,
               Boolean split,
               Boolean writeThrough,
               String contentId,
               FlatVer1BackingInfo parent)
      {
         // File fields are kept by FileBackingInfoImpl.
         super(
            fileName,
            datastore,
            backingObjectId);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.contentId = contentId;
         // The parent is kept by reference and may be null, which ends the chain.
         this.parent = parent;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * Both isSplit and getSplit return the same nullable field.
       */
      public Boolean isSplit() {
         return this.split;
      }

      public Boolean getSplit() {
         return this.split;
      }

      public void setSplit(Boolean split) {
         this.split = split;
      }

      public Boolean isWriteThrough() {
         return this.writeThrough;
      }

      public Boolean getWriteThrough() {
         return this.writeThrough;
      }

      public void setWriteThrough(Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      /**
       * Returns the shared parent instance.
       */
      public FlatVer1BackingInfo getParent() {
         return this.parent;
      }

      public void setParent(FlatVer1BackingInfo parent) {
         this.parent = parent;
      }

      /**
       * Prints the file fields, then five own fields, with parent last.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(400);
         sb.append("(vim.vm.device.FlatVer1BackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("fileName = ").append(getFileName()).append(",\n");
         sb.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getDatastore() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("backingObjectId = ").append(getBackingObjectId()).append(",\n");
         sb.append("   ").append("diskMode = ").append(getDiskMode()).append(",\n");
         sb.append("   ").append("split = ").append(isSplit()).append(",\n");
         sb.append("   ").append("writeThrough = ").append(isWriteThrough()).append(",\n");
         sb.append("   ").append("contentId = ").append(getContentId()).append(",\n");
         sb.append("   ").append("parent = ");
         if (getParent() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getParent() + "", false));
         }
         // Since parent is the final field, only a newline follows its block before the closing
         // brace.
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * @see VirtualDisk.SparseVer2BackingInfo
    */
   public static class SparseVer2BackingInfoImpl extends FileBackingInfoImpl implements SparseVer2BackingInfo {

      /**
       * Fixed serialization number for this backing.
       */
      private static final long serialVersionUID = 1L;

      private String diskMode;
      private Boolean split;
      private Boolean writeThrough;
      /**
       * A nullable Long. Nothing here compares it with any capacity value.
       */
      private Long spaceUsedInKB;
      private String uuid;
      private String contentId;
      private String changeId;
      /**
       * Restricted by type to SparseVer2BackingInfo parents.
       */
      private SparseVer2BackingInfo parent;

      /**
       * Leaves all eight own fields null.
       */
      public SparseVer2BackingInfoImpl() {
      }

      /**
       * After the three file fields, two Booleans and then three identifier Strings sit next to
       * each other. Their order must be followed exactly, because a swap still compiles.
       */
      public SparseVer2BackingInfoImpl(
               String fileName,
               ManagedObjectReference datastore,
               String backingObjectId,
               String diskMode,
               Boolean split,
               Boolean writeThrough,
               Long spaceUsedInKB,
               String uuid,
               String contentId,
               String changeId,
               SparseVer2BackingInfo parent)
      {
         // The file fields go to FileBackingInfoImpl.
         super(
            fileName,
            datastore,
            backingObjectId);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.spaceUsedInKB = spaceUsedInKB;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         // Stored without any check that the parent chain ends in null.
         this.parent = parent;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      public Boolean isSplit() {
         return this.split;
      }

      public Boolean getSplit() {
         return this.split;
      }

      public void setSplit(Boolean split) {
         this.split = split;
      }

      /**
       * Shares its field with getWriteThrough and returns null when unset.
       */
      public Boolean isWriteThrough() {
         return this.writeThrough;
      }

      public Boolean getWriteThrough() {
         return this.writeThrough;
      }

      public void setWriteThrough(Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * Returns null, not 0, when no value was given.
       */
      public Long getSpaceUsedInKB() {
         return this.spaceUsedInKB;
      }

      public void setSpaceUsedInKB(Long spaceUsedInKB) {
         this.spaceUsedInKB = spaceUsedInKB;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      public String getChangeId() {
         return this.changeId;
      }

      public void setChangeId(String changeId) {
         this.changeId = changeId;
      }

      public SparseVer2BackingInfo getParent() {
         return this.parent;
      }

      public void setParent(SparseVer2BackingInfo parent) {
         this.parent = parent;
      }

      /**
       * 520 is only the starting capacity. The text is file fields, then own fields, ending with
       * the parent block.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(520);
         sb.append("(vim.vm.device.SparseVer2BackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("fileName = ").append(getFileName()).append(",\n");
         sb.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getDatastore() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("backingObjectId = ").append(getBackingObjectId()).append(",\n");
         sb.append("   ").append("diskMode = ").append(getDiskMode()).append(",\n");
         sb.append("   ").append("split = ").append(isSplit()).append(",\n");
         sb.append("   ").append("writeThrough = ").append(isWriteThrough()).append(",\n");
         // A null spaceUsedInKB prints as "null".
         sb.append("   ").append("spaceUsedInKB = ").append(getSpaceUsedInKB()).append(",\n");
         sb.append("   ").append("uuid = ").append(getUuid()).append(",\n");
         sb.append("   ").append("contentId = ").append(getContentId()).append(",\n");
         sb.append("   ").append("changeId = ").append(getChangeId()).append(",\n");
         sb.append("   ").append("parent = ");
         if (getParent() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getParent() + "", false));
         }
         // The parent is last, so it ends with a newline and no comma.
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * @see VirtualDisk.SparseVer1BackingInfo
    */
   public static class SparseVer1BackingInfoImpl extends FileBackingInfoImpl implements SparseVer1BackingInfo {

      /**
       * Fixed serialization number for this backing.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Six own fields. Unlike SparseVer2BackingInfoImpl, there is no uuid or changeId.
       */
      private String diskMode;
      private Boolean split;
      private Boolean writeThrough;
      private Long spaceUsedInKB;
      private String contentId;
      private SparseVer1BackingInfo parent;

      /**
       * All six own fields start null.
       */
      public SparseVer1BackingInfoImpl() {
      }

      /**
       * The order is the three file fields, then diskMode, split, writeThrough, spaceUsedInKB,
       * contentId and parent.
       */
      public SparseVer1BackingInfoImpl(
               String fileName,
               ManagedObjectReference datastore,
               String backingObjectId,
               String diskMode,
               Boolean split,
               Boolean writeThrough,
               Long spaceUsedInKB,
               String contentId,
               SparseVer1BackingInfo parent)
      {
         // File fields are held by FileBackingInfoImpl.
         super(
            fileName,
            datastore,
            backingObjectId);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.spaceUsedInKB = spaceUsedInKB;
         this.contentId = contentId;
         // Each value is stored as given. A null parent marks the end of the chain.
         this.parent = parent;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      public Boolean isSplit() {
         return this.split;
      }

      public Boolean getSplit() {
         return this.split;
      }

      public void setSplit(Boolean split) {
         this.split = split;
      }

      /**
       * isWriteThrough and getWriteThrough both expose the same nullable Boolean.
       */
      public Boolean isWriteThrough() {
         return this.writeThrough;
      }

      public Boolean getWriteThrough() {
         return this.writeThrough;
      }

      public void setWriteThrough(Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * May return null, which differs from a zero space value.
       */
      public Long getSpaceUsedInKB() {
         return this.spaceUsedInKB;
      }

      public void setSpaceUsedInKB(Long spaceUsedInKB) {
         this.spaceUsedInKB = spaceUsedInKB;
      }

      public String getContentId() {
         return this.contentId;
      }

      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      /**
       * Returns the stored parent, typed as SparseVer1BackingInfo.
       */
      public SparseVer1BackingInfo getParent() {
         return this.parent;
      }

      public void setParent(SparseVer1BackingInfo parent) {
         this.parent = parent;
      }

      /**
       * Renders the file fields, then the six own fields, ending with the nested parent.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(440);
         sb.append("(vim.vm.device.SparseVer1BackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("fileName = ").append(getFileName()).append(",\n");
         sb.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getDatastore() + "", false));
         }
         sb.append(",\n");
         sb.append("   ").append("backingObjectId = ").append(getBackingObjectId()).append(",\n");
         sb.append("   ").append("diskMode = ").append(getDiskMode()).append(",\n");
         sb.append("   ").append("split = ").append(isSplit()).append(",\n");
         sb.append("   ").append("writeThrough = ").append(isWriteThrough()).append(",\n");
         // Appended directly, so null prints as "null".
         sb.append("   ").append("spaceUsedInKB = ").append(getSpaceUsedInKB()).append(",\n");
         sb.append("   ").append("contentId = ").append(getContentId()).append(",\n");
         sb.append("   ").append("parent = ");
         if (getParent() == null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent(getParent() + "", false));
         }
         // The parent block closes the field list, followed only by a newline and the closing
         // brace.
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }

   }


}
