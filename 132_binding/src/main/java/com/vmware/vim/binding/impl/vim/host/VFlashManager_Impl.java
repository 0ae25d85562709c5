/*
 * Holds plain data objects for a host's flash-cache settings and runtime state. Each is a static
 * nested class that extends DynamicDataImpl and implements a matching VFlashManager interface.
 * Each class offers a no-argument constructor that leaves fields at their defaults and a full
 * constructor that assigns every field, plus getters and setters that store and return references
 * unchanged. The types nest: VFlashConfigInfoImpl refers to resource and cache config info, the
 * cache config info holds an array of module config options, and the resource config info refers
 * to a VffsVolume. Each toString renders a multi-line block and passes nested objects' text
 * through StringUtil.indent; calls need no particular order and instances share no state.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VFlashManager;
import com.vmware.vim.binding.vim.host.VffsVolume;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, and its members are
 * static nested classes, so they are created without an enclosing instance.
 */
public class VFlashManager_Impl {
/**
 * Pairs a resource config and a cache config; either may be null, and the full constructor, the
 * setters and toString all accept that.
 */
public static class VFlashConfigInfoImpl extends DynamicDataImpl implements VFlashManager.VFlashConfigInfo {

   /**
    * Fixed serialization ID, so Java deserialization compares against this constant rather than
    * one computed from the class shape; every class here uses the same value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves both references null; callers fill them through the setters.
    */
   public VFlashConfigInfoImpl() {
   }

   /**
    * Stores the two arguments as given, without copying or null checks.
    */
   public VFlashConfigInfoImpl(

   VFlashManager.VFlashResourceConfigInfo vFlashResourceConfigInfo,
                               VFlashManager.VFlashCacheConfigInfo vFlashCacheConfigInfo
      ) {
       this.vFlashResourceConfigInfo = vFlashResourceConfigInfo;
       this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
   }

   private VFlashManager.VFlashResourceConfigInfo vFlashResourceConfigInfo;

   public VFlashManager.VFlashResourceConfigInfo getVFlashResourceConfigInfo() {
      return this.vFlashResourceConfigInfo;
   }
  
   /**
    * Replaces the reference with no validation; passing null clears it, and toString then prints
    * null for this field.
    */
   public void setVFlashResourceConfigInfo(VFlashManager.VFlashResourceConfigInfo vFlashResourceConfigInfo) {
      this.vFlashResourceConfigInfo = vFlashResourceConfigInfo;
   }

   private VFlashManager.VFlashCacheConfigInfo vFlashCacheConfigInfo;

   public VFlashManager.VFlashCacheConfigInfo getVFlashCacheConfigInfo() {
      return this.vFlashCacheConfigInfo;
   }
  
   public void setVFlashCacheConfigInfo(VFlashManager.VFlashCacheConfigInfo vFlashCacheConfigInfo) {
      this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
   }

