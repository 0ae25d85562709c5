package com.vmware.vdi.broker.radius.service;

/**
 * Client for RADIUS authentication and accounting.
 */
public interface RadiusClient {

    /**
     * Authenticate a username against a RADIUS server.
     *
     * @param username The username
     * @param responseString The response to send
     * @param state The state of the current RADIUS session, if any
     * @return A RadiusResponse object with current state
     * and message to display
     */
    RadiusResponse authenticate(String username, String responseString,
            byte[] state) throws RadiusException;

    /**
     * Perform accounting against a RADIUS server.
     *
     * @param acctStatus Accounting status (start or stop)
     * @param sessionId Session Id to be used
     * @param timestamp Timestamp
     * @param userAddr User address
     * @return A RadiusResponse object with current state
     * and message to display
     */
    RadiusResponse accounting(AccountingAction acctStatus, String sessionId,
            Long timestamp, int userAddr) throws RadiusException;

    /**
     * Generate a timestamp.
     *
     * @return The timestamp
     */
    Long getTimestamp();
}
