package com.vmware.vdi.broker.xml.securityserver;

import com.vmware.vdi.broker.xml.AbstractProcessor;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;

import jakarta.servlet.http.HttpServletRequest;

public abstract class AbstractSSProcessor extends AbstractProcessor {

    static {
        // force the initialization of these classes
        new EventLogger();
        // Runs once, when the first subclass loads, before any request reaches it.
        LdapContextManager.getInstance();
    }

    @Override
    protected final boolean hasPaeContext(HttpServletRequest request) {
        SSContext context = SSContext.fromRequest(request);
        // A context without a server name counts as no context.
        if (context == null || context.getSsName() == null) {
            return false;
        }

        return true;
    }

    @Override
    public String getJspFolderName() {
        return "securityserver";
    }

}
