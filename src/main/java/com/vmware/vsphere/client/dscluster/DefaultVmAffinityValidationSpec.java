package com.vmware.vsphere.client.dscluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Carries only the cluster default setting; unset means false, since the field is primitive.
 */
@data
public class DefaultVmAffinityValidationSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   // Default intra-VM affinity setting of the datastore cluster to validate
   public boolean defaultIntraVmAffinity;
}
