/*
 * Carries the name, description, target content library, library item and export flags for adding
 * content to a library, all as plain public fields.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.net.URI;

@data
public class AddToLibrarySpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public String name;
   public String description;
   public URI contentLibrary;
   public URI libraryItem;
   public String[] exportFlags;
}
