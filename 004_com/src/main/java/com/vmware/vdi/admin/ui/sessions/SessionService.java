/*
 * Fetches desktop and application sessions for the admin UI and runs actions on them through the
 * vlsi client. Each public listing method builds an optional farm or user filter and passes it to
 * one of three private query helpers. Each helper ANDs that filter with a session-type filter,
 * runs a Query over SessionLocalSummaryView on the connection from ConnectionUtil, and hands the
 * rows to toSessionWrappers. That converter fills one SessionWrapper per row, using the static
 * helpers for legacy ids, localized state and protocol, and durations. Logoff, reset, disconnect
 * and message calls go through the Session service, and failures are logged and rethrown as
 * FlexRemoteException with a localized message.
 */
package com.vmware.vdi.admin.ui.sessions;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.VCSessionBean;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidState;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryResults;
import com.vmware.vdi.vlsi.binding.vdi.users.GlobalSessionQueryService;
import com.vmware.vdi.vlsi.binding.vdi.users.GlobalSessionQueryService.QuerySpec;
import com.vmware.vdi.vlsi.binding.vdi.users.Session;
import com.vmware.vdi.vlsi.binding.vdi.users.Session.SessionData;
import com.vmware.vdi.vlsi.binding.vdi.users.Session.SessionGlobalSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.Session.SessionLocalReferenceData;
import com.vmware.vdi.vlsi.binding.vdi.users.Session.SessionLocalSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.Session.SessionNamesData;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.cname.vdi.users.SessionCName.SessionLocalSummaryViewCName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import lombok.SneakyThrows;

import org.apache.log4j.Logger;

/*
 * Queries sessions and performs operations on them.
 */
public class SessionService implements ISessionService {
	
   private static final Logger LOG = Logger.getLogger(SessionService.class);
   /**
    * The CName paths below name the view fields used in filters; farm, session type, user and
    * groups are all read from this one summary view descriptor.
    */
   private static final SessionLocalSummaryViewCName summaryViewCName = new SessionLocalSummaryViewCName();
   private static final CName farmCName = summaryViewCName.referenceData.farm;
   private static final CName sessionTypeCName = summaryViewCName.sessionData.sessionType;
   private static final CName userCName = summaryViewCName.referenceData.user;
   private static final CName groupsCName = summaryViewCName.referenceData.groups;
   
   /**
    * A null filter adds nothing, so every desktop and application session is returned.
    */
   public List getSessions() {
      return sessionsQuery(null);
   }
   
   /**
    * The first argument is taken as the farm's entity id string and matched exactly against the
    * view's farm reference.
    */
   public List getAllSessionsForFarm(String session, String type) {
	   FarmId farmId = new FarmId();
	   farmId.setId(session);
	   return sessionsQuery(QueryFilter.equals(farmCName, farmId));
   }
   
   public List getAllSessionsForUser(String session, String type) {
	   UserOrGroupId key = new UserOrGroupId();
	   key.setId(session);
       return sessionsQuery(userFilter(key));
   }
   
   public List getAllSessionsForUserSid(String session) {
	   // Here the id is built from the string by Util.getUserOrGroupId instead of being set
	   // directly as in getAllSessionsForUser.
	   return sessionsQuery(userFilter(Util.getUserOrGroupId(session)));
   }
   
   public List getMachineSessions() {
      return desktopSessions(null);
   }
   
   public List getMachineSessionsForFarm(String session, String type) {
	   FarmId farmId = new FarmId();
	   farmId.setId(session);
	   return desktopSessions(QueryFilter.equals(farmCName, farmId));
   }
   
   public List getMachineSessionsForUser(String session, String type) {
	   UserOrGroupId userId = new UserOrGroupId();
	   userId.setId(session);
	   return desktopSessions(userFilter(userId));
   }
   
   public List getMachineSessionsForUserSid(String session) {
	   return desktopSessions(userFilter(Util.getUserOrGroupId(session)));
   }
   
