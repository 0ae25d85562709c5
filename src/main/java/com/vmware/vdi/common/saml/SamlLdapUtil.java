/*
 * Reads and updates SAML settings in the directory for this connection server. fetchSamlSettings
 * reads the SAML, Workspace ONE and name-value attributes of the server entry in one lookup. It
 * then follows each pae-SAMLConfigDN to build an authenticator, and falls back to a disabled
 * SamlLdapConfiguration on any failure; isSamlEnabled is built on it. readGlobalSamlConfig copies
 * name-value settings into static state in SamlUtil and SamlIdentity, and starts key regeneration
 * when a key validity changes. Each of the other methods borrows a context from the shared
 * LdapContextManager, does one lookup, search or modify, and closes the context in a finally
 * block.
 */
package com.vmware.vdi.common.saml;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Collection of application-wide LDAP-related helpers to do with SAML.
 *
 */
public class SamlLdapUtil {
   /**
    * Computed once at class load and used as the entry name for every server-specific lookup here.
    * It is normalised so it can be prefix-matched against normalised targets in
    * isPaeAuthenticatorReconfigure.
    */
   private static final String serverRdn = Util.normaliseDN(Util.determineServerRdn());
   /**
    * Name-value keys read by readGlobalSamlConfig; each is looked up in the map it is given, with
    * its own default when absent.
    */
   public static final String NVP_CS_SAML_MAX_ASSERTION_STORE_SIZE = "cs-samlmaxassertionstoresize";
   public static final String NVP_CS_SAML_MAX_ARTIFACT_STORE_SIZE = "cs-samlmaxartifactstoresize";
   public static final String NVP_CS_SAML_SIGNING_KEY_VALIDITY_DAYS = "cs-samlsigningkeyvaliditydays";
   public static final String NVP_CS_SAML_ENCRYPTION_KEY_VALIDITY_DAYS = "cs-samlencryptionkeyvaliditydays";
   public static final String NVP_CS_SAML_OLD_ENCRYPTION_KEY_RETAIN_PERIOD_MS = "cs-samloldencryptionkeyretainperiodms";
   public static final String NVP_CS_SAML_CLOCK_DIFFERENCE_LEEWAY_MS = "cs-samlclockdifferenceleewayms";
   public static final String NVP_CS_SAML_USE_DECRYPTED_DOCUMENT_AS_ROOT = "cs-samlusedecrypteddocumentasroot";
   public static final String NVP_CS_SAML_KEYS_VALIDITY_OVERRIDE_DIVISOR = "cs-samlkeysvalidityoverridedivisor";

   /**
    * Shared pool from which each method borrows a context and hands it back in its finally block.
    */
   private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();

   private static final Logger LOG = Logger.getLogger(SamlLdapUtil.class);

   /**
    * Deters instantiation of this utility class.
    */
   private SamlLdapUtil() {
   }

   /**
    * Whether or not particular PAE triggers initial read of SAML data.
    *
    * @param paeDn
    *           DN of PAE object from which PAE Entry Frame was created. This
    *           function caters for the fact that the Entry Frame is created for
    *           several functional areas.
    * @return Whether or not particular PAE triggers initial read of SAML data.
    */
   public static boolean isPaeAuthenticatorReconfigure(final String paeDn, final PropertyBag pProperties) {
      // Only change notifications in the Properties or Authenticator categories matter, compared
      // case-insensitively; a missing Category reads as empty and returns false.
      String category = pProperties.get("Category", "");
      if (!"Properties".equalsIgnoreCase(category) && !"Authenticator".equalsIgnoreCase(category)) {
         return false;
      }

      // The target must be this server's entry or lie below it (a prefix match on the normalised
      // DN), or be any entry ending in the authenticator container DN. For example,
      // cn=x,ou=authenticator,ou=properties,dc=vdi,dc=vmware,dc=int passes whichever server is
      // running.
      String target = Util.normaliseDN(pProperties.get("Target", ""));
      if (!target.startsWith(serverRdn) && !(target.endsWith("ou=authenticator,ou=properties,dc=vdi,dc=vmware,dc=int"))) {
         return false;
      }
      return true;
   }

