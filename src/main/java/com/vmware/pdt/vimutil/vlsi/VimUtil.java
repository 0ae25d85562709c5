package com.vmware.pdt.vimutil.vlsi;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Managed object references that a VLSI client starts from.
 */
public class VimUtil {
   private VimUtil() {
   }

   /**
    * @return the reference of the server's ServiceInstance
    */
   public static ManagedObjectReference createServiceInstanceMoRef() {
      return new ManagedObjectReference("ServiceInstance", "ServiceInstance");
   }
}
