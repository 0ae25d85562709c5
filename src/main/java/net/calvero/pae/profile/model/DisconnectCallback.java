package net.calvero.pae.profile.model;

import com.vmware.vdi.broker.util.SessionUtil;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SessionType;

import org.apache.commons.lang3.StringUtils;

/**
 * Picks, among a user's sessions, the application sessions that the user's login (its client
 * access point id) opened: those are the ones a lock of that login disconnects.
 */
public class DisconnectCallback implements SessionUtil.SessionMatcher {
   private final PAEContext context;

   public DisconnectCallback(PAEContext context) {
      this.context = context;
   }

   @Override
   public boolean matches(RemoteSession session) {
      if (session.getSessionType() != SessionType.APPLICATION) {
         return false;
      }
      String capId = context.getCapId();
      return StringUtils.isBlank(capId) || capId.equalsIgnoreCase(session.getCapId());
   }
}
