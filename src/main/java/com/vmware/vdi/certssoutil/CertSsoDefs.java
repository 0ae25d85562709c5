/*
 * Gathers the string constants shared by certificate SSO code: message and attribute names,
 * tracker and EVDATIX structure names, enrollment server property keys, state values, channel
 * configuration keys and setting names. Two enums turn channel error indexes into text and name
 * each authentication source together with its certificate SSO state. The static helpers build
 * tracker keys by joining a prefix and names with the "_" delimiter. All but the global list
 * helper then lower-case the whole result, so a key comes out the same whatever the case of the
 * names passed in.
 */
package com.vmware.vdi.certssoutil;

public class CertSsoDefs {
   /**
    * Ends in a colon and a space so it can be placed directly in front of message text.
    */
   public static final String TAG = "CertSso: ";

   public static final String CSSO_ES_CHANNEL_QUEUE = "certenroll";

   /**
    * The five message names are distinct strings, so a plain string comparison tells them apart.
    */
   public static final String MSG_OPEN_CONNECTION = "OpenConnection";
   public static final String MSG_CLOSE_CONNECTION = "CloseConnection";
   public static final String MSG_SET_CONFIG = "SetConfiguration";
   public static final String MSG_GET_ENROLLMENT_STATUS = "GetEnrollmentStatus";
   public static final String MSG_SUBMIT_REQUEST = "SubmitRequest";

   /**
    * ATTR_DOMAIN and ATTR_DOMAIN_NAME hold different strings, "Domain" and "DomainName", and are
    * not interchangeable.
    */
   public static final String ATTR_CLUSTER_ID = "ClusterId";
   public static final String ATTR_BROKER_NAME = "BrokerName";
   public static final String ATTR_CONTEXT_ID = "ContextId";
   public static final String ATTR_DOMAIN_NAME = "DomainName";
   public static final String ATTR_DOMAIN = "Domain";
   /**
    * "CAServer" is also the value of PROP_OBJ_CA_SERVER, so the two constants cannot be told apart
    * by value.
    */
   public static final String ATTR_CASERVER = "CAServer";
   public static final String ATTR_CERTIFICATE = "Certificate";
   public static final String ATTR_CSR_REQUEST_REQUESTER = "Request_Requester";
   public static final String ATTR_CSR_REQUEST_TEMPLATE = "Request_Template";
   public static final String ATTR_CSR_REQUEST_PKCS10 = "Request_PKCS10";
   public static final String ATTR_CSR_REQUEST_KEY_LENGTH = "Request_KeyLength";
   public static final String ATTR_CSR_HASH_ALG = "Request_HashAlg";

   /**
    * The topology prefix is joined with NAME_DELIM by the key helpers at the end of the class.
    */
   public static final String HEALTH_TRACKER_NAME = "certificatessohealth";
   public static final String TOPOLOGY_TRACKER_NAME_PREFIX = "certificatessotopology";
   public static final String NAME_DELIM = "_";

   /**
    * Appended after the topology prefix by createGlobalEnrollmentServerListTrackerKey, giving
    * "certificatessotopology_globaleslist".
    */
   public static final String GLOBAL_ES_LIST_TRACKER_NAME = "globaleslist";
   /**
    * Holds the same "name" value as EVDATIX_ATTR_NAME.
    */
   public static final String TRACKER_ATTRIB_NAME = "name";
   public static final String TRACKER_ATTRIB_ES_CONNECTION = "enrollserverconnection";
   public static final String TRACKER_OBJ_ES_FQDNS = "enrollserverfqdnlist";
   public static final String TRACKER_ATTR_FQDN_LIST = "fqdnlist";

   // constants for EVDATIX structures
   // structure names
   public static final String EVDATIX_TEMPLATE = "templatedata";
   /**
    * The structure names also serve as key prefixes: EVDATIX_TEMPLATE in createTemplateTrackerKey,
    * and this one and the next two in createCaServerTrackerKey, createDomainTrackerKey and
    * createEnrollmentServerTrackerKey, so changing a value changes every key built from it.
    */
   public static final String EVDATIX_CA_SERVER = "certificateserverdata";
   public static final String EVDATIX_DOMAIN_DATA = "domaindata";
   public static final String EVDATIX_ENROLL_SERVER = "certificatessoenrollmentserverdata";
   // common attributes
   public static final String EVDATIX_ATTR_NAME = "name";

