package com.vmware.openstack.activedirectory;

import com.vmware.openstack.apitypes.IdPValidatorSpec.QueryScope;
import com.vmware.openstack.ssl.ValidatorTrustManager;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;

import org.apache.log4j.Logger;

/**
 * Active Directory helper to automate common tasks.
 * 
 */
public class ActiveDirectoryUtils {

    /**
     * Action to take per search result.
     */
    public interface SearchResultAction {

        void startDomain(String domainName);

        /**
         * Processes the given search result.
         */
        void onSearchResult(SearchResult result)
                throws Exception;
    }

    /**
     * Performs an action in the given AD context.
     */
    public interface AdQuery {

        /**
         * Execute an action in the given AD context instance.
         */
        void execute(ActiveDirectoryContext ctx, String userName, String password)
                throws NamingException;
    }

    // SRV records that describe domain controllers.
    private final static List<String> CANDIDATES = Arrays.asList("_ldap._tcp.", "_gc._tcp.");

    // Logger.
    private static final Logger logger = Logger.getLogger(ActiveDirectoryUtils.class);

    /**
     * Creates a DNS lookup context.
     * 
     * @return context instance
     */
    public static DirContext createDNSLookupContext() throws NamingException {

        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.dns.DnsContextFactory");
        env.put(Context.PROVIDER_URL, "dns:");
        return new InitialDirContext(env);
    }

    /**
     * Converts a domain name to DC.
     * 
     * @param domainName
     *            the domain name
     * @return DC-based name
     */
    public static String domainNameToDC(String domainName) {

        StringBuilder buf = new StringBuilder();
        for (String token : domainName.split("\\.")) {
            if (token.length() == 0) {
                continue;
            }

            if (buf.length() > 0) {
                buf.append(",");
            }
            buf.append("DC=").append(token);
        }
        return (buf.toString());
    }

    /**
     * Validates that a name is a domain name.
     * 
     * @param ictx
     *            the directory context
     * @param domainName
     *            the domain name
     * @throws NamingException
     *             if the domain name is invalid
     */
    public static void validateDomainName(DirContext ictx, String domainName)
            throws NamingException {

        domainName = domainName + ".";

        // Look up the NS record.
        Attributes attributes = ictx.getAttributes(domainName, new String[] {
            "NS"
        });
        Attribute ns = attributes.get("NS");
        if (ns != null) {

            // Validate A record.
            attributes = ictx.getAttributes(domainName, new String[] {
                "A"
            });
            Attribute a = attributes.get("A");
            if (a == null) {
                throw new NamingException("The specific domain name " + domainName
                        + " does not look like a valid domain name.");
            }
        }
    }

    /**
     * Holder for a domain controller with the corresponding priority.
     */
    private static class PrioritizedDomainController implements Comparable<PrioritizedDomainController> {

        // Host.
        private String host;

        // Port.
        private int port;

        // Priority.
        private int priority;

        /**
         * Creates instance.
         * 
         * @param host
         * @param port
         * @param priority
         */
        public PrioritizedDomainController(String host, int port, int priority) {
            this.host = host;
            this.port = port;
            this.priority = priority;
        }

        /**
         * To a socket address without DNS resolution.
         * 
         * @return the unresolved socket address
         */
        public InetSocketAddress toAddress() {
            return InetSocketAddress.createUnresolved(host, port);
        }

        @Override
        public int compareTo(PrioritizedDomainController o) {
            return priority - o.priority;
        }
    }

