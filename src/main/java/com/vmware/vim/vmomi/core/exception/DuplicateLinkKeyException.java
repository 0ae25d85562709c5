package com.vmware.vim.vmomi.core.exception;

/**
 * Thrown when there are at least two linkable properties with the same key.
 */
public class DuplicateLinkKeyException extends Exception {

   /**
    * LinkResolverImpl throws this with no message when two linkables share a key.
    */
   public DuplicateLinkKeyException() { super(); }

   public DuplicateLinkKeyException(String msg) { super(msg); }

   public DuplicateLinkKeyException(Throwable cause) { super(cause); }
}
