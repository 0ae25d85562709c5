/*
 * Unchecked exception that takes only a message and has no constructor for a cause.
 */
package com.vmware.vim.storage.common.fault;

public class NotImplementedException extends RuntimeException {

   public NotImplementedException(String message) {
      super(message);
   }
}