   public List getApplicationSessions() {
      return applicationSessions(null);
   }
   
   public List getApplicationSessionsForUser(String session, String type) {
	   UserOrGroupId userId = new UserOrGroupId();
	   userId.setId(session);
       return applicationSessions(userFilter(userId));
   }
   
   public List getApplicationSessionsForUserSid(String session) {
	   return applicationSessions(userFilter(Util.getUserOrGroupId(session)));
   }
   
   public List getApplicationSessionsForFarm(String farm, String type) {
	   FarmId farmId = new FarmId();
	   farmId.setId(farm);
	   return applicationSessions(QueryFilter.equals(farmCName, farmId));
   }
	
   /**
    * Matches a session when its user reference equals the id or its groups reference contains it,
    * so a group id also finds sessions whose groups list includes that group.
    */
   private static QueryFilter userFilter(UserOrGroupId userId) {
	   // Always include both
	   QueryFilter userQ = QueryFilter.equals(userCName, userId);
	   QueryFilter groupQ = QueryFilter.contains(groupsCName, new UserOrGroupId[]{userId});
	   return QueryFilter.or(userQ, groupQ);
   }

   /**
    * SneakyThrows lets checked exceptions from the client pass out without a throws clause.
    */
   @SneakyThrows
   private List sessionsQuery (QueryFilter addedFilter) {
      // Restricts results to the two types toSessionWrappers handles; with an added filter the
      // final filter is (DESKTOP or APPLICATION) and addedFilter.
      QueryFilter appDesktopFilter = QueryFilter.or(QueryFilter.equals(sessionTypeCName, "DESKTOP"), QueryFilter.equals(sessionTypeCName,"APPLICATION"));
      if(addedFilter != null) {
    	  appDesktopFilter = QueryFilter.and(appDesktopFilter, addedFilter);
      }
      
      List sessionWrappers = new ArrayList();
      // getConnection is called outside the try, so a failure there is not turned into
      // FlexRemoteException.
      Connection connection = ConnectionUtil.getConnection();
      // Try-with-resources closes the query even when conversion throws; the conversion must
      // finish inside this block because it iterates the open query.
      try(Query<SessionLocalSummaryView> query = new Query<SessionLocalSummaryView>(connection, SessionLocalSummaryView.class, appDesktopFilter)) {
         sessionWrappers = toSessionWrappers(query);
         if (LOG.isDebugEnabled()) {
            LOG.debug(String.format("Found %s sessions in All session query.",sessionWrappers.size()));
         }
      } catch (Exception ex) {
         // The log gets the non-localized text and the cause; the thrown exception carries only
         // the localized text, without the cause.
         LOG.error(Util.getNonLocalizedString("FailToGetInfo"),ex);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }
      
      return sessionWrappers;
   }
   
   @SneakyThrows
   private List desktopSessions(QueryFilter addedFilter) {
      List sessions = new ArrayList();
      
      // Same flow as sessionsQuery but limited to DESKTOP sessions.
      QueryFilter appDesktopFilter = QueryFilter.equals(sessionTypeCName,"DESKTOP");
      if(addedFilter != null) {
    	  appDesktopFilter = QueryFilter.and(appDesktopFilter, addedFilter);
      }
      Connection connection = ConnectionUtil.getConnection();
      try(Query<SessionLocalSummaryView> query = new Query<SessionLocalSummaryView>(connection, SessionLocalSummaryView.class, appDesktopFilter)) {
         sessions = toSessionWrappers(query);
         if (LOG.isDebugEnabled()) {
            LOG.debug(String.format("Found %s sessions in Desktop session query.",sessions.size()));
         }
      } catch (Exception ex) {
         LOG.error(Util.getNonLocalizedString("FailToGetInfo"),ex);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }
      return sessions;
   }
   
