/*
 * Data object that carries only the ID of the export session to validate.
 */
package com.vmware.vsphere.client.libraryItem.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class ExportLibraryItemValidateSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;
   
   public String sessionID;
   
}
