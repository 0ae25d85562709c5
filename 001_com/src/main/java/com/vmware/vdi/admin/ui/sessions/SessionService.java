/*
 * Serves the admin UI's session views and session actions by querying the broker's session data
 * over a connection and turning each result into a wrapper object. The public getters build an
 * optional farm or user filter and pass it to one of three private query methods, which add a
 * session-type condition, run a Query over the local summary view and hand it to
 * toSessionWrappers. Action methods fetch the Session service and call one operation per session
 * id. Any failure in these is logged and rethrown as FlexRemoteException with a localized message.
 * The static helpers turn entity ids into legacy ids and render durations, protocols and states as
 * localized text for the wrappers.
 */
package com.vmware.vdi.admin.ui.sessions;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.VCSessionBean;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidState;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryResults;
import com.vmware.vdi.vlsi.binding.vdi.users.GlobalSessionQueryService;
import com.vmware.vdi.vlsi.binding.vdi.users.GlobalSessionQueryService$QuerySpec;
import com.vmware.vdi.vlsi.binding.vdi.users.Session;
import com.vmware.vdi.vlsi.binding.vdi.users.Session$SessionData;
import com.vmware.vdi.vlsi.binding.vdi.users.Session$SessionGlobalSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.Session$SessionLocalReferenceData;
import com.vmware.vdi.vlsi.binding.vdi.users.Session$SessionLocalSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.Session$SessionNamesData;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query$QueryFilter;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.cname.vdi.users.SessionCName$SessionLocalSummaryViewCName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.BooleanUtils;

public class SessionService implements ISessionService {
   private static final Logger LOG = Logger.getLogger(SessionService.class);
   /**
    * Root of the attribute names of the local summary view; the five CName fields below are paths
    * taken from it and are used as filter keys.
    */
   private static final SessionCName$SessionLocalSummaryViewCName SESSION_CNAME = new SessionCName$SessionLocalSummaryViewCName();
   private static final CName FARM_CNAME;
   private static final CName SESSION_TYPE_CNAME;
   private static final CName USER_CNAME;
   private static final CName GROUPS_CNAME;
   private static final CName BROKER_USER_CNAME;

   /**
    * A null filter makes querySessions return every desktop and application session.
    */
   public List getSessions() {
      return this.querySessions((Query$QueryFilter)null);
   }

   /**
    * The farm filter compares the farm reference of each session with a FarmId built from the
    * given id.
    */
   public List getAllSessionsForFarm(String farmEID, String farmType) {
      FarmId farmId = new FarmId();
      farmId.setId(farmEID);
      return this.querySessions(Query$QueryFilter.equals(FARM_CNAME, farmId));
   }

   /**
    * Sessions match when this id is the session user, the broker user or one of the session's
    * groups (see userFilter).
    */
   public List getAllSessionsForUser(String userEID, String userSID) {
      UserOrGroupId userId = new UserOrGroupId();
      userId.setId(userEID);
      return this.querySessions(userFilter(userId));
   }

   /**
    * Same as getAllSessionsForUser, but the id is derived from a SID by Util.getUserOrGroupId.
    */
   public List getAllSessionsForUserSid(String userSid) {
      UserOrGroupId userId = Util.getUserOrGroupId(userSid);
      return this.querySessions(userFilter(userId));
   }

   /**
    * The machine variants use queryDesktopSessions, so only sessions of type DESKTOP come back.
    */
   public List getMachineSessions() {
      return this.queryDesktopSessions((Query$QueryFilter)null);
   }

   public List getMachineSessionsForFarm(String farmEID, String farmType) {
      FarmId farmId = new FarmId();
      farmId.setId(farmEID);
      return this.queryDesktopSessions(Query$QueryFilter.equals(FARM_CNAME, farmId));
   }

   public List getMachineSessionsForUser(String userEID, String userSID) {
      UserOrGroupId userId = new UserOrGroupId();
      userId.setId(userEID);
      return this.queryDesktopSessions(userFilter(userId));
   }

   public List getMachineSessionsForUserSid(String userSid) {
      UserOrGroupId userId = Util.getUserOrGroupId(userSid);
      return this.queryDesktopSessions(userFilter(userId));
   }

