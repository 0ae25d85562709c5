package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Description: Host remediation precheck spec
 */
@data
public class PreRemediationSpec extends DataObjectImpl {

   /**
    * Fixed serial version. Both arrays stay null until they are assigned.
    */
   private static final long serialVersionUID = 1L;

   /**
    * ManagedObjectReference of the hosts to perform precheck on.
    */
   public ManagedObjectReference[] hosts;

   /**
    * Serialized list of host customizations that will be applied to the hosts prior to precheck.
    */
   public Object[] hostCustomizations;

}
