package com.vmware.openstack.utils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.openstack.activedirectory.ActiveDirectoryUtils;
import com.vmware.openstack.activedirectory.DomainController;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.KeystoneDomainRead;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.openstack.ssl.UntrustedCertificateException;
import com.vmware.openstack.ssl.ValidatorTrustManager;
import com.vmware.openstack.validation.IdentityProviderValidator;
import com.vmware.openstack.validation.LDAPUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import org.apache.commons.beanutils.BeanMap;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

public class KeystoneDomainConfigUtil {

   private static final String KEY_PREFIX = "keystone_domain_";

   /**
    * Id attribute name.
    */
   public static final String ID_ATTR = "id";

   /**
    * Keystone backend attribute name.
    */
   public static final String KEYSTONE_BACKEND_ATTR = "keystone_backend";

   /**
    * Active directory attribute prefix.
    */
   public static final String AD_ATTR_PREFIX = "ad_";

   /**
    * LDAP attribute prefix.
    */
   public static final String LDAP_ATTR_PREFIX = "ldap";

   /**
    * Max domains.
    */
   public static final int MAX_DOMAINS = 10;

   /**
    * Logger.
    */
   private static final Logger logger = Logger.getLogger(KeystoneDomainConfigUtil.class);

   /**
    * Return attribute and field mapping.
    *
    * @param domainId
    *           Domain id
    * @return Attribute and field mapping
    */
   public static final Map<String, String> getAttributeMapping(long domainId) {
      Map<String, String> mapping = new HashMap<>();
      // Every declared field of KeystoneDomainRead is expected to carry @JsonProperty. A field
      // without one leaves property null here.
      Field fields[] = KeystoneDomainRead.class.getDeclaredFields();
      for (Field field : fields) {
         JsonProperty property = field.getAnnotation(JsonProperty.class);
         if (!ID_ATTR.equalsIgnoreCase(property.value())) {
            // Key layout "keystone_domain_<id>_<json name>", e.g. domain 2 and "ldap_url" give
            // "keystone_domain_2_ldap_url". The id is never stored as an attribute.
            String key = KEY_PREFIX + domainId + "_" + property.value();
            mapping.put(key, field.getName());
         }
      }
      return mapping;
   }

   /**
    * Remove domain attributes from node group attributes.
    *
    * @param ngAttrs
    *           Node group attributes
    * @return Updated node group attributes
    */
   public static final Map<String, String> removeDomainAttributes(Map<String, String> ngAttrs) {
      // Keys are collected first and removed afterwards, because removing through the map while
      // iterating its key set throws ConcurrentModificationException. The given map itself is
      // changed and returned.
      Set<String> removeKeys = new HashSet<>();
      for (String k : ngAttrs.keySet()) {
         if (k.startsWith(KEY_PREFIX)) {
            removeKeys.add(k);
         }
      }
      for (String k : removeKeys) {
         ngAttrs.remove(k);
      }
      return ngAttrs;
   }

   /**
    * Return a domain.
    *
    * @param ngAttrs
    *           Node group attributes
    * @param domainId
    *           Domain id
    * @return A domain
    */
   public static final KeystoneDomainRead getDomainConfig(Map<String, String> ngAttrs, long domainId) {
      Map<String, String> mapping = getAttributeMapping(domainId);
      Map<String, String> attributes = new HashMap<>();
      for (Map.Entry<String, String> entry : mapping.entrySet()) {
         attributes.put(entry.getValue(), ngAttrs.get(entry.getKey()));
      }
      KeystoneDomainRead domain = new KeystoneDomainRead();
      try {
         BeanUtils.populate(domain, attributes);
      } catch (InvocationTargetException | IllegalAccessException ex) {
         throw new RuntimeException(ex);
      }
      // The id is set after populate because the mapping never carries an id attribute.
      domain.setId(domainId);
      return domain;
   }

   /**
    * Return domain count.
    *
    * @param ngAttrs
    *           Node group attributes
    * @return Domain count
    */
   public static final int getDomainCount(Map<String, String> ngAttrs) {
      if (ngAttrs.containsKey("keystone_domains")) {
         // A non-numeric count throws NumberFormatException. A missing count means zero domains.
         return Integer.valueOf(ngAttrs.get("keystone_domains"));
      }
      return 0;
   }