   @SneakyThrows
   private List applicationSessions(QueryFilter addedFilter) {
      List sessions = new ArrayList();
      // Same flow limited to APPLICATION sessions; fetching the connection before the filter is
      // built has no effect on the result.
      QueryFilter appDesktopFilter = QueryFilter.equals(sessionTypeCName,"APPLICATION");
      Connection connection = ConnectionUtil.getConnection();
      if(addedFilter != null) {
    	  appDesktopFilter = QueryFilter.and(appDesktopFilter, addedFilter);
      }
      try(Query<SessionLocalSummaryView> query = new Query<SessionLocalSummaryView>(connection, SessionLocalSummaryView.class, appDesktopFilter)) {
         sessions = toSessionWrappers(query);
         if (LOG.isDebugEnabled()) {
            LOG.debug(String.format("Found %s sessions in Application session query.",sessions.size()));
         }
      } catch (Exception ex) {
         LOG.error(Util.getNonLocalizedString("FailToGetInfo"),ex);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }
      return sessions;
   }
   
   public void logoffSession(SessionId session) {
	   Session sessionService = ConnectionUtil.getService(Session.class);
	   try {
		   sessionService.logoffForced(session);
	   } catch (InvalidState linex) {
		   LOG.error(Util.getNonLocalizedString("LogoffSessionFailedLocked"), linex);
		   throw new FlexRemoteException(Util.getString("LogoffSessionFailedLocked"));
	   } catch (Exception ex) {
		   LOG.error(Util.getNonLocalizedString("LogoffSessionFailed"), ex);
		   throw new FlexRemoteException(Util.getString("LogoffSessionFailed"));
	   }
   }
   
   public void rebootSession(SessionId session) {
	   Session sessionService = ConnectionUtil.getService(Session.class);
	   try {
		   // reset is the Session service call behind reboot.
		   sessionService.reset(session);
	   } catch (Exception ex) {
		   LOG.error(Util.getNonLocalizedString("RebootSessionFailed"), ex);
		   throw new FlexRemoteException(Util.getString("RebootSessionFailed"));
	   }
   }
    
   public void disconnectSession(SessionId session) {
	   Session sessionService = ConnectionUtil.getService(Session.class);
	   try {
		   sessionService.disconnect(session);
	   } catch (Exception ex) {
		   LOG.error(Util.getNonLocalizedString("DisconnectSessionFailed"), ex);
		   throw new FlexRemoteException(Util.getString("DisconnectSessionFailed"));
	   }
   }

   /**
    * Messages are sent one session at a time; the first failure stops the loop, so sessions later
    * in the set get no message while earlier ones have already received theirs.
    */
   public void sendMessageToSession(Set sessions, String messageSeverity, String message) {
	   Session sessionService = ConnectionUtil.getService(Session.class);
	   for (SessionId session : (Set<SessionId>)sessions) {
		   try {
			   // Severity is matched case-insensitively to ERROR, WARNING or INFO; null or any
			   // other value is passed to sendMessage as null.
			   String severity = null;
			   if (messageSeverity != null) {
				   if ("error".equalsIgnoreCase(messageSeverity)) {
					   severity = "ERROR";
				   } else if ("warning".equalsIgnoreCase(messageSeverity)) {
					   severity = "WARNING";
				   } else if ("info".equalsIgnoreCase(messageSeverity)) {
					   severity = "INFO";
				   }
			   }
			   sessionService.sendMessage(session, severity, message);
		   } catch (Exception ex) {
			   LOG.error(Util.getNonLocalizedString("SendMessageFailed"), ex);
			   throw new FlexRemoteException(Util.getString("SendMessageFailed"));
		   }
	   }
   }
   
