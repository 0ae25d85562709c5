package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.vApp.IpPool;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The IpPoolManager managed object implements the IpPool management.
 */
@managed
@versionClass(version5.class)
@wsdlName("IpPoolManager")
public interface IpPoolManager extends ManagedObject {
   /**
    * Get the list of configured IP pools.
    *
    * @param dc Datacenter object used to identify the pool owner.
    * @return List of IP pools
    *
    */
   @wsdlName("QueryIpPools")
   @optional
   IpPool[] queryIpPools(
      ManagedObjectReference dc
   );

   /**
    * Non-blocking variant: Get the list of configured IP pools.
    *
    * @param dc Datacenter object used to identify the pool owner.
    * @param _done The callback object to be notified of result.
    */
   @versionClass(version5.class)
   @wsdlName("QueryIpPools")
   @list
   void queryIpPools(
      @name("dc")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @privilege("System.Read")
      ManagedObjectReference dc,
      @optional
      @list
      Future<IpPool[]> _done
   );

   /**
    * Create a new IP pool.
    *
    * @param dc Datacenter object used to identify the pool owner.
    * @param pool IP pool description
    * @return Returns the created IP pool id
    *
    */
   @wsdlName("CreateIpPool")
   int createIpPool(
      ManagedObjectReference dc,
      IpPool pool
   );

   /**
    * Non-blocking variant: Create a new IP pool.
    *
    * @param dc Datacenter object used to identify the pool owner.
    * @param pool IP pool description
    * @param _done The callback object to be notified of result.
    *
    */
   @versionClass(version5.class)
   @wsdlName("CreateIpPool")
   void createIpPool(
      @name("dc")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @privilege("Datacenter.IpPoolConfig")
      ManagedObjectReference dc,
      @name("pool")
      @versionClass(version5.class)
      IpPool pool,
      Future<Integer> _done
   );

   /**
    * Update an existing IP pool.
    *
    * @param dc Datacenter object used to identify the pool owner.
    * @param pool IP pool description
    *
    */
   @wsdlName("UpdateIpPool")
   void updateIpPool(
      ManagedObjectReference dc,
      IpPool pool
   );

   /**
    * Non-blocking variant: Update an existing IP pool.
    *
    * @param dc Datacenter object used to identify the pool owner.
    * @param pool IP pool description
    *
    * @param _done The callback object to be notified of result.
    *
    */
   @versionClass(version5.class)
   @wsdlName("UpdateIpPool")
   void updateIpPool(
      @name("dc")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @privilege("Datacenter.IpPoolConfig")
      ManagedObjectReference dc,
      @name("pool")
      @versionClass(version5.class)
      IpPool pool,
      Future<Void> _done
   );

   /**
    * Destroy an existing IP pool.
    *
    * @param dc Datacenter object used to identify the pool owner.
    * @param id IP pool id
    * @param force network limit check indicator
    *
    * @throws InvalidState
    * 
    */
   @wsdlName("DestroyIpPool")
   void destroyIpPool(
      ManagedObjectReference dc,
      int id,
      boolean force
   ) throws
      InvalidState;

