package com.vmware.vdi.common.winauth;

import com.vmware.vdi.mfwj.PropertyBag;

/**
 * A logged-on user as the Windows authentication service holds them, by the context id it gave.
 * The service answers for the user's name and SID; closing releases the context there.
 */
public class UserContext implements AutoCloseable {

   private static volatile boolean enableKerberosRealmAuth = true;

   private final String contextId;
   private volatile String displayName;
   private volatile String sid;

   /** The user of a context the service handed out; fails where the service does not know it. */
   public UserContext(String contextId) throws WinAuthException {
      this.contextId = contextId;
      PropertyBag info = query();
      this.displayName = info.get("displayName", null);
      this.sid = info.get("sid", null);
   }

   /** Whether a Kerberos realm login is allowed (the common setting pae-AllowKerberosRealmAuth). */
   public static void setEnableKerberosRealmAuth(boolean enable) {
      enableKerberosRealmAuth = enable;
   }

   public String getContextId() {
      return contextId;
   }

   /** The user's DOMAIN\\name; the context id where the service cannot tell. */
   public String getUserDisplayName() {
      if (displayName == null) {
         try {
            displayName = query().get("displayName", null);
         } catch (WinAuthException | LinkageError e) {
            return contextId;
         }
      }
      return displayName == null ? contextId : displayName;
   }

   public String getUserSID() throws WinAuthException {
      if (sid == null) {
         sid = query().get("sid", null);
         if (sid == null) {
            throw new WinAuthException("No SID for user context " + contextId);
         }
      }
      return sid;
   }

   /** A new context id for the same user, which the receiver releases itself; null where the service refuses. */
   public String getUserCtxCopy() {
      PropertyBag req = new PropertyBag();
      PropertyBag resp = new PropertyBag();
      req.set("userCtx", contextId);
      if (WinAuthUtils.SendWinAuthMsg("copyUserCtx", req, resp) != 0) {
         return null;
      }
      return resp.get("userCtx", null);
   }

   private PropertyBag query() throws WinAuthException {
      PropertyBag req = new PropertyBag();
      PropertyBag resp = new PropertyBag();
      req.set("userCtx", contextId);
      if (WinAuthUtils.SendWinAuthMsg("getUserInfo", req, resp) != 0) {
         throw WinAuthCodifiedException.fromResponse(resp, "Cannot read user context");
      }
      return resp;
   }

   /** Releases the context in the service. */
   @Override
   public void close() {
      if (contextId == null) {
         return;
      }
      PropertyBag req = new PropertyBag();
      req.set("userCtx", contextId);
      WinAuthUtils.SendWinAuthMsg("releaseUserCtx", req, new PropertyBag());
   }

   @Override
   public String toString() {
      return "UserContext[" + contextId + "]";
   }

   /** The user's domain as the service knows it. */
   public String getUserDomain() {
      try {
         return query().get("domain", null);
      } catch (WinAuthException e) {
         return null;
      }
   }

   /** The SIDs of the user and of every group the user belongs to, as the service lists them. */
   public java.util.Set<String> getUserSIDs() throws WinAuthException {
      return new java.util.LinkedHashSet<String>(query().getAll("sid"));
   }

   /** For a user that a subclass describes without a context of the service. */
   protected UserContext() {
      this.contextId = null;
   }

   /** The user's account name, without the domain. */
   public String getUserName() {
      String name = getUserDisplayName();
      return name.substring(name.indexOf('\\') + 1);
   }

   /** The user principal name the user logged on with, if any. */
   public String getUPN() {
      try {
         return query().get("upn", null);
      } catch (WinAuthException e) {
         return null;
      }
   }

   /** The user principal name the directory holds for the user. */
   public String getResolvedUPN() {
      try {
         return query().get("resolvedUpn", null);
      } catch (WinAuthException e) {
         return null;
      }
   }

   /** Days until the password expires; Integer.MAX_VALUE where it never does. */
   public int getDaysToPasswordExpiry() throws WinAuthException {
      return query().getInt("daysToPasswordExpiry", Integer.MAX_VALUE);
   }

   /** Changes the password of this context's user. */
   public void changePassword(String oldPassword, String newPassword) throws WinAuthException {
      changePassword(getUserName(), getUserDomain(), oldPassword, newPassword);
   }

   /** Changes the password of the domain user; the passwords are the security manager's cipher strings. */
   public static void changePassword(String userName, String domain, String oldPassword, String newPassword)
         throws WinAuthException {
      PropertyBag req = new PropertyBag();
      PropertyBag resp = new PropertyBag();
      req.set("user", userName);
      if (domain != null) {
         req.set("domain", domain);
      }
      req.set("oldPassword", oldPassword);
      req.set("newPassword", newPassword);
      if (WinAuthUtils.SendWinAuthMsg("changePassword", req, resp) != 0) {
         throw WinAuthChangePasswordException.fromResponse(resp);
      }
   }

   /** Starts a SASL exchange as this user for the "spn" of the parameters, with their "flags". */
   public SASLAuthContext initiateSASLAuthentication(PropertyBag params) throws WinAuthException {
      return WinAuthUtils.initSASLContext(params.get("spn", null), params.getInt("flags", 0), this);
   }

   /** As above; in server mode the exchange uses the credentials the parameters supply. */
   public SASLAuthContext initiateSASLAuthentication(PropertyBag params, boolean serverMode) throws WinAuthException {
      int flags = params.getInt("flags", 0);
      return WinAuthUtils.initSASLContext(params.get("spn", null),
            serverMode ? flags | SASLAuthContext.USE_SUPPLIED_CREDS : flags, this);
   }

   public SASLAuthContext initiateSASLAuthentication(String spn) throws WinAuthException {
      return WinAuthUtils.initSASLContext(spn, 0, this);
   }

   /** Releases the context in the service. */
   public void release() {
      close();
   }
}