   @SneakyThrows
   public List searchGlobalSessionsById(SessionSearchType searchType, Object value) {
      // Both arguments are required; a null one fails before any connection work.
      if (searchType == null || value == null) {
         throw new IllegalArgumentException();
      }
      
      List sessions = new LinkedList();
      Connection connection = ConnectionUtil.getConnection();
      GlobalSessionQueryService service = connection.get(GlobalSessionQueryService.class);
      
      // Only one field of the spec is set per call, chosen by searchType: the user id from the
      // SecurityPrincipal, the pod id or the brokering pod id. value must be of the matching class
      // or the cast throws ClassCastException.
      QuerySpec querySpec = new QuerySpec();
      QueryResults queryResults = null;
      try {
         switch (searchType) {
         case User :
            querySpec.user = Util.getUserOrGroupId(((SecurityPrincipal)value).getId());
            queryResults = service.queryWithSpec(querySpec);
            break;
         case Pod:
            querySpec.pod = (PodId)value;
            queryResults = service.queryWithSpec(querySpec);
            break;
         case BrokeringPod:
            querySpec.brokeringPod = (PodId)value;
            queryResults = service.queryWithSpec(querySpec);
            break;
         }
      } catch (RuntimeException ex) {
         // When a result handle was already obtained, the server-side query is deleted before the
         // exception is rethrown; a failure to delete is only logged at debug, so the original
         // exception still propagates.
         if (queryResults != null && queryResults.getId() != null) {
            LOG.debug(String.format("Delete query (id: %s) due to the exception: %s", queryResults.getId().getId(), ex.getMessage()));
            try {
               service.delete(queryResults.getId());
            } catch (RuntimeException rex) {
               LOG.debug(String.format("Query (id: %s) cannot be deleted due to the exception: %s", queryResults.getId().getId(), rex.getMessage()));
            }
         }   
         throw ex;
      }
      
      // The Query built from the results handle pages through SessionGlobalSummaryView rows; each
      // row becomes a GlobalSessionWrapper via populate, and the query is closed afterward.
      try (Query<SessionGlobalSummaryView> query = new Query<SessionGlobalSummaryView>(connection, SessionGlobalSummaryView.class, queryResults)) {
         for (SessionGlobalSummaryView sessionView : query) {
            GlobalSessionWrapper session = new GlobalSessionWrapper();
            session.populate(sessionView);
            sessions.add(session);
         }
      }
      
      return sessions;
   }

   /**
    * The legacy id may be null when the entity id is missing or malformed, and that null is what
    * the bean receives.
    */
   public String getCurrentSessionDisplayId(SessionId id) {
      VCSessionBean vcSessionBean = new VCSessionBean();
      vcSessionBean.setCurrentSID(entityIdToLegacyId(id));
      return vcSessionBean.getCurrentSessionDisplayId();
   }
   
   /**
    * Splits the id on "/" and Base64URL-decodes the last token, so for "x/y/z" only "z" is
    * decoded. A null id, a null string or fewer than two tokens gives null.
    */
   public static String entityIdToLegacyId(EntityId id) {
		if(id != null && id.getId() != null) {
			String[] entityIdTokens = id.getId().split("/");
			// Token format should be type of ID followed by the actual id. So we need at least 2 tokens
			if (entityIdTokens.length >= 2) {
				return Base64URL.decode(entityIdTokens[entityIdTokens.length -1]);
			} else {
				LOG.debug("EntityId doesn't have valid format. EntityId " + id.getId());
			}
		} else {
			LOG.debug("No id in EntityId");
		}
		return null;
	}
  
