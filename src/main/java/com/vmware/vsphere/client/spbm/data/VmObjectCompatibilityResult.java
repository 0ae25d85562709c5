package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.pbm.placement.CompatibilityResult;
import com.vmware.vise.core.model.data;

/**
 * Links one VM object ID, such as a virtual disk, to its PBM compatibility result.
 */
@data
public class VmObjectCompatibilityResult extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Virtual machine object (or a VM subobject (virtual disk for
    * instance)) ID.
    */
   public String vmObjectId;

   /**
    * Actual PBM compatibility results for this object.
    */
   public CompatibilityResult compatibilityResult;
}
