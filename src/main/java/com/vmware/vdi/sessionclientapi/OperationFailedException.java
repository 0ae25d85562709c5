/*
 * Reports the failure of a named operation as a checked exception whose text leads with that
 * operation name. Each constructor stores the operation string and passes any message and cause on
 * to Exception; toString puts the operation in brackets in front of the usual Throwable text when
 * the name is not blank. LogoffBlockedException fixes the operation name to "LogoutSession".
 */
package com.vmware.vdi.sessionclientapi;

import org.apache.commons.lang3.StringUtils;

/**
 * Represents an exception thrown when a {@code SessionClientAPI} operation fails.
 */
public class OperationFailedException extends Exception {
   private static final long serialVersionUID = 7899974977953199995L;

   private final String scaOperation;

   public OperationFailedException(String op) {
      scaOperation = op;
   }

   public OperationFailedException(String op, String msg) {
      super(msg);
      scaOperation = op;
   }

   public OperationFailedException(String op, String msg, Throwable e) {
      super(msg, e);
      scaOperation = op;
   }

   public String getOperation() {
      return scaOperation;
   }

   /**
    * {@inheritDoc}
    * @return a string description of the exception. "[operation] original description"
    */
   @Override
   public String toString() {
      // isNotBlank counts null, empty and whitespace-only as blank, so those fall back to the
      // plain Throwable text. For example, op "LogoutSession" with message "denied" gives
      // "[LogoutSession]" directly followed by the class name and ": denied", with no space after
      // the bracket.
      if (!StringUtils.isNotBlank(scaOperation)) {
          return super.toString();
      }
      StringBuilder builder = new StringBuilder();
      builder.append('[').append(scaOperation).append(']');
      builder.append(super.toString());
      return builder.toString();
   }

   @SuppressWarnings("serial")
   public static class LogoffBlockedException extends OperationFailedException {
     public LogoffBlockedException() {
        super("LogoutSession");
     }
     public LogoffBlockedException(String msg) {
        super("LogoutSession", msg);
     }
     public LogoffBlockedException(String msg, Throwable e) {
        super("LogoutSession", msg, e);
     }
   }
}
