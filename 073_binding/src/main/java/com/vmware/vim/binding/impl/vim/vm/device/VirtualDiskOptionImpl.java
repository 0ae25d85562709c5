package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.option.LongOption;

/**
 * Describes options for a virtual disk device.
 **/
@SuppressWarnings("all")
public class VirtualDiskOptionImpl
   extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl
   implements com.vmware.vim.binding.vim.vm.device.VirtualDiskOption {

   /**
    * Java serialization compares this value when reading a stream. Keeping it fixed at 1L lets
    * instances round-trip across recompiles. A change to the fields that makes the stored form
    * incompatible should come with a new value.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * This capacity option is in KB, while the flash cache reservation in
    * VFlashCacheConfigOptionImpl is in MB. Convert before comparing the two.
    */
   private LongOption capacityInKB;
   private StorageResourceManager.IOAllocationOption ioAllocationOption;
   /**
    * This holds the flash cache option set, the same interface type VFlashCacheConfigOptionImpl
    * implements below. Null means no such options were supplied.
    */
   private VFlashCacheConfigOption vFlashCacheConfigOption;

   /**
    * Create a tree of instances of this class and its base classes, setting
    * properties to their default values where applicable.
    **/
   public VirtualDiskOptionImpl() {
      // Every field declared here starts as null. Each getter returns null until a setter or the
      // full constructor supplies a value.
      super();
   }

   /**
    * Create a tree of instances of this class and its base classes, setting
    * properties to the provided values.
    * 
    * @param type This is the deprecated form of the typeInfo field of
    *        VirtualDeviceOption.
    * @param connectOption Options relating to the connected status.
    * @param busSlotOption Options relating to bus slot used by virtual device.
    * @param controllerType The type of controller supported.
    * @param autoAssignController Whether or not a controller can be
    *        automatically assigned when user do not explicitly choose one from
    *        the list of available candidates.
    * @param backingOption Backing specific configuration options.
    * @param defaultBackingOptionIndex Index of the preferred backing option.
    * @param licensingLimit Licensing limits for this virtual device.
    * @param deprecated Whether or not the device is deprecated. (Optional)
    * @param plugAndPlay Applies to the configuration of virtual device.
    *        <ul>
    *        <li>A Boolean value of "true" indicates that the guest OS may use
    *        its own drivers for the device.
    *        <li>A Boolean value of "false" indicates that the guest OS should
    *        use the specified drivers for the device.
    *        </ul>
    * @param hotRemoveSupported (Optional)
    * @param capacityInKB Capacity in KB. (Optional)
    * @param ioAllocationOption IO allocation options (Optional)
    * @param vFlashCacheConfigOption (Optional)
    **/
   public VirtualDiskOptionImpl(
      com.vmware.vim.binding.evdatix.TypeName type,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption,
      com.vmware.vim.binding.evdatix.TypeName controllerType,
      com.vmware.vim.binding.vim.option.BoolOption autoAssignController,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption,
      java.lang.Integer defaultBackingOptionIndex,
      java.lang.String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      java.lang.Boolean hotRemoveSupported,
      com.vmware.vim.binding.vim.option.LongOption capacityInKB,
      StorageResourceManager.IOAllocationOption ioAllocationOption,
      VFlashCacheConfigOption vFlashCacheConfigOption) {
      // Arguments are forwarded by position to VirtualDeviceOptionImpl. Their order must match
      // that constructor, since several neighbours share a type (two TypeName, two boolean) and a
      // swap would still compile.
      super(
         type,
         connectOption,
         busSlotOption,
         controllerType,
         autoAssignController,
         backingOption,
         defaultBackingOptionIndex,
         licensingLimit,
         deprecated,
         plugAndPlay,
         hotRemoveSupported);
      // Only the three disk-specific fields are kept here. Everything else lives in the base class
      // and is printed by its toString.
      this.capacityInKB = capacityInKB;
      this.ioAllocationOption = ioAllocationOption;
      this.vFlashCacheConfigOption = vFlashCacheConfigOption;
   }

   /**
    * Apply to a virtual disk with a ver1 sparse disk format.
    **/
   public static class SparseVer1BackingOptionImpl
      extends FileBackingOptionImpl
      implements SparseVer1BackingOption {

      private static final long serialVersionUID = 1L;
      
      /**
       * This field is named diskModes, while the sibling backings use diskMode. Its accessors
       * follow this name, so code handling several backing types cannot call one shared method for
       * it.
       */
      private ChoiceOption diskModes;
      private BoolOption split;
      private BoolOption writeThrough;
      private boolean growable;

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to their default values  where applicable.
       **/
      public SparseVer1BackingOptionImpl() {
         super();
      }

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to the provided values.
       * 
       * @param type This is the deprecated form of the typeInfo field of
       *        VirtualDeviceOption.
       * @param fileNameExtensions Allowed file name extensions (and their
       *        descriptions).
       * @param diskModes Allowed disk modes.
       * @param split Allowed options for file splitting.
       * @param writeThrough Allowed write modes.
       * @param growable For a virtual disk with sparse format: this field is true
       *        if the virtual disk should be allocated on demand, and false if
       *        the extent should be allocated in advanced.
       **/
      public SparseVer1BackingOptionImpl(
         com.vmware.vim.binding.evdatix.TypeName type,
         com.vmware.vim.binding.vim.option.ChoiceOption fileNameExtensions,
         com.vmware.vim.binding.vim.option.ChoiceOption diskModes,
         com.vmware.vim.binding.vim.option.BoolOption split,
         com.vmware.vim.binding.vim.option.BoolOption writeThrough,
         boolean growable) {
         // Only type and file name extensions go to FileBackingOptionImpl. The four
         // sparse-specific values are kept in this class and are printed before the inherited
         // text.
         super(
            type,
            fileNameExtensions);
         this.diskModes = diskModes;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
      }

      /**
       * Allowed disk modes.
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getDiskModes() {
         return diskModes;
      }

      /**
       * Allowed disk modes.
       **/
      public void setDiskModes(com.vmware.vim.binding.vim.option.ChoiceOption diskModes) {
         this.diskModes = diskModes;
      }
      /**
       * Allowed options for file splitting.
       **/
      public com.vmware.vim.binding.vim.option.BoolOption getSplit() {
         return split;
      }

      /**
       * Allowed options for file splitting.
       **/
      public void setSplit(com.vmware.vim.binding.vim.option.BoolOption split) {
         this.split = split;
      }
      /**
       * Allowed write modes.
       **/
      public com.vmware.vim.binding.vim.option.BoolOption getWriteThrough() {
         return writeThrough;
      }

      /**
       * Allowed write modes.
       **/
      public void setWriteThrough(com.vmware.vim.binding.vim.option.BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }
      /**
       * For a virtual disk with sparse format: this field is true if the virtual
       * disk should be allocated on demand, and false if the extent should be
       * allocated in advanced.
       **/
      public boolean isGrowable() {
         return growable;
      }

      /**
       * For a virtual disk with sparse format: this field is true if the virtual
       * disk should be allocated on demand, and false if the extent should be
       * allocated in advanced.
       **/
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }


      /**
       * Stringify this class. Use it for diagnostics/logging purposes only.
       **/
      public java.lang.String toString() {
         // The starting capacity is 40 characters for each field this class declares (4 × 40 =
         // 160). It is only a sizing hint. The builder grows when the class name, the field text
         // or the inherited part from super.toString() runs past it.
         StringBuilder objString = new StringBuilder(160);
         objString.append(
            "com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.SparseVer1BackingOptionImpl");
         objString.append(":\n");
         objString.append("diskModes = ");
         if (diskModes == null) {
            objString.append("null");
         } else {
            // Nested option objects print as class name plus hex hash code, the same shape as the
            // default Object.toString. Their own toString is never called, so each field stays on
            // one line and none of its contents appear. The hash reflects that object's hashCode,
            // so it will not always identify the instance.
            objString.append(diskModes.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(diskModes.hashCode()));
         }
         objString.append(",\n");
         objString.append("split = ");
         if (split == null) {
            objString.append("null");
         } else {
            objString.append(split.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(split.hashCode()));
         }
         objString.append(",\n");
         objString.append("writeThrough = ");
         if (writeThrough == null) {
            objString.append("null");
         } else {
            objString.append(writeThrough.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(writeThrough.hashCode()));
         }
         objString.append(",\n");
         objString.append("growable = ");
         // A primitive boolean prints as "true" or "false". With the no-argument constructor it
         // shows "false" even if nothing was set.
         objString.append(growable);
         objString.append("\n");
         // The base class's text follows this label, so nested levels print from the most derived
         // class outward, each starting with its own class name line.
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Apply to a virtual disk with a ver2 sparse disk format.
    **/
   public static class SparseVer2BackingOptionImpl
      extends FileBackingOptionImpl
      implements SparseVer2BackingOption {

      private static final long serialVersionUID = 1L;
      
      private ChoiceOption diskMode;
      private BoolOption split;
      private BoolOption writeThrough;
      private boolean growable;
      /**
       * These fields are Boolean wrappers, and null means the value was never set. Callers that
       * unbox them with a plain if test will throw NullPointerException on an instance made by the
       * no-argument constructor.
       */
      private java.lang.Boolean hotGrowable;
      private java.lang.Boolean uuid;

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to their default values  where applicable.
       **/
      public SparseVer2BackingOptionImpl() {
         super();
      }

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to the provided values.
       * 
       * @param type This is the deprecated form of the typeInfo field of
       *        VirtualDeviceOption.
       * @param fileNameExtensions Allowed file name extensions (and their
       *        descriptions).
       * @param diskMode Default disk mode.
       * @param split Allowed options for file splitting.
       * @param writeThrough Allowed write modes.
       * @param growable For a virtual disk with sparse format: this field is true
       *        if the virtual disk should be allocated on demand, and false if
       *        the extent should be allocated in advanced.
       * @param hotGrowable Whether hot growing of the virtual disk is
       *        supported. (Optional)
       * @param uuid Indicates whether to expose the virtual disk UUID as an
       *        identifier for the disk to the guest operating system.
       *        <ul>
       *        <li>A value of "true" indicates that the UUID is exposed to the
       *        guest operating system.
       *        <li>A value of "false" indicates that the UUID of the disk is not
       *        exposed to the guest operating system.
       *        </ul>
       **/
      public SparseVer2BackingOptionImpl(
         com.vmware.vim.binding.evdatix.TypeName type,
         com.vmware.vim.binding.vim.option.ChoiceOption fileNameExtensions,
         com.vmware.vim.binding.vim.option.ChoiceOption diskMode,
         com.vmware.vim.binding.vim.option.BoolOption split,
         com.vmware.vim.binding.vim.option.BoolOption writeThrough,
         boolean growable,
         java.lang.Boolean hotGrowable,
         java.lang.Boolean uuid) {
         super(
            type,
            fileNameExtensions);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
         this.hotGrowable = hotGrowable;
         this.uuid = uuid;
      }

      /**
       * Default disk mode.
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getDiskMode() {
         return diskMode;
      }

      /**
       * Default disk mode.
       **/
      public void setDiskMode(com.vmware.vim.binding.vim.option.ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }
      /**
       * Allowed options for file splitting.
       **/
      public com.vmware.vim.binding.vim.option.BoolOption getSplit() {
         return split;
      }

      /**
       * Allowed options for file splitting.
       **/
      public void setSplit(com.vmware.vim.binding.vim.option.BoolOption split) {
         this.split = split;
      }
      /**
       * Allowed write modes.
       **/
      public com.vmware.vim.binding.vim.option.BoolOption getWriteThrough() {
         return writeThrough;
      }

      /**
       * Allowed write modes.
       **/
      public void setWriteThrough(com.vmware.vim.binding.vim.option.BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }
      /**
       * For a virtual disk with sparse format: this field is true if the virtual
       * disk should be allocated on demand, and false if the extent should be
       * allocated in advanced.
       **/
      public boolean isGrowable() {
         return growable;
      }

      /**
       * For a virtual disk with sparse format: this field is true if the virtual
       * disk should be allocated on demand, and false if the extent should be
       * allocated in advanced.
       **/
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }
      /**
       * Whether hot growing of the virtual disk is supported.
       **/
      public java.lang.Boolean isHotGrowable() {
         return hotGrowable;
      }

      /**
       * Whether hot growing of the virtual disk is supported.
       **/
      public java.lang.Boolean getHotGrowable() {
         // This returns the same value as isHotGrowable. The JavaBeans naming rule treats an "is"
         // prefix as a property getter only for primitive boolean. A java.lang.Boolean property is
         // found by bean introspection only through this get form, so keep both if either is
         // renamed.
         return hotGrowable;
      }

      /**
       * Whether hot growing of the virtual disk is supported.
       **/
      public void setHotGrowable(java.lang.Boolean hotGrowable) {
         this.hotGrowable = hotGrowable;
      }
      /**
       * The uuid property is a java.lang.Boolean, so this "is" form is not picked up as a bean
       * getter. getUuid below returns the same field for introspection.
       */
      public java.lang.Boolean isUuid() {
         return uuid;
      }

      /**
       * This is the bean-visible getter for the Boolean uuid property. It returns the same
       * reference as isUuid, including null when unset.
       */
      public java.lang.Boolean getUuid() {
         return uuid;
      }

      public void setUuid(java.lang.Boolean uuid) {
         this.uuid = uuid;
      }


      /**
       * Stringify this class. Use it for diagnostics/logging purposes only.
       **/
      public java.lang.String toString() {
         // Six fields are declared here, so 6 × 40 = 240 is the starting capacity.
         StringBuilder objString = new StringBuilder(240);
         objString.append(
            "com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.SparseVer2BackingOptionImpl");
         objString.append(":\n");
         objString.append("diskMode = ");
         if (diskMode == null) {
            objString.append("null");
         } else {
            objString.append(diskMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(diskMode.hashCode()));
         }
         objString.append(",\n");
         objString.append("split = ");
         if (split == null) {
            objString.append("null");
         } else {
            objString.append(split.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(split.hashCode()));
         }
         objString.append(",\n");
         objString.append("writeThrough = ");
         if (writeThrough == null) {
            objString.append("null");
         } else {
            objString.append(writeThrough.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(writeThrough.hashCode()));
         }
         objString.append(",\n");
         objString.append("growable = ");
         objString.append(growable);
         objString.append(",\n");
         objString.append("hotGrowable = ");
         // A Boolean wrapper appended this way prints "true", "false" or "null", so an unset value
         // is visible in the output.
         objString.append(hotGrowable);
         objString.append(",\n");
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Describes supported types for virtual disks in flat mode.
    **/
   public static class FlatVer1BackingOptionImpl
      extends FileBackingOptionImpl
      implements FlatVer1BackingOption {

      private static final long serialVersionUID = 1L;
      
      private ChoiceOption diskMode;
      private BoolOption split;
      private BoolOption writeThrough;
      private boolean growable;

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to their default values  where applicable.
       **/
      public FlatVer1BackingOptionImpl() {
         super();
      }

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to the provided values.
       * 
       * @param type This is the deprecated form of the typeInfo field of
       *        VirtualDeviceOption.
       * @param fileNameExtensions Allowed file name extensions (and their
       *        descriptions).
       * @param diskMode Allowed disk modes.
       * @param split Allowed options for file splitting.
       * @param writeThrough Allowed write modes.
       * @param growable For a virtual disk with sparse format: this field is true
       *        if the virtual disk should be allocated on demand, and false if
       *        the extent should be allocated in advanced.
       **/
      public FlatVer1BackingOptionImpl(
         com.vmware.vim.binding.evdatix.TypeName type,
         com.vmware.vim.binding.vim.option.ChoiceOption fileNameExtensions,
         com.vmware.vim.binding.vim.option.ChoiceOption diskMode,
         com.vmware.vim.binding.vim.option.BoolOption split,
         com.vmware.vim.binding.vim.option.BoolOption writeThrough,
         boolean growable) {
         super(
            type,
            fileNameExtensions);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
      }

      /**
       * Allowed disk modes.
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getDiskMode() {
         return diskMode;
      }

      /**
       * Allowed disk modes.
       **/
      public void setDiskMode(com.vmware.vim.binding.vim.option.ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }
      /**
       * Allowed options for file splitting.
       **/
      public com.vmware.vim.binding.vim.option.BoolOption getSplit() {
         return split;
      }

      /**
       * Allowed options for file splitting.
       **/
      public void setSplit(com.vmware.vim.binding.vim.option.BoolOption split) {
         this.split = split;
      }
      /**
       * Allowed write modes.
       **/
      public com.vmware.vim.binding.vim.option.BoolOption getWriteThrough() {
         return writeThrough;
      }

      /**
       * Allowed write modes.
       **/
      public void setWriteThrough(com.vmware.vim.binding.vim.option.BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }
      /**
       * For a virtual disk with sparse format: this field is true if the virtual
       * disk should be allocated on demand, and false if the extent should be
       * allocated in advanced.
       **/
      public boolean isGrowable() {
         return growable;
      }

      /**
       * For a virtual disk with sparse format: this field is true if the virtual
       * disk should be allocated on demand, and false if the extent should be
       * allocated in advanced.
       **/
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }


      /**
       * Stringify this class. Use it for diagnostics/logging purposes only.
       **/
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append(
            "com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.FlatVer1BackingOptionImpl");
         objString.append(":\n");
         objString.append("diskMode = ");
         if (diskMode == null) {
            objString.append("null");
         } else {
            objString.append(diskMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(diskMode.hashCode()));
         }
         objString.append(",\n");
         objString.append("split = ");
         if (split == null) {
            objString.append("null");
         } else {
            objString.append(split.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(split.hashCode()));
         }
         objString.append(",\n");
         objString.append("writeThrough = ");
         if (writeThrough == null) {
            objString.append("null");
         } else {
            objString.append(writeThrough.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(writeThrough.hashCode()));
         }
         objString.append(",\n");
         objString.append("growable = ");
         objString.append(growable);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * It contains a datastore type and the delta disk formats supported for that
    * type of datastore.
    **/
   public static class DeltaDiskFormatsSupportedImpl
      extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements DeltaDiskFormatsSupported {

      private static final long serialVersionUID = 1L;
      
      private com.vmware.vim.binding.evdatix.TypeName datastoreType;
      private com.vmware.vim.binding.vim.option.ChoiceOption deltaDiskFormat;

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to their default values  where applicable.
       **/
      public DeltaDiskFormatsSupportedImpl() {
         super();
      }

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to the provided values.
       * 
       * @param datastoreType Defines valid datastore types that support the
       *        following delta disk format options. (Optional)
       * @param deltaDiskFormat Delta disk format options for this datastore type. (Optional)
       **/
      public DeltaDiskFormatsSupportedImpl(
         com.vmware.vim.binding.evdatix.TypeName datastoreType,
         com.vmware.vim.binding.vim.option.ChoiceOption deltaDiskFormat) {
         // DynamicDataImpl is the base here, so no device type or extensions are passed up. Only
         // the two fields below are set by this constructor.
         super();
         this.datastoreType = datastoreType;
         this.deltaDiskFormat = deltaDiskFormat;
      }

      /**
       * Defines valid datastore types that support the following delta disk format
       * options.
       **/
      public com.vmware.vim.binding.evdatix.TypeName getDatastoreType() {
         return datastoreType;
      }

      /**
       * Defines valid datastore types that support the following delta disk format
       * options.
       **/
      public void setDatastoreType(com.vmware.vim.binding.evdatix.TypeName datastoreType) {
         this.datastoreType = datastoreType;
      }
      /**
       * Delta disk format options for this datastore type.
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getDeltaDiskFormat() {
         return deltaDiskFormat;
      }

      /**
       * Delta disk format options for this datastore type.
       **/
      public void setDeltaDiskFormat(com.vmware.vim.binding.vim.option.ChoiceOption deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }


      /**
       * Stringify this class. Use it for diagnostics/logging purposes only.
       **/
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append(
            "com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.DeltaDiskFormatsSupportedImpl");
         objString.append(":\n");
         objString.append("datastoreType = ");
         // datastoreType is appended directly, so its own toString text is printed, unlike the
         // option fields below, which print only class@hash. A null value prints "null".
         objString.append(datastoreType);
         objString.append(",\n");
         objString.append("deltaDiskFormat = ");
         if (deltaDiskFormat == null) {
            objString.append("null");
         } else {
            objString.append(deltaDiskFormat.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(deltaDiskFormat.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Describes supported options for virtual disks in flat ver2 mode.
    **/
   public static class FlatVer2BackingOptionImpl
      extends FileBackingOptionImpl
      implements FlatVer2BackingOption {

      private static final long serialVersionUID = 1L;
      
      private ChoiceOption diskMode;
      private BoolOption split;
      private BoolOption writeThrough;
      private boolean growable;
      private java.lang.Boolean hotGrowable;
      private java.lang.Boolean uuid;
      private BoolOption thinProvisioned;
      private BoolOption eagerlyScrub;
      /**
       * This is a single choice list of delta disk formats for this backing.
       * deltaDiskFormatsSupported below instead pairs format choices with each datastore type, and
       * both may be set independently.
       */
      private ChoiceOption deltaDiskFormat;
      private DeltaDiskFormatsSupported[] deltaDiskFormatsSupported;

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to their default values  where applicable.
       **/
      public FlatVer2BackingOptionImpl() {
         super();
      }

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to the provided values.
       * 
       * @param type This is the deprecated form of the typeInfo field of
       *        VirtualDeviceOption.
       * @param fileNameExtensions Allowed file name extensions (and their
       *        descriptions).
       * @param diskMode Default disk mode.
       * @param split Allowed options for file splitting.
       * @param writeThrough Allowed write modes.
       * @param growable For a virtual disk with sparse format: this field is true
       *        if the virtual disk should be allocated on demand, and false if
       *        the extent should be allocated in advanced.
       * @param hotGrowable Whether hot growing of the virtual disk is
       *        supported. (Optional)
       * @param uuid Indicates whether to expose the virtual disk UUID as an
       *        identifier for the disk to the guest operating system.
       *        <ul>
       *        <li>A value of "true" indicates that the UUID is exposed to the
       *        guest operating system.
       *        <li>A value of "false" indicates that the UUID of the disk is not
       *        exposed to the guest operating system.
       *        </ul>
       * @param thinProvisioned Supports thin provisioning.
       * @param eagerlyScrub Supports zeroing on allocation.
       * @param deltaDiskFormat Supported delta disk format(s) for this backing. (Optional)
       * @param deltaDiskFormatsSupported Supported delta disk format options. (Optional)
       **/
      public FlatVer2BackingOptionImpl(
         com.vmware.vim.binding.evdatix.TypeName type,
         com.vmware.vim.binding.vim.option.ChoiceOption fileNameExtensions,
         com.vmware.vim.binding.vim.option.ChoiceOption diskMode,
         com.vmware.vim.binding.vim.option.BoolOption split,
         com.vmware.vim.binding.vim.option.BoolOption writeThrough,
         boolean growable,
         java.lang.Boolean hotGrowable,
         java.lang.Boolean uuid,
         com.vmware.vim.binding.vim.option.BoolOption thinProvisioned,
         com.vmware.vim.binding.vim.option.BoolOption eagerlyScrub,
         com.vmware.vim.binding.vim.option.ChoiceOption deltaDiskFormat,
         DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         super(
            type,
            fileNameExtensions);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
         this.hotGrowable = hotGrowable;
         this.uuid = uuid;
         this.thinProvisioned = thinProvisioned;
         this.eagerlyScrub = eagerlyScrub;
         this.deltaDiskFormat = deltaDiskFormat;
         // The array reference is stored as given, not copied. Later changes the caller makes to
         // the array are seen by this object, and the reverse holds too.
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }

      /**
       * Default disk mode.
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getDiskMode() {
         return diskMode;
      }

      /**
       * Default disk mode.
       **/
      public void setDiskMode(com.vmware.vim.binding.vim.option.ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }
      /**
       * Allowed options for file splitting.
       **/
      public com.vmware.vim.binding.vim.option.BoolOption getSplit() {
         return split;
      }

      /**
       * Allowed options for file splitting.
       **/
      public void setSplit(com.vmware.vim.binding.vim.option.BoolOption split) {
         this.split = split;
      }
      /**
       * Allowed write modes.
       **/
      public com.vmware.vim.binding.vim.option.BoolOption getWriteThrough() {
         return writeThrough;
      }

      /**
       * Allowed write modes.
       **/
      public void setWriteThrough(com.vmware.vim.binding.vim.option.BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }
      /**
       * For a virtual disk with sparse format: this field is true if the virtual
       * disk should be allocated on demand, and false if the extent should be
       * allocated in advanced.
       **/
      public boolean isGrowable() {
         return growable;
      }

      /**
       * For a virtual disk with sparse format: this field is true if the virtual
       * disk should be allocated on demand, and false if the extent should be
       * allocated in advanced.
       **/
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }
      /**
       * Whether hot growing of the virtual disk is supported.
       **/
      public java.lang.Boolean isHotGrowable() {
         return hotGrowable;
      }

      /**
       * Whether hot growing of the virtual disk is supported.
       **/
      public java.lang.Boolean getHotGrowable() {
         return hotGrowable;
      }

      /**
       * Whether hot growing of the virtual disk is supported.
       **/
      public void setHotGrowable(java.lang.Boolean hotGrowable) {
         this.hotGrowable = hotGrowable;
      }
      /**
       * This is the same pair as in the ver2 sparse backing. isUuid and getUuid return one field,
       * and only the get form is seen as a bean getter for a java.lang.Boolean.
       */
      public java.lang.Boolean isUuid() {
         return uuid;
      }

      public java.lang.Boolean getUuid() {
         return uuid;
      }

      public void setUuid(java.lang.Boolean uuid) {
         this.uuid = uuid;
      }
      /**
       * Supports thin provisioning.
       **/
      public com.vmware.vim.binding.vim.option.BoolOption getThinProvisioned() {
         return thinProvisioned;
      }

      /**
       * Supports thin provisioning.
       **/
      public void setThinProvisioned(com.vmware.vim.binding.vim.option.BoolOption thinProvisioned) {
         this.thinProvisioned = thinProvisioned;
      }
      /**
       * Supports zeroing on allocation.
       **/
      public com.vmware.vim.binding.vim.option.BoolOption getEagerlyScrub() {
         return eagerlyScrub;
      }

      /**
       * Supports zeroing on allocation.
       **/
      public void setEagerlyScrub(com.vmware.vim.binding.vim.option.BoolOption eagerlyScrub) {
         this.eagerlyScrub = eagerlyScrub;
      }
      /**
       * Supported delta disk format(s) for this backing.
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getDeltaDiskFormat() {
         return deltaDiskFormat;
      }

      /**
       * Supported delta disk format(s) for this backing.
       **/
      public void setDeltaDiskFormat(com.vmware.vim.binding.vim.option.ChoiceOption deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }
      /**
       * Supported delta disk format options.
       **/
      public DeltaDiskFormatsSupported[] getDeltaDiskFormatsSupported() {
         // This returns the stored array itself, so writing into it changes this object's state
         // without going through the setter.
         return deltaDiskFormatsSupported;
      }

      /**
       * Supported delta disk format options.
       **/
      public void setDeltaDiskFormatsSupported(DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }


      /**
       * Stringify this class. Use it for diagnostics/logging purposes only.
       **/
      public java.lang.String toString() {
         // Ten fields are declared here, so 10 × 40 = 400 is the starting capacity. Text appended
         // from the base class is not counted in it.
         StringBuilder objString = new StringBuilder(400);
         objString.append(
            "com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.FlatVer2BackingOptionImpl");
         objString.append(":\n");
         objString.append("diskMode = ");
         if (diskMode == null) {
            objString.append("null");
         } else {
            objString.append(diskMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(diskMode.hashCode()));
         }
         objString.append(",\n");
         objString.append("split = ");
         if (split == null) {
            objString.append("null");
         } else {
            objString.append(split.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(split.hashCode()));
         }
         objString.append(",\n");
         objString.append("writeThrough = ");
         if (writeThrough == null) {
            objString.append("null");
         } else {
            objString.append(writeThrough.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(writeThrough.hashCode()));
         }
         objString.append(",\n");
         objString.append("growable = ");
         objString.append(growable);
         objString.append(",\n");
         objString.append("hotGrowable = ");
         objString.append(hotGrowable);
         objString.append(",\n");
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append(",\n");
         objString.append("thinProvisioned = ");
         if (thinProvisioned == null) {
            objString.append("null");
         } else {
            objString.append(thinProvisioned.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(thinProvisioned.hashCode()));
         }
         objString.append(",\n");
         objString.append("eagerlyScrub = ");
         if (eagerlyScrub == null) {
            objString.append("null");
         } else {
            objString.append(eagerlyScrub.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(eagerlyScrub.hashCode()));
         }
         objString.append(",\n");
         objString.append("deltaDiskFormat = ");
         if (deltaDiskFormat == null) {
            objString.append("null");
         } else {
            objString.append(deltaDiskFormat.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(deltaDiskFormat.hashCode()));
         }
         objString.append(",\n");
         objString.append("deltaDiskFormatsSupported = ");
         // StringBuilder.append(Object) goes through String.valueOf, so an array prints only as
         // its type-and-hash identity string, such as "[L...;@1b6d3586", and never lists its
         // elements. A null array prints "null". Use a loop if the log must show each entry.
         objString.append(deltaDiskFormatsSupported);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Apply to a virtual disk for which sesparse disk format is supported.
    **/
   public static class SeSparseBackingOptionImpl
      extends FileBackingOptionImpl
      implements SeSparseBackingOption {

      private static final long serialVersionUID = 1L;
      
      private ChoiceOption diskMode;
      private BoolOption writeThrough;
      private boolean growable;
      /**
       * Unlike the ver2 sparse and flat ver2 backings, hotGrowable and uuid here are primitive
       * booleans. They default to false and cannot express "not set", so code that copies between
       * these types must map null to a concrete value.
       */
      private boolean hotGrowable;
      private boolean uuid;
      /**
       * This backing holds write-through but no split option. Code that copies options from the
       * flat or ver2 sparse backings has no field here to receive split.
       */
      private DeltaDiskFormatsSupported[] deltaDiskFormatsSupported;

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to their default values  where applicable.
       **/
      public SeSparseBackingOptionImpl() {
         super();
      }

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to the provided values.
       * 
       * @param type This is the deprecated form of the typeInfo field of
       *        VirtualDeviceOption.
       * @param fileNameExtensions Allowed file name extensions (and their
       *        descriptions).
       * @param diskMode Default disk mode.
       * @param writeThrough Allowed write modes.
       * @param growable For a virtual disk with sparse format: this field is true
       *        if the virtual disk should be allocated on demand, and false if
       *        the extent should be allocated in advanced.
       * @param hotGrowable Whether hot growing of the virtual disk is
       *        supported.
       * @param uuid Indicates whether to expose the virtual disk UUID as an
       *        identifier for the disk to the guest operating system.
       *        <ul>
       *        <li>A value of "true" indicates that the UUID is exposed to the
       *        guest operating system.
       *        <li>A value of "false" indicates that the UUID of the disk is not
       *        exposed to the guest operating system.
       *        </ul>
       * @param deltaDiskFormatsSupported Supported delta disk format options. (Optional)
       **/
      public SeSparseBackingOptionImpl(
         com.vmware.vim.binding.evdatix.TypeName type,
         com.vmware.vim.binding.vim.option.ChoiceOption fileNameExtensions,
         com.vmware.vim.binding.vim.option.ChoiceOption diskMode,
         com.vmware.vim.binding.vim.option.BoolOption writeThrough,
         boolean growable,
         boolean hotGrowable,
         boolean uuid,
         DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         super(
            type,
            fileNameExtensions);
         this.diskMode = diskMode;
         this.writeThrough = writeThrough;
         this.growable = growable;
         this.hotGrowable = hotGrowable;
         this.uuid = uuid;
         // The array is stored by reference. The caller and this object share the same elements
         // after construction.
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }

      /**
       * Default disk mode.
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getDiskMode() {
         return diskMode;
      }

      /**
       * Default disk mode.
       **/
      public void setDiskMode(com.vmware.vim.binding.vim.option.ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }
      /**
       * Allowed write modes.
       **/
      public com.vmware.vim.binding.vim.option.BoolOption getWriteThrough() {
         return writeThrough;
      }

      /**
       * Allowed write modes.
       **/
      public void setWriteThrough(com.vmware.vim.binding.vim.option.BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }
      /**
       * For a virtual disk with sparse format: this field is true if the virtual
       * disk should be allocated on demand, and false if the extent should be
       * allocated in advanced.
       **/
      public boolean isGrowable() {
         return growable;
      }

      /**
       * For a virtual disk with sparse format: this field is true if the virtual
       * disk should be allocated on demand, and false if the extent should be
       * allocated in advanced.
       **/
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }
      /**
       * Whether hot growing of the virtual disk is supported.
       **/
      public boolean isHotGrowable() {
         return hotGrowable;
      }

      /**
       * Whether hot growing of the virtual disk is supported.
       **/
      public void setHotGrowable(boolean hotGrowable) {
         this.hotGrowable = hotGrowable;
      }
      /**
       * Here uuid is a primitive boolean, so the is form alone serves as the bean getter. The
       * value can never be null: an instance made with the no-argument constructor reports false,
       * which cannot be told apart from an explicit false.
       */
      public boolean isUuid() {
         return uuid;
      }

      public void setUuid(boolean uuid) {
         this.uuid = uuid;
      }
      /**
       * Supported delta disk format options.
       **/
      public DeltaDiskFormatsSupported[] getDeltaDiskFormatsSupported() {
         // This returns the stored array itself. An element replaced by the caller shows up here
         // and in toString.
         return deltaDiskFormatsSupported;
      }

      /**
       * Supported delta disk format options.
       **/
      public void setDeltaDiskFormatsSupported(DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }


      /**
       * Stringify this class. Use it for diagnostics/logging purposes only.
       **/
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append(
            "com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.SeSparseBackingOptionImpl");
         objString.append(":\n");
         objString.append("diskMode = ");
         if (diskMode == null) {
            objString.append("null");
         } else {
            objString.append(diskMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(diskMode.hashCode()));
         }
         objString.append(",\n");
         objString.append("writeThrough = ");
         if (writeThrough == null) {
            objString.append("null");
         } else {
            objString.append(writeThrough.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(writeThrough.hashCode()));
         }
         objString.append(",\n");
         objString.append("growable = ");
         objString.append(growable);
         objString.append(",\n");
         objString.append("hotGrowable = ");
         objString.append(hotGrowable);
         objString.append(",\n");
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append(",\n");
         objString.append("deltaDiskFormatsSupported = ");
         // As in FlatVer2BackingOptionImpl, the array prints as its identity string, not as its
         // elements, and as "null" when unset.
         objString.append(deltaDiskFormatsSupported);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * These are raw disk ver2 backing options. Unlike the file-based backings above, this one
    * extends DeviceBackingOptionImpl, so its extensions list is held as
    * descriptorFileNameExtensions rather than coming from the file backing base class.
    */
   public static class RawDiskVer2BackingOptionImpl
      extends DeviceBackingOptionImpl
      implements RawDiskVer2BackingOption {

      private static final long serialVersionUID = 1L;
      
      /**
       * This list is named for descriptor files because this class does not inherit
       * fileNameExtensions. Code that reads extensions from both backing families needs separate
       * paths.
       */
      private ChoiceOption descriptorFileNameExtensions;
      /**
       * This is a Boolean wrapper, so null stands for "not set". Unboxing it without a null check
       * throws.
       */
      private java.lang.Boolean uuid;

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to their default values  where applicable.
       **/
      public RawDiskVer2BackingOptionImpl() {
         super();
      }

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to the provided values.
       * 
       * @param type This is the deprecated form of the typeInfo field of
       *        VirtualDeviceOption.
       * @param autoDetectAvailable autoDetect valid only for raw disks and raw
       *        disk mappings.
       * @param descriptorFileNameExtensions Allowed file name extensions (and their
       *        descriptions).
       * @param uuid Indicates whether to expose the virtual disk UUID as an
       *        identifier for the disk to the guest operating system.
       *        <ul>
       *        <li>A value of "true" indicates that the UUID is exposed to the
       *        guest operating system.
       *        <li>A value of "false" indicates that the UUID of the disk is not
       *        exposed to the guest operating system.
       *        </ul>
       **/
      public RawDiskVer2BackingOptionImpl(
         com.vmware.vim.binding.evdatix.TypeName type,
         com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable,
         com.vmware.vim.binding.vim.option.ChoiceOption descriptorFileNameExtensions,
         java.lang.Boolean uuid) {
         super(
            type,
            autoDetectAvailable);
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
         this.uuid = uuid;
      }

      /**
       * Allowed file name extensions (and their descriptions).
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getDescriptorFileNameExtensions() {
         return descriptorFileNameExtensions;
      }

      /**
       * Allowed file name extensions (and their descriptions).
       **/
      public void setDescriptorFileNameExtensions(com.vmware.vim.binding.vim.option.ChoiceOption descriptorFileNameExtensions) {
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
      }
      public java.lang.Boolean isUuid() {
         return uuid;
      }

      public java.lang.Boolean getUuid() {
         return uuid;
      }

      /**
       * The setter accepts null and clears the value back to "not set". Nothing here checks it.
       */
      public void setUuid(java.lang.Boolean uuid) {
         this.uuid = uuid;
      }


      /**
       * Stringify this class. Use it for diagnostics/logging purposes only.
       **/
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append(
            "com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.RawDiskVer2BackingOptionImpl");
         objString.append(":\n");
         objString.append("descriptorFileNameExtensions = ");
         if (descriptorFileNameExtensions == null) {
            objString.append("null");
         } else {
            objString.append(descriptorFileNameExtensions.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(descriptorFileNameExtensions.hashCode()));
         }
         objString.append(",\n");
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This backing carries exactly the state of RawDiskVer2BackingOptionImpl. It exists as a
    * separate type, so callers can tell the two apart with instanceof or by class name, and that
    * check is the only place the difference shows.
    */
   public static class PartitionedRawDiskVer2BackingOptionImpl
      extends RawDiskVer2BackingOptionImpl
      implements PartitionedRawDiskVer2BackingOption {

      private static final long serialVersionUID = 1L;
      

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to their default values  where applicable.
       **/
      public PartitionedRawDiskVer2BackingOptionImpl() {
         super();
      }

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to the provided values.
       * 
       * @param type This is the deprecated form of the typeInfo field of
       *        VirtualDeviceOption.
       * @param autoDetectAvailable autoDetect valid only for raw disks and raw
       *        disk mappings.
       * @param descriptorFileNameExtensions Allowed file name extensions (and their
       *        descriptions).
       * @param uuid Indicates whether to expose the virtual disk UUID as an
       *        identifier for the disk to the guest operating system.
       *        <ul>
       *        <li>A value of "true" indicates that the UUID is exposed to the
       *        guest operating system.
       *        <li>A value of "false" indicates that the UUID of the disk is not
       *        exposed to the guest operating system.
       *        </ul>
       **/
      public PartitionedRawDiskVer2BackingOptionImpl(
         com.vmware.vim.binding.evdatix.TypeName type,
         com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable,
         com.vmware.vim.binding.vim.option.ChoiceOption descriptorFileNameExtensions,
         java.lang.Boolean uuid) {
         // No fields are added here. All four arguments go straight to
         // RawDiskVer2BackingOptionImpl in the same order, so any change to that constructor's
         // parameter list must be carried into this call.
         super(
            type,
            autoDetectAvailable,
            descriptorFileNameExtensions,
            uuid);
      }


      /**
       * Stringify this class. Use it for diagnostics/logging purposes only.
       **/
      public java.lang.String toString() {
         // This class declares no fields, so the capacity works out to 0 × 40 = 0. StringBuilder
         // accepts zero and grows on the first append.
         StringBuilder objString = new StringBuilder(0);
         objString.append(
            "com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.PartitionedRawDiskVer2BackingOptionImpl");
         objString.append(":\n");
         // This class has no fields of its own, so an empty line separates the header from the
         // inherited text.
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Describe options available for raw disk mappings for virtual machines.
    **/
   public static class RawDiskMappingVer1BackingOptionImpl
      extends DeviceBackingOptionImpl
      implements RawDiskMappingVer1BackingOption {

      private static final long serialVersionUID = 1L;
      
      private ChoiceOption descriptorFileNameExtensions;
      private ChoiceOption compatibilityMode;
      private ChoiceOption diskMode;
      /**
       * This is a Boolean wrapper, so null stands for "not set". Unboxing it without a null check
       * throws.
       */
      private java.lang.Boolean uuid;

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to their default values  where applicable.
       **/
      public RawDiskMappingVer1BackingOptionImpl() {
         super();
      }

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to the provided values.
       * 
       * @param type This is the deprecated form of the typeInfo field of
       *        VirtualDeviceOption.
       * @param autoDetectAvailable autoDetect valid only for raw disks and raw
       *        disk mappings.
       * @param descriptorFileNameExtensions Allowed file name extensions (and their
       *        descriptions).
       * @param compatibilityMode Allowed compatibility modes.
       * @param diskMode Allowed disk modes.
       * @param uuid Indicates whether to expose the virtual disk UUID as an
       *        identifier for the disk to the guest operating system.
       *        <ul>
       *        <li>A value of "true" indicates that the UUID is exposed to the
       *        guest operating system.
       *        <li>A value of "false" indicates that the UUID of the disk is not
       *        exposed to the guest operating system.
       *        </ul>
       **/
      public RawDiskMappingVer1BackingOptionImpl(
         com.vmware.vim.binding.evdatix.TypeName type,
         com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable,
         com.vmware.vim.binding.vim.option.ChoiceOption descriptorFileNameExtensions,
         com.vmware.vim.binding.vim.option.ChoiceOption compatibilityMode,
         com.vmware.vim.binding.vim.option.ChoiceOption diskMode,
         java.lang.Boolean uuid) {
         super(
            type,
            autoDetectAvailable);
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
         this.compatibilityMode = compatibilityMode;
         this.diskMode = diskMode;
         this.uuid = uuid;
      }

      /**
       * Allowed file name extensions (and their descriptions).
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getDescriptorFileNameExtensions() {
         return descriptorFileNameExtensions;
      }

      /**
       * Allowed file name extensions (and their descriptions).
       **/
      public void setDescriptorFileNameExtensions(com.vmware.vim.binding.vim.option.ChoiceOption descriptorFileNameExtensions) {
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
      }
      /**
       * Allowed compatibility modes.
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getCompatibilityMode() {
         return compatibilityMode;
      }

      /**
       * Allowed compatibility modes.
       **/
      public void setCompatibilityMode(com.vmware.vim.binding.vim.option.ChoiceOption compatibilityMode) {
         this.compatibilityMode = compatibilityMode;
      }
      /**
       * Allowed disk modes.
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getDiskMode() {
         return diskMode;
      }

      /**
       * Allowed disk modes.
       **/
      public void setDiskMode(com.vmware.vim.binding.vim.option.ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }
      public java.lang.Boolean isUuid() {
         return uuid;
      }

      public java.lang.Boolean getUuid() {
         return uuid;
      }

      public void setUuid(java.lang.Boolean uuid) {
         this.uuid = uuid;
      }


      /**
       * Stringify this class. Use it for diagnostics/logging purposes only.
       **/
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append(
            "com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.RawDiskMappingVer1BackingOptionImpl");
         objString.append(":\n");
         objString.append("descriptorFileNameExtensions = ");
         if (descriptorFileNameExtensions == null) {
            objString.append("null");
         } else {
            objString.append(descriptorFileNameExtensions.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(descriptorFileNameExtensions.hashCode()));
         }
         objString.append(",\n");
         objString.append("compatibilityMode = ");
         if (compatibilityMode == null) {
            objString.append("null");
         } else {
            objString.append(compatibilityMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(compatibilityMode.hashCode()));
         }
         objString.append(",\n");
         objString.append("diskMode = ");
         if (diskMode == null) {
            objString.append("null");
         } else {
            objString.append(diskMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(diskMode.hashCode()));
         }
         objString.append(",\n");
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * These are the options for a virtual flash cache on a disk: consistency type, mode,
    * reservation and block size. They are held as option objects, not as chosen values, and each
    * may be null.
    */
   public static class VFlashCacheConfigOptionImpl
      extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements VFlashCacheConfigOption {

      private static final long serialVersionUID = 1L;
      
      private ChoiceOption cacheConsistencyType;
      private ChoiceOption cacheMode;
      /**
       * The reservation is expressed in MB, while blockSizeInKB below is in KB. For example, a 1
       * MB reservation at 4 KB blocks is 1024 / 4 = 256 blocks.
       */
      private LongOption reservationInMB;
      private LongOption blockSizeInKB;

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to their default values  where applicable.
       **/
      public VFlashCacheConfigOptionImpl() {
         super();
      }

      /**
       * Create a tree of instances of this class and its base classes, setting
       * properties to the provided values.
       * 
       * @param cacheConsistencyType Virtual flash cache module cache consistency type
       *        options.
       * @param cacheMode Virtual flash cache module cache mode options.
       * @param reservationInMB Virtual flash cache module reservation in MB.
       * @param blockSizeInKB Virtual flash cache module block size in KB.
       **/
      public VFlashCacheConfigOptionImpl(
         com.vmware.vim.binding.vim.option.ChoiceOption cacheConsistencyType,
         com.vmware.vim.binding.vim.option.ChoiceOption cacheMode,
         com.vmware.vim.binding.vim.option.LongOption reservationInMB,
         com.vmware.vim.binding.vim.option.LongOption blockSizeInKB) {
         super();
         this.cacheConsistencyType = cacheConsistencyType;
         this.cacheMode = cacheMode;
         this.reservationInMB = reservationInMB;
         this.blockSizeInKB = blockSizeInKB;
      }

      /**
       * Virtual flash cache module cache consistency type options.
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getCacheConsistencyType() {
         return cacheConsistencyType;
      }

      /**
       * Virtual flash cache module cache consistency type options.
       **/
      public void setCacheConsistencyType(com.vmware.vim.binding.vim.option.ChoiceOption cacheConsistencyType) {
         this.cacheConsistencyType = cacheConsistencyType;
      }
      /**
       * Virtual flash cache module cache mode options.
       **/
      public com.vmware.vim.binding.vim.option.ChoiceOption getCacheMode() {
         return cacheMode;
      }

      /**
       * Virtual flash cache module cache mode options.
       **/
      public void setCacheMode(com.vmware.vim.binding.vim.option.ChoiceOption cacheMode) {
         this.cacheMode = cacheMode;
      }
      /**
       * Virtual flash cache module reservation in MB.
       **/
      public com.vmware.vim.binding.vim.option.LongOption getReservationInMB() {
         return reservationInMB;
      }

      /**
       * Virtual flash cache module reservation in MB.
       **/
      public void setReservationInMB(com.vmware.vim.binding.vim.option.LongOption reservationInMB) {
         this.reservationInMB = reservationInMB;
      }
      /**
       * Virtual flash cache module block size in KB.
       **/
      public com.vmware.vim.binding.vim.option.LongOption getBlockSizeInKB() {
         return blockSizeInKB;
      }

      /**
       * Virtual flash cache module block size in KB.
       **/
      public void setBlockSizeInKB(com.vmware.vim.binding.vim.option.LongOption blockSizeInKB) {
         this.blockSizeInKB = blockSizeInKB;
      }


      /**
       * Stringify this class. Use it for diagnostics/logging purposes only.
       **/
      public java.lang.String toString() {
         // Four fields are declared here, so 4 × 40 = 160 is the starting capacity. Only the
         // option's class and hash are shown, not the allowed reservation or block size values.
         StringBuilder objString = new StringBuilder(160);
         objString.append(
            "com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl.VFlashCacheConfigOptionImpl");
         objString.append(":\n");
         objString.append("cacheConsistencyType = ");
         if (cacheConsistencyType == null) {
            objString.append("null");
         } else {
            objString.append(cacheConsistencyType.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(cacheConsistencyType.hashCode()));
         }
         objString.append(",\n");
         objString.append("cacheMode = ");
         if (cacheMode == null) {
            objString.append("null");
         } else {
            objString.append(cacheMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(cacheMode.hashCode()));
         }
         objString.append(",\n");
         objString.append("reservationInMB = ");
         if (reservationInMB == null) {
            objString.append("null");
         } else {
            objString.append(reservationInMB.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reservationInMB.hashCode()));
         }
         objString.append(",\n");
         objString.append("blockSizeInKB = ");
         if (blockSizeInKB == null) {
            objString.append("null");
         } else {
            objString.append(blockSizeInKB.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(blockSizeInKB.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   /**
    * Capacity
    **/
   public LongOption getCapacityInKB() {
      // Getters here return the stored reference itself. A caller that changes the returned option
      // object changes what this instance reports.
      return capacityInKB;
   }
   /**
    * Capacity
    **/
   public void setCapacityInKB(LongOption capacityInKB) {
      this.capacityInKB = capacityInKB;
   }
   /**
    * IO allocation options
    **/
   public StorageResourceManager.IOAllocationOption getIoAllocationOption() {
      return ioAllocationOption;
   }
   /**
    * IO allocation options
    **/
   public void setIoAllocationOption(StorageResourceManager.IOAllocationOption ioAllocationOption) {
      this.ioAllocationOption = ioAllocationOption;
   }
   /**
    * Virtual flash cache configuration options.
    **/
   public VFlashCacheConfigOption getVFlashCacheConfigOption() {
      return vFlashCacheConfigOption;
   }
   /**
    * Virtual flash cache configuration options.
    **/
   public void setVFlashCacheConfigOption(VFlashCacheConfigOption vFlashCacheConfigOption) {
      // Setters store the given reference without checks. Null is accepted and makes the matching
      // getter and toString report null.
      this.vFlashCacheConfigOption = vFlashCacheConfigOption;
   }

   /**
    * Stringify this class. Use it for diagnostics/logging purposes only.
    **/
   public java.lang.String toString() {
      // Three fields are declared here, so 3 × 40 = 120 is the starting capacity. It is only a
      // hint and grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append(
         "com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskOptionImpl");
      objString.append(":\n");
      // Option fields are printed as class@hash. The allowed capacity range itself never appears
      // in this output.
      objString.append("capacityInKB = ");
      if (capacityInKB == null) {
         objString.append("null");
      } else {
         objString.append(capacityInKB.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(capacityInKB.hashCode()));
      }
      objString.append(",\n");
      objString.append("ioAllocationOption = ");
      if (ioAllocationOption == null) {
         objString.append("null");
      } else {
         objString.append(ioAllocationOption.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(ioAllocationOption.hashCode()));
      }
      objString.append(",\n");
      objString.append("vFlashCacheConfigOption = ");
      if (vFlashCacheConfigOption == null) {
         objString.append("null");
      } else {
         objString.append(vFlashCacheConfigOption.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(vFlashCacheConfigOption.hashCode()));
      }
      // The last field ends with a bare newline, not ",\n". A field added after it must move the
      // comma, or the entries will run together.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