   /**
    * Fetches multiple SAML-related attributes in single LDAP round trip.
    *
    * @return result object
    */
   public static SamlLdapConfiguration fetchSamlSettings() {
      // These defaults match the no-arg SamlLdapConfiguration, which callers get unless every step
      // below succeeds with at least one authenticator.
      boolean samlAuthEnabled = false;
      boolean samlAuthRequired = false;
      boolean workspaceOneEnabled = false;
      String workspaceOneHostname = null;
      boolean workspaceOneBlockOldClients = false;
      boolean dnCustomMapping = true;
      @SuppressWarnings("unused")
      int artifactResolutionServiceIndex = 0;
      @SuppressWarnings("unused")
      int defaultArtifactResolutionServiceIndex = 0;
      Attributes attrs = null;
      LdapContext ldapContext = null;
      try {
         ldapContext = ldapContextManager.getLdapContext();
         // One round trip fetches all six attributes; the authenticator entries are read later on
         // the same context, before it is closed.
         attrs = ldapContext.getAttributes(serverRdn,
               new String[] { "pae-SAMLEnabled", "pae-SAMLConfigDN", "pae-WorkspaceOneModeEnabled", "pae-WorkspaceOneHostName", "pae-WorkspaceOneBlockOldClients", "pae-NameValuePair" });
         if (attrs == null) {
            throw new NamingException("null attributes for " + serverRdn);
         }

         // pae-SAMLEnabled holds a mode: 1 means enabled but optional, 2 means enabled and
         // required. Any other value, or none, leaves SAML disabled, and the rest of the parsing
         // is skipped.
         String enabledToString = Util.processStringAttr(attrs, serverRdn, "pae-SAMLEnabled", false);
         if ("1".equals(enabledToString)) {
            samlAuthEnabled = true;
            samlAuthRequired = false;
         } else if ("2".equals(enabledToString)) {
            samlAuthEnabled = true;
            samlAuthRequired = true;
         }
         // Workspace ONE and DN mapping settings are read only when SAML is enabled; otherwise
         // they keep their defaults.
         if (samlAuthEnabled) {
            // Accumulate any number of configured SAML Authenticators.
            List<String> authenticatorDNs = Util.processMultiStringAttrNonNull(attrs, serverRdn, "pae-SAMLConfigDN", true);
            workspaceOneEnabled = Util.parseBooleanAttr(attrs, serverRdn, "pae-WorkspaceOneModeEnabled", false, false);
            workspaceOneHostname = Util.processStringAttr(attrs, serverRdn, "pae-WorkspaceOneHostName", false);
            workspaceOneBlockOldClients = Util.parseBooleanAttr(attrs, serverRdn, "pae-WorkspaceOneBlockOldClients", false, false);

            // Each name-value pair containing gw-dnCustomMapping is checked. Mapping is turned off
            // only when the pair splits into exactly two parts and the second is false in any
            // case. For example, gw-dnCustomMapping=FALSE disables it, while gw-dnCustomMapping=no
            // or gw-dnCustomMapping=a=false leave it enabled.
            List<String> retrievedPAEValues = Util.processMultiStringAttr(attrs, serverRdn, "pae-NameValuePair", false);
            if (retrievedPAEValues != null) {
               for (String nameValuePair : retrievedPAEValues) {
                  if(nameValuePair.contains("gw-dnCustomMapping")) {
                     String[] keyValue = nameValuePair.split("=");
                     if(keyValue.length == 2) {
                        if(keyValue[1].toLowerCase().equals("false")) {
                           dnCustomMapping = false;
                        }
                     }
                  }
               }
            }

            List<SamlAuthenticator> authenticators = new ArrayList<SamlAuthenticator>();
            // A blank DN aborts the whole fetch with a NamingException, and a bad authenticator
            // entry raises SamlException. Either way the catch blocks below log it and the
            // disabled default is returned, so one bad authenticator disables SAML for this read.
            for (String oneDn : authenticatorDNs) {
               if (StringUtils.isBlank(oneDn)) {
                  throw new NamingException("Missing pae-SAMLConfigDN on " + serverRdn);
               } else {
                  SamlAuthenticator authenticator = fetchAuthenticator(oneDn, ldapContext);
                  authenticators.add(authenticator);
               }
            }

            // Enabled mode with an empty authenticator list also falls through to the disabled
            // default.
            if (!authenticators.isEmpty()) {
               return new SamlLdapConfiguration(authenticators, samlAuthEnabled, samlAuthRequired, workspaceOneEnabled, workspaceOneHostname, workspaceOneBlockOldClients, dnCustomMapping);
            }
         }
      } catch (NamingException e) {
         // Only the message is logged at error level; the stack trace is written only when debug
         // logging is on.
         LOG.error("Problem getting SAML Auth attributes: " + e.getMessage());
         if (LOG.isDebugEnabled()) {
            LOG.debug("Problem getting SAML Auth attributes:", e);
         }
      } catch (SamlException e) {
         LOG.error("Problem creating SamlAuthenticator: " + e.getMessage());
         if (LOG.isDebugEnabled()) {
            LOG.debug("Problem creating SamlAuthenticator:", e);
         }
      } finally {
         // Runs on every path, including the early return above, so the context borrowed at the
         // start is always handed back.
         Util.closeContext(ldapContext, true);
      }

      return new SamlLdapConfiguration(); // Disabled, as it must be if we get
      // to here.
   }

