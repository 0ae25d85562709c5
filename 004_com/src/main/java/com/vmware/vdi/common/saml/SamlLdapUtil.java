/*
 * Reads this server's SAML settings from an LDAP directory through a shared context manager:
 * whether SAML is enabled or required, the authenticator entries it references, its host name, and
 * the list of authenticator names. It also applies name-value tuning settings to SamlUtil and
 * SamlIdentity. Each read takes a context and closes it in a finally block, and directory errors
 * are logged and turned into empty or null results rather than thrown. isSamlReconfigure filters
 * change notifications so that only those touching this server's entry or an authenticator entry
 * call for a reload.
 */
package com.vmware.vdi.common.saml;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Helper functions for providing SAML extensions to connection server objects
 *
 */
public class SamlLdapUtil {
    /**
     * Normalised once at class load; it is used as the entry name for attribute reads and as the
     * prefix compared against normalised targets.
     */
    private static final String serverRdn = Util.normaliseDN(Util.determineServerRdn());

    // name-value pairs in ViewLDAP used to manage internal SAML settings
    public static final String NVP_CS_SAML_MAX_ASSERTION_STORE_SIZE   = "cs-samlmaxassertionstoresize";
    public static final String NVP_CS_SAML_MAX_ARTIFACT_STORE_SIZE    = "cs-samlmaxartifactstoresize";
    public static final String NVP_CS_SAML_SIGNING_KEY_VALIDITY_DAYS = "cs-samlsigningkeyvaliditydays";
    public static final String NVP_CS_SAML_ENCRYPTION_KEY_VALIDITY_DAYS = "cs-samlencryptionkeyvaliditydays";
    public static final String NVP_CS_SAML_OLD_ENCRYPTION_KEY_RETAIN_PERIOD_MS  = "cs-samloldencryptionkeyretainperiodms";
    public static final String NVP_CS_SAML_CLOCK_DIFFERENCE_LEEWAY_MS = "cs-samlclockdifferenceleewayms";
    public static final String NVP_CS_SAML_USE_DECRYPTED_DOCUMENT_AS_ROOT = "cs-samlusedecrypteddocumentasroot";
    public static final String NVP_CS_SAML_KEYS_VALIDITY_OVERRIDE_DIVISOR = "cs-samlkeysvalidityoverridedivisor";

    /**
     * Shared source of directory contexts; each method returns what it takes through
     * Util.closeContext.
     */
    private static final LdapContextManager contextManager = LdapContextManager.getInstance();

    private static final Logger logger = Logger.getLogger(SamlLdapUtil.class);


    /**
     * Only static helpers, so no instances are created.
     */
    private SamlLdapUtil() {
    }

    /**
     * Returns true only when the Category is Properties or Authenticator, ignoring case, and the
     * Target lies under this server's entry or under the authenticator container; a missing
     * Category defaults to empty and yields false.
     */
    public static boolean isSamlReconfigure(String operation, PropertyBag propsBag) {

        // Some categories on which we need to reconfigure. There are a large
        // number of categories that are returned from an LDAP plugin that
        // are not relevant.
        String category = propsBag.get("Category", "");
        if (!"Properties".equalsIgnoreCase(category)
                && !"Authenticator".equalsIgnoreCase(category)) {
            return false;
        }

        // Check whether the dn is one of ours
        String dn = Util.normaliseDN(propsBag.get("Target", ""));

        // A target such as an authenticator entry directly inside ou=authenticator,ou=properties
        // matches by suffix, while entries of this server match by prefix.
        if (!dn.startsWith(serverRdn)
                && !dn.endsWith("ou=authenticator,ou=properties,dc=vdi,dc=vmware,dc=int")) {
                return false;
        }

        return true;
    }

