/*
 * Defines the string constants shared by the CertSso code: message types and attribute names for
 * enrollment-server messages, tracker and data-object names and their attribute keys, property
 * names, state strings and worker request keys. The static create methods build lookup keys by
 * joining a fixed lower-case prefix, "_" and the given names, and most of them lower-case the
 * result. The nested enum turns a numeric channel error code into readable text by position. Holds
 * no mutable state; every member is a constant or a pure function of its arguments.
 */
package com.vmware.vdi.certssoutil;

/**
 * Constants used for CertSso
 */
public class CertSsoDefs {

    /**
     * Prefixed to log messages, as CertSsoEnv does; the trailing space keeps the message text
     * apart from the tag.
     */
    public final static String TAG = "CertSso: ";

    // Constants used by CertSso implementation of Ada ESB communication protocol
    public final static String CSSO_ES_CHANNEL_QUEUE = "certenroll";

    // Certificate Store, Name 
    public final static String CERT_STORE_NAME = "VMware Horizon View Certificates";

    // Certificate nickname
    public final static String CERT_CANDIDATE_NAME = "vdm.ec";
    public final static String CERT_PREFERRED_NAME = "vdm.ec.new";


    // Base domain name used to identify domain
    public final static String CERT_BASE_DN = ".certsso.vdi.vmware.com";

    // Message types used by CertSso implementation of Ada ESB communication protocol
    public final static String MSG_OPEN_CONNECTION = "OpenConnection";
    /**
     * Message type names; each is sent as-is, so any change must match what the enrollment server
     * expects.
     */
    public final static String MSG_CLOSE_CONNECTION = "CloseConnection";
    public final static String MSG_SET_CONFIG = "SetConfiguration";
    public final static String MSG_GET_ENROLLMENT_STATUS = "GetEnrollmentStatus";
    public final static String MSG_SUBMIT_REQUEST = "SubmitRequest";

    // Attribute names used by CertSso implementation of Ada ESB communication protocol
    public final static String ATTR_CLUSTER_ID = "ClusterId";
    public final static String ATTR_BROKER_NAME = "BrokerName";
    public final static String ATTR_CONTEXT_ID = "ContextId";
    public final static String ATTR_DOMAIN_NAME = "DomainName";
    public final static String ATTR_DOMAIN = "Domain";
    public final static String ATTR_CASERVER = "CAServer";
    public final static String ATTR_CERTIFICATE = "Certificate";
    
    /**
     * The CSR request attribute names, including ATTR_CSR_HASH_ALG, all share the "Request_"
     * prefix.
     */
    public final static String ATTR_CSR_REQUEST_REQUESTER = "Request_Requester";
    public final static String ATTR_CSR_REQUEST_TEMPLATE = "Request_Template";
    public final static String ATTR_CSR_REQUEST_PKCS10 = "Request_PKCS10";
    public final static String ATTR_CSR_REQUEST_KEY_LENGTH = "Request_KeyLength";    
    public final static String ATTR_CSR_HASH_ALG = "Request_HashAlg";
    
    // Naming constants used in creating ADA tracker object's key
    // Tracker constants.
    public final static String HEALTH_TRACKER_NAME = "certificatessohealth";
    public final static String TOPOLOGY_TRACKER_NAME_PREFIX = "certificatessotopology";
    /**
     * Separator used by every create...Key method below between the prefix and each name part.
     */
    public final static String NAME_DELIM = "_";
    public final static String GLOBAL_ES_LIST_TRACKER_NAME = "globaleslist";
    public final static String TRACKER_ATTRIB_NAME = "name";
    public final static String TRACKER_ATTRIB_ES_CONNECTION = "enrollserverconnection";
    public final static String TRACKER_OBJ_ES_FQDNS = "enrollserverfqdnlist";
    public final static String TRACKER_ATTR_FQDN_LIST = "fqdnlist";

    // EVDATIX object names.
    public final static String EVDATIX_TEMPLATE = "templatedata";
    public final static String EVDATIX_CA_SERVER = "certificateserverdata";
    public final static String EVDATIX_DOMAIN_DATA = "domaindata";
    public final static String EVDATIX_ENROLL_SERVER = "certificatessoenrollmentserverdata";
    
