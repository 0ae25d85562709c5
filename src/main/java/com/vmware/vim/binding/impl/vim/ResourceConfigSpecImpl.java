package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.NetworkBandwidthAllocationInfo;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * The specification for configuring the resources of an entity.
 */
public class ResourceConfigSpecImpl extends ResourceConfigSpec {

   /**
    * Fixed at 1; changing it breaks deserializing earlier forms of this class.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * With the no-argument constructor every field starts null, including entity and changeVersion.
    */
   private ManagedObjectReference entity;
   
   private String changeVersion;
   
   private Calendar lastModified;
   
   private ResourceAllocationInfo cpuAllocation;
   
   private ResourceAllocationInfo memoryAllocation;
   
   private NetworkBandwidthAllocationInfo[] networkBandwidthAllocation;
   
   public ResourceConfigSpecImpl() {
   }
   
   /**
    * The Calendar and the array are stored by reference. Mutating either after construction
    * changes this spec.
    */
   public ResourceConfigSpecImpl(ManagedObjectReference entity, String changeVersion, Calendar lastModified, ResourceAllocationInfo cpuAllocation, ResourceAllocationInfo memoryAllocation, NetworkBandwidthAllocationInfo[] networkBandwidthAllocation) {
      this.entity = entity;
      this.changeVersion = changeVersion;
      this.lastModified = lastModified;
      this.cpuAllocation = cpuAllocation;
      this.memoryAllocation = memoryAllocation;
      this.networkBandwidthAllocation = networkBandwidthAllocation;
   }
   
   @Override
   public ManagedObjectReference getEntity() {
      return entity;
   }
   
   @Override
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }
   
   @Override
   public String getChangeVersion() {
      return changeVersion;
   }
   
   @Override
   public void setChangeVersion(String changeVersion) {
      this.changeVersion = changeVersion;
   }
   
   @Override
   public Calendar getLastModified() {
      return lastModified;
   }
   
   @Override
   public void setLastModified(Calendar lastModified) {
      this.lastModified = lastModified;
   }
   
   @Override
   public ResourceAllocationInfo getCpuAllocation() {
      return cpuAllocation;
   }
   
   @Override
   public void setCpuAllocation(ResourceAllocationInfo cpuAllocation) {
      this.cpuAllocation = cpuAllocation;
   }
   
   @Override
   public ResourceAllocationInfo getMemoryAllocation() {
      return memoryAllocation;
   }
   
   @Override
   public void setMemoryAllocation(ResourceAllocationInfo memoryAllocation) {
      this.memoryAllocation = memoryAllocation;
   }
   
   /**
    * Returns the stored array itself, so writes into it change this object. Null and an empty
    * array are distinct values here.
    */
   @Override
   public NetworkBandwidthAllocationInfo[] getNetworkBandwidthAllocation() {
      return networkBandwidthAllocation;
   }
   
   /**
    * Keeps the caller's array as is; no copy is made.
    */
   @Override
   public void setNetworkBandwidthAllocation(NetworkBandwidthAllocationInfo[] networkBandwidthAllocation) {
      this.networkBandwidthAllocation = networkBandwidthAllocation;
   }

   @Override
   public String toString() {
      // 12 * 20 gives a 240-character starting capacity. It is a hint only, and the builder grows.
      StringBuilder objString = new StringBuilder(12 * 20);
      objString.append("com.vmware.vim.binding.impl.vim.ResourceConfigSpecImpl");
      objString.append(":\n");
      objString.append("entity = ");
      // The reference prints as its class name and hex hash code, not its value.
      if (entity == null) {
         objString.append("null");
      } else {
         objString.append(entity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(entity.hashCode()));
      }
      objString.append(",\n");
      objString.append("changeVersion = ");
      objString.append(changeVersion);
      objString.append(",\n");
      // Appends Calendar.toString(), which lists every calendar field, so this line is long. Null
      // prints "null".
      objString.append("lastModified = ");
      objString.append(lastModified);
      objString.append(",\n");
      objString.append("cpuAllocation = ");
      if (cpuAllocation == null) {
         objString.append("null");
      } else {
         objString.append(cpuAllocation.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(cpuAllocation.hashCode()));
      }
      objString.append(",\n");
      objString.append("memoryAllocation = ");
      if (memoryAllocation == null) {
         objString.append("null");
      } else {
         objString.append(memoryAllocation.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(memoryAllocation.hashCode()));
      }
      objString.append(",\n");
      objString.append("networkBandwidthAllocation = ");
      // An array appended like this prints its type and hash code, not its elements.
      objString.append(networkBandwidthAllocation);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
