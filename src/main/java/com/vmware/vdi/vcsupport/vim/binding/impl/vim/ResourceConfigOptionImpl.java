package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceAllocationOption;
import com.vmware.vim.binding.vim.ResourceConfigOption;

/**
  This data object type contains the resource allocation configuration
 options for CPU and memory.
 @see com.vmware.vim.binding.vim.ResourceAllocationOption
 */
public class ResourceConfigOptionImpl extends ResourceConfigOption {

	private static final long serialVersionUID = 1L;

   /**
      Resource allocation option for CPU
 @see com.vmware.vim.binding.vim.ResourceAllocationOption
 */
   private ResourceAllocationOption cpuAllocationOption;

   /**
      Resource allocation option for memory
 @see com.vmware.vim.binding.vim.ResourceAllocationOption
 */
   private ResourceAllocationOption memoryAllocationOption;

    /**
     * Both options start null until set.
     */
    public ResourceConfigOptionImpl() { }
  
    /**
     * Both options are stored by reference, and either may be null. The same instance may be
     * passed for CPU and memory, in which case changes to one are seen through the other.
     */
    public ResourceConfigOptionImpl(final ResourceAllocationOption cpuAllocationOption, final ResourceAllocationOption memoryAllocationOption){
       super();
       this.cpuAllocationOption = cpuAllocationOption;
       this.memoryAllocationOption = memoryAllocationOption;
 }  

     @Override
     public ResourceAllocationOption getCpuAllocationOption() {
        return this.cpuAllocationOption;
     }
  
     @Override
     public void setCpuAllocationOption(final ResourceAllocationOption cpuAllocationOption) {
        this.cpuAllocationOption = cpuAllocationOption;
     }

     @Override
     public ResourceAllocationOption getMemoryAllocationOption() {
        return this.memoryAllocationOption;
     }
  
     @Override
     public void setMemoryAllocationOption(final ResourceAllocationOption memoryAllocationOption) {
        this.memoryAllocationOption = memoryAllocationOption;
     }  
  
    @Override
     public String toString() {
        final StringBuilder result = new StringBuilder(80);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ResourceConfigOptionImpl");
        result.append(":\n");
        result.append("cpuAllocationOption");
        result.append(" = ");
        // Each option prints as class name, "@" and hex hash code rather than its own toString, so
        // its nested fields do not appear.
        if (this.cpuAllocationOption == null) {
           result.append("null");
        } else {
           final java.lang.Class<?> cpuAllocationOptionClass = this.cpuAllocationOption.getClass();
           result.append(cpuAllocationOptionClass.getName());
           result.append("@");
           result.append(Integer.toHexString(this.cpuAllocationOption.hashCode()));
        }
        // Comma between fields; the last field ends with a plain "\n".
        result.append(",\n");
        result.append("memoryAllocationOption");
        result.append(" = ");
        // Checked separately from CPU, so one may be null while the other is printed.
        if (this.memoryAllocationOption == null) {
           result.append("null");
        } else {
           final java.lang.Class<?> memoryAllocationOptionClass = this.memoryAllocationOption.getClass();
           result.append(memoryAllocationOptionClass.getName());
           result.append("@");
           result.append(Integer.toHexString(this.memoryAllocationOption.hashCode()));
        }
        result.append("\n");
  // Superclass Attributes [DynamicDataImpl]
        result.append("inherited from ");
        result.append(super.toString());


        return result.toString();
    }
 }