   /**
    * Builds a block of lines: a header naming the type, then dynamicType, dynamicProperty and the
    * two config fields, each on its own line with three-space indentation and a trailing comma
    * except after the last. Nested objects are rendered through their own toString and passed to
    * StringUtil.indent with false; a null field prints the word null.
    */
   public String toString() {
      // 160 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.host.VFlashConfigInfo) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as null, while an empty array prints the bracket
      // header and then the closing bracket with nothing between.
      if(getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         // Each element is prefixed with six spaces and passed to StringUtil.indent with true. The
         // comma goes after every element but the last, so for two elements a and b the output is
         // a line ending in a comma, then a line with b, then the closing bracket. Concatenating
         // with an empty string turns a null element into the text null instead of throwing.
         for (int i=0; i<getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i<getDynamicProperty().length-1){
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("vFlashResourceConfigInfo = ");
      if(getVFlashResourceConfigInfo() == null) {
         builder.append("null");
      } else {
         // The empty-string concatenation calls the nested object's own toString, so its layout
         // comes from that class.
         builder.append(StringUtil.indent("" + getVFlashResourceConfigInfo(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("vFlashCacheConfigInfo = ");
      if(getVFlashCacheConfigInfo() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getVFlashCacheConfigInfo(), false));
      }
      builder.append("\n}");
      return builder.toString();
   }
}
/**
 * Describes cache settings as reported: an array of module options, the name of a default module
 * and a swap cache reservation. The reservation is a boxed Long so it can be null, unlike the
 * primitive long in VFlashCacheConfigSpecImpl.
 */
public static class VFlashCacheConfigInfoImpl extends DynamicDataImpl implements VFlashManager.VFlashCacheConfigInfo {

   private static final long serialVersionUID = 1L;

   public VFlashCacheConfigInfoImpl() {
   }

   /**
    * Keeps the array reference passed in, so later changes the caller makes to that array show
    * through this object.
    */
   public VFlashCacheConfigInfoImpl(

   VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] vFlashModuleConfigOption,
                               String defaultVFlashModule,
                               Long swapCacheReservationInGB
      ) {
       this.vFlashModuleConfigOption = vFlashModuleConfigOption;
       this.defaultVFlashModule = defaultVFlashModule;
       this.swapCacheReservationInGB = swapCacheReservationInGB;
   }

   /**
    * One entry of the enclosing class's option array, combining module name and version strings,
    * ChoiceOption and LongOption values, and a primitive maximum disk size.
    */
   public static class VFlashModuleConfigOptionImpl extends DynamicDataImpl implements VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption {

      private static final long serialVersionUID = 1L;

      /**
       * Leaves the references null and maxDiskSizeInKB at zero, so a default-built instance
       * reports a zero maximum rather than an absent one.
       */
      public VFlashModuleConfigOptionImpl() {
      }

      /**
       * Assigns all eight values as given; no version comparison or range check is made between
       * them.
       */
      public VFlashModuleConfigOptionImpl(

      String vFlashModule,
                               String vFlashModuleVersion,
                               String minSupportedModuleVersion,
                               ChoiceOption cacheConsistencyType,
                               ChoiceOption cacheMode,
                               LongOption blockSizeInKBOption,
                               LongOption reservationInMBOption,
                               long maxDiskSizeInKB
         ) {
       this.vFlashModule = vFlashModule;
       this.vFlashModuleVersion = vFlashModuleVersion;
       this.minSupportedModuleVersion = minSupportedModuleVersion;
       this.cacheConsistencyType = cacheConsistencyType;
       this.cacheMode = cacheMode;
       this.blockSizeInKBOption = blockSizeInKBOption;
       this.reservationInMBOption = reservationInMBOption;
       this.maxDiskSizeInKB = maxDiskSizeInKB;
      }

      private String vFlashModule;

      public String getVFlashModule() {
         return this.vFlashModule;
      }
     
      public void setVFlashModule(String vFlashModule) {
         this.vFlashModule = vFlashModule;
      }

      private String vFlashModuleVersion;

      public String getVFlashModuleVersion() {
         return this.vFlashModuleVersion;
      }
     
      public void setVFlashModuleVersion(String vFlashModuleVersion) {
         this.vFlashModuleVersion = vFlashModuleVersion;
      }

      private String minSupportedModuleVersion;

      public String getMinSupportedModuleVersion() {
         return this.minSupportedModuleVersion;
      }
     
      public void setMinSupportedModuleVersion(String minSupportedModuleVersion) {
         this.minSupportedModuleVersion = minSupportedModuleVersion;
      }

      private ChoiceOption cacheConsistencyType;

      public ChoiceOption getCacheConsistencyType() {
         return this.cacheConsistencyType;
      }
     
      public void setCacheConsistencyType(ChoiceOption cacheConsistencyType) {
         this.cacheConsistencyType = cacheConsistencyType;
      }

      private ChoiceOption cacheMode;

      public ChoiceOption getCacheMode() {
         return this.cacheMode;
      }
     
      public void setCacheMode(ChoiceOption cacheMode) {
         this.cacheMode = cacheMode;
      }

      private LongOption blockSizeInKBOption;

      public LongOption getBlockSizeInKBOption() {
         return this.blockSizeInKBOption;
      }
     
      public void setBlockSizeInKBOption(LongOption blockSizeInKBOption) {
         this.blockSizeInKBOption = blockSizeInKBOption;
      }

      private LongOption reservationInMBOption;

      public LongOption getReservationInMBOption() {
         return this.reservationInMBOption;
      }
     
      public void setReservationInMBOption(LongOption reservationInMBOption) {
         this.reservationInMBOption = reservationInMBOption;
      }

      /**
       * Primitive, so it cannot be null; the value comes from the caller and is not checked for
       * sign or range.
       */
      private long maxDiskSizeInKB;

      public long getMaxDiskSizeInKB() {
         return this.maxDiskSizeInKB;
      }
     
      public void setMaxDiskSizeInKB(long maxDiskSizeInKB) {
         this.maxDiskSizeInKB = maxDiskSizeInKB;
      }

      /**
       * Uses the larger initial capacity 400 since it prints eight fields. String fields are
       * appended directly, so a null name or version shows as null, and option objects go through
       * StringUtil.indent with false.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder(400);
         builder.append("(vim.host.VFlashModuleConfigOption) {\n");
         builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            builder.append("null");
         } else {
            // Same dynamic-property rendering as in VFlashConfigInfoImpl.toString: six-space
            // prefix, indent flag true, commas between elements only.
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i<getDynamicProperty().length-1){
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         builder.append("   ").append("vFlashModule = ").append(getVFlashModule()).append(",\n");
         builder.append("   ").append("vFlashModuleVersion = ").append(getVFlashModuleVersion()).append(",\n");
         builder.append("   ").append("minSupportedModuleVersion = ").append(getMinSupportedModuleVersion()).append(",\n");
         builder.append("   ").append("cacheConsistencyType = ");
         if(getCacheConsistencyType() == null) {
            builder.append("null");
         } else {
            builder.append(StringUtil.indent("" + getCacheConsistencyType(), false));
         }
         builder.append(",\n");
         builder.append("   ").append("cacheMode = ");
         if(getCacheMode() == null) {
            builder.append("null");
         } else {
            builder.append(StringUtil.indent("" + getCacheMode(), false));
         }
         builder.append(",\n");
         builder.append("   ").append("blockSizeInKBOption = ");
         if(getBlockSizeInKBOption() == null) {
            builder.append("null");
         } else {
            builder.append(StringUtil.indent("" + getBlockSizeInKBOption(), false));
         }
         builder.append(",\n");
         builder.append("   ").append("reservationInMBOption = ");
         if(getReservationInMBOption() == null) {
            builder.append("null");
         } else {
            builder.append(StringUtil.indent("" + getReservationInMBOption(), false));
         }
         builder.append(",\n");
         // The last field closes the block with a newline and brace instead of a comma.
         builder.append("   ").append("maxDiskSizeInKB = ").append(getMaxDiskSizeInKB()).append("\n}");
         return builder.toString();
      }
   }
   /**
    * The getter returns and the setter replaces this array by reference, so a caller mutating the
    * returned array alters this object's state.
    */
   private VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] vFlashModuleConfigOption;

   public VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] getVFlashModuleConfigOption() {
      return this.vFlashModuleConfigOption;
   }
  
   public void setVFlashModuleConfigOption(VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] vFlashModuleConfigOption) {
      this.vFlashModuleConfigOption = vFlashModuleConfigOption;
   }

   private String defaultVFlashModule;

   public String getDefaultVFlashModule() {
      return this.defaultVFlashModule;
   }
  
   public void setDefaultVFlashModule(String defaultVFlashModule) {
      this.defaultVFlashModule = defaultVFlashModule;
   }

   /**
    * Boxed so an absent reservation can be null; unboxing a null value into a long would throw
    * NullPointerException.
    */
   private Long swapCacheReservationInGB;

   public Long getSwapCacheReservationInGB() {
      return this.swapCacheReservationInGB;
   }
  
   public void setSwapCacheReservationInGB(Long swapCacheReservationInGB) {
      this.swapCacheReservationInGB = swapCacheReservationInGB;
   }

   /**
    * Renders the option array the same way as the dynamic-property array: a header with the
    * element type in brackets, one indented element per line and commas between. Each element's
    * text comes from its own toString, which for VFlashModuleConfigOptionImpl is the block built
    * above.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder(200);
      builder.append("(vim.host.VFlashCacheConfigInfo) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i<getDynamicProperty().length-1){
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("vFlashModuleConfigOption = ");
      if(getVFlashModuleConfigOption() == null) {
         builder.append("null");
      } else {
         builder.append("(vim.host.VFlashModuleConfigOption) [\n");
         for (int i=0; i<getVFlashModuleConfigOption().length; i++) {
            // Each element is converted through empty-string concatenation, so a null slot prints
            // null rather than throwing.
            builder.append("      ").append(StringUtil.indent("" + getVFlashModuleConfigOption()[i], true));
            if(i<getVFlashModuleConfigOption().length-1){
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("defaultVFlashModule = ").append(getDefaultVFlashModule()).append(",\n");
      // The boxed Long is appended as an object, printing null for an unset reservation and the
      // number otherwise.
      builder.append("   ").append("swapCacheReservationInGB = ").append(getSwapCacheReservationInGB()).append("\n}");
      return builder.toString();
   }
}
/**
 * Carries the settings a caller supplies for the cache: the default module name and a swap cache
 * reservation held as a primitive long.
 */
public static class VFlashCacheConfigSpecImpl extends DynamicDataImpl implements VFlashManager.VFlashCacheConfigSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves the module name null and the reservation at zero.
    */
   public VFlashCacheConfigSpecImpl() {
   }

   public VFlashCacheConfigSpecImpl(

   String defaultVFlashModule,
                               long swapCacheReservationInGB
      ) {
       this.defaultVFlashModule = defaultVFlashModule;
       this.swapCacheReservationInGB = swapCacheReservationInGB;
   }

   private String defaultVFlashModule;

   public String getDefaultVFlashModule() {
      return this.defaultVFlashModule;
   }
  
   public void setDefaultVFlashModule(String defaultVFlashModule) {
      this.defaultVFlashModule = defaultVFlashModule;
   }

   /**
    * Primitive, so zero and never-set look the same; toString prints 0 for both.
    */
   private long swapCacheReservationInGB;

   public long getSwapCacheReservationInGB() {
      return this.swapCacheReservationInGB;
   }
  
   public void setSwapCacheReservationInGB(long swapCacheReservationInGB) {
      this.swapCacheReservationInGB = swapCacheReservationInGB;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.host.VFlashCacheConfigSpec) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i<getDynamicProperty().length-1){
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("defaultVFlashModule = ").append(getDefaultVFlashModule()).append(",\n");
      builder.append("   ").append("swapCacheReservationInGB = ").append(getSwapCacheReservationInGB()).append("\n}");
      return builder.toString();
   }
}
/**
 * Snapshot of usage figures and an accessibility flag; all five fields are primitives, so none can
 * be null and the no-argument constructor leaves them at zero and false.
 */
public static class VFlashResourceRunTimeInfoImpl extends DynamicDataImpl implements VFlashManager.VFlashResourceRunTimeInfo {

