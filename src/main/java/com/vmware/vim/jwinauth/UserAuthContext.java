package com.vmware.vim.jwinauth;

/**
 * A wrapper class that provides user access and identification via
 * UserAuth JNI methods.
 * 
 */
public class UserAuthContext implements UserContext {

   /**
    * Handle to native user context
    */
   int _contextHandle;

   /**
    * Constructs a UserAuthContext for the given user
    * 
    * @param userName the user name
    * @throws UserNotFoundException
    * @throws WinException
    */
   public UserAuthContext(String userName)
      throws UserNotFoundException, WinException {
      // A failed lookup throws, so no object holds an invalid handle.
      _contextHandle = UserAuth.CreateUserContext(userName);
   }

   @Override
   public boolean isGroupMember(String sidOrName) throws WinException {
      return UserAuth.IsGroupMember(_contextHandle, sidOrName);
   }

   @Override
   public void close() {
      UserAuth.FreeHandle(_contextHandle);
      // A -1 handle marks the context as closed, so finalize skips freeing it again.
      _contextHandle = -1;
   }

   /**
    * Frees up native context with best effort
    */
   protected void finalize() throws Throwable {
      try {
         // Frees the handle only if close was never called.
         if (-1 != _contextHandle) {
            close();
         }
      } finally {
         super.finalize();
      }
   }
}
