/*
 * Checked MethodFault subtype with no fields of its own; it differs from its parent only in its
 * class and the label its toString prints.
 */
package com.vmware.vim.storage.common.fault;

public class InvalidProfile extends MethodFault {
   private static final long serialVersionUID = 6052772463750016126L;

   public InvalidProfile() {
      super();
   }

   public InvalidProfile(String message) {
      super(message);
   }

   public InvalidProfile(String message, Throwable cause) {
      super(message, cause);
   }

   public InvalidProfile(Throwable cause) {
      super(cause);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InvalidProfile [message=");
      builder.append(getMessage());
      builder.append("]");
      return builder.toString();
   }
}