   /**
    * Add a domain config.
    *
    * @param ngAttrs
    *           Node group attributes
    * @param domain
    *           Domain to be added
    */
   public static void addDomainConfig(Map<String, String> ngAttrs, KeystoneDomainRead domain) {
      int count = getDomainCount(ngAttrs);
      BeanMap domainBean = new BeanMap(domain);
      // The new domain takes the current count as its id, so ids start at 0. With 3 domains
      // stored, the new one gets id 3 and the count becomes 4. The id held by the given domain is
      // not used.
      int id = count;
      Map<String, String> mapping = getAttributeMapping(id);
      for (Map.Entry<String, String> entry : mapping.entrySet()) {
         Object v = domainBean.get(entry.getValue());
         // Null properties are not written, so the stored keys show only the values that are set.
         if (v != null) {
            ngAttrs.put(entry.getKey(), String.valueOf(v));
         }
      }
      ngAttrs.put("keystone_domains", String.valueOf(count + 1));
   }

   /**
    * Update domain config.
    *
    * @param ngAttrs
    *           Node group attributes
    * @param id
    *           Domain id
    * @param domain
    *           New domain information
    */
   public static void updateDomainConfig(Map<String, String> ngAttrs, long id, KeystoneDomainRead domain) {
      int count = getDomainCount(ngAttrs);
      // Ids outside 0..count-1 are ignored without notice.
      if (count > 0 && id < count) {
         BeanMap domainBean = new BeanMap(domain);
         Map<String, String> mapping = getAttributeMapping(id);
         for (Map.Entry<String, String> entry : mapping.entrySet()) {
            Object v = domainBean.get(entry.getValue());
            // Each key is removed before it is written again, so a property that is now null
            // clears the old value instead of keeping it.
            ngAttrs.remove(entry.getKey());
            if (v != null) {
               ngAttrs.put(entry.getKey(), String.valueOf(v));
            }
         }
      }
   }

   /**
    * Delete domain config.
    *
    * @param ngAttrs
    *           Node group attributes
    * @param id
    *           Domain id
    * @return A domain
    */
   public static KeystoneDomainRead deleteDomainConfig(Map<String, String> ngAttrs, long id) {
      int count = getDomainCount(ngAttrs);
      if (count > 0 && id < count) {
         Map<String, String> mapping = getAttributeMapping(id);
         Map<String, String> attributes = new HashMap<>();
         for (Map.Entry<String, String> entry : mapping.entrySet()) {
            // Removing returns the old values, so the deleted domain can be rebuilt and returned.
            // Null is returned when the id is out of range.
            attributes.put(entry.getValue(), ngAttrs.remove(entry.getKey()));
         }
         KeystoneDomainRead domain = new KeystoneDomainRead();
         try {
            BeanUtils.populate(domain, attributes);
         } catch (InvocationTargetException | IllegalAccessException ex) {
            throw new RuntimeException(ex);
         }
         domain.setId(id);
         ngAttrs.put("keystone_domains", String.valueOf(count - 1));
         return domain;
      }
      return null;
   }

   /**
    * Return the attribute to field mapping for SQL domain.
    *
    * @return Attribute to field mapping for SQL domain
    */
   public static Map<String, String> getSQLDomainMapping() {
      Map<String, String> mapping = new HashMap<>();
      Field[] fields = KeystoneDomainRead.class.getDeclaredFields();
      for (Field field : fields) {
         JsonProperty property = field.getAnnotation(JsonProperty.class);
         String value = property.value();
         // LDAP_ATTR_PREFIX has no underscore, so any name starting with "ldap" counts as LDAP and
         // is left out.
         if (!ID_ATTR.equalsIgnoreCase(value) && !value.startsWith(LDAP_ATTR_PREFIX) && !value.startsWith(AD_ATTR_PREFIX)
               && !KEYSTONE_BACKEND_ATTR.equals(value)) {
            mapping.put(value, field.getName());
         }
      }
      return mapping;
   }