    // EVDATIX object attribute names.
    public final static String EVDATIX_ATTR_NAME = "name";
    public final static String EVDATIX_ATTR_MIN_KEY_LEN = "minimumkeylength";
    public final static String EVDATIX_ATTR_HASH_ALG = "hashalgorithm";
    public final static String EVDATIX_ATTR_STATUS = "status";
    public final static String EVDATIX_ATTR_STATUS_REASON = "statusreason";
    public final static String EVDATIX_ATTR_EXPIRY_PERIOD = "expiryperiod";
    public final static String EVDATIX_ATTR_NET_ADDRESS = "networkaddress";
    public final static String EVDATIX_ATTR_CONN_STATE = "connectionstate";
    public final static String EVDATIX_ATTR_CONN_STATE_REASON = "connectionstatereason";
    public final static String EVDATIX_ATTR_TEMPLATE_NAMES = "templatenames";
    public final static String EVDATIX_ATTR_CA_STATUS = "castatus";
    public final static String EVDATIX_ATTR_DNS_NAME = "dnsname";
    public final static String EVDATIX_ATTR_VERSION = "version";
    public final static String EVDATIX_ATTR_DOMAINS = "domains";
    public final static String EVDATIX_ATTR_FOREST = "forest";
    public final static String EVDATIX_ATTR_FOREST_NAME = "forestname";
    public final static String EVDATIX_ATTR_DIRECTORY_STATE = "directorystate";
    public final static String EVDATIX_ATTR_STATE_DESCRIPTION = "statedescription";
    public final static String EVDATIX_ATTR_ENROLL_CERT_STATUS = "enrollcertstatus";
    public final static String EVDATIX_ATTR_CA_SERVER_NAME_LIST = "caservernamelist";

    
    // CSSO Tracking object and property name.
    public final static String PROP_OBJ_FOREST = "Forest";
    public final static String PROP_OBJ_TEMPLATE = "Template";
    public final static String PROP_OBJ_CA_SERVER = "CAServer";
    public final static String PROP_OBJ_DOMAIN = "Domain";
    public final static String PROP_ES_FQDN = "ESName";
    public final static String PROP_NAME = "Name";
    public final static String PROP_MIN_KEY_LEN = "MinKeySize";
    public final static String PROP_HASH_ALG = "HashAlgorithm";
    public final static String PROP_CAPABILITY = "Capability";
    public final static String PROP_CAPABILITY_REASON = "CapabilityReason";
    public final static String PROP_EXPIRY_PERIOD = "ExpirationPeriod";
    public final static String PROP_DNS_HOSTNAME = "DnsHostName";
    public final static String PROP_CERT_STATUS = "CertificateStatus";
    public final static String PROP_CONNECTION_STATE = "ConnectionState";
    public final static String PROP_CONNECTION_STATE_DESC = "StateDescription";
    public final static String PROP_CA_STATUS = "CaStatus";
    public final static String PROP_TEMPLATE = "Template";
    public final static String PROP_DOMAIN_NAME = "DomainName";
    public final static String PROP_DOMAIN_STATE = "DomainState";
    /**
     * Same value as PROP_CONNECTION_STATE_DESC and PROP_STATE_DESCRIPTION.
     */
    public final static String PROP_DOMAIN_STATE_DESC = "StateDescription";
    public final static String PROP_ENROLL_SERVER_NAME = "ESName";
    public final static String PROP_API_VERSION = "ApiVersion";
    public final static String PROP_DOMAIN = "Domain";
    /**
     * Lowercase, unlike most other property names here; PROP_FOREST_NAME has the same value as
     * EVDATIX_ATTR_FOREST_NAME.
     */
    public final static String PROP_LAST_UPDATE_TIME = "lastupdatetimems";
    public final static String PROP_FOREST_NAME = "forestname";
    public final static String PROP_DIRECTORY_STATE = "DirectoryState";
    public final static String PROP_STATE_DESCRIPTION = "StateDescription";
    public final static String PROP_ENROLL_CERT_STATUS = "EnrollCertStatus";
    
    // Topology states.
    public final static String STATE_CONNECTED = "Connected";
    public final static String STATE_DISCONNECTED = "Disconnected";
    public final static String STATE_OK = "OK";
    public final static String STATE_DEGRADED = "Degraded";

    // Health states.
    public final static String STATE_PENDING = "Pending";
    public final static String STATE_FAILED = "Failed";
    public final static String STATE_UNKNOWN = "Unknown";
    
    // Enrollment server certificate states.
    public final static String STATE_INVALID = "Invalid";
    public final static String STATE_VALID = "Valid";
    public final static String STATE_NOT_VALID = "NotValid";
    public final static String STATE_NOT_YET_VALID = "NotYetValid";
    public final static String STATE_EXPIRED = "Expired";
    public final static String STATE_NOT_TRUSTED = "NotTrusted";
    public final static String STATE_NO_CAPABILITY = "NoCapability";

    // SSO states
    public final static String STATE_SMARTCARD_INVALID = "SmartcardInvalid";
    public final static String STATE_SMARTCARD_MANUAL = "SmartcardManual";
    public final static String STATE_SMARTCARD = "Smartcard";
    public final static String STATE_SSO_ABLE = "SsoAble";
    public final static String STATE_SSO_OPTIMAL = "SsoOptimal";
    
    // Worker states
    public final static String STATE_CREATED = "Created";
    public final static String STATE_INITIALIZED = "Initialized";
    public final static String STATE_CONNECTING = "Connecting";
    public final static String STATE_ASSOCIATED = "Associated";
    public final static String STATE_READY = "Ready";
    public final static String STATE_STOPPING = "Stopping";

    // MFW constants
    public final static String CHANNEL_TYPE_CERTSSL = "CERTSSL";
    
