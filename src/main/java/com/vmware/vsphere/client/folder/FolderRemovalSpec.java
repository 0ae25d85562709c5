package com.vmware.vsphere.client.folder;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Holds parameters for folder removal operations.
 */
@data
public class FolderRemovalSpec extends DataObjectImpl {

   /**
    * deleteFromDisk is a boxed Boolean that defaults to false, so it can still be set to null.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Specifies whether or not to delete the underlying contents on disk
    */
   public Boolean deleteFromDisk = false;
}