   /**
    * Fetch SamlAuthenticator based on his DN.
    *
    * @param dn
    *           dn of the authenticator
    * @param ldapContext
    *           context
    * @return authenticator
    * @throws NamingException
    * @throws SamlException
    */
   private static SamlAuthenticator fetchAuthenticator(final String dn, final LdapContext ldapContext) throws NamingException, SamlException {
      Attributes attrs = null;
      // The configured value is a full DN, so it is turned into a name relative to the manager's
      // base DN before the lookup. The lookup uses the caller's context, which this method does
      // not close.
      attrs = ldapContext.getAttributes(Util.dnToRdn(dn, ldapContextManager.getBaseDN()));
      if (attrs == null) {
         throw new NamingException("null attributes for " + dn);
      }
      // Building the authenticator from the raw attributes may throw SamlException, which
      // propagates to fetchSamlSettings.
      SamlAuthenticator samlAuthenticator = SamlAuthenticator.createSamlAuthenticator(attrs);
      return samlAuthenticator;
   }

   /**
    * Read cs-side property of the CS server whether SAML is enabled.
    *
    * @return true if SAML is enabled otherwise false
    */
   public static boolean isSamlEnabled() {
      // Each call does a full directory read; the result is true only when the fetched settings
      // hold authenticators and SAML is enabled.
      SamlLdapConfiguration ldapCnfg = fetchSamlSettings();
      if (ldapCnfg.hasAuthenticators()) {
         return ldapCnfg.isSamlAuthEnabled();
      } else {
         return false;
      }

   }

