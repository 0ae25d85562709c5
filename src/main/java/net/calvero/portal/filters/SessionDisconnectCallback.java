package net.calvero.portal.filters;

import com.vmware.vdi.broker.util.SessionUtil;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import org.apache.commons.lang3.StringUtils;

/**
 * Picks, when a user's web session ends, the protocol sessions that this login (its client access
 * point id) opened; with no id known, all the user's sessions.
 */
public class SessionDisconnectCallback implements SessionUtil.SessionMatcher {
   private final LogoutHandler handler;

   public SessionDisconnectCallback(LogoutHandler handler) {
      this.handler = handler;
   }

   @Override
   public boolean matches(RemoteSession session) {
      String capId = handler.capId;
      return StringUtils.isBlank(capId) || capId.equalsIgnoreCase(session.getCapId());
   }
}