   private static final long serialVersionUID = 1L;

   public VFlashResourceRunTimeInfoImpl() {
   }

   /**
    * Stores the five values as given. The class checks no relation between them; for example,
    * usage above capacity or free space above capacity for VM cache is accepted.
    */
   public VFlashResourceRunTimeInfoImpl(

   long usage,
                               long capacity,
                               boolean accessible,
                               long capacityForVmCache,
                               long freeForVmCache
      ) {
       this.usage = usage;
       this.capacity = capacity;
       this.accessible = accessible;
       this.capacityForVmCache = capacityForVmCache;
       this.freeForVmCache = freeForVmCache;
   }

   private long usage;

   public long getUsage() {
      return this.usage;
   }
  
   public void setUsage(long usage) {
      this.usage = usage;
   }

   private long capacity;

   public long getCapacity() {
      return this.capacity;
   }
  
   public void setCapacity(long capacity) {
      this.capacity = capacity;
   }

   private boolean accessible;

   /**
    * The boolean getter uses the is prefix rather than get.
    */
   public boolean isAccessible() {
      return this.accessible;
   }
  
   public void setAccessible(boolean accessible) {
      this.accessible = accessible;
   }

   private long capacityForVmCache;

   public long getCapacityForVmCache() {
      return this.capacityForVmCache;
   }
  
