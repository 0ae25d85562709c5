/*
 * Holds the data objects for a host's flash cache and flash resource settings and state, each as a
 * static nested class that extends the matching VFlashManager nested type. Every class keeps its
 * properties in private fields, gives one getter and setter per field, and builds a multi-line
 * toString that ends with the superclass's text. The classes nest by reference:
 * VFlashConfigInfoImpl holds a resource config and a cache config, and a cache config holds an
 * array of module config options. No instance state is shared between classes, no call order is
 * required beyond setting a field before reading it, and no value is validated.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VFlashManager;

/**
 * Implementations of the data objects nested in the VFlashManager interface.
 * 
 * @see VFlashManager
 */
public class VFlashManager_Impl {

   /**
    * Virtual Flash (VFlash) configuration information.
    */
   public static class VFlashConfigInfoImpl extends VFlashManager.VFlashConfigInfo {

      /**
       * Fixing the serial version means the stream identity does not depend on a compiler-computed
       * default; changing it makes previously serialized instances fail to deserialize with
       * InvalidClassException.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The fields from the VFlashConfigInfo interface, instance private in compliance
       * with the Java Bean specification.
       * 
       */
      private com.vmware.vim.binding.vim.host.VFlashManager.VFlashResourceConfigInfo vFlashResourceConfigInfo;
      /**
       * Both configuration references accept null and any subclass of their declared type; nothing
       * here checks either one.
       */
      private com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo vFlashCacheConfigInfo;

      /**
       * Leaves both references null, so a caller using this constructor must call the setters
       * before the getters return anything but null.
       */
      public VFlashConfigInfoImpl() {
      }

      /**
       * All-args constructor including base types.
       * @param vFlashResourceConfigInfo The value for the <code>vFlashResourceConfigInfo</code> property.
       * @param vFlashCacheConfigInfo The value for the <code>vFlashCacheConfigInfo</code> property.
       */
      public VFlashConfigInfoImpl(
         com.vmware.vim.binding.vim.host.VFlashManager.VFlashResourceConfigInfo vFlashResourceConfigInfo,
         com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo vFlashCacheConfigInfo
      ) {
         // With no explicit super call, the superclass no-arg constructor runs first; each
         // argument is then stored as given, with no copy and no null check.
         this.vFlashResourceConfigInfo = vFlashResourceConfigInfo;
         this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
      }


      @Override
      public com.vmware.vim.binding.vim.host.VFlashManager.VFlashResourceConfigInfo getVFlashResourceConfigInfo() {
         // Returns the stored reference itself, so changes made through the returned object are
         // visible through this one.
         return this.vFlashResourceConfigInfo;
      }


      @Override
      public void setVFlashResourceConfigInfo(com.vmware.vim.binding.vim.host.VFlashManager.VFlashResourceConfigInfo vFlashResourceConfigInfo) {
         // Replaces the reference outright; passing null clears the property.
         this.vFlashResourceConfigInfo = vFlashResourceConfigInfo;
      }


      @Override
      public com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo getVFlashCacheConfigInfo() {
         return this.vFlashCacheConfigInfo;
      }


      @Override
      public void setVFlashCacheConfigInfo(com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo vFlashCacheConfigInfo) {
         this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
      }


      @Override
      public String toString() {
         // The initial capacity of 80 only sizes the first buffer, and the builder grows past it.
         // Each nested object is printed as its class name, '@' and hex hashCode rather than
         // through its own toString, so the output stays one level deep. For example, an object
         // whose hashCode is 255 prints as its class name followed by @ff, and a null field prints
         // the literal null with no method called on it.
         final StringBuilder sbuf = new StringBuilder(80)
            .append("com.vmware.vim.binding.impl.vim.host.VFlashManager_Impl.VFlashConfigInfoImpl")
            .append(":\n")
            .append("vFlashResourceConfigInfo = ")
            .append((this.vFlashResourceConfigInfo == null) ? "null"
                  : this.vFlashResourceConfigInfo.getClass().getName() + "@" + Integer.toHexString(this.vFlashResourceConfigInfo.hashCode()))
            .append(",\n")
            .append("vFlashCacheConfigInfo = ")
            .append((this.vFlashCacheConfigInfo == null) ? "null"
                  : this.vFlashCacheConfigInfo.getClass().getName() + "@" + Integer.toHexString(this.vFlashCacheConfigInfo.hashCode()))
            .append("\ninherited from ")
            .append(super.toString());
         // The last part of the text is whatever the superclass's toString returns, after the
         // "inherited from" label.
         return sbuf.toString();
      }

   }

