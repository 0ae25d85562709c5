/*
 * Reads CertSso settings from the directory through static methods that share one
 * LdapContextManager. Most settings are name-value pairs on the common entry: getNameValuePair
 * takes a context, reads the pae-NameValuePair attribute of COMMON_DN, picks out one key and
 * releases the context in finally. The typed getters build on it by falling back to a default or
 * clamping numbers to a range. getDomainToConnectors searches the connector container and builds
 * ConnectorData keyed by domain. getPairingData reads the cluster credentials and, unlike the
 * other methods, lets NamingException reach the caller.
 */
package com.vmware.vdi.certssoutil;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;

/**
 * This class provides accessors for loading LDAP-based
 * configuration (e.g. connector config info, ES lists, configuration
 * info).
 */
public class LdapReader {

    private static final Logger logger = Logger.getLogger(LdapReader.class);

    /**
     * Shared LDAP context manager.
     */
    private final static LdapContextManager contextManager = LdapContextManager.getInstance();


    /**
     * Discover the usage flags for all CertificateSso services from the LDIF.
     * If it's not found, the default value is returned.
     * No validation is performed on the string; use with caution.
     *
     * @param defaultValue
     * @return a string with the tokens to enable.
     */
    public static String getUsageFlags(String defaultValue) {
        // getNameValuePair gives null when the key is absent, empty or the lookup fails, so each
        // of these cases returns defaultValue.
        String value = getNameValuePair(LdapDefs.NVP_CSSO_USAGE_FLAGS);
        if (!StringUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }

    /**
     * Get the value of ES load balancing flag. If it's not found, default value is returned.
    */
    public static boolean getESLoadbalancingOn(boolean defaultValue) {
        String value = getNameValuePair(LdapDefs.NVP_ES_LOAD_BALANCE_ON);
        if (!StringUtils.isEmpty(value)) {
            // Boolean.valueOf is true only for "true" in any letter case; other non-empty text
            // such as "yes" gives false, not defaultValue.
            return Boolean.valueOf(value);
        }
        return defaultValue;
    }

    public static int getCertgenThreadCount(int defaultValue, int min, int max) {
        // Values out of range are clamped and text that is not a number gives defaultValue; see
        // getBoundedInt.
        return getBoundedInt(LdapDefs.NVP_CERTGEN_THREAD_COUNT, defaultValue, min, max);
    }

    public static int getCertgenQueueSize(int defaultValue, int min, int max) {
        return getBoundedInt(LdapDefs.NVP_CERTGEN_QUEUE_SIZE, defaultValue, min, max);
    }

    public static long getEsReconnectIntervalSec(long defaultValue, long min, long max) {
        return getBoundedLong(LdapDefs.NVP_ES_RECONNECT_INTERVAL_SEC, defaultValue, min, max);
    }

    public static int getCertgenFirstTryTimePercent(int defaultValue, int min, int max) {
        return getBoundedInt(LdapDefs.NVP_CERTGEN_FIRST_TRY_TIME_PERCENT, defaultValue, min, max);
    }

    public static long getCertgenTimeout(long defaultValue, long min, long max) {
        return getBoundedLong(LdapDefs.NVP_CERTGEN_TIMEOUT_SEC, defaultValue, min, max);
    }

    public static long getMfwChannelRequestTimeoutMs(long defaultValue, long min, long max) {
        return getBoundedLong(LdapDefs.NVP_MFW_CHANNEL_REQUEST_TIMEOUT_MS, defaultValue, min, max);
    }

    public static Set<String> getAllEsNames() {

        // The list is lower-cased and split on commas with no trimming, so "a, b" yields "a" and "
        // b". Repeated names collapse into one entry of the set.
        String value = getNameValuePair(LdapDefs.NVP_ES_LIST);
        if (!StringUtils.isEmpty(value)) {
            // Split list by comma
            value = value.toLowerCase();
            String[] paramSplit = value.split(",");
            return new HashSet<String>(Arrays.asList(paramSplit));
        }
        // Callers get null, not an empty set, when the list is unset or cannot be read.
        return null;
    }

    private static String getStringAttr(SearchResult result, String attributeName, String defaultValue) {
        String value = Util.processStringAttr(result, attributeName, false);
        // An empty attribute value is treated the same as a missing one.
        if (!StringUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }

    private static List<String> getMultiStringAttr(SearchResult result, String attributeName, List<String> defaultValue) {
        List<String> value = Util.processMultiStringAttr(result.getAttributes(), attributeName, attributeName, false);
        // Both a null and an empty list fall back to defaultValue.
        if ((value == null) || (value.isEmpty())) {
            return defaultValue;
        }
        return value;
    }

    private static int getIntAttr(SearchResult result, String attributeName, int defaultValue) {
        Integer value = Util.processIntegerAttr(result.getAttributes(), attributeName);
        if (value != null) {
            return value.intValue();
        }
        return defaultValue;
    }

    /**
     * Interrogate the directory for all Connector objects.
     * Returns the Connectors fully initialized from the directory, keyed by
     * lower-cased domain FQDN.
     *
     * @return null or filled-in Connector definitions
     */
    public static Map<String, ConnectorData> getDomainToConnectors() {

        Map<String, ConnectorData> connectors = new HashMap<String, ConnectorData>();

        // Search the directory for all Connectors
        LdapContext ctx = null;

        SearchControls ctls = new SearchControls();
        // Only these attributes are requested, so any new ConnectorData field must also be added
        // to this list.
        ctls.setReturningAttributes(new String[] {LdapDefs.ATTR_CN,
                LdapDefs.ATTR_DOMAIN_FOREST_FQDN, LdapDefs.ATTR_PRIMARY_ES_FQDN,
                LdapDefs.ATTR_SECONDARY_ES_FQDN, LdapDefs.ATTR_TEMPLATE,
                LdapDefs.ATTR_MIN_KEYLENGTH, LdapDefs.ATTR_HASH_ALGORITHM,
                LdapDefs.ATTR_CA_CNS, LdapDefs.ATTR_DISABLED});
        // One-level scope returns only the direct children of the connector container, not deeper
        // entries.
        ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

        try {

            ctx = contextManager.getLdapContext();

            NamingEnumeration<SearchResult> namingEnum = ctx.search(
                    LdapDefs.CONNECTOR_DN, LdapDefs.CONNECTOR_CLASS, ctls);

            while (namingEnum.hasMoreElements()) {

                SearchResult res = namingEnum.nextElement();
                // Entries without a domain are skipped because the domain is the map key.
                String domainFqdn = getStringAttr(res, LdapDefs.ATTR_DOMAIN_FOREST_FQDN, null);
                if (StringUtils.isEmpty(domainFqdn)) {
                    if (logger.isTraceEnabled()) {
                        logger.trace("CertSso: Skipping Connector as domainFqdn is missing" +
                            ", ConnectorData: " + res);
                    }
                    continue;
                }

                // Missing attributes become null, or 0 for key length and the disabled flag.
                ConnectorData connector = new ConnectorData(
                        getStringAttr(res, LdapDefs.ATTR_CN, null),
                        domainFqdn,
                        getStringAttr(res, LdapDefs.ATTR_PRIMARY_ES_FQDN, null),
                        getStringAttr(res, LdapDefs.ATTR_SECONDARY_ES_FQDN, null),
                        getStringAttr(res, LdapDefs.ATTR_TEMPLATE, null),
                        getIntAttr(res, LdapDefs.ATTR_MIN_KEYLENGTH, 0),
                        getStringAttr(res, LdapDefs.ATTR_HASH_ALGORITHM, null),
                        getMultiStringAttr(res, LdapDefs.ATTR_CA_CNS, null),
                        getIntAttr(res, LdapDefs.ATTR_DISABLED, 0));
                // Keys are lower-cased, so two connectors whose domains differ only in letter case
                // share one key and the one returned later by the search replaces the earlier one.
                connectors.put(domainFqdn.toLowerCase(), connector);
            }
        } catch (ServiceUnavailableException ex) {

            // ServiceUnavailableException is a NamingException and is logged the same way.
            // Connectors read before the failure stay in the map, so a partial result can be
            // returned.
            logger.error("CertSso: Exception while looking up Connectors" +
                ": " + ex.getMessage());
        } catch (NamingException ex) {
            logger.error("CertSso: Exception while looking up Connectors" +
                ": " + ex.getMessage());
        } finally {
            // Release the context
            Util.closeContext(ctx, false);
        }

        // Returns null instead of an empty map, whether no connectors exist or the search failed
        // before reading any.
        if (connectors.isEmpty()) {
            return null;
        }
        return connectors;
    }

    /**
     * Reads the named NVP as an int, clamped to [minValue, maxValue].
     *
     * @param name key to be matched
     * @return value if matched else defaultValue
     */
    private static int getBoundedInt(String name, int defaultValue, int minValue, int maxValue) {
        String value = getNameValuePair(name);
        if (value != null) {
            try {
                // Example with min 1 and max 10: "25" gives 10, "0" gives 1 and "abc" gives
                // defaultValue. defaultValue itself is returned without clamping.
                int toReturn = Integer.parseInt(value);
                if (toReturn < minValue) {
                    toReturn = minValue;
                } else if (toReturn > maxValue) {
                    toReturn = maxValue;
                }
                return toReturn;
            } catch (NumberFormatException ex) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Reads the named NVP as a long, clamped to [minValue, maxValue].
     *
     * @param name key to be matched
     * @return value if matched else defaultValue
     */
    private static long getBoundedLong(String name, long defaultValue, long minValue, long maxValue) {
        // Works like getBoundedInt, but for long values.
        long toReturn = 0;
        String value = getNameValuePair(name);
        if (value != null) {
            try {
                toReturn = Long.valueOf(value);
                if (toReturn < minValue) {
                    toReturn = minValue;
                } else if (toReturn > maxValue) {
                    toReturn = maxValue;
                }
            } catch (NumberFormatException ex) {
                // Unparsable text gives defaultValue, not a clamped value.
                toReturn = defaultValue;
            }
        } else {
            toReturn = defaultValue;
        }
        return toReturn;
    }

    /**
     * Scan the directory for a NVP matching the given name.
     *
     * @param attribName key to be matched
     * @return value if matched, else null
     */
    private static String getNameValuePair(String attribName) {

        String value = null;

        // Search for the couple (key/value)
        LdapContext ctx = null;
        try {
            ctx = contextManager.getLdapContext();
            // Only the NVP attribute is requested, and the named key is extracted from all of its
            // pairs.
            Attributes commonAttrs = ctx.getAttributes(
                    LdapDefs.COMMON_DN, new String[] {LdapDefs.ATTRIB_NVP});
            if (commonAttrs != null) {
                Map<String, String> values = Util.processNameValuePairAttr(
                        commonAttrs, attribName, LdapDefs.ATTRIB_NVP, false);
                if (values != null) {
                    String nvpValue = values.get(attribName);
                    // Empty values are dropped, so callers never see an empty string from this
                    // method.
                    if (!StringUtils.isEmpty(nvpValue)) {
                        value = nvpValue;
                    }
                }
            }
        } catch (ServiceUnavailableException ex) {
            // Lookup failures are logged and give null, so the typed getters fall back to their
            // defaults instead of failing.
            logger.error("CertSso: Exception while looking up NameValuePair " +
                "[" + attribName + "]" + ": " + ex.getMessage());
        } catch (NamingException ex) {
            logger.error("CertSso: Exception while looking up NameValuePair " +
                "[" + attribName + "]" + ": " + ex.getMessage());
        } finally {
            Util.closeContext(ctx, false);
        }
        return value;
    }

   public static PairingData getPairingData() throws NamingException {
      if (logger.isTraceEnabled()) {
         logger.trace("CertSso: Getting cluster credentials from LDAP");
      }

      String[] requestAttribs = new String[] { LdapDefs.ATTR_CLUSTER_GUID, LdapDefs.ATTR_CREDENTIALS,
            LdapDefs.ATTR_CREDPARAMS };

      String clusterGuid = null;
      byte[] certBlob = null;
      // The empty map means that, when no attributes come back, the three lookups below yield
      // null.
      Map<String, String> params = new HashMap<String, String>();
      // The context is taken before the try, so if getLdapContext throws, the exception reaches
      // the caller and no context is closed.
      LdapContext context = contextManager.getLdapContext();
      try {
         Attributes attribs = context.getAttributes(LdapDefs.COMMON_DN, requestAttribs);
         if (attribs != null) {
            clusterGuid = Util.processStringAttr(attribs, null, LdapDefs.ATTR_CLUSTER_GUID, true);
            certBlob = Util.processBinaryAttr(attribs, LdapDefs.ATTR_CREDENTIALS);
            params = Util.processNameValuePairsAttr(attribs, null, LdapDefs.ATTR_CREDPARAMS, false);
         }
      }

      finally {
         Util.closeContext(context, true);
      }

      // Any of these fields can be null when its attribute or key is absent from the common entry.
      return new PairingData(clusterGuid, certBlob, params.get(LdapDefs.NVP_CERT_ISSUER),
            params.get(LdapDefs.NVP_CERT_ID), params.get(LdapDefs.NVP_REKEY));
   }
}
