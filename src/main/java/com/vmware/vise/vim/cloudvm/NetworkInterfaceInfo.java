package com.vmware.vise.vim.cloudvm;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * A network interface of the appliance.
 */
@data
public class NetworkInterfaceInfo extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public enum NetworkInterfaceStatus {
      UP, DOWN
   }

   public String name;
   public String mac;
   public NetworkInterfaceStatus status;
}
