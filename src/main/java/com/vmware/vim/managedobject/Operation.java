package com.vmware.vim.managedobject;

/** A method of a managed object, by its name, whose privilege is checked. */
public final class Operation {

   private final String methodName;

   public Operation(String methodName) {
      this.methodName = methodName;
   }

   public String getMethodName() {
      return methodName;
   }
}
