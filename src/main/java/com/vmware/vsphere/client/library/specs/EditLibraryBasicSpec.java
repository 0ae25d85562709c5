/*
 * Holds a library's name and description as a data object the framework can serialize.
 */
package com.vmware.vsphere.client.library.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Data object for Library basic information 	
 * 
 */
@data
public class EditLibraryBasicSpec extends DataObjectImpl {
	private static final long serialVersionUID = 1L;
	public String name;
	public String description;
}
