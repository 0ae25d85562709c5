/*
 * Holds plain data records for a network resource pool of virtual NICs: the pool's settings, its
 * runtime figures, per-NIC reservations, a change spec and a reservation amount. Each record is a
 * static class extending a matching type from the binding package. Each is a mutable bean with a
 * no-arg constructor for filling by setters and a full constructor that assigns every field. The
 * pool and the change spec point at a ResourceAllocation, and runtime info holds an array of
 * VnicAllocatedResource, so instances nest, but no method checks or links them. Every toString
 * lists its own fields, then appends the superclass's toString.
 */
package com.vmware.vim.binding.impl.vim.dvs;

/**
 * Covers this class and all of its nested classes, so no warning is reported for any code in the
 * file.
 */
@SuppressWarnings("all")
public class VmVnicNetworkResourcePoolImpl extends com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool {
   /**
    * Fixed at 1 so Java serialization does not derive a version from the class shape; each nested
    * class declares the same value.
    */
   private static final long serialVersionUID = 1L; 

   /**
    * Stored exactly as given: no setter or constructor in the file validates input, so any field
    * may be null or empty.
    */
   private java.lang.String key;

   private java.lang.String name;

   private java.lang.String description;

   private java.lang.String configVersion;

   private com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ResourceAllocation allocationInfo;

   /**
    * Leaves every field null; the object is meant to be filled through the setters afterwards.
    */
   public VmVnicNetworkResourcePoolImpl() {
   }

   /**
    * Four of the five parameters are String, so passing key, name, description and configVersion
    * in the wrong order still compiles and silently swaps fields.
    */
   public VmVnicNetworkResourcePoolImpl(
         java.lang.String key,
         java.lang.String name,
         java.lang.String description,
         java.lang.String configVersion,
         com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ResourceAllocation allocationInfo) {
      this.key = key;
      this.name = name;
      this.description = description;
      this.configVersion = configVersion;
      this.allocationInfo = allocationInfo;
   }

   public java.lang.String getKey() {
      return this.key;
   }

   public void setKey(java.lang.String key) {
      this.key = key;
   }

   public java.lang.String getName() {
      return this.name;
   }

   public void setName(java.lang.String name) {
      this.name = name;
   }

   public java.lang.String getDescription() {
      return this.description;
   }

   public void setDescription(java.lang.String description) {
      this.description = description;
   }

   public java.lang.String getConfigVersion() {
      return this.configVersion;
   }

   public void setConfigVersion(java.lang.String configVersion) {
      this.configVersion = configVersion;
   }

   public com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ResourceAllocation getAllocationInfo() {
      return this.allocationInfo;
   }

   public void setAllocationInfo(com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ResourceAllocation allocationInfo) {
      this.allocationInfo = allocationInfo;
   }

