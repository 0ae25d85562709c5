/*
 * Data object that names an import session to validate; isUpdate stays false unless the sender
 * sets it.
 */
package com.vmware.vsphere.client.libraryItem.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class ImportLibraryItemValidateSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public String sessionID;
   public boolean isUpdate = false;
}
