package com.vmware.vapi.security;

import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;

import java.util.List;

/**
 * Checks the security context of a call for the schemes it supports and reports who the caller
 * is.
 */
public interface AuthenticationHandler {

    void authenticate(ExecutionContext.SecurityContext ctx, AsyncHandle<AuthenticationResult> asyncHandle);

    /**
     * @return the identifiers of the schemes handled, for instance
     *         com.vmware.vapi.std.security.session_id
     */
    List<String> supportedAuthenticationSchemes();

    /**
     * Who an authenticated caller is; may carry a security context to hand back to the caller (a
     * new session, for instance).
     */
    abstract class AuthenticationResult {

        public abstract PrincipalId getUser();

        public abstract List<PrincipalId> getGroups();

        public ExecutionContext.SecurityContext getSecurityContext() {
            return null;
        }
    }
}