   /**
    * Builds a multi-line dump with one "field = value" pair per line, separated by ",\n". Null
    * String fields print as the text "null", because StringBuilder.append(String) writes that for
    * null. The 200 capacity is only a starting size; the builder grows as needed.
    */
   public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder(200);
      result.append("com.vmware.vim.binding.impl.vim.dvs.VmVnicNetworkResourcePoolImpl");
      result.append(":\n");
      result.append("key");
      result.append(" = ");
      result.append(this.key);
      result.append(",\n");
      result.append("name");
      result.append(" = ");
      result.append(this.name);
      result.append(",\n");
      result.append("description");
      result.append(" = ");
      result.append(this.description);
      result.append(",\n");
      result.append("configVersion");
      result.append(" = ");
      result.append(this.configVersion);
      result.append(",\n");
      result.append("allocationInfo");
      result.append(" = ");
      // Prints only the class name and hashCode in hex, such as "SomeClass@1f", instead of calling
      // the nested object's own toString, so the dump stays one level deep.
      if (this.allocationInfo == null) {
         result.append("null");
      } else {
         result.append(this.allocationInfo.getClass().getName());
         result.append("@");
         result.append(java.lang.Integer.toHexString(this.allocationInfo.hashCode()));
      }
      result.append("\n");
      // The parent's toString goes last, after the text "inherited from ", so any parent fields
      // appear after this class's own.
      result.append("inherited from ").append(super.toString());
      return result.toString();
   }

   /**
    * Runtime snapshot of a pool: key and name, three boxed Integer figures, a status string and
    * the per-NIC allocations. The code does not relate capacity, usage and available; none is
    * computed from the others, and nothing keeps them consistent.
    */
   public static class RuntimeInfoImpl extends com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.RuntimeInfo {
      private static final long serialVersionUID = 1L; 

      private java.lang.String key;

      private java.lang.String name;

      /**
       * Boxed so an unset figure is null, which differs from 0; unboxing a null from the getter
       * into an int throws NullPointerException.
       */
      private java.lang.Integer capacity;

      private java.lang.Integer usage;

      private java.lang.Integer available;

      private java.lang.String status;

      /**
       * Holds the array reference passed in, not a copy.
       */
      private com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.VnicAllocatedResource[] allocatedResource;

      public RuntimeInfoImpl() {
      }

      /**
       * capacity, usage and available are adjacent Integer parameters, so a mix-up in their order
       * compiles without error.
       */
      public RuntimeInfoImpl(
            java.lang.String key,
            java.lang.String name,
            java.lang.Integer capacity,
            java.lang.Integer usage,
            java.lang.Integer available,
            java.lang.String status,
            com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.VnicAllocatedResource[] allocatedResource) {
         this.key = key;
         this.name = name;
         this.capacity = capacity;
         this.usage = usage;
         this.available = available;
         this.status = status;
         this.allocatedResource = allocatedResource;
      }

      public java.lang.String getKey() {
         return this.key;
      }

      public void setKey(java.lang.String key) {
         this.key = key;
      }

      public java.lang.String getName() {
         return this.name;
      }

      public void setName(java.lang.String name) {
         this.name = name;
      }

      public java.lang.Integer getCapacity() {
         return this.capacity;
      }

      public void setCapacity(java.lang.Integer capacity) {
         this.capacity = capacity;
      }

      public java.lang.Integer getUsage() {
         return this.usage;
      }

      public void setUsage(java.lang.Integer usage) {
         this.usage = usage;
      }

      public java.lang.Integer getAvailable() {
         return this.available;
      }

      public void setAvailable(java.lang.Integer available) {
         this.available = available;
      }

      public java.lang.String getStatus() {
         return this.status;
      }

      public void setStatus(java.lang.String status) {
         this.status = status;
      }

      public com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.VnicAllocatedResource[] getAllocatedResource() {
         return this.allocatedResource;
      }

      /**
       * Stores the caller's array itself, so later changes to its elements show through
       * getAllocatedResource, and changes made through the getter reach the caller.
       */
      public void setAllocatedResource(com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.VnicAllocatedResource[] allocatedResource) {
         this.allocatedResource = allocatedResource;
      }

      /**
       * Same layout as the outer toString, with seven fields and a starting capacity of 280.
       */
      public java.lang.String toString() {
         java.lang.StringBuilder result = new java.lang.StringBuilder(280);
         result.append("com.vmware.vim.binding.impl.vim.dvs.VmVnicNetworkResourcePoolImpl.RuntimeInfoImpl");
         result.append(":\n");
         result.append("key");
         result.append(" = ");
         result.append(this.key);
         result.append(",\n");
         result.append("name");
         result.append(" = ");
         result.append(this.name);
         result.append(",\n");
         result.append("capacity");
         result.append(" = ");
         result.append(this.capacity);
         result.append(",\n");
         result.append("usage");
         result.append(" = ");
         result.append(this.usage);
         result.append(",\n");
         result.append("available");
         result.append(" = ");
         result.append(this.available);
         result.append(",\n");
         result.append("status");
         result.append(" = ");
         result.append(this.status);
         result.append(",\n");
         result.append("allocatedResource");
         result.append(" = ");
         // The array goes through StringBuilder.append(Object), which gives the array's default
         // form (type code, "@" and hash) rather than its elements, or "null" when unset.
         result.append(this.allocatedResource);
         result.append("\n");
         result.append("inherited from ").append(super.toString());
         return result.toString();
      }
   }

   /**
    * Pairs a VM reference and a NIC key string with a Long reservation.
    */
   public static class VnicAllocatedResourceImpl extends com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.VnicAllocatedResource {
      private static final long serialVersionUID = 1L; 

      private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

      private java.lang.String vnicKey;

      /**
       * Boxed so null can mark an unset reservation, distinct from 0.
       */
      private java.lang.Long reservation;

      public VnicAllocatedResourceImpl() {
      }

      /**
       * Assigns the three fields in declaration order with no checks.
       */
      public VnicAllocatedResourceImpl(
            com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
            java.lang.String vnicKey,
            java.lang.Long reservation) {
         this.vm = vm;
         this.vnicKey = vnicKey;
         this.reservation = reservation;
      }

      public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
         return this.vm;
      }

      public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
         this.vm = vm;
      }

      public java.lang.String getVnicKey() {
         return this.vnicKey;
      }

      public void setVnicKey(java.lang.String vnicKey) {
         this.vnicKey = vnicKey;
      }

      public java.lang.Long getReservation() {
         return this.reservation;
      }

      public void setReservation(java.lang.Long reservation) {
         this.reservation = reservation;
      }

      public java.lang.String toString() {
         java.lang.StringBuilder result = new java.lang.StringBuilder(120);
         result.append("com.vmware.vim.binding.impl.vim.dvs.VmVnicNetworkResourcePoolImpl.VnicAllocatedResourceImpl");
         result.append(":\n");
         result.append("vm");
         result.append(" = ");
         // Uses the same class-name-and-hex-hash form as the outer class's allocationInfo, so the
         // referenced object's own toString is never called.
         if (this.vm == null) {
            result.append("null");
         } else {
            result.append(this.vm.getClass().getName());
            result.append("@");
            result.append(java.lang.Integer.toHexString(this.vm.hashCode()));
         }
         result.append(",\n");
         result.append("vnicKey");
         result.append(" = ");
         result.append(this.vnicKey);
         result.append(",\n");
         result.append("reservation");
         result.append(" = ");
         result.append(this.reservation);
         result.append("\n");
         result.append("inherited from ").append(super.toString());
         return result.toString();
      }
   }

   /**
    * Change request that carries an operation string next to the pool fields key, configVersion,
    * allocationInfo, name and description. The operation value is stored and printed but never
    * interpreted here.
    */
   public static class ConfigSpecImpl extends com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ConfigSpec {
      private static final long serialVersionUID = 1L; 

      private java.lang.String operation;

      private java.lang.String key;

      private java.lang.String configVersion;

      private com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ResourceAllocation allocationInfo;

      private java.lang.String name;

      private java.lang.String description;

      public ConfigSpecImpl() {
      }

      /**
       * Parameter order differs from the outer pool's constructor (operation, key, configVersion,
       * allocationInfo, name, description here; key, name, description, configVersion,
       * allocationInfo there), so copying arguments across by position mixes up fields.
       */
      public ConfigSpecImpl(
            java.lang.String operation,
            java.lang.String key,
            java.lang.String configVersion,
            com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ResourceAllocation allocationInfo,
            java.lang.String name,
            java.lang.String description) {
         this.operation = operation;
         this.key = key;
         this.configVersion = configVersion;
         this.allocationInfo = allocationInfo;
         this.name = name;
         this.description = description;
      }

      public java.lang.String getOperation() {
         return this.operation;
      }

      public void setOperation(java.lang.String operation) {
         this.operation = operation;
      }

      public java.lang.String getKey() {
         return this.key;
      }

      public void setKey(java.lang.String key) {
         this.key = key;
      }

      public java.lang.String getConfigVersion() {
         return this.configVersion;
      }

      public void setConfigVersion(java.lang.String configVersion) {
         this.configVersion = configVersion;
      }

      public com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ResourceAllocation getAllocationInfo() {
         return this.allocationInfo;
      }

      public void setAllocationInfo(com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ResourceAllocation allocationInfo) {
         this.allocationInfo = allocationInfo;
      }

      public java.lang.String getName() {
         return this.name;
      }

      public void setName(java.lang.String name) {
         this.name = name;
      }

      public java.lang.String getDescription() {
         return this.description;
      }

      public void setDescription(java.lang.String description) {
         this.description = description;
      }

      /**
       * Prints fields in declaration order, with allocationInfo reduced to class name and hex hash
       * as in the outer class.
       */
      public java.lang.String toString() {
         java.lang.StringBuilder result = new java.lang.StringBuilder(240);
         result.append("com.vmware.vim.binding.impl.vim.dvs.VmVnicNetworkResourcePoolImpl.ConfigSpecImpl");
         result.append(":\n");
         result.append("operation");
         result.append(" = ");
         result.append(this.operation);
         result.append(",\n");
         result.append("key");
         result.append(" = ");
         result.append(this.key);
         result.append(",\n");
         result.append("configVersion");
         result.append(" = ");
         result.append(this.configVersion);
         result.append(",\n");
         result.append("allocationInfo");
         result.append(" = ");
         if (this.allocationInfo == null) {
            result.append("null");
         } else {
            result.append(this.allocationInfo.getClass().getName());
            result.append("@");
            result.append(java.lang.Integer.toHexString(this.allocationInfo.hashCode()));
         }
         result.append(",\n");
         result.append("name");
         result.append(" = ");
         result.append(this.name);
         result.append(",\n");
         result.append("description");
         result.append(" = ");
         result.append(this.description);
         result.append("\n");
         result.append("inherited from ").append(super.toString());
         return result.toString();
      }
   }

   /**
    * Wraps a single Long reservation; null means unset. The outer pool and ConfigSpecImpl refer to
    * this type, but their toString methods print only its class and hash, so this toString runs
    * only when called directly.
    */
   public static class ResourceAllocationImpl extends com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool.ResourceAllocation {
      private static final long serialVersionUID = 1L; 

      private java.lang.Long reservation;

      public ResourceAllocationImpl() {
      }

      public ResourceAllocationImpl(
            java.lang.Long reservation) {
         this.reservation = reservation;
      }

      public java.lang.Long getReservation() {
         return this.reservation;
      }

      public void setReservation(java.lang.Long reservation) {
         this.reservation = reservation;
      }

      public java.lang.String toString() {
         // Capacity 40 is shorter than the class-name header alone, so the builder grows on the
         // first append; the size is a hint, not a limit.
         java.lang.StringBuilder result = new java.lang.StringBuilder(40);
         result.append("com.vmware.vim.binding.impl.vim.dvs.VmVnicNetworkResourcePoolImpl.ResourceAllocationImpl");
         result.append(":\n");
         result.append("reservation");
         result.append(" = ");
         // A null reservation prints as "null", because StringBuilder.append(Object) writes that
         // for null.
         result.append(this.reservation);
         result.append("\n");
         result.append("inherited from ").append(super.toString());
         return result.toString();
      }
   }
}
