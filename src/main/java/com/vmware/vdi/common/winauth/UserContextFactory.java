package com.vmware.vdi.common.winauth;

import com.vmware.vdi.mfwj.PropertyBag;

/**
 * Obtains user contexts from the Windows authentication service: the service's own account, or a
 * user logged on with a password.
 */
public final class UserContextFactory {

   private UserContextFactory() {
   }

   /** The context of the account the service runs as. */
   public static UserContext currentContext() {
      try {
         return request("getCurrentUserCtx", new PropertyBag(), "Cannot get the current user context");
      } catch (WinAuthException e) {
         throw new IllegalStateException(e.getMessage(), e);
      }
   }

   /** Logs the user on with the password and returns the new context; fails where the logon fails. */
   public static UserContext userContext(String domain, String userName, String password) throws WinAuthException {
      PropertyBag req = new PropertyBag();
      if (domain != null) {
         req.set("domain", domain);
      }
      req.set("user", userName);
      req.set("password", password);
      return request("logonUser", req, "Logon failed");
   }

   private static UserContext request(String api, PropertyBag req, String failure) throws WinAuthException {
      PropertyBag resp = new PropertyBag();
      if (WinAuthUtils.SendWinAuthMsg(api, req, resp) != 0) {
         throw WinAuthCodifiedException.fromResponse(resp, failure);
      }
      return new UserContext(resp.get("userCtx", null));
   }
}
