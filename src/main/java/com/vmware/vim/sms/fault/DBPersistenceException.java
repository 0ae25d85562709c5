/*
 * Checked exception with no fields of its own. The four constructors forward the message and cause
 * unchanged to Exception, and callers must catch or declare it.
 */
package com.vmware.vim.sms.fault;

public class DBPersistenceException extends Exception {

   private static final long serialVersionUID = -4746161789338497533L;

   public DBPersistenceException() {
      super();
   }

   public DBPersistenceException(String message) {
      super(message);
   }

   public DBPersistenceException(String message, Throwable cause) {
      super(message, cause);
   }

   public DBPersistenceException(Throwable cause) {
      super(cause);
   }
}