   /**
    * Convert the long timestamp in millis to day, hour and minute. 
    * 
    * @param duration The time in millis.
    * @return The time in format [day(s)] [hour(s)] [minute(s)]
    */
   public static String getLocalizedDuration(long duration) {
      // Zero or negative input yields an empty string.
      if (duration <= 0) {
         return "";
      }
      
      StringBuffer sb = new StringBuffer();
       
      // Example: 90061000 ms gives days 1 and remainder 3661000, then hours 1 and remainder 61000,
      // then minutes 1, so the day, hour and minute texts each appear once; the leftover second is
      // dropped.
      long days = duration/24/60/60/1000;
      // 86400000 is one day and 3600000 one hour in millis; each remainder feeds the next smaller
      // unit.
      duration %= 86400000;   
      
      // Units that come out as zero are skipped, so 7200000 ms yields only the hours text and
      // anything under 60000 ms yields an empty string; day and hour pieces are each followed by a
      // space.
      if (days > 0) {
         if (days == 1) {
            sb.append(Util.getString("LocalizedDuration_day", days)).append(" ");
         } else {
            sb.append(Util.getString("LocalizedDuration_days", days)).append(" ");
         }         
      }
      
      long hours = duration/60/60/1000;
      duration %= 3600000;   
      if (hours > 0) {
         if (hours == 1) {
            sb.append(Util.getString("LocalizedDuration_hour", hours)).append(" ");
         } else {
            sb.append(Util.getString("LocalizedDuration_hours", hours)).append(" ");
         }         
      }

      long minutes = duration/60/1000;
      
      if (minutes > 0) {
         if (minutes == 1) {
            sb.append(Util.getString("LocalizedDuration_minute", minutes));
         } else {
            sb.append(Util.getString("LocalizedDuration_minutes", minutes));
         }
      }
      
      return sb.toString();
   }
   
   /**
    * A null date counts as zero and so yields an empty string. A start time in the future gives a
    * negative difference, which returns the ClockSkewed text instead of a duration. Example: a
    * start 300000 ms ago formats through LocalizedDuration_minutes with 5.
    */
   public static String calulateDuration(Calendar date) {
      long duration = 0;
      if (date != null) {
       duration = System.currentTimeMillis() - date.getTimeInMillis();
      }
      if (duration < 0) {
       return Util.getString("ClockSkewed");
      }
      
      return getLocalizedDuration(duration);
   }
   
   /**
    * Known protocol codes map to the localized string under the same key; null gives null and any
    * other code is returned unchanged.
    */
   public static String getLocalizedSessionProtocol(String protocol) {
      if (null == protocol) {
         return null;
      }
      switch (protocol) {
         case "PCOIP":
            return Util.getString("PCOIP");
         case "CONSOLE":
            return Util.getString("CONSOLE");
         case "RDP":
            return Util.getString("RDP");
         case "UNKNOWN":
            return Util.getString("UNKNOWN");
         default:
            return protocol;
      }
   }
   
   /**
    * The three known states map to localized strings under capitalized keys; null gives null, and
    * other states pass through as received.
    */
   public static String getLocalizedSessionState(String sessionState) {
      if (null == sessionState) {
         return null;
      }
      switch (sessionState) {
         case "CONNECTED":
            return Util.getString("Connected");
         case "DISCONNECTED":
            return Util.getString("Disconnected");
         case "PENDING":
            return Util.getString("Pending");
         default:
            return sessionState;
      }
   }
   
