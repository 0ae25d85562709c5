/*
 * Builds VDIContext instances in three ways: a credential login whose inputs are checked and whose
 * non-UPN username is shortened first; a lookup by UPN or SID that refuses unusable accounts
 * before wrapping the looked-up user context; and default contexts taken from VDIContext's pool or
 * created unpooled. The unchecked variants log a connection failure and rethrow it inside a
 * RuntimeException.
 */
package com.vmware.vdi.adamwrapper.ldap;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.utilities.UserContextFromLookup;
import com.vmware.vdi.adamwrapper.utilities.UserIdType;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.logger.Logger;

public class VDIContextFactory {

   private static final Logger log = Logger.getLogger(VDIContextFactory.class);

   private static VDIContext defaultContext = null;

   // Non-UPN usernames longer than this are truncated
   public static final int MAX_USERNAME_LENGTH = 20;
   
   /**
    * VDIContext with username, password and domain. 
    * @param username
    * @param passwd
    * @param domain
    * @return {new VDIContext(username, passwd, domain)}
    * @throws ADAMConnectionFailedException
    */
   public static VDIContext VDIContext(String username, String passwd, String domain)
      throws ADAMConnectionFailedException {
      // Username and domain must be non-blank, but the password only has to be non-null, so an
      // empty password passes this check; any failure is reported with code 2004.
      if ((username == null) || (username.trim().length() == 0) || (passwd == null)
          || (domain == null) || (domain.trim().length() == 0)) {
         String error = "Wrong logon parameters for user " + username;
         log.error(error);
         throw new ADAMConnectionFailedException(2004, error);
      }
      // Truncate usernames that are not UPNs to the maximum length.
      String usernameOut = username;
      // Example: a 26-character name that is not a UPN becomes its first 20 characters via
      // substring(0, 20), while a UPN is passed on whole, whatever its length.
      if (!AdminUtils.isAUpn(username) && (username.length() > MAX_USERNAME_LENGTH)) {
         usernameOut = username.substring(0, MAX_USERNAME_LENGTH);
         if (log.isDebugEnabled()) {
            log.debug(
            "Trimming username " +
            Truncate.truncateUserName(username) +
            " to " + MAX_USERNAME_LENGTH +
            " characters, now " +
            usernameOut);
         }
      }
      return new VDIContext(usernameOut, passwd, domain);
   }

   /**
    * VDIContext with UPN.
    * @param upn
    * @return {createVDIContext(upn, UserIdType.TYPE_UPN)}
    * @throws ADAMConnectionFailedException
    */
   public static VDIContext VDIContext(String upn) throws ADAMConnectionFailedException {
      return createVDIContext(upn, UserIdType.TYPE_UPN);
   }

   private static VDIContext createVDIContext(String id, UserIdType type) throws ADAMConnectionFailedException {
      // A null, empty or whitespace-only id is refused with code 2004 before any lookup; the id
      // type's string form goes into the message.
      if (id == null || id.trim().length() <= 0) {
         String error = "No valid " + type + " supplied for VDIContext";
         log.error(error);
         throw new ADAMConnectionFailedException(2004, error);
      }

      try {
         UserContextFromLookup userContext = new UserContextFromLookup(id, type);
         WinAuthUserInfo aui = userContext.getWinAuthUserInfo();
         // The order of these checks decides the reported code: an account that is both locked out
         // and expired fails with 2012, not 2002.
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
            throw new ADAMConnectionFailedException(2007,
                  "Account outside of logon hours");
         }
         // The looked-up user context is handed to VDIContext, which reads the ADAM settings and
         // opens the LDAP connection; a NamingException there surfaces as
         // ADAMConnectionFailedException with code 2008.
         return new VDIContext(userContext);
      } catch (WinAuthException ex) {
         log.error("Unable to create user context from " + type + " lookup: " + id);
         log.debug("Unable to create user context from " + type + " lookup" , ex);
         // Any WinAuthException from the lookup becomes code 2004 carrying the original message;
         // the full stack trace is logged only at debug level.
         throw new ADAMConnectionFailedException(2004,
                                                 ex.getMessage());
      }
   }

   public static VDIContext vdiContextBySid(String sid) throws ADAMConnectionFailedException {
      return createVDIContext(sid, UserIdType.TYPE_SID);
   }

   /**
    * Get default context, no password or domain information for login.
    * @return {VDIContext.getDefaultContext()}
    * @throws ADAMConnectionFailedException
    */
   public static VDIContext defaultVDIContext() throws ADAMConnectionFailedException {
      // Returns a pooled process-token context when one is free, otherwise a new one; releasing it
      // puts it back in the pool while the pool holds at most 200 entries, and disposes it
      // otherwise.
      return VDIContext.getDefaultContext();
   }

   /**
    * Get default VDI Context, checked exception placed in RuntimeException.
    */
   public static VDIContext defaultVDIContextUnchecked() {
      try {
         VDIContext ctx = defaultVDIContext();
         return ctx;
      } catch (ADAMConnectionFailedException ex) {
         log.error("FATAL: Cannot get Default VDI Context", ex);
         throw new RuntimeException(ex);
      }
   }

   public static VDIContext defaultVDIContextUnpooled() {
      try {
         // This context has isDefault cleared, so releasing it closes the connection instead of
         // returning it to the pool.
         VDIContext ctx = VDIContext.getDefaultContextUnpooled();
         return ctx;
      } catch (ADAMConnectionFailedException ex) {
         log.error("FATAL: Cannot get default unpooled VDI Context", ex);
         throw new RuntimeException(ex);
      }
   }

}
