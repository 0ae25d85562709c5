package com.vmware.vsphere.client.cluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Data container for gathering information about the VM ha runtime state of cluster's VMs.
 */
@data
public class VmHaRuntimeInfo extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Both counts start at 0 until the code filling this container sets them.
    */
   public int protectedVmsCount;
   public int notProtectedVmCount;
}
