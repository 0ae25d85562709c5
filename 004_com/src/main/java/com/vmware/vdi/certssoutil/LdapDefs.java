/*
 * Holds the names used for directory lookups: the relative DNs of the common settings entry and
 * the connector container, the connector search filter, the connector and credential attribute
 * names, and the keys read out of name-value pair attributes.
 */
package com.vmware.vdi.certssoutil;

public class LdapDefs {
   /**
    * Relative DN; the shown reader passes the relative forms to its searches and lookups, not the
    * _FULL ones.
    */
   public static final String COMMON_DN = "cn=common,ou=global,ou=properties";
   /**
    * Multi-valued attribute on the common entry that holds the cs-view setting pairs listed below.
    */
   public static final String ATTRIB_NVP = "pae-NameValuePair";
   public static final String CONNECTOR_DN = "ou=certssoconnector,ou=properties";
   /**
    * LDAP search filter, used with one-level scope under CONNECTOR_DN.
    */
   public static final String CONNECTOR_CLASS = "(objectClass=pae-CertSsoConnector)";
   public static final String ATTR_CN = "cn";
   public static final String ATTR_DOMAIN_FOREST_FQDN = "pae-CertSsoDomainOrForest";
   public static final String ATTR_PRIMARY_ES_FQDN = "pae-CertSsoEnrollmentServer1";
   public static final String ATTR_SECONDARY_ES_FQDN = "pae-CertSsoEnrollmentServer2";
   public static final String ATTR_TEMPLATE = "pae-CertSsoTemplate";
   public static final String ATTR_MIN_KEYLENGTH = "pae-CertSsoMinKeyLength";
   public static final String ATTR_HASH_ALGORITHM = "pae-CertSsoHashAlgorithm";
   public static final String ATTR_CA_CNS = "pae-CertSsoCertificateServer";
   public static final String ATTR_DISABLED = "pae-Disabled";
   public static final String ATTR_CLUSTER_GUID = "pae-GUID";
   public static final String ATTR_CREDENTIALS = "pae-ClusterCredentials";
   public static final String ATTR_CREDPARAMS = "pae-ClusterCredParams";
   /**
    * Keys inside the ATTR_CREDPARAMS name-value pairs, read when the pairing data is loaded.
    */
   public static final String NVP_CERT_ISSUER = "certIssuer";
   public static final String NVP_CERT_ID = "certId";
   public static final String NVP_REKEY = "rekey";
   public static final String NVP_CSSO_SWITCH = "cs-view-certsso-switch";
   public static final String NVP_ES_LIST = "cs-view-enrollmentServer-list";
   public static final String NVP_ES_LOAD_BALANCE_ON = "cs-view-certsso-enable-es-loadbalance";
   public static final String NVP_CERTGEN_TIMEOUT_SEC = "cs-view-certsso-certgen-timeout-sec";
   public static final String NVP_CERTGEN_FIRST_TRY_TIME_PERCENT = "cs-view-certsso-certgen-first-try-time-percent";
   public static final String NVP_ES_RECONNECT_INTERVAL_SEC = "cs-view-certsso-es-reconnect-interval-sec";
   public static final String NVP_CERTGEN_QUEUE_SIZE = "cs-view-certsso-certgen-queue-size";
   public static final String NVP_CERTGEN_THREAD_COUNT = "cs-view-certsso-certgen-thread-count";

   // Composite defs
   public static final String BASE_DN = ",dc=vdi,dc=vmware,dc=int";
   /**
    * Absolute forms are built by appending BASE_DN to the relative DN.
    */
   public static final String COMMON_DN_FULL = COMMON_DN + BASE_DN;
   public static final String CONNECTOR_DN_FULL = CONNECTOR_DN + BASE_DN;
}
