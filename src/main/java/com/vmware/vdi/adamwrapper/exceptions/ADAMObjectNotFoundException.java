package com.vmware.vdi.adamwrapper.exceptions;

/**
 * The directory holds no object of the class with the id. Always carries
 * ERROR_ADAM_OBJECT_NOT_FOUND.
 */
public class ADAMObjectNotFoundException extends ADAMServerException {

   private static final long serialVersionUID = 1L;

   private final String objId;

   private final Class<?> objClass;

   public ADAMObjectNotFoundException(Class<?> objClass, String objId) {
      super(ERROR_ADAM_OBJECT_NOT_FOUND, (objClass == null ? "Object" : objClass.getSimpleName()) + " not found: " + objId);
      this.objClass = objClass;
      this.objId = objId;
   }

   /** The class of the object that was looked for. */
   public Class<?> getObjClass() {
      return objClass;
   }

   /** The id of the object that was looked for. */
   public String getObjId() {
      return objId;
   }
}
