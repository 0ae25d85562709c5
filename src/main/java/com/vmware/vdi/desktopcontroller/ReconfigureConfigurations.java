/*
 * Links each reconfiguration setting key to the LDAP attribute that stores it, and records whether
 * its value is shown as a list. Most attributes come from SecurityConfigurations, while a few use
 * literal names. renderAsList looks up that flag by key.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;

import org.apache.commons.lang3.StringUtils;

public enum ReconfigureConfigurations {
    //@formatter:off
    CERT_SIG_ALGO_CONFIG(
            "CERTSIGALGO",
            SecurityConfigurations.CERTIFICATE_SIGNATURE_ALGORITHM.ldapField,
            false),
    THUMBPRINT_ALGOS_CONFIG(
            "THUMBPRINTALGOS",
            SecurityConfigurations.THUMBPRINT_ALGORITHMS.ldapField,
            true),
    NAMES_GRP_CONFIG(
            "NAMEDGRPS",
            SecurityConfigurations.NAMED_GROUPS.ldapField,
            true),
    SERVER_SIG_SCHEMES_CONFIG(
            "SERVERSIGSCHEMES",
            SecurityConfigurations.SERVER_SIGNATURE_SCHMES.ldapField,
            true),
    PREFERRED_THUMBPRINT_ALGO_CONFIG(
            "PREFERREDTHUMBPRINTALGO",
            SecurityConfigurations.PREFERRED_THUMBPRINT_ALGORITHM.ldapField,
            false),
    CLIENT_SIG_SCHEMES_CONFIG(
            "CLIENTSIGSCHEMES",
            SecurityConfigurations.CLIENT_SIGNATURE_SCHEMES.ldapField,
            true),

    CLIENT_CIPHER_SUITES_CONFIG(
            "CLIENTCIPHERSUITES",
            SecurityConfigurations.CLIENT_CIPHER_SUITES.ldapField,
            true),
    SERVER_CIPHER_SUITES_CONFIG(
            "SERVERCIPHERSUITES",
            SecurityConfigurations.SERVER_CIPHER_SUITES.ldapField,
            true),
    SERVER_PROTOCOLS_CONFIG(
            "SERVERPROTOCOLS",
            SecurityConfigurations.SERVER_SECURE_PROTOCOLS.ldapField,
            true),
    CLIENT_PROTOCOLS_CONFIG(
            "CLIENTPROTOCOLS",
            SecurityConfigurations.CLIENT_SECURE_PROTOCOLS.ldapField,
            true),
    MANAGED_CERTIFICATE_ADVANCE_ROLL_OVER_CONFIG(
            "CERTADVANCEROLLOVER",
            SecurityConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLLOVER.ldapField,
            false),
    /**
     * These two entries give LDAP attribute names directly instead of taking them from
     * SecurityConfigurations.
     */
    SERVER_CLUSTER_GUID(
            "SERVERCLUSTERGUID",
            "pae-GUID",
            false),
    CEIP_ENABLED(
            "PRODUCTUSAGESHARINGENABLED",
            "pae-ceipEnabled",
            false),
    NO_MANAGED_CERTIFICATE(
            "NOMANAGEDCERT",
            SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField,
            false),
    /**
     * ROUTERS and THUMBPRINTS use their config key as the ldapField value as well.
     */
    ROUTERS(
            "ROUTERS",
            "ROUTERS",
            true),
    THUMBPRINTS(
            "THUMBPRINTS",
            "THUMBPRINTS",
            true)
    ;
    //@formatter:on
    public String configKey;
    public String ldapField;
    public boolean renderAsList;

    /**
     * Each constant passes its key, its attribute and its list flag in that order.
     */
    private ReconfigureConfigurations(String configKey, String ldapField, boolean renderAsList) {
        this.configKey = configKey;
        this.ldapField = ldapField;
        this.renderAsList = renderAsList;
    }

    /**
     * Scans the constants in declaration order, ignoring case, and returns the flag of the first
     * match. An unknown or null key returns false, because StringUtils.equalsIgnoreCase is false
     * whenever only one side is null.
     */
    static boolean renderAsList(String configKey) {
        for (ReconfigureConfigurations configuration : values()) {
            if (StringUtils.equalsIgnoreCase(configuration.configKey, configKey)) {
                return configuration.renderAsList;
            }
        }
        return false;
    }

}
