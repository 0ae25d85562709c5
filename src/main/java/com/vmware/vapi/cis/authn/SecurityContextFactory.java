package com.vmware.vapi.cis.authn;

import com.vmware.vapi.core.ExecutionContext.SecurityContext;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates the security contexts of the session and SAML schemes, and reads them back.
 */
public final class SecurityContextFactory {

    public static final String SAML_HOK_SCHEME_ID = "com.vmware.vapi.std.security.saml_hok_token";
    public static final String SAML_TOKEN_KEY = "samlToken";
    public static final String PRIVATE_KEY_KEY = "privateKey";

    private SecurityContextFactory() {
    }

    public static SessionSecurityContext createSessionSecurityContext(char[] sessionId) {
        return new SessionSecurityContext(sessionId);
    }

    /**
     * @return the session context the given context carries, or null when it is of another
     *         scheme
     */
    public static SessionSecurityContext parseSessionSecurityContext(SecurityContext ctx) {
        if (ctx == null) {
            return null;
        }
        if (ctx instanceof SessionSecurityContext) {
            return (SessionSecurityContext) ctx;
        }
        Object scheme = ctx.getProperty(SessionSecurityContext.SCHEME_ID_KEY);
        Object sessionId = ctx.getProperty(SessionSecurityContext.SESSION_ID_KEY);
        if (!SessionSecurityContext.SESSION_SCHEME_ID.equals(scheme) || sessionId == null) {
            return null;
        }
        return new SessionSecurityContext(sessionId instanceof char[] ? (char[]) sessionId
                : sessionId.toString().toCharArray());
    }

    public static SecurityContext createSamlSecurityContext(SamlToken token, PrivateKey privateKey) {
        final Map<String, Object> properties = new HashMap<>();
        properties.put(SessionSecurityContext.SCHEME_ID_KEY, SAML_HOK_SCHEME_ID);
        properties.put(SAML_TOKEN_KEY, token);
        if (privateKey != null) {
            properties.put(PRIVATE_KEY_KEY, privateKey);
        }
        return new SecurityContext() {
            @Override
            public Object getProperty(String key) {
                return properties.get(key);
            }

            @Override
            public Map<String, Object> getAllProperties() {
                return Collections.unmodifiableMap(properties);
            }
        };
    }

    /**
     * @return the token (and key) the context carries, or null when it is of another scheme
     */
    public static SamlAuthenticationData parseSamlSecurityContext(SecurityContext ctx) {
        if (ctx == null || !SAML_HOK_SCHEME_ID.equals(ctx.getProperty(SessionSecurityContext.SCHEME_ID_KEY))
                || !(ctx.getProperty(SAML_TOKEN_KEY) instanceof SamlToken)) {
            return null;
        }
        Object key = ctx.getProperty(PRIVATE_KEY_KEY);
        return new SamlAuthenticationData((SamlToken) ctx.getProperty(SAML_TOKEN_KEY),
                key instanceof PrivateKey ? (PrivateKey) key : null);
    }
}
