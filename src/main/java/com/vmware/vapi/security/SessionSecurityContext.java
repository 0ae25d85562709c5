package com.vmware.vapi.security;

import com.vmware.vapi.core.ExecutionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The security context of the session scheme: the identifier of a session the server created.
 */
public final class SessionSecurityContext implements ExecutionContext.SecurityContext {

    public static final String SESSION_SCHEME_ID = "com.vmware.vapi.std.security.session_id";
    public static final String SCHEME_ID_KEY = "schemeId";
    public static final String SESSION_ID_KEY = "sessionId";

    private final char[] sessionId;

    public SessionSecurityContext(char[] sessionId) {
        if (sessionId == null) {
            throw new IllegalArgumentException("sessionId is null");
        }
        this.sessionId = sessionId.clone();
    }

    public char[] getSessionId() {
        return sessionId.clone();
    }

    @Override
    public Object getProperty(String key) {
        return getAllProperties().get(key);
    }

    @Override
    public Map<String, Object> getAllProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put(SCHEME_ID_KEY, SESSION_SCHEME_ID);
        properties.put(SESSION_ID_KEY, new String(sessionId));
        return Collections.unmodifiableMap(properties);
    }
}
