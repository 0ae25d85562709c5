package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Describes which settings a virtual disk device accepts. On top of the generic device options it
 * adds a capacity option and an I/O allocation option. The nested static classes describe the
 * backing kinds a disk can use; each holds only the fields it declares and leaves the rest to its
 * superclass.
 */
public class VirtualDiskOptionImpl extends VirtualDiskOption {

	/**
	 * Fixed at 1 so serialized instances stay readable after a rebuild. Adding or removing fields
	 * does not change this value, so old and new field layouts are still treated as compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private LongOption capacityInKB;

	private StorageResourceManager.IOAllocationOption ioAllocationOption;
// **** Constructors
   public VirtualDiskOptionImpl() {
   }

   /**
    * The first ten arguments go to VirtualDeviceOptionImpl in exactly this order. The last two are
    * stored here unchecked, so either may be null, which toString prints as "null".
    */
   public VirtualDiskOptionImpl(
      TypeName                 type,
      VirtualDeviceOption.ConnectOption connectOption,
      TypeName                 controllerType,
      BoolOption               autoAssignController,
      VirtualDeviceOption.BackingOption [] supportedBackings,
      Integer                  defaultBackingOptionIndex,
      String []                licenseRequired,
      boolean                  hotRemoveSupported,
      boolean                  plugAndPlaySupported,
      Boolean                  licensingLimited,
      LongOption               capacityInKB,
      StorageResourceManager.IOAllocationOption ioAllocationOption) {
      super(type, connectOption, null, controllerType, autoAssignController, supportedBackings, defaultBackingOptionIndex, licenseRequired, hotRemoveSupported, plugAndPlaySupported, licensingLimited, capacityInKB, ioAllocationOption, null);
      this.capacityInKB = capacityInKB;
      this.ioAllocationOption = ioAllocationOption;
   }

// **** Properties
   public LongOption getCapacityInKB() {
      return this.capacityInKB;
   }
   public void setCapacityInKB(LongOption capacityInKB) {
      this.capacityInKB = capacityInKB;
   }
   public StorageResourceManager.IOAllocationOption getIoAllocationOption() {
      return this.ioAllocationOption;
   }
   public void setIoAllocationOption(StorageResourceManager.IOAllocationOption ioAllocationOption) {
      this.ioAllocationOption = ioAllocationOption;
   }

