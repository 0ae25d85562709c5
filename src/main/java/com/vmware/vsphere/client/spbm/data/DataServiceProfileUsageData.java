package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Profile references.
 */
@data
public class DataServiceProfileUsageData extends DataObjectImpl {

   /**
    * Both counters start at zero, so an object with no usage found reports zero references.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Total number of parent profiles.
    */
   public int numberOfParentProfiles = 0;

   /**
    * Total number of associated VMs.
    */
   public int numberOfAssociatedVms = 0;
}
