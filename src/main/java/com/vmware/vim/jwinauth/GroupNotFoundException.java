/*
 * Checked exception that SSPIContext.isGroupMember may throw; WinException handlers also catch it.
 */
package com.vmware.vim.jwinauth;

public class GroupNotFoundException extends WinException {

   public GroupNotFoundException(String message) {
      super(message);
   }

}