    // MFW CERT worker -- worker name, request properties, error properties, callback properties
    public final static String WORKER_NAME = "workerName";
    public final static String CERT_ENROLL_WORKER = "certEnroll";
    public final static String CERT_STORE = "storeName";
    public final static String CERT_ISSUER_NAME = "issuerName";
    public final static String CERT_SERIAL_NUMBER = "serialNumber";
    public final static String MFW_REQUEST_TIMEOUT_MS = "timeout";
    public final static String MFW_CHANNEL_ERROR = "channelError";
    
    public final static String ENROLLSERVER_FAILURE_REASON = "FailureReason";
    public final static String ENROLLSERVER_FAILURE_INTERNAL = "SubmitFailureInternal";
    public final static String ENROLLSERVER_FAILURE_CONFIG = "SubmitFailureConfiguration";
    public final static String ENROLLSERVER_FAILURE_MAY_RETRY = "SubmitFailureMayRetry";
    public final static String ENROLLSERVER_FAILURE_PERMANENT = "SubmitFailurePermanent";
    
    /**
     * CertSsoEnv.isKeylengthValid accepts a length only if it is at least this and a multiple of
     * 8: 2048 passes, 1020 fails for being too small, and 1025 fails for not being a multiple of
     * 8.
     */
    public final static int MIN_KEYLENGTH_VALUE = 1024;

    // Build an ADA tracker object key for a global enrollment server topology map.
    public static String createGlobalEnrollmentServerListTrackerKey()
    {
        // Both parts are already lower-case constants, so no toLowerCase is needed; the result is
        // "certificatessotopology_globaleslist".
        return TOPOLOGY_TRACKER_NAME_PREFIX + NAME_DELIM + GLOBAL_ES_LIST_TRACKER_NAME;
    }

    public static String createEnrollmentServerTopologyTrackerKey(String esFqdn)
    {
        // Lower-casing makes the key independent of the fqdn's case: "ES1.Corp.Local" gives
        // "certificatessotopology_es1.corp.local". A null fqdn is concatenated as the text "null".
        return (TOPOLOGY_TRACKER_NAME_PREFIX + NAME_DELIM + esFqdn).toLowerCase();
    }

    public static String createTemplateTrackerKey(String domainFqdn, String templateName)
    {
        // Example: domain "Corp.Local" and template "UserCert" give
        // "templatedata_corp.local_usercert". The whole key is lower-cased, so template names
        // differing only by case map to the same key.
        return (CertSsoDefs.EVDATIX_TEMPLATE + NAME_DELIM + domainFqdn + NAME_DELIM + templateName).toLowerCase();
    }
    
    public static String createCaServerTrackerKey(String domainFqdn, String caServerName)
    {
        // Same shape as the template key, with the "certificateserverdata" prefix:
        // "certificateserverdata_<domain>_<ca server>", all lower case.
        return (CertSsoDefs.EVDATIX_CA_SERVER + NAME_DELIM + domainFqdn + NAME_DELIM + caServerName).toLowerCase();
    }
    
    public static String createDomainTrackerKey(String domainFqdn)
    {
        // One key per domain, for example "domaindata_corp.local"; a null domain yields
        // "domaindata_null".
        return (CertSsoDefs.EVDATIX_DOMAIN_DATA + NAME_DELIM + domainFqdn).toLowerCase();
    }
    
    public static String createEnrollmentServerTrackerKey(String esFqdn)
    {
        // Built like createEnrollmentServerTopologyTrackerKey but with the
        // "certificatessoenrollmentserverdata" prefix, so the two kinds of key for the same server
        // never collide.
        return (CertSsoDefs.EVDATIX_ENROLL_SERVER + NAME_DELIM + esFqdn).toLowerCase();
    }
    
    //
    // Channel errors reported by the certEnroll worker, indexed by error code
    //
    public enum MfwChannelErrors {
        /**
         * The declaration order is the code mapping used by getErrorString: NO_ERROR is 0,
         * HOST_UNREACHABLE is 2, and so on up to AUTH_CERT_SSL at 12. Inserting or reordering
         * constants changes which text each code yields.
         */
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
         * Set once by the constructor and never reassigned in this enum.
         */
        private String errorString;
        
        MfwChannelErrors(String errorString) {
            this.errorString = errorString;            
        }
        
        /**
         * Returns the camel-case text instead of the constant name, so concatenating a value
         * prints "hostUnreachable" rather than "HOST_UNREACHABLE".
         */
        @Override
        public String toString() {
            return errorString;
        }
        
        public static String getErrorString(int i) {
            // Bounds check against the 13 constants: getErrorString(2) returns "hostUnreachable",
            // while -1 or 13 fall through to "unknown" instead of throwing
            // ArrayIndexOutOfBoundsException.
            if (i >= 0 && i < MfwChannelErrors.values().length) {
                return MfwChannelErrors.values()[i].toString();
            }
            return "unknown";                                    
        }
    }
}
