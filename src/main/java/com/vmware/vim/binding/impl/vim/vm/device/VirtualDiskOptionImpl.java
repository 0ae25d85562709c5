/*
 * Holds the option descriptions for a virtual disk and its backing kinds as mutable value objects.
 * Each object is filled either through an all-fields constructor or through setters after the
 * no-argument constructor. VirtualDiskOptionImpl is the top object: it passes the device-option
 * fields up to its parent, adds a capacity option, an IO allocation option and a flash cache
 * option, and carries an array of backing options. The nested static classes describe the cache
 * settings, the raw, flat, sparse and SeSparse backing kinds, and the supported delta disk formats
 * that the flat version 2 and SeSparse kinds hold as arrays. Every class's toString renders a
 * typed, brace-wrapped block of "name = value" lines, and nested objects supply their own text
 * through their own toString, so printing the top object pulls in the text of everything it holds.
 * No state is shared between instances, and no call order is needed beyond setting fields before
 * printing.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskOption;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds three disk-specific option fields to the device option fields kept by the parent type.
 * Every field here may be null, and toString prints a null field as the word null instead of
 * failing.
 */
public class VirtualDiskOptionImpl extends VirtualDiskOption {
   /**
    * An explicit serialization version means Java does not derive one from the class shape, so
    * adding or removing fields does not by itself change the stream identity of this class.
    */
   private static final long                          serialVersionUID = 1L;

   /**
    * Left null by the no-argument constructor; when set, its own toString text appears, passed
    * through StringUtil.indent, in the capacityInKB entry.
    */
   private LongOption                                 capacityInKB;
   /**
    * Written with its fully qualified name because no import covers StorageResourceManager; a null
    * value prints as null.
    */
   private com.vmware.vim.binding.vim.StorageResourceManager.IOAllocationOption ioAllocationOption;
   /**
    * Typed as the nested cache config type; a VFlashCacheConfigOptionImpl defined below fits here,
    * and its toString supplies the nested block printed under vFlashCacheConfigOption.
    */
   private VirtualDiskOption.VFlashCacheConfigOption vFlashCacheConfigOption;

   /**
    * Leaves the three fields declared here at null, so callers fill them through setters; toString
    * copes with that all-null state.
    */
   public VirtualDiskOptionImpl() {
   }

