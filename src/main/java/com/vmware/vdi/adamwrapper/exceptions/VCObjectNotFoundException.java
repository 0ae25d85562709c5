package com.vmware.vdi.adamwrapper.exceptions;

public class VCObjectNotFoundException extends VCServerException {

   private static final long serialVersionUID = 1L;

   private String path = null;

   /**
    * The code is always ERROR_VC_OBJECT_NOT_FOUND (1113). The message and cause stay null, so the
    * path is the only detail carried.
    */
   public VCObjectNotFoundException(Class<?> objClass, String path) {
      super(ERROR_VC_OBJECT_NOT_FOUND);
      this.path = path;
   }

   /**
    * Get the path of the object not found.
    * @return the path of the object
    */
   public String getPath() {
      return path;
   }

}
