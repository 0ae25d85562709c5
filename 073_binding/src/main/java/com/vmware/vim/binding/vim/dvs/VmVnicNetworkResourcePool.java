package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The DVSVmVnicNetworkResourcePool data object captures the meta information for resource pool.
 * <p> A resource pool has a key, an optional name and description, a configuration 
 * version and optional resource allocation information.
 */
@wsdlName("DVSVmVnicNetworkResourcePool")
@data
@propertyOrder(value = {
   "key",
   "name",
   "description",
   "configVersion",
   "allocationInfo"
})
@versionClass(dev.class)
public interface VmVnicNetworkResourcePool extends DynamicData {

   /**
    * Required field: Key of the resource pool.
    * <p>
    * It is used to identify the resource pool to edit as well.
    * @return String
    */
   @versionClass(dev.class)
   public String getKey();

   /**
    * Required field: Key of the resource pool.
    * <p>
    * It is used to identify the resource pool to edit as well.
    * @param key
    */
   @versionClass(dev.class)
   public void setKey(String key);

   /**
    * Optional field: Name of the resource pool.
    * @return String
    */
   @optional
   @versionClass(dev.class)
   public String getName();

   /**
    * Optional field: Name of the resource pool.
    * @param name
    */
   @optional
   @versionClass(dev.class)
   public void setName(String name);

   /**
    * Optional field: Description of the resource pool.
    * @return String
    */
   @optional
   @versionClass(dev.class)
   public String getDescription();

   /**
    * Optional field: Description of the resource pool.
    * @param description
    */
   @optional
   @versionClass(dev.class)
   public void setDescription(String description);

   /**
    * Required field: Configuration version of the resource pool.
    * <p>
    * The field is used to validate in resource pool editing.
    * @return String
    */
   @versionClass(dev.class)
   public String getConfigVersion();

   /**
    * Required field: Configuration version of the resource pool.
    * <p>
    * The field is used to validate in resource pool editing.
    * @param configVersion
    */
   @versionClass(dev.class)
   public void setConfigVersion(String configVersion);

   /**
    * Optional field: Resource allocation information for the resource pool
    * @return ResourceAllocation
    */
   @optional
   @versionClass(dev.class)
   public ResourceAllocation getAllocationInfo();

   /**
    * Optional field: Resource allocation information for the resource pool
    * @param allocationInfo
    */
   @optional
   @versionClass(dev.class)
   public void setAllocationInfo(ResourceAllocation allocationInfo);


   // key and status are required. capacity, usage and available are optional Integers and may each
   // be null.
   @wsdlName("DvsVmVnicNetworkResourcePoolRuntimeInfo")
   @data
   @propertyOrder(value = {
      "key",
      "name",
      "capacity",
      "usage",
      "available",
      "status",
      "allocatedResource"
   })
   @versionClass(dev.class)
   public static interface RuntimeInfo extends DynamicData {

      @versionClass(dev.class)
      public String getKey();

      @versionClass(dev.class)
      public void setKey(String key);

      @optional
      @versionClass(dev.class)
      public String getName();

      @optional
      @versionClass(dev.class)
      public void setName(String name);

      @optional
      @versionClass(dev.class)
      public Integer getCapacity();

      @optional
      @versionClass(dev.class)
      public void setCapacity(Integer capacity);

      @optional
      @versionClass(dev.class)
      public Integer getUsage();

      @optional
      @versionClass(dev.class)
      public void setUsage(Integer usage);

      @optional
      @versionClass(dev.class)
      public Integer getAvailable();

      @optional
      @versionClass(dev.class)
      public void setAvailable(Integer available);

      @versionClass(dev.class)
      public String getStatus();

      @versionClass(dev.class)
      public void setStatus(String status);

      // Optional list, so it is null when no resource is reported rather than guaranteed to be
      // empty.
      @list
      @optional
      @versionClass(dev.class)
      public VnicAllocatedResource[] getAllocatedResource();

      @list
      @optional
      @versionClass(dev.class)
      public void setAllocatedResource(VnicAllocatedResource allocatedResource[]);
   }

   /**
    * Allocated vNIC resource for the pool.
    * <p>
    * This is the resource allocated together with a VM and its vnic.
    */
   @wsdlName("DvsVnicAllocatedResource")
   @data
   @propertyOrder(value = {
      "vm",
      "vnicKey",
      "reservation"
   })
   @versionClass(dev.class)
   public static interface VnicAllocatedResource extends DynamicData {

      // The reference is restricted to the VirtualMachine managed object type. It is required, and
      // together with vnicKey it identifies the vNIC.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(dev.class)
      public ManagedObjectReference getVm();

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(dev.class)
      public void setVm(ManagedObjectReference vm);

      @versionClass(dev.class)
      public String getVnicKey();

      @versionClass(dev.class)
      public void setVnicKey(String vnicKey);

      // Optional Long, so a missing reservation is null rather than 0.
      @optional
      @versionClass(dev.class)
      public Long getReservation();

      @optional
      @versionClass(dev.class)
      public void setReservation(Long reservation);
   }

   /**
    * DVSVmVnicResourcePoolConfigSpec captures user specified configuration information of a resource pool.
    * <p>
    * Required fields: operation
    * Optional fields: key, configVersion, allocationInfo, name, description
    */
   @wsdlName("DvsVmVnicResourcePoolConfigSpec")
   @data
   @propertyOrder(value = {
      "operation",
      "key",
      "configVersion",
      "allocationInfo",
      "name",
      "description"
   })
   @versionClass(dev.class)
   public static interface ConfigSpec extends DynamicData {

      // operation is the only required field of this spec. key and configVersion are optional
      // here, although both are required on the pool itself.
      @versionClass(dev.class)
      public String getOperation();

      @versionClass(dev.class)
      public void setOperation(String operation);

      // Optional in the spec, unlike the pool's required key.
      @optional
      @versionClass(dev.class)
      public String getKey();

      @optional
      @versionClass(dev.class)
      public void setKey(String key);

      // Optional in the spec, unlike the pool's required configVersion.
      @optional
      @versionClass(dev.class)
      public String getConfigVersion();

      @optional
      @versionClass(dev.class)
      public void setConfigVersion(String configVersion);

      @optional
      @versionClass(dev.class)
      public ResourceAllocation getAllocationInfo();

      @optional
      @versionClass(dev.class)
      public void setAllocationInfo(ResourceAllocation allocationInfo);

      @optional
      @versionClass(dev.class)
      public String getName();

      @optional
      @versionClass(dev.class)
      public void setName(String name);

      @optional
      @versionClass(dev.class)
      public String getDescription();

      @optional
      @versionClass(dev.class)
      public void setDescription(String description);
   }

   /**
    * vDS vnic resource allocation information for the resource pool specified by user.
    * <p>
    * It holds the reservation of the resource pool.
    */
   @wsdlName("DvsVmVnicResourceAllocation")
   @data
   @propertyOrder(value = {
      "reservation"
   })
   @versionClass(dev.class)
   public static interface ResourceAllocation extends DynamicData {

      // Optional Long, so null marks an unset reservation, which is distinct from a reservation of
      // 0.
      @optional
      @versionClass(dev.class)
      public Long getReservation();

      @optional
      @versionClass(dev.class)
      public void setReservation(Long reservation);
   }
}
