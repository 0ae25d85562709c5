/*
 * Checked MethodFault subtype with no fields of its own, so callers can catch it separately from
 * other faults.
 */
package com.vmware.vim.storage.common.fault;

public class OutOfResource extends MethodFault {

   private static final long serialVersionUID = -8695759427798552434L;

   public OutOfResource() {
      super();
   }

   public OutOfResource(String message) {
      super(message);
   }

   public OutOfResource(String message, Throwable cause) {
      super(message, cause);
   }

   public OutOfResource(Throwable cause) {
      super(cause);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OutOfResource [message=");
      builder.append(getMessage());
      builder.append("]");
      return builder.toString();
   }
}
