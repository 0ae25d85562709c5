/*
 * Keeps an in-memory table of trusted certificate thumbprints keyed by host and port, plus a flag
 * that turns thumbprint matching off, both filled from LDAP. The constructor registers the
 * instance for reconfiguration notifications and then loads the flag and the server entries. Later
 * notifications reload whichever of the two the changed DN belongs to. Server loads build a
 * complete new map and swap it into a volatile field, so lookups read one map without locking.
 * Deletions remove attributes in LDAP, and the AVM helpers edit the live map directly until the
 * next full reload replaces it.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;
import com.vmware.vdi.ssl.ThumbprintManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

/**
 * Maintains a cache of the thumbprints which the DesktopController should
 * consider valid. This cache is primed at startup and updated whenever a
 * relevant change occurs in LDAP.
 */
public class LdapThumbprintManager extends ThumbprintManager implements IReconfigureNotification {

    /**
     * The priority for the {@link IReconfigureNotification}
     */
    public static final int LDAP_NOTIFICATION_PRIORITY = 990;
    
    /* Misc helper constants for composing LDAP names. */
    private static final String RDN_PROPERTIES = "ou=properties";
    /**
     * Relative to the LDAP context root. The DN_ forms below add DN_SUFFIX so they can be compared
     * against the full DNs that notifications carry.
     */
    private static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,"
            + RDN_PROPERTIES;
    private static final String DN_SUFFIX = ",dc=vdi,dc=vmware,dc=int";
    private static final String DN_COMMON_GLOBAL_PROPERTIES = RDN_COMMON_GLOBAL_PROPERTIES
            + DN_SUFFIX;
    /**
     * Every server entry sits under this DN, and so does the common global entry, which is why
     * onReconfigure tests for that exact DN before testing this suffix.
     */
    private static final String DN_PROPERTIES = RDN_PROPERTIES + DN_SUFFIX;

    private static final Logger log = Logger.getLogger(LdapThumbprintManager.class);
    
    /**
     * Shared source of LDAP contexts. Every method here that takes a context from it closes that
     * context in a finally block.
     */
    private static final LdapContextManager ldap = LdapContextManager.getInstance();
    
    // Map key is 'host:port'
    private volatile Map<String, LdapThumbprint> thumbprints = new ConcurrentHashMap<>();
    /**
     * Stays false until the common configuration has been read successfully. It is volatile so
     * that a value written during a notification is seen by callers of
     * isThumbprintMatchingDisabled.
     */
    private volatile boolean thumbprintMatchingDisabled = false;
    
    /**
     * A wrapper for a {@link Thumbprint} which also contains the RDN of the
     * LDAP entity containing the thumbprint.
     */
    private static class LdapThumbprint extends Thumbprint {
        
        /**
         * Name of the entry relative to ou=properties, as the search returned it. deleteThumbprint
         * appends ou=properties to address the entry.
         */
        private final String rdn;
        /**
         * Selects which pair of LDAP attributes holds this thumbprint when it is deleted.
         */
        private final Type type;
        
        private  enum Type {
            VC,
            SVI,
            SAML,
            /**
             * AVM entries keep their thumbprint in the pae-VC attributes, so only this type value
             * tells them apart from VC entries.
             */
            AVM
        }
        
        /**
         * The base Thumbprint receives the algorithm and value; rdn and type are read back only by
         * deleteThumbprint and by logging.
         */
        private LdapThumbprint(String rdn, Type type, Algorithm algorithm, String thumbprint) {
            super(algorithm, thumbprint);
            this.rdn = rdn;
            this.type = type;
        }
    }
    
    /**
     * Creates the {@link LdapThumbprintManager}.
     */
    public LdapThumbprintManager() {
        // If startup loading fails, the map stays empty and no host is trusted until a later
        // notification reloads it.
        init();
    }
    