   public void setCapacityForVmCache(long capacityForVmCache) {
      this.capacityForVmCache = capacityForVmCache;
   }

   private long freeForVmCache;

   public long getFreeForVmCache() {
      return this.freeForVmCache;
   }
  
   public void setFreeForVmCache(long freeForVmCache) {
      this.freeForVmCache = freeForVmCache;
   }

   /**
    * Prints each numeric field with StringBuilder.append(long) and the flag as true or false; no
    * nested indentation is needed.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder(280);
      builder.append("(vim.host.VFlashResourceRunTimeInfo) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i<getDynamicProperty().length-1){
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("usage = ").append(getUsage()).append(",\n");
      builder.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
      builder.append("   ").append("accessible = ").append(isAccessible()).append(",\n");
      builder.append("   ").append("capacityForVmCache = ").append(getCapacityForVmCache()).append(",\n");
      builder.append("   ").append("freeForVmCache = ").append(getFreeForVmCache()).append("\n}");
      return builder.toString();
   }
}
/**
 * Links a VffsVolume with a capacity figure; the volume may be null, while the capacity is a
 * primitive long that defaults to zero.
 */
public static class VFlashResourceConfigInfoImpl extends DynamicDataImpl implements VFlashManager.VFlashResourceConfigInfo {

   private static final long serialVersionUID = 1L;

