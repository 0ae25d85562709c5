/*
 * Captures the user name, display name and SID from a VDIContext's user context and exposes them
 * to the VMOMI session layer. Only the user name is cleared on session close, so getUser returns
 * null afterwards while the display name and SID stay readable.
 */
package com.vmware.vdi.vlsi.server.authentication;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

/**
 * VMOMI SessionAuthData that keeps track of the user associated with a session.
 */
public class SessionAuthDataImpl implements SessionAuthData {

   private static final Logger log = Logger.getLogger(SessionAuthDataImpl.class);
   private String username;
   private final String userDisplayName;
   private final String userSID;

   public SessionAuthDataImpl(VDIContext vdiContext) throws ADAMServerException {
      UserContext userContext = vdiContext.getUserContext();
      this.username = userContext.getUserName();
      this.userDisplayName = userContext.getUserDisplayName();
      // A WinAuthException from the SID lookup is logged and leaves userSID null instead of
      // aborting the constructor, so callers of getUserSID must handle null.
      String userSID = null;
      try {
         userSID = vdiContext.getUserContext().getUserSID();
      } catch (WinAuthException ignoreMe) {
         log.warn("Unable to determine SID for user: " + vdiContext.getUserContext().getUserDisplayName());
      }
      this.userSID = userSID;
   }

   @Override
   public String getUser() {
      return username;
   }

   @Override
   public void sessionClosed() {
      this.username = null;
   }

   public String getUserDisplayName() {
      return this.userDisplayName;
   }
   
   public String getUserSID() {
      return this.userSID;
   }
}
