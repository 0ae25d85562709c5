/*
 * Checked exception with only a message constructor, so it never carries a cause.
 */
package com.vmware.vim.query.server.store.exception;

public class LibraryNotFoundException extends Exception {
   public LibraryNotFoundException(String msg) {
      super(msg);
   }
}
