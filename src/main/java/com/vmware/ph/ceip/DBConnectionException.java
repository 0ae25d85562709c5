package com.vmware.ph.ceip;

/**
 * Signals for I/O errors when trying to work with the database.
 */
public class DBConnectionException extends Exception {
   /**
    * This value is fixed so that serialized instances stay readable across builds. Change it only
    * when the serialized form changes.
    */
   private static final long serialVersionUID = 6999358376073942139L;

   /**
    * Merely forwards the message to the superclass.
    * @param msg the error message.
    */
   public DBConnectionException(String msg) {
      super(msg);
   }

   /**
    * Wraps an existing error.
    * @param e the reason for this exception.
    */
   public DBConnectionException(Throwable e) {
      super(e);
   }

   /**
    * Merely forwards the message to the superclass.
    * @param msg the error message.
    * @param e the reason for this exception.
    */
   public DBConnectionException(String msg, Throwable e) {
      super(msg, e);
   }
}
