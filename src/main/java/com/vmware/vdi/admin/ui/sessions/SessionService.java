/*
 * Serves the admin UI's session screens by querying sessions through a broker connection and
 * acting on them. Listing methods build a filter on session type, optionally joined with a farm or
 * user/group filter, and run it as a SessionLocalSummaryView query. toSessionWrappers turns each
 * row into a SessionWrapper with localized state, protocol and durations. Action methods fetch the
 * Session service from ConnectionUtil, log a non-localized message on failure and rethrow a
 * FlexRemoteException with the localized one. A global search fills a GlobalSessionQueryService
 * spec for a user, pod or brokering pod and collects GlobalSessionWrapper objects from the
 * results.
 */
package com.vmware.vdi.admin.ui.sessions;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.VCSessionBean;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.FarmIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.UserOrGroupIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryResults;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.users.GlobalSessionQueryService;
import com.vmware.vdi.vlsi.binding.vdi.users.Session;
import com.vmware.vdi.vlsi.binding.vdi.users.Session.SessionGlobalSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.Session.SessionLocalSummaryView;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.cname.vdi.users.SessionCName.SessionLocalSummaryViewCName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class SessionService implements ISessionService
{
   private static final Logger logger = Logger.getLogger(SessionService.class);
   /**
    * Property paths into the local summary view that the filters compare against. The farm,
    * session type, user, groups and broker user fields are shared by every listing method and by
    * userOrGroupFilter.
    */
   private static final SessionLocalSummaryViewCName sessionSummaryCName =
         new SessionLocalSummaryViewCName();
   private static final CName farmCName = sessionSummaryCName.referenceData.farm;
   private static final CName sessionTypeCName = sessionSummaryCName.sessionData.sessionType;
   private static final CName userCName = sessionSummaryCName.referenceData.user;
   private static final CName groupsCName = sessionSummaryCName.referenceData.groups;
   private static final CName brokerUserCName = sessionSummaryCName.referenceData.brokerUser;


   // Retrieves all desktop and application sessions
   @Override
   public List getSessions()
   {
      // A null filter leaves only the DESKTOP-or-APPLICATION type restriction, so every session of
      // either type is returned.
      return queryDesktopAndApplicationSessions(null);
   }

   @Override
   public List getAllSessionsForFarm(String strFarmId, String filter)
   {
      // The farm ID string is wrapped in a FarmId entity so it can be compared for equality with
      // the farm reference field.
      final FarmId farmId = new FarmIdImpl();
      farmId.setId(strFarmId);
      return queryDesktopAndApplicationSessions(Query.QueryFilter.equals(farmCName, farmId));
   }

   @Override
   public List getAllSessionsForUser(String strUserId, String filter)
   {
      // The user ID is wrapped in an entity and matched through userOrGroupFilter, so broker-user
      // and group matches are returned too, not only the direct user.
      final UserOrGroupId userId = new UserOrGroupIdImpl();
      userId.setId(strUserId);
      return queryDesktopAndApplicationSessions(userOrGroupFilter(userId));
   }

   @Override
   public List getAllSessionsForUserSid(String strUserSid)
   {
      // The SID is first converted to a UserOrGroupId by Util, then goes through the same
      // user-or-group matching as the ID-based variant.
      return queryDesktopAndApplicationSessions(userOrGroupFilter(Util.getUserOrGroupId(strUserSid)));
   }

   // Retrieves only desktop sessions
   @Override
   public List getMachineSessions()
   {
      // With a null filter, every session whose type is DESKTOP is returned.
      return queryDesktopSessions(null);
   }

   @Override
   public List getMachineSessionsForFarm(String strFarmId, String filter)
   {
      final FarmId farmId = new FarmIdImpl();
      farmId.setId(strFarmId);
      // Same farm equality filter as the combined query, but it is ANDed with the DESKTOP type, so
      // application sessions on that farm are excluded.
      return queryDesktopSessions(Query.QueryFilter.equals(farmCName, farmId));
   }

   @Override
   public List getMachineSessionsForUser(String strUserId, String filter)
   {
      final UserOrGroupId userId = new UserOrGroupIdImpl();
      userId.setId(strUserId);
      // Desktop-only counterpart of getAllSessionsForUser, using the same three-way user,
      // broker-user or group match.
      return queryDesktopSessions(userOrGroupFilter(userId));
   }

   @Override
   public List getMachineSessionsForUserSid(String strUserSid)
   {
      return queryDesktopSessions(userOrGroupFilter(Util.getUserOrGroupId(strUserSid)));
   }

   // Retrieves only application sessions
   @Override
   public List getApplicationSessions()
   {
      // With a null filter, every session whose type is APPLICATION is returned.
      return queryApplicationSessions(null);
   }

   @Override
   public List getApplicationSessionsForUser(String strUserId, String filter)
   {
      final UserOrGroupId userId = new UserOrGroupIdImpl();
      userId.setId(strUserId);
      // Application-only counterpart of the user lookup, using the same three-way match.
      return queryApplicationSessions(userOrGroupFilter(userId));
   }

   @Override
   public List getApplicationSessionsForUserSid(String strUserSid)
   {
      return queryApplicationSessions(userOrGroupFilter(Util.getUserOrGroupId(strUserSid)));
   }

   @Override
   public List getApplicationSessionsForFarm(String strFarmId, String filter)
   {
      final FarmId farmId = new FarmIdImpl();
      farmId.setId(strFarmId);
      // Sessions on the given farm whose type is APPLICATION.
      return queryApplicationSessions(Query.QueryFilter.equals(farmCName, farmId));
   }

   /**
    * Builds an OR of three tests, so a session matches when the ID is its user, its broker user,
    * or one of the entries in its groups reference. For example, passing a group's ID returns
    * sessions whose groups list contains that ID, even though the user field holds a different ID.
    */
   private static Query.QueryFilter userOrGroupFilter(UserOrGroupId userId)
   {
      final Query.QueryFilter filterByUser = Query.QueryFilter.equals(userCName, userId);
      final Query.QueryFilter filterByBrokerUser = Query.QueryFilter.equals(brokerUserCName, userId);
      final Query.QueryFilter filterByGroups = Query.QueryFilter.contains(groupsCName, new UserOrGroupId[]{userId});
      return Query.QueryFilter.or(new Query.QueryFilter[] {filterByUser, filterByBrokerUser, filterByGroups});
   }

   /**
    * Restricts to DESKTOP or APPLICATION types and ANDs in the caller's filter when one is given.
    * Any exception, from the query or from wrapping the rows, is logged and replaced by a
    * FlexRemoteException that carries only the localized message.
    */
   private List queryDesktopAndApplicationSessions(Query.QueryFilter filter)
   {
      // Set query filters
      Query.QueryFilter finalQueryFilter = Query.QueryFilter.or(new Query.QueryFilter[]
            {
                  Query.QueryFilter.equals(sessionTypeCName, "DESKTOP"),
                  Query.QueryFilter.equals(sessionTypeCName, "APPLICATION")
            });
      if (filter != null)
      {
         // The AND keeps the type restriction in force. A farm or user filter therefore narrows
         // the two-type set rather than replacing it.
         finalQueryFilter = Query.QueryFilter.and(new Query.QueryFilter[]{finalQueryFilter, filter});
      }

      final List outSessions = new ArrayList();
      final Connection connection = ConnectionUtil.getConnection();
      // The query is closed when the try block ends, so toSessionWrappers must read every row
      // inside the block before the result is returned.
      try (Query<SessionLocalSummaryView> query = new Query<>(connection, SessionLocalSummaryView.class, finalQueryFilter))
      {
         final List sessions = toSessionWrappers(query);
         if (logger.isDebugEnabled())
         {
            logger.debug(String.format("Found %s sessions in All session query.", sessions.size()));
         }
         return sessions;
      } catch (Exception e)
      {
         logger.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         final String excMsg = Util.getString("FailToGetInfo");
         throw new FlexRemoteException(excMsg);
      }
   }

   /**
    * Same pattern as the combined query, but the base filter accepts only the DESKTOP session
    * type.
    */
   private List queryDesktopSessions(Query.QueryFilter filter)
   {
      List sessions = new ArrayList();
      Connection connection;
      Query.QueryFilter finalQueryFilter;

      // Set query filters
      finalQueryFilter = Query.QueryFilter.equals(sessionTypeCName, "DESKTOP");

      if (filter != null)
      {
         finalQueryFilter = Query.QueryFilter.and(new Query.QueryFilter[] { finalQueryFilter, filter });
      }

      connection = ConnectionUtil.getConnection();
      // toSessionWrappers reads all rows before try-with-resources closes the query. Failures
      // become a FlexRemoteException with the localized text.
      try (Query<SessionLocalSummaryView> query2 = new Query<>(connection, SessionLocalSummaryView.class, finalQueryFilter))
      {
         sessions = toSessionWrappers(query2);
         if (logger.isDebugEnabled())
         {
            logger.debug(String.format("Found %s sessions in Desktop session query.", sessions.size()));
         }
      } catch (Exception e)
      {
         logger.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         final String excMsg = Util.getString("FailToGetInfo");
         throw new FlexRemoteException(excMsg);
      }

      return sessions;
   }

   /**
    * Application-only variant. The connection is obtained before the filter is combined, which
    * makes no difference, because the filter is built locally.
    */
   private List queryApplicationSessions(Query.QueryFilter filter)
   {
      List appSessions = new ArrayList();
      Query.QueryFilter finalQueryFilter;
      // Set query filters
      finalQueryFilter = Query.QueryFilter.equals(sessionTypeCName, "APPLICATION");

      Connection connection = ConnectionUtil.getConnection();

      if (filter != null)
      {
         finalQueryFilter = Query.QueryFilter.and(new Query.QueryFilter[] { finalQueryFilter, filter });
      }

      // Rows are converted while the query is still open. Errors are logged and rethrown in
      // localized form.
      try (Query<SessionLocalSummaryView> query = new Query<>(connection, SessionLocalSummaryView.class, finalQueryFilter))
      {
         appSessions = toSessionWrappers(query);
         if (logger.isDebugEnabled())
         {
            logger.debug(String.format("Found %s sessions in Application session query.", appSessions.size()));
         }
      } catch (Exception e)
      {
         logger.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         final String excMsg = Util.getString("FailToGetInfo");
         throw new FlexRemoteException(excMsg);
      }

      return appSessions;
   }

   /**
    * Forces logoff of one session. An InvalidState fault gets its own LogoffSessionFailedLocked
    * message, and other failures get the generic one. The InvalidState catch must stay before the
    * Exception catch, because Java rejects a subclass catch placed after its superclass catch.
    */
   @Override
   public void logoffSession(SessionId sessionId)
   {
      final Session sessionP = ConnectionUtil.getService(Session.class);
      try
      {
         sessionP.logoffForced( sessionId );
      } catch (com.vmware.vdi.vlsi.binding.vdi.fault.InvalidState ex)
      {
         logger.error(Util.getNonLocalizedString("LogoffSessionFailedLocked"), ex);
         final String excMsg = Util.getString("LogoffSessionFailedLocked");
         throw new FlexRemoteException(excMsg);
      } catch (Exception e)
      {
         logger.error(Util.getNonLocalizedString("LogoffSessionFailed"), e);
         final String excMsg = Util.getString("LogoffSessionFailed");
         throw new FlexRemoteException(excMsg);
      }
   }

   @Override
   public void logoffMultipleSessions(Set sessionIds)
   {
      final Session sessionP = ConnectionUtil.getService(Session.class);
      // Copies the raw set into a typed array for the bulk call. An element that is not a
      // SessionId makes toArray throw ArrayStoreException here, outside the try, so it is not
      // converted to a FlexRemoteException. An empty set yields an empty array that is still sent.
      SessionId[] sessions = (SessionId[]) sessionIds.toArray(new SessionId[sessionIds.size()]);
      try
      {
         // One bulk call forces logoff of all the listed sessions, with the same two-way fault
         // mapping as logoffSession.
         sessionP.logoffSessionsForced( sessions );
      } catch (com.vmware.vdi.vlsi.binding.vdi.fault.InvalidState ex)
      {
         logger.error(Util.getNonLocalizedString("LogoffSessionFailedLocked"), ex);
         final String excMsg = Util.getString("LogoffSessionFailedLocked");
         throw new FlexRemoteException(excMsg);
      } catch (Exception e)
      {
         logger.error(Util.getNonLocalizedString("LogoffSessionFailed"), e);
         final String excMsg = Util.getString("LogoffSessionFailed");
         throw new FlexRemoteException(excMsg);
      }
   }

   @Override
   public void resetSession(SessionId sessionId)
   {
      final Session sessionP = ConnectionUtil.getService(Session.class);
      try
      {
         // Any failure of the reset call is reported with the ResetSessionFailed message.
         sessionP.reset(sessionId);
      } catch (Exception e)
      {
         logger.error(Util.getNonLocalizedString("ResetSessionFailed"), e);
         final String excMsg = Util.getString("ResetSessionFailed");
         throw new FlexRemoteException(excMsg);
      }
   }

   @Override
   public void restartSession(SessionId sessionId)
   {
      final Session sessionP = ConnectionUtil.getService(Session.class);
      try
      {
         // Any failure of the restart call is reported with the RestartSessionFailed message.
         sessionP.restart(sessionId);
      } catch (Exception e)
      {
         logger.error(Util.getNonLocalizedString("RestartSessionFailed"), e);
         final String excMsg = Util.getString("RestartSessionFailed");
         throw new FlexRemoteException(excMsg);
      }
   }

   @Override
   public void disconnectSession(SessionId sessionId)
   {
      final Session sessionP = ConnectionUtil.getService(Session.class);
      try
      {
         // Any failure of the disconnect call is reported with the DisconnectSessionFailed
         // message.
         sessionP.disconnect(sessionId);
      } catch (Exception e)
      {
         logger.error(Util.getNonLocalizedString("DisconnectSessionFailed"), e);
         final String excMsg = Util.getString("DisconnectSessionFailed");
         throw new FlexRemoteException(excMsg);
      }
   }

   /**
    * Sends the message to each session separately. A failure on one session is logged and does not
    * stop the rest, and a single FlexRemoteException is thrown after the loop if any send failed.
    */
   @Override
   public void sendMessageToSession(Set sessionIds, String message, String messageType)
   {
      final Session sessionP = ConnectionUtil.getService(Session.class);
      boolean hasException = false;

      for( Object objSession : sessionIds )
      {
         // Elements of the raw set are cast one by one. A non-SessionId element throws
         // ClassCastException here, outside the per-session try.
         SessionId sessionId = (SessionId)objSession;

         try
         {
            // Maps the caller's type case-insensitively to an upper-case constant. For example,
            // "Warning" becomes "WARNING", while "notice" or a null type leaves msgType null, and
            // null is passed to sendMessage.
            String msgType = null;
            if( messageType != null )
            {
               if( "error".equalsIgnoreCase(messageType) )
               {
                  msgType = "ERROR";
               }
               else if( "warning".equalsIgnoreCase(messageType) )
               {
                  msgType = "WARNING";
               }
               else if( "info".equalsIgnoreCase(messageType) )
               {
                  msgType = "INFO";
               }
            }
            sessionP.sendMessage(sessionId, msgType, message);
         }
         catch (Exception e)
         {
            hasException = true;
            logger.error(Util.getNonLocalizedString("SendMessageFailed"), e);
         }
      }

      if( hasException )
      {
         final String excMsg = Util.getString("SendMessageFailed");
         throw new FlexRemoteException(excMsg);
      }
   }

   /**
    * Rejects a null type or ID up front. Each search type fills one field of the query spec, the
    * server runs queryWithSpec, and the resulting QueryResults handle is then paged through a
    * Query of SessionGlobalSummaryView.
    */
   @Override
   public List searchGlobalSessionsById(SessionSearchType type, Object id)
   {
      if (type == null || id == null)
      {
         throw new IllegalArgumentException();
      }
      final List<GlobalSessionWrapper> sessions = new LinkedList<>();
      final Connection connection = ConnectionUtil.getConnection();
      final GlobalSessionQueryService gSessionQueryP = connection.get(GlobalSessionQueryService.class);
      final GlobalSessionQueryService.QuerySpec spec = new GlobalSessionQueryService.QuerySpec();
      QueryResults queryResults = null;

      // Prepare query spec and run the query.
      try
      {
         switch (type)
         {
            case User:
               // For User, the ID must be a SecurityPrincipal, and its ID is converted through
               // Util. A wrong object type raises ClassCastException, which the RuntimeException
               // handler rethrows.
               SecurityPrincipal wrapper = (SecurityPrincipal) id;
               spec.user = Util.getUserOrGroupId(wrapper.getId());
               queryResults = gSessionQueryP.queryWithSpec(spec);
               break;
            case Pod:
               // For Pod and BrokeringPod, the ID must already be a PodId entity.
               spec.pod = (PodId) id;
               queryResults = gSessionQueryP.queryWithSpec(spec);
               break;
            case BrokeringPod:
               spec.brokeringPod = (PodId) id;
               queryResults = gSessionQueryP.queryWithSpec(spec);
               break;
         }
      } catch( RuntimeException exc )
      {
         // Deletion of the server-side query is attempted only when a results handle with an ID
         // exists. A failed delete is only logged, so the original exception is the one rethrown.
         if( queryResults != null && queryResults.getId() != null )
         {
            logger.debug(String.format("Delete query (id: %s) due to the exception: %s",
                  queryResults.getId().getId(),
                  exc.getMessage()));
            try
            {
               gSessionQueryP.delete(queryResults.getId());
            } catch (RuntimeException ex)
            {
               logger.debug(String.format("Query (id: %s) cannot be deleted due to the exception: %s",
                     queryResults.getId().getId(),
                     ex.getMessage()));
            }
         }

         throw exc;
      }

      // Fetch query results.
      try (Query<SessionGlobalSummaryView> query = new Query<>(connection, SessionGlobalSummaryView.class, queryResults))
      {
         for (final SessionGlobalSummaryView session : query)
         {
            final GlobalSessionWrapper sWrapper = new GlobalSessionWrapper();
            sWrapper.populate(session);
            sessions.add(sWrapper);
         }
      }

      return sessions;
   }

   @Override
   public String getCurrentSessionDisplayId(SessionId sessionId)
   {
      // The entity ID is converted to its legacy form before VCSessionBean derives the display ID
      // from it. A malformed or null ID sets a null current SID.
      VCSessionBean sessionBean = new VCSessionBean();
      sessionBean.setCurrentSID(entityIdToLegacyId(sessionId));
      return sessionBean.getCurrentSessionDisplayId();
   }

   /**
    * Splits the entity ID on "/" and Base64URL-decodes the last segment. For example, "x/y/seg"
    * decodes "seg". An ID with no slash, or "abc/" (split drops the trailing empty string, leaving
    * one part), returns null. A null entity or a null inner ID also returns null.
    */
   public static String entityIdToLegacyId(EntityId entId)
   {
      if( entId == null || entId.getId() == null )
      {
         logger.debug("No id in EntityId");
         return null;
      }

      final String id = entId.getId();
      final String[] parts = id.split("/");

      if( parts.length >= 2 )
      {
         return Base64URL.decode(parts[parts.length - 1]);
      }
      else
      {
         logger.debug("EntityId doesn't have valid format. EntityId " + id);
         return null;
      }
   }

   /**
    * Formats milliseconds as localized days, hours and minutes, skipping zero units and dropping
    * seconds. For example, 90,061,000 ms is 1 day (86,400,000 ms), leaving 3,661,000, which is 1
    * hour, leaving 61,000, which is 1 minute. Any value under 60,000 ms, or any value of zero or
    * below, yields an empty string.
    */
   public static String getLocalizedDuration(long lastSessionDuration)
   {
      if (lastSessionDuration <=0)
      {
         return "";
      }
      StringBuffer localizedLastSessionDuration = new StringBuffer();
      // Chained division, equal to dividing by 86,400,000 ms per day.
      long numDays = lastSessionDuration/24/60/60/1000;
      // The long literals keep the product in long arithmetic. The remainder carries the sub-day
      // part into the hour step.
      lastSessionDuration = lastSessionDuration%(24L*60L*60L*1000L);
      if (numDays > 0)
      {
         // The singular key is used only for exactly one unit and the plural key for every larger
         // count. The hour and minute steps follow the same rule.
         if (numDays == 1)
         {
            localizedLastSessionDuration.append(Util.getString("LocalizedDuration_day",numDays));
         } else {
            localizedLastSessionDuration.append(Util.getString("LocalizedDuration_days",numDays));
         }
         localizedLastSessionDuration.append(" ");
      }
      long numHours = lastSessionDuration/60/60/1000;
      // The remainder keeps only the sub-hour part for the minute step, and anything under a
      // minute is discarded.
      lastSessionDuration = lastSessionDuration%(60L*60L*1000L);
      if (numHours > 0)
      {
         if (numHours == 1)
         {
            localizedLastSessionDuration.append(Util.getString("LocalizedDuration_hour",numHours));
         } else {
            localizedLastSessionDuration.append(Util.getString("LocalizedDuration_hours",numHours));
         }
         localizedLastSessionDuration.append(" ");
      }
      long numMinutes = lastSessionDuration/60/1000;
      if (numMinutes > 0)
      {
         if (numMinutes == 1)
         {
            localizedLastSessionDuration.append(Util.getString("LocalizedDuration_minute",numMinutes));
         } else {
            localizedLastSessionDuration.append(Util.getString("LocalizedDuration_minutes",numMinutes));
         }
      }

      return localizedLastSessionDuration.toString();
   }

   /**
    * Measures elapsed time from startTime to the current clock. A null start leaves the duration
    * at 0, which formats to an empty string. A start time in the future gives a negative value and
    * returns the ClockSkewed text instead.
    */
   public static String calulateDuration(Calendar startTime)
   {
      long duration = 0;
      if (startTime != null)
      {
         duration = System.currentTimeMillis() - startTime.getTimeInMillis();
      }
      if (duration < 0)
      {
         return Util.getString("ClockSkewed");
      } else {
         return getLocalizedDuration(duration);
      }
   }

   /**
    * Maps the four known protocol codes to localized strings. Any other code is returned
    * unchanged, and a null code returns null.
    */
   public static String getLocalizedSessionProtocol(String sessionProtocol)
   {
      if (sessionProtocol == null)
      {
         return null;
      }
      String localizedSessionProtocol;
      switch (sessionProtocol )
      {
         case "RDP":
            localizedSessionProtocol = Util.getString("RDP");
            break;
         case "PCOIP":
            localizedSessionProtocol = Util.getString("PCOIP");
            break;
         case "CONSOLE":
            localizedSessionProtocol = Util.getString("CONSOLE");
            break;
         case "UNKNOWN":
            localizedSessionProtocol = Util.getString("UNKNOWN");
            break;
         default:
            // No localization needed for unknown protocols.
            localizedSessionProtocol = sessionProtocol;
            break;
      }
      return localizedSessionProtocol;
   }


   /**
    * Maps PENDING, CONNECTED and DISCONNECTED to localized labels. Other states are returned
    * unchanged, and a null state returns null.
    */
   public static String getLocalizedSessionState(String sessionState)
   {
      if (sessionState == null)
      {
         return null;
      }
      String localizedSessionState;
      switch (sessionState)
      {
         case "PENDING":
            localizedSessionState = Util.getString("Pending");
            break;
         case "CONNECTED":
            localizedSessionState = Util.getString("Connected");
            break;
         case "DISCONNECTED":
            localizedSessionState = Util.getString("Disconnected");
            break;
         default:
            // No localization needed for unknown states.
            localizedSessionState = sessionState;
            break;
      }
      return localizedSessionState;
   }

   /**
    * Converts each row to a SessionWrapper. The folder ID cache and the farm summary map are built
    * once per call and shared by all rows, so the farm lookup is not repeated for each session.
    */
   @SuppressWarnings("boxing")
   private List toSessionWrappers(Query<SessionLocalSummaryView> query)
   {
      List sessionWrapperList = new ArrayList();
      // local caches of folder IDs and farm summaries
      FolderIdCache folderIdCache = new FolderIdCache();
      Map<String, Farm.FarmSummaryView> allFarms = Util.createFarmIdToFarmSummaryViewMap();

      for (Iterator iterator = query.iterator(); iterator.hasNext(); )
      {
         final SessionLocalSummaryView sessionLocalSummaryView = (SessionLocalSummaryView) iterator.next();
         final SessionWrapper sessionWrapper = new SessionWrapper();
         final Session.SessionData sessionData = sessionLocalSummaryView.getSessionData();
         final Session.SessionNamesData sessionName = sessionLocalSummaryView.getNamesData();
         final Session.SessionLocalReferenceData sessionRef = sessionLocalSummaryView.getReferenceData();

         sessionWrapper.setSessionId(sessionLocalSummaryView.getId());
         sessionWrapper.setConnectionState(getLocalizedSessionState(sessionData.getSessionState()));
         sessionWrapper.setServerGroupNameId(sessionName.getDesktopPoolCN());
         // The server group name is chosen in order: the farm name if it is non-empty, else the
         // pool CN when a desktop name exists, else the legacy ID decoded from the desktop
         // reference.
         if (!Util.isEmpty(sessionName.getFarmName()))
         {
            sessionWrapper.setServerGroupName(sessionName.getFarmName());
         }
         else if (!Util.isEmpty(sessionName.getDesktopName()))
         {
            sessionWrapper.setServerGroupName(sessionName.getDesktopPoolCN());
         }
         else
         {
            sessionWrapper.setServerGroupName(entityIdToLegacyId(sessionRef.getDesktop()));
         }

         // Sets properties based on Desktop/Application/RDS
         switch (sessionData.getSessionType())
         {
         // Only APPLICATION and DESKTOP set type-specific fields. Any other type leaves the
         // session group, display type and farm fields unset.
         case "APPLICATION":
            sessionWrapper.setVcUnmanagedDesktopSession(false);
            sessionWrapper.setInstantPool(false);
            sessionWrapper.setSessionDisplayType(Util.getString("UserApps"));
            // Fill sessionGroup property based on farm or poolname.
            if (sessionName.getFarmName() != null)
            {
               // farmname could be set.
               sessionWrapper.setSessionGroup(sessionName.getFarmName());
            }
            else
            {
               // For applications, the farm name is tested against null rather than emptiness, so
               // an empty farm name still becomes the group. Farm ID and type are set whenever a
               // farm reference exists.
               sessionWrapper.setSessionGroup(sessionName.getDesktopName());
            }
            if (sessionRef.getFarm() != null)
            {
               sessionWrapper.setFarmId(sessionRef.getFarm().getId());
               applyFarmType(sessionWrapper, sessionRef.getFarm().getId(), allFarms);
            }
            break;
         case "DESKTOP":
            sessionWrapper.setSessionDisplayType(Util.getString("DesktopLabel"));
            // A desktop session counts as unmanaged when its source is UNMANAGED or its type is
            // RDS. The instant pool flag depends only on the INSTANT_CLONE_ENGINE source.
            sessionWrapper.setVcUnmanagedDesktopSession("UNMANAGED".equals(sessionName.desktopSource)
                  || "RDS".equals(sessionName.desktopType));
            sessionWrapper.setInstantPool("INSTANT_CLONE_ENGINE".equals(sessionName.desktopSource));
            // Fill sessionGroup property based on poolName or farmName.
            if (!Util.isEmpty(sessionName.getDesktopName()))
            {
               sessionWrapper.setSessionGroup(sessionName.getDesktopName());
            }
            else if (!Util.isEmpty(sessionName.getFarmName()))
            {
               // For desktops, the farm ID and farm type are filled only on this branch: the
               // desktop name is empty and a farm name is present.
               sessionWrapper.setSessionGroup(sessionName.getFarmName());
               if (sessionRef.getFarm() != null)
               {
                  sessionWrapper.setFarmId(sessionRef.getFarm().getId());
                  applyFarmType(sessionWrapper, sessionRef.getFarm().getId(), allFarms);
               }
            }
            break;
         }

         sessionWrapper.setSessionType(sessionData.getSessionType());
         String durationStr = "";
         // The last-session duration is shown only for non-connected sessions. A null value is
         // treated as 0, which formats to an empty string, and connected sessions also get an
         // empty string.
         if (!"CONNECTED".equals(sessionData.getSessionState()))
         {
            // Indicate last session state duration.
            durationStr = getLocalizedDuration((sessionData.getLastSessionDurationMS() != null) ? sessionData.getLastSessionDurationMS() : 0);
         }

         sessionWrapper.setLastSessionDuration(durationStr);
         // The duration is measured live from the start time at conversion, so repeated queries
         // show increasing values.
         sessionWrapper.setDuration(calulateDuration(sessionData.getStartTime()));
         sessionWrapper.setClientID(sessionName.getClientLocationID());
         sessionWrapper.setProtocol(getLocalizedSessionProtocol(sessionData.getSessionProtocol()));
         sessionWrapper.setUserName(sessionName.getUserName());
         sessionWrapper.setDns(sessionName.getMachineOrRDSServerDNS());
         sessionWrapper.setSecurityGateway(sessionName.getSecurityGatewayDNS());
         sessionWrapper.setStartTime(sessionData.getStartTime());

         sessionWrapper.setObjectSid(entityIdToLegacyId(sessionRef.getUser()));
         sessionWrapper.setDisplayName(sessionName.getUserName());

         // If the folder in question has been seen before, use the cached folder ID. Otherwise, convert the
         // folder to the legacy folder ID and cache it
         String currentFolderId;
         // Sessions often share an access group, so the cache avoids repeating the legacy folder
         // ID conversion for each one.
         if (folderIdCache.contains(sessionRef.getAccessGroup()))
         {
            currentFolderId = folderIdCache.get(sessionRef.getAccessGroup());
         }
         else
         {
            currentFolderId = Util.foldIdToLegacyId(sessionRef.getAccessGroup());
            folderIdCache.put(sessionRef.getAccessGroup(), currentFolderId);
         }
         sessionWrapper.setFolderId(currentFolderId);

         // isTrue maps a null unauthenticated flag to false.
         sessionWrapper.setUnauthenticated(BooleanUtils.isTrue(sessionLocalSummaryView.getSessionData().getUnauthenticated()));

         sessionWrapperList.add(sessionWrapper);
      }
      return sessionWrapperList;
   }

   /**
    * Looks up the farm's summary by entity ID. The type is copied only when the view, its data and
    * a non-blank type are all present. Otherwise an error is logged and the wrapper's farm type is
    * left as it was.
    */
   private static void applyFarmType(SessionWrapper sessionWrapper, String entityId, Map<String, Farm.FarmSummaryView> allFarms)
   {
      final Farm.FarmSummaryView farmView = allFarms.get(entityId);
      if (farmView != null && farmView.getData() != null && StringUtils.isNotBlank(farmView.getData().getType()))
      {
         sessionWrapper.setFarmType(farmView.getData().getType());
         return;
      }

      logger.error(Util.getNonLocalizedString("FetchFarmInfoFailed"));
   }

   /** What a global session search matches on: the user, the pod, or the brokering pod. */
   public enum SessionSearchType {
      /**
       * The constant chooses which single field of the global query spec searchGlobalSessionsById
       * fills, and so what type the ID argument must have.
       */
      User, Pod, BrokeringPod
   }
}