   /**
    * Virtual Flash (VFlash) cache configuration information.
    */
   public static class VFlashCacheConfigInfoImpl extends VFlashManager.VFlashCacheConfigInfo {

      /**
       * Same fixed serial version as the sibling classes; each class's value is independent.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The fields from the VFlashCacheConfigInfo interface, instance private in compliance
       * with the Java Bean specification.
       * 
       */
      private com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] vFlashModuleConfigOption;
      /**
       * Null here leaves the default module unset; the String is stored and printed as given.
       */
      private java.lang.String defaultVFlashModule;
      /**
       * Boxed Long, so it can be null, unlike the primitive long in VFlashCacheConfigSpecImpl;
       * unboxing a null value into a long throws NullPointerException.
       */
      private java.lang.Long swapCacheReservationInGB;

      /**
       * The option array starts as null, not as an empty array, so callers must null-check before
       * iterating.
       */
      public VFlashCacheConfigInfoImpl() {
      }

      /**
       * All-args constructor including base types.
       * @param vFlashModuleConfigOption The value for the <code>vFlashModuleConfigOption</code> property.
       * @param defaultVFlashModule The value for the <code>defaultVFlashModule</code> property.
       * @param swapCacheReservationInGB The value for the <code>swapCacheReservationInGB</code> property.
       */
      public VFlashCacheConfigInfoImpl(
         com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] vFlashModuleConfigOption,
         java.lang.String defaultVFlashModule,
         java.lang.Long swapCacheReservationInGB
      ) {
         // The array reference is kept directly, so later writes into the caller's array show up
         // in this object and the reverse.
         this.vFlashModuleConfigOption = vFlashModuleConfigOption;
         this.defaultVFlashModule = defaultVFlashModule;
         this.swapCacheReservationInGB = swapCacheReservationInGB;
      }


      @Override
      public com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] getVFlashModuleConfigOption() {
         // Hands out the internal array itself; assigning into its slots changes this object's
         // state.
         return this.vFlashModuleConfigOption;
      }


      @Override
      public void setVFlashModuleConfigOption(com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] vFlashModuleConfigOption) {
         // Stores the given array without copying it; null is accepted.
         this.vFlashModuleConfigOption = vFlashModuleConfigOption;
      }


      @Override
      public java.lang.String getDefaultVFlashModule() {
         return this.defaultVFlashModule;
      }


      @Override
      public void setDefaultVFlashModule(java.lang.String defaultVFlashModule) {
         this.defaultVFlashModule = defaultVFlashModule;
      }


      @Override
      public java.lang.Long getSwapCacheReservationInGB() {
         return this.swapCacheReservationInGB;
      }


      @Override
      public void setSwapCacheReservationInGB(java.lang.Long swapCacheReservationInGB) {
         // Null is accepted and stored as-is, marking the reservation as absent.
         this.swapCacheReservationInGB = swapCacheReservationInGB;
      }


      @Override
      public String toString() {
         // The array goes through append(Object), which prints its type descriptor and identity
         // hash, not its elements, so the module options never appear here. A null Long or String
         // prints as null.
         final StringBuilder sbuf = new StringBuilder(120)
            .append("com.vmware.vim.binding.impl.vim.host.VFlashManager_Impl.VFlashCacheConfigInfoImpl")
            .append(":\n")
            .append("vFlashModuleConfigOption = ")
            .append(this.vFlashModuleConfigOption)
            .append(",\n")
            .append("defaultVFlashModule = ")
            .append(this.defaultVFlashModule)
            .append(",\n")
            .append("swapCacheReservationInGB = ")
            .append(this.swapCacheReservationInGB)
            .append("\ninherited from ")
            .append(super.toString());
         // The superclass text ends the output, as in the sibling classes.
         return sbuf.toString();
      }

      /**
       * Configuration available for configuring the VFlash module.
       * 
       * @see VFlashManager
       */
      public static class VFlashModuleConfigOptionImpl extends VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption {

         /**
          * Fixed serial version for this nested option class.
          */
         private static final long serialVersionUID = 1L;

         /**
          * The fields from the VFlashModuleConfigOption interface, instance private in compliance
          * with the Java Bean specification.
          * 
          */
         private java.lang.String vFlashModule;
         /**
          * The three version and name Strings are adjacent and share one type, so swapping them
          * compiles without error.
          */
         private java.lang.String vFlashModuleVersion;
         private java.lang.String minSupportedModuleVersion;
         /**
          * The two ChoiceOption fields share a type too, so their constructor positions must be
          * kept straight by hand.
          */
         private com.vmware.vim.binding.vim.option.ChoiceOption cacheConsistencyType;
         private com.vmware.vim.binding.vim.option.ChoiceOption cacheMode;
         /**
          * The two LongOption fields have the same type and the same ordering risk.
          */
         private com.vmware.vim.binding.vim.option.LongOption blockSizeInKBOption;
         private com.vmware.vim.binding.vim.option.LongOption reservationInMBOption;
         /**
          * A primitive long, so it starts at 0 and can never be null; a 0 cannot be told apart
          * from a value never set.
          */
         private long maxDiskSizeInKB;

         /**
          * All seven references start null and maxDiskSizeInKB starts at 0.
          */
         public VFlashModuleConfigOptionImpl() {
         }

         /**
          * All-args constructor including base types.
          * @param vFlashModule The value for the <code>vFlashModule</code> property.
          * @param vFlashModuleVersion The value for the <code>vFlashModuleVersion</code> property.
          * @param minSupportedModuleVersion The value for the <code>minSupportedModuleVersion</code> property.
          * @param cacheConsistencyType The value for the <code>cacheConsistencyType</code> property.
          * @param cacheMode The value for the <code>cacheMode</code> property.
          * @param blockSizeInKBOption The value for the <code>blockSizeInKBOption</code> property.
          * @param reservationInMBOption The value for the <code>reservationInMBOption</code> property.
          * @param maxDiskSizeInKB The value for the <code>maxDiskSizeInKB</code> property.
          */
         public VFlashModuleConfigOptionImpl(
            java.lang.String vFlashModule,
            java.lang.String vFlashModuleVersion,
            java.lang.String minSupportedModuleVersion,
            com.vmware.vim.binding.vim.option.ChoiceOption cacheConsistencyType,
            com.vmware.vim.binding.vim.option.ChoiceOption cacheMode,
            com.vmware.vim.binding.vim.option.LongOption blockSizeInKBOption,
            com.vmware.vim.binding.vim.option.LongOption reservationInMBOption,
            long maxDiskSizeInKB
         ) {
            // Assigns the eight arguments strictly by position; a call that swaps two arguments of
            // the same type still compiles and stores them in the wrong fields.
            this.vFlashModule = vFlashModule;
            this.vFlashModuleVersion = vFlashModuleVersion;
            this.minSupportedModuleVersion = minSupportedModuleVersion;
            this.cacheConsistencyType = cacheConsistencyType;
            this.cacheMode = cacheMode;
            this.blockSizeInKBOption = blockSizeInKBOption;
            this.reservationInMBOption = reservationInMBOption;
            // No range check is made, so negative sizes are stored unchanged.
            this.maxDiskSizeInKB = maxDiskSizeInKB;
         }


         @Override
         public java.lang.String getVFlashModule() {
            return this.vFlashModule;
         }


         @Override
         public void setVFlashModule(java.lang.String vFlashModule) {
            this.vFlashModule = vFlashModule;
         }


         @Override
         public java.lang.String getVFlashModuleVersion() {
            return this.vFlashModuleVersion;
         }


         @Override
         public void setVFlashModuleVersion(java.lang.String vFlashModuleVersion) {
            this.vFlashModuleVersion = vFlashModuleVersion;
         }


         @Override
         public java.lang.String getMinSupportedModuleVersion() {
            return this.minSupportedModuleVersion;
         }


         @Override
         public void setMinSupportedModuleVersion(java.lang.String minSupportedModuleVersion) {
            this.minSupportedModuleVersion = minSupportedModuleVersion;
         }


         @Override
         public com.vmware.vim.binding.vim.option.ChoiceOption getCacheConsistencyType() {
            // Returns the stored option object, not a copy.
            return this.cacheConsistencyType;
         }


         @Override
         public void setCacheConsistencyType(com.vmware.vim.binding.vim.option.ChoiceOption cacheConsistencyType) {
            this.cacheConsistencyType = cacheConsistencyType;
         }


         @Override
         public com.vmware.vim.binding.vim.option.ChoiceOption getCacheMode() {
            return this.cacheMode;
         }


         @Override
         public void setCacheMode(com.vmware.vim.binding.vim.option.ChoiceOption cacheMode) {
            // Any ChoiceOption, or null, replaces the previous one.
            this.cacheMode = cacheMode;
         }


         @Override
         public com.vmware.vim.binding.vim.option.LongOption getBlockSizeInKBOption() {
            return this.blockSizeInKBOption;
         }


         @Override
         public void setBlockSizeInKBOption(com.vmware.vim.binding.vim.option.LongOption blockSizeInKBOption) {
            this.blockSizeInKBOption = blockSizeInKBOption;
         }


         @Override
         public com.vmware.vim.binding.vim.option.LongOption getReservationInMBOption() {
            // Returns the stored reference; callers share the object with this instance.
            return this.reservationInMBOption;
         }


         @Override
         public void setReservationInMBOption(com.vmware.vim.binding.vim.option.LongOption reservationInMBOption) {
            this.reservationInMBOption = reservationInMBOption;
         }


         @Override
         public long getMaxDiskSizeInKB() {
            return this.maxDiskSizeInKB;
         }


         @Override
         public void setMaxDiskSizeInKB(long maxDiskSizeInKB) {
            // Stores the value as given, including 0 or negative numbers.
            this.maxDiskSizeInKB = maxDiskSizeInKB;
         }


         @Override
         public String toString() {
            // Plain Strings and the long are appended by value, null Strings print as null, and
            // the four option references print as class name, '@' and hex hashCode. Initial
            // capacity 320 is only a sizing hint.
            final StringBuilder sbuf = new StringBuilder(320)
               .append("com.vmware.vim.binding.impl.vim.host.VFlashManager_Impl.VFlashCacheConfigInfoImpl.VFlashModuleConfigOptionImpl")
               .append(":\n")
               .append("vFlashModule = ")
               .append(this.vFlashModule)
               .append(",\n")
               .append("vFlashModuleVersion = ")
               .append(this.vFlashModuleVersion)
               .append(",\n")
               .append("minSupportedModuleVersion = ")
               .append(this.minSupportedModuleVersion)
               .append(",\n")
               .append("cacheConsistencyType = ")
               .append((this.cacheConsistencyType == null) ? "null"
                     : this.cacheConsistencyType.getClass().getName() + "@" + Integer.toHexString(this.cacheConsistencyType.hashCode()))
               .append(",\n")
               .append("cacheMode = ")
               .append((this.cacheMode == null) ? "null"
                     : this.cacheMode.getClass().getName() + "@" + Integer.toHexString(this.cacheMode.hashCode()))
               .append(",\n")
               .append("blockSizeInKBOption = ")
               .append((this.blockSizeInKBOption == null) ? "null"
                     : this.blockSizeInKBOption.getClass().getName() + "@" + Integer.toHexString(this.blockSizeInKBOption.hashCode()))
               .append(",\n")
               .append("reservationInMBOption = ")
               .append((this.reservationInMBOption == null) ? "null"
                     : this.reservationInMBOption.getClass().getName() + "@" + Integer.toHexString(this.reservationInMBOption.hashCode()))
               .append(",\n")
               .append("maxDiskSizeInKB = ")
               .append(this.maxDiskSizeInKB)
               .append("\ninherited from ")
               .append(super.toString());
            // Returns the built text, ending with the superclass's output.
            return sbuf.toString();
         }

      }

   }

   /**
    * Virtual Flash (VFlash) cache configuration for default Virtual Flash module, swap cache reservation.
    */
   public static class VFlashCacheConfigSpecImpl extends VFlashManager.VFlashCacheConfigSpec {

      /**
       * Fixed serial version for the spec class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The fields from the VFlashCacheConfigSpec interface, instance private in compliance
       * with the Java Bean specification.
       * 
       */
      private java.lang.String defaultVFlashModule;
      /**
       * Primitive long, unlike the boxed field in VFlashCacheConfigInfoImpl, so this spec always
       * carries a number and defaults to 0.
       */
      private long swapCacheReservationInGB;

      /**
       * Leaves the module name null and the reservation at 0.
       */
      public VFlashCacheConfigSpecImpl() {
      }

      /**
       * All-args constructor including base types.
       * @param defaultVFlashModule The value for the <code>defaultVFlashModule</code> property.
       * @param swapCacheReservationInGB The value for the <code>swapCacheReservationInGB</code> property.
       */
      public VFlashCacheConfigSpecImpl(
         java.lang.String defaultVFlashModule,
         long swapCacheReservationInGB
      ) {
         // Stores both arguments unchanged; a null module name is kept as null.
         this.defaultVFlashModule = defaultVFlashModule;
         this.swapCacheReservationInGB = swapCacheReservationInGB;
      }


      @Override
      public java.lang.String getDefaultVFlashModule() {
         return this.defaultVFlashModule;
      }


      @Override
      public void setDefaultVFlashModule(java.lang.String defaultVFlashModule) {
         this.defaultVFlashModule = defaultVFlashModule;
      }


      @Override
      public long getSwapCacheReservationInGB() {
         // Always returns a number, never null, because the field is primitive.
         return this.swapCacheReservationInGB;
      }


      @Override
      public void setSwapCacheReservationInGB(long swapCacheReservationInGB) {
         // Takes any long, including negative values, without checking.
         this.swapCacheReservationInGB = swapCacheReservationInGB;
      }


      @Override
      public String toString() {
         // Both values are printed directly, the String by value and the long in decimal.
         final StringBuilder sbuf = new StringBuilder(80)
            .append("com.vmware.vim.binding.impl.vim.host.VFlashManager_Impl.VFlashCacheConfigSpecImpl")
            .append(":\n")
            .append("defaultVFlashModule = ")
            .append(this.defaultVFlashModule)
            .append(",\n")
            .append("swapCacheReservationInGB = ")
            .append(this.swapCacheReservationInGB)
            .append("\ninherited from ")
            .append(super.toString());
         return sbuf.toString();
      }

   }

   /**
    * Virtual Flash (VFlash) resource runtime information.  This represents the usage for VFlash resource and its capacity.
    */
   public static class VFlashResourceRunTimeInfoImpl extends VFlashManager.VFlashResourceRunTimeInfo {

      /**
       * Fixed serial version for the runtime info class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The fields from the VFlashResourceRunTimeInfo interface, instance private in compliance
       * with the Java Bean specification.
       * 
       */
      private long usage;
      /**
       * Five independent values, and no relationship among them is enforced: a setter can leave
       * usage above capacity or freeForVmCache above capacityForVmCache.
       */
      private long capacity;
      private boolean accessible;
      private long capacityForVmCache;
      private long freeForVmCache;

      /**
       * Every long starts at 0 and accessible starts false.
       */
      public VFlashResourceRunTimeInfoImpl() {
      }

      /**
       * All-args constructor including base types.
       * @param usage The value for the <code>usage</code> property.
       * @param capacity The value for the <code>capacity</code> property.
       * @param accessible The value for the <code>accessible</code> property.
       * @param capacityForVmCache The value for the <code>capacityForVmCache</code> property.
       * @param freeForVmCache The value for the <code>freeForVmCache</code> property.
       */
      public VFlashResourceRunTimeInfoImpl(
         long usage,
         long capacity,
         boolean accessible,
         long capacityForVmCache,
         long freeForVmCache
      ) {
         // Copies the five primitives in parameter order; the four long parameters are
         // interchangeable to the compiler, so their order must be kept by hand.
         this.usage = usage;
         this.capacity = capacity;
         this.accessible = accessible;
         this.capacityForVmCache = capacityForVmCache;
         this.freeForVmCache = freeForVmCache;
      }


      @Override
      public long getUsage() {
         return this.usage;
      }


      @Override
      public void setUsage(long usage) {
         this.usage = usage;
      }


      @Override
      public long getCapacity() {
         return this.capacity;
      }


      @Override
      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }


      @Override
      public boolean isAccessible() {
         // Boolean getter using the is-prefix, matching the accessor naming the superclass
         // declares.
         return this.accessible;
      }


      @Override
      public void setAccessible(boolean accessible) {
         this.accessible = accessible;
      }


      @Override
      public long getCapacityForVmCache() {
         return this.capacityForVmCache;
      }


      @Override
      public void setCapacityForVmCache(long capacityForVmCache) {
         this.capacityForVmCache = capacityForVmCache;
      }


      @Override
      public long getFreeForVmCache() {
         return this.freeForVmCache;
      }


      @Override
      public void setFreeForVmCache(long freeForVmCache) {
         this.freeForVmCache = freeForVmCache;
      }


      @Override
      public String toString() {
         // All five fields are primitives, so they print by value with no null handling; for
         // example usage 10 and capacity 100 appear as "usage = 10" and "capacity = 100".
         final StringBuilder sbuf = new StringBuilder(200)
            .append("com.vmware.vim.binding.impl.vim.host.VFlashManager_Impl.VFlashResourceRunTimeInfoImpl")
            .append(":\n")
            .append("usage = ")
            .append(this.usage)
            .append(",\n")
            .append("capacity = ")
            .append(this.capacity)
            .append(",\n")
            .append("accessible = ")
            .append(this.accessible)
            .append(",\n")
            .append("capacityForVmCache = ")
            .append(this.capacityForVmCache)
            .append(",\n")
            .append("freeForVmCache = ")
            .append(this.freeForVmCache)
            .append("\ninherited from ")
            .append(super.toString());
         // The superclass text closes the output.
         return sbuf.toString();
      }

   }

   /**
    * Virtual Flash (VFlash) resource configuration information.
    */
   public static class VFlashResourceConfigInfoImpl extends VFlashManager.VFlashResourceConfigInfo {

      /**
       * Fixed serial version for the resource config class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The fields from the VFlashResourceConfigInfo interface, instance private in compliance
       * with the Java Bean specification.
       * 
       */
      private com.vmware.vim.binding.vim.host.VffsVolume vffs;
      /**
       * Primitive capacity defaults to 0 and is never null.
       */
      private long capacity;

      /**
       * vffs starts null and capacity starts at 0.
       */
      public VFlashResourceConfigInfoImpl() {
      }

      /**
       * All-args constructor including base types.
       * @param vffs The value for the <code>vffs</code> property.
       * @param capacity The value for the <code>capacity</code> property.
       */
      public VFlashResourceConfigInfoImpl(
         com.vmware.vim.binding.vim.host.VffsVolume vffs,
         long capacity
      ) {
         // Keeps the VffsVolume reference without copying it.
         this.vffs = vffs;
         this.capacity = capacity;
      }


      @Override
      public com.vmware.vim.binding.vim.host.VffsVolume getVffs() {
         // Returns the shared VffsVolume reference.
         return this.vffs;
      }


      @Override
      public void setVffs(com.vmware.vim.binding.vim.host.VffsVolume vffs) {
         this.vffs = vffs;
      }


      @Override
      public long getCapacity() {
         return this.capacity;
      }


      @Override
      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }


      @Override
      public String toString() {
         // The volume prints as class name, '@' and hex hashCode, or null, instead of through its
         // own toString; capacity prints in decimal.
         final StringBuilder sbuf = new StringBuilder(80)
            .append("com.vmware.vim.binding.impl.vim.host.VFlashManager_Impl.VFlashResourceConfigInfoImpl")
            .append(":\n")
            .append("vffs = ")
            .append((this.vffs == null) ? "null"
                  : this.vffs.getClass().getName() + "@" + Integer.toHexString(this.vffs.hashCode()))
            .append(",\n")
            .append("capacity = ")
            .append(this.capacity)
            .append("\ninherited from ")
            .append(super.toString());
         // Ends with the superclass text, as in the other classes.
         return sbuf.toString();
      }

   }

   /**
    * Virtual Flash (VFlash) resource configuration spec.
    */
   public static class VFlashResourceConfigSpecImpl extends VFlashManager.VFlashResourceConfigSpec {

      /**
       * Fixed serial version for the resource spec class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The fields from the VFlashResourceConfigSpec interface, instance private in compliance
       * with the Java Bean specification.
       * 
       */
      private java.lang.String vffsUuid;

      /**
       * The UUID string starts null.
       */
      public VFlashResourceConfigSpecImpl() {
      }

      /**
       * All-args constructor including base types.
       * @param vffsUuid The value for the <code>vffsUuid</code> property.
       */
      public VFlashResourceConfigSpecImpl(
         java.lang.String vffsUuid
      ) {
         // Stores the string as given, with no format or null check.
         this.vffsUuid = vffsUuid;
      }


      @Override
      public java.lang.String getVffsUuid() {
         // Returns the stored string unchanged.
         return this.vffsUuid;
      }


      @Override
      public void setVffsUuid(java.lang.String vffsUuid) {
         // Accepts any string, or null, as the new value.
         this.vffsUuid = vffsUuid;
      }


      @Override
      public String toString() {
         // The capacity of 40 is shorter than the class name alone, so the builder grows on the
         // first append; this affects only allocation, not the output.
         final StringBuilder sbuf = new StringBuilder(40)
            .append("com.vmware.vim.binding.impl.vim.host.VFlashManager_Impl.VFlashResourceConfigSpecImpl")
            .append(":\n")
            .append("vffsUuid = ")
            .append(this.vffsUuid)
            .append("\ninherited from ")
            .append(super.toString());
         // Returns the text, ending with the superclass's output.
         return sbuf.toString();
      }

   }

}
