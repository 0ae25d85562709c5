/*
 * Desktop form of a remote session: it reports type DESKTOP, never allows unauthenticated access,
 * and can ask the agent to reboot the machine.
 */
package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.logger.Logger;

import java.util.HashMap;

/**
 * Implementation of a {@link DesktopSession}.
 */
class DesktopSessionImp extends RemoteSessionImp implements DesktopSession {
   private final static Logger log = Logger.getLogger(DesktopSessionImp.class);

   /**
    * Constructs a new {@link DesktopSessionImp}.
    *
    * @param theCreatingFarm
    *           - The {@link Farm} that created this session.
    */
   DesktopSessionImp(FarmImp theCreatingFarm, ClientLaunchTimer clientLaunchTimer) {
      super(theCreatingFarm, clientLaunchTimer);
   }


   @Override
   public SessionType getSessionType() {
      return SessionType.DESKTOP;
   }


   @Override
   public void rebootSession() throws SessionNotActiveException {
      log.debug("reboot session started");
      initManager();
      HashMap<String, String> msgMap = new HashMap<String, String>();
      msgMap.put("SESSIONID", getServerSessionId());
      msgMap.put("USERDN", this.getUserDn());
      getManager().sendMessage("Reboot", msgMap);
      log.debug("reboot session completed");
      return;
   }


   /**
    * Final, so no subclass of this desktop session can report unauthenticated access.
    */
   @Override
   public final boolean isUnauthenticatedAccess() {
      return false;
   }

}