   /**
    * The application variants use queryApplicationSessions, so only sessions of type APPLICATION
    * come back.
    */
   public List getApplicationSessions() {
      return this.queryApplicationSessions((Query$QueryFilter)null);
   }

   public List getApplicationSessionsForUser(String userEID, String userSID) {
      UserOrGroupId userId = new UserOrGroupId();
      userId.setId(userEID);
      return this.queryApplicationSessions(userFilter(userId));
   }

   public List getApplicationSessionsForUserSid(String userSid) {
      UserOrGroupId userId = Util.getUserOrGroupId(userSid);
      return this.queryApplicationSessions(userFilter(userId));
   }

   public List getApplicationSessionsForFarm(String farmEID, String farmType) {
      FarmId farmId = new FarmId();
      farmId.setId(farmEID);
      return this.queryApplicationSessions(Query$QueryFilter.equals(FARM_CNAME, farmId));
   }

   /**
    * ORs three conditions so that a session matches if the id equals the session user, equals the
    * broker user, or is contained in the session's groups list; a session matching several is
    * still returned once by the query.
    */
   private static Query$QueryFilter userFilter(UserOrGroupId userId) {
      Query$QueryFilter userFilter = Query$QueryFilter.equals(USER_CNAME, userId);
      Query$QueryFilter brokerUserFilter = Query$QueryFilter.equals(BROKER_USER_CNAME, userId);
      Query$QueryFilter groupsFilter = Query$QueryFilter.contains(GROUPS_CNAME, new UserOrGroupId[]{userId});
      Query$QueryFilter filter = Query$QueryFilter.or(new Query$QueryFilter[]{userFilter, brokerUserFilter, groupsFilter});
      return filter;
   }

   /**
    * Restricts results to types DESKTOP or APPLICATION, so sessions of any other type are left out
    * even with a null filter.
    */
   private List querySessions(Query$QueryFilter filter) {
      Query$QueryFilter desktopSessionFilter = Query$QueryFilter.equals(SESSION_TYPE_CNAME, "DESKTOP");
      Query$QueryFilter applicationSessionFilter = Query$QueryFilter.equals(SESSION_TYPE_CNAME, "APPLICATION");
      Query$QueryFilter queryFilter = Query$QueryFilter.or(new Query$QueryFilter[]{desktopSessionFilter, applicationSessionFilter});
      // The caller's filter is ANDed with the type condition; for example a farm filter yields
      // (DESKTOP or APPLICATION) and farm equals the id.
      if (filter != null) {
         queryFilter = Query$QueryFilter.and(new Query$QueryFilter[]{queryFilter, filter});
      }

      List sessionWrappers = new ArrayList();
      Connection conn = ConnectionUtil.getConnection();

      try {
         Query query = new Query(conn, Session$SessionLocalSummaryView.class, queryFilter);
         Throwable primaryException = null;

         // The conversion runs while the query is open, since toSessionWrappers iterates the query
         // itself.
         try {
            sessionWrappers = toSessionWrappers(query);
            if (LOG.isDebugEnabled()) {
               LOG.debug(String.format("Found %s sessions in All session query.", ((List)sessionWrappers).size()));
            }
         } catch (Throwable t) {
            primaryException = t;
            throw t;
         } finally {
            // Closes the query whether or not conversion failed; if both fail, the close failure
            // is added as suppressed so the first exception is the one that propagates.
            if (query != null) {
               if (primaryException != null) {
                  try {
                     query.close();
                  } catch (Throwable suppressed) {
                     primaryException.addSuppressed(suppressed);
                  }
               } else {
                  query.close();
               }
            }

         }
      } catch (Exception e) {
         // Exceptions from opening, reading or closing the query end here and are replaced by a
         // FlexRemoteException carrying only the localized text; the cause goes only to the log.
         LOG.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }

      return (List)sessionWrappers;
   }

