package com.vmware.vim.installer.core.common;

/** Base of the installer utility classes. */
public class Root {

   /** The name of the method that calls this one. */
   public static String getCurrentMethodName() {
      StackTraceElement[] stack = Thread.currentThread().getStackTrace();
      // [0] getStackTrace, [1] this method, [2] its caller
      return stack.length > 2 ? stack[2].getMethodName() : "";
   }
}