    /**
     * fetch the entire SAML configuration from the ViewLDAP instance. Errors
     * are logged and result in an empty configuration.
     *
     * @return the effective SAML configuration
     */
    public static SamlLdapConfiguration fetchSamlSettings() {
        // Fetches this server's SAML mode and authenticator references and reads each referenced
        // authenticator, all through one context. The result is the default disabled configuration
        // unless SAML is enabled and at least one authenticator was built.
        LdapContext fetchedContext = null;
        boolean isSamlAuthEnabled = false;
        boolean isSamlAuthRequired = false;
        List<SamlAuthenticator> samlAuthenticatorConfigs = null;
        try {
            // Fetch the attributes from the Connection Server:
            fetchedContext = contextManager.getLdapContext();
            // Only the two SAML attributes of this server's entry are requested.
            final Attributes fetchedAttributes = fetchedContext.getAttributes(serverRdn, new String[] {
                "pae-SAMLEnabled",
                "pae-SAMLConfigDN" });
            if (fetchedAttributes != null) {
                // Process the attributes.
                String samlAuthType = Util.processStringAttr(
                            fetchedAttributes,
                            serverRdn,
                            "pae-SAMLEnabled",
                            false);
                // A value of 1 means enabled but optional and 2 means enabled and required; any
                // other or missing value leaves both false, so no authenticators are read.
                if ("1".equals(samlAuthType)) {
                    isSamlAuthEnabled = true;
                    isSamlAuthRequired = false;
                } else if ("2".equals(samlAuthType)) {
                    isSamlAuthEnabled = true;
                    isSamlAuthRequired = true;
                }
                if (isSamlAuthEnabled) {
                    List<String> samlConfigDNs = Util.processMultiStringAttrNonNull(
                    fetchedAttributes,
                    serverRdn,
                    "pae-SAMLConfigDN",
                    true);

                    samlAuthenticatorConfigs = new ArrayList<SamlAuthenticator>();
                    for (String dn : samlConfigDNs) {
                        // One blank reference aborts the whole fetch through the NamingException
                        // handler, giving the default configuration rather than a partial list.
                        if (StringUtils.isBlank(dn)) {
                            throw new NamingException("Missing pae-SAMLConfigDN on " + serverRdn);
                        }
                        // add the configured SamlAuthenticator to the list
                        samlAuthenticatorConfigs.add(SamlLdapUtil.fetchAuthenticator(dn, fetchedContext));
                    }
                    // An empty list becomes null so the default, disabled configuration is
                    // returned below.
                    if (samlAuthenticatorConfigs.isEmpty()) {
                        samlAuthenticatorConfigs = null;
                    }
                }
            } else {
                throw new NamingException("null attributes for " + serverRdn);
            }
        } catch (NamingException ne) {
            // Directory failures discard any authenticators already read, so the default
            // configuration is returned.
            logger.error("Problem getting SAML Auth attributes: " + ne.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Problem getting SAML Auth attributes:", ne);
            }
            samlAuthenticatorConfigs = null;
        } catch (SamlException se) {
            // A failure to build one authenticator likewise discards the whole list.
            logger.error("Problem creating SamlAuthenticator: " + se.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Problem creating SamlAuthenticator:",se);
            }
            samlAuthenticatorConfigs = null;
            isSamlAuthEnabled = false;
        } finally {
            // Closed in finally so the context is returned on success and on every handled error.
            Util.closeContext(fetchedContext, true);
        }

        // Example: mode 2 with two valid references gives a required configuration with two
        // authenticators, while mode 0 gives the no-argument default.
        if (null != samlAuthenticatorConfigs) {
            return new SamlLdapConfiguration(samlAuthenticatorConfigs,
                    isSamlAuthEnabled, isSamlAuthRequired);
        }
        return new SamlLdapConfiguration();
    }

    /**
     * Converts the full DN to a name relative to the context's base DN, reads all attributes of
     * that entry and builds an authenticator from them; null attributes raise NamingException.
     */
    private static SamlAuthenticator fetchAuthenticator(String dn, LdapContext fetchedContext) throws NamingException, SamlException {
        Attributes fetchedAttributes = null;

        fetchedAttributes = fetchedContext.getAttributes(
                    Util.dnToRdn(dn, contextManager.getBaseDN())
                    );
        if (fetchedAttributes != null) {
            return SamlAuthenticator.createSamlAuthenticator(fetchedAttributes);
        } else {
            throw new NamingException("null attributes for " + dn);
        }
    }

    /**
     * Check ViewLDAP to determine if SAML is currently enabled for VIEW
     *
     * @return true if SAML is enabled and authenticators are configured
     */
    public static boolean isSamlEnabled() {
        // Runs a full directory fetch on every call and never caches the result.
        SamlLdapConfiguration samlLdapCfg = fetchSamlSettings();
        if (samlLdapCfg.hasAuthenticators()) {
            return samlLdapCfg.isSamlAuthEnabled();
        } else {
            // SamlAuthenticators are a prerequisite for SAML to be enabled
            return false;
        }
    }