   // template attributes
   public static final String EVDATIX_ATTR_MIN_KEY_LEN = "minimumkeylength";
   /**
    * The EVDATIX attribute values are all lower case, while most of the matching PROP_ keys below
    * are mixed case.
    */
   public static final String EVDATIX_ATTR_HASH_ALG = "hashalgorithm";
   public static final String EVDATIX_ATTR_STATUS = "status";
   public static final String EVDATIX_ATTR_STATUS_REASON = "statusreason";
   public static final String EVDATIX_ATTR_EXPIRY_PERIOD = "expiryperiod";

   // ca server attributes
   public static final String EVDATIX_ATTR_NET_ADDRESS = "networkaddress";
   public static final String EVDATIX_ATTR_CONN_STATE = "connectionstate";
   public static final String EVDATIX_ATTR_CONN_STATE_REASON = "connectionstatereason";
   public static final String EVDATIX_ATTR_TEMPLATE_NAMES = "templatenames";

   // domain attributes
   public static final String EVDATIX_ATTR_CA_STATUS = "castatus";

   // enrollment server fqdn
   public static final String EVDATIX_ATTR_DNS_NAME = "dnsname";
   public static final String EVDATIX_ATTR_VERSION = "version";
   public static final String EVDATIX_ATTR_DOMAINS = "domains";
   public static final String EVDATIX_ATTR_FOREST = "forest";
   /**
    * Holds the same "forestname" value as PROP_FOREST_NAME.
    */
   public static final String EVDATIX_ATTR_FOREST_NAME = "forestname";
   public static final String EVDATIX_ATTR_DIRECTORY_STATE = "directorystate";
   public static final String EVDATIX_ATTR_STATE_DESCRIPTION = "statedescription";
   public static final String EVDATIX_ATTR_ENROLL_CERT_STATUS = "enrollcertstatus";

   public static final String EVDATIX_ATTR_CA_SERVER_NAME_LIST = "caservernamelist";

   // Enrollment Server prop keys
   public static final String PROP_OBJ_FOREST = "Forest";
   /**
    * Several property keys share a value: PROP_OBJ_TEMPLATE and PROP_TEMPLATE are both "Template",
    * PROP_OBJ_DOMAIN and PROP_DOMAIN are both "Domain", and PROP_ES_FQDN and
    * PROP_ENROLL_SERVER_NAME are both "ESName".
    */
   public static final String PROP_OBJ_TEMPLATE = "Template";
   public static final String PROP_OBJ_CA_SERVER = "CAServer";
   public static final String PROP_OBJ_DOMAIN = "Domain";
   public static final String PROP_ES_FQDN = "ESName";
   public static final String PROP_NAME = "Name";
   public static final String PROP_MIN_KEY_LEN = "MinKeySize";
   public static final String PROP_HASH_ALG = "HashAlgorithm";
   public static final String PROP_CAPABILITY = "Capability";
   public static final String PROP_CAPABILITY_REASON = "CapabilityReason";
   public static final String PROP_EXPIRY_PERIOD = "ExpirationPeriod";
   public static final String PROP_DNS_HOSTNAME = "DnsHostName";
   public static final String PROP_CERT_STATUS = "CertificateStatus";
   public static final String PROP_CONNECTION_STATE = "ConnectionState";
   /**
    * PROP_CONNECTION_STATE_DESC, PROP_DOMAIN_STATE_DESC and PROP_STATE_DESCRIPTION all hold
    * "StateDescription", so any of them finds the same entry.
    */
   public static final String PROP_CONNECTION_STATE_DESC = "StateDescription";
   public static final String PROP_CA_STATUS = "CaStatus";
   public static final String PROP_TEMPLATE = "Template";
   public static final String PROP_DOMAIN_NAME = "DomainName";
   public static final String PROP_DOMAIN_STATE = "DomainState";
   public static final String PROP_DOMAIN_STATE_DESC = "StateDescription";
   public static final String PROP_ENROLL_SERVER_NAME = "ESName";
   public static final String PROP_API_VERSION = "ApiVersion";
   public static final String PROP_DOMAIN = "Domain";
   public static final String PROP_LAST_UPDATE_TIME = "lastupdatetimems";

