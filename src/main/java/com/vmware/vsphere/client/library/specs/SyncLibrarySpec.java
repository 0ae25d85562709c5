package com.vmware.vsphere.client.library.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Data object for sync library service API
 */
@data
public class SyncLibrarySpec extends DataObjectImpl {
   /**
    * There are no data fields, so a sync request carries an empty payload.
    */
   private static final long serialVersionUID = 1L;
}
