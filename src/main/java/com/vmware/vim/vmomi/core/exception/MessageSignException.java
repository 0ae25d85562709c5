/*
 * Unchecked exception type named for message signing, so callers need not declare it; it may carry
 * a message, a cause, both or neither.
 */
package com.vmware.vim.vmomi.core.exception;

public class MessageSignException extends RuntimeException {
   private static final long serialVersionUID = -7764701088450109744L;

   public MessageSignException() { super(); }

   public MessageSignException(String msg) { super(msg); }

   public MessageSignException(Throwable cause) { super(cause); }

   public MessageSignException(String msg, Throwable cause) { super(msg, cause); }
}
