/*
 * Data object that names a target library URI, a source library item URI, and the name and
 * description for the copied item.
 */
package com.vmware.vsphere.client.libraryItem.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.net.URI;

@data
public class CopyLibraryItemSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;
   
   public URI selectedLibraryUri;
   public URI sourceLibraryItemUri;
   public String itemName;
   public String itemDescription;
}
