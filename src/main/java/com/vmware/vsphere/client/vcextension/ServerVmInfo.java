package com.vmware.vsphere.client.vcextension;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * (Non-compiled doc) The Server Vm Info class holds the data that identifies
 *  server vm.
 */
 @data
 public class ServerVmInfo extends DataObjectImpl {
   /**
    * Both fields are public and unset by default, so vmRef and name may be null until a caller
    * fills them.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The extension server VM managed object reference
    */
   public ManagedObjectReference vmRef ;
   /**
    * The extension server VM name
    */
   public String name;
}
