/*
 * Captures the signed-in user's name, display name and SID from the user context of a VDIContext
 * when the session is built, and exposes them through the SessionAuthData accessors. The name is
 * cleared when the session closes, while the display name and SID stay fixed for the object's
 * life.
 */
package com.vmware.vdi.vlsi.server.authentication;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

import org.apache.log4j.Logger;

public class SessionAuthDataImpl implements SessionAuthData {
   private static final Logger           log           = Logger.getLogger(SessionAuthDataImpl.class);
   private String                        username;
   private final String                  userDisplayName;       // the fully-qualified domain \ user for this logged in user
   private final String                  userSID;

   public SessionAuthDataImpl(VDIContext vdiContext) throws ADAMServerException {
      UserContext userContext = vdiContext.getUserContext();
      username = userContext.getUserName();   
      this.userDisplayName = userContext.getUserDisplayName();
  
      // Looking up the SID can throw WinAuthException; in that case a warning is logged and the
      // SID stays null, so construction still succeeds and callers of getUserSID must cope with
      // null.
      String userSID=null;
      try {
        userSID = vdiContext.getUserContext().getUserSID();
      }
      catch (WinAuthException ignoreMe){
         log.warn("Unable to determine SID for user: " + vdiContext.getUserContext().getUserDisplayName());
      }
      this.userSID = userSID;
   }
   public String getUser() {
      return username;
   }

   public void sessionClosed() {
      // After close, getUser returns null, but the display name and SID can still be read.
      username = null;
   }
   
   public String getUserDisplayName() {
      return userDisplayName;
   }
   
   public String getUserSID() {
      return userSID;
   }
}