    @Override
    public void onReconfigure(String eventName, PropertyBag parameters) {
        // Only Properties and Authenticator notifications matter here. The empty default makes a
        // missing category fall through to the early return.
        String category = parameters.get("Category", "");
        if (!"Properties".equalsIgnoreCase(category)
                && !"Authenticator".equalsIgnoreCase(category)) {
            return;
        }
        
        String targetDn = Util.normaliseDN(parameters.get("Target",
                ""));
        if (StringUtils.isBlank(targetDn)) {
            return;
        }
        
        // The common global DN also ends with DN_PROPERTIES, so this exact match must be tested
        // first. Otherwise a change to the matching flag would trigger a server reload instead of
        // a flag reread.
        if (DN_COMMON_GLOBAL_PROPERTIES.equalsIgnoreCase(targetDn)) {
            try {
                if (log.isTraceEnabled()) {
                    log.trace("Triggered by LDAP notification for "
                            + parameters.get("Target", ""));
                }
                
                checkCommonConfiguration();
            } catch (Exception e) {
                // Failures are logged and swallowed, so the previous flag value stays in effect.
                log.error("Problem reading common configuration.");
                log.debug("Problem reading common configuration.", e);
            }
        } else if (targetDn.endsWith(DN_PROPERTIES)) {
            try {
                if (log.isTraceEnabled()) {
                    log.trace("Triggered by LDAP notification for "
                            + parameters.get("Target", ""));
                }
                
                /* Reload all server configurations on any individual change,
                 * so the whole map is replaced at once and stays consistent.
                 */
                checkServerConfigurations();
            } catch (Exception e) {
                // A failed reload leaves the previous map in place, because the field is assigned
                // only after the whole search has completed.
                log.error("Problem reading server configurations.");
                log.debug("Problem reading server configurations.", e);
            }
        }
    }
    
    private void init() {
        log.debug("Initialising LdapThumbprintManager " + this);
        // Registration happens before the initial load, so notifications may arrive while the
        // startup reads are still running.
        TomcatWorkItem.AddClient(this, LDAP_NOTIFICATION_PRIORITY);
        
        try {
            checkCommonConfiguration();
            // Both loads share one try block, so if the flag read throws, the server map is not
            // loaded at startup.
            checkServerConfigurations();
        } catch (Exception e) {
            log.error("Problem reading configuration on startup.");
            log.debug("Problem reading configuration on startup.", e);
        }
    }
    
    @Override
    public LdapThumbprint getTrustedThumbprint(String hostname, int port) {
        // The map is empty until the first successful server load, and every lookup then reports
        // no trusted thumbprint.
        if (thumbprints == null) {
            return null;
        }
        
        // Uses the same key builder as createHostnamePortKey, so a lookup matches only when the
        // hostname string equals the one taken from the stored URL.
        return thumbprints.get(NetworkAddressUtil.buildSocketAddressString(hostname, port));
    }
    
    @Override
    public boolean isThumbprintMatchingDisabled() {
        return thumbprintMatchingDisabled;
    }
    
    @Override
    public void deleteThumbprint(String hostname, int port) {
        // The lookup goes through the cache, so an entry that is in LDAP but not yet loaded is not
        // deleted.
        LdapThumbprint tp = getTrustedThumbprint(hostname, port);
        if (tp == null) {
            return; // there is no thumbprint to remove
        }
        
        // The search base was ou=properties, so appending it turns the stored relative name back
        // into a name relative to the context root.
        String name = tp.rdn + "," + RDN_PROPERTIES;
        LdapContext ldapContext = null;
        try {
            ldapContext = ldap.getLdapContext();
            // Attributes given with no values to REMOVE_ATTRIBUTE remove the whole attribute,
            // which clears both the thumbprint and its algorithm.
            Attributes attrs = new BasicAttributes();
            
            // Only the AVM case drops its cached entry here. For the other types the cache keeps
            // the thumbprint until a later server reload replaces the map.
            switch (tp.type) {
            case VC:
                attrs.put(new BasicAttribute("pae-VCSslCertThumbprint"));
                attrs.put(new BasicAttribute("pae-VCSslCertThumbprintAlgorithm"));
                break;
            case SVI:
                attrs.put(new BasicAttribute("pae-SVISslCertThumbprint"));
                attrs.put(new BasicAttribute("pae-SVISslCertThumbprintAlgorithm"));
                break;
            case SAML:
                attrs.put(new BasicAttribute("pae-SAMLSslCertThumbprint"));
                attrs.put(new BasicAttribute("pae-SAMLSslCertThumbprintAlgorithm"));
                break;
            case AVM:
                // AVM thumbprints are stored in the VC thumbprint attributes
                attrs.put(new BasicAttribute("pae-VCSslCertThumbprint"));
                attrs.put(new BasicAttribute("pae-VCSslCertThumbprintAlgorithm"));
                
                // remove AVM specific cached thumbprint
                removeThumbprint(hostname, port);
                break;
            }
            
            ldapContext.modifyAttributes(name, DirContext.REMOVE_ATTRIBUTE, attrs);
        } catch (NamingException e) {
            // Errors are logged and not rethrown, so callers cannot tell whether the LDAP removal
            // succeeded.
            log.warn("Unable to delete thumbprint for " + NetworkAddressUtil.buildSocketAddressString(hostname,
                    port));
            log.debug(e, e);
        } finally {
            Util.closeContext(ldapContext, true);
        }
    }
    
