/*
 * Lists every server that reported one session, as name and type pairs; CurrentSessions builds one
 * of these per capID and adds an entry for each reply that contains it.
 */
package com.vmware.vdi.common.admin;

import java.util.LinkedList;
import java.util.List;

public class AdminSessionInfo
{
    public enum ServerType
    {
        /**
         * CurrentSessions maps server type "ice" to SERVER_SG and "portal" to SERVER_CB.
         */
        SERVER_SG,
        SERVER_CB
    };

    /**
     * An inner, non-static class, so each entry can only be created through an AdminSessionInfo
     * instance.
     */
    public class SessionEntry
    {
        private String serverName;
        private ServerType serverType;
        
        public String getServerName()
        {
            return this.serverName;
        }

        public ServerType getServerType()
        {
            return this.serverType;
        }
        
        public SessionEntry(String serverName, ServerType serverType)
        {
            this.serverName = serverName;
            this.serverType = serverType;
        }
    }

    private List<SessionEntry> sessionEntries = new LinkedList<SessionEntry>();

    public List<SessionEntry> getSessionEntries()
    {
        // Returns the live list rather than a copy.
        return sessionEntries;
    }

    public void addSessionEntry(String serverName, ServerType serverType)
    {
        sessionEntries.add( new SessionEntry(serverName, serverType) );
    }
}
