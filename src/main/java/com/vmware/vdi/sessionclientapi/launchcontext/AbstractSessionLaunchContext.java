package com.vmware.vdi.sessionclientapi.launchcontext;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects what one launch learns (SessionLaunchContext) and writes it to the log as one record
 * when the launch ends: the item and user, the sessions found and the one reused or started, the
 * servers passed over and why, and how the launch ended.
 */
public abstract class AbstractSessionLaunchContext implements SessionLaunchContext {

   private static final Logger LOGGER = Logger.getLogger(AbstractSessionLaunchContext.class);

   private final String launchItem;
   private final String user;
   private final String domain;
   private LaunchTimingProfiler timingProfiler = new LaunchTimingProfiler();
   private List<? extends Map> possibleSessions;
   private Map matchingSession;
   private final List<Map> nonMatchingSessions = new ArrayList<>();
   private final List<String> ignoredServerDns = new ArrayList<>();
   private Set<String> blockNewSessions;
   private boolean newSession;
   private boolean disconnectingSession;
   private final Map<String, String> serversConsidered = new LinkedHashMap<>();
   private Map statistics;
   private Map startParameters;
   private boolean initiatingScripts;
   private Map connection;
   private Exception launchException;

   protected AbstractSessionLaunchContext(String launchItem, String user, String domain) {
      this.launchItem = launchItem;
      this.user = user;
      this.domain = domain;
   }

   /** The context of a new launch of the item (a launch id) by the user of the domain. */
   public static SessionLaunchContext get(String launchItem, String user, String domain) {
      return new AbstractSessionLaunchContext(launchItem, user, domain) {
      };
   }

   @Override
   public LaunchTimingProfiler getTimingProfiler() {
      return timingProfiler;
   }

   @Override
   public void setTimingProfiler(LaunchTimingProfiler timingProfiler) {
      if (timingProfiler != null) {
         this.timingProfiler = timingProfiler;
      }
   }

   @Override
   public void setPossibleSessions(List<? extends Map> possibleSessions) {
      this.possibleSessions = possibleSessions;
   }

   @Override
   public void setMatchingSession(Map sessionDetails) {
      this.matchingSession = sessionDetails;
   }

   @Override
   public void setNonMatchingSession(Map sessionDetails) {
      nonMatchingSessions.add(sessionDetails);
   }

   @Override
   public void addIgnoredServerDn(String serverDn) {
      ignoredServerDns.add(serverDn);
   }

   @Override
   public void setBlockNewSessions(Set<String> blockNewSessions) {
      this.blockNewSessions = blockNewSessions;
   }

   @Override
   public void setNewSession() {
      newSession = true;
   }

   @Override
   public void setDisconnectingSession() {
      disconnectingSession = true;
   }

   @Override
   public void addServerConsidered(String serverDn, String reason) {
      serversConsidered.put(serverDn, reason);
   }

   @Override
   public void addServersConsidered(Collection<String> serverDns, String reason) {
      for (String dn : serverDns) {
         serversConsidered.put(dn, reason);
      }
   }

   @Override
   public void setStatistics(Map statistics) {
      this.statistics = statistics;
   }

   @Override
   public void setStartParameterMap(Map startParameters) {
      this.startParameters = startParameters;
   }

   @Override
   public void setInitiatingScripts(boolean initiatingScripts) {
      this.initiatingScripts = initiatingScripts;
   }

   @Override
   public void setDesktopConnectionMap(Map connection) {
      this.connection = connection;
   }

   @Override
   public void setLaunchException(Exception e) {
      this.launchException = e;
   }

   @Override
   public void doLogging() {
      StringBuilder sb = new StringBuilder("Launch of ").append(launchItem).append(" for ")
            .append(domain).append('\\').append(user)
            .append(launchException == null ? " succeeded" : " failed: " + launchException);
      sb.append("; sessions found: ").append(possibleSessions == null ? 0 : possibleSessions.size());
      if (matchingSession != null) {
         sb.append("; reused session ").append(matchingSession.get("SESSIONID"));
         if (disconnectingSession) {
            sb.append(" (disconnected first)");
         }
      }
      if (newSession) {
         sb.append("; new session");
      }
      if (!nonMatchingSessions.isEmpty()) {
         sb.append("; sessions not matching: ").append(nonMatchingSessions.size());
      }
      if (!ignoredServerDns.isEmpty()) {
         sb.append("; servers of sessions from other locations: ").append(ignoredServerDns);
      }
      if (blockNewSessions != null && !blockNewSessions.isEmpty()) {
         sb.append("; servers taking no new sessions: ").append(blockNewSessions);
      }
      if (!serversConsidered.isEmpty()) {
         sb.append("; servers passed over: ").append(serversConsidered);
      }
      if (statistics != null) {
         sb.append("; machines with statistics: ").append(statistics.size());
      }
      sb.append("; session scripts ").append(initiatingScripts ? "on" : "off");
      if (connection != null) {
         sb.append("; connection parameters: ").append(connection.keySet());
      } else if (startParameters != null) {
         sb.append("; start parameters: ").append(startParameters.keySet());
      }
      if (launchException == null) {
         LOGGER.info(sb.toString());
      } else {
         LOGGER.warn(sb.toString());
      }
   }
}
