/*
 * Holds the SAML settings read from the directory: whether SAML authentication is enabled, whether
 * it is required, and the configured authenticators. The no-argument form stands for SAML disabled
 * with no authenticators.
 */
package com.vmware.vdi.common.saml;

import java.util.ArrayList;
import java.util.List;

/**
 * A store for the effective SAML configuration taken from ViewLDAP
 *
 */
public class SamlLdapConfiguration {
    private final List<SamlAuthenticator> authenticators = new ArrayList<SamlAuthenticator>();
    private final boolean samlAuthEnabled;
    private final boolean samlAuthRequired;

    public SamlLdapConfiguration() {
        samlAuthEnabled = false;
        samlAuthRequired = false;
    }

    public SamlLdapConfiguration(List<SamlAuthenticator> authenticators, boolean enabled, boolean required) {
        // Entries are copied into this object's own list, so later changes to the caller's list do
        // not affect it.
        this.authenticators.addAll(authenticators);
        samlAuthEnabled = enabled;
        samlAuthRequired = required;
    }

    public List<SamlAuthenticator> getAuthenticators() {
        return authenticators;
    }

    public boolean isSamlAuthEnabled() {
        return samlAuthEnabled;
    }

    public boolean isSamlAuthRequired() {
        return samlAuthRequired;
    }

    public boolean hasAuthenticators() {
        // SamlLdapUtil.isSamlEnabled treats an empty list as SAML off, whatever the enabled flag
        // says.
        return !authenticators.isEmpty();
    }

}