   /**
    * Lower case, unlike its PROP_ neighbours, and identical to EVDATIX_ATTR_FOREST_NAME.
    */
   public static final String PROP_FOREST_NAME = "forestname";
   public static final String PROP_DIRECTORY_STATE = "DirectoryState";
   public static final String PROP_STATE_DESCRIPTION = "StateDescription";
   public static final String PROP_ENROLL_CERT_STATUS = "EnrollCertStatus";

   // Connection state values
   public static final String STATE_CONNECTED = "Connected";
   /**
    * String.equals is case-sensitive, so these mixed-case values do not match a lower-cased
    * "connected" or "disconnected".
    */
   public static final String STATE_DISCONNECTED = "Disconnected";

   // Directory state values
   public static final String STATE_OK = "OK";
   public static final String STATE_DEGRADED = "Degraded";

   // Certificate/CA Status values
   public static final String STATE_PENDING = "Pending";
   /**
    * These status values and the user certificate and capability values below are all distinct
    * strings.
    */
   public static final String STATE_FAILED = "Failed";
   public static final String STATE_UNKNOWN = "Unknown";
   public static final String STATE_INVALID = "Invalid";
   public static final String STATE_VALID = "Valid";

   // User certificate values
   public static final String STATE_NOT_VALID = "NotValid";
   public static final String STATE_NOT_YET_VALID = "NotYetValid";
   public static final String STATE_EXPIRED = "Expired";
   public static final String STATE_NOT_TRUSTED = "NotTrusted";

   // User Capability values
   public static final String STATE_NO_CAPABILITY = "NoCapability";
   public static final String STATE_SMARTCARD_INVALID = "SmartcardInvalid";
   public static final String STATE_SMARTCARD_MANUAL = "SmartcardManual";
   public static final String STATE_SMARTCARD = "Smartcard";
   public static final String STATE_SSO_ABLE = "SsoAble";
   public static final String STATE_SSO_OPTIMAL = "SsoOptimal";

   // State descriptions
   public static final String STATE_CREATED = "Created";
   /**
    * None of the lifecycle descriptions repeats a value from the status groups above.
    */
   public static final String STATE_INITIALIZED = "Initialized";
   public static final String STATE_CONNECTING = "Connecting";
   public static final String STATE_ASSOCIATED = "Associated";
   public static final String STATE_READY = "Ready";
   public static final String STATE_STOPPING = "Stopping";

   // csso app channel config keys
   public static final String CHANNEL_TYPE_CERTSSL = "CERTSSL";
   public static final String WORKER_NAME = "workerName";
   public static final String CERT_ENROLL_WORKER = "certEnroll";
   public static final String CERT_STORE = "storeName";
   public static final String CERT_ISSUER_NAME = "issuerName";
   public static final String CERT_SERIAL_NUMBER = "serialNumber";
   public static final String SSL_PEM = "PEM";
   public static final String SSL_PKCS12 = "Pkcs12";
   public static final String SSL_RSA = "RSA";

   public static final String SSL_CERT_FILE = "sslCertificateFile";
   public static final String SSL_CERT_CONTAINER_FORMAT = "sslCertificateContainerFormat";
   public static final String SSL_CA_CHAIN_FILE = "sslCAChainFile";
   public static final String SSL_PRIVKEY_FILE = "sslPrivateKeyFile";
   public static final String SSL_PRIVKEY_CONTAINER_FORMAT = "sslPrivateKeyContainerFormat";
   public static final String SSL_PRIVKEY_PASSWORD_FILE = "sslPrivateKeyPasswordFile";

