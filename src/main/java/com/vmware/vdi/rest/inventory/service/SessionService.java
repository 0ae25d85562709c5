package com.vmware.vdi.rest.inventory.service;

import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.SessionEventData;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.inventory.model.SessionEnums;
import com.vmware.vdi.rest.inventory.model.SessionEnums.ClientType;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SecurityGatewayLocation;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SessionProtocol;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SessionOperationType;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SessionState;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SessionType;
import com.vmware.vdi.rest.inventory.model.SessionInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The sessions of this connection server's desktop tracker, as inventory models.
 */
@Service
public class SessionService {

   private final PermissionHelper permissionHelper;

   @Autowired
   public SessionService(PermissionHelper permissionHelper) {
      this.permissionHelper = permissionHelper;
   }

   /**
    * Lists the tracker's current (connected or disconnected) sessions. Every field written here
    * is one of the common ones, so includeDetails adds nothing yet.
    */
   public List<SessionInfo> listSessionInfo(boolean includeDetails) {
      DesktopTracker tracker = DesktopTracker.getInstance();
      List<SessionInfo> infos = new ArrayList<>();
      for (SessionInformation session : tracker.getCurrentSessionsList()) {
         infos.add(toSessionInfo(session, tracker.getMachineInfoByDn(session.getServerDn())));
      }
      return infos;
   }

   /**
    * The tracker's session whose ID (its session info GUID) is the one given, for an operation of
    * the type: the caller needs one of the type's privileges on the access group of the session's
    * pool, or is refused. The result also carries the user and machine names, the session's ID on
    * the agent and the session as the agent's message bus addresses it.
    */
   public SessionInfo getSessionInfoByOperationType(String sessionId, SessionOperationType operationType) {
      DesktopTracker tracker = DesktopTracker.getInstance();
      for (SessionInformation session : tracker.getCurrentSessionsList()) {
         if (!sessionId.equals(session.buildSessionInfoGUID())) {
            continue;
         }
         MachineInformation machine = tracker.getMachineInfoByDn(session.getServerDn());
         PoolInformation pool = machine == null ? null : machine.getPoolInformation();
         String folderDn = pool == null ? session.getFolderDN() : pool.getAdminFolderDN();
         if (operationType.getPrivileges().stream()
               .noneMatch(privilege -> permissionHelper.checkPrivilegesOnFolderDn(List.of(privilege), folderDn))) {
            permissionHelper.handleInsufficientPermissionError("helpdesk.session.read.permission.error", null, sessionId);
         }
         SessionInfo info = toSessionInfo(session, machine);
         info.setUserName(session.getDomainName() == null ? session.getUserName()
               : session.getDomainName() + "\\" + session.getUserName());
         info.setMachineName(machine == null ? session.getMachineName() : machine.getName());
         info.setScaSessionId(session.getScaSessionId());
         info.setRemoteSession(session.generateRemoteSession());
         return info;
      }
      throw new EntityNotFoundException("helpdesk.session.find.error", null, sessionId);
   }

   private static SessionInfo toSessionInfo(SessionInformation session, MachineInformation machine) {
      SessionInfo info = new SessionInfo();
      info.setUserId(session.getUserSID());
      PoolInformation pool = machine == null ? null : machine.getPoolInformation();
      if (pool != null && pool.isFarm()) {
         info.setFarmId(pool.getServerGroupObjectGUID());
      }
      info.setSessionType(session.getSessionType() == com.vmware.vdi.sessionclientapi.SessionType.APPLICATION
            ? SessionType.APPLICATION : SessionType.DESKTOP);
      info.setSessionState(session.getState() == SessionEventData.SessionState.TYPE_DISCONNECT
            ? SessionState.DISCONNECTED : SessionState.CONNECTED);
      info.setSessionProtocol(SessionEnums.parse(SessionProtocol.class, session.getProtocol(), SessionProtocol.UNKNOWN));
      info.setIdleDuration(session.getIdleDuration());
      SessionInfo.ClientData client = new SessionInfo.ClientData();
      client.setType(SessionEnums.parse(ClientType.class, session.getClientType(), ClientType.UNKNOWN));
      info.setClientData(client);
      SessionInfo.SecurityGatewayData gateway = new SessionInfo.SecurityGatewayData();
      gateway.setLocation(SessionEnums.parse(SecurityGatewayLocation.class, session.getSecurityGatewayLocation(),
            SecurityGatewayLocation.UNKNOWN));
      info.setSecurityGatewayData(gateway);
      return info;
   }
}
