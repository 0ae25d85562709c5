/*
 * Holds the result of checking a library item: a completion flag, its state and its file
 * endpoints, as public fields on a serializable data object.
 */
package com.vmware.vsphere.client.libraryItem.model;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.util.List;

/**
 * Library Item validation result model object hold validation data
 */
@data
public class LibraryItemValidationResult extends DataObjectImpl
{
   private static final long serialVersionUID = 1L;

   public boolean isComplete;
   public LibraryItemState libraryItemState;
   public List<LibraryItemEndpointInfo> endPointList;
}
