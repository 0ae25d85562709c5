/*
 * Backs a session-management page. It lists sessions through the SessionManager singleton,
 * optionally narrowed to one user or one desktop, and runs disconnect, logoff, reset and restart
 * on the session whose id is held in currentSID. Each operation builds a VDIContext from the
 * current request, so a request must be available when it runs. setCurrentSID also resolves a
 * display name for the chosen session and falls back to parsing the session id string. Errors are
 * logged and swallowed, so callers see an empty list, null or no effect instead of an exception.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.ui.common.ActiveSessionWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class VCSessionBean extends JSPBean {
   private static final Logger logger = Logger.getLogger(VCSessionBean.class);
   /**
    * The empty string means no session is selected; disconnect and logoff skip their work while it
    * is empty.
    */
   private String currentSID = "";
   /**
    * Set by setCurrentSID; while it is null, getCurrentSessionDisplayId falls back to currentSID.
    */
   private String currentSessionDisplayId = null;
   private String desktopId = null;
   private String userId = null;
   /**
    * The user filter starts selected and the other three filters start cleared.
    */
   private boolean filterUser = true;
   private boolean filterDesktop = false;
   private boolean filterIpAddr = false;
   private boolean filterStatus = false;
   private String searchString;

   public String getDesktopId() {
      return desktopId;
   }

   public void setDesktopId(String desktopId) {
      this.desktopId = desktopId;
   }

   public String getUserId() {
      return userId;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   public boolean isFilterIpAddr() {
      return filterIpAddr;
   }

   public void setFilterIpAddr(boolean filterIpAddr) {
      this.filterIpAddr = filterIpAddr;
   }

   public boolean isFilterStatus() {
      return filterStatus;
   }

   public void setFilterStatus(boolean filterStatus) {
      this.filterStatus = filterStatus;
   }

   @SuppressWarnings("rawtypes")
   public List getSessions() {
      // Starts as an empty list. It is returned unchanged when both userId and desktopId are set,
      // since no branch covers that case, and when a lookup throws.
      List vcSessions = new ArrayList();
      SessionManager smgr = SessionManager.getInstance();
      try {
         VDIContext context = Util.getVDIContext(getRequest());
         // Only null counts as unset here, whereas getActiveSessions also treats empty strings as
         // unset.
         if (userId == null && desktopId == null) {
            vcSessions = smgr.getAllSessions(context);
         } else if (userId != null && desktopId == null) {
            vcSessions = smgr.getActiveSessionsForSID(userId, context);
         } else if (userId == null && desktopId != null) {
            vcSessions = smgr.getActiveSessionsForDesktop(desktopId, context);
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("ErrorGettingVDMSessionInfo"), e);
      }
      return vcSessions;
   }

   public void disconnect() {
      SessionManager smgr = SessionManager.getInstance();
      try {
         // Any failure, including building the context, is logged with the session id and not
         // rethrown.
         if (!"".equals(currentSID)) {
            VDIContext context = Util.getVDIContext(getRequest());
            smgr.disconnectSession(context, currentSID, RemoteSession.SessionDisconnectReason.DISCONNECT_ADMIN_MANUAL);
            logger.info(Util.getNonLocalizedString("DisconnectSession", currentSID));
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("ErrorDisconnectingSessionForUser", currentSID), e);
      }
   }

   public void logoff() {
      SessionManager smgr = SessionManager.getInstance();
      try {
         if (!"".equals(currentSID)) {
            VDIContext context = Util.getVDIContext(getRequest());
            smgr.killSession(context, currentSID);
            logger.info(Util.getNonLocalizedString("logoffSession", currentSID));
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("ErrorLoggingOffSessionForUser", currentSID), e);
      }
   }

   public void reset() {
      SessionManager smgr = SessionManager.getInstance();
      try {
         // Unlike disconnect and logoff, reset and restart also skip a null or whitespace-only id,
         // through isNotBlank.
         if (StringUtils.isNotBlank(currentSID)) {
            VDIContext context = Util.getVDIContext(getRequest());
            smgr.sessionOperation(context, currentSID, DesktopOperationType.RESET);
            logger.info(Util.getNonLocalizedString("ResetSession", currentSID));
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("ErrorResettingSessionForUser", currentSID));
      }
   }

   public void restart() {
      SessionManager smgr = SessionManager.getInstance();
      try {
         if (StringUtils.isNotBlank(currentSID)) {
            VDIContext context = Util.getVDIContext(getRequest());
            smgr.sessionOperation(context, currentSID, DesktopOperationType.RESTART);
            logger.info(Util.getNonLocalizedString("RestartSession", currentSID));
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("ErrorRestartingSessionForUser", currentSID));
      }
   }

   public String getCurrentSID() {
      return currentSID;
   }

   public void setCurrentSID(String currentSID) {
      // The id is stored before the name lookup, so it is kept even if the lookup below fails.
      this.currentSID = currentSID;
      if (currentSID != null) {
         VDIContext context = Util.getVDIContext(getRequest());
         try {
            // A principal with a non-null display name ends the method early, leaving that name as
            // the display id.
            SecurityPrincipal user = SessionManager.getInstance().getUserForSessionId(context, currentSID);
            if (user != null) {
               currentSessionDisplayId = user.getDisplayName();
               if (currentSessionDisplayId != null) {
                  // We have a display name, set the info for UI.
                  return;
               }
            }
         } catch (Exception e) {
            // After a lookup failure, execution continues to the parsing fallback below, whose
            // result replaces this value.
            currentSessionDisplayId = currentSID;
         }

         // Fall back to parsing the session id.
         currentSessionDisplayId = grabUsernameFromSessionId(currentSID);
      }
   }

   public String grabUsernameFromSessionId(String sessionId) {
      String resultName = sessionId;
      String patternString = "(.+)\\\\(.+)\\((.*)\\)/(.+)@(.+)\\.(.*):(.+):(\\d+)(?::([^:]+))?";
      Pattern pattern = Pattern.compile(patternString);
      Matcher matcher = pattern.matcher(resultName);
      // groupCount() counts the pattern's capturing groups, which is nine whether or not the
      // optional last group took part in the match.
      if (matcher.matches() && (matcher.groupCount() == 9)) {
         resultName = matcher.group(1) + "\\" + matcher.group(2);
         logger.debug("Display name is :" + resultName);
      }

      return resultName;
   }

   public boolean isFilterDesktop() {
      return filterDesktop;
   }

   public void setFilterDesktop(boolean filterDesktop) {
      this.filterDesktop = filterDesktop;
   }

   public boolean isFilterUser() {
      return filterUser;
   }

   public void setFilterUser(boolean filterUser) {
      this.filterUser = filterUser;
   }

   public String getSearchString() {
      return searchString;
   }

   public void setSearchString(String searchString) {
      this.searchString = searchString;
   }

   public String getFilterUserLabel() {
      // Each label is a localized format string filled with the localized nouns for user and
      // desktop.
      return Util.getString("FilterOneLabel", Util.getString("user"));
   }

   public String getFilterDesktopLabel() {
      return Util.getString("FilterOneLabel", Util.getString("desktop"));
   }

   public String getFilterBothLabel() {
      return Util.getString("FilterBothLabel", Util.getString("user"), Util.getString("desktop"));
   }

   /**
    * The label setters ignore their argument, so the labels always come from the getters.
    */
   public void setFilterUserLabel(String label) {
   }

   public void setFilterDesktopLabel(String label) {
   }

   public void setFilterBothLabel(String label) {
   }

   @SuppressWarnings("rawtypes")
   public List getActiveSessions() {
      List vcSessions = null;
      try {
         VDIContext context = Util.getVDIContext(getRequest());
         SessionManager smgr = SessionManager.getInstance();

         // Util.isEmpty treats null and empty the same here; when both ids are set, no branch runs
         // and the method returns null.
         if (Util.isEmpty(userId) && Util.isEmpty(desktopId)) {
            vcSessions = smgr.getAllSessionsWithSSDetails(context);
         } else if (!Util.isEmpty(userId) && Util.isEmpty(desktopId)) {
            vcSessions = smgr.getActiveSessionsForSIDWithSSDetails(userId, context);
         } else if (Util.isEmpty(userId) && !Util.isEmpty(desktopId)) {
            vcSessions = smgr.getActiveSessionsForDesktopWithSSDetails(desktopId, context);
         }

         // A null list from the manager becomes null for the caller; otherwise each Session is
         // wrapped with its pool and desktop.
         if (vcSessions == null) {
            return null;
         } else {
            return toActiveSessionWrappers(context, vcSessions);
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("ErrorGettingUserList"), e);
         return null;
      }
   }

   public String getCurrentSessionDisplayId() {
      // Returns the resolved name when there is one, else the raw session id.
      if (currentSessionDisplayId != null) {
         return currentSessionDisplayId;
      }
      return currentSID;
   }

   @SuppressWarnings({ "rawtypes", "unchecked" })
   private static List toActiveSessionWrappers(VDIContext context, List sessionList) {
      List wrappers = new ArrayList();
      DesktopManager fManager = DesktopManager.getInstance();
      // Both caches are keyed by desktop pool DN, so sessions sharing a pool cost one pool lookup
      // and one desktop lookup.
      Map<String, DesktopPool> poolMap = new HashMap<String, DesktopPool>();
      Map<String, Desktop> desktopMap = new HashMap<String, Desktop>();

      for (Iterator iter = sessionList.iterator(); iter.hasNext();) {
         // Every element must be a Session, given this cast.
         Session currSession = (Session) iter.next();
         DesktopPool desktopPool = null;
         // containsKey is used rather than a null check, so a failed lookup is cached as null and
         // not retried for later sessions with the same DN.
         if (!poolMap.containsKey(currSession.getDesktopPoolDN())) {
            try {
               // A lookup failure is logged only at debug level and leaves the pool null.
               desktopPool = fManager.getDesktopPoolByDesktop(context, currSession.getDesktopPoolDN());
            } catch (ADAMServerException e) {
               if (logger.isDebugEnabled()) {
                  logger.debug("Pool not found for session: " + currSession.getId());
               }
            }
            poolMap.put(currSession.getDesktopPoolDN(), desktopPool);
         } else {
            desktopPool = poolMap.get(currSession.getDesktopPoolDN());
         }

         Desktop currDesktop = null;
         // The desktop cache uses the same pool DN key; with no pool, null is stored without a
         // lookup.
         if (!desktopMap.containsKey(currSession.getDesktopPoolDN())) {
            if (desktopPool != null) {
               try {
                  currDesktop = fManager.getDesktopByPool(context, desktopPool.getId());
               } catch (ADAMServerException e) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("Desktop not found for session: " + currSession.getId());
                  }
               }
            }
            desktopMap.put(currSession.getDesktopPoolDN(), currDesktop);
         } else {
            currDesktop = desktopMap.get(currSession.getDesktopPoolDN());
         }

         // Every session gets a wrapper, even when its pool or desktop is null, and the wrappers
         // keep the order of sessionList.
         wrappers.add(new ActiveSessionWrapper(currSession, currDesktop, desktopPool));
      }

      return wrappers;
   }
}
