package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InaccessibleVFlashSource;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version9.class)
@wsdlName("HostVFlashManager")
public interface VFlashManager extends ManagedObject {

   /**
    * Asynchronous form; the result is delivered to the given future.
    */
   @readonly
   @name("vFlashConfigInfo")
   @versionClass(version9.class)
   @optional
   public void getVFlashConfigInfo(@optional Future<VFlashConfigInfo> resultFuture)
    ;

   /**
    * Get the VFlash configuration from a host.
    * <p>Method can be called even if there is no configuration of flash resource and modules.
    */
   @name("vFlashConfigInfo")
   public VFlashConfigInfo getVFlashConfigInfo()
    ;

   /**
    * Asynchronous form; the task reference is delivered to the given future.
    */
   @versionClass(version9.class)
   @wsdlName("ConfigureVFlashResourceEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults("HostConfigFault")
   public void configureVFlashResourceEx(
         @name("devicePath") @versionClass(version9.class) @optional @map String[] devicePath,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> resultFuture)     ;

   /**
    * Configure a VFFS volume to server as the Virtual Flash resource.
    * <p>This creates a VFFS volume on the specified device and configures this
    *         VFFS volume to serve as the Virtual Flash resource.
    * @param devicePath Specify the device to use to create and configure the VFFS
    *             volume to be used for Virtual Flash. The device must not be in the
    *             list of available partitions. If this list is specified, then the
    *             VFFS volume will span all the devices listed here.
    * @throws HostConfigFault
    *         <ul>
    *         <li>if operation fails.</li>
    *         </ul>
    */
   @wsdlName("ConfigureVFlashResourceEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference configureVFlashResourceEx(
         String[] devicePath) throws HostConfigFault     ;

   /**
    * Asynchronous form; completion is signalled through the given future.
    */
   @versionClass(version9.class)
   @wsdlName("HostConfigureVFlashResource")
   @privilege("Host.Config.Storage")
   @faults({"HostConfigFault", "ResourceInUse"})
   public void configureVFlashResource(
         @name("spec") @versionClass(version9.class) VFlashResourceConfigSpec spec,
         Future<Void> resultFuture)     ;

   /**
    * Configure a VFFS volume to server as the Virtual Flash resource.
    * <p>This configures an existing VFFS volume to server as the Virtual Flash
    *         resource.
    * @param spec Specify the VFFS volume on the host to use for Virtual Flash.
    *             
    * @throws HostConfigFault
    *         <ul>
    *         <li>if the operation fails.</li>
    *         </ul>
    * @throws ResourceInUse
    *         <ul>
    *         <li>if a VFFS volume is already configured to serve as the Virtual
    *         Flash resource.</li>
    *         </ul>
    */
   @wsdlName("HostConfigureVFlashResource")
   public void configureVFlashResource(
         VFlashResourceConfigSpec spec) throws HostConfigFault, ResourceInUse     ;

   /**
    * Asynchronous form; completion is signalled through the given future.
    */
   @versionClass(version9.class)
   @wsdlName("HostRemoveVFlashResource")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "ResourceInUse"})
   public void removeVFlashResource(Future<Void> resultFuture)     ;

   /**
    * Removes the VFFS volume that is configured to be used as the Virtual Flash
    *         resource.
    * @throws NotFound
    *         <ul>
    *         <li>if the host currently does not have a VFFS volume configured to
    *         server as the Virtual Flash resource.</li>
    *         </ul>
    * @throws HostConfigFault
    *         <ul>
    *         <li>if operation fails.</li>
    *         </ul>
    * @throws ResourceInUse
    *         <ul>
    *         <li>if the Virtual Flash resource is in use.</li>
    *         </ul>
    */
   @wsdlName("HostRemoveVFlashResource")
   public void removeVFlashResource() throws NotFound, HostConfigFault, ResourceInUse     ;

   /**
    * Asynchronous form; completion is signalled through the given future.
    */
   @versionClass(version9.class)
   @wsdlName("HostConfigVFlashCache")
   @privilege("Host.Config.AdvancedConfig")
   @faults({"HostConfigFault", "InaccessibleVFlashSource", "ResourceInUse"})
   public void configureHostVFlashCache(
         @name("spec") @versionClass(version9.class) VFlashCacheConfigSpec spec,
         Future<Void> resultFuture)     ;

   /**
    * Configure a host with default VFlash cache configuration.
    * @param spec <code>VFlashCacheConfigSpec</code> specification
    * @throws HostConfigFault
    *         <ul>
    *         <li>if the operation fails.</li>
    *         <li> If the default Virtual Flash module is not present on the host,
    *         the default value for newly created Virtual Disks.</li>
    *         </ul>
    * @throws InaccessibleVFlashSource
    *         <ul>
    *         <li> If the configured swap file is not accessible from the host.</li>
    *         </ul>
    * @throws ResourceInUse
    *         <ul>
    *         <li> Failure to resize existing swap file because it is in use.</li>
    *         </ul>
    */
   @wsdlName("HostConfigVFlashCache")
   public void configureHostVFlashCache(
         VFlashCacheConfigSpec spec) throws HostConfigFault, InaccessibleVFlashSource, ResourceInUse     ;

   /**
    * Asynchronous form; the result is delivered to the given future.
    */
   @versionClass(version9.class)
   @wsdlName("HostGetVFlashModuleDefaultConfig")
   @privilege("Host.Config.AdvancedConfig")
   @faults({"NotFound", "HostConfigFault"})
   public void getVFlashModuleDefaultConfig(
         @name("vFlashModule") @versionClass(version9.class) String vFlashModule,
         Future<VirtualDisk.VFlashCacheConfigInfo> resultFuture)     ;

   /**
    * Get default Virtual Flash cache configurations that are used by Virtual Flash
    *         module on a host. This can be used as a model to configure VM flash cache
    *         configuration for configuring a VM.
    * @param vFlashModule Virtual Flash module ID
    * @throws NotFound
    *         <ul>
    *         <li> If the VFflash cache module with the specified <code>vFlashModule</code>
    *         is not found on the host.</li>
    *         </ul>
    * @throws HostConfigFault
    *         <ul>
    *         <li> If the default Virtual Flash cache configuration cannot be obtained
    *         from the module on the host.</li>
    *         </ul>
    */
   @wsdlName("HostGetVFlashModuleDefaultConfig")
   public VirtualDisk.VFlashCacheConfigInfo getVFlashModuleDefaultConfig(
         String vFlashModule) throws NotFound, HostConfigFault     ;

   /**
    * Volume specification of VFFS volume created on a host to be added as a Virtual
    * Flash resource for a host.
    */
   @versionClass(version9.class)
   @wsdlName("HostVFlashManagerVFlashResourceConfigSpec")
   @data
   @propertyOrder({"vffsUuid"})
   public static class VFlashResourceConfigSpec extends DynamicDataImpl {
      // Under Java serialization, changing this value makes instances serialized with the old
      // value fail to deserialize with InvalidClassException.
      private static final long serialVersionUID = 1L;

      
      // The public field and the accessors read and write the same storage. Neither checks the
      // value, so null or an empty string is kept as given.
      public String vffsUuid;

      // The no-arg constructor leaves vffsUuid null until it is set.
      public VFlashResourceConfigSpec() {
      }

      public VFlashResourceConfigSpec(
            String vffsUuid) {
         // The value is stored without any check on its format.
         this.vffsUuid = vffsUuid;
      }

      @versionClass(version9.class)
      public String getVffsUuid() {
         return this.vffsUuid;
      }

      @versionClass(version9.class)
      public void setVffsUuid(String vffsUuid) {
         this.vffsUuid = vffsUuid;
      }

      @Override
      public String toString() {
         // The capacity of 40 is only an initial size hint; the builder grows past it when the
         // class name and value are longer.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.host.VFlashManager.VFlashResourceConfigSpec");
         objString.append(":\n");
         objString.append("vffsUuid");
         objString.append(" = ");
         // A null vffsUuid appends the text "null" rather than throwing.
         objString.append(this.vffsUuid);
         objString.append("\n");
         // Superclass state is appended last, after this label, so this class's own fields always
         // come first in the output.
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Volume specification of VFFS volume as a Virtual Flash resource.
    */
   @versionClass(version9.class)
   @wsdlName("HostVFlashManagerVFlashResourceConfigInfo")
   @data
   @propertyOrder({"vffs", "capacity"})
   public static class VFlashResourceConfigInfo extends DynamicDataImpl {
      // Changing this value breaks deserialization of instances written with the old one.
      private static final long serialVersionUID = 1L;

      
      public VffsVolume vffs;
      
      // Capacity is a primitive and never null. It stays 0 unless set, even when vffs is null
      // because no flash resource is configured.
      public long capacity;

      public VFlashResourceConfigInfo() {
      }

      public VFlashResourceConfigInfo(
            VffsVolume vffs,
            long capacity) {
         // The vffs reference is stored as given; null is accepted and means no flash resource is
         // configured.
         this.vffs = vffs;
         this.capacity = capacity;
      }

      /**
       * @return will be null when flash resource is not configured on the host.
       */
      @versionClass(version9.class)
      @optional
      public VffsVolume getVffs() {
         // This may return null, so check before dereferencing.
         return this.vffs;
      }

      /**
       * @param vffs may be null when flash resource is not configured on the host.
       */
      @versionClass(version9.class)
      @optional
      public void setVffs(VffsVolume vffs) {
         this.vffs = vffs;
      }

      @versionClass(version9.class)
      public long getCapacity() {
         return this.capacity;
      }

      @versionClass(version9.class)
      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }

      @Override
      public String toString() {
         // The initial capacity is a hint only and does not limit the output length.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.VFlashManager.VFlashResourceConfigInfo");
         objString.append(":\n");
         objString.append("vffs");
         objString.append(" = ");
         // Nested value objects are printed only as class name and identity hash, not through
         // their own toString, so the output stays one level deep. The null check must come first
         // because getClass() on a null field throws NullPointerException.
         if (this.vffs == null) {
            objString.append("null");
         } 
         else {
            objString.append(this.vffs.getClass().getName());
            objString.append("@");
            // The hash is written in hexadecimal, so a hashCode of 255 appears as "ff" after the
            // "@".
            objString.append(Integer.toHexString(this.vffs.hashCode()));
         }
         objString.append(",\n");
         objString.append("capacity");
         objString.append(" = ");
         // A long is appended in decimal, so a capacity of 1024 appears as "1024".
         objString.append(this.capacity);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Runtime information for Virtual Flash resource on a host.
    */
   @versionClass(version9.class)
   @wsdlName("HostVFlashManagerVFlashResourceRunTimeInfo")
   @data
   @propertyOrder({"usage", "capacity", "accessible", "capacityForVmCache", "freeForVmCache"})
   public static class VFlashResourceRunTimeInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      
      // The five runtime values are stored independently. Nothing here checks any relation between
      // them, such as usage against capacity or freeForVmCache against capacityForVmCache, so any
      // consistency rests with whoever fills them in.
      public long usage;
      
      public long capacity;
      
      public boolean accessible;
      
      public long capacityForVmCache;
      
      public long freeForVmCache;

      public VFlashResourceRunTimeInfo() {
      }

      public VFlashResourceRunTimeInfo(
            long usage,
            long capacity,
            boolean accessible,
            long capacityForVmCache,
            long freeForVmCache) {
         // Arguments are taken positionally in @propertyOrder order. Swapping two long arguments
         // compiles without error but stores the values in the wrong fields.
         this.usage = usage;
         this.capacity = capacity;
         this.accessible = accessible;
         this.capacityForVmCache = capacityForVmCache;
         this.freeForVmCache = freeForVmCache;
      }

      /**
       * @return Usage of Virtual Flash resource
       */
      @versionClass(version9.class)
      public long getUsage() {
         return this.usage;
      }

      /**
       * @param usage Usage of Virtual Flash resource
       */
      @versionClass(version9.class)
      public void setUsage(long usage) {
         // The setter does not check the sign of the value, so negative values are kept as given.
         this.usage = usage;
      }

      /**
       * @return Capacity of Virtual Flash resource
       */
      @versionClass(version9.class)
      public long getCapacity() {
         return this.capacity;
      }

      @versionClass(version9.class)
      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }

      @versionClass(version9.class)
      public boolean isAccessible() {
         // accessible defaults to false, so an instance built with the no-arg constructor reports
         // inaccessible until this is set.
         return this.accessible;
      }

      @versionClass(version9.class)
      public void setAccessible(boolean accessible) {
         this.accessible = accessible;
      }

      /**
       * @return Capacity for caching Virtual Machine blocks.
       */
      @versionClass(version9.class)
      public long getCapacityForVmCache() {
         return this.capacityForVmCache;
      }

      /**
       * @param capacityForVmCache Capacity for caching Virtual Machine blocks.
       */
      @versionClass(version9.class)
      public void setCapacityForVmCache(long capacityForVmCache) {
         this.capacityForVmCache = capacityForVmCache;
      }

      /**
       * @return Capacity available for caching Virtual Machine blocks.
       */
      @versionClass(version9.class)
      public long getFreeForVmCache() {
         return this.freeForVmCache;
      }

      /**
       * @param freeForVmCache Capacity available for caching Virtual Machine blocks.
       */
      @versionClass(version9.class)
      public void setFreeForVmCache(long freeForVmCache) {
         this.freeForVmCache = freeForVmCache;
      }

      @Override
      public String toString() {
         // The capacity of 200 reflects five printed fields and is only a sizing hint.
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.host.VFlashManager.VFlashResourceRunTimeInfo");
         objString.append(":\n");
         objString.append("usage");
         objString.append(" = ");
         objString.append(this.usage);
         objString.append(",\n");
         objString.append("capacity");
         objString.append(" = ");
         objString.append(this.capacity);
         objString.append(",\n");
         objString.append("accessible");
         objString.append(" = ");
         // The boolean is appended as "true" or "false".
         objString.append(this.accessible);
         objString.append(",\n");
         objString.append("capacityForVmCache");
         objString.append(" = ");
         objString.append(this.capacityForVmCache);
         objString.append(",\n");
         objString.append("freeForVmCache");
         objString.append(" = ");
         objString.append(this.freeForVmCache);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Host specification for VFlash cache configuration.
    */
   @versionClass(version9.class)
   @wsdlName("HostVFlashManagerVFlashCacheConfigSpec")
   @data
   @propertyOrder({"defaultVFlashModule", "swapCacheReservationInGB"})
   public static class VFlashCacheConfigSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      
      public String defaultVFlashModule;
      
      // This is a primitive long, so an instance built with the no-arg constructor carries 0 here,
      // and that 0 cannot be told apart from an explicit zero.
      public long swapCacheReservationInGB;

      public VFlashCacheConfigSpec() {
      }

      public VFlashCacheConfigSpec(
            String defaultVFlashModule,
            long swapCacheReservationInGB) {
         // The module name is stored without checking it against the installed modules.
         this.defaultVFlashModule = defaultVFlashModule;
         this.swapCacheReservationInGB = swapCacheReservationInGB;
      }

      @versionClass(version9.class)
      public String getDefaultVFlashModule() {
         return this.defaultVFlashModule;
      }

      @versionClass(version9.class)
      public void setDefaultVFlashModule(String defaultVFlashModule) {
         // null is accepted here, and the setter does not check it.
         this.defaultVFlashModule = defaultVFlashModule;
      }

      /**
       * @return Host dependent value
       */
      @versionClass(version9.class)
      public long getSwapCacheReservationInGB() {
         return this.swapCacheReservationInGB;
      }

      /**
       * @param swapCacheReservationInGB Host dependent value
       */
      @versionClass(version9.class)
      public void setSwapCacheReservationInGB(long swapCacheReservationInGB) {
         // A negative value is accepted here.
         this.swapCacheReservationInGB = swapCacheReservationInGB;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigSpec");
         objString.append(":\n");
         objString.append("defaultVFlashModule");
         objString.append(" = ");
         // A null module name prints as "null".
         objString.append(this.defaultVFlashModule);
         objString.append(",\n");
         objString.append("swapCacheReservationInGB");
         objString.append(" = ");
         objString.append(this.swapCacheReservationInGB);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Information about the configuration for Virtual Flash resource used as cache
    * for Virtual disks of Virtual Machines.
    */
   @versionClass(version9.class)
   @wsdlName("HostVFlashManagerVFlashCacheConfigInfo")
   @data
   @propertyOrder({"vFlashModuleConfigOption", "defaultVFlashModule", "swapCacheReservationInGB"})
   public static class VFlashCacheConfigInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      
      // The caller's array is held by reference. Neither the constructor nor the setter copies it,
      // so later changes to that array show through this object.
      public VFlashModuleConfigOption[] vFlashModuleConfigOption;
      
      public String defaultVFlashModule;
      
      // This is a boxed Long, unlike the primitive long in VFlashCacheConfigSpec, so absence can
      // be told apart from zero. Check for null before unboxing, or auto-unboxing throws
      // NullPointerException.
      public Long swapCacheReservationInGB;

      public VFlashCacheConfigInfo() {
      }

      public VFlashCacheConfigInfo(
            VFlashModuleConfigOption[] vFlashModuleConfigOption,
            String defaultVFlashModule,
            Long swapCacheReservationInGB) {
         this.vFlashModuleConfigOption = vFlashModuleConfigOption;
         this.defaultVFlashModule = defaultVFlashModule;
         // The boxed reservation is stored as given, including null.
         this.swapCacheReservationInGB = swapCacheReservationInGB;
      }

      /**
       * Configurations for Virtual Flash modules installed on host.
       * @return will be null if there is no Virtual Flash Module on the host.
       */
      @versionClass(version9.class)
      @optional
      @list
      public VFlashModuleConfigOption[] getVFlashModuleConfigOption() {
         return this.vFlashModuleConfigOption;
      }

      /**
       * Configurations for Virtual Flash modules installed on host.
       */
      @versionClass(version9.class)
      @optional
      @list
      public void setVFlashModuleConfigOption(VFlashModuleConfigOption[] vFlashModuleConfigOption) {
         // The array is stored as given, so null and an empty array both pass through unchanged
         // and remain distinct values.
         this.vFlashModuleConfigOption = vFlashModuleConfigOption;
      }

      /**
       * Default Virtual Flash module that is used by newly created Virtual Disks.
       * @return will be null if there is no Virtual Flash Module on the host.
       */
      @versionClass(version9.class)
      @optional
      public String getDefaultVFlashModule() {
         // This may return null, so callers comparing module names should guard against it.
         return this.defaultVFlashModule;
      }

      /**
       * Default Virtual Flash module that is used by newly created Virtual Disks.
       */
      @versionClass(version9.class)
      @optional
      public void setDefaultVFlashModule(String defaultVFlashModule) {
         this.defaultVFlashModule = defaultVFlashModule;
      }

      /**
       * @return will be null if there is no Virtual Flash Module on the host.
       */
      @versionClass(version9.class)
      @optional
      public Long getSwapCacheReservationInGB() {
         // Returns the boxed value, which may be null; unboxing a null throws
         // NullPointerException.
         return this.swapCacheReservationInGB;
      }

      /**
       * @param swapCacheReservationInGB may be null if there is no Virtual Flash Module on the host.
       */
      @versionClass(version9.class)
      @optional
      public void setSwapCacheReservationInGB(Long swapCacheReservationInGB) {
         this.swapCacheReservationInGB = swapCacheReservationInGB;
      }

      @Override
      public String toString() {
         // The initial capacity of 120 is a hint only.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo");
         objString.append(":\n");
         objString.append("vFlashModuleConfigOption");
         objString.append(" = ");
         // Appending an array prints its type and identity hash, not its elements. A null array
         // prints as "null".
         objString.append(this.vFlashModuleConfigOption);
         objString.append(",\n");
         objString.append("defaultVFlashModule");
         objString.append(" = ");
         objString.append(this.defaultVFlashModule);
         objString.append(",\n");
         objString.append("swapCacheReservationInGB");
         objString.append(" = ");
         // A null Long appends the text "null", and a set value appends its decimal digits, so 4
         // appears as "4".
         objString.append(this.swapCacheReservationInGB);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

      /**
       * Information regarding the Virtual Flash cache configuration for a specific
       * Virtual Flash module.
       */
      @versionClass(version9.class)
      @wsdlName("HostVFlashManagerVFlashCacheConfigInfoVFlashModuleConfigOption")
      @data
      @propertyOrder({"vFlashModule", "vFlashModuleVersion", "minSupportedModuleVersion", "cacheConsistencyType", "cacheMode", "blockSizeInKBOption", "reservationInMBOption", "maxDiskSizeInKB"})
      public static class VFlashModuleConfigOption extends DynamicDataImpl {
         // Changing this value breaks deserialization of instances written with the old one.
         private static final long serialVersionUID = 1L;

         
         public String vFlashModule;
         
         public String vFlashModuleVersion;
         
         public String minSupportedModuleVersion;
         
         // Either ChoiceOption may be null; toString guards for that, and the getters return
         // whatever was stored.
         public ChoiceOption cacheConsistencyType;
         
         public ChoiceOption cacheMode;
         
         public LongOption blockSizeInKBOption;
         
         public LongOption reservationInMBOption;
         
         // Size units differ by name in this type: KB here and for block size, MB for the
         // reservation option, and GB for the host swap reservation. Convert before comparing one
         // to another.
         public long maxDiskSizeInKB;

         // Object fields start null and maxDiskSizeInKB starts at 0 until they are set.
         public VFlashModuleConfigOption() {
         }

         public VFlashModuleConfigOption(
               String vFlashModule,
               String vFlashModuleVersion,
               String minSupportedModuleVersion,
               ChoiceOption cacheConsistencyType,
               ChoiceOption cacheMode,
               LongOption blockSizeInKBOption,
               LongOption reservationInMBOption,
               long maxDiskSizeInKB) {
            // The constructor assigns the eight fields in the same order as the @propertyOrder
            // list. Keep the list, constructor and toString aligned when a field is added or
            // removed.
            this.vFlashModule = vFlashModule;
            this.vFlashModuleVersion = vFlashModuleVersion;
            this.minSupportedModuleVersion = minSupportedModuleVersion;
            this.cacheConsistencyType = cacheConsistencyType;
            this.cacheMode = cacheMode;
            this.blockSizeInKBOption = blockSizeInKBOption;
            this.reservationInMBOption = reservationInMBOption;
            this.maxDiskSizeInKB = maxDiskSizeInKB;
         }

         @versionClass(version9.class)
         public String getVFlashModule() {
            return this.vFlashModule;
         }

         @versionClass(version9.class)
         public void setVFlashModule(String vFlashModule) {
            this.vFlashModule = vFlashModule;
         }

         @versionClass(version9.class)
         public String getVFlashModuleVersion() {
            return this.vFlashModuleVersion;
         }

         @versionClass(version9.class)
         public void setVFlashModuleVersion(String vFlashModuleVersion) {
            this.vFlashModuleVersion = vFlashModuleVersion;
         }

         @versionClass(version9.class)
         public String getMinSupportedModuleVersion() {
            return this.minSupportedModuleVersion;
         }

         @versionClass(version9.class)
         public void setMinSupportedModuleVersion(String minSupportedModuleVersion) {
            this.minSupportedModuleVersion = minSupportedModuleVersion;
         }

         @versionClass(version9.class)
         public ChoiceOption getCacheConsistencyType() {
            return this.cacheConsistencyType;
         }

         @versionClass(version9.class)
         public void setCacheConsistencyType(ChoiceOption cacheConsistencyType) {
            this.cacheConsistencyType = cacheConsistencyType;
         }

         @versionClass(version9.class)
         public ChoiceOption getCacheMode() {
            return this.cacheMode;
         }

         @versionClass(version9.class)
         public void setCacheMode(ChoiceOption cacheMode) {
            this.cacheMode = cacheMode;
         }

         /**
          * @return Block size option in KB for this Virtual Flash module.
          */
         @versionClass(version9.class)
         public LongOption getBlockSizeInKBOption() {
            return this.blockSizeInKBOption;
         }

         /**
          * @param blockSizeInKBOption Block size option in KB for this Virtual Flash module.
          */
         @versionClass(version9.class)
         public void setBlockSizeInKBOption(LongOption blockSizeInKBOption) {
            this.blockSizeInKBOption = blockSizeInKBOption;
         }

         /**
          * @return Minimum and maximum valid options of reservation size available
          *             with this Virtual Flash module. 
          */
         @versionClass(version9.class)
         public LongOption getReservationInMBOption() {
            return this.reservationInMBOption;
         }

         /**
          * @param reservationInMBOption Minimum and maximum valid options of reservation size available
          *             with this Virtual Flash module. 
          */
         @versionClass(version9.class)
         public void setReservationInMBOption(LongOption reservationInMBOption) {
            this.reservationInMBOption = reservationInMBOption;
         }

         /**
          * @return Maximum virtual disk size, in KB, supported by the Virtual Flash module.
          */
         @versionClass(version9.class)
         public long getMaxDiskSizeInKB() {
            // A value of 0 here cannot be told apart from never set.
            return this.maxDiskSizeInKB;
         }

         /**
          * @param maxDiskSizeInKB Maximum virtual disk size, in KB, supported by the Virtual Flash module.
          */
         @versionClass(version9.class)
         public void setMaxDiskSizeInKB(long maxDiskSizeInKB) {
            this.maxDiskSizeInKB = maxDiskSizeInKB;
         }

         @Override
         public String toString() {
            // The initial capacity of 320 is the largest in this file because eight fields are
            // printed. It is only a sizing hint: the builder grows as needed, so output is never
            // cut off.
            StringBuilder objString = new StringBuilder(320);
            objString.append("com.vmware.vim.binding.vim.host.VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption");
            objString.append(":\n");
            objString.append("vFlashModule");
            objString.append(" = ");
            objString.append(this.vFlashModule);
            objString.append(",\n");
            objString.append("vFlashModuleVersion");
            objString.append(" = ");
            objString.append(this.vFlashModuleVersion);
            objString.append(",\n");
            objString.append("minSupportedModuleVersion");
            objString.append(" = ");
            objString.append(this.minSupportedModuleVersion);
            objString.append(",\n");
            objString.append("cacheConsistencyType");
            objString.append(" = ");
            // This uses the same identity-only, null-guarded printing as the other nested option
            // objects in this method.
            if (this.cacheConsistencyType == null) {
               objString.append("null");
            } 
            else {
               objString.append(this.cacheConsistencyType.getClass().getName());
               objString.append("@");
               objString.append(Integer.toHexString(this.cacheConsistencyType.hashCode()));
            }
            objString.append(",\n");
            objString.append("cacheMode");
            objString.append(" = ");
            if (this.cacheMode == null) {
               objString.append("null");
            } 
            else {
               objString.append(this.cacheMode.getClass().getName());
               objString.append("@");
               objString.append(Integer.toHexString(this.cacheMode.hashCode()));
            }
            objString.append(",\n");
            objString.append("blockSizeInKBOption");
            objString.append(" = ");
            if (this.blockSizeInKBOption == null) {
               objString.append("null");
            } 
            else {
               objString.append(this.blockSizeInKBOption.getClass().getName());
               objString.append("@");
               objString.append(Integer.toHexString(this.blockSizeInKBOption.hashCode()));
            }
            objString.append(",\n");
            objString.append("reservationInMBOption");
            objString.append(" = ");
            if (this.reservationInMBOption == null) {
               objString.append("null");
            } 
            else {
               objString.append(this.reservationInMBOption.getClass().getName());
               objString.append("@");
               objString.append(Integer.toHexString(this.reservationInMBOption.hashCode()));
            }
            objString.append(",\n");
            objString.append("maxDiskSizeInKB");
            objString.append(" = ");
            // The primitive size is printed in decimal and is never "null".
            objString.append(this.maxDiskSizeInKB);
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());

            return objString.toString();
         }
      }
   }

   /**
    * Virtual Flash related configuration information included in host config information.
    */
   @versionClass(version9.class)
   @wsdlName("HostVFlashManagerVFlashConfigInfo")
   @data
   @propertyOrder({"vFlashResourceConfigInfo", "vFlashCacheConfigInfo"})
   public static class VFlashConfigInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      
      // Either part may be null. toString guards both, and the getters return them exactly as
      // stored.
      public VFlashResourceConfigInfo vFlashResourceConfigInfo;
      
      public VFlashCacheConfigInfo vFlashCacheConfigInfo;

      // Both parts start null until they are set.
      public VFlashConfigInfo() {
      }

      public VFlashConfigInfo(
            VFlashResourceConfigInfo vFlashResourceConfigInfo,
            VFlashCacheConfigInfo vFlashCacheConfigInfo) {
         this.vFlashResourceConfigInfo = vFlashResourceConfigInfo;
         this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
      }

      /**
       * @return Virtual Flash resource configuration information.
       */
      @versionClass(version9.class)
      @optional
      public VFlashResourceConfigInfo getVFlashResourceConfigInfo() {
         return this.vFlashResourceConfigInfo;
      }

      /**
       * @param vFlashResourceConfigInfo Virtual Flash resource configuration information.
       */
      @versionClass(version9.class)
      @optional
      public void setVFlashResourceConfigInfo(VFlashResourceConfigInfo vFlashResourceConfigInfo) {
         this.vFlashResourceConfigInfo = vFlashResourceConfigInfo;
      }

      /**
       * @return Virtual Flash cache configuration information.
       */
      @versionClass(version9.class)
      @optional
      public VFlashCacheConfigInfo getVFlashCacheConfigInfo() {
         return this.vFlashCacheConfigInfo;
      }

      /**
       * @param vFlashCacheConfigInfo Virtual Flash cache configuration information.
       */
      @versionClass(version9.class)
      @optional
      public void setVFlashCacheConfigInfo(VFlashCacheConfigInfo vFlashCacheConfigInfo) {
         this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
      }

      @Override
      public String toString() {
         // The initial capacity is a sizing hint and does not limit the output.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.VFlashManager.VFlashConfigInfo");
         objString.append(":\n");
         objString.append("vFlashResourceConfigInfo");
         objString.append(" = ");
         // Only the identity of the resource part is printed here, so its vffs and capacity values
         // do not appear in this output.
         if (this.vFlashResourceConfigInfo == null) {
            objString.append("null");
         } 
         else {
            objString.append(this.vFlashResourceConfigInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vFlashResourceConfigInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("vFlashCacheConfigInfo");
         objString.append(" = ");
         // The cache part is printed by identity as well, so its module list and reservation are
         // not shown here.
         if (this.vFlashCacheConfigInfo == null) {
            objString.append("null");
         } 
         else {
            objString.append(this.vFlashCacheConfigInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vFlashCacheConfigInfo.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }
}
