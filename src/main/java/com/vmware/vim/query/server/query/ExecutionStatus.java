package com.vmware.vim.query.server.query;

/**
 * This is the status object for a query execution. This is returned when
 * running a query and will reflect the status of the execution.
 *
 */
public class ExecutionStatus {
   
   /**
    * Starts as not failed. The cause is kept apart from the flag, so it stays null until setCause
    * is called.
    */
   private boolean _failed = false;
   private Throwable _cause;
   
   
   public void setFailed(boolean result) {
      this._failed = result;
   }
   
   public void setCause(Throwable e) {
      this._cause = e;
   }
   
   public boolean hasFailed() {
      return this._failed;
   }
   
   public Throwable getCause() {
      return this._cause;
   }
}