   /**
    * Nested options are printed as class name plus hex hashCode, not expanded, so the dump never
    * shows their contents. Fields of this class come first, then the superclass output.
    */
   public String toString() {
      // 80 is only the starting capacity; the builder grows when the text is longer.
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl");
      buf.append(":\n");
      buf.append("capacityInKB = ");
      if (this.capacityInKB == null) {
         buf.append("null");
      } else {
         buf.append(this.capacityInKB.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.capacityInKB.hashCode()));
      }
      buf.append(",\n");
      buf.append("ioAllocationOption = ");
      if (this.ioAllocationOption == null) {
         buf.append("null");
      } else {
         buf.append(this.ioAllocationOption.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.ioAllocationOption.hashCode()));
      }
      // The superclass text is appended last. In a deep hierarchy the most derived fields appear
      // first, and each level adds its own "inherited from" line.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

    /**
     * Backing option for raw disk mapping, version 1. Unlike RawDiskVer2BackingOptionImpl it also
     * carries compatibility mode and disk mode choices.
     */
    public static    class RawDiskMappingVer1BackingOptionImpl extends RawDiskMappingVer1BackingOption {

		private static final long serialVersionUID = 1L;
		
		private ChoiceOption descriptorFileNameExtensions;

      private ChoiceOption compatibilityMode;

      private ChoiceOption diskMode;

      /**
       * Primitive, so an instance made with the no-argument constructor reports false; there is no
       * separate unset state.
       */
      private boolean uuid;
// **** Constructors
      public RawDiskMappingVer1BackingOptionImpl() {
      }

      /**
       * Only type and autoDetectAvailable go to DeviceBackingOptionImpl; the other four are stored
       * here.
       */
      public RawDiskMappingVer1BackingOptionImpl(
         TypeName      type,
         BoolOption    autoDetectAvailable,
         ChoiceOption  descriptorFileNameExtensions,
         ChoiceOption  compatibilityMode,
         ChoiceOption  diskMode,
         boolean       uuid) {
         super(type, autoDetectAvailable, descriptorFileNameExtensions, compatibilityMode, diskMode, uuid);
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
         this.compatibilityMode = compatibilityMode;
         this.diskMode = diskMode;
         this.uuid = uuid;
      }

// **** Properties
      public ChoiceOption getDescriptorFileNameExtensions() {
         return this.descriptorFileNameExtensions;
      }
      public void setDescriptorFileNameExtensions(ChoiceOption descriptorFileNameExtensions) {
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
      }
      public ChoiceOption getCompatibilityMode() {
         return this.compatibilityMode;
      }
      public void setCompatibilityMode(ChoiceOption compatibilityMode) {
         this.compatibilityMode = compatibilityMode;
      }
      public ChoiceOption getDiskMode() {
         return this.diskMode;
      }
      public void setDiskMode(ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }
      public boolean isUuid() {
         return this.uuid;
      }
      public void setUuid(boolean uuid) {
         this.uuid = uuid;
      }

      /**
       * Same layout as the outer toString: option objects as class@hash, the boolean as true or
       * false, then the inherited part.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.RawDiskMappingVer1BackingOptionImpl");
         buf.append(":\n");
         buf.append("descriptorFileNameExtensions = ");
         if (this.descriptorFileNameExtensions == null) {
            buf.append("null");
         } else {
            buf.append(this.descriptorFileNameExtensions.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.descriptorFileNameExtensions.hashCode()));
         }
         buf.append(",\n");
         buf.append("compatibilityMode = ");
         if (this.compatibilityMode == null) {
            buf.append("null");
         } else {
            buf.append(this.compatibilityMode.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.compatibilityMode.hashCode()));
         }
         buf.append(",\n");
         buf.append("diskMode = ");
         if (this.diskMode == null) {
            buf.append("null");
         } else {
            buf.append(this.diskMode.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.diskMode.hashCode()));
         }
         buf.append(",\n");
         buf.append("uuid = ");
         buf.append(this.uuid);
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }

   }
   
   

   /**
    * Declares no fields. descriptorFileNameExtensions and uuid live in
    * RawDiskVer2BackingOptionImpl, which is declared further down; the order of nested classes in
    * the file does not matter in Java.
    */
   public    static class PartitionedRawDiskVer2BackingOptionImpl extends PartitionedRawDiskVer2BackingOption {

		private static final long serialVersionUID = 1L;

		public PartitionedRawDiskVer2BackingOptionImpl() {
   		}
   		public PartitionedRawDiskVer2BackingOptionImpl(
   				TypeName type, 
   				BoolOption autoDetectAvailable, 
   				ChoiceOption descriptorFileNameExtensions,
	            boolean uuid
	     ) {
   			// Passes all four arguments through in the parent constructor's order.
   			super ( type, autoDetectAvailable, descriptorFileNameExtensions, uuid); 
   		}

	      public String toString() {
	         // Starts with capacity 0 and grows on the first append.
	         StringBuilder buf = new StringBuilder(0);
	         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.PartitionedRawDiskVer2BackingOptionImpl");
	         buf.append(":\n");
	         // After the ":\n" above, this leaves a blank line, because there are no own fields to
	         // list between the header and the inherited part.
	         buf.append("\ninherited from ");
	         buf.append(super.toString());
	         return buf.toString();
	      }

   }
   
   /**
    * Raw disk backing, version 2: only descriptor file name extensions and uuid on top of
    * DeviceBackingOptionImpl. PartitionedRawDiskVer2BackingOptionImpl inherits both.
    */
   public    static class RawDiskVer2BackingOptionImpl extends RawDiskVer2BackingOption {

		private static final long serialVersionUID = 1L;
		
		private ChoiceOption descriptorFileNameExtensions;

      /**
       * Primitive, so it defaults to false when the no-argument constructor is used.
       */
      private boolean uuid;
// **** Constructors
      public RawDiskVer2BackingOptionImpl() {
      }

      /**
       * type and autoDetectAvailable go to DeviceBackingOptionImpl; the other two are stored here.
       */
      public RawDiskVer2BackingOptionImpl(
         TypeName      type,
         BoolOption    autoDetectAvailable,
         ChoiceOption  descriptorFileNameExtensions,
         boolean       uuid) {
         super(type, autoDetectAvailable, descriptorFileNameExtensions, uuid);
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
         this.uuid = uuid;
      }

// **** Properties
      public ChoiceOption getDescriptorFileNameExtensions() {
         return this.descriptorFileNameExtensions;
      }
      public void setDescriptorFileNameExtensions(ChoiceOption descriptorFileNameExtensions) {
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
      }
      public boolean isUuid() {
         return this.uuid;
      }
      public void setUuid(boolean uuid) {
         this.uuid = uuid;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.RawDiskVer2BackingOptionImpl");
         buf.append(":\n");
         buf.append("descriptorFileNameExtensions = ");
         if (this.descriptorFileNameExtensions == null) {
            buf.append("null");
         } else {
            buf.append(this.descriptorFileNameExtensions.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.descriptorFileNameExtensions.hashCode()));
         }
         buf.append(",\n");
         buf.append("uuid = ");
         buf.append(this.uuid);
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }

   }

    /**
     * Backing option for flat disks, version 2. It has the four version 1 fields plus hotGrowable,
     * uuid, thinProvisioned, eagerlyScrub and deltaDiskFormat.
     */
    public static    class FlatVer2BackingOptionImpl extends FlatVer2BackingOption {

		private static final long serialVersionUID = 1L;
		
		private ChoiceOption diskMode;

      private BoolOption split;

      private BoolOption writeThrough;

      private boolean growable;

      private boolean hotGrowable;

      private boolean uuid;

      private BoolOption thinProvisioned;

      private BoolOption eagerlyScrub;

      private ChoiceOption deltaDiskFormat;
// **** Constructors
      public FlatVer2BackingOptionImpl() {
      }

      /**
       * Only type and fileNameExtensions go to FileBackingOptionImpl; the other nine are stored
       * here. growable, hotGrowable and uuid are primitive, so they can never be null and default
       * to false.
       */
      public FlatVer2BackingOptionImpl(
         TypeName     type,
         ChoiceOption fileNameExtensions,
         ChoiceOption diskMode,
         BoolOption   split,
         BoolOption   writeThrough,
         boolean      growable,
         boolean      hotGrowable,
         boolean      uuid,
         BoolOption   thinProvisioned,
         BoolOption   eagerlyScrub,
         ChoiceOption deltaDiskFormat) {
         super(type, fileNameExtensions, diskMode, split, writeThrough, growable, hotGrowable, uuid, thinProvisioned, eagerlyScrub, deltaDiskFormat, null);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
         this.hotGrowable = hotGrowable;
         this.uuid = uuid;
         this.thinProvisioned = thinProvisioned;
         this.eagerlyScrub = eagerlyScrub;
         this.deltaDiskFormat = deltaDiskFormat;
      }

// **** Properties
      public ChoiceOption getDiskMode() {
         return this.diskMode;
      }
      public void setDiskMode(ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }
      public BoolOption getSplit() {
         return this.split;
      }
      public void setSplit(BoolOption split) {
         this.split = split;
      }
      public BoolOption getWriteThrough() {
         return this.writeThrough;
      }
      public void setWriteThrough(BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }
      public boolean isGrowable() {
         return this.growable;
      }
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }
      public boolean isHotGrowable() {
         return this.hotGrowable;
      }
      public void setHotGrowable(boolean hotGrowable) {
         this.hotGrowable = hotGrowable;
      }
      public boolean isUuid() {
         return this.uuid;
      }
      public void setUuid(boolean uuid) {
         this.uuid = uuid;
      }
      public BoolOption getThinProvisioned() {
         return this.thinProvisioned;
      }
      public void setThinProvisioned(BoolOption thinProvisioned) {
         this.thinProvisioned = thinProvisioned;
      }
      public BoolOption getEagerlyScrub() {
         return this.eagerlyScrub;
      }
      public void setEagerlyScrub(BoolOption eagerlyScrub) {
         this.eagerlyScrub = eagerlyScrub;
      }
      public ChoiceOption getDeltaDiskFormat() {
         return this.deltaDiskFormat;
      }
      public void setDeltaDiskFormat(ChoiceOption deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }

      public String toString() {
         // 360 is only the initial capacity for the nine fields listed; the builder grows if the
         // text is longer.
         StringBuilder buf = new StringBuilder(360);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.FlatVer2BackingOptionImpl");
         buf.append(":\n");
         buf.append("diskMode = ");
         if (this.diskMode == null) {
            buf.append("null");
         } else {
            buf.append(this.diskMode.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.diskMode.hashCode()));
         }
         buf.append(",\n");
         buf.append("split = ");
         if (this.split == null) {
            buf.append("null");
         } else {
            buf.append(this.split.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.split.hashCode()));
         }
         buf.append(",\n");
         buf.append("writeThrough = ");
         if (this.writeThrough == null) {
            buf.append("null");
         } else {
            buf.append(this.writeThrough.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.writeThrough.hashCode()));
         }
         buf.append(",\n");
         // Primitive fields are appended directly as true or false, without the null check the
         // option objects need.
         buf.append("growable = ");
         buf.append(this.growable);
         buf.append(",\n");
         buf.append("hotGrowable = ");
         buf.append(this.hotGrowable);
         buf.append(",\n");
         buf.append("uuid = ");
         buf.append(this.uuid);
         buf.append(",\n");
         buf.append("thinProvisioned = ");
         if (this.thinProvisioned == null) {
            buf.append("null");
         } else {
            buf.append(this.thinProvisioned.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.thinProvisioned.hashCode()));
         }
         buf.append(",\n");
         buf.append("eagerlyScrub = ");
         if (this.eagerlyScrub == null) {
            buf.append("null");
         } else {
            buf.append(this.eagerlyScrub.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.eagerlyScrub.hashCode()));
         }
         buf.append(",\n");
         buf.append("deltaDiskFormat = ");
         if (this.deltaDiskFormat == null) {
            buf.append("null");
         } else {
            buf.append(this.deltaDiskFormat.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.deltaDiskFormat.hashCode()));
         }
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }

   }

    /**
     * Backing option for flat disks, version 1: the same first four fields as
     * FlatVer2BackingOptionImpl, without the later additions.
     */
    public static    class FlatVer1BackingOptionImpl extends FlatVer1BackingOption {

		private static final long serialVersionUID = 1L;
		
		private ChoiceOption diskMode;

      private BoolOption split;

      private BoolOption writeThrough;

      private boolean growable;
// **** Constructors
      public FlatVer1BackingOptionImpl() {
      }

      /**
       * type and fileNameExtensions go to FileBackingOptionImpl; the remaining four are stored
       * here.
       */
      public FlatVer1BackingOptionImpl(
         TypeName     type,
         ChoiceOption fileNameExtensions,
         ChoiceOption diskMode,
         BoolOption   split,
         BoolOption   writeThrough,
         boolean      growable) {
         super(type, fileNameExtensions, diskMode, split, writeThrough, growable);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
      }

// **** Properties
      public ChoiceOption getDiskMode() {
         return this.diskMode;
      }
      public void setDiskMode(ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }
      public BoolOption getSplit() {
         return this.split;
      }
      public void setSplit(BoolOption split) {
         this.split = split;
      }
      public BoolOption getWriteThrough() {
         return this.writeThrough;
      }
      public void setWriteThrough(BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }
      public boolean isGrowable() {
         return this.growable;
      }
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.FlatVer1BackingOptionImpl");
         buf.append(":\n");
         buf.append("diskMode = ");
         if (this.diskMode == null) {
            buf.append("null");
         } else {
            buf.append(this.diskMode.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.diskMode.hashCode()));
         }
         buf.append(",\n");
         buf.append("split = ");
         if (this.split == null) {
            buf.append("null");
         } else {
            buf.append(this.split.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.split.hashCode()));
         }
         buf.append(",\n");
         buf.append("writeThrough = ");
         if (this.writeThrough == null) {
            buf.append("null");
         } else {
            buf.append(this.writeThrough.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.writeThrough.hashCode()));
         }
         buf.append(",\n");
         buf.append("growable = ");
         buf.append(this.growable);
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }

   }

    /**
     * Backing option for sparse disks, version 2. It has the same fields as
     * FlatVer2BackingOptionImpl up to uuid, but no thin provisioning, eager scrubbing or delta
     * disk format.
     */
    public static    class SparseVer2BackingOptionImpl extends SparseVer2BackingOption {

		private static final long serialVersionUID = 1L;
		
		private ChoiceOption diskMode;

      private BoolOption split;

      private BoolOption writeThrough;

      private boolean growable;

      private boolean hotGrowable;

      private boolean uuid;
// **** Constructors
      public SparseVer2BackingOptionImpl() {
      }

      /**
       * type and fileNameExtensions go to FileBackingOptionImpl; the remaining six are stored
       * here, three of them primitive.
       */
      public SparseVer2BackingOptionImpl(
         TypeName     type,
         ChoiceOption fileNameExtensions,
         ChoiceOption diskMode,
         BoolOption   split,
         BoolOption   writeThrough,
         boolean      growable,
         boolean      hotGrowable,
         boolean      uuid) {
         super(type, fileNameExtensions, diskMode, split, writeThrough, growable, hotGrowable, uuid);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
         this.hotGrowable = hotGrowable;
         this.uuid = uuid;
      }

// **** Properties
      public ChoiceOption getDiskMode() {
         return this.diskMode;
      }
      public void setDiskMode(ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }
      public BoolOption getSplit() {
         return this.split;
      }
      public void setSplit(BoolOption split) {
         this.split = split;
      }
      public BoolOption getWriteThrough() {
         return this.writeThrough;
      }
      public void setWriteThrough(BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }
      public boolean isGrowable() {
         return this.growable;
      }
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }
      public boolean isHotGrowable() {
         return this.hotGrowable;
      }
      public void setHotGrowable(boolean hotGrowable) {
         this.hotGrowable = hotGrowable;
      }
      public boolean isUuid() {
         return this.uuid;
      }
      public void setUuid(boolean uuid) {
         this.uuid = uuid;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(240);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.SparseVer2BackingOptionImpl");
         buf.append(":\n");
         buf.append("diskMode = ");
         if (this.diskMode == null) {
            buf.append("null");
         } else {
            buf.append(this.diskMode.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.diskMode.hashCode()));
         }
         buf.append(",\n");
         buf.append("split = ");
         if (this.split == null) {
            buf.append("null");
         } else {
            buf.append(this.split.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.split.hashCode()));
         }
         buf.append(",\n");
         buf.append("writeThrough = ");
         if (this.writeThrough == null) {
            buf.append("null");
         } else {
            buf.append(this.writeThrough.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.writeThrough.hashCode()));
         }
         buf.append(",\n");
         buf.append("growable = ");
         buf.append(this.growable);
         buf.append(",\n");
         buf.append("hotGrowable = ");
         buf.append(this.hotGrowable);
         buf.append(",\n");
         buf.append("uuid = ");
         buf.append(this.uuid);
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }

   }

    /**
     * Backing option for sparse disks, version 1: disk modes, split, write-through and growable on
     * top of the file backing fields.
     */
    public static    class SparseVer1BackingOptionImpl extends SparseVer1BackingOption {

		private static final long serialVersionUID = 1L;
		
		/**
		 * The name is plural here, unlike diskMode in the other backing options. Its accessors are
		 * getDiskModes and setDiskModes, so code looking for a property named diskMode will not
		 * find it in this class.
		 */
		private ChoiceOption diskModes;

      private BoolOption split;

      private BoolOption writeThrough;

      private boolean growable;
// **** Constructors
      public SparseVer1BackingOptionImpl() {
      }

      public SparseVer1BackingOptionImpl(
         TypeName     type,
         ChoiceOption fileNameExtensions,
         ChoiceOption diskModes,
         BoolOption   split,
         BoolOption   writeThrough,
         boolean      growable) {
         super(type, fileNameExtensions, diskModes, split, writeThrough, growable);
         this.diskModes = diskModes;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
      }

// **** Properties
      public ChoiceOption getDiskModes() {
         return this.diskModes;
      }
      public void setDiskModes(ChoiceOption diskModes) {
         this.diskModes = diskModes;
      }
      public BoolOption getSplit() {
         return this.split;
      }
      public void setSplit(BoolOption split) {
         this.split = split;
      }
      public BoolOption getWriteThrough() {
         return this.writeThrough;
      }
      public void setWriteThrough(BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }
      public boolean isGrowable() {
         return this.growable;
      }
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }

      /**
       * The printed label is also "diskModes", matching the field name.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.SparseVer1BackingOptionImpl");
         buf.append(":\n");
         buf.append("diskModes = ");
         if (this.diskModes == null) {
            buf.append("null");
         } else {
            buf.append(this.diskModes.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.diskModes.hashCode()));
         }
         buf.append(",\n");
         buf.append("split = ");
         if (this.split == null) {
            buf.append("null");
         } else {
            buf.append(this.split.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.split.hashCode()));
         }
         buf.append(",\n");
         buf.append("writeThrough = ");
         if (this.writeThrough == null) {
            buf.append("null");
         } else {
            buf.append(this.writeThrough.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.writeThrough.hashCode()));
         }
         buf.append(",\n");
         buf.append("growable = ");
         buf.append(this.growable);
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }

   }
}
