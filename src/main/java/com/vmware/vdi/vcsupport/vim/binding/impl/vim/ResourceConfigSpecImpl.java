package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
  Resource configuration of an entity, with CPU and memory allocation.
 @see com.vmware.vim.binding.vim.ResourceAllocationInfo
 */
public class ResourceConfigSpecImpl extends ResourceConfigSpec {

	private static final long serialVersionUID = 1L;

   /**
      The target entity for this configuration spec.
 */
   private ManagedObjectReference entity;

   /**
      Version that is used when changes are tracked in resource
          configuration objects.
 */
   private String changeVersion;

   /**
      Last modified time of resource configuration.
 */
   private Calendar lastModified;

   /**
      Resource allocation parameters for CPU
 */
   private ResourceAllocationInfo cpuAllocation;

   /**
      Resource allocation parameters for memory
 */
   private ResourceAllocationInfo memoryAllocation;

    public ResourceConfigSpecImpl() { }
  
    /**
     * Arguments are stored by reference, with no copy. Calendar is mutable, so changing it after
     * this call also changes lastModified here.
     */
    public ResourceConfigSpecImpl(final ManagedObjectReference entity, final String changeVersion, 
               final Calendar lastModified, final ResourceAllocationInfo cpuAllocation, 
               final ResourceAllocationInfo memoryAllocation){
       super();
       this.entity = entity;
       this.changeVersion = changeVersion;
       this.lastModified = lastModified;
       this.cpuAllocation = cpuAllocation;
       this.memoryAllocation = memoryAllocation;
 }  

     @Override
     public ManagedObjectReference getEntity() {
        return this.entity;
     }
  
     @Override
     public void setEntity(final ManagedObjectReference entity) {
        this.entity = entity;
     }

     @Override
     public String getChangeVersion() {
        return this.changeVersion;
     }
  
     @Override
     public void setChangeVersion(final String changeVersion) {
        this.changeVersion = changeVersion;
     }

     @Override
     public Calendar getLastModified() {
        // Returns the held Calendar itself, so a caller that modifies it alters this object.
        return this.lastModified;
     }
  
     @Override
     public void setLastModified(final Calendar lastModified) {
        this.lastModified = lastModified;
     }

     @Override
     public ResourceAllocationInfo getCpuAllocation() {
        return this.cpuAllocation;
     }
  
     @Override
     public void setCpuAllocation(final ResourceAllocationInfo cpuAllocation) {
        this.cpuAllocation = cpuAllocation;
     }

     @Override
     public ResourceAllocationInfo getMemoryAllocation() {
        return this.memoryAllocation;
     }
  
     @Override
     public void setMemoryAllocation(final ResourceAllocationInfo memoryAllocation) {
        this.memoryAllocation = memoryAllocation;
     }  
  
    @Override
     public String toString() {
        // Starting size only; the nested objects and Calendar text can make the builder grow.
        final StringBuilder result = new StringBuilder(200);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ResourceConfigSpecImpl");
        result.append(":\n");
        result.append("entity");
        result.append(" = ");
        // entity prints as class name, "@" and hex hash code, not as its referenced value.
        if (this.entity == null) {
           result.append("null");
        } else {
           final java.lang.Class<?> entityClass = this.entity.getClass();
           result.append(entityClass.getName());
           result.append("@");
           result.append(Integer.toHexString(this.entity.hashCode()));
        }
        result.append(",\n");
        result.append("changeVersion");
        result.append(" = ");
        // The version string is printed as is, and null prints as "null".
        result.append(this.changeVersion);
        result.append(",\n");
        result.append("lastModified");
        result.append(" = ");
        // Calendar is appended through its own toString, not formatted as a date, and null prints
        // as "null".
        result.append(this.lastModified);
        result.append(",\n");
        result.append("cpuAllocation");
        result.append(" = ");
        // CPU and memory allocations print as class name and hash code only. Their reservation and
        // limit values do not appear here.
        if (this.cpuAllocation == null) {
           result.append("null");
        } else {
           final java.lang.Class<?> cpuAllocationClass = this.cpuAllocation.getClass();
           result.append(cpuAllocationClass.getName());
           result.append("@");
           result.append(Integer.toHexString(this.cpuAllocation.hashCode()));
        }
        result.append(",\n");
        result.append("memoryAllocation");
        result.append(" = ");
        if (this.memoryAllocation == null) {
           result.append("null");
        } else {
           final java.lang.Class<?> memoryAllocationClass = this.memoryAllocation.getClass();
           result.append(memoryAllocationClass.getName());
           result.append("@");
           result.append(Integer.toHexString(this.memoryAllocation.hashCode()));
        }
        result.append("\n");
  // Superclass Attributes [DynamicDataImpl]
        result.append("inherited from ");
        result.append(super.toString());


        return result.toString();
    }
 }