   public static void readGlobalSamlConfig(final Map<String, String> nvpMap, final boolean refreshKeysIfChanged) {
      if (nvpMap != null) {
         // Each setting falls back to a fixed default when absent from the map, e.g. a 15000 ms
         // clock leeway and 10000-entry artifact and assertion stores. A null map leaves every
         // current value untouched.
         SamlUtil.setClockDifferenceLeewayMilliseconds(Util.getIntNVP(nvpMap, SamlLdapUtil.NVP_CS_SAML_CLOCK_DIFFERENCE_LEEWAY_MS, 15000));
         SamlUtil.setArtifactSeenBeforeStoreSize(Util.getIntNVP(nvpMap, SamlLdapUtil.NVP_CS_SAML_MAX_ARTIFACT_STORE_SIZE, 10000));
         SamlUtil.setAssertionSeenBeforeStoreSize(Util.getIntNVP(nvpMap, SamlLdapUtil.NVP_CS_SAML_MAX_ASSERTION_STORE_SIZE, 10000));
         SamlUtil.setUseDecryptedDocumentAsRoot(Util.getBoolNVP(nvpMap, NVP_CS_SAML_USE_DECRYPTED_DOCUMENT_AS_ROOT, true));
         SamlIdentity.setOldEncryptionKeyRetainPeriodMs(Util.getIntNVP(nvpMap, SamlLdapUtil.NVP_CS_SAML_OLD_ENCRYPTION_KEY_RETAIN_PERIOD_MS, 300000));
         SamlIdentity.setKeyValidityOverrideDivisor(Util.getIntNVP(nvpMap, SamlLdapUtil.NVP_CS_SAML_KEYS_VALIDITY_OVERRIDE_DIVISOR, 0));
         // Key validity defaults to the value already held, so a missing key causes no change; the
         // boolean results of the two setters decide whether keys are regenerated.
         boolean encKeyChange =
               SamlIdentity.setEncryptionKeyValidityDays(Util.getIntNVP(nvpMap, SamlLdapUtil.NVP_CS_SAML_ENCRYPTION_KEY_VALIDITY_DAYS, SamlIdentity.encryptionKeyValidityDays));
         boolean sigKeyChange =
               SamlIdentity.setSigningKeyValidityDays(Util.getIntNVP(nvpMap, SamlLdapUtil.NVP_CS_SAML_SIGNING_KEY_VALIDITY_DAYS, SamlIdentity.signingKeyValidityDays));
         // Regeneration runs whenever either validity changed, but the refresh-required flag is
         // raised only when the caller asks for it.
         if (encKeyChange || sigKeyChange) {
            // Only trigger a key refresh if validity setting changed.
            if (refreshKeysIfChanged) {
               SamlIdentity.setKeyRefreshRequired(true);
            }
            SamlKeyGeneration.samlKeyGenerationRefresh();
         }
      }
   }

   /**
    * Returns the cn of every configured SAML authenticator.
    */
   public static List<String> getAllSAMLAuthenticatorCns() {
      final List<String> idList = new LinkedList<String>();
      LdapContext ldapContext = null;
      try {
         ldapContext = ldapContextManager.getLdapContext();
         // One-level search directly under the authenticator container, returning only cn.
         SearchControls ctls = new SearchControls();
         ctls.setReturningAttributes(new String[] { "cn" });
         ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         String searchBase = "ou=authenticator,ou=properties";
         String filter = "objectClass=pae-SAMLAuthenticator";
         NamingEnumeration<SearchResult> ldapResults = ldapContext.search(searchBase, filter, ctls);
         while (ldapResults.hasMore()) {
            final SearchResult result = ldapResults.next();
            final Attributes attributes = result.getAttributes();
            String id = Util.processStringAttr(attributes, "cn");
            // Entries with an empty or missing cn are skipped.
            if (!StringUtils.isEmpty(id)) {
               idList.add(id);
            }
         }
      } catch (ServiceUnavailableException e) {
         LOG.error("Problem fetching SAML Authenticator IDs: " + e.getMessage());
         LOG.debug("Problem fetching SAML Authenticator IDs.", e);
      } catch (NamingException e) {
         LOG.error("Problem fetching SAML Authenticator IDs: " + e.getMessage());
         LOG.debug("Problem fetching SAML Authenticator IDs.", e);
      } finally {
         Util.closeContext(ldapContext, false);
      }
      return idList;
   }

   /**
    * Method to get the fully qualified domain name of the CS.
    *
    * @return String
    */
   public static String getFQDN() {
      Attributes attrs = null;
      LdapContext ldapContext = null;
      @SuppressWarnings("unused")
      String csFQDN = null;
      try {
         ldapContext = ldapContextManager.getLdapContext();
         // Reads pae-FQHN from this server's entry; every failure path returns null.
         attrs = ldapContext.getAttributes(serverRdn, new String[] { "pae-FQHN" });
         if (attrs == null) {
            throw new NamingException("null attributes for " + serverRdn);
         }
         return Util.processStringAttr(attrs, serverRdn, "pae-FQHN", false);
      } catch (ServiceUnavailableException e) {
         LOG.error("Problem getting FQHN attribute: " + e.getMessage());
         LOG.debug("Problem getting FQHN attribute: ", e);
         return null;
      } catch (NamingException e) {
         LOG.error("Problem getting FQHN attribute: " + e.getMessage());
         LOG.debug("Problem getting FQHN attribute: ", e);
      } finally {
         Util.closeContext(ldapContext, true);
      }
      return null;
   }

