package com.vmware.vapi.bindings;

import com.vmware.vapi.core.ExecutionContext.SecurityContext;

/**
 * What a stub sends with every call: for now the caller's security context.
 */
public abstract class StubConfigurationBase {

    public abstract SecurityContext getSecurityContext();
}
