/*
 * Resolves Active Directory locator SRV records (domain controllers, global catalog servers, KDCs)
 * and host A records through the JNDI DNS provider, and registers an instance with
 * DnsLookupFactory when the class is initialized. Public methods build a record name with
 * AdDnsQuery, split a space-separated provider URL string, and pass both to private helpers that
 * try each provider in order and return the first success. SRV queries get one retry per provider
 * with a doubling pause; A queries get one attempt per provider. Every attempt opens its own
 * InitialDirContext and closes it in finally, so calls share no connection state.
 */
package com.jaldetro.directory.dns;

import com.jaldetro.directory.exception.DnsException;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * configure and logStats keep no state, so the resolver settings handed to configure do not change
 * how these lookups behave.
 */
public class JndiDnsLookup implements AdDnsLookup {
    private static final Logger logger = LogManager.getLogger();

    private static final String JNDI_DNS_CONTEXT_FACTORY =
                                                        "com.sun.jndi.dns.DnsContextFactory";
    /**
     * A "dns:" URL with no host leaves the choice of name servers to the JNDI DNS provider's
     * platform configuration; getDnsProviderUrl also falls back to it for null or empty provider
     * strings.
     */
    private static final String DEFAULT_DNS_PROVIDER_URL = "dns:";
    private static final String DNS_ATTR_SRV = "SRV";
    private static final String DNS_ATTR_A = "A";

    /**
     * Passing these one-element id arrays to getAttributes limits each query to the single record
     * type being read.
     */
    private static final String[] SRV_ATTRIBUTE_IDS = { DNS_ATTR_SRV };
    private static final String[] A_ATTRIBUTE_IDS = { DNS_ATTR_A };

    /**
     * Milliseconds to pause after the first failed SRV attempt; the pause doubles after each
     * further failure.
     */
    private static final int SLEEP_INTERVAL = 10;
    /**
     * Number of extra SRV attempts per provider, so each provider gets two tries in total before
     * its failure is reported.
     */
    private static final int RETRY_COUNT = 1;

    public static final String SERVICE_NAME = "Jndi";

    static {
        // Runs once at class initialization; calling the empty registerService below only forces
        // this initialization, so registration never happens twice.
        DnsLookupFactory.registerService(new JndiDnsLookup());
    }

    public static void registerService() {
    }

    @Override
    public String getName() {
        return SERVICE_NAME;
    }

    @Override
    public void configure(final int timeoutSecs,
                          final int resolverTimeoutSecs,
                          final int resolverRetries,
                          final int maxCacheSize,
                          final int maxCacheTtlSecs,
                          final int maxNCacheTtlSecs,
                          final boolean disableEdns,
                          final boolean ignoreTruncated) {
    }

    @Override
    public void logStats() {}

    /* Lookup list of domain controllers for given domain using
     * DNS Domain Controller Locator protocol. Use default
     * DNS provider. Do not use site specific locator protocol.
     */
    @Override
    public SortedSet<DnsSrvRecord> lookupDomainControllers(String domainFqdn)
        throws DnsException {

        // A null site and the default provider are forwarded to the three-argument overload, which
        // does the real work.
        return lookupDomainControllers(domainFqdn, null, DEFAULT_DNS_PROVIDER_URL);
    }

    /* Lookup list of domain controllers for given domain and site using
     * DNS Domain Controller Locator protocol. Use default
     * DNS provider. Use site specific lookup records.
     */
    @Override
    public SortedSet<DnsSrvRecord> lookupDomainControllers(String domainFqdn,
                                                           String site)
        throws DnsException {

        return lookupDomainControllers(domainFqdn, site, DEFAULT_DNS_PROVIDER_URL);
    }

    /* Lookup list of domain controllers for given domain and site using
     * DNS Domain Controller Locator protocol with given dns providers.
     */
    @Override
    public SortedSet<DnsSrvRecord> lookupDomainControllers(final String domainFqdn,
                                                           final String site,
                                                           final String dnsProviderUrls)
        throws DnsException {

        String srvRecordName =
            AdDnsQuery.LDAP_DC.getSiteRecordName(domainFqdn, site);
        return lookupSrvRecords(srvRecordName,
                                domainFqdn,
                                dnsProviderUrls.split(" "));
    }

