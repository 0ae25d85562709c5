/*
 * Data object that marks an export request and carries no fields beyond its serialization version.
 */
package com.vmware.vsphere.client.libraryItem.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class ExportLibraryItemSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;
}
