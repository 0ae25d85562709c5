package com.vmware.vsphere.client.libraryItem.model;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.util.List;

/**
 * Model data object holding session id and library item endpoints
 */
@data
public class LibraryItemResult extends DataObjectImpl
{
   private static final long serialVersionUID = 1L;

   /**
    * Public fields have no defaults. endPointList stays null until a caller assigns it.
    */
   public String sessionId;
   public List<LibraryItemEndpointInfo> endPointList;
}
