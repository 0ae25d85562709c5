package com.vmware.vdi.adamwrapper.ldap;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.utilities.UserContextFromLookup;
import com.vmware.vdi.adamwrapper.utilities.UserIdType;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.logger.Logger;

/**
 * VDIContext factory.
 * To create a default VDIContext
 *    - call defaultVDIContext()
 *
 * To create a non-default VDIContext
 *    - call VDIContext(username, password, domain)
 *    - or call VDIContext(upn) or vdiContextBySid(sid) to create
 *      a context for a user looked up by principal name or sid
 *
 * A default context uses the credentials of the current process,
 * so default contexts are pooled and shared
 */
public class VDIContextFactory {
   private static final Logger log = Logger.getLogger(VDIContextFactory.class);

   /**
    * Default VDI context, connected to current user
    */
   private static VDIContext defaultContext = null;
   
   /**
    * The maximum length for a non-UPN username passed on to the WinAuth layer
    */
   public static final int MAX_USERNAME_LENGTH = 20;

   /**
    * The main factory method for creating a VDIContext for the
    * specified user credentials.  Typically only used at login
    * time to create a VDIContext from the login credentials
    * @param username
    * @param password
    * @param domain
    * @return VDIContext for the specified user credentials
    * @throws ADAMConnectionFailedException
    */
   public static VDIContext VDIContext(String username, String password,
     String domain) throws ADAMConnectionFailedException {

     // Rejects a null password, a null or blank username, and, for non-UPN names, a null or blank
     // domain, all with code 2004.
     if (!validate(username, password, domain)) {
       String error = "Wrong logon parameters for user " + username;
       log.error(error);
       throw new ADAMConnectionFailedException(2004, error);
     }

     String usernameOut = username;
     // Only non-UPN names are cut, so a 25-character sAMAccountName keeps its first 20 characters.
     // A UPN passes at any length.
     if (!AdminUtils.isAUpn(username) && username.length() > MAX_USERNAME_LENGTH) {
       // Windows only allows for 20 character usernames (upn allows for more.)
       usernameOut = username.substring(0, MAX_USERNAME_LENGTH);
       log.debug("Trimming username {} to {} characters, now {}",
          Truncate.truncateUserName(username), MAX_USERNAME_LENGTH, usernameOut);
     }
     // validate() has already rejected a null domain for non-UPN names, so this only replaces a
     // null domain given with a UPN.
     String domainOut = (domain == null ? "" : domain);
     return new VDIContext(usernameOut, password, domainOut);
   }

   private static boolean validate(String username,
                                   String password,
                                   String domain) {

     // Verify that we have password
     if (password == null) {
       return false;
     }

     // Verify that we have username
     if (username == null || username.trim().length() == 0) {
       return false;
     }

     // A UPN carries the domain in it, so it doesn't need the domain to be
     // set. But if username is a sAMAccountName, the domain needs to be
     // available.
     if (!AdminUtils.isAUpn(username)) {
       if (domain == null || domain.trim().length() == 0) {
         return false;
       }
     }
     return true;
   }

   /**
    * Get the VDIContext for the user identified by the specified UPN
    * @param upn
    * @return VDIContext for the user
    */
   public static VDIContext VDIContext(String upn) throws ADAMConnectionFailedException {
      return createVDIContext(upn, UserIdType.TYPE_UPN);
   }

   private static VDIContext createVDIContext(String id, UserIdType type)
      throws ADAMConnectionFailedException {
      // Null, empty or whitespace-only ids fail with code 2004 before any lookup.
      if ((id == null) || (id.trim().length() <= 0)) {
         String error = "No valid " + type + " supplied for VDIContext";
         log.error(error);
         throw new ADAMConnectionFailedException(2004, error);
      }

      try {
         UserContextFromLookup userContext = new UserContextFromLookup(id, type);
         WinAuthUserInfo aui = userContext.getWinAuthUserInfo();

         // The checks run in this order, so an account in several states reports the first match:
         // locked out (2012), expired (2002), disabled (2001), outside logon hours (2007).
         if (aui.isLockedOut()) {
            throw new ADAMConnectionFailedException(2012, "Account locked out");
         }
         if (aui.isExpired()) {
            throw new ADAMConnectionFailedException(2002, "Account expired");
         }
         if (aui.isDisabled()) {
            throw new ADAMConnectionFailedException(2001, "Account disabled");
         }
         if (aui.isOutsideLogonHours()) {
            throw new ADAMConnectionFailedException(2007, "Account outside of logon hours");
         }

         return new VDIContext(userContext);
      } catch (WinAuthException we) {
         log.error("Unable to create user context from " + type + " lookup: " + id);
         log.debug("Unable to create user context from " + type + " lookup", we);
         throw new ADAMConnectionFailedException(2004, we.getMessage());
      }
   }

   /**
    * Get the VDIContext for the user identified by the specified SID
    * @param sid
    * @return VDIContext for the user
    */
   public static VDIContext vdiContextBySid(String sid) throws ADAMConnectionFailedException {
      return createVDIContext(sid, UserIdType.TYPE_SID);
   }

   /**
    * Get the Default VDI context for the default application credentials
    */
   public static VDIContext defaultVDIContext() throws ADAMConnectionFailedException
   {
      return VDIContext.getDefaultContext();
   }

   /**
    * Get the Default VDI context if it can be obtained, otherwise, throw a
    * runtime exception
    * @return The pooled default VDIContext
    */
   public static VDIContext defaultVDIContextUnchecked() {
      // Wraps the checked failure in a RuntimeException so callers need not declare it. The
      // returned context may come from the shared pool.
      try {
         VDIContext ctx = defaultVDIContext();
         return ctx;
      }
      catch (ADAMConnectionFailedException e) {
         log.error("FATAL: Cannot get Default VDI Context", e);
         throw new RuntimeException(e);
      }
   }

   /**
    * Get a new default VDIContext that is unpooled, otherwise, throw a
    * runtime exception
    */
   public static VDIContext defaultVDIContextUnpooled() {
      // Unlike defaultVDIContextUnchecked, the result is never pooled and is closed on release.
      try {
         VDIContext ctx = VDIContext.getDefaultContextUnpooled();
         return ctx;
      }
      catch (ADAMConnectionFailedException e) {
         log.error("FATAL: Cannot get default unpooled VDI Context", e);
         throw new RuntimeException(e);
      }
   }
}
