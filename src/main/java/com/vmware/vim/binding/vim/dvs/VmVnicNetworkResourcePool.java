package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>VmVnicNetworkResourcePool</code> defines a vNIC resource pool.
 */
@versionClass(com.vmware.vim.binding.vim.version.dev.class)
@wsdlName("DVSVmVnicNetworkResourcePool")
@data
@propertyOrder({"key",
   "name",
   "description",
   "configVersion",
   "allocationInfo"
})
public class VmVnicNetworkResourcePool extends DynamicDataImpl {
   // Fixed so the serialized form stays compatible across rebuilds; adding, removing or retyping
   // fields changes that form while this value stays 1.
   private static final long serialVersionUID = 1L;

   /**
    * The reservation on a VirtualEthernetCard is limited by this reservation
    * for the user defined network resource pool. Reservation is protected by
    * admission control and enforced via the scheduler, which assures that sum
    * of reservations for the pool doesn't exceed the reservation for the
    * user-defined pool. For user-defined network resource pools, min = max.
    */
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   @wsdlName("DvsVmVnicResourceAllocation")
   @data
   @propertyOrder("reservation")
   public static class ResourceAllocation extends DynamicDataImpl {
      /**
       * Kept fixed for serialization compatibility; a field change here also affects any pool or
       * spec that holds this object.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The reservation on a VirtualEthernetCard is limited by this reservation
       * for the user defined network resource pool. Reservation is protected by
       * admission control and enforced via the scheduler, which assures that
       * sum of reservations for the pool doesn't exceed the reservation for the
       * user-defined pool. For user-defined network resource pools, min = max.
       * <p>
       * If not set, a system default reservation in Mbps or GBps is set for the
       * network pool.
       */
      public Long reservation;

      /**
       * Leaves reservation null, which the data form treats as unset rather than zero.
       */
      public ResourceAllocation() {
      }

      public ResourceAllocation(
         Long reservation
      ) {
         // No range or null check: a null reservation is stored as is and means unset, and a
         // negative or zero value is passed through unchanged for the receiving side to judge.
         this.reservation = reservation;
      }

      /**
       * The reservation on a VirtualEthernetCard is limited by this reservation
       * for the user defined network resource pool. Reservation is protected by
       * admission control and enforced via the scheduler, which assures that
       * sum of reservations for the pool doesn't exceed the reservation for the
       * user-defined pool. For user-defined network resource pools, min = max.
       * <p>
       * If not set, a system default reservation in Mbps or GBps is set for the
       * network pool.
       *  */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public Long getReservation() {
         return this.reservation;
      }

