/*
 * Maps the vAPI session operations of create, delete and keepAlive one-to-one onto login, logout
 * and keepAlive of the injected session manager, which must be set first.
 */
package com.vmware.cis.core.authz.vapi;

import com.vmware.cis.authz.sessions.SessionManagerProvider;
import com.vmware.cis.services.common.vapi.sessions.VapiSessionManager;
import com.vmware.vapi.bindings.server.AsyncContext;

public class SessionManagerImpl implements SessionManagerProvider {


    private VapiSessionManager _sessionManager;

    public void setSessionManager(VapiSessionManager sessionManager) {
        this._sessionManager = sessionManager;
    }

    @Override
    public void create(AsyncContext<char[]> asyncContext) {
        // The session identifier is returned as characters.
        _sessionManager.login(asyncContext);
    }

    @Override
    public void delete(AsyncContext<Void> voidAsyncContext) {
        _sessionManager.logout(voidAsyncContext);

    }

    @Override
    public void keepAlive(AsyncContext<Void> voidAsyncContext) {
        _sessionManager.keepAlive(voidAsyncContext);
    }
}
