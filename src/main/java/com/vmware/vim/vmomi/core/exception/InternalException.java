package com.vmware.vim.vmomi.core.exception;

/**
 * An error of the runtime itself, such as a type it did not expect.
 */
public class InternalException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public InternalException() { super(); }
   public InternalException(String msg) { super(msg); }
   public InternalException(Throwable cause) { super(cause); }
   public InternalException(String msg, Throwable cause) { super(msg, cause); }
}
