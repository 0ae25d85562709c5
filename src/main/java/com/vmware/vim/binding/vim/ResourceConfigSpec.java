/*
 * Describes the resource settings of one entity: a reference to that entity, a change version
 * string, a modification time, CPU and memory allocation info, and an array of network bandwidth
 * allocations. All six fields are public and mirrored by getters and setters that read or assign
 * them directly, with no validation or copying. The constructor parameters and propertyOrder list
 * the fields in the same order. toString emits one line per field, shows nested objects as class
 * name and hex hash code, and ends with the superclass string.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This class holds the resource allocation of an entity: CPU, memory and
 * network bandwidth, along with change tracking information.
 */
@versionClass(version2.class)
@wsdlName("ResourceConfigSpec")
@data
@propertyOrder({ "entity", "changeVersion", "lastModified", "cpuAllocation", "memoryAllocation", "networkBandwidthAllocation" })
public class ResourceConfigSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Only the accessors for entity, changeVersion, lastModified and networkBandwidthAllocation
   // carry @optional; the CPU and memory allocations do not.
   public ManagedObjectReference entity;
   public String changeVersion;
   // Calendar is mutable and is stored by reference, so later changes to the passed object also
   // change this spec's lastModified.
   public Calendar lastModified;
   public ResourceAllocationInfo cpuAllocation;
   public ResourceAllocationInfo memoryAllocation;
   // Unlike the other fields, this field's accessors are tagged @list and @versionClass(dev.class)
   // instead of version2.
   public NetworkBandwidthAllocationInfo[] networkBandwidthAllocation;

   public ResourceConfigSpec() {
   }

   // Parameters follow propertyOrder. cpuAllocation and memoryAllocation share a type, so swapping
   // them compiles but exchanges the two settings.
   public ResourceConfigSpec(
         ManagedObjectReference entity,
         String changeVersion,
         Calendar lastModified,
         ResourceAllocationInfo cpuAllocation,
         ResourceAllocationInfo memoryAllocation,
         NetworkBandwidthAllocationInfo[] networkBandwidthAllocation) {
      this.entity = entity;
      this.changeVersion = changeVersion;
      this.lastModified = lastModified;
      this.cpuAllocation = cpuAllocation;
      this.memoryAllocation = memoryAllocation;
      this.networkBandwidthAllocation = networkBandwidthAllocation;
   }

   /**
    * Reference to the {@link com.vmware.vim.binding.vim.ManagedEntity} this spec applies to.
    * @return the value associated with {@link #entity}
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getEntity() { return this.entity; }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version2.class)
   public void setEntity(ManagedObjectReference entity) { this.entity = entity; }

   /**
    * The change version of the entity's configuration.
    * @return the value associated with {@link #changeVersion}
    */
   @optional
   @versionClass(version2.class)
   public String getChangeVersion() { return this.changeVersion; }

   @optional
   @versionClass(version2.class)
   public void setChangeVersion(String changeVersion) { this.changeVersion = changeVersion; }

   /**
    * Time of the last modification.
    * @return the value associated with {@link #lastModified}
    */
   @optional
   @versionClass(version2.class)
   public Calendar getLastModified() { return this.lastModified; }

   @optional
   @versionClass(version2.class)
   public void setLastModified(Calendar lastModified) { this.lastModified = lastModified; }

   /**
    * Allocation info for CPU resources.
    * @return the value associated with {@link #cpuAllocation}
    */
   @versionClass(version2.class)
   public ResourceAllocationInfo getCpuAllocation() { return this.cpuAllocation; }

   @versionClass(version2.class)
   public void setCpuAllocation(ResourceAllocationInfo cpuAllocation) { this.cpuAllocation = cpuAllocation; }

   /**
    * Allocation info for memory resources.
    * @return the value associated with {@link #memoryAllocation}
    */
   @versionClass(version2.class)
   public ResourceAllocationInfo getMemoryAllocation() { return this.memoryAllocation; }

   @versionClass(version2.class)
   public void setMemoryAllocation(ResourceAllocationInfo memoryAllocation) {
      this.memoryAllocation = memoryAllocation;
   }

   /**
    * Allocation info for network bandwidth resources.
    * @return the value associated with {@link #networkBandwidthAllocation}
    */
   @list
   @optional
   @versionClass(dev.class)
   public NetworkBandwidthAllocationInfo[] getNetworkBandwidthAllocation() {
      return this.networkBandwidthAllocation;
   }

   @list
   @optional
   @versionClass(dev.class)
   public void setNetworkBandwidthAllocation(NetworkBandwidthAllocationInfo[] networkBandwidthAllocation) {
      // Keeps the caller's array itself, so any later changes the caller makes to its elements
      // show through this spec.
      this.networkBandwidthAllocation = networkBandwidthAllocation;
   }

   @Override
   public String toString() {
      // 240 is an initial capacity only; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.vim.ResourceConfigSpec").append(":\n");
      objString.append("entity = ");
      if (entity == null) {
         objString.append("null");
      } else {
         objString.append(entity.getClass().getName()).append("@").append(Integer.toHexString(entity.hashCode()));
      }
      objString.append(",\n");
      // When changeVersion is null, StringBuilder.append writes the text null.
      objString.append("changeVersion = ").append(changeVersion).append(",\n");
      // lastModified is appended through String.valueOf, so it prints the full output of
      // Calendar's toString, or null when unset.
      objString.append("lastModified = ").append(lastModified).append(",\n");
      objString.append("cpuAllocation = ");
      if (cpuAllocation == null) {
         objString.append("null");
      } else {
         objString.append(cpuAllocation.getClass().getName()).append("@").append(Integer.toHexString(cpuAllocation.hashCode()));
      }
      objString.append(",\n");
      objString.append("memoryAllocation = ");
      if (memoryAllocation == null) {
         objString.append("null");
      } else {
         objString.append(memoryAllocation.getClass().getName()).append("@").append(Integer.toHexString(memoryAllocation.hashCode()));
      }
      objString.append(",\n");
      // Arrays do not override toString, so this prints the array's type name and hash code, not
      // its elements; a null array prints as null.
      objString.append("networkBandwidthAllocation = ").append(networkBandwidthAllocation).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
