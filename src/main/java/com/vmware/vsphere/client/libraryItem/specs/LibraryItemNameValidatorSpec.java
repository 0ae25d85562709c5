/*
 * Data object that pairs an array of candidate library item names with a library URI.
 */
package com.vmware.vsphere.client.libraryItem.specs;

import com.vmware.vise.core.model.data;

import java.net.URI;

@data
public class LibraryItemNameValidatorSpec {

   private static final long serialVersionUID = 1L;
   
   public String[] libraryItemNames;
   public URI libraryUri;
}
