/*
 * Holds a virtual machine summary as plain data: the outer Summary bundles a machine reference
 * with runtime, guest, configuration, storage and quick-statistics records, an overall status and
 * custom values, and four nested records carry the guest, configuration, storage and
 * quick-statistics fields. Every type has public fields, a no-argument constructor that leaves
 * them at Java defaults, and a full constructor whose parameters follow the @propertyOrder list.
 * Its getter/setter pairs tag each property with a version class and flags such as @optional,
 * @map, @localizable or @silent. Each accessor reads or writes one field with no checks, and each
 * toString builds a multi-line dump that ends with the base class's text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.silent;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This data object type represents a summary of a virtual machine.
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineSummary")
@data
@propertyOrder({"vm", "runtime", "guest", "config", "storage", "quickStats", "overallStatus", "customValue"})
public class Summary extends DynamicDataImpl {

   // Fixes the Java serialization identifier, so it stays 1 when fields are added or removed;
   // anyone relying on serialized forms must track layout changes themselves.
   private static final long serialVersionUID = 1L;

   /**
    * The virtual machine object.
    */
   public ManagedObjectReference vm;

   /**
    * The basic runtime details of the virtual machine.
    */
   public RuntimeInfo runtime;

   /**
    * Summary guest operating system information.
    */
   public GuestSummary guest;

   /**
    * The basic configuration details of the virtual machine.
    */
   public ConfigSummary config;

   /**
    * The basic storage usage details of the virtual machine.
    */
   public StorageSummary storage;

   /**
    * The basic quickstats of the virtual machine.
    */
   public QuickStats quickStats;

   /**
    * The overall status of the virtual machine.
    */
   public ManagedEntity.Status overallStatus;

   /**
    * The list of custom field values.
    */
   public CustomFieldsManager.Value[] customValue;

   // Leaves every field null, including runtime, config, quickStats and overallStatus, whose
   // accessors lack @optional; callers that need them must set them afterwards.
   public Summary() {
   }

   // Parameters follow the same order as @propertyOrder and the field declarations; keep all three
   // in step when adding a property, together with toString.
   public Summary(
      ManagedObjectReference vm,
      RuntimeInfo runtime,
      GuestSummary guest,
      ConfigSummary config,
      StorageSummary storage,
      QuickStats quickStats,
      ManagedEntity.Status overallStatus,
      CustomFieldsManager.Value[] customValue
   ) {
      // Each assignment stores the caller's reference as is, so later changes to the passed
      // RuntimeInfo, GuestSummary or other records show through this summary.
      this.vm = vm;
      this.runtime = runtime;
      this.guest = guest;
      this.config = config;
      this.storage = storage;
      this.quickStats = quickStats;
      this.overallStatus = overallStatus;
      // The array is kept, not copied: if the caller later replaces an element of the array it
      // passed, this summary sees the change.
      this.customValue = customValue;
   }

   /**
    * Summary of the configuration of a virtual machine.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineConfigSummary")
   @data
   @propertyOrder({"name", "template", "vmPathName", "memorySizeMB", "cpuReservation", "memoryReservation", "numCpu",
         "numEthernetCards", "numVirtualDisks", "uuid", "instanceUuid", "guestId", "guestFullName", "annotation",
         "product", "installBootRequired", "ftInfo", "managedBy"})
   public static class ConfigSummary extends DynamicDataImpl {

      // Same fixed identifier as the outer class; each nested record carries its own copy because
      // serialization identifiers are per class.
      private static final long serialVersionUID = 1L;

      /**
       * The name of the virtual machine.
       */
      public String name;

      /**
       * Indicates whether or not the virtual machine is a template.
       */
      public boolean template;

      /**
       * The full path to the configuration file.
       */
      public String vmPathName;

      /**
       * The memory size of the virtual machine in megabytes.
       */
      public Integer memorySizeMB;

      /**
       * The guaranteed minimum resource allocation for the virtual
       * CPUs.
       */
      public Integer cpuReservation;

      /**
       * The guaranteed minimum resource allocation for the virtual
       * memory.
       */
      public Integer memoryReservation;

      /**
       * The number of processors on the virtual machine.
       */
      public Integer numCpu;

      /**
       * The number of Ethernet cards on the virtual machine.
       */
      public Integer numEthernetCards;

      /**
       * The number of virtual disks on the virtual machine.
       */
      public Integer numVirtualDisks;

      /**
       * The unique identifier of the virtual machine.
       */
      public String uuid;

      /**
       * The instance UUID of the virtual machine.
       */
      public String instanceUuid;

      /**
       * The configured guest operating system identifier.
       */
      public String guestId;

      /**
       * The fully-qualified configured name of the guest operating system.
       */
      public String guestFullName;

      /**
       * A user-provided description of the virtual machine.
       */
      public String annotation;

      // Has no doc comment; its accessors tie it to version5 while the class itself is tagged
      // version2, and toString prints it only as class name and hash.
      public ProductInfo product;

      // A Boolean wrapper rather than a primitive, so null (not supplied) is distinct from false;
      // two getters below read this one field.
      public Boolean installBootRequired;

      // Printed by toString only as class name and hexadecimal hash, never by its own contents.
      public FaultToleranceConfigInfo ftInfo;

      /**
       * Information about the extension that manages the virtual machine.
       */
      public ManagedByInfo managedBy;

      // After this, template is false (primitive default) and every other field is null; a false
      // template here cannot be told apart from one explicitly set false.
      public ConfigSummary() {
      }

      // Eighteen parameters in @propertyOrder order; six Integer parameters run back to back from
      // memorySizeMB to numVirtualDisks, so swapping two of them still compiles and silently
      // stores values in the wrong fields.
      public ConfigSummary(
         String name,
         boolean template,
         String vmPathName,
         Integer memorySizeMB,
         Integer cpuReservation,
         Integer memoryReservation,
         Integer numCpu,
         Integer numEthernetCards,
         Integer numVirtualDisks,
         String uuid,
         String instanceUuid,
         String guestId,
         String guestFullName,
         String annotation,
         ProductInfo product,
         Boolean installBootRequired,
         FaultToleranceConfigInfo ftInfo,
         ManagedByInfo managedBy
      ) {
         this.name = name;
         // The parameter is a primitive boolean, so a caller passing a null Boolean gets a
         // NullPointerException from unboxing before this constructor runs.
         this.template = template;
         this.vmPathName = vmPathName;
         this.memorySizeMB = memorySizeMB;
         this.cpuReservation = cpuReservation;
         this.memoryReservation = memoryReservation;
         this.numCpu = numCpu;
         this.numEthernetCards = numEthernetCards;
         this.numVirtualDisks = numVirtualDisks;
         this.uuid = uuid;
         this.instanceUuid = instanceUuid;
         this.guestId = guestId;
         this.guestFullName = guestFullName;
         this.annotation = annotation;
         this.product = product;
         this.installBootRequired = installBootRequired;
         this.ftInfo = ftInfo;
         this.managedBy = managedBy;
      }

      // Unlike most accessors in this record, name is not marked @optional; it shares that with
      // template and vmPathName.
      @versionClass(version2.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version2.class)
      public void setName(String name) {
         this.name = name;
      }

      // Uses the is prefix because the field is a primitive boolean; it returns false on a freshly
      // constructed object even if no template value was ever supplied.
      @versionClass(version2.class)
      public boolean isTemplate() {
         return this.template;
      }

      @versionClass(version2.class)
      public void setTemplate(boolean template) {
         this.template = template;
      }

      @versionClass(version2.class)
      public String getVmPathName() {
         return this.vmPathName;
      }

      @versionClass(version2.class)
      public void setVmPathName(String vmPathName) {
         this.vmPathName = vmPathName;
      }

      // Marked @optional and returns the Integer wrapper, so null means no value; assigning the
      // result straight to an int throws NullPointerException when it is null.
      @optional
      @versionClass(version2.class)
      public Integer getMemorySizeMB() {
         return this.memorySizeMB;
      }

      @optional
      @versionClass(version2.class)
      public void setMemorySizeMB(Integer memorySizeMB) {
         this.memorySizeMB = memorySizeMB;
      }

      @optional
      @versionClass(version2.class)
      public Integer getCpuReservation() {
         return this.cpuReservation;
      }

      @optional
      @versionClass(version2.class)
      public void setCpuReservation(Integer cpuReservation) {
         this.cpuReservation = cpuReservation;
      }

      @optional
      @versionClass(version2.class)
      public Integer getMemoryReservation() {
         return this.memoryReservation;
      }

      @optional
      @versionClass(version2.class)
      public void setMemoryReservation(Integer memoryReservation) {
         this.memoryReservation = memoryReservation;
      }

      @optional
      @versionClass(version2.class)
      public Integer getNumCpu() {
         return this.numCpu;
      }

      @optional
      @versionClass(version2.class)
      public void setNumCpu(Integer numCpu) {
         this.numCpu = numCpu;
      }

      @optional
      @versionClass(version2.class)
      public Integer getNumEthernetCards() {
         return this.numEthernetCards;
      }

      @optional
      @versionClass(version2.class)
      public void setNumEthernetCards(Integer numEthernetCards) {
         this.numEthernetCards = numEthernetCards;
      }

      @optional
      @versionClass(version2.class)
      public Integer getNumVirtualDisks() {
         return this.numVirtualDisks;
      }

      @optional
      @versionClass(version2.class)
      public void setNumVirtualDisks(Integer numVirtualDisks) {
         this.numVirtualDisks = numVirtualDisks;
      }

      @optional
      @versionClass(version2.class)
      public String getUuid() {
         return this.uuid;
      }

      @optional
      @versionClass(version2.class)
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      // Tagged version5, while the plain uuid accessors above are tagged version2; the two
      // identifiers live in separate fields and setting one leaves the other unchanged.
      @optional
      @versionClass(version5.class)
      public String getInstanceUuid() {
         return this.instanceUuid;
      }

      @optional
      @versionClass(version5.class)
      public void setInstanceUuid(String instanceUuid) {
         this.instanceUuid = instanceUuid;
      }

      @optional
      @versionClass(version2.class)
      public String getGuestId() {
         return this.guestId;
      }

      @optional
      @versionClass(version2.class)
      public void setGuestId(String guestId) {
         this.guestId = guestId;
      }

      // Also carries @localizable, as do the setter below and the same property in GuestSummary;
      // guestId beside it does not.
      @optional
      @versionClass(version2.class)
      @localizable
      public String getGuestFullName() {
         return this.guestFullName;
      }

      @optional
      @versionClass(version2.class)
      @localizable
      public void setGuestFullName(String guestFullName) {
         this.guestFullName = guestFullName;
      }

      @optional
      @versionClass(version2.class)
      public String getAnnotation() {
         return this.annotation;
      }

      @optional
      @versionClass(version2.class)
      public void setAnnotation(String annotation) {
         this.annotation = annotation;
      }

      @optional
      @versionClass(version5.class)
      public ProductInfo getProduct() {
         return this.product;
      }

      @optional
      @versionClass(version5.class)
      public void setProduct(ProductInfo product) {
         this.product = product;
      }

      // Deprecated alternative to getInstallBootRequired below; both return the same field, and
      // despite the is prefix the result is a Boolean that may be null.
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isInstallBootRequired() {
         return this.installBootRequired;
      }

      // Reads the same field as the deprecated isInstallBootRequired; new code can call either and
      // get identical results.
      @optional
      @versionClass(version5.class)
      public Boolean getInstallBootRequired() {
         return this.installBootRequired;
      }

      @optional
      @versionClass(version5.class)
      public void setInstallBootRequired(Boolean installBootRequired) {
         this.installBootRequired = installBootRequired;
      }

      @optional
      @versionClass(version5.class)
      public FaultToleranceConfigInfo getFtInfo() {
         return this.ftInfo;
      }

      @optional
      @versionClass(version5.class)
      public void setFtInfo(FaultToleranceConfigInfo ftInfo) {
         this.ftInfo = ftInfo;
      }

      // The only accessors in this record tagged version7; managedBy is also the last entry of
      // @propertyOrder and of the constructor.
      @optional
      @versionClass(version7.class)
      public ManagedByInfo getManagedBy() {
         return this.managedBy;
      }

      @optional
      @versionClass(version7.class)
      public void setManagedBy(ManagedByInfo managedBy) {
         this.managedBy = managedBy;
      }

      // Builds one line per field in @propertyOrder order, then appends the base class text;
      // nested objects appear as class name and hash, not expanded.
      @Override
      public String toString() {
         // 720 is only the starting capacity; the builder grows on its own if long names or
         // annotations push the text past it.
         StringBuilder objString = new StringBuilder(720);
         // The header uses a dot between outer and nested class names, whereas
         // getClass().getName() on this object would give Summary$ConfigSummary with a dollar
         // sign.
         objString.append("com.vmware.vim.binding.vim.vm.Summary.ConfigSummary" + ":\n");
         // String concatenation turns a null field into the text null, so no null check is needed
         // for the String and Integer fields.
         objString.append("name = " + name + ",\n");
         objString.append("template = " + template + ",\n");
         objString.append("vmPathName = " + vmPathName + ",\n");
         objString.append("memorySizeMB = " + memorySizeMB + ",\n");
         objString.append("cpuReservation = " + cpuReservation + ",\n");
         objString.append("memoryReservation = " + memoryReservation + ",\n");
         objString.append("numCpu = " + numCpu + ",\n");
         objString.append("numEthernetCards = " + numEthernetCards + ",\n");
         objString.append("numVirtualDisks = " + numVirtualDisks + ",\n");
         objString.append("uuid = " + uuid + ",\n");
         objString.append("instanceUuid = " + instanceUuid + ",\n");
         objString.append("guestId = " + guestId + ",\n");
         objString.append("guestFullName = " + guestFullName + ",\n");
         objString.append("annotation = " + annotation + ",\n");
         // Objects are printed without calling their toString: null becomes the word null,
         // otherwise class name, @ and hashCode in hexadecimal.
         objString.append("product = ");
         if (product == null) {
            objString.append("null");
         } else {
            // For example a hashCode of 255 yields the suffix ff, and a hashCode of -1 yields
            // ffffffff because Integer.toHexString treats the value as unsigned.
            objString.append(product.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(product.hashCode()));
         }
         objString.append(",\n");
         // The Boolean wrapper prints as true, false or null, so an unsupplied value is visible in
         // the dump.
         objString.append("installBootRequired = " + installBootRequired + ",\n");
         objString.append("ftInfo = ");
         if (ftInfo == null) {
            objString.append("null");
         } else {
            objString.append(ftInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(ftInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("managedBy = ");
         if (managedBy == null) {
            objString.append("null");
         } else {
            objString.append(managedBy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(managedBy.hashCode()));
         }
         // The final field line ends with a bare newline rather than a comma, marking the end of
         // this record's own fields.
         objString.append("\n");
         // The text from DynamicDataImpl's toString follows, so any properties held by the base
         // class appear after this record's fields.
         objString.append("inherited from " + super.toString());
         return objString.toString();
      }

   }

   /**
    * Quick performance statistics of a virtual machine.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineQuickStats")
   @data
   @propertyOrder({"overallCpuUsage", "overallCpuDemand", "guestMemoryUsage", "hostMemoryUsage",
         "guestHeartbeatStatus", "distributedCpuEntitlement", "distributedMemoryEntitlement", "staticCpuEntitlement",
         "staticMemoryEntitlement", "privateMemory", "sharedMemory", "swappedMemory", "balloonedMemory",
         "consumedOverheadMemory", "ftLogBandwidth", "ftSecondaryLatency", "ftLatencyStatus", "compressedMemory",
         "uptimeSeconds", "ssdSwappedMemory"})
   public static class QuickStats extends DynamicDataImpl {

      // Fixed serialization identifier for QuickStats, independent of the outer class's one.
      private static final long serialVersionUID = 1L;

      /**
       * Basic CPU performance statistics.
       */
      public Integer overallCpuUsage;

      /**
       * Overall CPU demand.
       */
      public Integer overallCpuDemand;

      /**
       * Actively used guest memory.
       */
      public Integer guestMemoryUsage;

      /**
       * Actively used host memory.
       */
      public Integer hostMemoryUsage;

      /**
       * Status of the guest heartbeat.
       */
      public ManagedEntity.Status guestHeartbeatStatus;

      /**
       * The distributed CPU entitlement.
       */
      public Integer distributedCpuEntitlement;

      /**
       * The distributed memory entitlement.
       */
      public Integer distributedMemoryEntitlement;

      /**
       * The static CPU entitlement.
       */
      public Integer staticCpuEntitlement;

      /**
       * The static memory entitlement.
       */
      public Integer staticMemoryEntitlement;

      /**
       * The private memory of the virtual machine.
       */
      public Integer privateMemory;

      /**
       * The shared memory of the virtual machine.
       */
      public Integer sharedMemory;

      /**
       * The swapped memory of the virtual machine.
       */
      public Integer swappedMemory;

      /**
       * The ballooned memory of the virtual machine.
       */
      public Integer balloonedMemory;

      /**
       * The consumed overhead memory of the virtual machine.
       */
      public Integer consumedOverheadMemory;

      /**
       * Currently used bandwidth on the FT logging nic.
       */
      public Integer ftLogBandwidth;

      /**
       * Latency between primary and secondary VMs.
       */
      public Integer ftSecondaryLatency;

      /**
       * The latency health status of a fault tolerant virtual machine.
       */
      public ManagedEntity.Status ftLatencyStatus;

      /**
       * Size of the compressed memory pool.
       */
      public Long compressedMemory;

      /**
       * Number of seconds that the virtual machine has been running.
       */
      public Integer uptimeSeconds;

      /**
       * Memory swapped to SSD.
       */
      public Long ssdSwappedMemory;

      // Every field here is a wrapper or an enum reference, so after this constructor all twenty
      // are null rather than zero.
      public QuickStats() {
      }

      // Twenty parameters in @propertyOrder order; long runs of adjacent Integer parameters mean
      // an argument in the wrong position compiles without complaint.
      public QuickStats(
         Integer overallCpuUsage,
         Integer overallCpuDemand,
         Integer guestMemoryUsage,
         Integer hostMemoryUsage,
         ManagedEntity.Status guestHeartbeatStatus,
         Integer distributedCpuEntitlement,
         Integer distributedMemoryEntitlement,
         Integer staticCpuEntitlement,
         Integer staticMemoryEntitlement,
         Integer privateMemory,
         Integer sharedMemory,
         Integer swappedMemory,
         Integer balloonedMemory,
         Integer consumedOverheadMemory,
         Integer ftLogBandwidth,
         Integer ftSecondaryLatency,
         ManagedEntity.Status ftLatencyStatus,
         Long compressedMemory,
         Integer uptimeSeconds,
         Long ssdSwappedMemory
      ) {
         this.overallCpuUsage = overallCpuUsage;
         this.overallCpuDemand = overallCpuDemand;
         this.guestMemoryUsage = guestMemoryUsage;
         this.hostMemoryUsage = hostMemoryUsage;
         this.guestHeartbeatStatus = guestHeartbeatStatus;
         this.distributedCpuEntitlement = distributedCpuEntitlement;
         this.distributedMemoryEntitlement = distributedMemoryEntitlement;
         this.staticCpuEntitlement = staticCpuEntitlement;
         this.staticMemoryEntitlement = staticMemoryEntitlement;
         this.privateMemory = privateMemory;
         this.sharedMemory = sharedMemory;
         this.swappedMemory = swappedMemory;
         this.balloonedMemory = balloonedMemory;
         this.consumedOverheadMemory = consumedOverheadMemory;
         this.ftLogBandwidth = ftLogBandwidth;
         this.ftSecondaryLatency = ftSecondaryLatency;
         this.ftLatencyStatus = ftLatencyStatus;
         // compressedMemory and ssdSwappedMemory are Long, so passing a plain int literal such as
         // 5 to those positions does not compile; it must be written 5L.
         this.compressedMemory = compressedMemory;
         this.uptimeSeconds = uptimeSeconds;
         this.ssdSwappedMemory = ssdSwappedMemory;
      }

      // Returns the wrapper as stored; null means no value was supplied, and auto-unboxing it
      // throws NullPointerException.
      @optional
      @versionClass(version2.class)
      public Integer getOverallCpuUsage() {
         return this.overallCpuUsage;
      }

      @optional
      @versionClass(version2.class)
      public void setOverallCpuUsage(Integer overallCpuUsage) {
         this.overallCpuUsage = overallCpuUsage;
      }

      // Tagged version5, while overallCpuUsage above is tagged version2; the two are separate
      // fields with no relation enforced here.
      @optional
      @versionClass(version5.class)
      public Integer getOverallCpuDemand() {
         return this.overallCpuDemand;
      }

      @optional
      @versionClass(version5.class)
      public void setOverallCpuDemand(Integer overallCpuDemand) {
         this.overallCpuDemand = overallCpuDemand;
      }

      @optional
      @versionClass(version2.class)
      public Integer getGuestMemoryUsage() {
         return this.guestMemoryUsage;
      }

      @optional
      @versionClass(version2.class)
      public void setGuestMemoryUsage(Integer guestMemoryUsage) {
         this.guestMemoryUsage = guestMemoryUsage;
      }

      @optional
      @versionClass(version2.class)
      public Integer getHostMemoryUsage() {
         return this.hostMemoryUsage;
      }

      @optional
      @versionClass(version2.class)
      public void setHostMemoryUsage(Integer hostMemoryUsage) {
         this.hostMemoryUsage = hostMemoryUsage;
      }

      // The only accessors in QuickStats without @optional; guestHeartbeatStatus is still null
      // after the no-argument constructor until set.
      @versionClass(version2.class)
      public ManagedEntity.Status getGuestHeartbeatStatus() {
         return this.guestHeartbeatStatus;
      }

      @versionClass(version2.class)
      public void setGuestHeartbeatStatus(ManagedEntity.Status guestHeartbeatStatus) {
         this.guestHeartbeatStatus = guestHeartbeatStatus;
      }

      @optional
      @versionClass(version2.class)
      public Integer getDistributedCpuEntitlement() {
         return this.distributedCpuEntitlement;
      }

      @optional
      @versionClass(version2.class)
      public void setDistributedCpuEntitlement(Integer distributedCpuEntitlement) {
         this.distributedCpuEntitlement = distributedCpuEntitlement;
      }

      @optional
      @versionClass(version2.class)
      public Integer getDistributedMemoryEntitlement() {
         return this.distributedMemoryEntitlement;
      }

      @optional
      @versionClass(version2.class)
      public void setDistributedMemoryEntitlement(Integer distributedMemoryEntitlement) {
         this.distributedMemoryEntitlement = distributedMemoryEntitlement;
      }

      @optional
      @versionClass(version5.class)
      public Integer getStaticCpuEntitlement() {
         return this.staticCpuEntitlement;
      }

      @optional
      @versionClass(version5.class)
      public void setStaticCpuEntitlement(Integer staticCpuEntitlement) {
         this.staticCpuEntitlement = staticCpuEntitlement;
      }

      @optional
      @versionClass(version5.class)
      public Integer getStaticMemoryEntitlement() {
         return this.staticMemoryEntitlement;
      }

      @optional
      @versionClass(version5.class)
      public void setStaticMemoryEntitlement(Integer staticMemoryEntitlement) {
         this.staticMemoryEntitlement = staticMemoryEntitlement;
      }

      @optional
      @versionClass(version5.class)
      public Integer getPrivateMemory() {
         return this.privateMemory;
      }

      @optional
      @versionClass(version5.class)
      public void setPrivateMemory(Integer privateMemory) {
         this.privateMemory = privateMemory;
      }

      @optional
      @versionClass(version5.class)
      public Integer getSharedMemory() {
         return this.sharedMemory;
      }

      @optional
      @versionClass(version5.class)
      public void setSharedMemory(Integer sharedMemory) {
         this.sharedMemory = sharedMemory;
      }

      @optional
      @versionClass(version5.class)
      public Integer getSwappedMemory() {
         return this.swappedMemory;
      }

      @optional
      @versionClass(version5.class)
      public void setSwappedMemory(Integer swappedMemory) {
         this.swappedMemory = swappedMemory;
      }

      @optional
      @versionClass(version5.class)
      public Integer getBalloonedMemory() {
         return this.balloonedMemory;
      }

      @optional
      @versionClass(version5.class)
      public void setBalloonedMemory(Integer balloonedMemory) {
         this.balloonedMemory = balloonedMemory;
      }

      @optional
      @versionClass(version5.class)
      public Integer getConsumedOverheadMemory() {
         return this.consumedOverheadMemory;
      }

      @optional
      @versionClass(version5.class)
      public void setConsumedOverheadMemory(Integer consumedOverheadMemory) {
         this.consumedOverheadMemory = consumedOverheadMemory;
      }

      @optional
      @versionClass(version5.class)
      public Integer getFtLogBandwidth() {
         return this.ftLogBandwidth;
      }

      @optional
      @versionClass(version5.class)
      public void setFtLogBandwidth(Integer ftLogBandwidth) {
         this.ftLogBandwidth = ftLogBandwidth;
      }

      @optional
      @versionClass(version5.class)
      public Integer getFtSecondaryLatency() {
         return this.ftSecondaryLatency;
      }

      @optional
      @versionClass(version5.class)
      public void setFtSecondaryLatency(Integer ftSecondaryLatency) {
         this.ftSecondaryLatency = ftSecondaryLatency;
      }

      @optional
      @versionClass(version5.class)
      public ManagedEntity.Status getFtLatencyStatus() {
         return this.ftLatencyStatus;
      }

      @optional
      @versionClass(version5.class)
      public void setFtLatencyStatus(ManagedEntity.Status ftLatencyStatus) {
         this.ftLatencyStatus = ftLatencyStatus;
      }

      // Returns Long rather than Integer, matching the field; the accessors are tagged version6
      // along with uptimeSeconds.
      @optional
      @versionClass(version6.class)
      public Long getCompressedMemory() {
         return this.compressedMemory;
      }

      @optional
      @versionClass(version6.class)
      public void setCompressedMemory(Long compressedMemory) {
         this.compressedMemory = compressedMemory;
      }

      @optional
      @versionClass(version6.class)
      public Integer getUptimeSeconds() {
         return this.uptimeSeconds;
      }

      @optional
      @versionClass(version6.class)
      public void setUptimeSeconds(Integer uptimeSeconds) {
         this.uptimeSeconds = uptimeSeconds;
      }

      // Tagged version7, the newest version class in this record, and also a Long like
      // compressedMemory.
      @optional
      @versionClass(version7.class)
      public Long getSsdSwappedMemory() {
         return this.ssdSwappedMemory;
      }

      @optional
      @versionClass(version7.class)
      public void setSsdSwappedMemory(Long ssdSwappedMemory) {
         this.ssdSwappedMemory = ssdSwappedMemory;
      }

      // Every field is a wrapper or enum, so each line is plain concatenation with no
      // class-name-and-hash branches; null fields print as null.
      @Override
      public String toString() {
         // Starting capacity of 800 for twenty lines; the builder enlarges itself if the text
         // grows past that.
         StringBuilder objString = new StringBuilder(800);
         objString.append("com.vmware.vim.binding.vim.vm.Summary.QuickStats" + ":\n");
         objString.append("overallCpuUsage = " + overallCpuUsage + ",\n");
         objString.append("overallCpuDemand = " + overallCpuDemand + ",\n");
         objString.append("guestMemoryUsage = " + guestMemoryUsage + ",\n");
         objString.append("hostMemoryUsage = " + hostMemoryUsage + ",\n");
         objString.append("guestHeartbeatStatus = " + guestHeartbeatStatus + ",\n");
         objString.append("distributedCpuEntitlement = " + distributedCpuEntitlement + ",\n");
         objString.append("distributedMemoryEntitlement = " + distributedMemoryEntitlement + ",\n");
         objString.append("staticCpuEntitlement = " + staticCpuEntitlement + ",\n");
         objString.append("staticMemoryEntitlement = " + staticMemoryEntitlement + ",\n");
         objString.append("privateMemory = " + privateMemory + ",\n");
         objString.append("sharedMemory = " + sharedMemory + ",\n");
         objString.append("swappedMemory = " + swappedMemory + ",\n");
         objString.append("balloonedMemory = " + balloonedMemory + ",\n");
         objString.append("consumedOverheadMemory = " + consumedOverheadMemory + ",\n");
         objString.append("ftLogBandwidth = " + ftLogBandwidth + ",\n");
         objString.append("ftSecondaryLatency = " + ftSecondaryLatency + ",\n");
         objString.append("ftLatencyStatus = " + ftLatencyStatus + ",\n");
         objString.append("compressedMemory = " + compressedMemory + ",\n");
         objString.append("uptimeSeconds = " + uptimeSeconds + ",\n");
         // Last field line ends without a comma, matching the other records' dumps.
         objString.append("ssdSwappedMemory = " + ssdSwappedMemory + "\n");
         // Appends the base class's own toString after the twenty field lines.
         objString.append("inherited from " + super.toString());
         return objString.toString();
      }

   }

   /**
    * Summary of the guest properties of a virtual machine.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineGuestSummary")
   @data
   @propertyOrder({"guestId", "guestFullName", "toolsStatus", "toolsVersionStatus", "toolsVersionStatus2",
         "toolsRunningStatus", "hostName", "ipAddress", "ipList"})
   public static class GuestSummary extends DynamicDataImpl {

      // Fixed serialization identifier for GuestSummary.
      private static final long serialVersionUID = 1L;

      /**
       * The guest operating system identifier (short name).
       */
      public String guestId;

      /**
       * The full name of the guest operating system.
       */
      public String guestFullName;

      /**
       * The status of tools installed in the guest operating system.
       */
      public GuestInfo.ToolsStatus toolsStatus;

      /**
       * The VMware Tools version status of tools installed in the guest operating system.
       */
      public String toolsVersionStatus;

      /**
       * The VMware Tools version status of tools installed in the guest operating system.
       */
      public String toolsVersionStatus2;

      /**
       * The VMware Tools running status of tools installed in the guest operating system.
       */
      public String toolsRunningStatus;

      /**
       * Host name of the guest operating system, if known.
       */
      public String hostName;

      /**
       * Primary IP address assigned to the guest operating system, if known.
       */
      public String ipAddress;

      /**
       * The list of IP addresses assigned to the guest operating system, if known.
       */
      public String[] ipList;

      // Leaves all nine fields null, ipList included, since none is a primitive.
      public GuestSummary() {
      }

      // Several String parameters sit side by side, from toolsVersionStatus through ipAddress, so
      // swapping two compiles and silently stores text in the wrong field.
      public GuestSummary(
         String guestId,
         String guestFullName,
         GuestInfo.ToolsStatus toolsStatus,
         String toolsVersionStatus,
         String toolsVersionStatus2,
         String toolsRunningStatus,
         String hostName,
         String ipAddress,
         String[] ipList
      ) {
         this.guestId = guestId;
         this.guestFullName = guestFullName;
         this.toolsStatus = toolsStatus;
         this.toolsVersionStatus = toolsVersionStatus;
         this.toolsVersionStatus2 = toolsVersionStatus2;
         this.toolsRunningStatus = toolsRunningStatus;
         this.hostName = hostName;
         this.ipAddress = ipAddress;
         // The array reference is kept, not copied; element changes made by the caller later
         // appear in this object and in getIpList.
         this.ipList = ipList;
      }

      @optional
      @versionClass(version2.class)
      public String getGuestId() {
         return this.guestId;
      }

      @optional
      @versionClass(version2.class)
      public void setGuestId(String guestId) {
         this.guestId = guestId;
      }

      @optional
      @versionClass(version2.class)
      @localizable
      public String getGuestFullName() {
         return this.guestFullName;
      }

      @optional
      @versionClass(version2.class)
      @localizable
      public void setGuestFullName(String guestFullName) {
         this.guestFullName = guestFullName;
      }

      // Deprecated, like its setter; toolsStatus is the only enum-typed field in this record and
      // is kept apart from the string status fields.
      @optional
      @versionClass(version2.class)
      @Deprecated
      public GuestInfo.ToolsStatus getToolsStatus() {
         return this.toolsStatus;
      }

      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setToolsStatus(GuestInfo.ToolsStatus toolsStatus) {
         this.toolsStatus = toolsStatus;
      }

      // Deprecated; toolsVersionStatus2 below is a separate field, and setting either one leaves
      // the other unchanged.
      @optional
      @versionClass(version5.class)
      @Deprecated
      public String getToolsVersionStatus() {
         return this.toolsVersionStatus;
      }

      @optional
      @versionClass(version5.class)
      @Deprecated
      public void setToolsVersionStatus(String toolsVersionStatus) {
         this.toolsVersionStatus = toolsVersionStatus;
      }

      // Tagged version7, newer than the deprecated toolsVersionStatus accessors, which are tagged
      // version5.
      @optional
      @versionClass(version7.class)
      public String getToolsVersionStatus2() {
         return this.toolsVersionStatus2;
      }

      @optional
      @versionClass(version7.class)
      public void setToolsVersionStatus2(String toolsVersionStatus2) {
         this.toolsVersionStatus2 = toolsVersionStatus2;
      }

      @optional
      @versionClass(version5.class)
      public String getToolsRunningStatus() {
         return this.toolsRunningStatus;
      }

      @optional
      @versionClass(version5.class)
      public void setToolsRunningStatus(String toolsRunningStatus) {
         this.toolsRunningStatus = toolsRunningStatus;
      }

      @optional
      @versionClass(version2.class)
      public String getHostName() {
         return this.hostName;
      }

      @optional
      @versionClass(version2.class)
      public void setHostName(String hostName) {
         this.hostName = hostName;
      }

      @optional
      @versionClass(version2.class)
      public String getIpAddress() {
         return this.ipAddress;
      }

      @optional
      @versionClass(version2.class)
      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      // Marked @map and tagged with the logan version class; it returns the stored array itself,
      // so changes to its elements alter this object.
      @map
      @optional
      @versionClass(logan.class)
      public String[] getIpList() {
         return this.ipList;
      }

      @map
      @optional
      @versionClass(logan.class)
      public void setIpList(String[] ipList) {
         this.ipList = ipList;
      }

      // Prints each field on its own line in @propertyOrder order, then the base class text.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(360);
         objString.append("com.vmware.vim.binding.vim.vm.Summary.GuestSummary" + ":\n");
         objString.append("guestId = " + guestId + ",\n");
         objString.append("guestFullName = " + guestFullName + ",\n");
         objString.append("toolsStatus = " + toolsStatus + ",\n");
         objString.append("toolsVersionStatus = " + toolsVersionStatus + ",\n");
         objString.append("toolsVersionStatus2 = " + toolsVersionStatus2 + ",\n");
         objString.append("toolsRunningStatus = " + toolsRunningStatus + ",\n");
         objString.append("hostName = " + hostName + ",\n");
         objString.append("ipAddress = " + ipAddress + ",\n");
         // Concatenating an array uses Object.toString, so this prints [Ljava.lang.String;@
         // followed by a hexadecimal hash, not the addresses in the list.
         objString.append("ipList = " + ipList + "\n");
         objString.append("inherited from " + super.toString());
         return objString.toString();
      }

   }

   /**
    * Summary of the storage usage of a virtual machine.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualMachineStorageSummary")
   @data
   @propertyOrder({"committed", "uncommitted", "unshared", "timestamp"})
   public static class StorageSummary extends DynamicDataImpl {

      // Fixed serialization identifier for StorageSummary.
      private static final long serialVersionUID = 1L;

      /**
       * Storage committed by the virtual machine.
       */
      public long committed;

      /**
       * Storage not committed by the virtual machine.
       */
      public long uncommitted;

      /**
       * Storage not shared with other virtual machines.
       */
      public long unshared;

      /**
       * Timestamp of the storage summary.
       */
      public Calendar timestamp;

      // The three long fields start at 0 and timestamp at null; a zero here cannot be told apart
      // from a measured zero.
      public StorageSummary() {
      }

      // The first three parameters are all long, so passing committed, uncommitted and unshared in
      // the wrong order compiles and is not detected.
      public StorageSummary(
         long committed,
         long uncommitted,
         long unshared,
         Calendar timestamp
      ) {
         this.committed = committed;
         this.uncommitted = uncommitted;
         this.unshared = unshared;
         // Calendar is mutable and is stored by reference, so a caller that later changes its
         // Calendar also changes this summary's timestamp.
         this.timestamp = timestamp;
      }

      // None of this record's accessors is @optional, and the numeric ones use primitive long, so
      // they return 0 rather than null when unset.
      @versionClass(version5.class)
      public long getCommitted() {
         return this.committed;
      }

      @versionClass(version5.class)
      public void setCommitted(long committed) {
         this.committed = committed;
      }

      @versionClass(version5.class)
      public long getUncommitted() {
         return this.uncommitted;
      }

      @versionClass(version5.class)
      public void setUncommitted(long uncommitted) {
         this.uncommitted = uncommitted;
      }

      @versionClass(version5.class)
      public long getUnshared() {
         return this.unshared;
      }

      @versionClass(version5.class)
      public void setUnshared(long unshared) {
         this.unshared = unshared;
      }

      // Returns the stored Calendar itself; modifying it through the returned reference changes
      // the value kept here.
      @versionClass(version5.class)
      public Calendar getTimestamp() {
         return this.timestamp;
      }

      @versionClass(version5.class)
      public void setTimestamp(Calendar timestamp) {
         this.timestamp = timestamp;
      }

      // Only four fields, so a 160-character starting capacity; longs print as plain decimal
      // numbers.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.vm.Summary.StorageSummary" + ":\n");
         objString.append("committed = " + committed + ",\n");
         objString.append("uncommitted = " + uncommitted + ",\n");
         objString.append("unshared = " + unshared + ",\n");
         // A set Calendar prints through its own toString, which lists its many internal fields;
         // an unset one prints null.
         objString.append("timestamp = " + timestamp + "\n");
         objString.append("inherited from " + super.toString());
         return objString.toString();
      }

   }

   // The @managedObjectType annotation names the VirtualMachine binding type as the kind of object
   // this reference points to; the setter carries the same annotation.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version2.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   // runtime is required by its annotations (no @optional), unlike guest and storage.
   @versionClass(version2.class)
   public RuntimeInfo getRuntime() {
      return this.runtime;
   }

   @versionClass(version2.class)
   public void setRuntime(RuntimeInfo runtime) {
      this.runtime = runtime;
   }

   // @optional, so null here means no guest summary was supplied.
   @optional
   @versionClass(version2.class)
   public GuestSummary getGuest() {
      return this.guest;
   }

   @optional
   @versionClass(version2.class)
   public void setGuest(GuestSummary guest) {
      this.guest = guest;
   }

   @versionClass(version2.class)
   public ConfigSummary getConfig() {
      return this.config;
   }

   @versionClass(version2.class)
   public void setConfig(ConfigSummary config) {
      this.config = config;
   }

   // Tagged version5 like the StorageSummary class itself, while the other outer accessors are
   // tagged version2.
   @optional
   @versionClass(version5.class)
   public StorageSummary getStorage() {
      return this.storage;
   }

   @optional
   @versionClass(version5.class)
   public void setStorage(StorageSummary storage) {
      this.storage = storage;
   }

   // The quickStats pair is the only one in the file marked @silent.
   @versionClass(version2.class)
   @silent
   public QuickStats getQuickStats() {
      return this.quickStats;
   }

   @versionClass(version2.class)
   @silent
   public void setQuickStats(QuickStats quickStats) {
      this.quickStats = quickStats;
   }

   // Required by its annotations; returns null only if it was never set.
   @versionClass(version2.class)
   public ManagedEntity.Status getOverallStatus() {
      return this.overallStatus;
   }

   @versionClass(version2.class)
   public void setOverallStatus(ManagedEntity.Status overallStatus) {
      this.overallStatus = overallStatus;
   }

   // Marked @map and returns the stored array directly; no copy is made.
   @map
   @optional
   @versionClass(version2.class)
   public CustomFieldsManager.Value[] getCustomValue() {
      return this.customValue;
   }

   // Stores the caller's array; passing null clears the field.
   @map
   @optional
   @versionClass(version2.class)
   public void setCustomValue(CustomFieldsManager.Value[] customValue) {
      this.customValue = customValue;
   }

   // Dumps only one level: each nested record is shown by class name and hash, so to see their
   // fields call their own toString.
   @Override
   public String toString() {
      // Starting capacity 320; the builder grows automatically beyond it.
      StringBuilder objString = new StringBuilder(320);
      objString.append("com.vmware.vim.binding.vim.vm.Summary" + ":\n");
      objString.append("vm = ");
      // Each reference field gets its own null branch so a missing record prints as null instead
      // of throwing on getClass().
      if (vm == null) {
         objString.append("null");
      } else {
         // For a GuestSummary stored in guest, getClass().getName() gives
         // com.vmware.vim.binding.vim.vm.Summary$GuestSummary, then @ and the hexadecimal
         // hashCode.
         objString.append(vm.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(vm.hashCode()));
      }
      objString.append(",\n");
      objString.append("runtime = ");
      if (runtime == null) {
         objString.append("null");
      } else {
         objString.append(runtime.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(runtime.hashCode()));
      }
      objString.append(",\n");
      objString.append("guest = ");
      if (guest == null) {
         objString.append("null");
      } else {
         objString.append(guest.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(guest.hashCode()));
      }
      objString.append(",\n");
      objString.append("config = ");
      if (config == null) {
         objString.append("null");
      } else {
         objString.append(config.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(config.hashCode()));
      }
      objString.append(",\n");
      objString.append("storage = ");
      if (storage == null) {
         objString.append("null");
      } else {
         objString.append(storage.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(storage.hashCode()));
      }
      objString.append(",\n");
      objString.append("quickStats = ");
      if (quickStats == null) {
         objString.append("null");
      } else {
         objString.append(quickStats.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(quickStats.hashCode()));
      }
      objString.append(",\n");
      // The status is appended through concatenation, so its own toString is used and null prints
      // as null.
      objString.append("overallStatus = " + overallStatus + ",\n");
      // As with ipList, concatenating the array prints its type and a hexadecimal hash, not the
      // individual custom values.
      objString.append("customValue = " + customValue + "\n");
      // Ends the dump with the base class's toString output.
      objString.append("inherited from " + super.toString());
      return objString.toString();
   }

}
