/*
 * Data object that carries the new name and description for an edited library item.
 */
package com.vmware.vsphere.client.libraryItem.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class EditLibraryItemSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;
   
   public String itemName;
   public String itemDescription;
}
