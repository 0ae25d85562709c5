/*
 * Looks up the logon timing data of one session. The public method resolves the session's SCA
 * session id, from the global session service when the request names another pod or from the local
 * session service otherwise, both with a helpdesk read operation type. The private helper then
 * fetches logon segment events for that id from the event database. A non-blank result is stored
 * in a new LogonSegmentInfo and returned, and a blank one becomes an EntityNotFoundException.
 */
package com.vmware.vdi.rest.helpdesk.service;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.eventdb.dao.EventDbDAO;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.helpdesk.model.LogonSegmentInfo;
import com.vmware.vdi.rest.helpdesk.util.HelpDeskErrorKeys;
import com.vmware.vdi.rest.inventory.model.GlobalSessionInfo;
import com.vmware.vdi.rest.inventory.model.SessionEnums;
import com.vmware.vdi.rest.inventory.model.SessionInfo;
import com.vmware.vdi.rest.inventory.service.GlobalSessionService;
import com.vmware.vdi.rest.inventory.service.SessionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class LogonTimingService {

   private static final Logger LOGGER = Logger.getLogger(LogonTimingService.class);

   @Autowired
   private EventDbDAO eventDbDAO;

   private final SessionService sessionService;

   private final GlobalSessionService globalSessionService;

   @Autowired
   public LogonTimingService(SessionService sessionService, GlobalSessionService globalSessionService, @Lazy EventDbDAO eventDbDAO) {
      this.sessionService = sessionService;
      this.globalSessionService = globalSessionService;
      this.eventDbDAO = eventDbDAO;
   }

   public LogonSegmentInfo getLogonSegmentInfo(String sessionId, String podId) {
      LogonSegmentInfo logonSegmentInfo = new LogonSegmentInfo();

      String scaSessionId = null;
      // A blank podId or one equal to the local pod id takes the local path: podId null goes to
      // sessionService, while a podId naming another pod goes to the global lookup.
      if (!RestStringUtils.isBlank(podId) && !podId.equals(FederationUtil.getLocalPodId())) {
         GlobalSessionInfo globalSessionInfo = globalSessionService.getGlobalSessionInfoByOperationType(podId,
                 sessionId, SessionEnums.GlobalSessionOperationType.HELPDESK_READ);
         scaSessionId = globalSessionInfo.getScaSessionId();
         return getLogonSegmentInfoFromEventDb(sessionId, logonSegmentInfo, scaSessionId);
      }
      SessionInfo sessionInfo = sessionService.getSessionInfoByOperationType(sessionId,
              SessionEnums.SessionOperationType.HELPDESK_READ);
      scaSessionId = sessionInfo.getScaSessionId();
      return getLogonSegmentInfoFromEventDb(sessionId, logonSegmentInfo, scaSessionId);
   }

   private LogonSegmentInfo getLogonSegmentInfoFromEventDb(String sessionId, LogonSegmentInfo logonSegmentInfo, String scaSessionId) {
      String logonSegmentData = eventDbDAO.getLogonSegmentEventsByScaSessionId(scaSessionId);
      if (!RestStringUtils.isBlank(logonSegmentData)) {
         logonSegmentInfo.setLogonSegmentData(logonSegmentData);
      } else {
         // Blank data is logged only at debug level; the exception carries the session id, not the
         // SCA id, as its argument.
         LOGGER.debug("Failed to retrieve logon segment data for session id: {}", sessionId);
         throw new EntityNotFoundException(HelpDeskErrorKeys.SESSION_RETRIEVE_ERROR, null, sessionId);
      }
      return logonSegmentInfo;
   }

}