    private void checkCommonConfiguration()
            throws NamingException {
        LdapContext ldapContext = null;
        
        try {
            ldapContext = ldap.getLdapContext();
            // Reads only the single no-managed-certificate attribute from the common global entry.
            Attributes attrs = ldapContext.getAttributes(RDN_COMMON_GLOBAL_PROPERTIES,
                    new String[] {
                            SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField
                    });
            boolean newValue = Util.parseBooleanAttr(attrs, RDN_COMMON_GLOBAL_PROPERTIES,
                    SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField, false, false);
            
            // Logs only on an actual change, so repeated notifications for the entry produce no
            // log lines.
            if (thumbprintMatchingDisabled != newValue) {
                thumbprintMatchingDisabled = newValue;
                log.info("Thumbprint matching disabled=" + thumbprintMatchingDisabled);
            }
        } catch (NamingException e) {
            // Rethrown to the caller, which logs it. The finally block still closes the context.
            throw e;
        } finally {
            Util.closeContext(ldapContext, true);
        }
    }
    
    private void checkServerConfigurations()
            throws NamingException {
        LdapContext ldapContext = null;
        
        try {
            ldapContext = ldap.getLdapContext();
            SearchControls searchControls = new SearchControls();
            searchControls.setReturningAttributes(new String[] {
                    "pae-VCURL",
                    "pae-VCSslCertThumbprint",
                    "pae-VCSslCertThumbprintAlgorithm",
                    "pae-SVIURL",
                    "pae-SVISslCertThumbprint",
                    "pae-SVISslCertThumbprintAlgorithm",
                    "pae-SAMLMetadataUrl",
                    "pae-SAMLSslCertThumbprint",
                    "pae-SAMLSslCertThumbprintAlgorithm",
                    "pae-URL",
                    "pae-PortNumber"
            });
            searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            
            // The filter returns VirtualCenter, SAML authenticator and App Volumes Manager
            // entries. The type of each entry is then inferred from which URL attribute it
            // carries.
            NamingEnumeration<SearchResult> results = ldapContext.search(RDN_PROPERTIES,
                    "(|(objectClass=pae-VirtualCenter)(objectClass=pae-SAMLAuthenticator)(objectClass=pae-AppVolumesManager))",
                    searchControls);
            // Built fresh for each load, so entries removed from LDAP disappear once this map is
            // swapped in.
            Map<String, LdapThumbprint> thumbprintMap = new ConcurrentHashMap<>();
            
            while (results.hasMore()) {
                SearchResult result = results.next();
                String rdn = result.getName();
                
                String url = Util.processStringAttr(result,
                    "pae-VCURL", false);
                String avmURL = Util.processStringAttr(result, "pae-URL",
                    false);
                
                // The presence of pae-VCURL selects the VC branch. One such entry can add two
                // keys, its VC host and its SVI host, both pointing at the same rdn.
                if (url != null) {
                    // assume is VC
                    String tp = Util.processStringAttr(result,
                        "pae-VCSslCertThumbprint", false);
                    String alg = Util.processStringAttr(result,
                        "pae-VCSslCertThumbprintAlgorithm", false);
                    addToMap(thumbprintMap, rdn, LdapThumbprint.Type.VC, url, tp, alg);
                    
                    // SVI
                    url = Util.processStringAttr(result, "pae-SVIURL", false);
                    tp = Util.processStringAttr(result,
                        "pae-SVISslCertThumbprint", false);
                    alg = Util.processStringAttr(result,
                        "pae-SVISslCertThumbprintAlgorithm", false);
                    // An entry without an SVI URL adds nothing here, since createHostnamePortKey
                    // returns null for a blank URL.
                    addToMap(thumbprintMap, rdn, LdapThumbprint.Type.SVI, url, tp, alg);
                } else if (avmURL != null) {
                    // assume is AVM
                    int port = Util.processIntegerAttr(result.getAttributes(),
                        "pae-PortNumber");
                    // The host from pae-URL and the port from pae-PortNumber are combined into an
                    // https URL, so the key is derived the same way as for the other types.
                    url = NetworkAddressUtil.buildURIString("https", avmURL, port, null);
                    String tp = Util.processStringAttr(result,
                        "pae-VCSslCertThumbprint", false);
                    String alg = Util.processStringAttr(result,
                        "pae-VCSslCertThumbprintAlgorithm", false);
                    addToMap(thumbprintMap, rdn, LdapThumbprint.Type.AVM, url, tp, alg);
                } else {
                    // assume is SAML
                    url = Util.processStringAttr(result, "pae-SAMLMetadataUrl", true);
                    // An entry with none of the three URLs adds nothing to the map.
                    if (url != null) {
                        String tp = Util.processStringAttr(result,
                            "pae-SAMLSslCertThumbprint", false);
                        String alg = Util.processStringAttr(result,
                            "pae-SAMLSslCertThumbprintAlgorithm",
                            false);
                        addToMap(thumbprintMap, rdn, LdapThumbprint.Type.SAML, url, tp, alg);
                    }
                }
            }
            
            // A single assignment of the volatile field publishes the complete map. Readers see
            // either the old map or the new one, never one that is still being filled.
            thumbprints = thumbprintMap;
        } catch (NamingException e) {
            throw e;
        } finally {
            Util.closeContext(ldapContext, true);
        }
    }
    
