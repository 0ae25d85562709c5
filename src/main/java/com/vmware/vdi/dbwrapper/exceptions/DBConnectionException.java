package com.vmware.vdi.dbwrapper.exceptions;

/**
 * A database connection, statement or configuration failed.
 */
public class DBConnectionException extends Exception {
   private static final long serialVersionUID = 1L;

   public DBConnectionException() {
      super();
   }

   public DBConnectionException(String message) {
      super(message);
   }

   public DBConnectionException(Throwable cause) {
      super(cause);
   }

   public DBConnectionException(String message, Throwable cause) {
      super(message, cause);
   }
}
