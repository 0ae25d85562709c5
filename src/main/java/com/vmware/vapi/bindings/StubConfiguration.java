package com.vmware.vapi.bindings;

import com.vmware.vapi.core.ExecutionContext.SecurityContext;

/**
 * The plain stub configuration: a security context that may be changed between calls.
 */
public class StubConfiguration extends StubConfigurationBase {

    private volatile SecurityContext securityContext;

    public StubConfiguration() {
    }

    public StubConfiguration(SecurityContext securityContext) {
        this.securityContext = securityContext;
    }

    @Override
    public SecurityContext getSecurityContext() {
        return securityContext;
    }

    public void setSecurityContext(SecurityContext securityContext) {
        this.securityContext = securityContext;
    }
}
