package com.vmware.vsphere.client.library.specs;

import com.vmware.vise.core.model.data;

/**
 * Data object for validation of library name during library edit operation. 	
 * 
 */
@data
public class LibraryNameValidatorSpec {
   private static final long serialVersionUID = 1L;
   /**
    * The name is the only value this spec carries for validation.
    */
   public String libraryName;
}
