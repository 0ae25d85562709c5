package com.vmware.vsphere.client.cluster.ha;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * This class binds only the name of a host.
 */
@data
public class HostNameInfo extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   
   /**
    * Leaves name null.
    */
   public HostNameInfo() {
   }

   /**
    * hostData must be non-null; only the name is taken.
    */
   public HostNameInfo(HostDataModel hostData) {
      this.name = hostData.name;
   }
   
   /**
    * The host name.
    */
   public String name;
}
