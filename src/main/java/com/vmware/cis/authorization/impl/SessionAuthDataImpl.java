/*
 * Session auth data that ties a principal to the user session manager and, optionally, a
 * LoginContext. Closing the session removes the principal's connection from the manager and then
 * closes the login context. getVapiEndpointSessionId, refresh and sessionClosed tolerate a missing
 * context. refreshVpxdVapiEndpointSessionId and isFromVpxdSolutionUser call it directly, so they
 * need the three-argument constructor.
 */
package com.vmware.cis.authorization.impl;

import com.vmware.cis.authorization.UserSessionManager;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.SimplePrincipal;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SessionAuthDataImpl implements SessionAuthData {
    
    private static final Log _log = LogFactory.getLog(SessionAuthDataImpl.class);
    
    private UserSessionManager _userSessionManager;
    private Principal _principal;
    private SimplePrincipal _simplePrincipal;
    /**
     * False until setSolution is called.
     */
    private boolean _isSolution;
    private LoginContext _loginContext;

    public SessionAuthDataImpl(Principal principal,
            UserSessionManager userSessionManager) {
        _principal = principal;
        _userSessionManager = userSessionManager;
    }

    public SessionAuthDataImpl(Principal principal,
            UserSessionManager userSessionManager, LoginContext context) {
        this(principal, userSessionManager);
        _loginContext = context;
    }

    public String getUser() {
        return _principal.getName();
    }
    
    public Principal getPrincipal() {
        return _principal;
    }

    public boolean isSolution() {
        return _isSolution;
    }

    public void setSolution(boolean isSolution) {
        _isSolution = isSolution;
    }
    
    public char[] getVapiEndpointSessionId() {
        if (_loginContext != null) {
            return _loginContext.getVapiEndpointSessionId();
        }
        // Null when the session has no login context.
        return null;
    }
    
    /**
     * Throws NullPointerException when the session was built without a login context.
     */
    public char[] refreshVpxdVapiEndpointSessionId() {
        return _loginContext.getFreshVpxdVapiEndpointSessionId();
    }
    
    public boolean isFromVpxdSolutionUser() {
        return _loginContext.isFromVpxdSolutionUser();
    }
    
    /** The login context the session was opened with, or null. */
    public LoginContext getLoginContext() {
        return _loginContext;
    }

    public void refresh() {
        if (_loginContext != null) {
            _loginContext.refresh();
        }
    }
    
    public void sessionClosed() {
        if (_log.isTraceEnabled()) {
            _log.trace("Session closed for principal: " + getUser());
        }        
        // The connection is removed before the login context is closed, and removal happens
        // whether or not a context exists.
        _userSessionManager.removeConnection(_principal);
        if (_loginContext != null) {
            _loginContext.sessionClosed();
        }
    }
}
