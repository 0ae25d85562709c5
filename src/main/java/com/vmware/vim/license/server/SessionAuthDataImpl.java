/*
 * Per-session authentication state kept on the server session. The identity is fixed at
 * construction, while the active flag, privilege list and refresh time are overwritten by the
 * validator after each successful vCenter query.
 */
package com.vmware.vim.license.server;

import com.vmware.vim.vmomi.server.session.SessionAuthData;

public class SessionAuthDataImpl implements SessionAuthData {
   private String _username;
   private String _vcSessionId;
   private String[] _privilegeIds;
   private boolean _isVcSessionActive;
   private long _lastSessionRefreshTimestamp;

   /**
    * Constructor.
    * @param username The username
    * @param vcSessionId The VC session id
    */
   public SessionAuthDataImpl(String username, String vcSessionId) {
      _username = username;
      _vcSessionId = vcSessionId;
      // Starts active, with null privileges and a zero timestamp; the zero forces the first
      // validation to refresh, which fills in the privileges before they are read.
      _isVcSessionActive = true;
   }

   public String getVcSessionId() {
      return _vcSessionId;
   }

   public boolean isVcSessionActive() {
      return _isVcSessionActive;
   }

   public void setVcSessionActive(boolean isVcSessionActive) {
      _isVcSessionActive = isVcSessionActive;
   }

   public String[] getPrivilegeIds() {
      return _privilegeIds;
   }

   /**
    * The given array reference is stored as it is.
    */
   public void setPrivilegeIds(String[] privilegeIds) {
      _privilegeIds = privilegeIds;
   }

   public long getLastSessionRefreshTimestamp() {
      return _lastSessionRefreshTimestamp;
   }

   public void setLastSessionRefreshTimestamp(long lastSessionRefreshTimestamp) {
      _lastSessionRefreshTimestamp = lastSessionRefreshTimestamp;
   }

   @Override
   public String getUser() {
      return _username;
   }

   /**
    * Nothing is released on close, since these fields hold no connection.
    */
   @Override
   public void sessionClosed() {
   }
}
