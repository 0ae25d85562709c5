package com.vmware.vise.vim.messaging.websocket;

/**
 * The Tomcat inbound passes the received text frame as a CharBuffer and writes any non-null result
 * back to that one socket.
 */
public interface Controller {

	 /**
     * Processes the request and returns the data to send back to the client.
     * A <code>null</code> return value indicates that the
     * Controller assumed responsibility for the request's response.
     * @param request the received request
     * @return the data to send, or {@code null} if handled directly
     */
    Object handleRequest(Object request);
    
}
