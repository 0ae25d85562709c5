/*
 * Finds domain controllers and Kerberos KDCs through DNS SRV queries, and host addresses through A
 * queries, using JNDI's DNS provider. Public lookups build the SRV name from SrvProtocol, split a
 * space-separated list of provider URLs and try each in order, returning the first answer; if
 * every provider fails, the result is a DnsException. When a site is given, a site-scoped query
 * narrows the domain-wide result, falling back to the full list if that query fails or finds
 * nothing. Each query opens and closes its own context, and no per-call state is kept in fields.
 */
package com.vmware.daas.cloneprep.ldap.dns;

import com.vmware.daas.cloneprep.common.util.ClassLoadingUtil;
import com.vmware.daas.cloneprep.ldap.LdapException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Implements the low level DNS SRV and A record lookups used in discovering the AD domain controllers
 * and KDCs. This is done using the pure Java (JNDI) DNS lookup.
 */
public class DnsLookup {
    private static final Logger logger = Logger.getLogger(DnsLookup.class);

    // Directory class which implements DNS name resolution.
    private static final String JNDI_DNS_CONTEXT_FACTORY = "com.sun.jndi.dns.DnsContextFactory";
    /**
     * Provider URL that names no server. getDnsProviderUrl also uses it in place of any empty or
     * null URL, including the empty entries that splitting on single spaces produces from doubled
     * spaces.
     */
    private static final String DEFAULT_DNS_PROVIDER_URL = "dns:";
    private static final String DNS_ATTR_SRV = "SRV";
    private static final String DNS_ATTR_A = "A";
    /**
     * Requesting only SRV (or, below, only A) keeps getAttributes from returning other record
     * types for the name.
     */
    private static final String[] SRV_ATTRIBUTE_IDS = {DNS_ATTR_SRV};
    private static final String[] A_ATTRIBUTE_IDS = {DNS_ATTR_A};

    /**
     * Shared instance returned by getInstance; instances hold no per-call state, so one instance
     * can serve every caller.
     */
    private static final DnsLookup INSTANCE = (DnsLookup) ClassLoadingUtil.createInstance(DnsLookup.class);

    /*
    SrvProtocol is the protocol in SRV DNS record
     */
    private enum SrvProtocol {
        /**
         * The dc part goes after the site segment. Domain corp.example.com gives
         * _ldap._tcp.dc._msdcs.corp.example.com and, with site Lab,
         * _ldap._tcp.Lab._sites.dc._msdcs.corp.example.com.
         */
        DOMAIN_CONTROLLER("_ldap._tcp", ".dc._msdcs"), // Lightweight Directory Access Protocol
        /**
         * Has no dc part, so the names are _kerberos._tcp.corp.example.com and, with site Lab,
         * _kerberos._tcp.Lab._sites.corp.example.com.
         */
        KDC("_kerberos._tcp"); // KDC (Key Distribution Center) is a service that issues Kerberos tickets

        private static final String SITE = "._sites";
        private static final String DOT = ".";

        private final String protocol;
        private final String dc;

        SrvProtocol(String protocol) {
            this(protocol, "");
        }

        SrvProtocol(String protocol, String dc) {
            this.protocol = protocol;
            this.dc = dc;
        }

        private String getSrvRecordName(String domainFqdn) {
            return protocol + dc + DOT + domainFqdn;
        }

        private String getSrvRecordName(String domainFqdn, String site) {
            return protocol + DOT + site + SITE + dc + DOT + domainFqdn;
        }

    }

    public static DnsLookup getInstance() {
        return INSTANCE;
    }

    /**
     * Uses the default provider and no site, so this returns the domain-wide list or throws.
     */
    public List<DnsSrvRecord> lookupDomainControllers(String domainFqdn) throws LdapException.DnsException {
        return lookupDomainControllers(domainFqdn, null, DEFAULT_DNS_PROVIDER_URL);
    }

