package com.vmware.vim.vmomi.core.exception;

/**
 * Thrown by EvdatixContext.initContext when a context has already been initialized.
 */
public class EvdatixAlreadyLoadedException extends IllegalArgumentException {
   private static final long serialVersionUID = 1L;

   public EvdatixAlreadyLoadedException() { super(); }
   public EvdatixAlreadyLoadedException(String msg) { super(msg); }
   public EvdatixAlreadyLoadedException(Throwable cause) { super(cause); }
   public EvdatixAlreadyLoadedException(String msg, Throwable cause) { super(msg, cause); }
}
