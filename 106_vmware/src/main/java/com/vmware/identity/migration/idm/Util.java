/*
 * Shared helpers for migration: they rename SSO1.x built-in groups to their SSO2.0 counterparts,
 * convert identity-store and authentication types between the migration entities and IDM, turn
 * SystemException from an exporter or importer into ExportException or ImportException, and report
 * the OS family. The two lookup maps are filled by static initializers when the class loads, and
 * no method here changes them afterward.
 */
package com.vmware.identity.migration.idm;

import com.vmware.identity.idm.AuthenticationType;
import com.vmware.identity.idm.DomainType;
import com.vmware.identity.idm.IIdentityStoreData;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.IdentityStoreType;

import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class containing common constants and utilities
 */
public final class Util {
    /**
     * Only the part of os.name before the first occurrence of this character is kept.
     */
    private static final char INTERVAL = ' ';
    
    //Built-in principals in SSO1.x
    private static final String SSO1_DEFAULT_USERS_GROUP_NAME = "__Regular_Users__";
    private static final String SSO1_DEFAULT_ADMINISTRATORS_GROUP_NAME = "__Administrators__";
    private static final String SSO1_DEFAULT_LSADMINISTRATORS_GROUP_NAME = "LSAdministrators";
   
    //Built-in principals in SSO2.0
    private static final String SSO2_DEFAULT_USERS_GROUP_NAME = "Users";
    private static final String SSO2_DEFAULT_ADMINISTRATORS_GROUP_NAME = "Administrators";

    // Built-in user
    private static final String SSO2_DEFAULT_ADMINISTRATOR_NAME = "administrator";

    private static Map<String, String> defaultGroupsMapping = new HashMap<>();

    static {
        defaultGroupsMapping = new HashMap<>();
        // Both SSO1.x administrator groups map to the same SSO2.0 group, so two source names yield
        // one target name.
        defaultGroupsMapping.put(SSO1_DEFAULT_LSADMINISTRATORS_GROUP_NAME, SSO2_DEFAULT_ADMINISTRATORS_GROUP_NAME);
        defaultGroupsMapping.put(SSO1_DEFAULT_ADMINISTRATORS_GROUP_NAME, SSO2_DEFAULT_ADMINISTRATORS_GROUP_NAME);
        defaultGroupsMapping.put(SSO1_DEFAULT_USERS_GROUP_NAME,SSO2_DEFAULT_USERS_GROUP_NAME);
    }
    // Maps migration identity store types to IDM identity store types
    private static final Map<IdentityStoreType, com.vmware.identity.idm.IdentityStoreType> idsMapping =
        new HashMap<IdentityStoreType, com.vmware.identity.idm.IdentityStoreType>();
    static {
        // Only these three store types have entries; any other type gets null from the forward
        // lookup and no match in the reverse scan.
        idsMapping.put(IdentityStoreType.AD, com.vmware.identity.idm.IdentityStoreType.IDENTITY_STORE_TYPE_ACTIVE_DIRECTORY);
        idsMapping.put(IdentityStoreType.LOCALOS, com.vmware.identity.idm.IdentityStoreType.IDENTITY_STORE_TYPE_LOCAL_OS);
        idsMapping.put(IdentityStoreType.OPENLDAP, com.vmware.identity.idm.IdentityStoreType.IDENTITY_STORE_TYPE_LDAP);
    }

    /**
     * Get current OS type.
     * @return OS type
     */
    public static String getOSSystemFamily()
    {
        String OSFamily = System.getProperty("os.name");

        int nameSplit = OSFamily.indexOf(INTERVAL);
        // Requiring an index above zero means a name that starts with a space, or has none, is
        // returned whole; for example "Windows Server" becomes "Windows" and "Linux" stays
        // "Linux".
        if (nameSplit > 0)
        {
            OSFamily = OSFamily.substring(0, nameSplit);
        }

        return OSFamily;
    }

    /**
     * Convert user name from SSO1.x to SSO2.0
     */
    public static String toSSO2UserName(String sso1UserName) {
        return sso1UserName;
    }

    /**
     * Determine if this is the default admin
     */
    public static boolean isDefaultAdmin(String userName) {
        // A null name counts as the default administrator; otherwise the match is exact and
        // case-sensitive, so "Administrator" yields false.
        boolean result = true;
        if (userName != null) {
            result = userName.equals(SSO2_DEFAULT_ADMINISTRATOR_NAME);
        }
        return result;
    }