   public VFlashResourceConfigInfoImpl() {
   }

   public VFlashResourceConfigInfoImpl(

   VffsVolume vffs,
                               long capacity
      ) {
       this.vffs = vffs;
       this.capacity = capacity;
   }

   private VffsVolume vffs;

   public VffsVolume getVffs() {
      return this.vffs;
   }
  
   public void setVffs(VffsVolume vffs) {
      this.vffs = vffs;
   }

   private long capacity;

   public long getCapacity() {
      return this.capacity;
   }
  
   public void setCapacity(long capacity) {
      this.capacity = capacity;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.host.VFlashResourceConfigInfo) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i<getDynamicProperty().length-1){
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("vffs = ");
      if(getVffs() == null) {
         builder.append("null");
      } else {
         // The volume's text is produced by its own toString and passed to StringUtil.indent with
         // false, like other single nested values in this file.
         builder.append(StringUtil.indent("" + getVffs(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("capacity = ").append(getCapacity()).append("\n}");
      return builder.toString();
   }
}
/**
 * Names a volume by a single string identifier rather than holding a VffsVolume object as
 * VFlashResourceConfigInfoImpl does.
 */
public static class VFlashResourceConfigSpecImpl extends DynamicDataImpl implements VFlashManager.VFlashResourceConfigSpec {

   private static final long serialVersionUID = 1L;

   public VFlashResourceConfigSpecImpl() {
   }

   public VFlashResourceConfigSpecImpl(

   String vffsUuid
      ) {
       this.vffsUuid = vffsUuid;
   }

   private String vffsUuid;

   public String getVffsUuid() {
      return this.vffsUuid;
   }
  
   public void setVffsUuid(String vffsUuid) {
      this.vffsUuid = vffsUuid;
   }

   /**
    * Smallest initial capacity, 120, since there is one field beyond the inherited ones; a null
    * identifier prints null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder(120);
      builder.append("(vim.host.VFlashResourceConfigSpec) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i<getDynamicProperty().length-1){
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("vffsUuid = ").append(getVffsUuid()).append("\n}");
      return builder.toString();
   }
}
}
