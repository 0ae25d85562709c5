package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Description: Carrier data object for custom requirements component list and associated host
 *
 */
@data
public class HostRequirements extends DataObjectImpl {

   /**
    * Fixed serial version. Changing it breaks deserialization of instances that were serialized
    * with the current value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * ManagedObjectReference of the target host associated with these customization requirements.
    */
   public ManagedObjectReference hostRef;

   /**
    * Requirements UI labels associated with said host.
    */
   public String[] remediationRequirements;

}