    /* Lookup list of global catalog servers for given domain using
     * DNS Global Catalog Locator protocol.
     */
    @Override
    public SortedSet<DnsSrvRecord> lookupGcServers(String domainFqdn)
        throws DnsException {

        return lookupGcServers(domainFqdn, null, DEFAULT_DNS_PROVIDER_URL);
    }

    /* Lookup list of global catalog servers for given domain and site using
     * DNS Global Catalog Locator protocol. Use site specific lookup records.
     */
    @Override
    public SortedSet<DnsSrvRecord> lookupGcServers(String domainFqdn,
                                                   String site)
        throws DnsException {

        return lookupGcServers(domainFqdn, site, DEFAULT_DNS_PROVIDER_URL);
    }

    /* Lookup list of global catalog servers for given domain and site
     * using DNS Global Catalog Locator protocol with given dns providers.
     */
    @Override
    public SortedSet<DnsSrvRecord> lookupGcServers(final String domainFqdn,
                                                   final String site,
                                                   final String dnsProviderUrls)
        throws DnsException {

        String srvRecordName =
            AdDnsQuery.LDAP_GC.getSiteRecordName(domainFqdn, site);
        return lookupSrvRecords(srvRecordName,
                                domainFqdn,
                                dnsProviderUrls.split(" "));
    }

    /* Lookup list of KDC (Key Distribution Center) servers for given domain and site
     * using DNS KDC Locator protocol with given dns providers.
     */
    @Override
    public SortedSet<DnsSrvRecord> lookupKDCs(final String domainFqdn,
                                              final String site,
                                              final String dnsProviderUrls)
        throws DnsException {

        String srvRecordName =
            AdDnsQuery.KDC.getSiteRecordName(domainFqdn, site);
        // KDC lookups have no default-provider overload here, so callers always supply site and
        // providers.
        return lookupSrvRecords(srvRecordName,
                                domainFqdn,
                                dnsProviderUrls.split(" "));
    }

