package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@code VirtualDiskOption} data object type defines the available options
 * for virtual disk devices on a virtual machine.
 * 
 */
@versionClass(
   version2.class
)
@wsdlName("VirtualDiskOption")
@data
@propertyOrder({
   "capacityInKB",
   "ioAllocationOption",
   "vFlashCacheConfigOption"
})
public class VirtualDiskOption extends VirtualDeviceOption {
   // A fixed serialVersionUID means serialized forms are matched by this constant rather than by a
   // computed class hash. Changing it makes instances serialized under 1L fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * The supported range of disk capacity in KB.
    * 
    */
   public LongOption capacityInKB;
   /**
    * The supported Storage I/O Allocation options.
    * 
    */
   public StorageResourceManager.IOAllocationOption ioAllocationOption;
   /**
    * The supported vFlash Cache configuration options.
    * 
    */
   public VFlashCacheConfigOption vFlashCacheConfigOption;


   /**
    * Default constructor for VirtualDiskOption.
    * 
    */
   public VirtualDiskOption() {
   }

   // Takes only the fields that VirtualDeviceOption holds: the form the Impl subclasses pass on.
   public VirtualDiskOption(
         TypeName type,
         VirtualDeviceOption.ConnectOption connectOption,
         VirtualDeviceOption.BusSlotOption busSlotOption,
         TypeName controllerType,
         BoolOption autoAssignController,
         VirtualDeviceOption.BackingOption[] backingOption,
         Integer defaultBackingOptionIndex,
         String[] licensingLimit,
         boolean deprecated,
         boolean plugAndPlay,
         Boolean hotRemoveSupported) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
         backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
         hotRemoveSupported);
   }

   /**
    * Convenience constructor for VirtualDiskOption.
    * 
    * @param type
    * @param connectOption
    * @param busSlotOption
    * @param controllerType
    * @param autoAssignController
    * @param backingOption
    * @param defaultBackingOptionIndex
    * @param licensingLimit
    * @param deprecated
    * @param plugAndPlay
    * @param hotRemoveSupported
    * @param capacityInKB Initialization value for the capacityInKB property.
    * @param ioAllocationOption Initialization value for the ioAllocationOption
    *                          property.
    * @param vFlashCacheConfigOption Initialization value for the
    *                                vFlashCacheConfigOption property.
    */
   public VirtualDiskOption(
           TypeName type,
           VirtualDeviceOption.ConnectOption connectOption,
           VirtualDeviceOption.BusSlotOption busSlotOption,
           TypeName controllerType,
           BoolOption autoAssignController,
           VirtualDeviceOption.BackingOption[] backingOption,
           Integer defaultBackingOptionIndex,
           String[] licensingLimit,
           boolean deprecated,
           boolean plugAndPlay,
           Boolean hotRemoveSupported,
           LongOption capacityInKB,
           StorageResourceManager.IOAllocationOption ioAllocationOption,
           VFlashCacheConfigOption vFlashCacheConfigOption) {
      // The super call must come first. It passes the inherited properties through in
      // VirtualDeviceOption's own parameter order, and this class's three properties follow in the
      // @propertyOrder sequence. Keep both orders aligned when adding parameters, so positional
      // callers do not bind a value to the wrong property.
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
      // References are stored as given, with no copy and no null check. After the default
      // constructor all three fields are null.
      this.capacityInKB = capacityInKB;
      this.ioAllocationOption = ioAllocationOption;
      this.vFlashCacheConfigOption = vFlashCacheConfigOption;
   }

   /**
    * List of virtual disk modes.
    * 
    */
   @versionClass(
      version2.class
   )
   @wsdlName("VirtualDiskMode")
   public enum DiskMode {
      /**
       * Renaming a constant changes its name() and valueOf() result, and reordering changes
       * ordinal(). The underscore spellings are part of the constant names and must stay exactly
       * as written.
       */
      persistent,
      nonpersistent,
      undoable,
      independent_persistent,
      independent_nonpersistent,
      append,
   }

   /**
    * List of compatibility modes for disk.
    * 
    */
   @versionClass(
      version2.class
   )
   @wsdlName("VirtualDiskCompatibilityMode")
   public enum CompatibilityMode {
      /**
       * Renaming either constant changes its name() and valueOf() result. Swapping them changes
       * ordinal(), so code comparing ordinals would see different values.
       */
      virtualMode,
      physicalMode,
   }

   /**
    * The additional virtual disk backend specific options available for virtual
    * disks pointing to a file of type {@code SparseVer1BackingInfo}.
    * 
    */
   @versionClass(
      version2.class
   )
   @wsdlName("VirtualDiskSparseVer1BackingOption")
   @data
   @propertyOrder({
      "diskModes",
      "split",
      "writeThrough",
      "growable"
   })
   public static class SparseVer1BackingOption extends FileBackingOption {
      // This class spells the property diskModes (plural), while every other backing option here
      // uses diskMode. The @propertyOrder entry "diskModes" matches this spelling, so the field
      // and the annotation have to change together.
      private static final long serialVersionUID = 1L;

      /**
       * The supported disk modes including independent disks.
       * 
       */
      public ChoiceOption diskModes;
      /**
       * The supported values for split.
       * 
       */
      public BoolOption split;
      /**
       * The supported values for writeThrough.
       * 
       */
      public BoolOption writeThrough;
      /**
       * True if this disk is growable.
       * 
       */
      public boolean growable;


      /**
       * Default constructor for VirtualDiskOption.SparseVer1BackingOption.
       * 
       */
      public SparseVer1BackingOption() {
      }

      // Takes only the fields that VirtualDeviceOption.FileBackingOption holds: the form the Impl subclasses pass on.
      public SparseVer1BackingOption(
            TypeName type,
            ChoiceOption fileNameExtensions) {
         super(type, fileNameExtensions);
      }

      /**
       * Convenience constructor for VirtualDiskOption.SparseVer1BackingOption.
       * 
       * @param type
       * @param fileNameExtensions
       * @param diskModes Initialization value for the diskModes property.
       * @param split Initialization value for the split property.
       * @param writeThrough Initialization value for the writeThrough property.
       * @param growable Initialization value for the growable property.
       */
      public SparseVer1BackingOption(
              TypeName type,
              ChoiceOption fileNameExtensions,
              ChoiceOption diskModes,
              BoolOption split,
              BoolOption writeThrough,
              boolean growable) {
         // The super call comes first and takes only type and fileNameExtensions from
         // FileBackingOption. The four remaining arguments are this class's own properties, in
         // @propertyOrder sequence.
         super(
               type,
               fileNameExtensions);
         // The three option fields keep the references they are given and may be null. growable is
         // primitive and always has a value, which is false after the default constructor.
         this.diskModes = diskModes;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
      }

      /**
       * Getter for the diskModes property.
       * 
       * @return ChoiceOption the diskModes property contains available
       *         ChoiceOption configuration value.
       */
      @versionClass(
         version2.class
      )
      public ChoiceOption getDiskModes() {
         return this.diskModes;
      }

      /**
       * Setter for the diskModes property.
       * 
       * @param diskModes ChoiceOption.
       * @see #getDiskModes
       */
      @versionClass(
         version2.class
      )
      public void setDiskModes(ChoiceOption diskModes) {
         this.diskModes = diskModes;
      }

      /**
       * Getter for the split property.
       * 
       * @return BoolOption the split property contains available BoolOption
       *         configuration value.
       */
      @versionClass(
         version2.class
      )
      public BoolOption getSplit() {
         return this.split;
      }

      /**
       * Setter for the split property.
       * 
       * @param split BoolOption.
       * @see #getSplit
       */
      @versionClass(
         version2.class
      )
      public void setSplit(BoolOption split) {
         this.split = split;
      }

      /**
       * Getter for the writeThrough property.
       * 
       * @return BoolOption the writeThrough property contains available
       *         BoolOption configuration value.
       */
      @versionClass(
         version2.class
      )
      public BoolOption getWriteThrough() {
         return this.writeThrough;
      }

      /**
       * Setter for the writeThrough property.
       * 
       * @param writeThrough BoolOption.
       * @see #getWriteThrough
       */
      @versionClass(
         version2.class
      )
      public void setWriteThrough(BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * Getter for the growable property.
       * 
       * @return boolean The growable property contains a boolean value.
       */
      @versionClass(
         version2.class
      )
      public boolean isGrowable() {
         // A primitive boolean cannot express "not set", so this getter reports false both when
         // the property was set false and when it was never set.
         return this.growable;
      }

      /**
       * Setter for the growable property.
       * 
       * <blockquote>
       * 
       * @param growable boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isGrowable
       */
      @versionClass(
         version2.class
      )
      public void setGrowable(boolean growable) {
         // The setter's Required marker matches the primitive type. There is no null to fall back
         // on, so every instance carries an explicit true or false.
         this.growable = growable;
      }

      /**
       * Compute debugging string for <code>SparseVer1BackingOption</code>
       * instance.
       * 
       * @return The string representation of <code>SparseVer1BackingOption</code>
       *         instance.
       */
      @Override
      public String toString() {
         // Four own fields × 40 = 160. This sets the starting capacity only, and appends beyond it
         // still succeed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskOption.SparseVer1BackingOption");
         objString.append(":\n");
         objString.append("diskModes = ");
         // The null check is required because calling getClass() on a null field would throw
         // NullPointerException and abort the whole dump.
         if (this.diskModes == null) {
            objString.append("null");
         } else {
            // Nested option objects are shown only as class name and hex hashCode, in the
            // Object.toString style, and their contents are never expanded. To see the values,
            // dump the nested object itself.
            objString.append(this.diskModes.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.diskModes.hashCode()));
         }
         objString.append(",\n");

         objString.append("split = ");
         if (this.split == null) {
            objString.append("null");
         } else {
            objString.append(this.split.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.split.hashCode()));
         }
         objString.append(",\n");

         objString.append("writeThrough = ");
         if (this.writeThrough == null) {
            objString.append("null");
         } else {
            objString.append(this.writeThrough.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.writeThrough.hashCode()));
         }
         objString.append(",\n");

         objString.append("growable = ");
         // A primitive boolean needs no null check; append(boolean) writes "true" or "false".
         objString.append(this.growable);
         // The last own field is written without a trailing ",\n". The superclass dump follows
         // this marker, so own fields always come before inherited ones in the output.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The additional virtual disk backend specific options available for virtual
    * disks pointing to a file of type {@code SparseVer2BackingInfo}.
    * 
    */
   @versionClass(
      version2.class
   )
   @wsdlName("VirtualDiskSparseVer2BackingOption")
   @data
   @propertyOrder({
      "diskMode",
      "split",
      "writeThrough",
      "growable",
      "hotGrowable",
      "uuid"
   })
   public static class SparseVer2BackingOption extends FileBackingOption {
      // SparseVer2BackingOption adds hotGrowable and uuid to the SparseVer1BackingOption set, and
      // spells the disk mode property in the singular. Its @propertyOrder lists all six own
      // properties in field order.
      private static final long serialVersionUID = 1L;

      /**
       * The supported disk modes including independent disks.
       * 
       */
      public ChoiceOption diskMode;
      /**
       * The supported values for split.
       * 
       */
      public BoolOption split;
      /**
       * The supported values for writeThrough.
       * 
       */
      public BoolOption writeThrough;
      /**
       * True if this disk is growable.
       * 
       */
      public boolean growable;
      /**
       * True if this disk is hot growable.
       * 
       */
      public boolean hotGrowable;
      /**
       * True if a uuid must be generated for this disk.
       * 
       */
      public boolean uuid;


      /**
       * Default constructor for VirtualDiskOption.SparseVer2BackingOption.
       * 
       */
      public SparseVer2BackingOption() {
      }

      // Takes only the fields that VirtualDeviceOption.FileBackingOption holds: the form the Impl subclasses pass on.
      public SparseVer2BackingOption(
            TypeName type,
            ChoiceOption fileNameExtensions) {
         super(type, fileNameExtensions);
      }

      /**
       * Convenience constructor for VirtualDiskOption.SparseVer2BackingOption.
       * 
       * @param type
       * @param fileNameExtensions
       * @param diskMode Initialization value for the diskMode property.
       * @param split Initialization value for the split property.
       * @param writeThrough Initialization value for the writeThrough property.
       * @param growable Initialization value for the growable property.
       * @param hotGrowable Initialization value for the hotGrowable property.
       * @param uuid Initialization value for the uuid property.
       */
      public SparseVer2BackingOption(
              TypeName type,
              ChoiceOption fileNameExtensions,
              ChoiceOption diskMode,
              BoolOption split,
              BoolOption writeThrough,
              boolean growable,
              boolean hotGrowable,
              boolean uuid) {
         // The super call takes the two FileBackingOption arguments. The six own properties follow
         // in the same order as @propertyOrder.
         super(
               type,
               fileNameExtensions);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         // growable, hotGrowable and uuid are primitives. An instance built with the default
         // constructor reports all three as false.
         this.growable = growable;
         this.hotGrowable = hotGrowable;
         this.uuid = uuid;
      }

      /**
       * Getter for the diskMode property.
       * 
       * @return ChoiceOption the diskMode property contains available
       *         ChoiceOption configuration value.
       */
      @versionClass(
         version2.class
      )
      public ChoiceOption getDiskMode() {
         return this.diskMode;
      }

      /**
       * Setter for the diskMode property.
       * 
       * @param diskMode ChoiceOption.
       * @see #getDiskMode
       */
      @versionClass(
         version2.class
      )
      public void setDiskMode(ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * Getter for the split property.
       * 
       * @return BoolOption the split property contains available BoolOption
       *         configuration value.
       */
      @versionClass(
         version2.class
      )
      public BoolOption getSplit() {
         return this.split;
      }

      /**
       * Setter for the split property.
       * 
       * @param split BoolOption.
       * @see #getSplit
       */
      @versionClass(
         version2.class
      )
      public void setSplit(BoolOption split) {
         this.split = split;
      }

      /**
       * Getter for the writeThrough property.
       * 
       * @return BoolOption the writeThrough property contains available
       *         BoolOption configuration value.
       */
      @versionClass(
         version2.class
      )
      public BoolOption getWriteThrough() {
         return this.writeThrough;
      }

      /**
       * Setter for the writeThrough property.
       * 
       * @param writeThrough BoolOption.
       * @see #getWriteThrough
       */
      @versionClass(
         version2.class
      )
      public void setWriteThrough(BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * Getter for the growable property.
       * 
       * @return boolean The growable property contains a boolean value.
       */
      @versionClass(
         version2.class
      )
      public boolean isGrowable() {
         return this.growable;
      }

      /**
       * Setter for the growable property.
       * 
       * <blockquote>
       * 
       * @param growable boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isGrowable
       */
      @versionClass(
         version2.class
      )
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }

      /**
       * Getter for the hotGrowable property.
       * 
       * @return boolean The hotGrowable property contains a boolean value.
       */
      @versionClass(
         version2.class
      )
      public boolean isHotGrowable() {
         // Like isGrowable, this cannot distinguish false from never set, because the field is a
         // primitive boolean.
         return this.hotGrowable;
      }

      /**
       * Setter for the hotGrowable property.
       * 
       * <blockquote>
       * 
       * @param hotGrowable boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isHotGrowable
       */
      @versionClass(
         version2.class
      )
      public void setHotGrowable(boolean hotGrowable) {
         this.hotGrowable = hotGrowable;
      }

      /**
       * Getter for the uuid property.
       * 
       * @return boolean The uuid property contains a boolean value.
       */
      @versionClass(
         version2.class
      )
      public boolean isUuid() {
         // true here means a uuid must be generated for the disk. The default of false comes from
         // the primitive field, not from any explicit choice.
         return this.uuid;
      }

      /**
       * Setter for the uuid property.
       * 
       * <blockquote>
       * 
       * @param uuid boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isUuid
       */
      @versionClass(
         version2.class
      )
      public void setUuid(boolean uuid) {
         this.uuid = uuid;
      }

      /**
       * Compute debugging string for <code>SparseVer2BackingOption</code>
       * instance.
       * 
       * @return The string representation of <code>SparseVer2BackingOption</code>
       *         instance.
       */
      @Override
      public String toString() {
         // Six own fields at about 40 characters each gives 6 × 40 = 240. This is a starting size
         // only and never limits the output.
         StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskOption.SparseVer2BackingOption");
         objString.append(":\n");
         objString.append("diskMode = ");
         if (this.diskMode == null) {
            objString.append("null");
         } else {
            objString.append(this.diskMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.diskMode.hashCode()));
         }
         objString.append(",\n");

         objString.append("split = ");
         if (this.split == null) {
            objString.append("null");
         } else {
            objString.append(this.split.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.split.hashCode()));
         }
         objString.append(",\n");

         objString.append("writeThrough = ");
         if (this.writeThrough == null) {
            objString.append("null");
         } else {
            objString.append(this.writeThrough.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.writeThrough.hashCode()));
         }
         objString.append(",\n");

         objString.append("growable = ");
         objString.append(this.growable);
         objString.append(",\n");

         objString.append("hotGrowable = ");
         objString.append(this.hotGrowable);
         objString.append(",\n");

         objString.append("uuid = ");
         objString.append(this.uuid);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The additional virtual disk backend specific options available for virtual
    * disks pointing to a file of type {@code FlatVer1BackingInfo}.
    * 
    */
   @versionClass(
      version2.class
   )
   @wsdlName("VirtualDiskFlatVer1BackingOption")
   @data
   @propertyOrder({
      "diskMode",
      "split",
      "writeThrough",
      "growable"
   })
   public static class FlatVer1BackingOption extends FileBackingOption {
      // FlatVer1BackingOption has the same four properties, in the same order, as
      // SparseVer1BackingOption, except that the disk mode field is singular here.
      private static final long serialVersionUID = 1L;

      /**
       * The supported disk modes including independent disks.
       * 
       */
      public ChoiceOption diskMode;
      /**
       * The supported values for split.
       * 
       */
      public BoolOption split;
      /**
       * The supported values for writeThrough.
       * 
       */
      public BoolOption writeThrough;
      /**
       * True if this disk is growable.
       * 
       */
      public boolean growable;


      /**
       * Default constructor for VirtualDiskOption.FlatVer1BackingOption.
       * 
       */
      public FlatVer1BackingOption() {
      }

      // Takes only the fields that VirtualDeviceOption.FileBackingOption holds: the form the Impl subclasses pass on.
      public FlatVer1BackingOption(
            TypeName type,
            ChoiceOption fileNameExtensions) {
         super(type, fileNameExtensions);
      }

      /**
       * Convenience constructor for VirtualDiskOption.FlatVer1BackingOption.
       * 
       * @param type
       * @param fileNameExtensions
       * @param diskMode Initialization value for the diskMode property.
       * @param split Initialization value for the split property.
       * @param writeThrough Initialization value for the writeThrough property.
       * @param growable Initialization value for the growable property.
       */
      public FlatVer1BackingOption(
              TypeName type,
              ChoiceOption fileNameExtensions,
              ChoiceOption diskMode,
              BoolOption split,
              BoolOption writeThrough,
              boolean growable) {
         // This follows the FileBackingOption argument order, then diskMode, split, writeThrough
         // and growable as listed in @propertyOrder.
         super(
               type,
               fileNameExtensions);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
      }

      /**
       * Getter for the diskMode property.
       * 
       * @return ChoiceOption the diskMode property contains available
       *         ChoiceOption configuration value.
       */
      @versionClass(
         version2.class
      )
      public ChoiceOption getDiskMode() {
         return this.diskMode;
      }

      /**
       * Setter for the diskMode property.
       * 
       * @param diskMode ChoiceOption.
       * @see #getDiskMode
       */
      @versionClass(
         version2.class
      )
      public void setDiskMode(ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * Getter for the split property.
       * 
       * @return BoolOption the split property contains available BoolOption
       *         configuration value.
       */
      @versionClass(
         version2.class
      )
      public BoolOption getSplit() {
         return this.split;
      }

      /**
       * Setter for the split property.
       * 
       * @param split BoolOption.
       * @see #getSplit
       */
      @versionClass(
         version2.class
      )
      public void setSplit(BoolOption split) {
         this.split = split;
      }

      /**
       * Getter for the writeThrough property.
       * 
       * @return BoolOption the writeThrough property contains available
       *         BoolOption configuration value.
       */
      @versionClass(
         version2.class
      )
      public BoolOption getWriteThrough() {
         return this.writeThrough;
      }

      /**
       * Setter for the writeThrough property.
       * 
       * @param writeThrough BoolOption.
       * @see #getWriteThrough
       */
      @versionClass(
         version2.class
      )
      public void setWriteThrough(BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * Getter for the growable property.
       * 
       * @return boolean The growable property contains a boolean value.
       */
      @versionClass(
         version2.class
      )
      public boolean isGrowable() {
         return this.growable;
      }

      /**
       * Setter for the growable property.
       * 
       * <blockquote>
       * 
       * @param growable boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isGrowable
       */
      @versionClass(
         version2.class
      )
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }

      /**
       * Compute debugging string for <code>FlatVer1BackingOption</code>
       * instance.
       * 
       * @return The string representation of <code>FlatVer1BackingOption</code>
       *         instance.
       */
      @Override
      public String toString() {
         // Four own fields × 40 = 160, matching SparseVer1BackingOption, which has the same four
         // properties.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskOption.FlatVer1BackingOption");
         objString.append(":\n");
         objString.append("diskMode = ");
         if (this.diskMode == null) {
            objString.append("null");
         } else {
            objString.append(this.diskMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.diskMode.hashCode()));
         }
         objString.append(",\n");

         objString.append("split = ");
         if (this.split == null) {
            objString.append("null");
         } else {
            objString.append(this.split.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.split.hashCode()));
         }
         objString.append(",\n");

         objString.append("writeThrough = ");
         if (this.writeThrough == null) {
            objString.append("null");
         } else {
            objString.append(this.writeThrough.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.writeThrough.hashCode()));
         }
         objString.append(",\n");

         objString.append("growable = ");
         objString.append(this.growable);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * List of supported delta disk formats for a particular datastore type.
    * 
    */
   @versionClass(
      version8.class
   )
   @wsdlName("VirtualDiskDeltaDiskFormatsSupported")
   @data
   @propertyOrder({
      "datastoreType",
      "deltaDiskFormat"
   })
   public static class DeltaDiskFormatsSupported extends DynamicDataImpl {
      // Each entry pairs one datastore type with the delta disk formats available on it. An array
      // of these replaces the single deltaDiskFormat choice on FlatVer2BackingOption. This class
      // extends DynamicDataImpl directly, so it carries no backing-option properties.
      private static final long serialVersionUID = 1L;

      /**
       * Provides datastore type.
       * 
       */
      public TypeName datastoreType;
      /**
       * Available delta disk formats for this datastore type.
       * 
       */
      public ChoiceOption deltaDiskFormat;


      /**
       * Default constructor for
       * VirtualDiskOption.DeltaDiskFormatsSupported.
       * 
       */
      public DeltaDiskFormatsSupported() {
      }

      /**
       * Convenience constructor for
       * VirtualDiskOption.DeltaDiskFormatsSupported.
       * 
       * @param datastoreType Initialization value for the datastoreType
       *                      property.
       * @param deltaDiskFormat Initialization value for the deltaDiskFormat
       *                        property.
       */
      public DeltaDiskFormatsSupported(
              TypeName datastoreType,
              ChoiceOption deltaDiskFormat) {
         // Both references are stored without a null check. After the default constructor,
         // datastoreType and deltaDiskFormat are null, and toString prints "null" for each.
         this.datastoreType = datastoreType;
         this.deltaDiskFormat = deltaDiskFormat;
      }

      /**
       * Getter for the datastoreType property.
       * 
       * @return TypeName the datastoreType property contains available TypeName
       *         configuration value.
       */
      @versionClass(
         version8.class
      )
      public TypeName getDatastoreType() {
         return this.datastoreType;
      }

      /**
       * Setter for the datastoreType property.
       * 
       * @param datastoreType TypeName.
       * @see #getDatastoreType
       */
      @versionClass(
         version8.class
      )
      public void setDatastoreType(TypeName datastoreType) {
         // The TypeName is stored by reference. toString renders it through TypeName's own
         // toString.
         this.datastoreType = datastoreType;
      }

      /**
       * Getter for the deltaDiskFormat property.
       * 
       * @return ChoiceOption the deltaDiskFormat property contains available
       *         ChoiceOption configuration value.
       */
      @versionClass(
         version8.class
      )
      public ChoiceOption getDeltaDiskFormat() {
         return this.deltaDiskFormat;
      }

      /**
       * Setter for the deltaDiskFormat property.
       * 
       * @param deltaDiskFormat ChoiceOption.
       * @see #getDeltaDiskFormat
       */
      @versionClass(
         version8.class
      )
      public void setDeltaDiskFormat(ChoiceOption deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }

      /**
       * Compute debugging string for
       * <code>DeltaDiskFormatsSupported</code>
       * instance.
       * 
       * @return The string representation of
       *         <code>DeltaDiskFormatsSupported</code> instance.
       */
      @Override
      public String toString() {
         // Two own fields × 40 = 80. The builder grows as needed for the inherited dump.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskOption.DeltaDiskFormatsSupported");
         objString.append(":\n");
         objString.append("datastoreType = ");
         // TypeName goes through append(Object), so it is rendered by TypeName's own toString, and
         // a null field prints "null". It is not shown in the class@hash form used for the option
         // fields below.
         objString.append(this.datastoreType);
         objString.append(",\n");

         objString.append("deltaDiskFormat = ");
         if (this.deltaDiskFormat == null) {
            objString.append("null");
         } else {
            objString.append(this.deltaDiskFormat.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.deltaDiskFormat.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The additional virtual disk backend specific options available for virtual
    * disks pointing to a file of type {@code FlatVer2BackingInfo}.
    * 
    */
   @versionClass(
      version2.class
   )
   @wsdlName("VirtualDiskFlatVer2BackingOption")
   @data
   @propertyOrder({
      "diskMode",
      "split",
      "writeThrough",
      "growable",
      "hotGrowable",
      "uuid",
      "thinProvisioned",
      "eagerlyScrub",
      "deltaDiskFormat",
      "deltaDiskFormatsSupported"
   })
   public static class FlatVer2BackingOption extends FileBackingOption {
      // This class carries both the deprecated single deltaDiskFormat choice and the per-datastore
      // deltaDiskFormatsSupported array. The two can be set independently, and nothing here keeps
      // them consistent.
      private static final long serialVersionUID = 1L;

      /**
       * The supported disk modes including independent disks.
       * 
       */
      public ChoiceOption diskMode;
      /**
       * The supported values for split.
       * 
       */
      public BoolOption split;
      /**
       * The supported values for writeThrough.
       * 
       */
      public BoolOption writeThrough;
      /**
       * True if this disk is growable.
       * 
       */
      public boolean growable;
      /**
       * True if this disk is hot growable.
       * 
       */
      public boolean hotGrowable;
      /**
       * True if a uuid must be generated for this disk.
       * 
       */
      public boolean uuid;
      /**
       * The supported values for thinProvisioned.
       * 
       */
      public BoolOption thinProvisioned;
      /**
       * The supported values for eagerlyScrub.
       * 
       */
      public BoolOption eagerlyScrub;
      /**
       * The supported deltaDiskFormats. Deprecated.
       * 
       */
      public ChoiceOption deltaDiskFormat;
      /**
       * The available delta disk formats for each datastore type.
       * 
       */
      public DeltaDiskFormatsSupported[] deltaDiskFormatsSupported;


      /**
       * Default constructor for VirtualDiskOption.FlatVer2BackingOption.
       * 
       */
      public FlatVer2BackingOption() {
      }

      // Takes only the fields that VirtualDeviceOption.FileBackingOption holds: the form the Impl subclasses pass on.
      public FlatVer2BackingOption(
            TypeName type,
            ChoiceOption fileNameExtensions) {
         super(type, fileNameExtensions);
      }

      /**
       * Convenience constructor for VirtualDiskOption.FlatVer2BackingOption.
       * 
       * @param type
       * @param fileNameExtensions
       * @param diskMode Initialization value for the diskMode property.
       * @param split Initialization value for the split property.
       * @param writeThrough Initialization value for the writeThrough property.
       * @param growable Initialization value for the growable property.
       * @param hotGrowable Initialization value for the hotGrowable property.
       * @param uuid Initialization value for the uuid property.
       * @param thinProvisioned Initialization value for the thinProvisioned
       *                        property.
       * @param eagerlyScrub Initialization value for the eagerlyScrub property.
       * @param deltaDiskFormat Initialization value for the deltaDiskFormat
       *                        property.
       * @param deltaDiskFormatsSupported Initialization value for the
       *                                  deltaDiskFormatsSupported property.
       */
      public FlatVer2BackingOption(
              TypeName type,
              ChoiceOption fileNameExtensions,
              ChoiceOption diskMode,
              BoolOption split,
              BoolOption writeThrough,
              boolean growable,
              boolean hotGrowable,
              boolean uuid,
              BoolOption thinProvisioned,
              BoolOption eagerlyScrub,
              ChoiceOption deltaDiskFormat,
              DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         // The super call takes type and fileNameExtensions. The ten own properties follow in
         // @propertyOrder sequence, from diskMode through deltaDiskFormatsSupported.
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
         // The array is stored as passed, not copied. Later changes to the caller's array, or to
         // its elements, show up in this object.
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }

      /**
       * Getter for the diskMode property.
       * 
       * @return ChoiceOption the diskMode property contains available
       *         ChoiceOption configuration value.
       */
      @versionClass(
         version2.class
      )
      public ChoiceOption getDiskMode() {
         return this.diskMode;
      }

      /**
       * Setter for the diskMode property.
       * 
       * @param diskMode ChoiceOption.
       * @see #getDiskMode
       */
      @versionClass(
         version2.class
      )
      public void setDiskMode(ChoiceOption diskMode) {
         // The ChoiceOption is stored by reference, so the same option object may be shared with
         // other backing options.
         this.diskMode = diskMode;
      }

      /**
       * Getter for the split property.
       * 
       * @return BoolOption the split property contains available BoolOption
       *         configuration value.
       */
      @versionClass(
         version2.class
      )
      public BoolOption getSplit() {
         return this.split;
      }

      /**
       * Setter for the split property.
       * 
       * @param split BoolOption.
       * @see #getSplit
       */
      @versionClass(
         version2.class
      )
      public void setSplit(BoolOption split) {
         this.split = split;
      }

      /**
       * Getter for the writeThrough property.
       * 
       * @return BoolOption the writeThrough property contains available
       *         BoolOption configuration value.
       */
      @versionClass(
         version2.class
      )
      public BoolOption getWriteThrough() {
         return this.writeThrough;
      }

      /**
       * Setter for the writeThrough property.
       * 
       * @param writeThrough BoolOption.
       * @see #getWriteThrough
       */
      @versionClass(
         version2.class
      )
      public void setWriteThrough(BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * Getter for the growable property.
       * 
       * @return boolean The growable property contains a boolean value.
       */
      @versionClass(
         version2.class
      )
      public boolean isGrowable() {
         return this.growable;
      }

      /**
       * Setter for the growable property.
       * 
       * <blockquote>
       * 
       * @param growable boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isGrowable
       */
      @versionClass(
         version2.class
      )
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }

      /**
       * Getter for the hotGrowable property.
       * 
       * @return boolean The hotGrowable property contains a boolean value.
       */
      @versionClass(
         version2.class
      )
      public boolean isHotGrowable() {
         return this.hotGrowable;
      }

      /**
       * Setter for the hotGrowable property.
       * 
       * <blockquote>
       * 
       * @param hotGrowable boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isHotGrowable
       */
      @versionClass(
         version2.class
      )
      public void setHotGrowable(boolean hotGrowable) {
         // As with growable, hotGrowable cannot be left unset. Every instance carries a definite
         // value.
         this.hotGrowable = hotGrowable;
      }

      /**
       * Getter for the uuid property.
       * 
       * @return boolean The uuid property contains a boolean value.
       */
      @versionClass(
         version2.class
      )
      public boolean isUuid() {
         return this.uuid;
      }

      /**
       * Setter for the uuid property.
       * 
       * <blockquote>
       * 
       * @param uuid boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isUuid
       */
      @versionClass(
         version2.class
      )
      public void setUuid(boolean uuid) {
         this.uuid = uuid;
      }

      /**
       * Getter for the thinProvisioned property.
       * 
       * @return BoolOption the thinProvisioned property contains available
       *         BoolOption configuration value.
       */
      @optional
      @versionClass(
         version5.class
      )
      public BoolOption getThinProvisioned() {
         // This getter is @optional and tagged version5, so it may return null. Callers must check
         // before reading the BoolOption.
         return this.thinProvisioned;
      }

      /**
       * Setter for the thinProvisioned property.
       * 
       * @param thinProvisioned BoolOption.
       * @see #getThinProvisioned
       */
      @optional
      @versionClass(
         version5.class
      )
      public void setThinProvisioned(BoolOption thinProvisioned) {
         // The BoolOption is stored by reference. Null is accepted and matches the @optional tag
         // on the getter.
         this.thinProvisioned = thinProvisioned;
      }

      /**
       * Getter for the eagerlyScrub property.
       * 
       * @return BoolOption the eagerlyScrub property contains available
       *         BoolOption configuration value.
       */
      @optional
      @versionClass(
         version5.class
      )
      public BoolOption getEagerlyScrub() {
         // This is @optional like thinProvisioned and may be null. The two properties are
         // independent BoolOptions, and no rule between them is enforced here.
         return this.eagerlyScrub;
      }

      /**
       * Setter for the eagerlyScrub property.
       * 
       * @param eagerlyScrub BoolOption.
       * @see #getEagerlyScrub
       */
      @optional
      @versionClass(
         version5.class
      )
      public void setEagerlyScrub(BoolOption eagerlyScrub) {
         this.eagerlyScrub = eagerlyScrub;
      }

      /**
       * Getter for the deltaDiskFormat property.
       * 
       * @return ChoiceOption the deltaDiskFormat property contains available
       *         ChoiceOption configuration value.
       */
      @optional
      @versionClass(
         version7.class
      )
      @Deprecated
      public ChoiceOption getDeltaDiskFormat() {
         // This getter is @Deprecated, @optional and tagged version7. It may return null, and a
         // non-null value need not agree with deltaDiskFormatsSupported.
         return this.deltaDiskFormat;
      }

      /**
       * Setter for the deltaDiskFormat property.
       * 
       * @param deltaDiskFormat ChoiceOption.
       * @see #getDeltaDiskFormat
       */
      @optional
      @versionClass(
         version7.class
      )
      @Deprecated
      public void setDeltaDiskFormat(ChoiceOption deltaDiskFormat) {
         // The deprecated setter still stores the value, and nothing here clears or updates
         // deltaDiskFormatsSupported to match.
         this.deltaDiskFormat = deltaDiskFormat;
      }

      /**
       * Getter for the deltaDiskFormatsSupported property.
       * 
       * @return DeltaDiskFormatsSupported[] The
       *         deltaDiskFormatsSupported property contains available
       *         DeltaDiskFormatsSupported configuration value.
       */
      @list
      @optional
      @versionClass(
         version8.class
      )
      public DeltaDiskFormatsSupported[] getDeltaDiskFormatsSupported() {
         // This returns the internal array, not a copy, so writing into it changes this object.
         // Because the getter is @optional, it may also return null.
         return this.deltaDiskFormatsSupported;
      }

      /**
       * Setter for the deltaDiskFormatsSupported property.
       * 
       * @param deltaDiskFormatsSupported DeltaDiskFormatsSupported[].
       * @see #getDeltaDiskFormatsSupported
       */
      @list
      @optional
      @versionClass(
         version8.class
      )
      public void setDeltaDiskFormatsSupported(DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         // The array is kept by reference, so the caller and this object share the same elements
         // after the call.
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }

      /**
       * Compute debugging string for <code>FlatVer2BackingOption</code>
       * instance.
       * 
       * @return The string representation of <code>FlatVer2BackingOption</code>
       *         instance.
       */
      @Override
      public String toString() {
         // The initial capacity works out to about 40 characters per own field: 10 fields × 40 =
         // 400. It is only a sizing hint, and the builder grows when the class name or the
         // inherited dump is longer.
         StringBuilder objString = new StringBuilder(400);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskOption.FlatVer2BackingOption");
         objString.append(":\n");
         objString.append("diskMode = ");
         if (this.diskMode == null) {
            objString.append("null");
         } else {
            objString.append(this.diskMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.diskMode.hashCode()));
         }
         objString.append(",\n");

         objString.append("split = ");
         if (this.split == null) {
            objString.append("null");
         } else {
            objString.append(this.split.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.split.hashCode()));
         }
         objString.append(",\n");

         objString.append("writeThrough = ");
         if (this.writeThrough == null) {
            objString.append("null");
         } else {
            objString.append(this.writeThrough.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.writeThrough.hashCode()));
         }
         objString.append(",\n");

         objString.append("growable = ");
         objString.append(this.growable);
         objString.append(",\n");

         objString.append("hotGrowable = ");
         objString.append(this.hotGrowable);
         objString.append(",\n");

         objString.append("uuid = ");
         objString.append(this.uuid);
         objString.append(",\n");

         objString.append("thinProvisioned = ");
         if (this.thinProvisioned == null) {
            objString.append("null");
         } else {
            objString.append(this.thinProvisioned.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.thinProvisioned.hashCode()));
         }
         objString.append(",\n");

         objString.append("eagerlyScrub = ");
         if (this.eagerlyScrub == null) {
            objString.append("null");
         } else {
            objString.append(this.eagerlyScrub.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.eagerlyScrub.hashCode()));
         }
         objString.append(",\n");

         objString.append("deltaDiskFormat = ");
         if (this.deltaDiskFormat == null) {
            objString.append("null");
         } else {
            objString.append(this.deltaDiskFormat.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.deltaDiskFormat.hashCode()));
         }
         objString.append(",\n");

         objString.append("deltaDiskFormatsSupported = ");
         // Appending the array goes through String.valueOf, so this prints the array's JVM type
         // name and identity hash rather than the DeltaDiskFormatsSupported entries. A null array
         // prints "null".
         objString.append(this.deltaDiskFormatsSupported);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The options available for delta disks created by snapshots and other linked
    * cloning applications.
    * 
    */
   @versionClass(
      version8.class
   )
   @wsdlName("VirtualDiskSeSparseBackingOption")
   @data
   @propertyOrder({
      "diskMode",
      "writeThrough",
      "growable",
      "hotGrowable",
      "uuid",
      "deltaDiskFormatsSupported"
   })
   public static class SeSparseBackingOption extends FileBackingOption {
      // SeSparseBackingOption has no split property, unlike the other file backings. Its
      // deltaDiskFormatsSupported is @list but not @optional, whereas the same property on
      // FlatVer2BackingOption is both.
      private static final long serialVersionUID = 1L;

      /**
       * The supported Disk modes including independent disks.
       * 
       */
      public ChoiceOption diskMode;
      /**
       * The supported values for writeThrough.
       * 
       */
      public BoolOption writeThrough;
      /**
       * True if this disk is growable.
       * 
       */
      public boolean growable;
      /**
       * True if this disk is hot growable.
       * 
       */
      public boolean hotGrowable;
      /**
       * True if a uuid must be generated for this disk.
       * 
       */
      public boolean uuid;
      /**
       * The available delta disk formats for each datastore type.
       * 
       */
      public DeltaDiskFormatsSupported[] deltaDiskFormatsSupported;


      /**
       * Default constructor for VirtualDiskOption.SeSparseBackingOption.
       * 
       */
      public SeSparseBackingOption() {
      }

      // Takes only the fields that VirtualDeviceOption.FileBackingOption holds: the form the Impl subclasses pass on.
      public SeSparseBackingOption(
            TypeName type,
            ChoiceOption fileNameExtensions) {
         super(type, fileNameExtensions);
      }

      /**
       * Convenience constructor for VirtualDiskOption.SeSparseBackingOption.
       * 
       * @param type
       * @param fileNameExtensions
       * @param diskMode Initialization value for the diskMode property.
       * @param writeThrough Initialization value for the writeThrough property.
       * @param growable Initialization value for the growable property.
       * @param hotGrowable Initialization value for the hotGrowable property.
       * @param uuid Initialization value for the uuid property.
       * @param deltaDiskFormatsSupported Initialization value for the
       *                                  deltaDiskFormatsSupported property.
       */
      public SeSparseBackingOption(
              TypeName type,
              ChoiceOption fileNameExtensions,
              ChoiceOption diskMode,
              BoolOption writeThrough,
              boolean growable,
              boolean hotGrowable,
              boolean uuid,
              DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         // The super call takes the two FileBackingOption arguments. The six own properties follow
         // in @propertyOrder sequence, with no split between diskMode and writeThrough.
         super(
               type,
               fileNameExtensions);
         this.diskMode = diskMode;
         this.writeThrough = writeThrough;
         this.growable = growable;
         this.hotGrowable = hotGrowable;
         this.uuid = uuid;
         // The array is stored without copying. It is null after the default constructor even
         // though the getter is not marked @optional.
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }

      /**
       * Getter for the diskMode property.
       * 
       * @return ChoiceOption the diskMode property contains available
       *         ChoiceOption configuration value.
       */
      @versionClass(
         version8.class
      )
      public ChoiceOption getDiskMode() {
         return this.diskMode;
      }

      /**
       * Setter for the diskMode property.
       * 
       * @param diskMode ChoiceOption.
       * @see #getDiskMode
       */
      @versionClass(
         version8.class
      )
      public void setDiskMode(ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * Getter for the writeThrough property.
       * 
       * @return BoolOption the writeThrough property contains available
       *         BoolOption configuration value.
       */
      @versionClass(
         version8.class
      )
      public BoolOption getWriteThrough() {
         return this.writeThrough;
      }

      /**
       * Setter for the writeThrough property.
       * 
       * @param writeThrough BoolOption.
       * @see #getWriteThrough
       */
      @versionClass(
         version8.class
      )
      public void setWriteThrough(BoolOption writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * Getter for the growable property.
       * 
       * @return boolean The growable property contains a boolean value.
       */
      @versionClass(
         version8.class
      )
      public boolean isGrowable() {
         return this.growable;
      }

      /**
       * Setter for the growable property.
       * 
       * <blockquote>
       * 
       * @param growable boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isGrowable
       */
      @versionClass(
         version8.class
      )
      public void setGrowable(boolean growable) {
         this.growable = growable;
      }

      /**
       * Getter for the hotGrowable property.
       * 
       * @return boolean The hotGrowable property contains a boolean value.
       */
      @versionClass(
         version8.class
      )
      public boolean isHotGrowable() {
         return this.hotGrowable;
      }

      /**
       * Setter for the hotGrowable property.
       * 
       * <blockquote>
       * 
       * @param hotGrowable boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isHotGrowable
       */
      @versionClass(
         version8.class
      )
      public void setHotGrowable(boolean hotGrowable) {
         // hotGrowable is a primitive and is false after the default constructor. There is no
         // separate "unknown" state.
         this.hotGrowable = hotGrowable;
      }

      /**
       * Getter for the uuid property.
       * 
       * @return boolean The uuid property contains a boolean value.
       */
      @versionClass(
         version8.class
      )
      public boolean isUuid() {
         return this.uuid;
      }

      /**
       * Setter for the uuid property.
       * 
       * <blockquote>
       * 
       * @param uuid boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isUuid
       */
      @versionClass(
         version8.class
      )
      public void setUuid(boolean uuid) {
         this.uuid = uuid;
      }

      /**
       * Getter for the deltaDiskFormatsSupported property.
       * 
       * @return DeltaDiskFormatsSupported[] The
       *         deltaDiskFormatsSupported property contains available
       *         DeltaDiskFormatsSupported configuration value.
       */
      @list
      @versionClass(
         version8.class
      )
      public DeltaDiskFormatsSupported[] getDeltaDiskFormatsSupported() {
         // This returns the internal array, so changes to its elements are visible through this
         // object. The code does not enforce the missing @optional tag, and the result can still
         // be null.
         return this.deltaDiskFormatsSupported;
      }

      /**
       * Setter for the deltaDiskFormatsSupported property.
       * 
       * @param deltaDiskFormatsSupported DeltaDiskFormatsSupported[].
       * @see #getDeltaDiskFormatsSupported
       */
      @list
      @versionClass(
         version8.class
      )
      public void setDeltaDiskFormatsSupported(DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }

      /**
       * Compute debugging string for <code>SeSparseBackingOption</code>
       * instance.
       * 
       * @return The string representation of <code>SeSparseBackingOption</code>
       *         instance.
       */
      @Override
      public String toString() {
         // Six own fields × 40 = 240, the same sizing used for SparseVer2BackingOption. The
         // builder grows past it as needed.
         StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskOption.SeSparseBackingOption");
         objString.append(":\n");
         objString.append("diskMode = ");
         if (this.diskMode == null) {
            objString.append("null");
         } else {
            objString.append(this.diskMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.diskMode.hashCode()));
         }
         objString.append(",\n");

         objString.append("writeThrough = ");
         if (this.writeThrough == null) {
            objString.append("null");
         } else {
            objString.append(this.writeThrough.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.writeThrough.hashCode()));
         }
         objString.append(",\n");

         objString.append("growable = ");
         objString.append(this.growable);
         objString.append(",\n");

         objString.append("hotGrowable = ");
         objString.append(this.hotGrowable);
         objString.append(",\n");

         objString.append("uuid = ");
         objString.append(this.uuid);
         objString.append(",\n");

         objString.append("deltaDiskFormatsSupported = ");
         // As in FlatVer2BackingOption, the array is appended as an object. The output shows its
         // type and identity hash, or "null", and never the individual DeltaDiskFormatsSupported
         // entries.
         objString.append(this.deltaDiskFormatsSupported);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The additional virtual disk backend specific options available for virtual
    * disks pointing to a file of type {@code RawDiskVer2BackingInfo}. The
    * {@code writeThrough}, {@code split} and {@code growable} options are not
    * available for the raw disk backing.
    * 
    */
   @versionClass(
      version2.class
   )
   @wsdlName("VirtualDiskRawDiskVer2BackingOption")
   @data
   @propertyOrder({
      "descriptorFileNameExtensions",
      "uuid"
   })
   public static class RawDiskVer2BackingOption extends DeviceBackingOption {
      // RawDiskVer2BackingOption extends DeviceBackingOption rather than FileBackingOption, so its
      // constructor takes autoDetectAvailable instead of fileNameExtensions. Descriptor file
      // extensions are carried separately in descriptorFileNameExtensions.
      private static final long serialVersionUID = 1L;

      /**
       * The supported descriptor file name extensions.
       * 
       */
      public ChoiceOption descriptorFileNameExtensions;
      /**
       * True if a uuid must be generated for this disk.
       * 
       */
      public boolean uuid;


      /**
       * Default constructor for VirtualDiskOption.RawDiskVer2BackingOption.
       * 
       */
      public RawDiskVer2BackingOption() {
      }

      // Takes only the fields that VirtualDeviceOption.DeviceBackingOption holds: the form the Impl subclasses pass on.
      public RawDiskVer2BackingOption(
            TypeName type,
            BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      /**
       * Convenience constructor for VirtualDiskOption.RawDiskVer2BackingOption.
       * 
       * @param type
       * @param autoDetectAvailable
       * @param descriptorFileNameExtensions Initialization value for the
       *                                     descriptorFileNameExtensions
       *                                     property.
       * @param uuid Initialization value for the uuid property.
       */
      public RawDiskVer2BackingOption(
              TypeName type,
              BoolOption autoDetectAvailable,
              ChoiceOption descriptorFileNameExtensions,
              boolean uuid) {
         // The super call passes type and autoDetectAvailable to DeviceBackingOption. The two own
         // properties follow in @propertyOrder sequence.
         super(
               type,
               autoDetectAvailable);
         // The descriptor extensions option is stored by reference. uuid is primitive and copied
         // by value.
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
         this.uuid = uuid;
      }

      /**
       * Getter for the descriptorFileNameExtensions property.
       * 
       * @return ChoiceOption the descriptorFileNameExtensions property contains
       *         available ChoiceOption configuration value.
       */
      @versionClass(
         version2.class
      )
      public ChoiceOption getDescriptorFileNameExtensions() {
         // Here this getter is not @optional, unlike the same property on
         // RawDiskMappingVer1BackingOption. The field is still null after the default constructor.
         return this.descriptorFileNameExtensions;
      }

      /**
       * Setter for the descriptorFileNameExtensions property.
       * 
       * @param descriptorFileNameExtensions ChoiceOption.
       * @see #getDescriptorFileNameExtensions
       */
      @versionClass(
         version2.class
      )
      public void setDescriptorFileNameExtensions(ChoiceOption descriptorFileNameExtensions) {
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
      }

      /**
       * Getter for the uuid property.
       * 
       * @return boolean The uuid property contains a boolean value.
       */
      @versionClass(
         version2.class
      )
      public boolean isUuid() {
         return this.uuid;
      }

      /**
       * Setter for the uuid property.
       * 
       * <blockquote>
       * 
       * @param uuid boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isUuid
       */
      @versionClass(
         version2.class
      )
      public void setUuid(boolean uuid) {
         // The setter takes a primitive boolean, so uuid can never be null, and the Required
         // marker reflects that.
         this.uuid = uuid;
      }

      /**
       * Compute debugging string for <code>RawDiskVer2BackingOption</code>
       * instance.
       * 
       * @return The string representation of
       *         <code>RawDiskVer2BackingOption</code> instance.
       */
      @Override
      public String toString() {
         // Two own fields × 40 = 80, while RawDiskMappingVer1BackingOption with four fields uses
         // 160.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskOption.RawDiskVer2BackingOption");
         objString.append(":\n");
         objString.append("descriptorFileNameExtensions = ");
         if (this.descriptorFileNameExtensions == null) {
            objString.append("null");
         } else {
            objString.append(this.descriptorFileNameExtensions.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.descriptorFileNameExtensions.hashCode()));
         }
         objString.append(",\n");

         objString.append("uuid = ");
         objString.append(this.uuid);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The additional virtual disk backend specific options available for
    * partitioned disks pointing to a file of type
    * {@code PartitionedRawDiskVer2BackingInfo}. The {@code writeThrough},
    * {@code split} and {@code growable} options are not available for the raw
    * disk backing.
    * 
    */
   @versionClass(
      version2.class
   )
   @wsdlName("VirtualDiskPartitionedRawDiskVer2BackingOption")
   @data
   public static class PartitionedRawDiskVer2BackingOption extends RawDiskVer2BackingOption {
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor for
       * VirtualDiskOption.PartitionedRawDiskVer2BackingOption.
       * 
       */
      public PartitionedRawDiskVer2BackingOption() {
      }

      /**
       * Convenience constructor for
       * VirtualDiskOption.PartitionedRawDiskVer2BackingOption.
       * 
       * @param type
       * @param autoDetectAvailable
       * @param descriptorFileNameExtensions
       * @param uuid
       */
      public PartitionedRawDiskVer2BackingOption(
              TypeName type,
              BoolOption autoDetectAvailable,
              ChoiceOption descriptorFileNameExtensions,
              boolean uuid) {
         // All four arguments pass unchanged to RawDiskVer2BackingOption, so the argument order
         // must match that constructor.
         super(
               type,
               autoDetectAvailable,
               descriptorFileNameExtensions,
               uuid);
      }

      /**
       * Compute debugging string for
       * <code>PartitionedRawDiskVer2BackingOption</code>
       * instance.
       * 
       * @return The string representation of
       *         <code>PartitionedRawDiskVer2BackingOption</code> instance.
       */
      @Override
      public String toString() {
         // This class declares no fields of its own, so the initial capacity is 0 (0 fields × 40).
         // StringBuilder grows on the first append, so the value only affects the first
         // allocation, not the output.
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskOption.PartitionedRawDiskVer2BackingOption");
         objString.append(":\n");
         // With no own fields, the ":\n" above followed by this "\n" leaves an empty line before
         // the inherited marker. RawDiskVer2BackingOption's dump, including
         // descriptorFileNameExtensions and uuid, follows.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The additional virtual disk backend specific options available for disks
    * pointing to a file of type {@code RawDiskMappingVer1BackingInfo}. The
    * {@code writeThrough}, {@code split} and {@code growable} options are not
    * available for the raw disk backing.
    * 
    */
   @versionClass(
      version2.class
   )
   @wsdlName("VirtualDiskRawDiskMappingVer1BackingOption")
   @data
   @propertyOrder({
      "descriptorFileNameExtensions",
      "compatibilityMode",
      "diskMode",
      "uuid"
   })
   public static class RawDiskMappingVer1BackingOption extends DeviceBackingOption {
      // RawDiskMappingVer1BackingOption also extends DeviceBackingOption. Here
      // descriptorFileNameExtensions is @optional, and compatibilityMode and diskMode are separate
      // ChoiceOptions listed in that order in @propertyOrder.
      private static final long serialVersionUID = 1L;

      /**
       * The supported descriptor file name extensions.
       * 
       */
      public ChoiceOption descriptorFileNameExtensions;
      /**
       * The supported compatibility modes.
       * 
       */
      public ChoiceOption compatibilityMode;
      /**
       * The supported disk modes including independent disks.
       * 
       */
      public ChoiceOption diskMode;
      /**
       * True if a uuid must be generated for this disk.
       * 
       */
      public boolean uuid;


      /**
       * Default constructor for
       * VirtualDiskOption.RawDiskMappingVer1BackingOption.
       * 
       */
      public RawDiskMappingVer1BackingOption() {
      }

      // Takes only the fields that VirtualDeviceOption.DeviceBackingOption holds: the form the Impl subclasses pass on.
      public RawDiskMappingVer1BackingOption(
            TypeName type,
            BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      /**
       * Convenience constructor for
       * VirtualDiskOption.RawDiskMappingVer1BackingOption.
       * 
       * @param type
       * @param autoDetectAvailable
       * @param descriptorFileNameExtensions Initialization value for the
       *                                     descriptorFileNameExtensions
       *                                     property.
       * @param compatibilityMode Initialization value for the compatibilityMode
       *                          property.
       * @param diskMode Initialization value for the diskMode property.
       * @param uuid Initialization value for the uuid property.
       */
      public RawDiskMappingVer1BackingOption(
              TypeName type,
              BoolOption autoDetectAvailable,
              ChoiceOption descriptorFileNameExtensions,
              ChoiceOption compatibilityMode,
              ChoiceOption diskMode,
              boolean uuid) {
         // The super call takes the DeviceBackingOption pair. descriptorFileNameExtensions,
         // compatibilityMode, diskMode and uuid follow in @propertyOrder sequence.
         super(
               type,
               autoDetectAvailable);
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
         // compatibilityMode and diskMode are stored as separate references. No combination of the
         // two is checked here.
         this.compatibilityMode = compatibilityMode;
         this.diskMode = diskMode;
         this.uuid = uuid;
      }

      /**
       * Getter for the descriptorFileNameExtensions property.
       * 
       * @return ChoiceOption the descriptorFileNameExtensions property contains
       *         available ChoiceOption configuration value.
       */
      @optional
      @versionClass(
         version2.class
      )
      public ChoiceOption getDescriptorFileNameExtensions() {
         // This getter is @optional, so it may return null, even though the equivalent getter on
         // RawDiskVer2BackingOption is not marked optional.
         return this.descriptorFileNameExtensions;
      }

      /**
       * Setter for the descriptorFileNameExtensions property.
       * 
       * @param descriptorFileNameExtensions ChoiceOption.
       * @see #getDescriptorFileNameExtensions
       */
      @optional
      @versionClass(
         version2.class
      )
      public void setDescriptorFileNameExtensions(ChoiceOption descriptorFileNameExtensions) {
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
      }

      /**
       * Getter for the compatibilityMode property.
       * 
       * @return ChoiceOption the compatibilityMode property contains available
       *         ChoiceOption configuration value.
       */
      @versionClass(
         version2.class
      )
      public ChoiceOption getCompatibilityMode() {
         // This is not @optional, but the field is null after the default constructor. Callers
         // reading it from an unset instance must still check for null.
         return this.compatibilityMode;
      }

      /**
       * Setter for the compatibilityMode property.
       * 
       * @param compatibilityMode ChoiceOption.
       * @see #getCompatibilityMode
       */
      @versionClass(
         version2.class
      )
      public void setCompatibilityMode(ChoiceOption compatibilityMode) {
         this.compatibilityMode = compatibilityMode;
      }

      /**
       * Getter for the diskMode property.
       * 
       * @return ChoiceOption the diskMode property contains available
       *         ChoiceOption configuration value.
       */
      @versionClass(
         version2.class
      )
      public ChoiceOption getDiskMode() {
         return this.diskMode;
      }

      /**
       * Setter for the diskMode property.
       * 
       * @param diskMode ChoiceOption.
       * @see #getDiskMode
       */
      @versionClass(
         version2.class
      )
      public void setDiskMode(ChoiceOption diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * Getter for the uuid property.
       * 
       * @return boolean The uuid property contains a boolean value.
       */
      @versionClass(
         version2.class
      )
      public boolean isUuid() {
         return this.uuid;
      }

      /**
       * Setter for the uuid property.
       * 
       * <blockquote>
       * 
       * @param uuid boolean.
       *            <p>
       *            <b>Required:</b> true
       *            </p>
       *            </blockquote>
       * @see #isUuid
       */
      @versionClass(
         version2.class
      )
      public void setUuid(boolean uuid) {
         this.uuid = uuid;
      }

      /**
       * Compute debugging string for
       * <code>RawDiskMappingVer1BackingOption</code>
       * instance.
       * 
       * @return The string representation of
       *         <code>RawDiskMappingVer1BackingOption</code> instance.
       */
      @Override
      public String toString() {
         // Four own fields × 40 = 160. The capacity is a hint, not a bound on the dump.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskOption.RawDiskMappingVer1BackingOption");
         objString.append(":\n");
         objString.append("descriptorFileNameExtensions = ");
         if (this.descriptorFileNameExtensions == null) {
            objString.append("null");
         } else {
            objString.append(this.descriptorFileNameExtensions.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.descriptorFileNameExtensions.hashCode()));
         }
         objString.append(",\n");

         objString.append("compatibilityMode = ");
         if (this.compatibilityMode == null) {
            objString.append("null");
         } else {
            objString.append(this.compatibilityMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.compatibilityMode.hashCode()));
         }
         objString.append(",\n");

         objString.append("diskMode = ");
         if (this.diskMode == null) {
            objString.append("null");
         } else {
            objString.append(this.diskMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.diskMode.hashCode()));
         }
         objString.append(",\n");

         objString.append("uuid = ");
         objString.append(this.uuid);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The supported vFlash Cache configuration option.
    * 
    */
   @versionClass(
      version9.class
   )
   @wsdlName("VirtualDiskOptionVFlashCacheConfigOption")
   @data
   @propertyOrder({
      "cacheConsistencyType",
      "cacheMode",
      "reservationInMB",
      "blockSizeInKB"
   })
   public static class VFlashCacheConfigOption extends DynamicDataImpl {
      // VFlashCacheConfigOption is tagged version9 and extends DynamicDataImpl. reservationInMB is
      // in megabytes and blockSizeInKB in kilobytes, so scale one to the other's unit before
      // comparing them.
      private static final long serialVersionUID = 1L;

      /**
       * The supported vFlash cache consistency types.
       * 
       */
      public ChoiceOption cacheConsistencyType;
      /**
       * The supported vFlash cache modes.
       * 
       */
      public ChoiceOption cacheMode;
      /**
       * The supported vFlash cache reservations.
       * 
       */
      public LongOption reservationInMB;
      /**
       * The supported vFlash cache block sizes.
       * 
       */
      public LongOption blockSizeInKB;


      /**
       * Default constructor for VirtualDiskOption.VFlashCacheConfigOption.
       * 
       */
      public VFlashCacheConfigOption() {
      }

      /**
       * Convenience constructor for
       * VirtualDiskOption.VFlashCacheConfigOption.
       * 
       * @param cacheConsistencyType Initialization value for the
       *                             cacheConsistencyType property.
       * @param cacheMode Initialization value for the cacheMode property.
       * @param reservationInMB Initialization value for the reservationInMB
       *                        property.
       * @param blockSizeInKB Initialization value for the blockSizeInKB
       *                      property.
       */
      public VFlashCacheConfigOption(
              ChoiceOption cacheConsistencyType,
              ChoiceOption cacheMode,
              LongOption reservationInMB,
              LongOption blockSizeInKB) {
         // The four references are stored as given, with no null check and no check that the two
         // LongOptions are consistent with each other.
         this.cacheConsistencyType = cacheConsistencyType;
         this.cacheMode = cacheMode;
         this.reservationInMB = reservationInMB;
         this.blockSizeInKB = blockSizeInKB;
      }

      /**
       * Getter for the cacheConsistencyType property.
       * 
       * @return ChoiceOption the cacheConsistencyType property contains
       *         available ChoiceOption configuration value.
       */
      @versionClass(
         version9.class
      )
      public ChoiceOption getCacheConsistencyType() {
         return this.cacheConsistencyType;
      }

      /**
       * Setter for the cacheConsistencyType property.
       * 
       * @param cacheConsistencyType ChoiceOption.
       * @see #getCacheConsistencyType
       */
      @versionClass(
         version9.class
      )
      public void setCacheConsistencyType(ChoiceOption cacheConsistencyType) {
         // The ChoiceOption is stored by reference, without validation against cacheMode or the
         // other properties.
         this.cacheConsistencyType = cacheConsistencyType;
      }

      /**
       * Getter for the cacheMode property.
       * 
       * @return ChoiceOption the cacheMode property contains available
       *         ChoiceOption configuration value.
       */
      @versionClass(
         version9.class
      )
      public ChoiceOption getCacheMode() {
         return this.cacheMode;
      }

      /**
       * Setter for the cacheMode property.
       * 
       * @param cacheMode ChoiceOption.
       * @see #getCacheMode
       */
      @versionClass(
         version9.class
      )
      public void setCacheMode(ChoiceOption cacheMode) {
         this.cacheMode = cacheMode;
      }

      /**
       * Getter for the reservationInMB property.
       * 
       * @return LongOption the reservationInMB property contains available
       *         LongOption configuration value.
       */
      @versionClass(
         version9.class
      )
      public LongOption getReservationInMB() {
         // The range is expressed in MB, while blockSizeInKB uses KB.
         return this.reservationInMB;
      }

      /**
       * Setter for the reservationInMB property.
       * 
       * @param reservationInMB LongOption.
       * @see #getReservationInMB
       */
      @versionClass(
         version9.class
      )
      public void setReservationInMB(LongOption reservationInMB) {
         // The LongOption is stored as given. Its bounds are in MB and are not checked against
         // anything here.
         this.reservationInMB = reservationInMB;
      }

      /**
       * Getter for the blockSizeInKB property.
       * 
       * @return LongOption the blockSizeInKB property contains available
       *         LongOption configuration value.
       */
      @versionClass(
         version9.class
      )
      public LongOption getBlockSizeInKB() {
         // The range is expressed in KB, a smaller unit than reservationInMB.
         return this.blockSizeInKB;
      }

      /**
       * Setter for the blockSizeInKB property.
       * 
       * @param blockSizeInKB LongOption.
       * @see #getBlockSizeInKB
       */
      @versionClass(
         version9.class
      )
      public void setBlockSizeInKB(LongOption blockSizeInKB) {
         // The LongOption is stored as given. Its bounds are in KB and are not checked against
         // reservationInMB.
         this.blockSizeInKB = blockSizeInKB;
      }

      /**
       * Compute debugging string for
       * <code>VFlashCacheConfigOption</code>
       * instance.
       * 
       * @return The string representation of
       *         <code>VFlashCacheConfigOption</code> instance.
       */
      @Override
      public String toString() {
         // Four own fields × 40 = 160. This class extends DynamicDataImpl, so the inherited part
         // appended at the end comes from that type.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskOption.VFlashCacheConfigOption");
         objString.append(":\n");
         objString.append("cacheConsistencyType = ");
         if (this.cacheConsistencyType == null) {
            objString.append("null");
         } else {
            objString.append(this.cacheConsistencyType.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.cacheConsistencyType.hashCode()));
         }
         objString.append(",\n");

         objString.append("cacheMode = ");
         if (this.cacheMode == null) {
            objString.append("null");
         } else {
            objString.append(this.cacheMode.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.cacheMode.hashCode()));
         }
         objString.append(",\n");

         objString.append("reservationInMB = ");
         if (this.reservationInMB == null) {
            objString.append("null");
         } else {
            objString.append(this.reservationInMB.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.reservationInMB.hashCode()));
         }
         objString.append(",\n");

         objString.append("blockSizeInKB = ");
         if (this.blockSizeInKB == null) {
            objString.append("null");
         } else {
            objString.append(this.blockSizeInKB.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.blockSizeInKB.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Getter for the capacityInKB property.
    * 
    * @return LongOption the capacityInKB property contains available LongOption
    *         configuration value.
    */
   @versionClass(
      version2.class
   )
   public LongOption getCapacityInKB() {
      // This is the supported capacity range, expressed in KB.
      return this.capacityInKB;
   }

   /**
    * Setter for the capacityInKB property.
    * 
    * @param capacityInKB LongOption.
    * @see #getCapacityInKB
    */
   @versionClass(
      version2.class
   )
   public void setCapacityInKB(LongOption capacityInKB) {
      this.capacityInKB = capacityInKB;
   }

   /**
    * Getter for the ioAllocationOption property.
    * 
    * @return StorageResourceManager.IOAllocationOption the ioAllocationOption
    *         property contains available
    *         StorageResourceManager.IOAllocationOption configuration value.
    */
   @optional
   @versionClass(
      version6.class
   )
   public StorageResourceManager.IOAllocationOption getIoAllocationOption() {
      // This getter is @optional and tagged version6, so it may return null.
      return this.ioAllocationOption;
   }

   /**
    * Setter for the ioAllocationOption property.
    * 
    * @param ioAllocationOption StorageResourceManager.IOAllocationOption.
    * @see #getIoAllocationOption
    */
   @optional
   @versionClass(
      version6.class
   )
   public void setIoAllocationOption(StorageResourceManager.IOAllocationOption ioAllocationOption) {
      this.ioAllocationOption = ioAllocationOption;
   }

   /**
    * Getter for the vFlashCacheConfigOption property.
    * 
    * @return VirtualDiskOption.VFlashCacheConfigOption the
    *         vFlashCacheConfigOption property contains available
    *         VirtualDiskOption.VFlashCacheConfigOption configuration value.
    */
   @optional
   @versionClass(
      version9.class
   )
   public VFlashCacheConfigOption getVFlashCacheConfigOption() {
      // This getter is @optional and tagged version9, so it may return null. The nested class it
      // returns is tagged version9 as well.
      return this.vFlashCacheConfigOption;
   }

   /**
    * Setter for the vFlashCacheConfigOption property.
    * 
    * @param vFlashCacheConfigOption VirtualDiskOption.VFlashCacheConfigOption.
    * @see #getVFlashCacheConfigOption
    */
   @optional
   @versionClass(
      version9.class
   )
   public void setVFlashCacheConfigOption(VFlashCacheConfigOption vFlashCacheConfigOption) {
      // The reference is stored as given. The nested VFlashCacheConfigOption is shared, not
      // copied.
      this.vFlashCacheConfigOption = vFlashCacheConfigOption;
   }

   /**
    * Compute debugging string for <code>VirtualDiskOption</code> instance.
    * 
    * @return The string representation of <code>VirtualDiskOption</code>
    *         instance.
    */
   @Override
   public String toString() {
      // Three own fields × 40 = 120. Everything from VirtualDeviceOption is appended afterwards by
      // super.toString().
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskOption");
      objString.append(":\n");
      objString.append("capacityInKB = ");
      if (this.capacityInKB == null) {
         objString.append("null");
      } else {
         objString.append(this.capacityInKB.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.capacityInKB.hashCode()));
      }
      objString.append(",\n");

      objString.append("ioAllocationOption = ");
      if (this.ioAllocationOption == null) {
         objString.append("null");
      } else {
         objString.append(this.ioAllocationOption.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.ioAllocationOption.hashCode()));
      }
      objString.append(",\n");

      objString.append("vFlashCacheConfigOption = ");
      if (this.vFlashCacheConfigOption == null) {
         objString.append("null");
      } else {
         objString.append(this.vFlashCacheConfigOption.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vFlashCacheConfigOption.hashCode()));
      }
      // The vFlashCacheConfigOption line ends without ",\n" and runs straight into this marker.
      // VirtualDeviceOption's dump then supplies the inherited properties.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
