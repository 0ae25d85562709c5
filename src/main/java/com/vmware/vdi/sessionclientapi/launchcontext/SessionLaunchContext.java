package com.vmware.vdi.sessionclientapi.launchcontext;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;

/**
 * What one launch of a desktop or application learns on its way, for the launch's log and
 * timing: the sessions that could be reused and the one taken or passed over, the servers
 * considered and why they were not chosen, and whether the launch got a new session.
 */
public interface SessionLaunchContext {

   /** The launch's timing profile, to which each stage adds its breakdown. */
   LaunchTimingProfiler getTimingProfiler();

   void setTimingProfiler(LaunchTimingProfiler timingProfiler);

   /** The load statistics of the machines the launch chose from. */
   void setStatistics(Map statistics);

   /** The start parameters handed to the client. */
   void setStartParameterMap(Map startParameters);

   /** Whether the session request scripts run for this launch. */
   void setInitiatingScripts(boolean initiatingScripts);

   /** The connection the launch ends in. */
   void setDesktopConnectionMap(Map connection);

   /** Why the launch failed. */
   void setLaunchException(Exception e);

   /** Writes what the launch learnt to the log, once it has ended. */
   void doLogging();

   /** The user's existing sessions that the launch could reconnect to. */
   void setPossibleSessions(List<? extends Map> possibleSessions);

   /** The existing session the launch reconnects to. */
   void setMatchingSession(Map sessionDetails);

   /** An existing session that did not match the request. */
   void setNonMatchingSession(Map sessionDetails);

   /** A server whose session was launched from another client location, passed over for this one. */
   void addIgnoredServerDn(String serverDn);

   /** The servers that accept no new sessions. */
   void setBlockNewSessions(Set<String> blockNewSessions);

   /** The launch starts a new session. */
   void setNewSession();

   /** The launch first disconnects the session it reconnects to. */
   void setDisconnectingSession();

   /** A server considered and not chosen, with the reason. */
   void addServerConsidered(String serverDn, String reason);

   /** Servers considered and not chosen, all for one reason. */
   void addServersConsidered(Collection<String> serverDns, String reason);
}
