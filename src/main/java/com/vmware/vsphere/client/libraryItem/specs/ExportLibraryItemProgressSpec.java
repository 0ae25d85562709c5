/*
 * Data object that reports export progress for a session ID as a primitive long, which defaults to
 * zero.
 */
package com.vmware.vsphere.client.libraryItem.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class ExportLibraryItemProgressSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;
   
   public String sessionID;
   public long transferProgress;
}