    /**
     * Gets domain controllers from the domain name.
     * 
     * @param ictx
     *            the directory context
     * @param forceLDAPS
     *            the LDAPS flag
     * @param domainName
     *            the domain name
     * @param site
     *            the site name
     * @param useGlobalCatalog
     *            a flag indicating if the global catalog is to be used
     * @return a list of controllers
     * @throws NamingException
     *             if failed to perform DNS queries
     */
    public static List<DomainController> getDomainControllersFromDomainName(DirContext ictx, boolean forceLDAPS, String domainName,
            String site, boolean useGlobalCatalog)
                    throws NamingException {

        List<DomainController> domainControllers = new ArrayList<DomainController>();

        // Keep last failure.
        NamingException lastFailure = null;

        List<PrioritizedDomainController> prioritized = new ArrayList<PrioritizedDomainController>();
        for (String candidate : CANDIDATES) {

            String ldapServer = candidate + (site != null ? site + "._sites." : "") + domainName;

            try {

                // Query SRV records.
                Attributes attributes = ictx.getAttributes(ldapServer, new String[] {
                    "SRV"
                });

                // Get all servers.
                Attribute attr = attributes.get("SRV");
                if (attr != null) {

                    NamingEnumeration enumeration = attr.getAll();

                    while (enumeration.hasMore()) {
                        String record = enumeration.next().toString();
                        prioritized.add(parseSRVRecord(record, forceLDAPS));
                    }

                    Collections.sort(prioritized);
                }

                // Find if the controller is already in the list.
                for (PrioritizedDomainController pdc : prioritized) {
                    boolean found = false;
                    for (DomainController dc : domainControllers) {
                        if (dc.getHostName().equalsIgnoreCase(pdc.toAddress().getHostName())) {

                            // Add port to the existing controller.
                            dc.addPort(pdc.port);
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        DomainController dc = new DomainController();
                        dc.setHostName(pdc.host);
                        dc.addPort(pdc.port);
                        dc.setUseGlobalCatalog(useGlobalCatalog);
                        domainControllers.add(dc);
                    }
                }

            } catch (NamingException e) {

                // Keep last failure.
                lastFailure = e;

            } catch (NumberFormatException x) {

                // Malformed SRV data, reported as the JDK IPv6 bug.
                lastFailure = (NamingException) new NamingException("JDK IPv6 bug encountered").initCause(x);
            }
        }

        if (domainControllers.isEmpty()) {

            NamingException ex = new NamingException("No SRV record found for the domain.");
            if (lastFailure != null) {
                ex.initCause(lastFailure);
            }
            throw ex;
        }

        return domainControllers;
    }

    /**
     * Parses the SRV record.
     */
    private final static PrioritizedDomainController parseSRVRecord(String record, boolean forceLDAPS) {

        String[] fields = record.split(" ");

        // Host name.
        String hostName = fields[3];
        if (hostName.endsWith(".")) {
            hostName = hostName.substring(0, hostName.length() - 1);
        }

        // Port.
        int port = Integer.parseInt(fields[2]);
        if (forceLDAPS) {
            port = DomainController.LDAPS_PORT_MAPPINGS.get(port);
        }

        // Priority.
        int priority = Integer.parseInt(fields[0]);

        return new PrioritizedDomainController(hostName, port, priority);
    }

    /**
     * Performs a paged search in given domain controller.
     * 
     * @param ctx
     *            the DC to run query against
     * @param domainNames
     *            domain names to process
     * @param username
     *            the user name
     * @param password
     *            the password
     * @param searchScope
     *            the search scope
     * @param baseDNPrefix
     *            the base DN prefix
     * @param filter
     *            the filter
     * @param action
     *            the action to execute on each search result
     * @return total result count
     * @throws Exception
     *             if failed to search in AD
     */
    public final static int performPagedSearch(ActiveDirectoryContext ctx, String[] domainNames, String username, String password,
            QueryScope searchScope, String baseDNPrefix, String filter, SearchResultAction action)
                    throws Exception {

        SearchControls ctls = new SearchControls();
        ctls.setSearchScope(searchScope.getSearchScope());

        int pageSize = 20;
        byte[] cookie = null;
        int total = 0;

        ActiveDirectoryContext adContext = null;

        try {

            // Use domain-specific controller to connect.
            adContext = ctx.getDomainSpecificContext();
            adContext.bind(username, password, ctx.isForceLDAPS());

            for (String domainName : domainNames) {

                action.startDomain(domainName);

                LdapContext ldapContext = adContext.getLdapContext();
                ldapContext.setRequestControls(new Control[] {
                    new PagedResultsControl(pageSize, true)
                });

                do {
                    // Build the search base for the domain.
                    String baseDN = domainNameToDC(domainName);
                    String sitesDN = baseDNPrefix + baseDN;

                    // Search.
                    NamingEnumeration<SearchResult> namingEnum = adContext.getLdapContext()
                            .search(sitesDN, filter, ctls);

                    // Iterate.
                    while (namingEnum != null && namingEnum.hasMore()) {

                        SearchResult result = namingEnum.next();
                        action.onSearchResult(result);
                    }

                    Control[] controls = ldapContext.getResponseControls();
                    if (controls != null) {
                        for (int i = 0; i < controls.length; i++) {
                            if (controls[i] instanceof PagedResultsResponseControl) {
                                PagedResultsResponseControl prrc = (PagedResultsResponseControl) controls[i];
                                total = prrc.getResultSize();
                                cookie = prrc.getCookie();
                            }
                        }
                    }

                    ldapContext.setRequestControls(new Control[] {
                        new PagedResultsControl(pageSize, cookie, true)
                    });

                } while (cookie != null);
            }

        } finally {

            // Cleanup.
            if (adContext != null) {
                try {
                    adContext.release();
                } catch (NamingException ignored) {
                }
            }
        }

        return total;
    }

    /**
     * Determines subnets for the given domain name.
     * 
     * @param ctx
     *            the AD context
     * @param domainNames
     *            the domain names
     * @param username
     *            the user name
     * @param password
     *            the password
     * @return subnet list
     * @throws Exception
     *             if failed to query DC
     */
    public final static List<Map<String, List<String>>> getDomainSubnets(ActiveDirectoryContext ctx, String[] domainNames,
            String username, String password) throws Exception {

        // Per-domain maps of site names to subnets.
        final List<Map<String, List<String>>> subnets = new ArrayList<Map<String, List<String>>>();

        performPagedSearch(ctx, domainNames, username, password, QueryScope.sub, "CN=Sites,CN=Configuration,",
                "(objectclass=subnet)", new SearchResultAction() {

                    Map<String, List<String>> siteMapping;

                    @Override
                    public void startDomain(String domainName) {
                        siteMapping = new HashMap<String, List<String>>();
                        subnets.add(siteMapping);
                    }

                    @Override
                    public void onSearchResult(SearchResult result)
                            throws Exception {
                        Attributes attrs = result.getAttributes();
                        if (attrs.get("siteObject") == null) {
                            return;
                        }
                        String site = String.valueOf(attrs.get("siteObject").get());
                        String siteName = site.split(",")[0].substring("CN=".length());

                        List<String> siteSubnets = siteMapping.get(siteName);
                        if (siteSubnets == null) {
                            siteSubnets = new ArrayList<String>();
                            siteMapping.put(siteName, siteSubnets);
                        }

                        String subnet = String.valueOf(attrs.get("cn").get());
                        siteSubnets.add(subnet);
                    }
                });

        return subnets;
    }

    /**
     * Determines, based on a list of subnets and their corresponding site
     * names, where the specified set of IP addresses reside.
     * 
     * @param ctx
     *            the AD context
     * @param addresses
     *            IP address in dotted format
     * @param domainNames
     *            domain names
     * @param username
     *            the user name
     * @param password
     *            the password
     * @return a map of IP addresses to sites
     * @throws Exception
     *             if failed to run query
     */
    public final static Map<String, String> determineAddressSite(ActiveDirectoryContext ctx, String[] addresses,
            String[] domainNames, String username, String password)
                    throws Exception {

        // Address to subnet mapping.
        Map<String, List<String>> matches = new HashMap<String, List<String>>();

        // Fetch subnets.
        List<Map<String, List<String>>> sites = getDomainSubnets(ctx, domainNames, username, password);

        for (Map<String, List<String>> siteMapping : sites) {
            for (Entry<String, List<String>> entry : siteMapping.entrySet()) {
                for (String subnet : entry.getValue()) {

                    // Compare with each address.
                    String[] parts = subnet.split("/");
                    int netAddr = addressToInt(parts[0]);
                    int prefix = Integer.parseInt(parts[1]);
                    // A shift by 32 is a shift by 0 in Java, so a full prefix is handled apart.
                    int subnetMask = prefix >= 32 ? -1 : ~(-1 >>> prefix);

                    for (String address : addresses) {
                        int addr = addressToInt(address);
                        if ((addr & subnetMask) == netAddr) {

                            // This address matches.
                            List<String> subnets = matches.get(address);
                            if (subnets == null) {
                                subnets = new ArrayList<String>();
                                matches.put(address, subnets);
                            }
                            subnets.add(subnet);
                        }
                    }
                }
            }
        }

        // For each match, pick the best subnet by sorting a list of subnets.
        for (Entry<String, List<String>> entry : matches.entrySet()) {

            // Sort.
            Collections.sort(entry.getValue(), new Comparator<String>() {

                @Override
                public int compare(String o1, String o2) {
                    int mask1 = Integer.parseInt(o1.split("/")[1]);
                    int mask2 = Integer.parseInt(o2.split("/")[1]);
                    return mask2 - mask1;
                }
            });
        }

        // Now, map addresses to sites.
        Map<String, String> result = new HashMap<String, String>();
        for (Map<String, List<String>> siteMapping : sites) {
            for (Entry<String, List<String>> mappingEntry : siteMapping.entrySet()) {
                for (Entry<String, List<String>> matchEntry : matches.entrySet()) {
                    String bestMatch = matchEntry.getValue().get(0);
                    if (mappingEntry.getValue().contains(bestMatch)) {
                        result.put(matchEntry.getKey(), mappingEntry.getKey());
                    }
                }
            }
        }

        return result;
    }

    /**
     * Converts an IP address to integer;
     * 
     * @throws UnknownHostException
     */
    private static final int addressToInt(String addr)
            throws UnknownHostException {
        int result = 0;
        InetAddress address = InetAddress.getByName(addr);
        for (byte b : address.getAddress()) {
            result = (result << 8) | (b & 0xFF);
        }
        return result;
    }

    /**
     * Gets domain name from the given domain controller.
     * 
     * @param dc
     *            the DC
     * @param principalName
     *            the principal name
     * @param password
     *            the password
     * @param forceLDAPS
     *            the LDAPS flag
     * @return the domain name
     * @throws NamingException
     */
    public final static String getDomainNameFromServer(DomainController dc, String principalName, String password, boolean forceLDAPS)
            throws NamingException {

        ActiveDirectoryContext ctx = new ActiveDirectoryContext(dc);
        try {

            ctx.bind(principalName, password, forceLDAPS);
            LdapContext ldapContext = ctx.getLdapContext();

            ldapContext.addToEnvironment(Context.REFERRAL, "follow");

            // Query the server.
            String base = "", filter = "(objectclass=*)";
            SearchControls controls = new SearchControls();
            controls.setSearchScope(SearchControls.OBJECT_SCOPE);

            NamingEnumeration<SearchResult> resultEnum = ldapContext.search(base, filter, controls);
            if (resultEnum.hasMoreElements()) {

                SearchResult sr = resultEnum.next();
                Attributes attrs = sr.getAttributes();
                if (attrs == null) {
                    return null;
                }

                Attribute attr = attrs.get("rootDomainNamingContext");
                if (attr == null) {
                    return null;
                }

                // Found root DN context.
                String rootDN = String.valueOf(attr.get());
                List<String> dns = Arrays.asList(rootDN.split(","));

                StringBuilder sb = new StringBuilder();
                for (String part : dns) {
                    sb.append(part.substring(3)).append(".");
                }
                if (sb.length() > 0) {
                    sb.setLength(sb.length() - 1);
                }

                return sb.toString();
            }

            // Nothing matched.
            return null;

        } finally {

            try {
                ctx.release();
            } catch (NamingException ignored) {
            }
        }
    }

    /**
     * Gets root certificates for a list of domain names.
     * 
     * @param ctx
     *            the AD context
     * @param domainNames
     *            the domain names
     * @param username
     *            the user name
     * @param password
     *            the password
     * @return a list of certificates
     * @throws Exception
     *             if failed to run query
     */
    public final static List<X509Certificate> getRootCertificates(ActiveDirectoryContext ctx, String[] domainNames, String username,
            String password)
                    throws Exception {

        // List of discovered certificates.
        final List<X509Certificate> certs = new ArrayList<X509Certificate>();

        performPagedSearch(ctx, domainNames, username, password, QueryScope.sub,
                "cn=Certification Authorities,cn=Public Key Services,CN=Services,CN=Configuration,", "(cacertificate=*)",
                new SearchResultAction() {

                    @Override
                    public void startDomain(String domainName) {
                    }

                    @Override
                    public void onSearchResult(SearchResult result) throws Exception {

                        Attributes attrs = result.getAttributes();
                        byte[] bytes = (byte[]) attrs.get("caCertificate").get();
                        CertificateFactory cf = CertificateFactory.getInstance("X.509");
                        certs.add((X509Certificate) cf.generateCertificate(new ByteArrayInputStream(bytes)));
                    }
                });

        return certs;
    }

    /**
     * Performs a query while temporarily trusting the given certificate for the controller's address.
     * 
     * @param domainController
     *            the domain controller
     * @param cert
     *            the certificate to trust
     * @param username
     *            the user name
     * @param password
     *            the password
     * @param forceLDAPs
     * 		      forced LDAPS flag
     * @param query
     *            the query to execute
     * @throws NamingException
     *             if failed to bind or run the query
     */
    public final static void performInsecureQuery(DomainController domainController, X509Certificate cert, String username,
            String password, boolean forceLDAPs, AdQuery query)
                    throws NamingException {

        // Address of the controller.
        InetSocketAddress dcAddress = domainController.getLDAPSocketAddress(true);

        ActiveDirectoryContext adContext = null;

        try {

            // If we have a certificate, prime the trust manager cache.
            if (cert != null) {
                ValidatorTrustManager.getInstance().add(dcAddress, cert);
            }

            // Create a context and bind.
            adContext = new ActiveDirectoryContext(domainController);
            adContext.bind(username, password, forceLDAPs);

            // Run the query.
            query.execute(adContext, username, password);

        } finally {

            // Release the context.
            if (adContext != null) {
                try {
                    adContext.release();
                } catch (NamingException ignored) {
                }
            }

            // Purge certificate from the trust manager.
            if (cert != null) {
                ValidatorTrustManager.getInstance().remove(dcAddress);
            }
        }
    }
}