    /* True if the active, non-loopback interfaces carry only IPv6
     * addresses (link-local addresses are ignored).
     */
    private boolean isIpv6Only() throws DnsException {
        // Both flags start false, so a host with no qualifying addresses at all is reported as not
        // IPv6-only.
        boolean hasIpv4 = false;
        boolean hasIpv6 = false;

        try {
            Enumeration<NetworkInterface> nicEnum = 
                NetworkInterface.getNetworkInterfaces();
            while (nicEnum.hasMoreElements()) {
                NetworkInterface ni = nicEnum.nextElement();
                // Loopback interfaces and interfaces that are down are skipped, so only usable
                // outward addresses decide the result.
                if (! ni.isLoopback() && ni.isUp()) {
                    Enumeration<InetAddress> addrEnum = ni.getInetAddresses();
                    while (addrEnum.hasMoreElements()) {
                        InetAddress ia = addrEnum.nextElement();
                        // Link-local addresses (169.254.x.x, fe80::) are ignored because a host
                        // can hold them without any routable address of that family.
                        if (ia.isLinkLocalAddress() == false) {
                            if (ia instanceof Inet4Address) {
                                hasIpv4 = true;
                            } else if (ia instanceof Inet6Address) {
                                hasIpv6 = true;
                            }
                        }
                        // Once both families are seen the answer is fixed as false, so scanning
                        // stops early at both loop levels.
                        if (hasIpv4 && hasIpv6) {
                            break;
                        }
                    }
                    if (hasIpv4 && hasIpv6) {
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            // Interface enumeration failure aborts the whole SRV lookup rather than one provider,
            // since this runs before the provider loop.
            throw new DnsException(
                "DNS lookup failure: Network interface query failed", e);
        }
        return !hasIpv4 && hasIpv6;
    }

    private boolean isDefaultDnsProvider(String provider) {
        provider = provider.trim();
        return provider.compareToIgnoreCase(DEFAULT_DNS_PROVIDER_URL) == 0 ||
               provider.compareToIgnoreCase(DEFAULT_DNS_PROVIDER_URL + "//") == 0;
    }

    private SortedSet<DnsSrvRecord> lookupSrvRecords(String srvRecordName,
                                                          String domainFqdn,
                                                          String[] dnsProviderUrls)
        throws DnsException {

        List<String> providers = null;

        // The rewrite applies only when exactly one provider was given and it is the default; the
        // length test runs first, so multi-provider calls never query network interfaces.
        if (dnsProviderUrls.length == 1 && isIpv6Only() &&
            isDefaultDnsProvider(dnsProviderUrls[0])) {
            // IPv6 only network with default DNS provider:
            // use the domain name as the DNS server.

            StringBuilder sb = new StringBuilder(DEFAULT_DNS_PROVIDER_URL);

            sb.append("//");
            sb.append(domainFqdn);

            providers = new ArrayList<String>();
            providers.add(sb.toString());
        } else {
            // The fixed-size list view is only iterated, never modified.
            providers = Arrays.asList(dnsProviderUrls);
        }

        for (String dnsProviderUrl : providers) {
            try {
                // The first provider that returns without exception wins and later providers are
                // never queried; a DnsException moves on to the next one.
                return lookupSrvRecords(srvRecordName, dnsProviderUrl.trim());
            } catch (DnsException e) {
                logger.error(
                        "DNS {} record lookup failed for host: {}, provider: {}",
                        DNS_ATTR_SRV, srvRecordName, dnsProviderUrl.trim());
                // The cause of each provider failure appears only at debug level.
                logger.debug("Exception details:", e);
            }
        }
        
        // Reached only when every provider failed; the exception lists all tried providers but
        // carries no cause.
        StringBuffer msg =  new StringBuffer("DNS ").append(DNS_ATTR_SRV)
                                    .append(" record lookup failed for host: ")
                                    .append(srvRecordName).append(", provider(s): ")
                                    .append(providers.toString());
        throw new DnsException(msg.toString());
    }

    private SortedSet<DnsSrvRecord> lookupSrvRecords(String srvRecordName,
                                                          String dnsProviderUrl)
        throws DnsException {

        // TreeSet orders records by DnsSrvRecord's own comparison, and values that compare equal
        // are kept once.
        SortedSet<DnsSrvRecord> records = new TreeSet<DnsSrvRecord>();
        Hashtable<String, String> env = new Hashtable<String, String>();

        String dnsProvider = getDnsProviderUrl(dnsProviderUrl);

        env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_DNS_CONTEXT_FACTORY);
        env.put(Context.PROVIDER_URL, dnsProvider);

        logger.debug("Performing DNS {} record lookup for host: {}, provider: {}",
                     DNS_ATTR_SRV, srvRecordName, dnsProvider);

        int sleepInterval = SLEEP_INTERVAL;
        int retryCount = RETRY_COUNT;

        do {
            NamingEnumeration<?> values = null;
            DirContext context = null;
            try {
                // A fresh context per attempt means a retry never reuses a context from a failed
                // attempt.
                context = new InitialDirContext(env);

                // Note getAttributes() takes recordname relative to your domain
                Attributes recordAttributes =
                    context.getAttributes(srvRecordName, SRV_ATTRIBUTE_IDS);
                Attribute srvAttr = recordAttributes.get(DNS_ATTR_SRV);
                // A missing SRV attribute throws DnsException, which the NamingException handler
                // does not catch, so it leaves the loop at once without a retry.
                if (srvAttr == null) {
                    StringBuffer msg = new StringBuffer("No ").append(DNS_ATTR_SRV)
                                            .append(" record for host: ").append(srvRecordName);
                    throw new DnsException(msg.toString());
                }
                values = srvAttr.getAll();
                while (values.hasMore()) {
                    Object value = values.next();
                    // Each value's text form goes to DnsSrvRecord unchanged.
                    String hostName = String.valueOf(value);
                    records.add(new DnsSrvRecord(hostName));
                }
                // Success skips the pause and the retry decrement.
                break;
            } catch (NamingException e) {
                // With RETRY_COUNT 1: the first failure sees 1, logs at info and retries; the
                // second sees 0, logs at error and throws.
                if (retryCount <= 0) {
                    logger.error(
                            "DNS {} record lookup failed for host: {}, provider: {}",
                            DNS_ATTR_SRV, srvRecordName, dnsProviderUrl.trim(),
                            e);
                    throw new DnsException(e);
                } else {
                    logger.info(
                            "DNS {} record lookup failed for host: {}, provider: {}. Will try {} more times",
                            DNS_ATTR_SRV, srvRecordName, dnsProviderUrl.trim(),
                            retryCount);
                }
            } finally {
                // Cleanup runs before the pause, so nothing stays open while waiting; a
                // DnsException from closing escapes the loop and is not retried.
                closeNamingEnumeration(values);
                closeDirContext(context);
            }
            try {
                // The first pause is 10 ms; a third attempt, if RETRY_COUNT were raised, would
                // wait 20 ms.
                Thread.sleep(sleepInterval);
            }
            catch (InterruptedException e) {
                // An interrupt is logged and the interrupt flag restored; the next attempt still runs.
                logger.error("DNS {} record lookup thread interrupted",
                             DNS_ATTR_SRV, e);
                Thread.currentThread().interrupt();
            }
            sleepInterval *= 2;
        } while (--retryCount >= 0);

        // The record listing is built only when debug logging is enabled, to avoid string work
        // otherwise.
        if (logger.isDebugEnabled()) {
            StringBuilder sb = new StringBuilder();
            for (DnsSrvRecord record : records) {
                sb.append("(" + record.toString() + ")");
            }
            logger.debug("DNS {} record lookup for host: {} found: {}",
                    DNS_ATTR_SRV, srvRecordName, sb.toString());
        }
        return records;
    }

    /**
     * Converts address strings to InetAddress; a null or empty list gives an empty array.
     */
    private InetAddress[] toInetAddressArray(List<String> addresses) {
        List<InetAddress> inetAddresses = new ArrayList<InetAddress>();
        if (!CollectionUtils.isEmpty(addresses)) {
            for (String address : addresses) {
                try {
                    inetAddresses.add(InetAddress.getByName(address));
                } catch (UnknownHostException e) {
                    logger.warn("toInetAddressArray, caught UnknownHostException for address={}. {}",
                                address, e.getMessage());
                    if (logger.isDebugEnabled()) {
                        logger.debug("Exception details:", e);
                    }
                }
            }
        }
        return inetAddresses.toArray(new InetAddress[inetAddresses.size()]);
    }

    /* Lookup IP addresses of global catalog servers for given domain using
     * DNS Global Catalog Locator protocol.
     */
    @Override
    public List<String> lookupGcIPAddresses(String forestRootDns)
        throws DnsException {

        // Global catalog A lookups always use the default provider; there is no overload taking
        // provider URLs.
        String aRecordName = AdDnsQuery.GC.getRecordName(forestRootDns);
        return lookupIPAddresses(aRecordName, DEFAULT_DNS_PROVIDER_URL);
    }

    /* Lookup InetAddresses of global catalog servers for given domain using
     * DNS Global Catalog Locator protocol.
     */
    @Override
    public InetAddress[] lookupGcInetAddresses(String forestRootDns)
        throws DnsException {

        String aRecordName = AdDnsQuery.GC.getRecordName(forestRootDns);
        List<String> ipAddresses =
            lookupIPAddresses(aRecordName, DEFAULT_DNS_PROVIDER_URL);
        // Strings from the A lookup become InetAddress objects here, and any that fail to convert
        // are left out.
        return toInetAddressArray(ipAddresses);
    }

    /* Lookup IP addresses associated with given host using default dns provider. */
    @Override
    public List<String> lookupIPAddresses(String hostName) throws DnsException {

        return lookupIPAddresses(hostName, DEFAULT_DNS_PROVIDER_URL);
    }

    /* Lookup InetAddress associated with given host using default dns provider. */
    @Override
    public InetAddress[] lookupInetAddresses(String hostName) throws DnsException {

        List<String> ipAddresses = lookupIPAddresses(hostName,
                DEFAULT_DNS_PROVIDER_URL);
        return toInetAddressArray(ipAddresses);
    }

    /* Lookup IP addresses associated with given host using given DNS providers */
    @Override
    public List<String> lookupIPAddresses(String hostName, String dnsProviderUrls)
        throws DnsException {

        // The same single-space split rules as the SRV lookups apply.
        return lookupIPAddresses(hostName, dnsProviderUrls.split(" "));
    }

    private List<String> lookupIPAddresses(String hostName, String[] dnsProviderUrls)
        throws DnsException {

        // Unlike SRV lookups there is no per-provider retry: each provider gets one attempt and
        // the first success is returned.
        for (String dnsProviderUrl : dnsProviderUrls) {
            try {
                return lookupARecords(hostName, dnsProviderUrl.trim());
            } catch (DnsException e) {
                // The exception itself is not logged here, only host and provider.
                logger.error("DNS lookup failed for host: {}, provider: {}",
                             hostName, dnsProviderUrl.trim());
            }
        }
        // Reached when every provider failed; the message names only the host.
        StringBuffer msg =  new StringBuffer("DNS lookup failed for host: ")
                                    .append(hostName);
        throw new DnsException(msg.toString());
    }

    private List<String> lookupARecords(String hostName, String dnsProviderUrl)
        throws DnsException {

        List<String> records = new ArrayList<String>();
        Hashtable<String, String> env = new Hashtable<String, String>();
        NamingEnumeration<?> values = null;
        DirContext context = null;

        env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_DNS_CONTEXT_FACTORY);
        // An empty provider entry, such as one from a doubled space, falls back to "dns:".
        env.put(Context.PROVIDER_URL, getDnsProviderUrl(dnsProviderUrl));

        try {
            context = new InitialDirContext(env);

            // Note getAttributes() takes recordname relative to your domain
            Attributes recordAttributes =
                context.getAttributes(hostName, A_ATTRIBUTE_IDS);
            Attribute srvAttr = recordAttributes.get(DNS_ATTR_A);
            // A missing A attribute throws DnsException from inside the try, which bypasses the
            // NamingException handler but still passes through finally.
            if (srvAttr == null) {
                StringBuffer msg = new StringBuffer("No ").append(DNS_ATTR_A)
                                        .append(" record for host: ").append(hostName);
                throw new DnsException(msg.toString());
            }
            values = srvAttr.getAll();

            // Each A value is added as its string form, in the order the provider returned them,
            // duplicates included.
            while (values.hasMore()) {
                Object value = values.next();
                String ipAddress = String.valueOf(value);
                records.add(ipAddress);
            }
        } catch (NamingException e) {
            throw new DnsException(e);
        } finally {
            closeNamingEnumeration(values);
            closeDirContext(context);
        }
        return records;
    }

    /**
     * Null-tolerant so finally blocks can call it before anything was opened. Because it runs in
     * finally, a close failure replaces any exception already in flight or a pending successful
     * return.
     */
    private void closeNamingEnumeration(NamingEnumeration<?> namingEnumeration)
        throws DnsException {

        if (namingEnumeration != null) {
            try {
                namingEnumeration.close();
            } catch (NamingException e) {
                throw new DnsException(e);
            }
        }
    }

    private void closeDirContext(DirContext context)
        throws DnsException {

        if (context != null) {
            try {
                context.close();
            } catch (Exception e) {
                throw new DnsException(e);
            }
        }
    }

    private String getDnsProviderUrl(String dnsProviderUrl) {

        // Only null or "" map to the default; callers trim first, so whitespace-only entries also
        // land here.
        return StringUtils.isEmpty(dnsProviderUrl) ?
            DEFAULT_DNS_PROVIDER_URL : dnsProviderUrl;
    }
}