   /**
    * Same flow as querySessions with only the DESKTOP type condition.
    */
   private List queryDesktopSessions(Query$QueryFilter filter) {
      List sessionWrappers = new ArrayList();
      Query$QueryFilter queryFilter = Query$QueryFilter.equals(SESSION_TYPE_CNAME, "DESKTOP");
      if (filter != null) {
         queryFilter = Query$QueryFilter.and(new Query$QueryFilter[]{queryFilter, filter});
      }

      Connection conn = ConnectionUtil.getConnection();

      try {
         Query query = new Query(conn, Session$SessionLocalSummaryView.class, queryFilter);
         Throwable primaryException = null;

         try {
            sessionWrappers = toSessionWrappers(query);
            if (LOG.isDebugEnabled()) {
               LOG.debug(String.format("Found %s sessions in Desktop session query.", ((List)sessionWrappers).size()));
            }
         } catch (Throwable t) {
            primaryException = t;
            throw t;
         } finally {
            if (query != null) {
               if (primaryException != null) {
                  try {
                     query.close();
                  } catch (Throwable suppressed) {
                     primaryException.addSuppressed(suppressed);
                  }
               } else {
                  query.close();
               }
            }

         }
      } catch (Exception e) {
         LOG.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }

      return (List)sessionWrappers;
   }

   /**
    * Same flow as querySessions with only the APPLICATION type condition.
    */
   private List queryApplicationSessions(Query$QueryFilter filter) {
      List sessionWrappers = new ArrayList();
      Query$QueryFilter queryFilter = Query$QueryFilter.equals(SESSION_TYPE_CNAME, "APPLICATION");
      Connection conn = ConnectionUtil.getConnection();
      if (filter != null) {
         queryFilter = Query$QueryFilter.and(new Query$QueryFilter[]{queryFilter, filter});
      }

      try {
         Query query = new Query(conn, Session$SessionLocalSummaryView.class, queryFilter);
         Throwable primaryException = null;

         try {
            sessionWrappers = toSessionWrappers(query);
            if (LOG.isDebugEnabled()) {
               LOG.debug(String.format("Found %s sessions in Application session query.", ((List)sessionWrappers).size()));
            }
         } catch (Throwable t) {
            primaryException = t;
            throw t;
         } finally {
            if (query != null) {
               if (primaryException != null) {
                  try {
                     query.close();
                  } catch (Throwable suppressed) {
                     primaryException.addSuppressed(suppressed);
                  }
               } else {
                  query.close();
               }
            }

         }
      } catch (Exception e) {
         LOG.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }

      return (List)sessionWrappers;
   }

   /**
    * Logs the session off by force through the Session service.
    */
   public void logoffSession(SessionId EID) {
      Session s = (Session)ConnectionUtil.getService(Session.class);

      try {
         s.logoffForced(EID);
      } catch (InvalidState state) {
         // InvalidState is caught before the generic handler so that it gets its own message key
         // instead of LogoffSessionFailed.
         LOG.error(Util.getNonLocalizedString("LogoffSessionFailedLocked"), state);
         throw new FlexRemoteException(Util.getString("LogoffSessionFailedLocked"));
      } catch (Exception e) {
         LOG.error(Util.getNonLocalizedString("LogoffSessionFailed"), e);
         throw new FlexRemoteException(Util.getString("LogoffSessionFailed"));
      }
   }

   /**
    * Reset, restart and disconnect follow one pattern: a single service call, with any exception
    * logged and rethrown as FlexRemoteException under its own message key.
    */
   public void resetSession(SessionId EID) {
      Session s = (Session)ConnectionUtil.getService(Session.class);

      try {
         s.reset(EID);
      } catch (Exception e) {
         LOG.error(Util.getNonLocalizedString("ResetSessionFailed"), e);
         throw new FlexRemoteException(Util.getString("ResetSessionFailed"));
      }
   }

   public void restartSession(SessionId EID) {
      Session s = (Session)ConnectionUtil.getService(Session.class);

      try {
         s.restart(EID);
      } catch (Exception e) {
         LOG.error(Util.getNonLocalizedString("RestartSessionFailed"), e);
         throw new FlexRemoteException(Util.getString("RestartSessionFailed"));
      }
   }

