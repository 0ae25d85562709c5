/*
 * Base checked exception for the fault types in this package; subclasses add detail fields and
 * override toString with their own label.
 */
package com.vmware.vim.storage.common.fault;

public class MethodFault extends Exception {
   private static final long serialVersionUID = 2218838022420360564L;

   public MethodFault() {
      super();
   }

   public MethodFault(String message) {
      super(message);
   }

   public MethodFault(String message, Throwable cause) {
      super(message, cause);
   }

   public MethodFault(Throwable cause) {
      super(cause);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MethodFault [message=");
      builder.append(getMessage());
      builder.append("]");
      return builder.toString();
   }
}
