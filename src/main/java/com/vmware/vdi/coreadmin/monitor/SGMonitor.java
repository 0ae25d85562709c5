package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang3.StringUtils;

/**
 * Access to health metrics and status for a single Security Gateway,
 * read from the SG health tracker.
 */
public class SGMonitor implements Monitor {

   protected static final Logger log =
         Logger.getLogger(SGMonitor.class);

   private static LdapContextManager ldap = LdapContextManager.getInstance();

   private static final String AVAILABLE = "AVAILABLE";

   /**
    * An LDAP attribute whose value "1" marks a server entry as a Security Gateway.
    */
   private static final String SECURITY_SERVER_ATTR = "pae-VDMSecurityServer";
   /**
    * This is the prefix for the recordProperty objects in LDAP
    */
   public static final String PREFIX_SERVER_PROPERTIES = "OU=Server,OU=Properties";

   /**
    * Name of the tracker instance that holds one object per gateway, keyed by the uppercased
    * gateway name.
    */
   public static final String SG_HEALTH_TRACKER_NAME = "SGHealth";


   /**
    * These attributes must be "get<att>" in tracker object (TrackerObject)
    */
   public enum TrackerAttributes {
      /**
       * Security Gateway
       */
      ATTR_SG_VERSION,
      ATTR_SG_BUILD,  // TODO is this SGBUILD or JAVA BUILD???
      ATTR_SG_URL,
      ATTR_SG_HOSTNAME,
      ATTR_SG_NUM_SESSIONS,
      ATTR_SG_ALL_SESSIONS,
      ATTR_ASSOCIATEDBROKER_DNS, // TODO remove ?
      ATTR_SG_ISDOWN,

      /**
       * PCoIP Security Gateway
       */
      ATTR_PSG_BUILD,
      ATTR_PSG_NUM_SESSIONS,
      ATTR_PSG_STATE,

      /**
       * TLS Certificate information for the Security Gateway
       */
      // Begin validity date of the TLS certificate offered by Security Gateway
      ATTR_SG_CERTSTARTS,
      // End validity date of the TLS certificate offered by Security Gateway
      ATTR_SG_CERTEXPIRES,
      // Whether the TLS certificate offered by Security Gateway valid e.g. has
      // a verifiable certificate signature chain to a trusted X509 root
      ATTR_SG_CERTVALID,
      // Any issues describing why TLS certificate is not valid
      ATTR_SG_CERTINVALID_REASON,
      // Whether the TLS certificate is about to expire
      ATTR_SG_CERTABOUTTOEXPIRE,
      // Whether the TLS certificate offered by the Security Gateway is the default
      // one generated during deployment e.g. it is a self-signed certificate
      ATTR_SG_CERTDEFAULT,
      // The end entity TLS certificate presented by the Security Gateway.
      // Represented as complete PEM block, includes BEGIN/END lines, new lines
      // and then base64 encoded DER.
      ATTR_SG_ENDENTITYCERTPEM,

      /**
       * Retrieved information of the Security Gateway's X509 certificate
       */
      // The model of certificate
      ATTR_X509CERTIFICATE,
      // Reasons why the whole cert is invalid
      ATTR_CERT_INVALID_REASONS,
      // Reasons why the certificate chain is invalid - from certificates beyond the end entity
      ATTR_CHAIN_INVALID_REASONS,
      // Certificate Error bitfield code
      ATTR_CERT_ERROR_CODE,
      // Certificate Info bitfield code
      ATTR_CERT_INFO_CODE,
      // Certificate chain error bitfield code
      ATTR_CHAIN_ERROR_CODE,
      // Certificate chain info bitfield code
      ATTR_CHAIN_INFO_CODE,
      // Certificate chain policy code
      ATTR_CHAIN_POLICY_CODE,
      // determines if single certificate is selfsigned
      ATTR_CERT_SELF_SIGNED,
      // determines if the certificate show weak cryptography
      ATTR_WEAK_CRYPTO_REASON,
      // string with validation result
      ATTR_VALIDATION_RESULT,
      // determines if the certificate is self signed
      // if the Security Gateway auto-generated its self-signed certificate
      ATTR_IS_SELFSIGNED,
      // if the Security Gateway generated its self-signed certificate with the
      // help of ESX key vault feature
      ATTR_IS_GENERATED_BY_KEYVAULT,