   public void disconnectSession(SessionId EID) {
      Session s = (Session)ConnectionUtil.getService(Session.class);

      try {
         s.disconnect(EID);
      } catch (Exception e) {
         LOG.error(Util.getNonLocalizedString("DisconnectSessionFailed"), e);
         throw new FlexRemoteException(Util.getString("DisconnectSessionFailed"));
      }
   }

   /**
    * Sends the same message to each session id in the set, one service call per id.
    */
   public void sendMessageToSession(Set sessions, String message, String type) {
      Session s = (Session)ConnectionUtil.getService(Session.class);
      Iterator iterator = sessions.iterator();

      while(iterator.hasNext()) {
         SessionId sessionId = (SessionId)iterator.next();

         try {
            String typeStr = null;
            // Matches the type case-insensitively, so "Warning" becomes WARNING; a null type or
            // any other value leaves typeStr null, and null is what is passed on.
            if (type != null) {
               if ("error".equalsIgnoreCase(type)) {
                  typeStr = "ERROR";
               } else if ("warning".equalsIgnoreCase(type)) {
                  typeStr = "WARNING";
               } else if ("info".equalsIgnoreCase(type)) {
                  typeStr = "INFO";
               }
            }

            s.sendMessage(sessionId, typeStr, message);
         } catch (Exception e) {
            // The first failure stops the loop, so sessions earlier in the set's iteration order
            // have already received the message and later ones do not get it.
            LOG.error(Util.getNonLocalizedString("SendMessageFailed"), e);
            throw new FlexRemoteException(Util.getString("SendMessageFailed"));
         }
      }
   }

