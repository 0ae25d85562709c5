package com.vmware.vsphere.client.cluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

/**
 * The {@link ClusterEvcSpec} class is a spec for enabling or disabling Enhanced
 * vMotion Compatibility mode on a cluster.
 *
 */
@data
public class ClusterEvcSpec extends DataObjectImpl {

   /**
    * Fixed serialization version; evcModeKey is the only field this spec carries.
    */
   private static final long serialVersionUID = 1L;

   // the evcModeKey field is optional, when set to null it means that EVC should be disabled
   @optional
   public String evcModeKey;
}
