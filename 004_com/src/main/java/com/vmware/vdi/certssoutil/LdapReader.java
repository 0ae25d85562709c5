package com.vmware.vdi.certssoutil;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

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

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static LDAP lookups. Each lookup takes a pooled context and closes it in a finally block. Except
 * in getPairingData, directory errors are logged and turned into the caller's default or null.
 */
public class LdapReader {
   private static final Logger logger = Logger.getLogger(LdapReader.class);
   private static final LdapContextManager contextManager = LdapContextManager.getInstance();

   // Reads ViewOveride attribute.
   // Returns value if succeeded, defaultValue in case of any error
   public static boolean getViewOveride(boolean defaultValue) {
      String data = getNameValuePair(LdapDefs.NVP_CSSO_SWITCH);
      if (!StringUtils.isEmpty(data)) {
         // Boolean.valueOf gives false for any text other than "true" in any case. Only a missing
         // or empty value falls back to defaultValue.
         return Boolean.valueOf(data);
      }

      // Error
      return defaultValue;
   }

   // Reads ES load balancing attribute.
   // Returns value if succeeded, defaultValue in case of any error
   public static boolean getESLoadbalancingOn(boolean defaultValue) {
      String data = getNameValuePair(LdapDefs.NVP_ES_LOAD_BALANCE_ON);
      if (!StringUtils.isEmpty(data)) {
         return Boolean.valueOf(data);
      }

      // Error
      return defaultValue;
   }

   // Reads threadCount attribute.
   // Uses minVal attribute value if base value in LDAP is less than
   // minVal.
   // Uses maxVal attribute value if base value in LDAP is greater than
   // maxVal.
   // Returns defaultValue in case of any error
   public static int getCertgenThreadCount(int defaultValue, int minVal, int maxVal) {
      return getIntSetting(LdapDefs.NVP_CERTGEN_THREAD_COUNT, defaultValue, minVal, maxVal);
   }

   // Reads queueSize attribute value.
   // Uses minVal attribute value if base value in LDAP is less than
   // minVal.
   // Uses maxVal attribute value if base value in LDAP is greater than
   // maxVal.
   // Returns defaultValue in case of any error
   public static int getCertgenQueueSize(int defaultValue, int minVal, int maxVal) {
      return getIntSetting(LdapDefs.NVP_CERTGEN_QUEUE_SIZE, defaultValue, minVal, maxVal);
   }

   // Reads reconnectInterval attribute value.
   // Uses minVal attribute value if base value in LDAP is less than
   // minVal.
   // Uses maxVal attribute value if base value in LDAP is greater than
   // maxVal.
   // Returns defaultValue in case of any error
   public static long getEsReconnectIntervalSec(long defaultValue, long minVal, long maxVal) {
      return getLongSetting(LdapDefs.NVP_ES_RECONNECT_INTERVAL_SEC, defaultValue, minVal, maxVal);
   }

   // Reads firstTryTimePercent attribute value.
   // Uses minVal attribute value if base value in LDAP is less than
   // minVal.
   // Uses maxVal attribute value if base value in LDAP is greater than
   // maxVal.
   // Returns defaultValue in case of any error
   public static int getCertgenFirstTryTimePercent(int defaultValue, int minVal, int maxVal) {
      return getIntSetting(LdapDefs.NVP_CERTGEN_FIRST_TRY_TIME_PERCENT, defaultValue, minVal, maxVal);
   }

   // Reads timeout attribute value.
   // Uses minVal attribute value if base value in LDAP is less than
   // minVal.
   // Uses maxVal attribute value if base value in LDAP is greater than
   // maxVal.
   // Returns defaultValue in case of any error
   public static long getCertgenTimeout(long defaultValue, long minVal, long maxVal) {
      return getLongSetting(LdapDefs.NVP_CERTGEN_TIMEOUT_SEC, defaultValue, minVal, maxVal);
   }

