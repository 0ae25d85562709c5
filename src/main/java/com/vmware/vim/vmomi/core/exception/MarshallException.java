package com.vmware.vim.vmomi.core.exception;

/**
 * An object could not be written as SOAP XML.
 */
public class MarshallException extends Exception {
   private static final long serialVersionUID = 1L;

   public MarshallException() { super(); }
   public MarshallException(String msg) { super(msg); }
   public MarshallException(Throwable cause) { super(cause); }
   public MarshallException(String msg, Throwable cause) { super(msg, cause); }
}
