package com.vmware.vsphere.client.library.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Data object for the delete library service API.
 * Used as an empty json as a payload for the delete service API.
 */
@data
public class DeleteLibrarySpec extends DataObjectImpl {
   /**
    * The spec has no data fields, so its payload stays empty.
    */
   private static final long serialVersionUID = 1L;
}