   // Reads the enrollment server list attribute.
   // Returns the lowercased server names, or null if not set
   public static Set<String> getAllEsNames() {
      String data = getNameValuePair(LdapDefs.NVP_ES_LIST);
      if (!StringUtils.isEmpty(data)) {
         // Names are lowercased and split on commas without trimming, so "a, b" yields "a" and "
         // b". Duplicates collapse in the set.
         data = data.toLowerCase();
         String[] arr = data.split(",");
         return new HashSet<String>(Arrays.asList(arr));
      }

      // Error
      return null;
   }

   // Looks up the attribute in given search result.
   // Returns defVal if attribute is not found
   private static String getStringAttr(SearchResult searchResult, String attr, String defVal) {
      String ret = Util.processStringAttr(searchResult, attr, false);
      if (!StringUtils.isEmpty(ret)) {
         return ret;
      }

      return defVal;
   }

   private static List<String> getStringListAttr(SearchResult searchResult, String attr, List<String> defLst) {
      List<String> ret = Util.processMultiStringAttr(searchResult.getAttributes(), attr, attr, false);
      // A missing attribute and an empty list both yield defLst.
      if (ret == null || ret.isEmpty()) {
         return defLst;
      }

      return ret;
   }

   private static int getIntAttr(SearchResult searchResult, String attr, int defVal) {
      Integer ret = Util.processIntegerAttr(searchResult.getAttributes(), attr);
      if (ret != null) {
         return ret.intValue();
      }

      return defVal;
   }

   /**
    * Connectors without a domain are skipped. Keys are lowercased, so two connectors whose domains
    * differ only in case overwrite each other and the last one found wins. Returns null rather
    * than an empty map when nothing is found or the search fails.
    */
   public static Map<String, ConnectorData> getDomainToConnectors() {
      Map<String, ConnectorData> connectorMap = new HashMap<String, ConnectorData>();

      LdapContext context = null;
      NamingEnumeration<SearchResult> enumResult = null;
      SearchControls requestControls = new SearchControls();
      String[] requestAttribs = new String[] { LdapDefs.ATTR_CN, LdapDefs.ATTR_DOMAIN_FOREST_FQDN,
            LdapDefs.ATTR_PRIMARY_ES_FQDN, LdapDefs.ATTR_SECONDARY_ES_FQDN, LdapDefs.ATTR_TEMPLATE,
            LdapDefs.ATTR_MIN_KEYLENGTH, LdapDefs.ATTR_HASH_ALGORITHM, LdapDefs.ATTR_CA_CNS, LdapDefs.ATTR_DISABLED };
      requestControls.setReturningAttributes(requestAttribs);
      requestControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

      try {
         context = contextManager.getLdapContext();
         enumResult = context.search(LdapDefs.CONNECTOR_DN, LdapDefs.CONNECTOR_CLASS, requestControls);
         while (enumResult.hasMoreElements()) {
            SearchResult current = enumResult.nextElement();

            String domainFqdn = getStringAttr(current, LdapDefs.ATTR_DOMAIN_FOREST_FQDN, null);
            if (StringUtils.isEmpty(domainFqdn)) {
               if (logger.isTraceEnabled()) {
                  logger.trace("CertSso: Skipping Connector as domainFqdn is missing, ConnectorData: " + current);
               }
               continue;
            }

            ConnectorData data = new ConnectorData(getStringAttr(current, LdapDefs.ATTR_CN, null), domainFqdn,
                  getStringAttr(current, LdapDefs.ATTR_PRIMARY_ES_FQDN, null),
                  getStringAttr(current, LdapDefs.ATTR_SECONDARY_ES_FQDN, null),
                  getStringAttr(current, LdapDefs.ATTR_TEMPLATE, null),
                  getIntAttr(current, LdapDefs.ATTR_MIN_KEYLENGTH, 0),
                  getStringAttr(current, LdapDefs.ATTR_HASH_ALGORITHM, null),
                  getStringListAttr(current, LdapDefs.ATTR_CA_CNS, null),
                  getIntAttr(current, LdapDefs.ATTR_DISABLED, 0));

            // Transform domain name
            connectorMap.put(domainFqdn.toLowerCase(), data);
         }
      } catch (ServiceUnavailableException e) {
         logger.error("CertSso: Exception while looking up Connectors: " + e.getMessage());
      } catch (NamingException e) {
         logger.error("CertSso: Exception while looking up Connectors: " + e.getMessage());
      } finally {
         Util.closeContext(context, false);
      }

      if (connectorMap.isEmpty()) {
         return null;
      }

      return connectorMap;
   }