      /**
       * @see #getReservation
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setReservation(Long reservation) {
         this.reservation = reservation;
      }

      /**
       * Shows the single reservation value followed by the fields inherited from DynamicDataImpl.
       */
      @Override
      public String toString() {
         // The capacity is a sizing hint only. The class name alone is longer than 40 characters,
         // so the builder grows on the first appends; output is never cut short.
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ResourceAllocation");
         objString.append(":\n");
         objString.append("reservation = ");
         // StringBuilder prints a null Long as "null", so an unset reservation reads "reservation
         // = null". Example output with 100: "...ResourceAllocation:\nreservation = 100\ninherited
         // from ...".
         objString.append(this.reservation);
         objString.append("\n");

         // The superclass text comes last, after the line break that ends this class's own fields,
         // so subclass fields always precede inherited ones.
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   // Request form of a vNIC pool change. Unlike the pool itself, it carries an operation, and
   // every field except operation is marked @optional on its getter.
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   @wsdlName("DvsVmVnicResourcePoolConfigSpec")
   @data
   @propertyOrder({"operation",
      "key",
      "configVersion",
      "allocationInfo",
      "name",
      "description"
   })
   public static class ConfigSpec extends DynamicDataImpl {
      // Same fixed serialization id as the enclosing class; it does not track changes to this
      // class's fields.
      private static final long serialVersionUID = 1L;

      /**
       * Type of operation.
       */
      public String operation;

      /**
       * The identifier for an instance of a vNIC network resource pool.
       * Required for edit and remove operations. On add operation, identifier
       * is assigned by the VirtualCenter server and is not required to be set.
       */
      public String key;

      /**
       * The network resource pool information provided in a reconfigure
       * operation must be based on the configuration version, in order to catch
       * simultaneous updates to the configuration by multiple clients. In
       * event of version mismatch, the reconfigure operation fails and prompts
       * user to get latest config version. Reconfigure operation is allowed
       * only if the configVersion is newer or same as the latest configVersion
       * at the VirtualCenter.
       */
      public String configVersion;

      /**
       * Resource allocation info for network traffic of virtual machine
       * network resource pools. If not set, a system default reservation in
       * Mbps or GBps is set for the network pool.
       */
      public ResourceAllocation allocationInfo;

      /**
       * Display name of a virtual machines(VM) network resource pool. For
       * add operation, a name must be provided. When modifying an existing
       * network resource pool, if the name is not set, but the resource
       * allocation is set, then only the allocation information is modified.
       */
      public String name;

      /**
       * Description of a virtual machines(VM) network resource pool. If not
       * set, then the description is not modified.
       */
      public String description;

      // All fields start null, including operation, which has no @optional mark, so a spec built
      // this way must have operation set before it is used.
      public ConfigSpec() {
      }

      // Five of the six parameters are Strings, so swapping two of them (for example name and key)
      // still compiles and silently builds a wrong spec. The parameter order follows
      // @propertyOrder; keep both in step when adding a field.
      public ConfigSpec(
         String operation,
         String key,
         String configVersion,
         ResourceAllocation allocationInfo,
         String name,
         String description
      ) {
         // Fields are assigned exactly as given, with no validation of operation or of whether key
         // and name are set for the chosen operation; those rules are left to whoever processes
         // the spec.
         this.operation = operation;
         this.key = key;
         this.configVersion = configVersion;
         this.allocationInfo = allocationInfo;
         this.name = name;
         this.description = description;
      }

      /**
       * Type of operation.
       *  */
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public String getOperation() {
         // Not marked @optional, so operation is a required property of the spec; the setter still
         // accepts null without complaint.
         return this.operation;
      }

      /**
       * @see #getOperation
       */
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setOperation(String operation) {
         this.operation = operation;
      }

      /**
       * The identifier for an instance of a vNIC network resource pool.
       * Required for edit and remove operations. On add operation, identifier
       * is assigned by the VirtualCenter server and is not required to be set.
       *  */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public String getKey() {
         return this.key;
      }

      /**
       * @see #getKey
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * The network resource pool information provided in a reconfigure
       * operation must be based on the configuration version, in order to catch
       * simultaneous updates to the configuration by multiple clients. In
       * event of version mismatch, the reconfigure operation fails and prompts
       * user to get latest config version. Reconfigure operation is allowed
       * only if the configVersion is newer or same as the latest configVersion
       * at the VirtualCenter.
       *  */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public String getConfigVersion() {
         return this.configVersion;
      }

      /**
       * @see #getConfigVersion
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      /**
       * Resource allocation info for network traffic of virtual machine
       * network resource pools. If not set, a system default reservation in
       * Mbps or GBps is set for the network pool.
       *  */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public ResourceAllocation getAllocationInfo() {
         return this.allocationInfo;
      }

      /**
       * @see #getAllocationInfo
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setAllocationInfo(ResourceAllocation allocationInfo) {
         this.allocationInfo = allocationInfo;
      }

      /**
       * Display name of a virtual machines(VM) network resource pool. For
       * add operation, a name must be provided. When modifying an existing
       * network resource pool, if the name is not set, but the resource
       * allocation is set, then only the allocation information is modified.
       *  */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public String getName() {
         return this.name;
      }

      /**
       * @see #getName
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Description of a virtual machines(VM) network resource pool. If not
       * set, then the description is not modified.
       *  */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public String getDescription() {
         return this.description;
      }

      /**
       * @see #getDescription
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setDescription(String description) {
         this.description = description;
      }

      // Prints the six spec fields in @propertyOrder order, then the inherited fields.
      @Override
      public String toString() {
         // Initial size is only a hint; with long field values the builder simply grows.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ConfigSpec");
         objString.append(":\n");
         objString.append("operation = ");
         // Null Strings print as "null", which cannot be told apart from a field that holds the
         // text "null".
         objString.append(this.operation);
         objString.append(",\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("configVersion = ");
         objString.append(this.configVersion);
         objString.append(",\n");
         objString.append("allocationInfo = ");
         // The nested allocation is printed as class name, "@" and its hashCode in hex rather than
         // through its own toString, so this output stays one level deep. Its reservation does not
         // appear here; print allocationInfo separately to see it.
         if (this.allocationInfo == null) {
            objString.append("null");
         } else {
            objString.append(this.allocationInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.allocationInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("description = ");
         objString.append(this.description);
         objString.append("\n");

         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   // One vNIC's share of a pool. vm and vnicKey lack @optional on their getters and so are
   // required in the data form; reservation may be left null.
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   @wsdlName("DvsVnicAllocatedResource")
   @data
   @propertyOrder({"vm",
      "vnicKey",
      "reservation"
   })
   public static class VnicAllocatedResource extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Virtual machine that consumes the vNIC resource.
       */
      public ManagedObjectReference vm;

      /**
       * Device key from VirtualEthernetCard, which shares the resources from
       * the vnic resource pool.
       */
      public String vnicKey;

      /**
       * Capacity reserved by this virtual machine. In Mbps.
       */
      public Long reservation;

      // All fields start null; vm and vnicKey must be set before this is sent, since their
      // accessors carry no @optional mark.
      public VnicAllocatedResource() {
      }

      public VnicAllocatedResource(
         ManagedObjectReference vm,
         String vnicKey,
         Long reservation
      ) {
         // The reference is stored without checking that it points to a VirtualMachine;
         // @managedObjectType on the accessors only declares the expected type.
         this.vm = vm;
         this.vnicKey = vnicKey;
         this.reservation = reservation;
      }

      /**
       * Virtual machine that consumes the vNIC resource.
       *  */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public ManagedObjectReference getVm() {
         return this.vm;
      }

      /**
       * @see #getVm
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setVm(ManagedObjectReference vm) {
         // Any ManagedObjectReference is accepted, including null, although the property carries
         // no @optional mark.
         this.vm = vm;
      }

      /**
       * Device key from VirtualEthernetCard, which shares the resources from
       * the vnic resource pool.
       *  */
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public String getVnicKey() {
         return this.vnicKey;
      }

      /**
       * @see #getVnicKey
       */
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setVnicKey(String vnicKey) {
         this.vnicKey = vnicKey;
      }

      /**
       * Capacity reserved by this virtual machine. In Mbps.
       *  */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public Long getReservation() {
         return this.reservation;
      }

      /**
       * @see #getReservation
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setReservation(Long reservation) {
         this.reservation = reservation;
      }

      // Prints vm, vnicKey and reservation, then the inherited fields.
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.VnicAllocatedResource");
         objString.append(":\n");
         objString.append("vm = ");
         // As with allocationInfo, the VM reference is shown only as class name and hex hash code,
         // not as the object it points to, so two dumps differing only in VM show different hashes
         // and no readable identifier.
         if (this.vm == null) {
            objString.append("null");
         } else {
            objString.append(this.vm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vm.hashCode()));
         }
         objString.append(",\n");
         objString.append("vnicKey = ");
         objString.append(this.vnicKey);
         objString.append(",\n");
         objString.append("reservation = ");
         objString.append(this.reservation);
         objString.append("\n");

         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Runtime information for vnic network resource pool.
    */
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   @wsdlName("DvsVmVnicNetworkResourcePoolRuntimeInfo")
   @data
   @propertyOrder({"key",
      "name",
      "capacity",
      "usage",
      "available",
      "status",
      "allocatedResource"
   })
   public static class RuntimeInfo extends DynamicDataImpl {
      // Figures here mix types: capacity, usage and available are Integer, while the reservations
      // in ResourceAllocation and VnicAllocatedResource are Long. Convert explicitly when
      // comparing them, and check each for null before unboxing.
      private static final long serialVersionUID = 1L;

      /**
       * Unique identifier for this instance of this class (cannot be null or
       * empty).
       */
      public String key;

      /**
       * Name of the pool.
       */
      public String name;

      /**
       * Available reservation for computation, in Mbps.
       */
      public Integer capacity;

      /**
       * Reserved resources for consumption by virtual machines on vNICs
       * connected to DVS. For fixed allocation pool, usage equals reservation.
       */
      public Integer usage;

      /**
       * Reservation, still available, or not assigned to any virtual machine
       * or virtual machine resource pool. Expandable reservation can grow
       * beyond this limit based on parent's available resources. In Mbps.
       */
      public Integer available;

      /**
       * A network resource pool has the status of gray, green, yellow, and
       * red. Gray color indicates unknown status, green color implies that
       * things are fine, yellow implies that there is some problem with this
       * node, and red implies definitely a problem with this node. No alarms
       * are set for any health related issues on this resource pool.
       */
      public String status;

      /**
       * Resource usage of network resource pool and child vnic resource pool
       * that use those network resources.
       */
      public VnicAllocatedResource [] allocatedResource;

      // Leaves key and status null although neither is marked @optional; set both before use.
      public RuntimeInfo() {
      }

      public RuntimeInfo(
         String key,
         String name,
         Integer capacity,
         Integer usage,
         Integer available,
         String status,
         VnicAllocatedResource [] allocatedResource
      ) {
         this.key = key;
         this.name = name;
         this.capacity = capacity;
         this.usage = usage;
         this.available = available;
         this.status = status;
         // The caller's array is stored as is, not copied, so later writes to that array show
         // through this object and through getAllocatedResource.
         this.allocatedResource = allocatedResource;
      }

      /**
       * Unique identifier for this instance of this class (cannot be null or
       * empty).
       *  */
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public String getKey() {
         return this.key;
      }

      /**
       * @see #getKey
       */
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * Name of the pool.
       *  */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public String getName() {
         return this.name;
      }

      /**
       * @see #getName
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Available reservation for computation, in Mbps.
       *  */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public Integer getCapacity() {
         return this.capacity;
      }

      /**
       * @see #getCapacity
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setCapacity(Integer capacity) {
         this.capacity = capacity;
      }

      /**
       * Reserved resources for consumption by virtual machines on vNICs
       * connected to DVS. For fixed allocation pool, usage equals reservation.
       *  */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public Integer getUsage() {
         return this.usage;
      }

      /**
       * @see #getUsage
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setUsage(Integer usage) {
         this.usage = usage;
      }

      /**
       * Reservation, still available, or not assigned to any virtual machine
       * or virtual machine resource pool. Expandable reservation can grow
       * beyond this limit based on parent's available resources. In Mbps.
       *  */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public Integer getAvailable() {
         return this.available;
      }

      /**
       * @see #getAvailable
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setAvailable(Integer available) {
         this.available = available;
      }

      /**
       * A network resource pool has the status of gray, green, yellow, and
       * red. Gray color indicates unknown status, green color implies that
       * things are fine, yellow implies that there is some problem with this
       * node, and red implies definitely a problem with this node. No alarms
       * are set for any health related issues on this resource pool.
       *  */
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public String getStatus() {
         return this.status;
      }

      /**
       * @see #getStatus
       */
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setStatus(String status) {
         this.status = status;
      }

      /**
       * Resource usage of network resource pool and child vnic resource pool
       * that use those network resources.
       *  */
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public VnicAllocatedResource [] getAllocatedResource() {
         // Returns the stored array itself, so changing its elements changes this object's state.
         // Null means the list was not set; an empty array means it was set with no entries.
         return this.allocatedResource;
      }

      /**
       * @see #getAllocatedResource
       */
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.dev.class)
      public void setAllocatedResource(VnicAllocatedResource [] allocatedResource) {
         // Stores the given reference; the same array is shared with the caller, and null and an
         // empty array remain distinct values here.
         this.allocatedResource = allocatedResource;
      }

      // Prints scalar fields directly; the allocatedResource array is printed as a single array
      // reference.
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.RuntimeInfo");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("capacity = ");
         objString.append(this.capacity);
         objString.append(",\n");
         objString.append("usage = ");
         objString.append(this.usage);
         objString.append(",\n");
         objString.append("available = ");
         objString.append(this.available);
         objString.append(",\n");
         objString.append("status = ");
         objString.append(this.status);
         objString.append(",\n");
         objString.append("allocatedResource = ");
         // Arrays do not override toString, so this prints the array's type and hash (for example
         // "[Lcom...VnicAllocatedResource;@1b6d3586"), not its elements; a null array prints
         // "null". Iterate the array to log each allocated resource.
         objString.append(this.allocatedResource);
         objString.append("\n");

         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Unique identifier for this instance of this class (cannot be null or
    * empty). This cannot be null or empty string.
    */
   public String key;

   /**
    * Userdefined name of the pool. Names of pools can be the same at any one
    * level. They do not have to be unique at a given level.
    */
   public String name;

   /**
    * Userdefined description of the pool. The description can be null or
    * empty string.
    */
   public String description;

   /**
    * The network resource pool information provided in a reconfigure operation
    * must be based on the configuration version, in order to catch
    * simultaneous updates to the configuration by multiple clients. In event
    * of version mismatch, the reconfigure operation fails and prompts user to
    * get latest config version. Reconfigure operation is allowed only if the
    * configVersion is newer or same as the latest configVersion at the
    * VirtualCenter.
    */
   public String configVersion;

   /**
    * A network resource pool has a reservation and a limit. The reservation on
    * a VirtualEthernetCard is limited by this reservation for the user defined
    * network resource pool. Reservation is protected by admission control and
    * enforced via the scheduler, which assures that sum of reservations for
    * the pool doesn't exceed the reservation for the user-defined pool. For
    * user-defined network resource pools, min = max.
    */
   public ResourceAllocation allocationInfo;

   // Leaves key and configVersion null, and both lack @optional; the field comment on key also
   // rules out null or empty.
   public VmVnicNetworkResourcePool() {
   }

   // Parameter order matches @propertyOrder (key, name, description, configVersion,
   // allocationInfo). Four adjacent String parameters make positional mix-ups compile without
   // error.
   public VmVnicNetworkResourcePool(
      String key,
      String name,
      String description,
      String configVersion,
      ResourceAllocation allocationInfo
   ) {
      this.key = key;
      this.name = name;
      this.description = description;
      this.configVersion = configVersion;
      this.allocationInfo = allocationInfo;
   }

   /**
    * Unique identifier for this instance of this class (cannot be null or
    * empty). This cannot be null or empty string.
    *  */
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   public String getKey() {
      return this.key;
   }

   /**
    * @see #getKey
    */
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Userdefined name of the pool. Names of pools can be the same at any one
    * level. They do not have to be unique at a given level.
    *  */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   public String getName() {
      return this.name;
   }

   /**
    * @see #getName
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Userdefined description of the pool. The description can be null or
    * empty string.
    *  */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * @see #getDescription
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * The network resource pool information provided in a reconfigure operation
    * must be based on the configuration version, in order to catch
    * simultaneous updates to the configuration by multiple clients. In event
    * of version mismatch, the reconfigure operation fails and prompts user to
    * get latest config version. Reconfigure operation is allowed only if the
    * configVersion is newer or same as the latest configVersion at the
    * VirtualCenter.
    *  */
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   public String getConfigVersion() {
      return this.configVersion;
   }

   /**
    * @see #getConfigVersion
    */
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   public void setConfigVersion(String configVersion) {
      this.configVersion = configVersion;
   }

   /**
    * A network resource pool has a reservation and a limit. The reservation on
    * a VirtualEthernetCard is limited by this reservation for the user defined
    * network resource pool. Reservation is protected by admission control and
    * enforced via the scheduler, which assures that sum of reservations for
    * the pool doesn't exceed the reservation for the user-defined pool. For
    * user-defined network resource pools, min = max.
    *  */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   public ResourceAllocation getAllocationInfo() {
      return this.allocationInfo;
   }

   /**
    * @see #getAllocationInfo
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.dev.class)
   public void setAllocationInfo(ResourceAllocation allocationInfo) {
      this.allocationInfo = allocationInfo;
   }

   // Field order in this text follows @propertyOrder, not the declaration order of the fields.
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("description = ");
      objString.append(this.description);
      objString.append(",\n");
      objString.append("configVersion = ");
      objString.append(this.configVersion);
      objString.append(",\n");
      objString.append("allocationInfo = ");
      // Same shallow rendering as in ConfigSpec: a set allocation shows as a class name with a hex
      // hash code, so this text cannot be used to compare reservations between two pools.
      if (this.allocationInfo == null) {
         objString.append("null");
      } else {
         objString.append(this.allocationInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.allocationInfo.hashCode()));
      }
      // The last own field ends with "\n" and no comma, unlike the ",\n" used between fields, so
      // the "inherited from" line starts cleanly.
      objString.append("\n");

      objString.append("inherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
