/*
 * Groups two ResourceAllocationOption values, one for CPU and one for memory, into a data object.
 * Both fields are public and are also reached through paired getters and setters. Each getter
 * returns the field reference and each setter replaces it without checks, so null leaves that side
 * unset. toString lists both fields in property order, each as class name and hex hash code or as
 * null, then appends the superclass string.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class provides resource configuration options for CPU and memory.
 */
@versionClass(version6.class)
@wsdlName("ResourceConfigOption")
@data
@propertyOrder({ "cpuAllocationOption", "memoryAllocationOption" })
public class ResourceConfigOption extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public ResourceAllocationOption cpuAllocationOption;
   public ResourceAllocationOption memoryAllocationOption;

   public ResourceConfigOption() {
   }

   // CPU comes first and memory second, matching the propertyOrder annotation. Both parameters
   // share one type, so swapping them compiles but silently exchanges the two options.
   public ResourceConfigOption(
         ResourceAllocationOption cpuAllocationOption,
         ResourceAllocationOption memoryAllocationOption) {
      this.cpuAllocationOption = cpuAllocationOption;
      this.memoryAllocationOption = memoryAllocationOption;
   }

   /**
    * Get an instance of the ResourceAllocationOption data object that holds 
    * the options for CPU resources.
    * @return the value associated with {@link #cpuAllocationOption}
    */
   @versionClass(version6.class)
   public ResourceAllocationOption getCpuAllocationOption() { return this.cpuAllocationOption; }

   @versionClass(version6.class)
   public void setCpuAllocationOption(ResourceAllocationOption cpuAllocationOption) {
      this.cpuAllocationOption = cpuAllocationOption;
   }

   /**
    * Get an instance of the {@link ResourceAllocationOption} that holds the options for memory resources.
    * @return the value associated with {@link #memoryAllocationOption}
    */
   @versionClass(version6.class)
   public ResourceAllocationOption getMemoryAllocationOption() { return this.memoryAllocationOption; }

   @versionClass(version6.class)
   public void setMemoryAllocationOption(ResourceAllocationOption memoryAllocationOption) {
      this.memoryAllocationOption = memoryAllocationOption;
   }

   @Override
   public String toString() {
      // 80 is just an initial buffer size; longer output grows the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.ResourceConfigOption").append(":\n");
      objString.append("cpuAllocationOption = ");
      if (cpuAllocationOption == null) {
         objString.append("null");
      } else {
         objString.append(cpuAllocationOption.getClass().getName()).append("@").append(Integer.toHexString(cpuAllocationOption.hashCode()));
      }
      // Entries are separated by a comma and newline; the last field ends with a plain newline
      // before the inherited part.
      objString.append(",\n");
      objString.append("memoryAllocationOption = ");
      if (memoryAllocationOption == null) {
         objString.append("null");
      } else {
         // The memory option is printed the same way as the CPU one, so its contents do not
         // appear.
         objString.append(memoryAllocationOption.getClass().getName()).append("@").append(Integer.toHexString(memoryAllocationOption.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