    /**
     * Looks up the domain controllers of domainFqdn using the space separated DNS provider URLs,
     * trying each DNS provider in turn. If a site is given, the domain controllers of that site are
     * preferred; if none are found for it, all domain controllers are returned.
     * @throws LdapException.DnsException if none of the DNS providers could resolve the domain controllers.
     */
    public List<DnsSrvRecord> lookupDomainControllers(String domainFqdn,
                                                      String site,
                                                      String dnsProviderUrls)
            throws LdapException.DnsException {
        // The domain-wide lookup runs first and outside the try. If it fails on every provider,
        // the method throws even when a site is given, because the site query cannot stand in for
        // it.
        final String srvRecordName = SrvProtocol.DOMAIN_CONTROLLER.getSrvRecordName(domainFqdn);
        final List<DnsSrvRecord> allNonRodcDCs =
                lookupSrvRecords(srvRecordName, dnsProviderUrls.split(" "));
        if (StringUtils.isNotEmpty(site)) {
            List<DnsSrvRecord> allDCsForSite = null;
            try {
                // <SRV Record>.<site name>._sites.dc._msdcs.<domain>
                final String srvRecordNameForSite = SrvProtocol.DOMAIN_CONTROLLER.getSrvRecordName(domainFqdn, site);
                allDCsForSite = lookupSrvRecords(srvRecordNameForSite, dnsProviderUrls.split(" "));

                // retainAll compares by DnsSrvRecord.equals and keeps only site hosts also present
                // in the domain-wide answer. For example, site {dc1, dc3} and domain {dc1, dc2}
                // leave {dc1}.
                allDCsForSite.retainAll(allNonRodcDCs); // DC should be non-Rodc
            } catch (LdapException.DnsException ex) {
                logger.warn("DC lookup failed for site=" + site);
                if (logger.isDebugEnabled()) {
                    logger.debug("DC lookup failed for site=" + site, ex); // show the stack trace for diagnose
                }
            }

            // Both a failed site query (the list is still null) and an empty intersection fall
            // through to the domain-wide list.
            if (allDCsForSite != null && !allDCsForSite.isEmpty()) {
                return allDCsForSite;
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug("No DCs returned by dns lookup for site=" + site + ". Returning all non-Rodc's.");
                }
            }
        }
        return allNonRodcDCs;
    }

    /**
     * Same flow as lookupDomainControllers but with the KDC record names: a domain-wide query
     * first, then an optional site query intersected with it, falling back to the domain-wide
     * list.
     */
    public List<DnsSrvRecord> lookupKDCs(String domainFqdn,
                                         String site,
                                         String dnsProviderUrls)
            throws LdapException.DnsException {
        final String srvRecordName = SrvProtocol.KDC.getSrvRecordName(domainFqdn);
        final List<DnsSrvRecord> allNonRodcKDCs =
                lookupSrvRecords(srvRecordName, dnsProviderUrls.split(" "));

        if (StringUtils.isNotEmpty(site)) {
            List<DnsSrvRecord> allKDCsForSite = null;
            try {
                // <SRV Record>.<site name>._sites.<domain>
                final String srvRecordNameForSite = SrvProtocol.KDC.getSrvRecordName(domainFqdn, site);
                allKDCsForSite = lookupSrvRecords(srvRecordNameForSite, dnsProviderUrls.split(" "));

                allKDCsForSite.retainAll(allNonRodcKDCs); // DC should be non-Rodc
            } catch (LdapException.DnsException ex) {
                logger.warn("KDC lookup failed for site=" + site);
                if (logger.isDebugEnabled()) {
                    logger.debug("KDC lookup failed for site=" + site, ex); // show the stack trace for diagnose
                }
            }

            if (allKDCsForSite != null && !allKDCsForSite.isEmpty()) {
                return allKDCsForSite;
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug("No KDCs returned by dns lookup for site=" + site + ". Returning all non-Rodc's.");
                }
            }
        }
        return allNonRodcKDCs;
    }

    /**
     * Process string of dns servers for SRV record lookup for domainFqdnName;
     * retries another dns if the current one fails
     */
    private List<DnsSrvRecord> lookupSrvRecords(String srvKey, String[] dnsProviderUrls) throws LdapException.DnsException {
        // Tries providers in the given order and returns the first one that answers. For URLs A
        // then B, B is queried only if A throws.
        for (String dnsProviderUrl: dnsProviderUrls) {
            try {
                return lookupSrvRecords(srvKey, dnsProviderUrl.trim());
            } catch (LdapException.DnsException e) {
                logger.error("Unable to DNS lookup for " + srvKey + " using DNS server " +
                        dnsProviderUrl.trim());
                if (logger.isDebugEnabled()) {
                    logger.debug("Unable to DNS lookup for " + srvKey + " using DNS server " +
                            dnsProviderUrl.trim(), e);
                }
            }
        }
        // Reached only when every provider failed; the message lists all URLs as given, untrimmed.
        throw new LdapException.DnsException("Unable to DNS lookup for " + srvKey +
                " using DNS server(s) " + Arrays.deepToString(dnsProviderUrls));
    }

    private List<DnsSrvRecord> lookupSrvRecords(String srvKey, String dnsProviderUrl)
            throws LdapException.DnsException {
        final List<DnsSrvRecord> records = new ArrayList<>();
        final Hashtable<String, String> env = new Hashtable<>();
        final String dnsProvider = getDnsProviderUrl(dnsProviderUrl);
        env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_DNS_CONTEXT_FACTORY);
        env.put(Context.PROVIDER_URL, dnsProvider);
        if (logger.isDebugEnabled()) {
            logger.debug("DNS lookup for key [" + srvKey + "] using DNS provider [" + dnsProvider + "]");
        }

        DirContext context = null;
        NamingEnumeration<?> values = null;
        try {
            context = new InitialDirContext(env);
            // A name that exists but has no SRV data comes back without the attribute, so the null
            // check below turns that into a DnsException. JNDI errors, such as an unknown name,
            // become a DnsException through the catch.
            final Attributes recordAttributes = context.getAttributes(srvKey, SRV_ATTRIBUTE_IDS);
            final Attribute srvAttr = recordAttributes.get(DNS_ATTR_SRV);

            if (srvAttr == null) {
                throw new LdapException.DnsException("No SRV record for " + srvKey);
            }
            values = srvAttr.getAll();
            while (values.hasMore()) {
                /*
                Each SRV value inside DNS is of the form:
                 [priority] [weight] [port] [server's domain name]
                 */
                final Object value = values.next();
                // The whole value text (priority, weight, port and target) is handed to
                // DnsSrvRecord unparsed.
                String hostName = String.valueOf(value);

                records.add(new DnsSrvRecord(hostName));
            }
        } catch (NamingException e) {
            throw new LdapException.DnsException(e);
        } finally {
            closeNamingEnumeration(values);
            closeDirContext(context);
        }

        // Builds the summary of found records only when debug logging is on, so the string
        // concatenation costs nothing otherwise.
        if (logger.isDebugEnabled()) {
            final StringBuilder sb = new StringBuilder();
            for (DnsSrvRecord record : records) {
                sb.append("(" + record.toString() + ")");
            }
            logger.info("DNS lookup for key [" + srvKey + "] found: " + sb.toString());
        }
        return records;
    }
    /**
     * Resolve A records for hostName using the default dns provider
     * @param hostName to lookup
     * @return list of ip addresses
     * @throws LdapException.DnsException if the lookup fails
     */
    public List<String> lookupIPAddresses(String hostName) throws LdapException.DnsException {
        return lookupIPAddresses(hostName, DEFAULT_DNS_PROVIDER_URL);
    }

    /**
     * Splits on single spaces like the SRV lookups; the first provider that returns A records
     * wins.
     */
    public List<String> lookupIPAddresses(String hostName, String dnsProviderUrls) throws LdapException.DnsException {
        return lookupIPAddresses(hostName, dnsProviderUrls.split(" "));
    }

    private List<String> lookupIPAddresses(String hostName, String[] dnsProviderUrls) throws LdapException.DnsException {
        for (String dnsProviderUrl : dnsProviderUrls) {
            try {
                return lookupARecords(hostName, dnsProviderUrl.trim());
            } catch (LdapException.DnsException e) {
                // Each failure is logged without its cause and the loop moves on; the exception
                // after the loop does not list the providers.
                logger.error("Unable to DNS lookup for " + hostName + " using DNS server " +
                        dnsProviderUrl.trim());
            }
        }
        throw new LdapException.DnsException("Unable to DNS lookup for " + hostName);
    }


    private List<String> lookupARecords(String hostName, String dnsProviderUrl) throws LdapException.DnsException {
        final List<String> records = new ArrayList<>();
        final Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_DNS_CONTEXT_FACTORY);
        env.put(Context.PROVIDER_URL, getDnsProviderUrl(dnsProviderUrl));

        DirContext context = null;
        NamingEnumeration<?> values = null;
        try {
            context = new InitialDirContext(env);
            final Attributes recordAttributes = context.getAttributes(hostName, A_ATTRIBUTE_IDS);
            final Attribute srvAttr = recordAttributes.get(DNS_ATTR_A);

            if (srvAttr == null) {
                throw new LdapException.DnsException("No A record for " + hostName);
            }
            values = srvAttr.getAll();
            while (values.hasMore()) {
                final Object value = values.next();
                String ipAddress = String.valueOf(value);
                records.add(ipAddress);
            }
        } catch (NamingException e) {
            throw new LdapException.DnsException(e);
        } finally {
            closeNamingEnumeration(values);
            closeDirContext(context);
        }
        return records;
    }

    /**
     * Wraps a close failure as a DnsException, so callers deal with a single checked type.
     */
    private void closeNamingEnumeration(NamingEnumeration<?> namingEnumeration)
            throws LdapException.DnsException {
        if (namingEnumeration != null) {
            try {
                namingEnumeration.close();
            } catch (NamingException e) {
                throw new LdapException.DnsException(e);
            }
        }
    }

    /**
     * Catches any Exception, not just NamingException, and wraps it the same way.
     */
    private void closeDirContext(DirContext context) throws LdapException.DnsException{
        if (context != null) {
            try {
                context.close();
            } catch (Exception e) {
                throw new LdapException.DnsException(e);
            }
        }
    }

    private String getDnsProviderUrl(final String dnsProviderUrl) {
        return (StringUtils.isEmpty(dnsProviderUrl)) ? DEFAULT_DNS_PROVIDER_URL : dnsProviderUrl;
    }

    /**
     * Resolves through the JVM's InetAddress resolver rather than JNDI and returns the text form
     * of the single address getByName yields.
     */
    private String getHostAddress(final String hostName) throws LdapException.DnsException {
        try {
            return InetAddress.getByName(hostName).getHostAddress();
        } catch (UnknownHostException e) {
            throw new LdapException.DnsException("Unable to get ip for hostName " + hostName, e);
        }
    }
}