   public static final String MFW_REQUEST_TIMEOUT_MS = "timeout";
   public static final String MFW_CHANNEL_ERROR = "channelError";

   /**
    * The declaration order is the index: getErrorString maps 0 to "noError", 3 to "connectTimeout"
    * and 12 to "authCertSsl", so inserting or reordering constants changes what every index means.
    */
   public enum MfwChannelErrors {
      NO_ERROR("noError"),
      OUT_OF_RESOURCES("outOfResources"),
      HOST_UNREACHABLE("hostUnreachable"),
      CONNECT_TIMEOUT("connectTimeout"),
      AUTH_PACKAGE("authPackage"),
      AUTH_CHANNEL_DOWN("authChannelDown"),
      AUTH_REPLAY("authReplay"),
      AUTH_IMPERSONATE("authImpersonate"),
      MFW_VERSION("mfwVersion"),
      MFW_SHUTTING_DOWN("mfwShuttingDown"),
      AUTH_SSPI("authSspi"),
      AUTH_TICKET_SSL("authTicketSsl"),
      AUTH_CERT_SSL("authCertSsl");

      /**
       * Set only in the constructor.
       */
      private String errorString;

      private MfwChannelErrors(String errStr) {
         errorString = errStr;
      }

      /**
       * Returns the camel-case text instead of the constant name, so concatenation prints
       * "noError", while valueOf still expects "NO_ERROR".
       */
      @Override
      public String toString() {
         return errorString;
      }

      /**
       * Checks the index against the 13 constants; -1 or 13 give "unknown" instead of throwing.
       */
      public static String getErrorString(int ix) {
         if (ix >= 0 && ix < values().length) {
            return values()[ix].toString();
         }
         return "unknown";
      }
   }

   // Enrollment Server failure reasons
   public static final String ENROLLSERVER_FAILURE_REASON = "FailureReason";
   public static final String ENROLLSERVER_FAILURE_INTERNAL = "SubmitFailureInternal";
   public static final String ENROLLSERVER_FAILURE_CONFIG = "SubmitFailureConfiguration";
   public static final String ENROLLSERVER_FAILURE_MAY_RETRY = "SubmitFailureMayRetry";
   public static final String ENROLLSERVER_FAILURE_PERMANENT = "SubmitFailurePermanent";

   /**
    * Pairs each authentication source with an On or Off certificate SSO state, plus Unknown;
    * getDesc returns the joined text, such as "Saml_And_CertssoOn".
    */
   public enum CertSsoAuthSource {
      // Unknown - csso conn unknown/uninit
      // On - csso conn established
      // Off - csso conn closed/error
      Unknown("Unknown"),
      CertificateOn("Certificate_And_CertssoOn"),
      CertificateOff("Certificate_And_CertssoOff"),
      GssApiOn("Gssapi_And_CertssoOn"),
      GssApiOff("Gssapi_And_CertssoOff"),
      SamlOn("Saml_And_CertssoOn"),
      SamlOff("Saml_And_CertssoOff"),
      JwtOn("Jwt_And_CertssoOn"),
      JwtOff("Jwt_And_CertssoOff"),
      UnauthenticatedAccessOn("UnauthenticatedAccess_And_CertssoOn"),
      UnauthenticatedAccessOff("UnauthenticatedAccess_And_CertssoOff"),
      PodSimulatorOn("PodSimulator_And_CertssoOn"),
      PodSimulatorOff("PodSimulator_And_CertssoOff"),
      UserPasswordOn("UserPassword_And_CertssoOn"),
      UserPasswordOff("UserPassword_And_CertssoOff");

      /**
       * toString is not overridden, so printing a constant gives its name, such as "SamlOn", not
       * this text.
       */
      private final String desc;

      private CertSsoAuthSource(String desc) {
         this.desc = desc;
      }

      public String getDesc() {
         return desc;
      }
   }

   public static final int MIN_KEYLENGTH_VALUE = 1024;

   public static final String SETTING_GLOBAL_OVERRIDE_SWITCH = "overrideSwitch";