    private void addToMap(Map<String, LdapThumbprint> thumbprintMap, String rdn,
            LdapThumbprint.Type type, String url, String tp, String alg) {
        // A null key or a null thumbprint marks the entry as incomplete or invalid, and it is
        // skipped without an error.
        String key = createHostnamePortKey(type, url);
        if (key != null) {
            LdapThumbprint newThumbprint = createThumbprint(type, rdn, tp, alg);
            if (newThumbprint != null) {
                // A later entry with the same host:port replaces the earlier one. The warning
                // below fires only when the replaced thumbprint is not equal to the new one.
                LdapThumbprint previous = thumbprintMap.put(key, newThumbprint);
                
                if (log.isDebugEnabled()) {
                    log.debug("Adding " + alg + " thumbprint for " + type + " server " + key
                            + " (" + rdn + ")");
                }
                
                if (previous != null && !previous.equals(newThumbprint)) {
                    log.warn("Multiple thumbprints specified for " + key);
                }
            }
        }
    }
    
    private String createHostnamePortKey(LdapThumbprint.Type type, String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        
        try {
            URL u = new URL(url);
            int port = u.getPort();
            // URL.getPort returns -1 when no port is written, and an https URL then takes 443 from
            // getDefaultPort. For example, an https URL to host h with no port yields the key
            // built from h and 443.
            if (port == -1) {
                port = u.getDefaultPort();
                // The port stays -1 for protocols with no default port, such as file URLs.
                if (port == -1) {
                    log.warn("Unable to determine port for " + type + " server at URL: " + url);
                    return null;
                }
            }

            String hostname = NetworkAddressUtil.getHostStringFromURL(u);
            if (StringUtils.isBlank(hostname)) {
                log.warn("Unable to determine hostname for " + type + " server at URL: " + url);
                return null;
            }
            
            return NetworkAddressUtil.buildSocketAddressString(hostname, port);
        } catch (MalformedURLException e) {
            // Bad data from LDAP is logged and ignored
            log.error("Invalid URL for " + type + " server: " + url);
            log.debug(e, e);
            return null;
        }
    }

    private LdapThumbprint createThumbprint(LdapThumbprint.Type type, String rdn, String thumbprint,
            String algorithm) {
        // The blank checks treat null, empty and whitespace-only strings alike.
        if (type == null || StringUtils.isBlank(rdn) || StringUtils.isBlank(thumbprint)
                || StringUtils.isBlank(algorithm)) {
            // All required
            return null;
        }
        
        try {
            // Enum.valueOf needs the exact constant name, case included. Any other string throws
            // IllegalArgumentException and the entry is skipped.
            Thumbprint.Algorithm thumbprintAlgorithm = Enum.valueOf(Thumbprint.Algorithm.class,
                    algorithm);
            return new LdapThumbprint(rdn, type, thumbprintAlgorithm, thumbprint);
        } catch (IllegalArgumentException e) {
            log.error("Invalid thumbprint algorithm for " + type + " server: " + rdn);
            log.debug(e, e);
            return null;
        }
    }

    public void addAVMCertificateThumbprintToMap(String rdn,
                                                 String url,
                                                 String tp,
                                                 String alg)
    {
        // Writes into the current live map, so the entry is visible at once. The next server
        // reload replaces the map and keeps the entry only if LDAP holds the same data.
        addToMap(thumbprints, rdn, LdapThumbprint.Type.AVM, url, tp, alg);
    }
    
    public void removeThumbprint(String hostName, int port){
    	String key = NetworkAddressUtil.buildSocketAddressString(hostName, port);
    	// The key is built the same way as in getTrustedThumbprint. An absent key makes this call
    	// a no-op.
    	if(thumbprints.containsKey(key)){
    		thumbprints.remove(key);
    	}
    }
}