   /**
    * Method to return if the cluster allows saml keys to be shared across fes,
    * read from the global SAML key sharing feature flag.
    *
    * @return boolean flag indicating if saml keys can be shared by fes.
    */
   static boolean isSamlKeySharingEnabled() {
      // Any read failure leaves the flag false and is logged only at debug level.
      boolean samlKeySharingEnabled = false; // default to false.
      LdapContext ldapContext = null;
      try {
         ldapContext = ldapContextManager.getLdapContext();
         // The flag lives in the shared global entry rather than in this server's entry, so one
         // value applies across the cluster.
         Attributes attrs =
            ldapContext.getAttributes("cn=common,ou=global,ou=properties", new String[] { "pae-SAMLKeySharingEnabled" });
         samlKeySharingEnabled =
            Util.parseBooleanAttr(attrs, null, "pae-SAMLKeySharingEnabled", false, false);
      } catch (NamingException e) {
         LOG.debug("Problem reading saml key sharing feature flag", e);
      } finally {
         Util.closeContext(ldapContext, true);
      }
      return samlKeySharingEnabled;
   }

   /**
    * Method to return if the cluster allows saml keys to be shared across fes.
    * Determines whether the cluster is in a fully-upgraded state.
    *
    * @return boolean flag indicating if saml keys can be shared by fes.
    */
   public static boolean canShareSamlKeys() {
      DirContext searchContext = null;
      try {
         searchContext = ldapContextManager.getLdapContext();
         SearchControls ctls = new SearchControls();
         ctls.setReturningAttributes(new String[] { "pae-ViewVersionNumber" });
         ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         String searchBase = "ou=server,ou=properties";
         // Matches every server entry except those marked as security servers or gateways, so only
         // connection servers are checked.
         String filter =
            "(&(objectclass=*)(&(!(pae-VDMSecurityServer=1))" + "(!(pae-VDMGateway=1))))";
         NamingEnumeration<SearchResult> results = searchContext.search(searchBase, filter, ctls);
         while (results.hasMore()) {
            SearchResult result = results.next();
            String version = Util.processStringAttr(result.getAttributes(), "pae-ViewVersionNumber");
            // Versions are compared as strings against 8130: 8130 or 8200 passes, while 8000
            // returns false at once. One older server is enough to refuse sharing, and a search
            // with no results returns true.
            if (version.compareTo("8130") >= 0) {
               continue;
            }
            return false;
         }
         return true;
      } catch (NamingException e) {
         LOG.error("Problem in checking CS version number: {}", new Object[] { e.getMessage() });
         LOG.debug("Problem in checking CS version number", e);
      } finally {
         Util.closeContext(searchContext, false);
      }
      return false;
   }

   /**
    * Method to reset the sibling key sharing feature flag when installer turns
    * on saml key sharing while the cluster is in intermediate state.
    */
   static void resetSamlKeySharingFlag() {
      LOG.warn("Resetting saml key sharing flag when cluster not fully upgraded");
      DirContext modifyContext = null;
      try {
         modifyContext = ldapContextManager.getLdapContext();
         // Replaces the global flag with 0 whatever its current value; failures are logged and not
         // rethrown.
         ModificationItem mod = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-SAMLKeySharingEnabled", "0"));
         modifyContext.modifyAttributes("cn=common,ou=global,ou=properties", new ModificationItem[] { mod });
      } catch (NamingException e) {
         LOG.error("Problem in resetting saml key sharing flag: {}", new Object[] { e.getMessage() });
         LOG.debug("Problem in resetting saml key sharing flag", e);
      } finally {
         Util.closeContext(modifyContext, false);
      }
   }
}