      // Mode description
      ATTR_SG_MS_MODE,
      // JMS/AMQP port
      ATTR_SG_JMS_PORT,
      // Number of concurrent connections to be balanced over multiple ARCs
      ATTR_SG_SESSION_THRESHOLD,

      // String; anything other than AVAILABLE means not available
      ATTR_BSG_STATE,

      /**
       * Metrics indicating connections which were attempted by the security gateway which were
       * not recognized / recorded by the core server.
       */
      ATTR_UNRECOGNIZED_TUNNEL_REQUEST,
      ATTR_UNRECOGNIZED_PCOIP_REQUEST,

      // Lists of algorithm names (string)
      ATTR_SERVER_CIPHER_SUITES,
      ATTR_CLIENT_CIPHER_SUITES,
      ATTR_SERVER_SIGNATURE_ALGORITHMS,
      ATTR_CLIENT_SIGNATURE_ALGORITHMS,
      ATTR_THUMBPRINT_ALGORITHMS,
      ATTR_NAMED_GROUPS,

      // Whether the IPsec connection to the Security Gateway is active
      ATTR_SG_IPSECACTIVE
   }

   // TRACKER constants references
   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   /**
    * Looked up once when the class loads and shared by every SGMonitor instance.
    */
   private static final TrackerInstance sgTracker = trackerManager.getTrackerInstance(SG_HEALTH_TRACKER_NAME);

   private final String sgTrackerId;

   private final String sgName;

   private Map<String, String> certInfo;

   /**
    * These are possible values of the Security Gateway Health monitoring
    */
   public enum SGStatus {
      /**
       * getStatusInfo returns NOT_KNOWN or NOT_RESPONDING alone. OK may be followed by
       * PSG_NOT_AVAILABLE and/or BSG_NOT_AVAILABLE.
       */
      NOT_KNOWN, NOT_RESPONDING, PSG_NOT_AVAILABLE, BSG_NOT_AVAILABLE, OK;
   }

   /**
    * Runs a full LDAP search on every call. The comparison ignores case because sgTrackerId is
    * uppercased while LDAP cn values may not be.
    */
   private boolean isSGKnown() {
      List<String> secureGateways = getSGNames();
      for (String secureGateway : secureGateways) {
         if (secureGateway.equalsIgnoreCase(sgTrackerId)) {
            return true;
         }
      }
      return false;
   }

