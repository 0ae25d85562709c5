package com.vmware.vim.query.server.authorization;

/**
 * Interface to notify that the underlying authorization layer has been setup.
 */
public interface InitializationCallback {

   public void initialized();

   /**
    * Nested listener, separate from the callback. Implementers receive authInitialized instead of
    * initialized.
    */
   public interface InitializationListener {

      public void authInitialized();
   }
}
