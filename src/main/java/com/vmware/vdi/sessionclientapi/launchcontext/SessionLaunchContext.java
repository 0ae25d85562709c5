package com.vmware.vdi.sessionclientapi.launchcontext;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.vmware.vdi.timingprofiler.TimingProfiler;

/**
 * What one launch of a desktop or application learns on its way, for the launch's log and
 * timing: the sessions that could be reused and the one taken or passed over, the servers
 * considered and why they were not chosen, and whether the launch got a new session.
 */
public interface SessionLaunchContext {

   /** The launch's timing profile, to which each stage adds its breakdown. */
   TimingProfiler getTimingProfiler();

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
