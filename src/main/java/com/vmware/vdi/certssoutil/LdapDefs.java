package com.vmware.vdi.certssoutil;

/**
 * The central definitions of containers, types, attribute names, etc for the LDIF structure,
 * all nested within the ou=properties subtree.
 * Note the following acronyms:
 * CSSO: CertificateSso
 * ES: EnrollmentServer
 */
public class LdapDefs {

    /**
     * The common config entry, and also the container for NVPs.
     */
    public final static String COMMON_DN = "cn=common,ou=global,ou=properties";
    
    /**
     * The attribute name for NVPs.
     */
    public final static String ATTRIB_NVP = "pae-NameValuePair";

    /**
     * The container for connectors.
     */
    public final static String CONNECTOR_DN = "ou=certssoconnector,ou=properties";

    /**
     * ObjectClass filter specifier for use in LDAP searches.
     */
 	public final static String CONNECTOR_CLASS = "(objectClass=pae-CertSsoConnector)";
 	
 	/**
 	 * Attributes of the connector objectClass.
 	 */
    public final static String ATTR_CN = "cn";
    /**
     * LdapReader skips connectors without this value and keys each connector by it, lower-cased.
     */
    public final static String ATTR_DOMAIN_FOREST_FQDN = "pae-CertSsoDomainOrForest";
    public final static String ATTR_PRIMARY_ES_FQDN = "pae-CertSsoEnrollmentServer1";
    public final static String ATTR_SECONDARY_ES_FQDN = "pae-CertSsoEnrollmentServer2";
    public final static String ATTR_TEMPLATE = "pae-CertSsoTemplate";
    public final static String ATTR_MIN_KEYLENGTH = "pae-CertSsoMinKeyLength";
    public final static String ATTR_HASH_ALGORITHM = "pae-CertSsoHashAlgorithm";
    /**
     * Read as a list; an absent or empty value becomes null.
     */
    public final static String ATTR_CA_CNS = "pae-CertSsoCertificateServer"; //multi-valued
    /**
     * Read as an int, with 0 when absent.
     */
    public final static String ATTR_DISABLED = "pae-Disabled";

    /**
     *  Keys of the name value pairs in the common config entry.
     */
    public final static String NVP_CSSO_USAGE_FLAGS = "cs-view-certsso-switch"; 
    /**
     * Comma-separated list. LdapReader lower-cases it and splits on commas without trimming.
     */
    public final static String NVP_ES_LIST = "cs-view-enrollmentServer-list";
    public final static String NVP_ES_LOAD_BALANCE_ON = "cs-view-certsso-enable-es-loadbalance";
    public final static String NVP_CERTGEN_TIMEOUT_SEC = "cs-view-certsso-certgen-timeout-sec";
    public final static String NVP_CERTGEN_FIRST_TRY_TIME_PERCENT = "cs-view-certsso-certgen-first-try-time-percent";
    /**
     * Units are in the key names: this one is in seconds, while the MFW request timeout below is
     * in milliseconds.
     */
    public final static String NVP_ES_RECONNECT_INTERVAL_SEC = "cs-view-certsso-es-reconnect-interval-sec";
    public final static String NVP_CERTGEN_QUEUE_SIZE = "cs-view-certsso-certgen-queue-size";
    public final static String NVP_CERTGEN_THREAD_COUNT = "cs-view-certsso-certgen-thread-count";
    public final static String NVP_MFW_CHANNEL_REQUEST_TIMEOUT_MS = "cs-view-certsso-mfw-channel-request-timeout-ms";

    /*
     * Fully composed DNs, as they should appear in the directory. Some components use the short
     * forms, hence both representations are captured here.
     */
    public final static String BASE_DN = ",dc=vdi,dc=vmware,dc=int"; 
    /**
     * BASE_DN starts with a comma, so this yields
     * "cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int". LdapReader itself uses the
     * short forms.
     */
    public final static String COMMON_DN_FULL = COMMON_DN + BASE_DN;
    public final static String CONNECTOR_DN_FULL = CONNECTOR_DN + BASE_DN;

   // The cluster credentials of the common entry (read and written by PairingManager).
   public static final String ATTR_CLUSTER_GUID = "pae-GUID";
   public static final String ATTR_CREDENTIALS = "pae-ClusterCredentials";
   public static final String ATTR_CREDPARAMS = "pae-ClusterCredParams";
   public static final String NVP_CERT_ISSUER = "certIssuer";
   public static final String NVP_CERT_ID = "certId";
   public static final String NVP_REKEY = "rekey";
}