   /**
    * Clamps the parsed value to the range. With min 1 and max 10, "25" gives 10, while "abc" or a
    * missing value gives defVal, which is not clamped. The minimum is checked first, so if minVal
    * is above maxVal the result is minVal.
    */
   private static int getIntSetting(String attr, int defVal, int minVal, int maxVal) {
      String data = getNameValuePair(attr);
      // Empty values already come back as null from getNameValuePair.
      if (data != null) {
         try {
            int ret = Integer.parseInt(data);
            if (ret < minVal) {
               ret = minVal;
            } else if (ret > maxVal) {
               ret = maxVal;
            }

            return ret;
         } catch (NumberFormatException e) {
         }
      }

      // Error
      return defVal;
   }

   private static long getLongSetting(String attr, long defVal, long minVal, long maxVal) {
      String data = getNameValuePair(attr);
      if (data != null) {
         try {
            long ret = Long.valueOf(data);
            if (ret < minVal) {
               ret = minVal;
            } else if (ret > maxVal) {
               ret = maxVal;
            }

            return ret;
         } catch (NumberFormatException e) {
         }
      }

      // Error
      return defVal;
   }

   /**
    * Unlike the other readers, this one lets NamingException reach the caller. If no attributes
    * come back, the GUID, blob and parameters are all null.
    */
   public static PairingData getPairingData() throws NamingException {
      if (logger.isTraceEnabled()) {
         logger.trace("CertSso: Getting cluster credentials from LDAP");
      }

      String[] requestAttribs = new String[] { LdapDefs.ATTR_CLUSTER_GUID, LdapDefs.ATTR_CREDENTIALS,
            LdapDefs.ATTR_CREDPARAMS };

      String clusterGuid = null;
      byte[] certBlob = null;
      Map<String, String> params = new HashMap<String, String>();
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

      return new PairingData(clusterGuid, certBlob, params.get(LdapDefs.NVP_CERT_ISSUER),
            params.get(LdapDefs.NVP_CERT_ID), params.get(LdapDefs.NVP_REKEY));
   }

   /**
    * Makes one LDAP read per call, so each setting costs its own round trip. An empty value is
    * treated as absent, and any directory error yields null.
    */
   private static String getNameValuePair(String name) {
      String ret = null;
      LdapContext context = null;
      Attributes attrs = null;
      Map<String, String> nvMap = null;

      try {
         context = contextManager.getLdapContext();
         attrs = context.getAttributes(LdapDefs.COMMON_DN, new String[] { LdapDefs.ATTRIB_NVP });
         if (attrs != null) {
            nvMap = Util.processNameValuePairAttr(attrs, name, LdapDefs.ATTRIB_NVP, false);
            if (nvMap != null) {
               String value = nvMap.get(name);
               if (!StringUtils.isEmpty(value)) {
                  ret = value;
               }
            }
         }
      } catch (ServiceUnavailableException e) {
         logger.error("CertSso: Exception while looking up NameValuePair [" + name + "]: " + e.getMessage());
      } catch (NamingException e) {
         logger.error("CertSso: Exception while looking up NameValuePair [" + name + "]: " + e.getMessage());
      } finally {
         Util.closeContext(context, false);
      }

      return ret;
   }
}