   public static final String SETTING_GLOBAL_LOADBALANCE_ENABLED = "loadbalanceEnabled";
   public static final String SETTING_GLOBAL_CERTGEN_THREAD_COUNT = "certGenThreadCount";
   public static final String SETTING_GLOBAL_CERTGEN_QUEUE_SIZE = "certGenQueueSize";
   public static final String SETTING_GLOBAL_ES_RECONNECT_INTERVAL_SEC = "esReconnectIntervalSec";

   public static final String SETTING_GLOBAL_CERTGEN_FIRST_TRY_TIME_PERCENT = "certGenFirstTryTimePercent";
   public static final String SETTING_GLOBAL_CERTGEN_TIMEOUT_SEC = "certGenTimeoutSec";
   public static final String SETTING_GLOBAL_MFW_CHANNEL_REQUEST_TIMEOUT_MS = "mfwChannelRequestTimeoutMs";

   public static final String SETTING_CONNECTOR_DATA = "connectorData";

   public static final String SETTING_CONNECTOR_IS_ENABLED = "isEnabled";
   public static final String SETTING_CONNECTOR_DOMAIN_FOREST_FQDN = "domainOrForestFqdn";
   public static final String SETTING_CONNECTOR_PRIMARY_ES_FQDN = "primaryESFqdn";
   public static final String SETTING_CONNECTOR_SEONDARY_ES_FQDN = "secondaryESFqdn";
   public static final String SETTING_CONNECTOR_CERT_AUTH_SERVER_CNS = "certAuthServerCns";
   public static final String SETTING_CONNECTOR_CERT_TEMPLATE_NAME = "certTemplateName";
   public static final String SETTING_CONNECTOR_CERT_MIN_KEY_LENGTH = "certTemplateMinKeyLength";
   public static final String SETTING_CONNECTOR_CERT_HASH_ALG_NAME = "certTemplateHashAlgName";

   /**
    * Not lower-cased, but the prefix, the delimiter and the suffix are already lower case, so the
    * result has the same form as the other keys.
    */
   public static String createGlobalEnrollmentServerListTrackerKey() {
      return TOPOLOGY_TRACKER_NAME_PREFIX +
             NAME_DELIM +
             GLOBAL_ES_LIST_TRACKER_NAME;
   }

   /**
    * "ES1.Corp.Local" gives "certificatessotopology_es1.corp.local"; a null FQDN becomes the text
    * "null" through string concatenation.
    */
   public static String createEnrollmentServerTopologyTrackerKey(String esFqdn) {
      return (TOPOLOGY_TRACKER_NAME_PREFIX + NAME_DELIM + esFqdn).toLowerCase();
   }

   /**
    * Template "UserLogon" on "ES1.corp.local" gives "templatedata_userlogon_es1.corp.local";
    * because the whole key is lower-cased, names that differ only in case share a key.
    */
   public static String createTemplateTrackerKey(String templateName, String esFqdn) {
      return (EVDATIX_TEMPLATE + NAME_DELIM + templateName + NAME_DELIM + esFqdn).toLowerCase();
   }

   /**
    * Same shape as the template key with the CA server prefix, so "CA01" on "ES1.corp.local" gives
    * "certificateserverdata_ca01_es1.corp.local".
    */
   public static String createCaServerTrackerKey(String caServerName, String esFqdn) {
      return (EVDATIX_CA_SERVER + NAME_DELIM + caServerName + NAME_DELIM + esFqdn).toLowerCase();
   }

   /**
    * Keyed by the domain name alone, with no enrollment server part, so "Corp.Local" gives
    * "domaindata_corp.local".
    */
   public static String createDomainTrackerKey(String domainName) {
      return (EVDATIX_DOMAIN_DATA + NAME_DELIM + domainName).toLowerCase();
   }

   /**
    * "ES1.corp.local" gives "certificatessoenrollmentserverdata_es1.corp.local".
    */
   public static String createEnrollmentServerTrackerKey(String esFqdn) {
      return (EVDATIX_ENROLL_SERVER + NAME_DELIM + esFqdn).toLowerCase();
   }
}
