package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceAllocationOption;
import com.vmware.vim.binding.vim.ResourceConfigOption;

/**
 * Pairs the allowed allocation ranges for CPU and memory. Either side may be null independently of
 * the other.
 */
public class ResourceConfigOptionImpl extends ResourceConfigOption {

   private static final long serialVersionUID = 1L;
   
   private ResourceAllocationOption cpuAllocationOption;
   
   private ResourceAllocationOption memoryAllocationOption;
   
   public ResourceConfigOptionImpl() {
   }
   
   /**
    * Both arguments are kept by reference. Passing one ResourceAllocationOption for both makes
    * them share state.
    */
   public ResourceConfigOptionImpl(ResourceAllocationOption cpuAllocationOption, ResourceAllocationOption memoryAllocationOption) {
      this.cpuAllocationOption = cpuAllocationOption;
      this.memoryAllocationOption = memoryAllocationOption;
   }
   
   /**
    * CPU resource allocation options.
    */
   @Override
   public ResourceAllocationOption getCpuAllocationOption() {
      return cpuAllocationOption;
   }
   
   /**
    * See {@link #getCpuAllocationOption}
    */
   @Override
   public void setCpuAllocationOption(ResourceAllocationOption cpuAllocationOption) {
      this.cpuAllocationOption = cpuAllocationOption;
   }
   
   /**
    * Memory resource allocation options.
    */
   @Override
   public ResourceAllocationOption getMemoryAllocationOption() {
      return memoryAllocationOption;
   }
   
   /**
    * See {@link #getMemoryAllocationOption}
    */
   @Override
   public void setMemoryAllocationOption(ResourceAllocationOption memoryAllocationOption) {
      this.memoryAllocationOption = memoryAllocationOption;
   }
   
   @Override
   public String toString() {
      // 10 * 8 gives an 80-character starting capacity, which is only a hint. The full output
      // usually exceeds it, and the builder grows.
      StringBuilder objString = new StringBuilder(10 * 8);
      objString.append("com.vmware.vim.binding.impl.vim.ResourceConfigOptionImpl");
      objString.append(":\n");
      objString.append("cpuAllocationOption = ");
      // Nested options print as class name and hex hash code, not expanded. Their values must be
      // read from the objects themselves.
      if (cpuAllocationOption == null) {
         objString.append("null");
      } else {
         objString.append(cpuAllocationOption.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(cpuAllocationOption.hashCode()));
      }
      // Only fields before the last get a separator, so "inherited from" follows
      // memoryAllocationOption directly.
      objString.append(",\n");
      objString.append("memoryAllocationOption = ");
      if (memoryAllocationOption == null) {
         objString.append("null");
      } else {
         objString.append(memoryAllocationOption.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(memoryAllocationOption.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