   /**
    * Takes the eleven device-option values in the parent's order, then the three disk values.
    * Swapping two arguments of the same type, such as the two TypeName parameters or deprecated
    * and plugAndPlay, compiles silently but stores the wrong value.
    */
   public VirtualDiskOptionImpl(TypeName type,
                                VirtualDeviceOption.ConnectOption connectOption,
                                VirtualDeviceOption.BusSlotOption busSlotOption,
                                TypeName controllerType,
                                BoolOption autoAssignController,
                                VirtualDeviceOption.BackingOption[] backingOption,
                                Integer defaultBackingOptionIndex,
                                String[] licensingLimit, boolean deprecated,
                                boolean plugAndPlay,
                                Boolean hotRemoveSupported,
                                LongOption capacityInKB,
                                com.vmware.vim.binding.vim.StorageResourceManager.IOAllocationOption ioAllocationOption,
                                VirtualDiskOption.VFlashCacheConfigOption vFlashCacheConfigOption) {
      // Java requires the parent constructor to run first, so the inherited fields are set before
      // the disk fields below are assigned.
      super(type, connectOption, busSlotOption, controllerType,
            autoAssignController, backingOption, defaultBackingOptionIndex,
            licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
      // The references are stored as given, with no null check and no copy, so later changes made
      // through the caller's object show up here and in toString.
      this.capacityInKB = capacityInKB;
      this.ioAllocationOption = ioAllocationOption;
      this.vFlashCacheConfigOption = vFlashCacheConfigOption;
   }

   /**
    * Plain accessor pair. toString reads through these getters rather than the field, so a
    * subclass that overrides a getter also changes what is printed.
    */
   public LongOption getCapacityInKB() {
      return this.capacityInKB;
   }
   
   public void setCapacityInKB(LongOption capacityInKB) {
      this.capacityInKB = capacityInKB;
   }

   /**
    * Returns the stored reference unchanged; it is null after the no-argument constructor until
    * the setter below is called.
    */
   public com.vmware.vim.binding.vim.StorageResourceManager.IOAllocationOption getIoAllocationOption() {
      return this.ioAllocationOption;
   }
   
   public void setIoAllocationOption(com.vmware.vim.binding.vim.StorageResourceManager.IOAllocationOption ioAllocationOption) {
      this.ioAllocationOption = ioAllocationOption;
   }

   /**
    * toString reads this getter for its last entry, which ends the block with a newline and
    * closing brace instead of a comma.
    */
   public VirtualDiskOption.VFlashCacheConfigOption getVFlashCacheConfigOption() {
      return this.vFlashCacheConfigOption;
   }
   
   public void setVFlashCacheConfigOption(VirtualDiskOption.VFlashCacheConfigOption vFlashCacheConfigOption) {
      this.vFlashCacheConfigOption = vFlashCacheConfigOption;
   }

   /**
    * Builds a multi-line description: a typed header, one line per field in a fixed order
    * (inherited fields first, then capacityInKB, ioAllocationOption and vFlashCacheConfigOption),
    * and a closing brace. Each field line starts with three spaces.
    */
   @Override
   public String toString() {
      // 640 is only the starting capacity. StringBuilder grows on demand, so longer output is
      // never cut off; a closer guess only saves reallocations.
      StringBuilder result = new StringBuilder(640);
      // The header names the vim type VirtualDiskOption, not this Impl class, so any reader of the
      // text sees the API type name.
      result.append("(vim.vm.device.VirtualDiskOption) {\n");
      // Appended with no null branch; StringBuilder.append writes the text null for a null
      // reference, so this line cannot throw on a missing value.
      result.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      result.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array still prints the bracket header and the
      // closing line, so the two cases stay distinct in the output.
      if (getDynamicProperty() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.DynamicProperty) [\n");
         // Separator rule: every element but the last ends with ",\n", and the last ends with
         // "\n". With two entries a and b the block reads "(evdatix.DynamicProperty) [\n      a,\n
         // b\n   ]". An empty array prints the header line and then "   ]" directly.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element goes through + "", which turns a null element into the text null
            // instead of throwing, and StringUtil.indent is called with true for array elements.
            // The getter is called again in the loop condition and on every pass, so the loop
            // relies on it returning the same array throughout.
            result.append("      ")
                  .append(
                        StringUtil.indent(
                              getDynamicProperty()[i] + "", true))
                  .append(i < getDynamicProperty().length - 1 ? ",\n"
                        : "\n");
         }
         // The closing bracket gets the same three-space indent as the field name and no
         // separator; the comma comes from the shared append after the if/else.
         result.append("   ").append("]");
      }
      // Placed after the if/else so the null and non-null branches share one separator.
      result.append(",\n");
      // type is appended bare, without StringUtil.indent, so its text goes in exactly as its
      // toString returns it, with a null reference printed as null.
      result.append("   ").append("type = ").append(getType()).append(",\n");
      result.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         result.append("null");
      } else {
         // Single nested values go through StringUtil.indent with false, unlike array elements,
         // which pass true. The value is non-null in this branch, so + "" simply yields its
         // toString.
         result.append(StringUtil.indent(getConnectOption() + "", false));
      }
      result.append(",\n");
      result.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(getBusSlotOption() + "", false));
      }
      result.append(",\n");
      // controllerType, like type, needs no null branch, because append already renders a null
      // reference as null.
      result.append("   ").append("controllerType = ")
            .append(getControllerType()).append(",\n");
      result.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         result.append("null");
      } else {
         // BoolOption is a nested object, so it gets the same indent call as the other option
         // values rather than a bare append.
         result.append(StringUtil
               .indent(getAutoAssignController() + "", false));
      }
      result.append(",\n");
      result.append("   ").append("backingOption = ");
      // Each backing option element prints through its own toString. For example, a
      // FlatVer2BackingOptionImpl in this array contributes its full braced block, prefixed with
      // six spaces and passed through StringUtil.indent.
      if (getBackingOption() == null) {
         result.append("null");
      } else {
         // The header label is BackingOption for the whole array, while each element's own header
         // names its specific kind.
         result.append("(vim.vm.device.BackingOption) [\n");
         // With an array of length 1, i = 0 is also the last index, so that single element ends
         // with a newline and no comma.
         for (int i = 0; i < getBackingOption().length; i++) {
            result.append("      ")
                  .append(
                        StringUtil.indent(
                              getBackingOption()[i] + "", true))
                  .append(i < getBackingOption().length - 1 ? ",\n"
                        : "\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      // An Integer is appended through append(Object), so a null index prints as null rather than
      // being unboxed and throwing a NullPointerException.
      result.append("   ").append("defaultBackingOptionIndex = ")
            .append(getDefaultBackingOptionIndex()).append(",\n");
      result.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         result.append("null");
      } else {
         // The strings are listed under a PROPPATH header. Unlike the other arrays, the elements
         // are appended without StringUtil.indent, so each string goes in exactly as stored, and a
         // null element prints as null.
         result.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            result.append("      ")
                  .append(getLicensingLimit()[i])
                  .append(i < getLicensingLimit().length - 1 ? ",\n"
                        : "\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      // deprecated and plugAndPlay are appended directly with no null branch, the same way as the
      // other flag entries.
      result.append("   ").append("deprecated = ").append(isDeprecated())
            .append(",\n");
      result.append("   ").append("plugAndPlay = ").append(isPlugAndPlay())
            .append(",\n");
      // hotRemoveSupported was passed up as a Boolean; append prints its value, or null, without a
      // branch whichever type the getter returns.
      result.append("   ").append("hotRemoveSupported = ")
            .append(isHotRemoveSupported()).append(",\n");
      result.append("   ").append("capacityInKB = ");
      // capacityInKB and the two entries after it are the fields declared in this class, printed
      // after all the inherited ones.
      if (getCapacityInKB() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(getCapacityInKB() + "", false));
      }
      result.append(",\n");
      result.append("   ").append("ioAllocationOption = ");
      if (getIoAllocationOption() == null) {
         result.append("null");
      } else {
         // Same pattern as capacityInKB: null check, then indent with false, then a shared
         // separator after the block.
         result.append(StringUtil.indent(getIoAllocationOption() + "", false));
      }
      result.append(",\n");
      result.append("   ").append("vFlashCacheConfigOption = ");
      // This is the last field, so after its value the method appends a newline and closing brace
      // instead of a comma. Adding a field after it means moving that terminator.
      if (getVFlashCacheConfigOption() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent(getVFlashCacheConfigOption() + "",
               false));
      }
      // The closing brace has no leading spaces, like the header, so the block starts and ends at
      // the same column.
      result.append("\n}");
      return result.toString();
   }

   /**
    * Groups four cache settings, two choices and two numeric ranges. Its constructor passes
    * nothing to a parent constructor, so the implicit no-argument parent constructor runs and only
    * these four fields are set.
    */
   public static class VFlashCacheConfigOptionImpl extends VirtualDiskOption.VFlashCacheConfigOption {
      private static final long serialVersionUID = 1L;

      /**
       * All four are references that may stay null; toString prints each through its own toString
       * or as null.
       */
      private ChoiceOption      cacheConsistencyType;
      private ChoiceOption      cacheMode;
      private LongOption        reservationInMB;
      private LongOption        blockSizeInKB;

      public VFlashCacheConfigOptionImpl() {
      }

      /**
       * The arguments follow the print order of toString. The two ChoiceOption and the two
       * LongOption parameters share types, so swapping them compiles but stores the wrong option.
       */
      public VFlashCacheConfigOptionImpl(ChoiceOption cacheConsistencyType,
                                         ChoiceOption cacheMode,
                                         LongOption reservationInMB,
                                         LongOption blockSizeInKB) {
         this.cacheConsistencyType = cacheConsistencyType;
         this.cacheMode = cacheMode;
         this.reservationInMB = reservationInMB;
         this.blockSizeInKB = blockSizeInKB;
      }

      public ChoiceOption getCacheConsistencyType() {
         return this.cacheConsistencyType;
      }
      
      public void setCacheConsistencyType(ChoiceOption cacheConsistencyType) {
         this.cacheConsistencyType = cacheConsistencyType;
      }

      public ChoiceOption getCacheMode() {
         return this.cacheMode;
      }
      
      public void setCacheMode(ChoiceOption cacheMode) {
         this.cacheMode = cacheMode;
      }

      public LongOption getReservationInMB() {
         return this.reservationInMB;
      }
      
      public void setReservationInMB(LongOption reservationInMB) {
         this.reservationInMB = reservationInMB;
      }

      public LongOption getBlockSizeInKB() {
         return this.blockSizeInKB;
      }
      
      public void setBlockSizeInKB(LongOption blockSizeInKB) {
         this.blockSizeInKB = blockSizeInKB;
      }

      @Override
      public String toString() {
         // A starting capacity only; the builder grows if the nested option text is longer than
         // 240 characters.
         StringBuilder result = new StringBuilder(240);
         // This header is the text that appears under vFlashCacheConfigOption when the outer
         // VirtualDiskOptionImpl prints an instance of this class.
         result.append("(vim.vm.device.VFlashCacheConfigOption) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         // The inherited dynamic fields are printed first, the same way as in every other class
         // here, so all blocks begin alike.
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDynamicProperty()[i] + "", true))
                     .append(i < getDynamicProperty().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         // The fields print in declaration order: cacheConsistencyType, cacheMode,
         // reservationInMB, blockSizeInKB.
         result.append("   ").append("cacheConsistencyType = ");
         if (getCacheConsistencyType() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getCacheConsistencyType() + "",
                  false));
         }
         result.append(",\n");
         result.append("   ").append("cacheMode = ");
         if (getCacheMode() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getCacheMode() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("reservationInMB = ");
         if (getReservationInMB() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getReservationInMB() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("blockSizeInKB = ");
         if (getBlockSizeInKB() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getBlockSizeInKB() + "", false));
         }
         // blockSizeInKB is last, so the block closes with a newline and brace rather than a
         // comma.
         result.append("\n}");
         return result.toString();
      }
   }

   /**
    * Raw disk mapping backing option: type and autoDetectAvailable go to the parent, and three
    * choice options plus a uuid flag are kept here.
    */
   public static class RawDiskMappingVer1BackingOptionImpl extends
         VirtualDiskOption.RawDiskMappingVer1BackingOption {
      private static final long serialVersionUID = 1L;

      private ChoiceOption      descriptorFileNameExtensions;
      private ChoiceOption      compatibilityMode;
      private ChoiceOption      diskMode;
      /**
       * A primitive boolean, so it is false after the no-argument constructor and always prints
       * true or false, never null.
       */
      private boolean           uuid;

      public RawDiskMappingVer1BackingOptionImpl() {
      }

      public RawDiskMappingVer1BackingOptionImpl(TypeName type,
                                                 BoolOption autoDetectAvailable,
                                                 ChoiceOption descriptorFileNameExtensions,
                                                 ChoiceOption compatibilityMode,
                                                 ChoiceOption diskMode,
                                                 boolean uuid) {
         // The parent receives only the first two arguments; the remaining four are stored in this
         // class.
         super(type, autoDetectAvailable);
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
         this.compatibilityMode = compatibilityMode;
         this.diskMode = diskMode;
         this.uuid = uuid;
      }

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

      @Override
      public String toString() {
         // A starting capacity only; the builder grows as needed.
         StringBuilder result = new StringBuilder(320);
         result.append(
               "(vim.vm.device.RawDiskMappingVer1BackingOption) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDynamicProperty()[i] + "", true))
                     .append(i < getDynamicProperty().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("type = ").append(getType()).append(",\n");
         // autoDetectAvailable is read from the parent and gets the same null branch as the option
         // fields declared here.
         result.append("   ").append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getAutoDetectAvailable() + "",
                  false));
         }
         result.append(",\n");
         // The three local ChoiceOption fields follow in declaration order, each with its own null
         // branch and indent call.
         result.append("   ").append("descriptorFileNameExtensions = ");
         if (getDescriptorFileNameExtensions() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(
                  getDescriptorFileNameExtensions() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("compatibilityMode = ");
         if (getCompatibilityMode() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getCompatibilityMode() + "",
                  false));
         }
         result.append(",\n");
         result.append("   ").append("diskMode = ");
         if (getDiskMode() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getDiskMode() + "", false));
         }
         result.append(",\n");
         // uuid closes the block. Being a primitive it needs no null branch, and the brace follows
         // on the next line.
         result.append("   ").append("uuid = ").append(isUuid()).append("\n}");
         return result.toString();
      }
   }

   /**
    * Declares no fields: all four constructor values go to the parent, and toString reads them
    * back through inherited getters, so this class's state lives entirely in the parent type.
    */
   public static class PartitionedRawDiskVer2BackingOptionImpl extends
         VirtualDiskOption.PartitionedRawDiskVer2BackingOption {
      private static final long serialVersionUID = 1L;

      /**
       * With no fields here, this constructor leaves everything to the parent's defaults.
       */
      public PartitionedRawDiskVer2BackingOptionImpl() {
      }

      public PartitionedRawDiskVer2BackingOptionImpl(TypeName type,
                                                     BoolOption autoDetectAvailable,
                                                     ChoiceOption descriptorFileNameExtensions,
                                                     boolean uuid) {
         // Unlike the sibling raw disk classes, all four arguments, including
         // descriptorFileNameExtensions and uuid, are handed to the parent constructor.
         super(type, autoDetectAvailable, descriptorFileNameExtensions, uuid);
      }

      @Override
      public String toString() {
         StringBuilder result = new StringBuilder(240);
         result.append(
               "(vim.vm.device.PartitionedRawDiskVer2BackingOption) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDynamicProperty()[i] + "", true))
                     .append(i < getDynamicProperty().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("type = ").append(getType()).append(",\n");
         result.append("   ").append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getAutoDetectAvailable() + "",
                  false));
         }
         result.append(",\n");
         // descriptorFileNameExtensions and uuid come from inherited getters here, not from fields
         // of this class.
         result.append("   ").append("descriptorFileNameExtensions = ");
         if (getDescriptorFileNameExtensions() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(
                  getDescriptorFileNameExtensions() + "", false));
         }
         result.append(",\n");
         // uuid is the last entry, so it is followed by the newline and closing brace.
         result.append("   ").append("uuid = ").append(isUuid()).append("\n}");
         return result.toString();
      }
   }

   /**
    * Keeps descriptorFileNameExtensions and uuid locally and passes type and autoDetectAvailable
    * up. RawDiskMappingVer1BackingOptionImpl splits its values the same way but also keeps
    * compatibility and disk mode choices.
    */
   public static class RawDiskVer2BackingOptionImpl extends
         VirtualDiskOption.RawDiskVer2BackingOption {
      private static final long serialVersionUID = 1L;

      private ChoiceOption      descriptorFileNameExtensions;
      /**
       * Defaults to false after the no-argument constructor, so an unset value prints as false
       * rather than null.
       */
      private boolean           uuid;

      public RawDiskVer2BackingOptionImpl() {
      }

      public RawDiskVer2BackingOptionImpl(TypeName type,
                                          BoolOption autoDetectAvailable,
                                          ChoiceOption descriptorFileNameExtensions,
                                          boolean uuid) {
         // Only the two leading arguments go to the parent; the other two are assigned below.
         super(type, autoDetectAvailable);
         this.descriptorFileNameExtensions = descriptorFileNameExtensions;
         this.uuid = uuid;
      }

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

      @Override
      public String toString() {
         // A starting capacity only; longer output still fits because the builder grows.
         StringBuilder result = new StringBuilder(240);
         result.append(
               "(vim.vm.device.RawDiskVer2BackingOption) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDynamicProperty()[i] + "", true))
                     .append(i < getDynamicProperty().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("type = ").append(getType()).append(",\n");
         result.append("   ").append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getAutoDetectAvailable() + "",
                  false));
         }
         result.append(",\n");
         // This local field prints after the two inherited option entries and before uuid.
         result.append("   ").append("descriptorFileNameExtensions = ");
         if (getDescriptorFileNameExtensions() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(
                  getDescriptorFileNameExtensions() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("uuid = ").append(isUuid()).append("\n}");
         return result.toString();
      }
   }

   /**
    * SeSparse backing option: fileNameExtensions goes to the parent, while disk mode,
    * write-through, three flags and an array of supported delta formats are kept here.
    */
   public static class SeSparseBackingOptionImpl extends
         VirtualDiskOption.SeSparseBackingOption {
      private static final long                      serialVersionUID = 1L;

      private ChoiceOption                           diskMode;
      private BoolOption                             writeThrough;
      private boolean                                growable;
      private boolean                                hotGrowable;
      private boolean                                uuid;
      /**
       * The array is stored by reference. A null array prints as null and an empty one as an empty
       * bracket block; each entry prints through its own toString.
       */
      private VirtualDiskOption.DeltaDiskFormatsSupported[] deltaDiskFormatsSupported;

      public SeSparseBackingOptionImpl() {
      }

      /**
       * Three consecutive boolean parameters, growable, hotGrowable and uuid, map in that order to
       * the fields of the same names; swapping them compiles silently.
       */
      public SeSparseBackingOptionImpl(TypeName type,
                                       ChoiceOption fileNameExtensions,
                                       ChoiceOption diskMode,
                                       BoolOption writeThrough,
                                       boolean growable, boolean hotGrowable,
                                       boolean uuid,
                                       VirtualDiskOption.DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         // Only type and fileNameExtensions go to the parent; the other six arguments are kept in
         // this class.
         super(type, fileNameExtensions);
         this.diskMode = diskMode;
         this.writeThrough = writeThrough;
         this.growable = growable;
         this.hotGrowable = hotGrowable;
         this.uuid = uuid;
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }

      public ChoiceOption getDiskMode() {
         return this.diskMode;
      }
      
      public void setDiskMode(ChoiceOption diskMode) {
         this.diskMode = diskMode;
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

      /**
       * Returns the stored array itself, so changes a caller makes to its elements show up in
       * later toString output.
       */
      public VirtualDiskOption.DeltaDiskFormatsSupported[] getDeltaDiskFormatsSupported() {
         return this.deltaDiskFormatsSupported;
      }
      
      /**
       * Stores the caller's array without copying it; replacing an element afterwards changes what
       * this object prints.
       */
      public void setDeltaDiskFormatsSupported(VirtualDiskOption.DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }

      @Override
      public String toString() {
         // A starting capacity only; a long delta format list simply makes the builder grow.
         StringBuilder result = new StringBuilder(400);
         result.append("(vim.vm.device.SeSparseBackingOption) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDynamicProperty()[i] + "", true))
                     .append(i < getDynamicProperty().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("type = ").append(getType()).append(",\n");
         // fileNameExtensions belongs to the parent and is printed right after type, before the
         // fields of this class.
         result.append("   ").append("fileNameExtensions = ");
         if (getFileNameExtensions() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getFileNameExtensions() + "",
                  false));
         }
         result.append(",\n");
         result.append("   ").append("diskMode = ");
         if (getDiskMode() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getDiskMode() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("writeThrough = ");
         if (getWriteThrough() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getWriteThrough() + "", false));
         }
         result.append(",\n");
         // The three flags are primitives and print as true or false without a null branch, each
         // followed by a comma because the array entry still follows.
         result.append("   ").append("growable = ").append(isGrowable())
               .append(",\n");
         result.append("   ").append("hotGrowable = ").append(isHotGrowable())
               .append(",\n");
         result.append("   ").append("uuid = ").append(isUuid()).append(",\n");
         // The only array field of this class and the last entry printed, so its bracket block is
         // followed by the closing brace.
         result.append("   ").append("deltaDiskFormatsSupported = ");
         if (getDeltaDiskFormatsSupported() == null) {
            result.append("null");
         } else {
            // With one element, the block reads this header, six spaces plus that element's
            // indented text and a newline, then three spaces and the closing bracket. A
            // DeltaDiskFormatsSupportedImpl element contributes its own braced block.
            result.append("(vim.vm.device.DeltaDiskFormatsSupported) [\n");
            for (int i = 0; i < getDeltaDiskFormatsSupported().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDeltaDiskFormatsSupported()[i] + "", true))
                     .append(i < getDeltaDiskFormatsSupported().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         result.append("\n}");
         return result.toString();
      }
   }

   /**
    * The largest backing option here. Besides the SeSparse fields it adds split, thinProvisioned,
    * eagerlyScrub and a single deltaDiskFormat choice, keeping ten fields of its own.
    */
   public static class FlatVer2BackingOptionImpl extends
         VirtualDiskOption.FlatVer2BackingOption {
      private static final long                      serialVersionUID = 1L;

      private ChoiceOption                           diskMode;
      private BoolOption                             split;
      private BoolOption                             writeThrough;
      private boolean                                growable;
      private boolean                                hotGrowable;
      private boolean                                uuid;
      private BoolOption                             thinProvisioned;
      private BoolOption                             eagerlyScrub;
      /**
       * A single ChoiceOption, separate from the array below, where each entry pairs a datastore
       * type with its own deltaDiskFormat choice.
       */
      private ChoiceOption                           deltaDiskFormat;
      private VirtualDiskOption.DeltaDiskFormatsSupported[] deltaDiskFormatsSupported;

      public FlatVer2BackingOptionImpl() {
      }

      /**
       * Twelve parameters, with only type and fileNameExtensions passed up. split, writeThrough,
       * thinProvisioned and eagerlyScrub share the BoolOption type, so their order must match the
       * parameter list exactly.
       */
      public FlatVer2BackingOptionImpl(TypeName type,
                                       ChoiceOption fileNameExtensions,
                                       ChoiceOption diskMode, BoolOption split,
                                       BoolOption writeThrough,
                                       boolean growable, boolean hotGrowable,
                                       boolean uuid,
                                       BoolOption thinProvisioned,
                                       BoolOption eagerlyScrub,
                                       ChoiceOption deltaDiskFormat,
                                       VirtualDiskOption.DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         super(type, fileNameExtensions);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
         this.hotGrowable = hotGrowable;
         this.uuid = uuid;
         this.thinProvisioned = thinProvisioned;
         this.eagerlyScrub = eagerlyScrub;
         this.deltaDiskFormat = deltaDiskFormat;
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }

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

      public VirtualDiskOption.DeltaDiskFormatsSupported[] getDeltaDiskFormatsSupported() {
         return this.deltaDiskFormatsSupported;
      }
      
      public void setDeltaDiskFormatsSupported(VirtualDiskOption.DeltaDiskFormatsSupported[] deltaDiskFormatsSupported) {
         this.deltaDiskFormatsSupported = deltaDiskFormatsSupported;
      }

      @Override
      public String toString() {
         // A starting capacity only; the builder grows for longer output.
         StringBuilder result = new StringBuilder(560);
         result.append("(vim.vm.device.FlatVer2BackingOption) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDynamicProperty()[i] + "", true))
                     .append(i < getDynamicProperty().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("type = ").append(getType()).append(",\n");
         result.append("   ").append("fileNameExtensions = ");
         if (getFileNameExtensions() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getFileNameExtensions() + "",
                  false));
         }
         result.append(",\n");
         result.append("   ").append("diskMode = ");
         if (getDiskMode() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getDiskMode() + "", false));
         }
         result.append(",\n");
         // split is printed between diskMode and writeThrough, the same position it holds in the
         // constructor.
         result.append("   ").append("split = ");
         if (getSplit() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getSplit() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("writeThrough = ");
         if (getWriteThrough() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getWriteThrough() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("growable = ").append(isGrowable())
               .append(",\n");
         result.append("   ").append("hotGrowable = ").append(isHotGrowable())
               .append(",\n");
         result.append("   ").append("uuid = ").append(isUuid()).append(",\n");
         // thinProvisioned and eagerlyScrub are nullable BoolOption references, so each gets a
         // null branch, unlike the primitive flags just above.
         result.append("   ").append("thinProvisioned = ");
         if (getThinProvisioned() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getThinProvisioned() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("eagerlyScrub = ");
         if (getEagerlyScrub() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getEagerlyScrub() + "", false));
         }
         result.append(",\n");
         // The single deltaDiskFormat choice is printed before the per-datastore array, so the two
         // same-named concepts appear next to each other.
         result.append("   ").append("deltaDiskFormat = ");
         if (getDeltaDiskFormat() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getDeltaDiskFormat() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("deltaDiskFormatsSupported = ");
         if (getDeltaDiskFormatsSupported() == null) {
            result.append("null");
         } else {
            result.append("(vim.vm.device.DeltaDiskFormatsSupported) [\n");
            for (int i = 0; i < getDeltaDiskFormatsSupported().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDeltaDiskFormatsSupported()[i] + "", true))
                     .append(i < getDeltaDiskFormatsSupported().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         // The array block is the last entry, so the method closes with a newline and brace.
         result.append("\n}");
         return result.toString();
      }
   }

   /**
    * Pairs a datastore type with the delta disk format choice for it; instances fit into the
    * deltaDiskFormatsSupported arrays of the flat version 2 and SeSparse classes.
    */
   public static class DeltaDiskFormatsSupportedImpl extends
         VirtualDiskOption.DeltaDiskFormatsSupported {
      private static final long serialVersionUID = 1L;

      private TypeName          datastoreType;
      private ChoiceOption      deltaDiskFormat;

      public DeltaDiskFormatsSupportedImpl() {
      }

      /**
       * Only these two fields are set; the parent is built through its implicit no-argument
       * constructor.
       */
      public DeltaDiskFormatsSupportedImpl(TypeName datastoreType,
                                           ChoiceOption deltaDiskFormat) {
         this.datastoreType = datastoreType;
         this.deltaDiskFormat = deltaDiskFormat;
      }

      public TypeName getDatastoreType() {
         return this.datastoreType;
      }
      
      public void setDatastoreType(TypeName datastoreType) {
         this.datastoreType = datastoreType;
      }

      public ChoiceOption getDeltaDiskFormat() {
         return this.deltaDiskFormat;
      }
      
      public void setDeltaDiskFormat(ChoiceOption deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }

      @Override
      public String toString() {
         // The smallest starting capacity here, since only two fields follow the dynamic ones.
         StringBuilder result = new StringBuilder(160);
         result.append(
               "(vim.vm.device.DeltaDiskFormatsSupported) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDynamicProperty()[i] + "", true))
                     .append(i < getDynamicProperty().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         // datastoreType is a TypeName and is appended bare with no null branch, like type in the
         // other classes.
         result.append("   ").append("datastoreType = ")
               .append(getDatastoreType()).append(",\n");
         result.append("   ").append("deltaDiskFormat = ");
         if (getDeltaDiskFormat() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getDeltaDiskFormat() + "", false));
         }
         // deltaDiskFormat is the last entry, so the block closes here.
         result.append("\n}");
         return result.toString();
      }
   }

   /**
    * Flat version 1 backing option: fileNameExtensions goes to the parent and four fields stay
    * here, with none of the hotGrowable, uuid or delta format fields of FlatVer2BackingOptionImpl.
    */
   public static class FlatVer1BackingOptionImpl extends
         VirtualDiskOption.FlatVer1BackingOption {
      private static final long serialVersionUID = 1L;

      private ChoiceOption      diskMode;
      private BoolOption        split;
      private BoolOption        writeThrough;
      /**
       * A primitive boolean, so it defaults to false and always prints a value.
       */
      private boolean           growable;

      public FlatVer1BackingOptionImpl() {
      }

      public FlatVer1BackingOptionImpl(TypeName type,
                                       ChoiceOption fileNameExtensions,
                                       ChoiceOption diskMode, BoolOption split,
                                       BoolOption writeThrough, boolean growable) {
         // Only the first two arguments go to the parent; the other four are assigned below.
         super(type, fileNameExtensions);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
      }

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

      @Override
      public String toString() {
         // A starting capacity only; the builder grows as needed.
         StringBuilder result = new StringBuilder(320);
         result.append("(vim.vm.device.FlatVer1BackingOption) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDynamicProperty()[i] + "", true))
                     .append(i < getDynamicProperty().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("type = ").append(getType()).append(",\n");
         result.append("   ").append("fileNameExtensions = ");
         if (getFileNameExtensions() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getFileNameExtensions() + "",
                  false));
         }
         result.append(",\n");
         result.append("   ").append("diskMode = ");
         if (getDiskMode() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getDiskMode() + "", false));
         }
         result.append(",\n");
         // split prints after diskMode and before writeThrough, the same order as the constructor
         // parameters.
         result.append("   ").append("split = ");
         if (getSplit() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getSplit() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("writeThrough = ");
         if (getWriteThrough() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getWriteThrough() + "", false));
         }
         result.append(",\n");
         // growable is the last entry, so the closing brace follows it instead of a comma.
         result.append("   ").append("growable = ").append(isGrowable())
               .append("\n}");
         return result.toString();
      }
   }

   /**
    * Sparse version 2 backing option: it has the same six local fields as the first six of
    * FlatVer2BackingOptionImpl, with no provisioning or delta format fields.
    */
   public static class SparseVer2BackingOptionImpl extends
         VirtualDiskOption.SparseVer2BackingOption {
      private static final long serialVersionUID = 1L;

      private ChoiceOption      diskMode;
      private BoolOption        split;
      private BoolOption        writeThrough;
      private boolean           growable;
      private boolean           hotGrowable;
      private boolean           uuid;

      public SparseVer2BackingOptionImpl() {
      }

      /**
       * growable, hotGrowable and uuid are three adjacent booleans that are easy to swap; they are
       * stored in that order.
       */
      public SparseVer2BackingOptionImpl(TypeName type,
                                         ChoiceOption fileNameExtensions,
                                         ChoiceOption diskMode,
                                         BoolOption split,
                                         BoolOption writeThrough,
                                         boolean growable, boolean hotGrowable,
                                         boolean uuid) {
         super(type, fileNameExtensions);
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
         this.hotGrowable = hotGrowable;
         this.uuid = uuid;
      }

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

      @Override
      public String toString() {
         // A starting capacity only; the builder grows for longer output.
         StringBuilder result = new StringBuilder(400);
         result.append("(vim.vm.device.SparseVer2BackingOption) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDynamicProperty()[i] + "", true))
                     .append(i < getDynamicProperty().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("type = ").append(getType()).append(",\n");
         result.append("   ").append("fileNameExtensions = ");
         if (getFileNameExtensions() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getFileNameExtensions() + "",
                  false));
         }
         result.append(",\n");
         result.append("   ").append("diskMode = ");
         if (getDiskMode() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getDiskMode() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("split = ");
         if (getSplit() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getSplit() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("writeThrough = ");
         if (getWriteThrough() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getWriteThrough() + "", false));
         }
         result.append(",\n");
         // The three flags are primitives, so they print true or false with no null branch.
         result.append("   ").append("growable = ").append(isGrowable())
               .append(",\n");
         result.append("   ").append("hotGrowable = ").append(isHotGrowable())
               .append(",\n");
         // uuid is last, so the block ends here with a newline and brace.
         result.append("   ").append("uuid = ").append(isUuid()).append("\n}");
         return result.toString();
      }
   }

   /**
    * Same shape as FlatVer1BackingOptionImpl, except that the disk mode field is named diskModes,
    * and that name is also its getter, setter and printed label.
    */
   public static class SparseVer1BackingOptionImpl extends
         VirtualDiskOption.SparseVer1BackingOption {
      private static final long serialVersionUID = 1L;

      /**
       * Named diskModes, unlike the diskMode field of every other backing class here; code that
       * handles these classes by field name has to use this spelling.
       */
      private ChoiceOption      diskModes;
      private BoolOption        split;
      private BoolOption        writeThrough;
      private boolean           growable;

      public SparseVer1BackingOptionImpl() {
      }

      public SparseVer1BackingOptionImpl(TypeName type,
                                         ChoiceOption fileNameExtensions,
                                         ChoiceOption diskModes,
                                         BoolOption split,
                                         BoolOption writeThrough,
                                         boolean growable) {
         // Only type and fileNameExtensions go to the parent; the remaining four are stored here.
         super(type, fileNameExtensions);
         this.diskModes = diskModes;
         this.split = split;
         this.writeThrough = writeThrough;
         this.growable = growable;
      }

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

      @Override
      public String toString() {
         // A starting capacity only; longer output still fits.
         StringBuilder result = new StringBuilder(320);
         result.append("(vim.vm.device.SparseVer1BackingOption) {\n");
         result.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         result.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ")
                     .append(
                           StringUtil.indent(
                                 getDynamicProperty()[i] + "", true))
                     .append(i < getDynamicProperty().length - 1 ? ",\n"
                           : "\n");
            }
            result.append("   ").append("]");
         }
         result.append(",\n");
         result.append("   ").append("type = ").append(getType()).append(",\n");
         result.append("   ").append("fileNameExtensions = ");
         if (getFileNameExtensions() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getFileNameExtensions() + "",
                  false));
         }
         result.append(",\n");
         // The label reads diskModes, not diskMode as in the other backing classes, so text
         // searches for the other label will miss this entry.
         result.append("   ").append("diskModes = ");
         if (getDiskModes() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getDiskModes() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("split = ");
         if (getSplit() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getSplit() + "", false));
         }
         result.append(",\n");
         result.append("   ").append("writeThrough = ");
         if (getWriteThrough() == null) {
            result.append("null");
         } else {
            result.append(StringUtil.indent(getWriteThrough() + "", false));
         }
         result.append(",\n");
         // growable closes the block; as a primitive it always prints true or false before the
         // brace.
         result.append("   ").append("growable = ").append(isGrowable())
               .append("\n}");
         return result.toString();
      }
   }
}
