/*
 * Data object that ends an import update session by ID. The cancel flag and client error message
 * are optional wrapper fields and may be null.
 */
package com.vmware.vsphere.client.libraryItem.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

@data
public class ImportLibraryItemCompleteSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   
   public String updateSessionID;
   @optional
   public Boolean isCanceled;
   @optional
   public String clientErrorMessage;
}
