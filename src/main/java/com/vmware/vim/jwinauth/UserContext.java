package com.vmware.vim.jwinauth;

/**
 * An interface that provides user access to identification
 * methods.
 * 
 */
public interface UserContext {

   /**
    * Returns true if the user associated with this context is a member of the
    * group specified via the sidOrName parameter
    * 
    * @param sidOrName can be a group SID or qualified name
    * @return true if the group membership exists
    * @throws WinException
    */
   public boolean isGroupMember(String sidOrName) throws WinException;

   /**
    * Close the context
    */
   public void close();
}
