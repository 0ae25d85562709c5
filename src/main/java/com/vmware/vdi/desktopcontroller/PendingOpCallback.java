package com.vmware.vdi.desktopcontroller;

/**
 * Callback object which can be used to receive notifications about pending operations.
 *
 */
public class PendingOpCallback {

   /**
    * Protected, so callbacks are created through subclasses or within this package. Each hook
    * defaults to doing nothing.
    */
   protected PendingOpCallback() {
   }

   /**
    * Called when a pending operation's status changes to running.
    */
   public void onRunning(PendingOperation op) {

   }

   /**
    * Called when a pending operation's status changes to failed or finished.
    */
   public void onFinished(PendingOperation op, boolean success) {

   }

   /**
    * Called when a pending operation could not be committed to LDAP.
    */
   public void onCommitFailure(PendingOperation op) {

   }

}
