package com.vmware.vim.common.vlsi;

/**
 * You do not have to provide an error handler but if you want to reflect 
 * that some unrecoverable error has occured you can provide an implementation 
 * of this interface. 
 */
public interface PropertyCollectorUpdatesErrorHandler {

  /**
   * Handle errors during the update of a property collector
   *
   * @param error Error to handle appropriately
   */
  void onError(Throwable error);
}
