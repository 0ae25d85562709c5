/*
 * Checked message-only exception that is the parent of GroupNotFoundException and
 * WinAuthException.
 */
package com.vmware.vim.jwinauth;

public class WinException extends Exception {

   public WinException(String message) {
      super(message);
   }

}