    public static String getTargetGroupName(String groupName) {
        assert(groupName != null);
        // Names without a mapping pass through unchanged: "__Regular_Users__" becomes "Users",
        // while "Engineering" stays "Engineering".
        String targetGroupName = getDefaultGroupsMapping().get(groupName);
        return (null == targetGroupName) ? groupName : targetGroupName;
    }

    /**
     * Get identity Sources in IdentityManager
     * @return Identity stores in IdentityManager
     */
    public static Collection<IIdentityStoreData> getIdentitySources(IDMExporter exporter, DomainType domainType, String errMsg) throws ExportException {
        try {
            // The single domain type is wrapped in an EnumSet because getProviders accepts a set.
            Collection<IIdentityStoreData> identitySources = exporter.getProviders(EnumSet.of(domainType));
            return identitySources;
        }
        catch (SystemException e) {
            // The caller-supplied message describes the failure and the SystemException is kept as
            // the cause.
            throw new ExportException(errMsg, e);
        }
    }

    public static String getSystemIdpName(IDMExporter exporter) throws ExportException {
        try {
            return exporter.getSystemDomainName();
        } catch(SystemException se) {
            throw new ExportException(se);
        }
    }

    public static String getSystemIdpName(IDMImporter importer) throws ImportException {
        try {
            return importer.getSystemDomainName();
        } catch(SystemException se) {
            throw new ImportException(se);
        }
    }

    public static AuthenticationType toIdmAuthenticationType(
        com.vmware.identity.migration.entities.AuthenticationType authType)
    {
        // PASSWORD is the fallback: REUSE_SESSION becomes USE_KERBEROS, and every other value,
        // including null, becomes PASSWORD when assertions are disabled.
        AuthenticationType toType = AuthenticationType.PASSWORD;
        if (authType == com.vmware.identity.migration.entities.AuthenticationType.REUSE_SESSION) {
            toType = AuthenticationType.USE_KERBEROS;
        } else {
            assert (authType == com.vmware.identity.migration.entities.AuthenticationType.PASSWORD);
        }
        return toType;
    }

    public static com.vmware.identity.idm.IdentityStoreType toIdmIdentityStoreType(IdentityStoreType idStoreType, AuthenticationType authtype) {
        assert(idStoreType != null);
        com.vmware.identity.idm.IdentityStoreType result = idsMapping.get(idStoreType);
        assert(result != null);
        // Active Directory with password login is mapped to the LDAP-with-AD-mapping store, while
        // Active Directory with USE_KERBEROS stays ACTIVE_DIRECTORY; LOCALOS and OPENLDAP are
        // never changed.
        if (authtype == AuthenticationType.PASSWORD && result == com.vmware.identity.idm.IdentityStoreType.IDENTITY_STORE_TYPE_ACTIVE_DIRECTORY) {
            result = com.vmware.identity.idm.IdentityStoreType.IDENTITY_STORE_TYPE_LDAP_WITH_AD_MAPPING;
        }
        return result;
    }

    public static IdentityStoreType fromIdmIdentityStoreType(com.vmware.identity.idm.IdentityStoreType idStoreType) {
        assert(idStoreType != null && idStoreType != com.vmware.identity.idm.IdentityStoreType.IDENTITY_STORE_TYPE_VMWARE_DIRECTORY);
        IdentityStoreType result = null;
        // Reverse lookup by scanning the values of idsMapping;
        // IDENTITY_STORE_TYPE_LDAP_WITH_AD_MAPPING is not among them, so it finds no key and
        // yields null unless an assertion stops it.
        for(Map.Entry<IdentityStoreType, com.vmware.identity.idm.IdentityStoreType> entry
                                : idsMapping.entrySet()) {
            if (entry.getValue().equals(idStoreType)) {
                result = entry.getKey();
                break;
            }
        }
        assert(result != null);
        return result;
    }

    /**
     * Returns the live static map, so any change a caller makes alters what getTargetGroupName
     * returns.
     */
    public static Map<String, String> getDefaultGroupsMapping() {
        return defaultGroupsMapping;
    }
}
