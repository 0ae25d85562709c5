package com.vmware.vim.storage.common.kv.exceptions;

/**
 * Thrown when an object can not be serialized.
 */
public class KvObjectMarshalException extends RuntimeException {
   private static final long serialVersionUID = 1L;
   /**
    * Transient, so the object is dropped on serialization and getObject() returns null after
    * deserialization.
    */
   private transient Object object;

   /**
    * Keeps the object that failed to marshal so callers can report or retry it.
    */
   public KvObjectMarshalException(Object object, Throwable cause) {
      super(cause);  // NOSONAR
      this.object = object;
   }

   public Object getObject() {
      return object;
   }
}
