package com.vmware.vapi.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What travels with a call beside its input: application data (operation id and the like) and the
 * caller's security context.
 */
public final class ExecutionContext {

    public static final ExecutionContext EMPTY = new ExecutionContext(null, null);

    private final ApplicationData applicationData;
    private final SecurityContext securityContext;

    public ExecutionContext(ApplicationData applicationData, SecurityContext securityContext) {
        this.applicationData = applicationData == null ? new ApplicationData() : applicationData;
        this.securityContext = securityContext;
    }

    public ExecutionContext(SecurityContext securityContext) {
        this(null, securityContext);
    }

    public ApplicationData retrieveApplicationData() {
        return applicationData;
    }

    public SecurityContext retrieveSecurityContext() {
        return securityContext;
    }

    /**
     * Application properties, string to string.
     */
    public static final class ApplicationData {

        private final Map<String, String> properties;

        public ApplicationData() {
            this(null);
        }

        public ApplicationData(Map<String, String> properties) {
            this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
        }

        public String getProperty(String key) {
            return properties.get(key);
        }

        public Map<String, String> getAllProperties() {
            return Collections.unmodifiableMap(properties);
        }
    }

    /**
     * The caller's credentials, as named properties (for instance schemeId, userName).
     */
    public interface SecurityContext {

        Object getProperty(String key);

        Map<String, Object> getAllProperties();
    }
}