   /**
    * Runs a global session query by user, pod or brokering pod and wraps each GlobalSummaryView
    * row in a GlobalSessionWrapper.
    */
   public List searchGlobalSessionsById(SessionService$SessionSearchType type, Object value) {
      // A null type or null value throws IllegalArgumentException before any connection is used.
      if (type != null && value != null) {
         List sessionWrappers = new LinkedList();
         Connection conn = ConnectionUtil.getConnection();
         GlobalSessionQueryService globalSessionQueryService = (GlobalSessionQueryService)conn.get(GlobalSessionQueryService.class);
         GlobalSessionQueryService$QuerySpec querySpec = new GlobalSessionQueryService$QuerySpec();
         QueryResults querySession = null;

         try {
            switch(type) {
            case User:
               // For User the value must be a SecurityPrincipal, and for Pod and BrokeringPod a
               // PodId; another type throws ClassCastException, which is handled by the catch
               // below.
               querySpec.user = Util.getUserOrGroupId(((SecurityPrincipal)value).getId());
               querySession = globalSessionQueryService.queryWithSpec(querySpec);
               break;
            case Pod:
               querySpec.pod = (PodId)value;
               querySession = globalSessionQueryService.queryWithSpec(querySpec);
               break;
            case BrokeringPod:
               querySpec.brokeringPod = (PodId)value;
               querySession = globalSessionQueryService.queryWithSpec(querySpec);
            }
         } catch (RuntimeException e) {
            // On a RuntimeException, a delete of the stored query results is attempted when their
            // id is known; a failed delete is only logged at debug and the original exception is
            // rethrown.
            if (querySession != null && querySession.getId() != null) {
               LOG.debug(String.format("Delete query (id: %s) due to the exception: %s", querySession.getId().getId(), e.getMessage()));

               try {
                  globalSessionQueryService.delete(querySession.getId());
               } catch (RuntimeException deleteException) {
                  LOG.debug(String.format("Query (id: %s) cannot be deleted due to the exception: %s", querySession.getId().getId(), deleteException.getMessage()));
               }
            }

            throw e;
         }

         // The query reads the result set named by querySession rather than a filter, and is
         // closed in the finally block below whether or not reading fails.
         Query query = new Query(conn, Session$SessionGlobalSummaryView.class, querySession);
         Throwable primaryException = null;

         try {
            Iterator iterator = query.iterator();

            while(iterator.hasNext()) {
               Session$SessionGlobalSummaryView sessionGlobalSummaryView = (Session$SessionGlobalSummaryView)iterator.next();
               GlobalSessionWrapper sessionWrapper = new GlobalSessionWrapper();
               sessionWrapper.populate(sessionGlobalSummaryView);
               sessionWrappers.add(sessionWrapper);
            }
         } catch (Throwable t) {
            primaryException = t;
            throw t;
         } finally {
            if (query != null) {
               if (primaryException != null) {
                  try {
                     query.close();
                  } catch (Throwable suppressed) {
                     primaryException.addSuppressed(suppressed);
                  }
               } else {
                  query.close();
               }
            }

         }

         // Unlike the local queries, failures here are not turned into FlexRemoteException and
         // reach the caller unchanged.
         return sessionWrappers;
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * The legacy id from entityIdToLegacyId is set on a new VCSessionBean, which then supplies the
    * display id; an id that cannot be converted is passed on as null.
    */
   public String getCurrentSessionDisplayId(SessionId EID) {
      VCSessionBean vcsb = new VCSessionBean();
      vcsb.setCurrentSID(entityIdToLegacyId(EID));
      return vcsb.getCurrentSessionDisplayId();
   }

   /**
    * Returns null, after a debug log, when the entity id or its string is null or has no "/"
    * separator.
    */
   public static String entityIdToLegacyId(EntityId eid) {
      String strId = null;
      if (eid != null && eid.getId() != null) {
         // String.split drops trailing empty tokens, so an id ending in "/" with nothing before it
         // can fall below two tokens and return null.
         String[] tokeizedId = eid.getId().split("/");
         if (tokeizedId.length >= 2) {
            // Only the last segment is used; for "a/b/c" the segment "c" is Base64URL-decoded and
            // returned.
            String encodedId = tokeizedId[tokeizedId.length - 1];
            strId = Base64URL.decode(encodedId);
         } else {
            LOG.debug("EntityId doesn't have valid format. EntityId " + eid.getId());
         }
      } else {
         LOG.debug("No id in EntityId");
      }

      return strId;
   }

   /**
    * Zero or negative input returns an empty string; seconds are dropped, so any value under one
    * minute also yields "".
    */
   public static String getLocalizedDuration(long inputMillis) {
      if (inputMillis <= 0L) {
         return "";
      } else {
         StringBuffer buffer = new StringBuffer();
         long allMillis = inputMillis;
         // Whole days: 90061000 ms divided by 1000, 60, 60 and 24 gives 1, leaving 3661000 ms
         // (90061000 mod 86400000).
         long days = allMillis / 24L / 60L / 60L / 1000L;
         long restRemainMillis = allMillis % 86400000L;
         if (days > 0L) {
            if (days == 1L) {
               // Singular and plural use different message keys; each day and hour part is
               // followed by a space, so output with no minute part ends in a trailing space.
               buffer.append(Util.getString("LocalizedDuration_day", new Object[]{days})).append(" ");
            } else {
               buffer.append(Util.getString("LocalizedDuration_days", new Object[]{days})).append(" ");
            }
         }

         allMillis = restRemainMillis;
         // The remainder 3661000 ms gives 1 hour, leaving 61000 ms (mod 3600000), which becomes 1
         // minute below.
         long hours = restRemainMillis / 60L / 60L / 1000L;
         restRemainMillis = allMillis % 3600000L;
         if (hours > 0L) {
            if (hours == 1L) {
               buffer.append(Util.getString("LocalizedDuration_hour", new Object[]{hours})).append(" ");
            } else {
               buffer.append(Util.getString("LocalizedDuration_hours", new Object[]{hours})).append(" ");
            }
         }

         long minutes = restRemainMillis / 60L / 1000L;
         if (minutes > 0L) {
            if (minutes == 1L) {
               buffer.append(Util.getString("LocalizedDuration_minute", new Object[]{minutes}));
            } else {
               buffer.append(Util.getString("LocalizedDuration_minutes", new Object[]{minutes}));
            }
         }

         return buffer.toString();
      }
   }

   /**
    * A null start time gives duration 0 and so an empty string.
    */
   public static String calulateDuration(Calendar startTime) {
      long duration = 0L;
      if (startTime != null) {
         duration = System.currentTimeMillis() - startTime.getTimeInMillis();
      }

      String durationText;
      // A start time in the future makes the difference negative, shown as the ClockSkewed text
      // instead of a duration.
      if (duration < 0L) {
         durationText = Util.getString("ClockSkewed");
      } else {
         durationText = getLocalizedDuration(duration);
      }

      return durationText;
   }

   /**
    * Null returns null; the four known protocols map to localized text through keys of the same
    * name.
    */
   public static String getLocalizedSessionProtocol(String sessionProtocol) {
      if (sessionProtocol == null) {
         return null;
      } else {
         String sessionProtocolText;
         switch(sessionProtocol) {
         case "CONSOLE":
            sessionProtocolText = Util.getString("CONSOLE");
            break;
         case "PCOIP":
            sessionProtocolText = Util.getString("PCOIP");
            break;
         case "RDP":
            sessionProtocolText = Util.getString("RDP");
            break;
         case "UNKNOWN":
            sessionProtocolText = Util.getString("UNKNOWN");
            break;
         default:
            // Unknown values are returned unchanged, so a new protocol still shows its raw name.
            sessionProtocolText = sessionProtocol;
         }

         return sessionProtocolText;
      }
   }

   /**
    * Null returns null; CONNECTED, DISCONNECTED and PENDING map to localized text and any other
    * state is returned as is.
    */
   public static String getLocalizedSessionState(String sessionState) {
      if (sessionState == null) {
         return null;
      } else {
         String connectionStateStr;
         switch(sessionState) {
         case "CONNECTED":
            connectionStateStr = Util.getString("Connected");
            break;
         case "DISCONNECTED":
            connectionStateStr = Util.getString("Disconnected");
            break;
         case "PENDING":
            connectionStateStr = Util.getString("Pending");
            break;
         default:
            connectionStateStr = sessionState;
         }

         return connectionStateStr;
      }
   }

   /**
    * Builds one SessionWrapper per row of the open query, in query order; the caller owns and
    * closes the query.
    */
   private static List toSessionWrappers(Query query) {
      List sessionWrappers = new ArrayList();
      b accessGroupCache = new b((byte)0);

      for(Iterator it = query.iterator(); it.hasNext();) {
         Session$SessionLocalSummaryView sessionLocalSummaryView = (Session$SessionLocalSummaryView)it.next();
         SessionWrapper sessionWrapper = new SessionWrapper();
         Session$SessionData sessionData = sessionLocalSummaryView.getSessionData();
         Session$SessionNamesData sessionNamesData = sessionLocalSummaryView.getNamesData();
         Session$SessionLocalReferenceData sessionRefData = sessionLocalSummaryView.getReferenceData();
         sessionWrapper.setSessionId(sessionLocalSummaryView.getId());
         sessionWrapper.setConnectionState(getLocalizedSessionState(sessionData.getSessionState()));
         sessionWrapper.setServerGroupNameId(sessionNamesData.getDesktopPoolCN());
         // Server group name prefers the farm name; when that is empty and a desktop name exists
         // the pool CN is used, otherwise the legacy id of the desktop reference.
         if (!Util.isEmpty(sessionNamesData.getFarmName())) {
            sessionWrapper.setServerGroupName(sessionNamesData.getFarmName());
         } else if (!Util.isEmpty(sessionNamesData.getDesktopName())) {
            sessionWrapper.setServerGroupName(sessionNamesData.getDesktopPoolCN());
         } else {
            sessionWrapper.setServerGroupName(entityIdToLegacyId(sessionRefData.getDesktop()));
         }
         
         // The session type must not be null, since a switch on a null String throws
         // NullPointerException; a type other than DESKTOP or APPLICATION sets none of these
         // fields.
         switch(sessionData.getSessionType()) {
         case "DESKTOP":
            sessionWrapper.setSessionDisplayType(Util.getString("DesktopLabel"));
            // Flags the session as unmanaged when the desktop source is UNMANAGED or the desktop
            // type is RDS.
            sessionWrapper.setVcUnmanagedDesktopSession("UNMANAGED".equals(sessionNamesData.desktopSource) || "RDS".equals(sessionNamesData.desktopType));
            sessionWrapper.setInstantPool("INSTANT_CLONE_ENGINE".equals(sessionNamesData.desktopSource));
            // Session group prefers the desktop name; farm id and type are set only when the farm
            // name is used and a farm reference exists.
            if (!Util.isEmpty(sessionNamesData.getDesktopName())) {
               sessionWrapper.setSessionGroup(sessionNamesData.getDesktopName());
            } else if (!Util.isEmpty(sessionNamesData.getFarmName())) {
               sessionWrapper.setSessionGroup(sessionNamesData.getFarmName());
               if (sessionRefData.getFarm() != null) {
                  sessionWrapper.setFarmId(sessionRefData.getFarm().getId());
                  sessionWrapper.setFarmType(Util.getFarmType(sessionRefData.getFarm()));
               }
            }
            break;
         case "APPLICATION":
            sessionWrapper.setVcUnmanagedDesktopSession(false);
            sessionWrapper.setInstantPool(false);
            sessionWrapper.setSessionDisplayType(Util.getString("UserApps"));
            sessionWrapper.setSessionGroup(sessionNamesData.getFarmName());
            if (sessionRefData.getFarm() != null) {
               sessionWrapper.setFarmId(sessionRefData.getFarm().getId());
               sessionWrapper.setFarmType(Util.getFarmType(sessionRefData.getFarm()));
            }
         }

         sessionWrapper.setSessionType(sessionData.getSessionType());
         String lastSessionDuration = "";
         // Last session duration is only filled for sessions not in CONNECTED state; a null stored
         // value counts as 0 and so gives "".
         if (!"CONNECTED".equals(sessionData.getSessionState())) {
            lastSessionDuration = getLocalizedDuration(sessionData.getLastSessionDurationMS() != null ? sessionData.getLastSessionDurationMS() : 0L);
         }

         sessionWrapper.setLastSessionDuration(lastSessionDuration);
         // The running duration is measured from the start time to the current clock at conversion
         // time.
         sessionWrapper.setDuration(calulateDuration(sessionData.getStartTime()));
         sessionWrapper.setClientID(sessionNamesData.getClientLocationID());
         sessionWrapper.setProtocol(getLocalizedSessionProtocol(sessionData.getSessionProtocol()));
         sessionWrapper.setUserName(sessionNamesData.getUserName());
         sessionWrapper.setDns(sessionNamesData.getMachineOrRDSServerDNS());
         sessionWrapper.setSecurityGateway(sessionNamesData.getSecurityGatewayDNS());
         sessionWrapper.setStartTime(sessionData.getStartTime());
         // ObjectSid holds the legacy id of the user reference; display name repeats the user
         // name.
         sessionWrapper.setObjectSid(entityIdToLegacyId(sessionRefData.getUser()));
         sessionWrapper.setDisplayName(sessionNamesData.getUserName());

         String folderId;
         // When accessGroupCache.b returns true for the access group, the folder id is taken from
         // accessGroupCache.a; otherwise it is computed with Util.foldIdToLegacyId and given to
         // accessGroupCache.a together with the access group.
         if (accessGroupCache.b(sessionRefData.getAccessGroup())) {
            folderId = accessGroupCache.a(sessionRefData.getAccessGroup());
         } else {
            folderId = Util.foldIdToLegacyId(sessionRefData.getAccessGroup());
            accessGroupCache.a(sessionRefData.getAccessGroup(), folderId);
         }

         sessionWrapper.setFolderId(folderId);
         // BooleanUtils.isTrue counts a null unauthenticated flag as false.
         sessionWrapper.setUnauthenticated(BooleanUtils.isTrue(sessionLocalSummaryView.getSessionData().getUnauthenticated()));
         sessionWrappers.add(sessionWrapper);
      }

      return sessionWrappers;
   }

   static {
      // Static initializers run in textual order, so SESSION_CNAME is already set when these paths
      // are read from it.
      FARM_CNAME = SESSION_CNAME.referenceData.farm;
      SESSION_TYPE_CNAME = SESSION_CNAME.sessionData.sessionType;
      USER_CNAME = SESSION_CNAME.referenceData.user;
      GROUPS_CNAME = SESSION_CNAME.referenceData.groups;
      BROKER_USER_CNAME = SESSION_CNAME.referenceData.brokerUser;
   }
}
