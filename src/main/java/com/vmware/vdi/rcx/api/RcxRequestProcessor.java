/*
 * Declares the operations a request processor answers: a health ping, session queries, connection
 * lookup, and session and desktop actions, each taking the caller's request context.
 */
package com.vmware.vdi.rcx.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface RcxRequestProcessor {

    boolean ping();

    List<Map<String, Object>> querySessions(
            RcxRequestContext requestContext, String name, Set<String> desktopIds) throws Exception;

    /**
     * Takes the launch context as the connection request and returns the connection as an untyped
     * map.
     */
    Map<String, Object> getConnection(
            RcxRequestContext requestContext, RcxLaunchContext connectionRequest) throws Exception;

    void disconnectSession(RcxRequestContext requestContext, String sessionId) throws Exception;

    void killSession(RcxRequestContext requestContext, String sessionId) throws Exception;

    void performDesktopOperation(
            RcxRequestContext requestContext, String desktopId, String operation) throws Exception;

}