    /**
     * Read SAML network settings from the name-value pairs and apply their
     * values to SamlUtil and SamlIdentity.
     *
     * @param nvp name-value pairs
     */
    public static void readGlobalSamlConfig(Map<String, String> nvp) {
        // Does nothing for a null map. For each key, the third argument of the lookup supplies the
        // default: 15000 ms clock leeway, 10000 entries for each seen-before store, decrypted
        // document as root on, the five-minute retain period, divisor 0 and one day of validity.
        if (nvp != null) {
            int intVal;
            intVal = Util.getIntNVP(nvp,
                    NVP_CS_SAML_CLOCK_DIFFERENCE_LEEWAY_MS,
                    15000);
            SamlUtil.setClockDifferenceLeewayMilliseconds(intVal);

            intVal = Util.getIntNVP(nvp,
                    NVP_CS_SAML_MAX_ARTIFACT_STORE_SIZE,
                    10000);
            SamlUtil.setArtifactSeenBeforeStoreSize(intVal);

            intVal = Util.getIntNVP(nvp,
                    NVP_CS_SAML_MAX_ASSERTION_STORE_SIZE,
                    10000);
            SamlUtil.setAssertionSeenBeforeStoreSize(intVal);

            SamlUtil.setUseDecryptedDocumentAsRoot(Util.getBoolNVP(nvp,
                    NVP_CS_SAML_USE_DECRYPTED_DOCUMENT_AS_ROOT,
                    true));

            intVal = Util.getIntNVP(nvp,
                    NVP_CS_SAML_OLD_ENCRYPTION_KEY_RETAIN_PERIOD_MS,
                    SamlIdentity.DEFAULT_OLD_KEY_RETAIN_PERIOD_MS);
            SamlIdentity.setOldEncryptionKeyRetainPeriodMs(intVal);

            intVal = Util.getIntNVP(nvp,
                    NVP_CS_SAML_KEYS_VALIDITY_OVERRIDE_DIVISOR,
                    0);
            // Applied before the day counts, so its recomputation of expiry dates has already
            // happened when the refresh below wakes the generation loop.
            SamlIdentity.setKeyValidityOverrideDivisor(intVal);

            intVal = Util.getIntNVP(nvp,
                    NVP_CS_SAML_ENCRYPTION_KEY_VALIDITY_DAYS,
                    SamlIdentity.DEFAULT_KEY_VALIDITY_DAYS);
            // Both setters run before their results are combined, so the || below cannot skip
            // applying the signing value.
            boolean encryptionChanged = SamlIdentity.setEncryptionKeyValidityDays(intVal);

            intVal = Util.getIntNVP(nvp,
                    NVP_CS_SAML_SIGNING_KEY_VALIDITY_DAYS,
                    SamlIdentity.DEFAULT_KEY_VALIDITY_DAYS);
            boolean signingChanged = SamlIdentity.setSigningKeyValidityDays(intVal);

            // Waking the loop makes it check keys now rather than at its next one-minute timeout;
            // only certificates generated from then on use the new day counts.
            if (encryptionChanged || signingChanged) {
                // bring forward key rollover if the number of days valid has changed
                SamlKeyGeneration.samlKeyGenerationRefresh();
            }
        }
    }

    /**
     * Fetch only the pae-SAMLAuthenticator IDs from ViewLDAP
     *
     * @return a List of strings, where each string is the CN of a SAML
     * Authenticator
     */
    public static List<String> getAllSAMLAuthenticatorCns() {
        // Lists the cn of each direct child of the authenticator container whose object class is
        // pae-SAMLAuthenticator, skipping empty names. On error the names gathered so far are
        // returned and the error is logged.
        List<String> result =  new LinkedList<String>();
        LdapContext ctx = null;
        try {
            ctx = contextManager.getLdapContext();
            final SearchControls searchControls = new SearchControls();
            searchControls.setReturningAttributes(new String[]{ "cn" });
            // One-level scope returns only entries directly inside the container, not the
            // container itself or deeper entries.
            searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            final NamingEnumeration batch = ctx.search(
                    "ou=authenticator,ou=properties",
                    "objectClass=pae-SAMLAuthenticator",
                    searchControls);
            while (batch.hasMore()) {
                SearchResult entry = (SearchResult) batch.next();
                String authenticatorId = Util.processStringAttr(entry.getAttributes(), "cn");
                if (!StringUtils.isEmpty(authenticatorId)) {
                     result.add(authenticatorId);
                }
            }
        } catch (ServiceUnavailableException sue) {
            logger.error("Problem fetching SAML Authenticator IDs: " + sue.getMessage());
            logger.debug("Problem fetching SAML Authenticator IDs.",sue);
        } catch (NamingException ne) {
            logger.error("Problem fetching SAML Authenticator IDs: " + ne.getMessage());
            logger.debug("Problem fetching SAML Authenticator IDs.",ne);
        } finally {
            // Closed in finally whether or not the search succeeded.
            Util.closeContext(ctx, false);
        }
        return result;
    }

    /**
     * Get the connection server's Fully Qualified Host Name from ViewLDAP
     *
     * @return the FQHN or null.
     */
    public static String getFQDN() {
        // Returns the pae-FQHN value of this server's entry, or null when it is absent or the read
        // fails; SamlIdentity.updateEntityId treats null as a failure.
        LdapContext fetchedContext = null;
        String fqhn = null;
        try {
            // Fetch the attributes from the Connection Server:
            fetchedContext = contextManager.getLdapContext();
            final Attributes fetchedAttributes = fetchedContext.getAttributes(serverRdn, new String[] {
                        "pae-FQHN"});
            if (fetchedAttributes != null) {
                // Process the attributes.
                fqhn = Util.processStringAttr(
                            fetchedAttributes,
                            serverRdn,
                            "pae-FQHN",
                            false);
            } else {
                // Thrown so the handler below logs it, leaving the result null.
                throw new NamingException("null attributes for " + serverRdn);
            }
        } catch (ServiceUnavailableException sue) {
            logger.error("Problem getting FQHN attribute: " + sue.getMessage());
            logger.debug("Problem getting FQHN attribute: ", sue);
        } catch (NamingException ne) {
            logger.error("Problem getting FQHN attribute: " + ne.getMessage());
            logger.debug("Problem getting FQHN attribute: ", ne);
        } finally {
            Util.closeContext(fetchedContext, true);
        }

        return fqhn;
    }
}
