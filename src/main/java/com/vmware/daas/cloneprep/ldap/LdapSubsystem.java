/*
 * Gives the rest of the program its directory client and sets up Kerberos configuration. Each
 * SdkProvider constant holds one client built when the enum is initialized, and both getters
 * return that same shared instance. initialize only passes the configured Kerberos file path on to
 * KerberosConfig.
 */
package com.vmware.daas.cloneprep.ldap;

import com.vmware.daas.cloneprep.common.util.ClassLoadingUtil;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.ldap.krb5.KerberosConfig;
import com.vmware.daas.cloneprep.ldap.ubid.UbidLdapClient;

public class LdapSubsystem {

    public enum SdkProvider {
        UBID((LdapClient) ClassLoadingUtil.createInstance(UbidLdapClient.class));

        private final LdapClient ldapClient;

        SdkProvider(LdapClient ldapClient) {
            this.ldapClient = ldapClient;
        }

        private LdapClient getLdapClient() {
            return ldapClient;
        }
    }

    public static void initialize() {
        final String krbConfigFilePath = (String) ConfigManager.getProperty(NamedConfigKey.AD_LDAP_KERBEROS_CONFIG_FILE_PATH);
        KerberosConfig.setKerberosConfigFileLocation(krbConfigFilePath);
    }

    public static LdapClient getLdapClient() {
        return SdkProvider.UBID.getLdapClient();
    }


    /**
     * Only UBID exists, so the default branch cannot be reached today; it throws for any provider
     * added later without a case here.
     */
    public static LdapClient getldapClient(SdkProvider sdkProvider) {
        switch (sdkProvider) {
            case UBID:
                return SdkProvider.UBID.getLdapClient();
            default:
                throw new IllegalArgumentException("Unsupported LdapSubsystem provider: " + sdkProvider.name());
        }
    }
}
