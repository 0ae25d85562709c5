package com.vmware.vdi.adamwrapper.exceptions;

/**
 * Always carries ERROR_ADAM_OBJECT_ALREADY_EXISTS (2100). The class and id identify the duplicate,
 * and they stay null if null is passed.
 */
public class ADAMObjectAlreadyExistsException extends ADAMServerException {

   private static final long serialVersionUID = 1L;

   private String objId = null;

   private Class<?> objClass = null;

   public ADAMObjectAlreadyExistsException(Class<?> objClass, String objId, String message, Throwable cause) {
      super(ERROR_ADAM_OBJECT_ALREADY_EXISTS, message, cause);
      this.objClass = objClass;
      this.objId = objId;
   }

   /**
    * Leaves the message and cause null.
    */
   public ADAMObjectAlreadyExistsException(Class<?> objClass, String objId) {
      super(ERROR_ADAM_OBJECT_ALREADY_EXISTS);
      this.objClass = objClass;
      this.objId = objId;
   }

   /**
    * The class of the object that already exists.
    */
   public Class<?> getObjClass() {
      return objClass;
   }

   /**
    * The id of the object that already exists.
    * The id is usually the primary key, such as name, id.
    */
   public String getObjId() {
      return objId;
   }

}
