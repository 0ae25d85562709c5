package com.vmware.vdi.ice.server;

/**
 * ICE server MBean interface.
 * 
 * 
 */
public interface IceMBean {

    /**
     * Start the ICE server.
     * 
     * @param logDir directory to write log file.
     */
    void startServer(String logDir);

    /**
     * Obtain the ICE server status.
     * 
     * @return a string indicating the server status
     */
    String statusServer();
    
    /**
     * Stop the ICE server.
     */
    void stopServer();

    /**
     * Obtain ICE server statistics.
     * 
     * @return the statistics as a string
     */
    String getStats();

    /**
     * Query the ICE server for sessions.
     * 
     * @return the sessions as a string
     */
    String querySessions();

    /**
     * Kill a ICE server session.
     * 
     * @param sessionId the session ID
     */
    void killSession(String sessionId);

    /**
     * Broadcast a message to all tunnel-client sessions.
     * 
     * @param message the message to broadcast
     */
    String broadcastMessage(String message);

    /**
     * Force Garbage Collection.
     * 
     * @return the result as a string
     */
    String forceGC();
    
    /**
     * Display all the allocated resources of current sessions.
     * 
     * @return the allocated resources as a string
     */
    String displayAllocatedResources();

    /**
     * Returns resource tracking flag value.
     * 
     * @return resource tracking flag value (True/False)
     */
    Boolean getTrackResources();

    /**
     * Sets resource tracking flag to the value.
     * 
     * @param trackResources  True or False
     */
    void setTrackResources(Boolean trackResources);
}
