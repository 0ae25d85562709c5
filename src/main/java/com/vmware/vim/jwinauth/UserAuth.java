package com.vmware.vim.jwinauth;

/**
 * A wrapper class that provides user access and identification
 * via native Windows APIs
 * 
 */
public class UserAuth {

   // Special SIDs

   public static final String LOCAL_SYSTEM_SID = "S-1-5-18";

   /**
    * Either SID can be passed as sidOrName to IsGroupMember.
    */
   public static final String LOCAL_ADMINISTRATORS_GROUP_SID = "S-1-5-32-544";

   static {
      // Runs once at class initialization, before any native method here. A missing library throws
      // UnsatisfiedLinkError.
      System.loadLibrary("jwinauth");
   }

   /**
    * Create user context
    * 
    * @param userName username
    * @return return a user context handle
    * @throws UserNotFoundException when user cannot be found
    * @throws WinException otherwise
    */
   public native static int CreateUserContext(String userName)
      throws UserNotFoundException, WinException;

   /**
    * Checks if the user associated with the userContext handle is a member of
    * the specified group based on its SID or name, e.g., "S-1-5-... "
    * 
    * @param userContext the user context handle
    * @param sidOrName the local group SID or name
    * @return true if the user is a member of the local group, false otherwise
    * @throws WinException
    */
   public native static boolean IsGroupMember(int userContext, String sidOrName)
      throws WinException;

   /**
    * Free the user context
    * 
    * @param userContext the user context handle
    */
   public native static void FreeHandle(int userContext);

   /**
    * Gets the SID based on the given userName
    * 
    * @param userName the user name
    * @return the SID as a String
    */
   public native static String GetUserSID(String userName);
}