   /**
    * Return the attribute to field mapping for LDAP domain.
    *
    * @return Attribute to field mapping for LDAP domain
    */
   public static Map<String, String> getLDAPDomainMapping() {
      Map<String, String> mapping = new HashMap<>();
      Field[] fields = KeystoneDomainRead.class.getDeclaredFields();
      for (Field field : fields) {
         JsonProperty property = field.getAnnotation(JsonProperty.class);
         String value = property.value();
         if (!ID_ATTR.equalsIgnoreCase(value) && !KEYSTONE_BACKEND_ATTR.equals(value) && (value.startsWith(LDAP_ATTR_PREFIX) || value.startsWith(AD_ATTR_PREFIX))) {
            mapping.put(value, field.getName());
         }
      }
      return mapping;
   }

   /**
    * Determine the domain name, either from the AD domain names or from the
    * common suffix of the server host names.
    *
    * @param domain
    *           Domain
    * @return Determined domain name
    */
   public static final String determineDomainName(KeystoneDomainRead domain) {
      // An explicit AD domain name wins. Only the first comma-separated entry is used. The length
      // check covers input such as "," that splits to an empty array.
      if (!CommonUtil.isBlank(domain.getAdDomainNames())) {
         String[] domainNames = domain.getAdDomainNames().split(",");
         if (domainNames.length > 0) {
            return domainNames[0];
         }
      }
      List<LinkedList<String>> urlParts = new LinkedList<>();

      for (String urlString : Arrays.asList(domain.getUrl().split(","))) {
         try {
            URI uri = new URI(urlString);
            urlParts.add(new LinkedList<String>(Arrays.asList(uri.getHost().split("\\."))));
         } catch (URISyntaxException e) {
            throw new IllegalArgumentException(urlString + " is not a valid URI.");
         }
      }

      List<String> common = new ArrayList<>();
      boolean found = false;
      while (!found) {
         String commonPart = null;
         for (LinkedList<String> urlPart : urlParts) {
            if (!urlPart.isEmpty()) {
               // removeLast consumes the label lists, so urlParts cannot be reused after this
               // loop.
               String element = urlPart.removeLast();
               if (commonPart == null) {
                  commonPart = element;
               } else if (!element.equals(commonPart)) {
                  commonPart = null;
                  found = true;
               }
            } else {
               commonPart = null;
               found |= urlPart.isEmpty();
            }

            if (found) {
               break;
            }
         }

         if (commonPart != null) {
            common.add(commonPart);
         }
      }

      // Null when the loop never stopped or the hosts share no trailing label.
      if (!found || common.isEmpty()) {
         return null;
      }

      // Labels were collected right to left, so reverse them before joining, giving
      // "corp.example.com" in the example above.
      Collections.reverse(common);

      StringBuilder sb = new StringBuilder();
      for (String s : common) {
         sb.append(s).append(".");
      }
      if (sb.length() > 0) {
         sb.setLength(sb.length() - ".".length());
      }

      return sb.toString();
   }

   /**
    * Initialize domain name.
    *
    * @param domains
    *           New domains
    * @param ngOpAttrs
    *           Target attribute collection, with default domain name updated.
    */

   public static final void initDomainName(List<KeystoneDomainRead> domains, Map<String, String> ngOpAttrs) {
      for (int i = 0; i < domains.size(); i++) {
         if (CommonUtil.isBlank(domains.get(i).getName())) {
            String domainName = null;
            // Only AD domains get a derived name. For other domains with a blank name, a null
            // value is stored under the name key.
            if (domains.get(i).getBackendType().equalsIgnoreCase("ad")) {
               domainName = determineDomainName(domains.get(i));
            }

            // The default domain (id 1) uses the unsuffixed key, and others use "_<id>".
            if (domains.get(i).getId() == 1) {
               ngOpAttrs.put("ldap_keystone_domain_name", domainName);
            } else {
               ngOpAttrs.put("ldap_keystone_domain_name" + "_" + String.valueOf(domains.get(i).getId()), domainName);
            }
         }
      }
   }

   /**
    * Whether LDAP backend is chosen.
    *
    * @param ngAttrs
    *           Node group attributes, not null
    * @return True if LDAP backend is chosen, false otherwise
    */
   private static final boolean isLDAPBackend(Map<String, String> ngAttrs) {
      // A missing backend attribute counts as LDAP; only the exact value "sql" does not.
      return !"sql".equals(ngAttrs.get(KEYSTONE_BACKEND_ATTR));
   }

