package com.vmware.vim.vmomi.core.exception;

/**
 * SOAP XML could not be read back as an object: malformed text, an unknown type or a type that cannot be built.
 */
public class UnmarshallException extends Exception {
   private static final long serialVersionUID = 1L;

   public UnmarshallException() { super(); }
   public UnmarshallException(String msg) { super(msg); }
   public UnmarshallException(Throwable cause) { super(cause); }
   public UnmarshallException(String msg, Throwable cause) { super(msg, cause); }
}
