/*
 * Desktop-type remote session that can reboot its desktop. It sends a Reboot message with the
 * session ID and user DN through the session's message manager.
 */
package com.vmware.vdi.sessionclientapi;

import java.util.HashMap;

import org.apache.log4j.Logger;

class DesktopSessionImp extends RemoteSessionImp implements
      DesktopSession
{

   private static final Logger log = Logger.getLogger(DesktopSessionImp.class);

   DesktopSessionImp(FarmImp theCreatingFarm)
   {
      super(theCreatingFarm);
   }

   @Override
   public SessionType getSessionType()
   {
      return SessionType.DESKTOP;
   }

   @Override
   public void rebootSession() throws SessionNotActiveException
   {
      log.debug("reboot session started");
      // Must run before getManager() so that a manager exists. The reply from sendMessage is
      // ignored, so the final log line only means the message was sent.
      initManager();
      String command = "Reboot";
      HashMap<String, String> msgMap = new HashMap<String, String>();
      msgMap.put("SESSIONID", getServerSessionId());
      msgMap.put("USERDN", getUserDn());
      getManager().sendMessage(command, msgMap);
      log.debug("reboot session completed");
   }
}