   public static List<String> getSGNames() {
      DirContext context = null;

      List<String> sgList = new LinkedList<String>();

      try {
         // Without a context no search is attempted, and the caller gets an empty list rather than
         // an exception.
         context = ldap.getLdapContext();
      }
      catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to obtain LDAP context to identify security servers", e);
         }
         log.error("Unable to obtain LDAP context to identify security servers");
         return sgList;
      }

      try {
         String searchString = "(objectClass=pae-PropertyObject)";

         SearchControls controls = new SearchControls();
         controls.setReturningAttributes(null);
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

         // Only cn and the server type attribute are fetched for each entry.
         String[] taskAttributesRequired = { "cn", SECURITY_SERVER_ATTR };

         controls = new SearchControls();
         controls.setReturningAttributes(taskAttributesRequired);
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

         // Searches one level directly below PREFIX_SERVER_PROPERTIES, relative to the context's
         // base.
         NamingEnumeration<SearchResult> serverQuery =
               context.search(PREFIX_SERVER_PROPERTIES, searchString, controls);

         while ((serverQuery != null) && serverQuery.hasMoreElements()) {
            SearchResult searchResult = serverQuery.next();

            Attributes entry = searchResult.getAttributes();
            Attribute attrCn = entry.get("cn");
            Attribute attrServerType = entry.get(SECURITY_SERVER_ATTR);

            String sgId = (String) attrCn.get();

            // Entries without a server type attribute are skipped, as are entries with any type
            // other than "1".
            if (attrServerType != null) {
               String serverType = (String) attrServerType.get();

               // Security server == 1
               if ("1".equals(serverType)) {
                  // TODO: this break up of Security Gateway
                  // will become more complicated when Security Gateway name != id
                  sgList.add(sgId);
               }
            }
         }
      }
      catch (Exception e) {
         // Any failure ends the scan, and the names gathered so far are returned rather than an
         // empty list.
         log.debug("Unexpected error in when looking for security servers: " + e, e);
         log.error("Unexpected error in when looking for security servers: " + e);
         return sgList;
      }
      finally {
         // Runs on every path once a context was obtained, including the early return from the
         // catch above.
         Util.closeContext(context, false);
      }

      return sgList;
   }

   /**
    * Returns the requested attribute for the id of the Security Gateway
    */
   private String getStringFromTracker(TrackerAttributes attr) {
      // Tracker keys are the enum constant names from toString(), so renaming a TrackerAttributes
      // constant changes which tracker value is read. Returns "" when the gateway has no tracker
      // object at all.
      TrackerObject tObject = sgTracker.getTrackerObject(sgTrackerId);
      if (tObject == null) {
         log.debug("Could not get information for secure gateway "+sgTrackerId);
         return "";
      }

      return tObject.getString(attr.toString());
   }

   /**
    * Returns an empty list when the gateway has no tracker object, so bagFromList gets a non-null
    * list in that case.
    */
   private List<String> getStringListFromTracker(TrackerAttributes attr) {
      TrackerObject tObject = sgTracker.getTrackerObject(sgTrackerId);
      if (tObject == null) {
         log.debug("Could not get information for secure gateway "+sgTrackerId);
         return Collections.emptyList();
      }
      return tObject.getStringList(attr.toString());
   }

   /**
    * Returns -1 both when the tracker object is missing and when the attribute is missing, so
    * callers cannot tell the two apart.
    */
   private int getIntegerFromTracker(TrackerAttributes attr) {
      TrackerObject tObject = sgTracker.getTrackerObject(sgTrackerId);
      if (tObject == null) {
         log.debug("Could not get information for secure gateway "+sgTrackerId);
         return -1;
      }
      Integer i = tObject.getInteger(attr.toString());

      // tObject.getInteger may return null -> need to handle error case here
      if (i==null) {
         log.debug("Could not get information for secure gateway "+sgTrackerId);
         return -1;
      } else {
         return i;
      }
   }

  /**
   * Null when the gateway has no tracker object. A CertificateException from decoding is passed on
   * to the caller.
   */
  private X509Certificate getCertificateFromTracker(TrackerAttributes attr) throws CertificateException {
      TrackerObject tObject = sgTracker.getTrackerObject(sgTrackerId);
      if (tObject == null) {
         log.debug("Could not get information for secure gateway "+sgTrackerId);
         return null;
      }

      return tObject.getCertificate(attr.toString());
   }

   /**
    * Is this component present in the tracker and not reported as down?
    */
   public boolean isAlive() {
      // A tracker object with no ISDOWN value counts as alive. Only "true", in any case, marks the
      // gateway down.
      TrackerObject tObject = sgTracker.getTrackerObject(sgTrackerId);
      if (tObject == null) {
         return false;
      }

      //TODO add a trackerobject.isValid to utilize here and not have to treat no data as fail
      if ("true".equalsIgnoreCase(
            tObject.getString(TrackerAttributes.ATTR_SG_ISDOWN.toString())
            )
         ) {
         return false;
      }
      else {
         return true;
      }
   }

   /**
    * Returns human-readable status enum values.  NOT_KNOWN if the SG is not configured,
    * NOT_RESPONDING if it has no tracker data or is reported as down, otherwise OK plus
    * any PCoIP / Blast gateway availability problems.
    * @return the status values indicated by internal SG TRACKER information
    */
   public List<SGStatus> getStatusInfo() {
      List<SGStatus> status = new LinkedList<SGStatus>();

      // Only configured security servers are monitored
      if (!isSGKnown()) {
         status.add(SGStatus.NOT_KNOWN);
         return status;
      }

      // A gateway listed in LDAP but absent from the tracker is NOT_RESPONDING, not NOT_KNOWN.
      TrackerObject tObject = sgTracker.getTrackerObject(sgTrackerId);
      if (tObject == null) {
         status.add(SGStatus.NOT_RESPONDING);
         return status;
      }

      if ("true".equalsIgnoreCase(
            tObject.getString(TrackerAttributes.ATTR_SG_ISDOWN.toString())
            )
         ) {
         status.add(SGStatus.NOT_RESPONDING);
         return status;
      }

      // OK goes in before the gateway-specific problems. A healthy gateway gives [OK] and a
      // degraded one still starts with OK, e.g. [OK, PSG_NOT_AVAILABLE].
      status.add(SGStatus.OK);

      // A missing state adds nothing. Any other value is compared case-sensitively, so "available"
      // counts as not available.
      String psgState = tObject.getString(TrackerAttributes.ATTR_PSG_STATE.toString());
      if (psgState != null && !AVAILABLE.equals(psgState)) {
         status.add(SGStatus.PSG_NOT_AVAILABLE);
      }

      String bsgState = tObject.getString(TrackerAttributes.ATTR_BSG_STATE.toString());
      if (bsgState != null && !AVAILABLE.equals(bsgState)) {
         status.add(SGStatus.BSG_NOT_AVAILABLE);
      }

      return status;
   }

   /**
    * Indicates the number of non-PCoIP tunnel connections that were detected by this SG, and
    * not recorded by the core server.
    * @return the number of recorded unrecognized tunnel requests, -1 if unknown
    */
   public int getUnrecognizedTunnelRequestsCount() {
      return getIntegerFromTracker(TrackerAttributes.ATTR_UNRECOGNIZED_TUNNEL_REQUEST);
   }

   /**
    * Indicates the number of PCoIP connections that were detected by this SG, and
    * not recorded by the core server.
    * @return the number of recorded unrecognized PCoIP requests, -1 if unknown
    */
   public int getUnrecognizedPcoipRequestsCount() {
      return getIntegerFromTracker(TrackerAttributes.ATTR_UNRECOGNIZED_PCOIP_REQUEST);
   }

   /** return the pcoip sessions of Security Gateway based on Tracker values **/
   public int numPCoIPSessions() {
      return getIntegerFromTracker(TrackerAttributes.ATTR_PSG_NUM_SESSIONS);
   }

   /** return the current tunneled sessions of Security Gateway based on Tracker values **/
   public int numTunnelSessions() {
      return getIntegerFromTracker(TrackerAttributes.ATTR_SG_NUM_SESSIONS);
   }

   /**
    * return all sessions of the Security Gateway (tunnels, pcoip) based on Tracker values
    */
   public int numTotalSessions() {
      return getIntegerFromTracker(TrackerAttributes.ATTR_SG_ALL_SESSIONS);
   }

   /**
    * return the software version of the Security Gateway
    */
   public String getSoftwareVersion() {
      return getStringFromTracker(TrackerAttributes.ATTR_SG_VERSION);
   }

   /**
    * return the software build number of the Security Gateway
    */
   public String getSoftwareBuild() {
      return getStringFromTracker(TrackerAttributes.ATTR_SG_BUILD);
   }

   /**
    * return the software build number of the PCoIP Security Gateway
    */
   public String getPCoIPSoftwareBuild() { return getStringFromTracker(TrackerAttributes.ATTR_PSG_BUILD); }

   /**
    * return the identifier or name given to the Security Gateway
    */
   public String getName() {
      return sgName;
   }

   /**
    * return the hostname of the Security Gateway
    */
   public String getHostname() {
      return getStringFromTracker(TrackerAttributes.ATTR_SG_HOSTNAME);
   }

   /**
    * return the base URL used to connect to the Security Gateway
    */
   public String getBaseURL() {
      return getStringFromTracker(TrackerAttributes.ATTR_SG_URL);
   }

   public String getCertValid() {
      return getStringFromTracker(TrackerAttributes.ATTR_SG_CERTVALID);
   }

   /** return the start date of validity based on Tracker values **/
   public String getCertStarts() {
      return getStringFromTracker(TrackerAttributes.ATTR_SG_CERTSTARTS);
   }

   /** return the end date of validity based on Tracker values **/
   public String getCertExpires() {
      return getStringFromTracker(TrackerAttributes.ATTR_SG_CERTEXPIRES);
   }

   /**
    * Was the certificate generated during the deployment of the gateway (self-signed certificate)
    */
   public String getCertIsDefault() {
      return getStringFromTracker(TrackerAttributes.ATTR_SG_CERTDEFAULT);
   }


   /**
    * returns Reasons for invalid cert that have been reported to core server, split on spaces.
    * "DEFAULT" is appended when the certificate is the default one.  Can return null if
    * no reasons are recorded and the certificate is not the default one.
    *
    * @return List of reasons that evaluate the reported certificate as invalid.
    */
   public List<String> getCertInvalidReasons() {
      // Worked example: with reasons "EXPIRED UNTRUSTED" and a default certificate, the result is
      // [EXPIRED, UNTRUSTED, DEFAULT]. With an empty or null reason string and a default
      // certificate, it is [DEFAULT].
      String s = getStringFromTracker(TrackerAttributes.ATTR_SG_CERTINVALID_REASON);
      String selfSign = getStringFromTracker(TrackerAttributes.ATTR_SG_CERTDEFAULT);
      if (selfSign!=null && "true".equalsIgnoreCase(
            selfSign)
         ) {
            if(StringUtils.isEmpty(s)) {
               s = "DEFAULT";
            } else {
               s += " DEFAULT";
            }

      }
      // Null only when the tracker reason is null and the certificate is not the default one.
      // StringUtils.isEmpty above already treats null as empty for the default case.
      if(s == null) {
         return null;
      } else {
       return Arrays.asList(s.split(" "));
      }
   }

   /**
    * The state of the IPsec rules between a security server and its connection server: not in
    * use, active, or inactive on either side or both.
    */
   public enum IPsecStatus {
      IPSEC_OK, IPSEC_NOT_IN_USE, IPSEC_INACTIVE, IPSEC_SS_INACTIVE, IPSEC_CS_INACTIVE
   }

   /**
    * The state of the IPsec rules as the Security Gateway reports it: not in use when it reports
    * nothing, active when it reports them active, else inactive on its side.
    */
   public IPsecStatus getIPsecRulesActiveStatus() {
      String active = getStringFromTracker(TrackerAttributes.ATTR_SG_IPSECACTIVE);
      if (StringUtils.isBlank(active)) {
         return IPsecStatus.IPSEC_NOT_IN_USE;
      }
      return Boolean.parseBoolean(active) ? IPsecStatus.IPSEC_OK : IPsecStatus.IPSEC_SS_INACTIVE;
   }

   /**
    * return is certificate about to expire based on Tracker values
    */
   public String getCertAboutToExpire() {
      return getStringFromTracker(TrackerAttributes.ATTR_SG_CERTABOUTTOEXPIRE);
   }

   /**
    * returns the end entity cert present by the Security Gateway - PEM type block
    */
   public String getEndEntityCertPEM() {
      return getStringFromTracker(TrackerAttributes.ATTR_SG_ENDENTITYCERTPEM);
   }

   /**
    * Returns cipher suites supported by server (SG)
    */
   public List<String> getServerCipherSuites() {
      return getStringListFromTracker(TrackerAttributes.ATTR_SERVER_CIPHER_SUITES);
   }

   public List<String> getClientCipherSuites() {
      return getStringListFromTracker(TrackerAttributes.ATTR_CLIENT_CIPHER_SUITES);
   }

   public List<String> getServerSignatureAlgorithms() {
      return getStringListFromTracker(TrackerAttributes.ATTR_SERVER_SIGNATURE_ALGORITHMS);
   }

   public List<String> getClientSignatureAlgorithms() {
      return getStringListFromTracker(TrackerAttributes.ATTR_CLIENT_SIGNATURE_ALGORITHMS);
   }

   public List<String> getThumbprintAlgorithms() {
      return getStringListFromTracker(TrackerAttributes.ATTR_THUMBPRINT_ALGORITHMS);
   }

   public List<String> getNamedGroups() {
      return getStringListFromTracker(TrackerAttributes.ATTR_NAMED_GROUPS);
   }


   /******************************** Certificate Information ****************************/
   /**
    * returns the Security Gateway's X509 certificate as stored in the tracker, null if unknown
    */
   public X509Certificate getX509Certificate() throws CertificateException {
      return getCertificateFromTracker(TrackerAttributes.ATTR_X509CERTIFICATE);
   }

   /**
    * returns validation error tokens from end entity certificate
    */
   public String getEndEntityInvalidReasons() {
      return getStringFromTracker(TrackerAttributes.ATTR_CERT_INVALID_REASONS);
   }

   /**
    * returns the validation errors from certificates beyond the end entity
    * from the certification chain
    */
   public String getChainInvalidReasons() {
      return getStringFromTracker(TrackerAttributes.ATTR_CHAIN_INVALID_REASONS);
   }

   /** return Information bits for the certificate based on Tracker values **/
   public Integer getCertInfoBits() {
      return getIntegerFromTracker(TrackerAttributes.ATTR_CERT_INFO_CODE);
   }

   /** return error bits for the certificate based on Tracker values **/
   public Integer getCertErrorBits() {
      return getIntegerFromTracker(TrackerAttributes.ATTR_CERT_ERROR_CODE);
   }

   /** return information bits for the certificate chain based on Tracker values **/
   public Integer getChainInfoBits() {
      return getIntegerFromTracker(TrackerAttributes.ATTR_CHAIN_INFO_CODE);
   }

   /** return error bits for the certificate chain based on Tracker values **/
   public Integer getChainErrorBits() {
      return getIntegerFromTracker(TrackerAttributes.ATTR_CHAIN_ERROR_CODE);
   }

   /** return the policy code for the certificate chain based on Tracker values **/
   public Integer getChainPolicyCode() {
      return getIntegerFromTracker(TrackerAttributes.ATTR_CHAIN_POLICY_CODE);
   }

   public String getStrongCryptoValidationError() {
      return getStringFromTracker(TrackerAttributes.ATTR_WEAK_CRYPTO_REASON);
   }

   public String getValidationResult() {
      return getStringFromTracker(TrackerAttributes.ATTR_VALIDATION_RESULT);
   }

   public boolean isSelfSigned() {
      Integer flag = getIntegerFromTracker(TrackerAttributes.ATTR_IS_SELFSIGNED);
      // not specified -> false
      return (flag!=null)?(flag!=0):false;
   }

   public boolean isGeneratedByKeyVault() {
      Integer flag = getIntegerFromTracker(TrackerAttributes.ATTR_IS_GENERATED_BY_KEYVAULT);
      // not specified -> false
      return (flag!=null)?(flag!=0):false;
   }

   /******************************** Additional Information ****************************/
   public static List<String> getAllSGMonitorIdentities() {
      // Same list as getSGNames: gateways configured in LDAP, whether or not they have reported to
      // the tracker.
      return getSGNames();
   }

   /**
    * Keys are list positions as strings. For example, [a, b] becomes {"0": a, "1": b}. An empty
    * list gives an empty bag.
    */
   private PropertyBag bagFromList(List<String> properties) {
      int index = 0;
      PropertyBag bag = new PropertyBag();
      for (String property : properties) {
         bag.add(""+index++, property);
      }
      return bag;
   }

   @Override
   public PropertyBag toPropertyBag() {
      PropertyBag statusBag = new PropertyBag();
      // One "status" entry is added per value, so the key repeats when there is more than one
      // status.
      List<SGStatus> statusInfo = getStatusInfo();
      for (SGStatus status : statusInfo) {
         statusBag.add("status", status.toString());
      }

      // Each getter below looks up the tracker object again rather than sharing one lookup.
      // getStatusInfo also runs an LDAP search.
      PropertyBag result = new PropertyBag();

      result.addBool("isAlive", isAlive());

      result.addBag("statusValues", statusBag);

      // Unknown counts appear as the string "-1".
      result.add ("totalSessions", "" + numTotalSessions());
      result.add ("tunnelSessions", "" + numTunnelSessions());
      result.add ("PCoIPSessions", "" + numPCoIPSessions());

      result.add ("version", getSoftwareVersion());
      result.add ("build", getSoftwareBuild());
      result.add ("PCoIPbuild", getPCoIPSoftwareBuild());
      result.add ("netbiosName", getHostname());
      result.add ("SecurityServerName", sgName);

      result.add ("certValid", getCertValid());
      result.add ("certStarts", getCertStarts());
      result.add ("certExpires", getCertExpires());
      result.add ("certIsDefault", getCertIsDefault());

      result.add ("unrecognizedTunnelRequestsCount", "" + getUnrecognizedTunnelRequestsCount());
      result.add ("unrecognizedPcoipRequestsCount", "" + getUnrecognizedPcoipRequestsCount());

      List<String> reasons = getCertInvalidReasons();
      PropertyBag reasonBag = new PropertyBag();
      // Null reasons give an empty certReasons bag rather than omitting the key.
      if (reasons != null) {
         for (String reason : reasons) {
            reasonBag.add("reason", reason);
         }
      }
      result.addBag("certReasons", reasonBag);

      result.add ("certAboutToExpire", getCertAboutToExpire());
      result.add ("endEntityCertPEM", getEndEntityCertPEM());

      result.addBag("serverCipherSuites", bagFromList(getServerCipherSuites()));
      result.addBag("clientCipherSuites", bagFromList(getClientCipherSuites()));
      result.addBag("serverSignatureAlgorithms", bagFromList(getServerSignatureAlgorithms()));
      result.addBag("clientSignatureAlgorithms", bagFromList(getClientSignatureAlgorithms()));
      result.addBag("thumbprintAlgorithms", bagFromList(getThumbprintAlgorithms()));
      result.addBag("namedGroups", bagFromList(getNamedGroups()));

      result.add ("certInvalidReasons", getEndEntityInvalidReasons());
      result.add ("chainInvalidReasons", getChainInvalidReasons());

      // Bits and the policy code appear as "-1" when the tracker has no value.
      result.add ("certInfoBits", "" + getCertInfoBits());
      result.add ("certErrorBits", "" + getCertErrorBits());
      result.add ("chainInfoBits", "" + getChainInfoBits());
      result.add ("chainErrorBits", "" + getChainErrorBits());
      result.add ("chainPolicyCode", "" + getChainPolicyCode());

      result.add ("strongCryptoValidationError", getStrongCryptoValidationError());

      result.add ("validationResult", getValidationResult());

      result.addBool ("isSelfSigned", isSelfSigned());
      result.addBool ("isGeneratedByKeyVault", isGeneratedByKeyVault());

      // A decoding failure leaves x509Certificate out of the bag. A missing certificate is
      // concatenated into the text "null".
      try {
         result.add("x509Certificate", "" + getX509Certificate());
      } catch (CertificateException e) {
      }

      return result;
   }


   /**
    * Creates an object to get metrics related to a Security Gateway
    */
   public SGMonitor(String secureGatewayName) {
      // uppercase of secureGateway is necessary - trackers store key-name with uppercase
      sgTrackerId = secureGatewayName.toUpperCase();
      // sgName keeps the caller's case and is reported as SecurityServerName. sgTrackerId is used
      // only for tracker lookups and comparisons.
      sgName = secureGatewayName;
   }
}
