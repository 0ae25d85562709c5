package com.vmware.vim.sso.http;

import java.io.InputStream;

/**
 * A web service HTTP request.
 * 
 */
public interface Request {
    
    /**
     * The HTTP methods which are used with web services.
     * 
     */
    public enum Method {
        /**
         * These four verbs are the only methods this interface can express. A request using any
         * other HTTP method cannot be described through it.
         */
        GET,
        POST,
        PUT,
        DELETE
    }
    
    /**
     * Returns the HTTP request method (verb).
     * 
     * @return the HTTP request method.
     */
    Method method();
    
    /**
     * Returns the HTTP request URI.
     * 
     * @return the HTTP request URI.
     */
    String requestURI();
    
    /**
     * Returns the host name of the URL that is used to target the service.
     * 
     * @return the host name of the URL that is used to target the service.
     */
    String hostName();
    
    /**
     * Returns the port part of the URL that is used to target the service.
     * 
     * @return the port part of the URL that is used to target the service.
     */
    int port();
    
    /**
     * Returns the payload (or entity body) of the request message.
     *  
     * @return the payload (or entity body) of the request message.
     */
    InputStream payload();
    
}
