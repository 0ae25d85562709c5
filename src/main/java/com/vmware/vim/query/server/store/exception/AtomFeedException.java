/*
 * Checked exception that the parser and resource retrieval exceptions extend, so catching it
 * covers both.
 */
package com.vmware.vim.query.server.store.exception;

public class AtomFeedException extends Exception {
   public AtomFeedException(String msg) {
      super(msg);
   }

   public AtomFeedException(Throwable t) {
      super(t);
   }

   public AtomFeedException(String msg, Throwable t) {
      super(msg, t);
   }

}
