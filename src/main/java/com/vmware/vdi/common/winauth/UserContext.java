package com.vmware.vdi.common.winauth;

import com.vmware.vdi.mfwj.PropertyBag;

/**
 * A logged-on user as the Windows authentication service holds them, by the context id it gave.
 * The service answers for the user's name and SID; closing releases the context there.
 */
public class UserContext implements AutoCloseable {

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
      PropertyBag req = new PropertyBag();
      req.set("userCtx", contextId);
      WinAuthUtils.SendWinAuthMsg("releaseUserCtx", req, new PropertyBag());
   }

   @Override
   public String toString() {
      return "UserContext[" + contextId + "]";
   }

   /** The user's domain as the service knows it. */
   public String getUserDomain() throws WinAuthException {
      return query().get("domain", null);
   }

   /** The SIDs of the user and of every group the user belongs to, as the service lists them. */
   public java.util.List<String> getUserSIDs() throws WinAuthException {
      return query().getAll("sid");
   }
}
