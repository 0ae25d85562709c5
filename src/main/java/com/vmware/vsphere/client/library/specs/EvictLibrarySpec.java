package com.vmware.vsphere.client.library.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Data object for the evict library service API.
 * Used as an empty json as a payload for the Evict service API.
 */
@data
public class EvictLibrarySpec extends DataObjectImpl {
   /**
    * There are no data fields, so it serializes as an empty payload.
    */
   private static final long serialVersionUID = 1L;
}
