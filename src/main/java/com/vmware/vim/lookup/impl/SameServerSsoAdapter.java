/*
 * Answers SSO queries through JMX proxies to SSO admin MBeans on the platform MBean server of the
 * same JVM. When the matching MBean is not registered, the query goes to a fallback adapter
 * instead. Each call looks the MBean up again, so an MBean registered after construction is used
 * from then on. Bearer token requests always go straight to the fallback.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vim.lookup.SsoServerAdapter;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.internal.UserLookup;
import com.vmware.vim.sso.client.SamlToken;

import java.lang.management.ManagementFactory;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * This adapter implementation provides access to SSO functions that are also available via JMX API.
 */
public final class SameServerSsoAdapter implements SsoServerAdapter {

    /**
     * The fallback serves every call whose MBean is absent, and every token request.
     */
    public SameServerSsoAdapter(SsoServerAdapter fallbackAdapter) {
        _fallbackAdapter = fallbackAdapter;
    }

    @Override
    public Set<X509Certificate> getStsTrustedCertificates() throws ServiceException {
        ServerConfigurator serverConfigurator =
                retrieveApiProvider(ServerConfigurator.class);
        if (serverConfigurator != null) {
            // This path is taken only while a ServerConfigurator MBean is registered under its
            // derived name.
            return serverConfigurator.getIssuersCertificates();
        } else {
            return _fallbackAdapter.getStsTrustedCertificates();
        }
    }

    @Override
    public String getSystemDomainName() throws ServiceException {
        IdentitySourceManagement idSrcMgmt = retrieveApiProvider(IdentitySourceManagement.class);
        if (idSrcMgmt != null) {
            return idSrcMgmt.getSystemDomainName();
        } else {
            return _fallbackAdapter.getSystemDomainName();
        }
    }

    @Override
    public String lookupUser(PrincipalId userId) throws ServiceException {
        // This is checked only when assertions are enabled. The principal's name and domain go to
        // the MBean as two separate strings.
        assert userId != null;

        UserLookup userLookup = retrieveApiProvider(UserLookup.class);
        return (userLookup != null) ?
                userLookup.lookup(userId.getName(), userId.getDomain()) :
                _fallbackAdapter.lookupUser(userId);
    }

    @Override
    public SamlToken acquireBearerToken(String username, String password, long tokenLifetimeSecs)
            throws ServiceException {
        // No JMX path is tried here, even when SSO MBeans are registered.
        return _fallbackAdapter.acquireBearerToken(username, password, tokenLifetimeSecs);
    }

    /**
     * Returns null instead of throwing when nothing is registered under the derived name, which is
     * what lets each caller choose the fallback. The proxy forwards every method call to the
     * MBean, and registration is checked only here, at lookup time.
     */
    private <T> T retrieveApiProvider(Class<T> apiInterface) {
        ObjectName objectName = getStandardName(apiInterface);

        MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();

        if (!mBeanServer.isRegistered(objectName)) {
            return null;
        } else {
            return JMX.newMBeanProxy(mBeanServer, objectName, apiInterface);
        }
    }

    /**
     * Uses the interface's package as the domain and its simple name as the type, so interface Foo
     * in package a.b gives "a.b:type=Foo". An MBean is found here only if it is registered under
     * exactly this pattern.
     */
    private <T> ObjectName getStandardName(Class<T> iface) {
        try {
            ObjectName mBeanName =
                    new ObjectName(String.format("%s:type=%s", iface.getPackage().getName(),
                            iface.getSimpleName()));
            return mBeanName;
        } catch (MalformedObjectNameException e) {
            // Package and simple names of an interface produce a valid name, so this error is not
            // expected to occur.
            throw new IllegalStateException(e); // Unexpected exception
        }
    }

    private static final IDiagnosticsLogger _log =
                DiagnosticsLoggerFactory.getLogger(SameServerSsoAdapter.class);
    private final SsoServerAdapter _fallbackAdapter;

}