   /**
    * Whether at least one LDAP server is configured inside group attributes for multiple domains.
    *
    * @param ngAttrs
    *           Node group attributes, not null
    * @return True if at least one LDAP server is configured, false otherwise
    */
   private static final boolean isMultiDomainEnabled(Map<String, String> ngAttrs) {
      // Checks only the suffixed keys ldap_url_2 through ldap_url_9.
      for (int i = 2; i < MAX_DOMAINS; i++) {
         String suffix = "_" + i;
         if (!CommonUtil.isBlank(ngAttrs.get("ldap_url" + suffix))) {
            return true;
         }
      }
      return false;
   }

   /**
    * Whether at least one LDAP server is configured inside group attributes.
    *
    * @param ngAttrs
    *           Node group attributes, not null
    * @return True if at least one LDAP server is configured, false otherwise
    */
   private static final boolean hasLDAPServerUrl(Map<String, String> ngAttrs) {
      for (int i = 0; i < MAX_DOMAINS; i++) {
         String suffix = "";
         if (i > 0) {
            // i = 0 checks the unsuffixed key, and i > 0 checks "_2" through "_10".
            suffix = "_" + (i + 1);
         }
         if (!CommonUtil.isBlank(ngAttrs.get("ldap_url" + suffix))) {
            return true;
         }
      }
      return false;
   }

   /**
    * Whether LDAP is enabled for Keystone.
    *
    * @param ngAttrs
    *           Node group attributes, not null
    * @return {@code true} if LDAP backend is chosen, false otherwise.
    */
   public static final boolean isLDAPEnabled(Map<String, String> ngAttrs) {
      return (isLDAPBackend(ngAttrs) || isMultiDomainEnabled(ngAttrs)) && hasLDAPServerUrl(ngAttrs);
   }

   /**
    * Add server certificates to group attributes.
    *
    * @param ngAttrs
    *           Node group attributes, not null
    */
   public static final void addServerCertificates(Map<String, String> ngAttrs) {
      if (isLDAPEnabled(ngAttrs)) {
         for (int i = 0; i < MAX_DOMAINS; i++) {
            String suffix = "";
            if (i > 0) {
               suffix = "_" + (i + 1);
            }
            // The key only has to be present, so a blank URL is still queried. Any existing
            // certificate value is kept when none is found.
            if (ngAttrs.containsKey("ldap_url" + suffix)) {
               boolean useTLS = Boolean.valueOf(ngAttrs.get("ldap_use_tls" + suffix));
               String ldapServerUrl = ngAttrs.get("ldap_url" + suffix);
               String certStr = getServerCertificates(ldapServerUrl.split(","), useTLS);
               if (!CommonUtil.isBlank(certStr)) {
                  ngAttrs.put("ldap_certificate" + suffix, certStr);
               }
            }
         }
      }
   }

   /**
    * Add server certificates to domains.
    *
    * @param domains
    *           Domains, not null
    * @param ngAttrs
    *           Node group attributes, not null
    */
   public static final void addServerCertificates(List<KeystoneDomainRead> domains, Map<String, String> ngAttrs) {
      if (isLDAPEnabled(ngAttrs)) {
         for (int i = 0; i < domains.size(); i++) {

            if (domains.get(i).getId() == 1) {
               boolean useTLS = Boolean.valueOf(ngAttrs.get("ldap_use_tls"));
               // Only AD domains get their certificates fetched.
               if (domains.get(i).getBackendType().equalsIgnoreCase("ad")) {

                  String ldapServerUrl = ngAttrs.get("ldap_url");
                  String certStr = getServerCertificates(ldapServerUrl.split(","), useTLS);
                  if (!CommonUtil.isBlank(certStr)) {
                     ngAttrs.put("ldap_certificate", certStr);
                  }
               }

            } else {
               boolean useTLS = Boolean.valueOf(ngAttrs.get("ldap_use_tls" + "_" + String.valueOf(domains.get(i).getId())));
               if (domains.get(i).getBackendType().equalsIgnoreCase("ad")) {
                  String ldapServerUrl = ngAttrs.get("ldap_url" + "_" + String.valueOf(domains.get(i).getId()));
                  String certStr = getServerCertificates(ldapServerUrl.split(","), useTLS);
                  if (!CommonUtil.isBlank(certStr)) {
                     ngAttrs.put("ldap_certificate" + "_" + String.valueOf(domains.get(i).getId()), certStr);
                  }
               }
            }
         }
      }
   }