   /**
    * Converts data from SessionLocalSummaryView to a list of SessionWrapper objects. 
    */   
   private static List toSessionWrappers(Query query) {
      // Rows are read in iteration order and one wrapper is added per row, so the list order
      // matches the query's.
      List list = new ArrayList();
      b folderMap = new b();
      
      for(Iterator iter = query.iterator(); iter.hasNext();){
         SessionLocalSummaryView localSummaryView = (SessionLocalSummaryView)iter.next();
         SessionWrapper sessionWrapper = new SessionWrapper();
         
         SessionData sessionData = localSummaryView.getSessionData();
         SessionNamesData namesData = localSummaryView.getNamesData();
         SessionLocalReferenceData referenceData = localSummaryView.getReferenceData();
         
         sessionWrapper.setSessionId(localSummaryView.getId());
         sessionWrapper.setConnectionState(getLocalizedSessionState(sessionData.getSessionState()));
         // Server group name prefers the farm name, then the desktop name, then the decoded
         // desktop entity id, which may itself be null.
         if(!Util.isEmpty(namesData.getFarmName())) {
        	 sessionWrapper.setServerGroupName(namesData.getFarmName());
         } else if(!Util.isEmpty(namesData.getDesktopName())) {
        	 sessionWrapper.setServerGroupName(namesData.getDesktopName());
         } else {
        	 sessionWrapper.setServerGroupName(entityIdToLegacyId(referenceData.getDesktop()));
         }
         // The callers' filters only admit DESKTOP and APPLICATION, so these are the types that
         // reach here; any other type would leave the display type, flags and group at their
         // wrapper defaults.
         switch (sessionData.getSessionType()) {
            case "DESKTOP":
               sessionWrapper.setSessionDisplayType(Util.getString("DesktopLabel"));
               // The unmanaged flag is true for UNMANAGED or RDS desktop sources; the instant flag
               // is true only for INSTANT_CLONE_ENGINE.
               sessionWrapper.setVcUnmanagedDesktopSession("UNMANAGED".equals(namesData.desktopSource) || "RDS".equals(namesData.desktopSource));
               sessionWrapper.setInstantPool("INSTANT_CLONE_ENGINE".equals(namesData.desktopSource));

               // Unlike the server group name, the desktop name wins here; the farm id is set only
               // when the group falls back to the farm name and a farm reference exists.
               if (!Util.isEmpty(namesData.getDesktopName())) {
                  sessionWrapper.setSessionGroup(namesData.getDesktopName());
               } else if (!Util.isEmpty(namesData.getFarmName())) {
                  sessionWrapper.setSessionGroup(namesData.getFarmName());
                  if(referenceData.getFarm() != null) {
                	  sessionWrapper.setFarmId(referenceData.getFarm().getId());
                  }
                }
                break;
            case "APPLICATION":
               // Application sessions always clear both flags and are grouped by farm name.
               sessionWrapper.setVcUnmanagedDesktopSession(false);
               sessionWrapper.setInstantPool(false);
               sessionWrapper.setSessionDisplayType(Util.getString("UserApps"));
               sessionWrapper.setSessionGroup(namesData.getFarmName());
               if(referenceData.getFarm() != null) {
            	   sessionWrapper.setFarmId(referenceData.getFarm().getId());
               }
               break;
         }
         
         sessionWrapper.setSessionType(sessionData.getSessionType());
         String lastSessionDuration = "";
         // The last session duration is only shown for sessions not currently connected; a null
         // value is treated as 0, which formats as an empty string.
         if (!"CONNECTED".equals(sessionData.getSessionState())) {
            lastSessionDuration = SessionService.getLocalizedDuration(sessionData.getLastSessionDurationMS() != null ? sessionData.getLastSessionDurationMS() : 0);
         }
         sessionWrapper.setLastSessionDuration(lastSessionDuration);
         // Duration is the time elapsed since the start, measured against the current clock when
         // the row is converted.
         sessionWrapper.setDuration(calulateDuration(sessionData.getStartTime()));
         sessionWrapper.setClientID(namesData.getClientLocationID());
         sessionWrapper.setProtocol(getLocalizedSessionProtocol(sessionData.getSessionProtocol()));
         sessionWrapper.setUserName(namesData.getUserName());
         sessionWrapper.setDns(namesData.getMachineOrRDSServerDNS());
         sessionWrapper.setSecurityGateway(namesData.getSecurityGatewayDNS());
         sessionWrapper.setStartTime(sessionData.getStartTime());
         // objectSid is the decoded user entity id; the display name reuses the user name.
         sessionWrapper.setObjectSid(SessionService.entityIdToLegacyId(referenceData.getUser()));
         sessionWrapper.setDisplayName(namesData.getUserName());
         
         // Map folder entity id to legacy id
         String folderLegacyId;
         
         if(folderMap.b(referenceData.getAccessGroup())) {
        	 folderLegacyId = folderMap.a(referenceData.getAccessGroup());
         } else {
        	 folderLegacyId = Util.foldIdToLegacyId(referenceData.getAccessGroup());
        	 folderMap.a(referenceData.getAccessGroup(), folderLegacyId);
         }
         
         sessionWrapper.setFolderId(folderLegacyId);
                  
         list.add(sessionWrapper);
      }
      return list;
   }   
   
}
