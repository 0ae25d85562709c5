package com.vmware.vim.vmomi.core.exception;

/**
 * Thrown when trying to add a link property but the corresponding linkable property cannot be found.
 */
public class LinkNotFoundException extends Exception {
   /**
    * Checked, unlike MessageSignException; resolve and verifyLinks declare it for callers.
    */
   public LinkNotFoundException() { super(); }

   public LinkNotFoundException(String msg) { super(msg); }

   public LinkNotFoundException(Throwable cause) { super(cause); }
}
