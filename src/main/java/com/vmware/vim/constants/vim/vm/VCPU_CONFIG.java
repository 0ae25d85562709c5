/*
 * Builds dotted property paths for a vCPU configuration record under a given prefix, and nests a
 * LATENCY_SENSITIVITY path object under the ".latencySensitivity" segment.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.LATENCY_SENSITIVITY;

public final class VCPU_CONFIG
{
   public final String DYNAMIC_TYPE;

   public final String LATENCY_SENSITIVITY;

   /**
    * The trailing underscore keeps this nested path object apart from the String field of the same
    * name. It is constructed from the same string that field holds.
    */
   public final LATENCY_SENSITIVITY LATENCY_SENSITIVITY_;

   public static final String NS_TYPE_ = "vim25:VirtualMachineVcpuConfig";

   public static final String TYPE_ = "VirtualMachineVcpuConfig";

   public VCPU_CONFIG(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      LATENCY_SENSITIVITY =prefix+".latencySensitivity";
      LATENCY_SENSITIVITY_ =new LATENCY_SENSITIVITY(prefix+".latencySensitivity");
   }
}
