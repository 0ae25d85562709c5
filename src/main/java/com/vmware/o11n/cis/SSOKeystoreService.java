/*
 * Exposes SSO solution-user details from the injected SSOCache and checks that the shared SSO
 * keystore holds a certificate.
 */
package com.vmware.o11n.cis;

import com.vmware.o11n.configuration.authentication.sso.ISSOKeystoreService;
import com.vmware.o11n.security.sso.SSOCache;
import com.vmware.o11n.security.SSOKeystoreCache;

public class SSOKeystoreService implements ISSOKeystoreService {

    private SSOCache ssoCache;

    public SSOKeystoreService(SSOCache ssoCache) {
        this.ssoCache = ssoCache;
    }

    @Override
    public void initKeystore() {
        // Fails fast with CisException instead of loading anything when no certificate is present.
        if (null == SSOKeystoreCache.getInstance().getSSOCertificate()) {
            throw new CisException("SSO keystore not initialized");
        }
    }

    @Override
    public String getSolutionUser() {
        return ssoCache.getSSOSolutionPrincipal();
    }

    @Override
    public String getSolutionUserUPNFormatted() {
        // For a principal "user" and domain "dom", this returns "user@dom".
        String systemDomain = ssoCache.getSystemDomainName();
        return getSolutionUser() + "@" + systemDomain;
    }

}