   /**
    * Query the certificates of the given servers and join them with commas.
    */
   private static final String getServerCertificates(String[] servers, boolean useTLS) {
      StringBuilder sb = new StringBuilder();
      for (String serverUrl : servers) {
         X509Certificate cert =
               (X509Certificate) IdentityProviderValidator.queryLdapCertificate(serverUrl, true, useTLS);
         // Servers that return no certificate are skipped. The result is "" when none is found.
         // Readers split this value on commas, so a certificate string must contain no comma.
         if (cert != null) {
            sb.append(SSLUtil.getCertificateString(cert)).append(",");
         }
      }
      if (sb.length() > 0) {
         sb.setLength(sb.length() - ",".length());
      }
      return sb.toString();
   }

   /**
    * Convert node group attributes to keystone domain list.
    *
    * @param ngAttrs
    *           Node group attributes
    * @return Domain list if LDAP is enabled, empty list otherwise
    * @throws Exception
    */
   public static final List<KeystoneDomainRead> nodeAttributesToKeystoneDomainReadList(Map<String, String> ngAttrs)
         throws Exception {

      List<KeystoneDomainRead> list = new ArrayList<>();

      if (isLDAPEnabled(ngAttrs)) {
         KeystoneDomainRead defaultDomain = null;
         Map<String, String> mapping = getLDAPDomainMapping();
         for (Map.Entry<String, String> entry : mapping.entrySet()) {
            if (ngAttrs.containsKey(entry.getKey())) {
               if (defaultDomain == null) {
                  defaultDomain = new KeystoneDomainRead();

                  // ad_domain_names is checked as present, not as non-blank, so an empty value
                  // still marks the domain as AD.
                  if (ngAttrs.containsKey("ad_domain_names")) {
                     defaultDomain.setBackendType("ad");
                  } else {
                     defaultDomain.setBackendType("ldap");
                  }

               }
               String value = ngAttrs.get(entry.getKey());
               BeanUtils.setProperty(defaultDomain, entry.getValue(), value);
            }
         }

         // No LDAP attributes for the default domain: create it as an SQL domain
         if (defaultDomain == null) {
            defaultDomain = new KeystoneDomainRead();
            defaultDomain.setAdminUser(ngAttrs.get("admin_user"));
            defaultDomain.setAdminPassword(ngAttrs.get("admin_password"));
            defaultDomain.setBackendType("sql");
         }

         defaultDomain.setId(Long.valueOf(1));
         list.add(defaultDomain);
         // Secondary domains are read from id 2 upward. The first missing ldap_url_<i> ends the
         // scan, so a gap hides all later domains. The highest id read is 9.
         for (int i = 2; i < MAX_DOMAINS; i++) {

            if (ngAttrs.containsKey("ldap_url" + "_" + String.valueOf(i))) {
               KeystoneDomainRead ldapDomain = new KeystoneDomainRead();
               if (ngAttrs.containsKey("ad_domain_names" + "_" + String.valueOf(i))) {
                  ldapDomain.setBackendType("ad");
               } else {
                  ldapDomain.setBackendType("ldap");
               }
               ldapDomain.setId(Long.valueOf(i));
               for (Map.Entry<String, String> entry : mapping.entrySet()) {
                  // Secondary values use the JSON name plus "_<id>", e.g. "ldap_url_3" for domain
                  // 3.
                  if (ngAttrs.containsKey(entry.getKey() + "_" + String.valueOf(i))) {
                     String value = ngAttrs.get(entry.getKey() + "_" + String.valueOf(i));
                     BeanUtils.setProperty(ldapDomain, entry.getValue(), value);
                  }
               }
               list.add(ldapDomain);
            } else {
               break;
            }
         }

      }

      return list;
   }

   /**
    * Convert node group attributes to keystone domain read.
    *
    * @param ngAttrs
    *           Node group attributes
    * @return Keystone domain read if LDAP is enabled, null otherwise
    * @throws Exception
    */
   public static final KeystoneDomainRead nodeAttributesToKeystoneDomainRead(Map<String, String> ngAttrs)
         throws Exception {
      if (isLDAPEnabled(ngAttrs)) {
         KeystoneDomainRead domainRead = new KeystoneDomainRead();

         // Only the unsuffixed keys are read, so this is the default domain alone. The backend
         // type is not set.
         Map<String, String> mapping = getLDAPDomainMapping();
         for (Map.Entry<String, String> entry : mapping.entrySet()) {
            if (ngAttrs.containsKey(entry.getKey())) {
               String value = ngAttrs.get(entry.getKey());
               BeanUtils.setProperty(domainRead, entry.getValue(), value);
            }
         }
         return domainRead;
      }
      return null;
   }

