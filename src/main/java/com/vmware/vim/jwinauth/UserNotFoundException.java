/*
 * Checked exception from user lookup; it extends Exception, so WinException handlers miss it.
 */
package com.vmware.vim.jwinauth;

public class UserNotFoundException extends Exception {

   public UserNotFoundException(String message) {
      super(message);
   }

}