   /**
    * Non-blocking variant: Destroy an existing IP pool.
    *
    * @param dc Datacenter object used to identify the pool owner.
    * @param id IP pool id
    * @param force network limit check indicator
    *
    * @param _done The callback object to be notified of result.
    *
    */
   @versionClass(version5.class)
   @wsdlName("DestroyIpPool")
   @faults("InvalidState")
   void destroyIpPool(
      @name("dc")
      @versionClass(version5.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @privilege("Datacenter.IpPoolConfig")
      ManagedObjectReference dc,
      @name("id")
      @versionClass(version5.class)
      int id,
      @name("force")
      @versionClass(version5.class)
      boolean force,
      Future<Void> _done
   );

   /**
    * Allocate an IPv4 address from the given pool.
    *
    * @param dc The Datacenter object used to identify the pool owner.
    * @param poolId The id of the IpPool from which to allocate the address.
    * @param allocationId The id of the address allocation.
    *
    */
   @wsdlName("AllocateIpv4Address")
   String allocateIpv4Address(
      ManagedObjectReference dc,
      int poolId,
      String allocationId
   );

   /**
    * Non-blocking variant: Allocate an IPv4 address from the given pool.
    *
    * @param dc The Datacenter object used to identify the pool owner.
    * @param poolId The id of the IpPool from which to allocate the address.
    * @param allocationId The id of the address allocation.
    *
    * @param _done The callback object to be notified of result.
    *
    */
   @versionClass(version8.class)
   @wsdlName("AllocateIpv4Address")
   @privilege("dynamic")
   void allocateIpv4Address(
      @name("dc")
      @versionClass(version8.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      ManagedObjectReference dc,
      @name("poolId")
      @versionClass(version8.class)
      int poolId,
      @name("allocationId")
      @versionClass(version8.class)
      String allocationId,
      Future<String> _done
   );

   /**
    * Allocate an IPv6 address from the given pool.
    *
    * @param dc The Datacenter object used to identify the pool owner.
    * @param poolId The id of the IpPool from which to allocate the address.
    * @param allocationId The id of the address allocation.
    *
    */
   @wsdlName("AllocateIpv6Address")
   String allocateIpv6Address(
      ManagedObjectReference dc,
      int poolId,
      String allocationId
   );

   /**
    * Non-blocking variant: Allocate an IPv6 address from the given pool.
    *
    * @param dc The Datacenter object used to identify the pool owner.
    * @param poolId The id of the IpPool from which to allocate the address.
    * @param allocationId The id of the address allocation.
    *
    * @param _done The callback object to be notified of result.
    *
    */
   @versionClass(version8.class)
   @wsdlName("AllocateIpv6Address")
   @privilege("dynamic")
   void allocateIpv6Address(
      @name("dc")
      @versionClass(version8.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      ManagedObjectReference dc,
      @name("poolId")
      @versionClass(version8.class)
      int poolId,
      @name("allocationId")
      @versionClass(version8.class)
      String allocationId,
      Future<String> _done
   );

   /**
    * Release an allocation from the given pool.
    *
    * @param dc The Datacenter object used to identify the pool owner.
    * @param poolId The id of the IpPool from which to release the allocation.
    * @param allocationId The id of the address allocation.
    *
    */
   @wsdlName("ReleaseIpAllocation")
   void releaseIpAllocation(
      ManagedObjectReference dc,
      int poolId,
      String allocationId
   );

   /**
    * Non-blocking variant: Release an allocation from the given pool.
    *
    * @param dc The Datacenter object used to identify the pool owner.
    * @param poolId The id of the IpPool from which to release the allocation.
    * @param allocationId The id of the address allocation.
    *
    * @param _done The callback object to be notified of result.
    *
    */
   @versionClass(version8.class)
   @wsdlName("ReleaseIpAllocation")
   void releaseIpAllocation(
      @name("dc")
      @versionClass(version8.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @privilege("Datacenter.IpPoolReleaseIp")
      ManagedObjectReference dc,
      @name("poolId")
      @versionClass(version8.class)
      int poolId,
      @name("allocationId")
      @versionClass(version8.class)
      String allocationId,
      Future<Void> _done
   );

   /**
    * Query the allocations in the given pool.
    *
    * @param dc The Datacenter object used to identify the pool owner.
    * @param poolId The id of the IpPool from which to query allocations.
    * @param extensionKey Extension key.
    * @return The allocations in the pool.
    *
    */
   @wsdlName("QueryIPAllocations")
   IpAllocation[] queryIPAllocations(
      ManagedObjectReference dc,
      int poolId,
      String extensionKey
   );

   /**
    * Non-blocking variant: Query the allocations in the given pool.
    *
    * @param dc The Datacenter object used to identify the pool owner.
    * @param poolId The id of the IpPool from which to query allocations.
    * @param extensionKey Extension key.
    *
    * @param _done The callback object to be notified of result.
    *
    */
   @versionClass(version8.class)
   @wsdlName("QueryIPAllocations")
   @list
   void queryIPAllocations(
      @name("dc")
      @versionClass(version8.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @privilege("Datacenter.IpPoolQueryAllocations")
      ManagedObjectReference dc,
      @name("poolId")
      @versionClass(version8.class)
      int poolId,
      @name("extensionKey")
      @versionClass(version8.class)
      String extensionKey,
      @list
      Future<IpAllocation[]> _done
   );

   /**
    * Encoding of an allocation of an IP address.
    *
    */
   @versionClass(version8.class)
   @wsdlName("IpPoolManagerIpAllocation")
   @data
   @propertyOrder({ "ipAddress", "allocationId" })
   public static class IpAllocation extends DynamicDataImpl {
      // Fixed stream identifier for Java serialization. Changing it makes instances written under
      // the old value fail to deserialize with InvalidClassException.
      private static final long serialVersionUID = 1L;

      /** The allocated address. */
      public String ipAddress;

      /** The id associated with the allocation. */
      public String allocationId;

      // Leaves ipAddress and allocationId null. They are filled afterwards through the setters or
      // the public fields, which hold the same state.
      public IpAllocation() {
      }

      // Parameters follow the @propertyOrder of the class: ipAddress, then allocationId. Both are
      // String, so a call with the two swapped still compiles and gives an allocation that reports
      // the id as its address. Objects of this type are the elements of the array returned by
      // queryIPAllocations.
      public IpAllocation(
         String ipAddress,
         String allocationId
      ) {
         // Values are stored as given, with no check on format, emptiness or null.
         this.ipAddress = ipAddress;
         this.allocationId = allocationId;
      }

      /**
       * @return The allocated address.
       *
       */
      @versionClass(version8.class)
      public String getIpAddress() {
         // Returns the field itself. A direct write to the public field shows up here too, because
         // no separate copy is kept.
         return this.ipAddress;
      }

      /**
       * Sets the property value.
       *
       * @param ipAddress The allocated address.
       *
       */
      @versionClass(version8.class)
      public void setIpAddress(
         String ipAddress
      ) {
         this.ipAddress = ipAddress;
      }

      /**
       * @return The id associated with the allocation.
       *
       */
      @versionClass(version8.class)
      public String getAllocationId() {
         return this.allocationId;
      }

      /**
       * Sets the property value.
       *
       * @param allocationId The id associated with the allocation.
       *
       */
      @versionClass(version8.class)
      public void setAllocationId(
         String allocationId
      ) {
         this.allocationId = allocationId;
      }

      @Override
      public String toString() {
         // The capacity of 80 is only a starting size. The builder grows as needed, so long values
         // are never cut. Fields come first, in @propertyOrder order and one per line, followed by
         // the superclass text after "inherited from ". A null field prints as the word null, so a
         // default-constructed instance gives the lines "ipAddress = null," and "allocationId =
         // null".
         final StringBuilder objString = new StringBuilder(80)
            .append("com.vmware.vim.binding.vim.IpPoolManager.IpAllocation")
            .append(":\n")
            .append("ipAddress = ")
            .append(this.ipAddress)
            .append(",\n")
            .append("allocationId = ")
            .append(this.allocationId)
            .append("\n")
            .append("inherited from ")
            .append(super.toString());
         return objString.toString();
      }
   }
}