   /**
    * Upgrade Keystone configuration.
    * If LDAP is enabled, fetch the server certificates.
    * If domain name cannot be queried from active directory server, determine domain name from URL,
    * which, however, may not be accurate.
    *
    * @param createSpec
    *           Create specification
    * @throws Exception
    */
   public static final void upgradeKeystoneConfig(ClusterCreate createSpec) throws Exception {
      NodeGroupCreate controllerGroup =
            createSpec.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.name());
      Map<String, String> ngAttrs = controllerGroup.getAttributes();
      if (KeystoneDomainConfigUtil.isLDAPEnabled(ngAttrs)) {
         boolean added = false;
         // The default domain has no URL, so borrow the first secondary URL (ldap_url_2 upward).
         // The lookups below then have a server to work with. The borrowed key is removed again at
         // the end.
         if (!ngAttrs.containsKey("ldap_url") || CommonUtil.isBlank(ngAttrs.get("ldap_url"))) {
            for (int i = 2; i < MAX_DOMAINS; i++) {
               String suffix = "_" + i;
               if (!CommonUtil.isBlank(ngAttrs.get("ldap_url" + suffix))) {
                  ngAttrs.put("ldap_url", ngAttrs.get("ldap_url" + suffix));
                  added = true;
                  break;
               }
            }
         }

         KeystoneDomainRead ldapDomain = KeystoneDomainConfigUtil.nodeAttributesToKeystoneDomainRead(ngAttrs);
         if (!ngAttrs.containsKey("ad_domain_names")) {
            // ldapDomain is not null here, because it is built under the same isLDAPEnabled check
            // that passed above.
            String[] serverUrls = ldapDomain.getUrl().split(",");
            DomainController dc = DomainController.fromString(serverUrls[0]);
            String domainName;
            try {
               // Only the first server is asked. An "ldaps" prefix selects a secure connection.
               // Any failure falls back to deriving the name from the URL host names.
               domainName =  ActiveDirectoryUtils.getDomainNameFromServer(dc, ldapDomain.getUser(), ldapDomain.getPassword(), serverUrls[0].startsWith("ldaps"));
            } catch (Exception ex) {
               logger.warn("Cannot determine domain name from domain controller.", ex);
               domainName = null;
            }

            if (domainName == null) {
               KeystoneDomainRead dr = new KeystoneDomainRead();
               dr.setUrl(ldapDomain.getUrl());
               domainName = KeystoneDomainConfigUtil.determineDomainName(ldapDomain);
            }
            ldapDomain.setAdDomainNames(domainName);
            ngAttrs.put("ad_domain_names", domainName);
         }

         if (!ngAttrs.containsKey("ldap_keystone_domain_name")) {
            String domainName = KeystoneDomainConfigUtil.determineDomainName(ldapDomain);
            ngAttrs.put("ldap_keystone_domain_name", domainName);
         }

         KeystoneDomainConfigUtil.addServerCertificates(ngAttrs);
         String certs = ngAttrs.get("ldap_certificate");
         // A blank certificate string is dropped so that no empty ldap_certificate entry stays in
         // the attributes.
         if (CommonUtil.isBlank(certs)) {
            ngAttrs.remove("ldap_certificate");
         }

         // Undo the borrowed URL from above so the default domain is stored without a URL again.
         if (added) {
            ngAttrs.remove("ldap_url");
         }
      }
   }


   /**
    * Add the stored LDAP certificates to the trust manager, matched to the servers
    * by the host name in the certificate subject DN (the leading "cn=" is stripped).
    */
   public static void addCertificatesToTrustStore(Map<String, String> groupAttr) {
      String url = groupAttr.get("ldap_url");
      String certs = groupAttr.get("ldap_certificate");
      if (url != null && certs != null) {
         Map<String, InetSocketAddress> dcAddresses = new HashMap<>();
         for (String serverUrl : Arrays.asList(url.split(","))) {
            DomainController dc = DomainController.fromString(serverUrl);
            boolean ldaps = serverUrl.toLowerCase().startsWith("ldaps");
            // Host names are lower-cased here and the subject DN is lower-cased below, so matching
            // ignores case.
            dcAddresses.put(dc.getHostName().toLowerCase(), dc.getLDAPSocketAddress(ldaps));
         }

         for (String certStr : certs.split(",")) {
            X509Certificate cert = (X509Certificate) SSLUtil.stringToCertificate(certStr);
            String certSubjectDN = cert.getSubjectDN().getName().toLowerCase();
            // The subject DN is expected to be exactly "cn=<host>", so dropping the first three
            // characters leaves the host name, e.g. "cn=dc1.corp.example.com" becomes
            // "dc1.corp.example.com". A certificate whose host matches no configured server is not
            // added.
            certSubjectDN = certSubjectDN.substring(3);
            if (dcAddresses.containsKey(certSubjectDN)) {
               ValidatorTrustManager.getInstance().add(dcAddresses.get(certSubjectDN), cert);
            }
         }
      }
   }

   // The default domain (id 1) uses unsuffixed keys, other domains use "_<id>".
   private static final String keyForDomainAttribute(List<KeystoneDomainRead> domains, int i, String key) {
      long id = domains.get(i).getId();
      // For example, id 3 and "ldap_url" give "ldap_url_3".
      return id == 1 ? key : (key + "_" + id);
   }

   private static final String domainAttributeValue(List<KeystoneDomainRead> domains, Map<String, String> ngAttrs, int i, String key) {
      return ngAttrs.get(keyForDomainAttribute(domains, i, key));
   }

   /**
    * Query the LDAP servers of each domain for supported controls and group member format,
    * and store the results in the group attributes.
    */
   public static final void detectServerSetting(List<KeystoneDomainRead> domains, Map<String, String> ngAttrs) {
      if (isLDAPEnabled(ngAttrs)) {
         Map<String, Object> serverCapabilities = new HashMap<>();
         Map<String, List<String>> serverControls = new HashMap<>();
         for (int i = 0; i < domains.size(); i++) {

            String url = domainAttributeValue(domains, ngAttrs, i, "ldap_url");
            // Domains without a URL are skipped. This includes an SQL default domain.
            if (CommonUtil.isBlank(url)) {
               continue;
            }
            boolean useStartTls = Boolean.valueOf(domainAttributeValue(domains, ngAttrs, i, "ldap_use_tls"));
            String username = domainAttributeValue(domains, ngAttrs, i, "ldap_user");
            String password = domainAttributeValue(domains, ngAttrs, i, "ldap_password");
            String certString = domainAttributeValue(domains, ngAttrs, i, "ldap_certificate");
            String groupMemberAttr = domainAttributeValue(domains, ngAttrs, i, "ldap_group_member_attribute");

            List<X509Certificate> certs = new ArrayList<>();
            try {

               // With no stored certificates, the context is built with an empty certificate list.
               if (certString != null) {
                  for (String s : certString.split(",")) {
                     certs.add((X509Certificate) SSLUtil.stringToCertificate(s));
                  }
               }

               for (String s : url.split(",")) {
                  DirContext ctx = null;
                  try {
                     ctx = IdentityProviderValidator.buildDirContext(s,
                           username, password, s.startsWith("ldaps"), useStartTls, certs);
                     // Controls are keyed by server URL across all domains and written together as
                     // one JSON value after the loop.
                     serverControls.put(s, LDAPUtils.getSupportedControls(ctx));
                     boolean groupMembersAreIds = LDAPUtils.groupMembersContainsUserIds(ctx, groupMemberAttr);
                     ngAttrs.put(keyForDomainAttribute(domains, i, "ldap_group_members_are_ids"), Boolean.toString(groupMembersAreIds));
                  } finally {
                     if (ctx != null) {
                        try {
                           ctx.close();
                        } catch (NamingException e) {
                           logger.warn("Cannot close LDAP context.", e);
                        }
                     }
                  }
               }
            } catch (NamingException | UntrustedCertificateException ex) {
               logger.warn("Cannot detect server setting for " + url + ".", ex);
            }
         }
         serverCapabilities.put("serverControls", serverControls);
         ngAttrs.put("ldap_server_capabilities", CommonUtil.getJsonStringByObject(serverCapabilities));
      }
   }
}
