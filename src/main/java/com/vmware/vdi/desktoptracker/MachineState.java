/*
 * Holds one snapshot of a machine's reported state: statistics, sessions keyed by session key, the
 * response sequence, and flags for dirty and blocked-for-new-sessions. All fields are final, so
 * any change builds a new instance. The three copying constructors carry over everything except
 * the sessions map, the blocked flag, or the blocked flag plus a response sequence that
 * acceptUpdate must allow. Maps are shared by reference between the old and new snapshot, not
 * copied. acceptUpdate and populateSessionIDInfoBySID read a snapshot without changing it.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Base state for the desktop tracker.
 *
 * Contains properties for a snapshot of a state of a desktop tracker.
 *
 *
 */
public class MachineState {

    public static final String PROTOCOLS = "PROTOCOLS";

    private final Map              statistics;

    /*
     * map of session.key -> sessionInformation
     */
    private final Map<String, SessionInformation> sessions;
    private final SDMessageManager.ResponseSequence responseSequence;

    /**
     * Set only by the first constructor; every copy keeps the value of its source.
     */
    private final boolean          dirty;

    private final boolean          blockedNew;

    public MachineState(Map statistics,
            Map<String, SessionInformation> sessions,
            SDMessageManager.ResponseSequence responseSequence, boolean dirtyForNewSessions,
            boolean blockNewSessions) {
        super();
        this.statistics = statistics;
        this.sessions = sessions;
        this.responseSequence = responseSequence;
        this.dirty = dirtyForNewSessions;
        this.blockedNew = blockNewSessions;
    }

    public MachineState(MachineState state,
            Map<String, SessionInformation> sessions) {
        this.statistics = state.statistics;
        this.sessions = sessions;
        this.responseSequence = state.responseSequence;
        this.dirty = state.dirty;
        this.blockedNew = state.blockedNew;
    }

    /**
     * blockNewSessions is always applied. The response sequence moves to the new one only when
     * SDMessageManager.ResponseSequence.acceptUpdate allows replacing the current sequence with
     * it; otherwise the old sequence is kept.
     */
    public MachineState(MachineState state, SDMessageManager.ResponseSequence responseSequence,
            boolean blockNewSessions) {

        boolean updateResponse = SDMessageManager.ResponseSequence.acceptUpdate(
                state.getResponseSequence(), responseSequence);

        this.statistics = state.statistics;
        this.sessions = state.sessions;
        this.responseSequence = updateResponse ? responseSequence : state.responseSequence;
        this.dirty = state.dirty;
        this.blockedNew = blockNewSessions;
    }

    public MachineState(MachineState state, boolean blockNewSessions) {
        this.statistics = state.statistics;
        this.sessions = state.sessions;
        this.responseSequence = state.responseSequence;
        this.dirty = state.dirty;
        this.blockedNew = blockNewSessions;
    }

    /**
     * Returns the statistics map.
     *
     * @return the statistics map.
     */
    public Map getStatistics() {
        return this.statistics;
    }

    /**
     * Returns the live values view of the map, or an empty list when the snapshot was built
     * without a sessions map.
     */
    public Collection<SessionInformation> getSessions() {
        if (sessions != null) {
            return sessions.values();
        }
        return Collections.emptyList();
    }

    public Map<String, SessionInformation> getSessionsMap() {
        return sessions;
    }

    public SDMessageManager.ResponseSequence getResponseSequence() {
        return responseSequence;
    }

    public boolean isDirtyForNewSessions() {
        return dirty;
    }

    public boolean isBlockedForNewSessions() {
        return this.blockedNew;
    }

    /**
     * With no local snapshot, any remote sequence is accepted.
     */
    public static boolean acceptUpdate(MachineState local,
            SDMessageManager.ResponseSequence remote) {
        if (local == null) {
            return true;
        } else {
            return SDMessageManager.ResponseSequence.acceptUpdate(local.getResponseSequence(),
                    remote);
        }
    }

    /**
     * @param sidMap
     *            the SIDs to look up
     * @param listSessionIDsBySID
     * @param sessionType
     *
     * The method populates listSessionIDsBySID with the ids of all
     * Connected or Disconnected sessions of the given type whose
     * user SID, broker user SID (unauthenticated access) or
     * group SIDs contain the SID.
     */
    public void populateSessionIDInfoBySID(Collection<String> sidMap,
            Map<String, List<String>> listSessionIDsBySID,
            SessionType sessionType) {

        // Appends to lists already in listSessionIDsBySID, so repeated calls accumulate. For each
        // SID, a match on the user SID, or on the broker user SID for unauthenticated access, is
        // checked before group membership. The continue stops the same session being added twice
        // under one SID. Example: for SIDs {U, G} and a session with user U in group G, its id
        // goes into both U's list and G's list. A match whose getScaSessionId is null still
        // creates the SID's list but adds nothing to it.
        List<String> sessionIds = null;
        for (SessionInformation session : this.sessions.values()) {
            if (session.isConnectedOrDisconnected()
                    && session.getSessionType().equals(sessionType)) {
                String userSID = session.getUserSID();
                List<String> groupSids = session.getGroupSIDs();
                for (String sid : sidMap) {
                    if (sid.equals(userSID)
                          || (session.isUnauthenticatedAccess()
                                && sid.equals(session.getBrokerUserSID()))) {
                        sessionIds = listSessionIDsBySID.get(sid);
                        if (sessionIds == null) {
                            sessionIds = new ArrayList<String>();
                            listSessionIDsBySID.put(sid, sessionIds);
                        }
                        String sessionId = session.getScaSessionId();
                        if (sessionId != null) {
                           sessionIds.add(sessionId);
                        }
                        continue;
                    }

                    if (groupSids != null && groupSids.contains(sid)) {
                        sessionIds = listSessionIDsBySID.get(sid);
                        if (sessionIds == null) {
                            sessionIds = new ArrayList<String>();
                            listSessionIDsBySID.put(sid, sessionIds);
                        }
                        String sessionId = session.getScaSessionId();
                        if (sessionId != null) {
                           sessionIds.add(sessionId);
                        }
                        continue;
                    }
                }
            }
        }
    }

}
