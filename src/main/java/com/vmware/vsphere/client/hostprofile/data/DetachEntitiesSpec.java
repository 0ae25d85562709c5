package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * A class representing a specification for detaching multiple entities from a profile
 */
@data
public class DetachEntitiesSpec extends DataObjectImpl {
   /**
    * Fixed serialization version id; keep it unchanged for compatibility.
    */
   private static final long serialVersionUID = 1L;
}
