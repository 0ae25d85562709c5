/*
 * Subtype of AtomFeedException whose constructors forward message and cause unchanged, so callers
 * can catch it apart from other feed exceptions.
 */
package com.vmware.vim.query.server.store.exception;

public class AtomFeedParserException extends AtomFeedException {
   public AtomFeedParserException(String msg) {
      super(msg);
   }

   public AtomFeedParserException(Throwable t) {
      super(t);
   }

   public AtomFeedParserException(String msg, Throwable t) {
      super(msg, t);
   }
}
