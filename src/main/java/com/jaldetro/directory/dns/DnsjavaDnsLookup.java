/*
 * Implements AdDnsLookup with the dnsjava library: each public lookup builds an Active Directory
 * record name through AdDnsQuery, splits the provider string on spaces and hands both to one of
 * two private workers, lookupSrvRecords or the array form of lookupIPAddresses. Each worker builds
 * a fresh ExtendedResolver from the fields set by configure, runs a dnsjava Lookup and turns
 * failed or empty answers into DnsException. One instance registers itself with DnsLookupFactory
 * when the class is initialized, and configure also tunes dnsjava's default cache for class IN,
 * which Lookups share across the process.
 */
package com.jaldetro.directory.dns;

import com.jaldetro.directory.exception.DnsException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.Cache;
import org.xbill.DNS.DClass;
import org.xbill.DNS.ExtendedResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.Resolver;
import org.xbill.DNS.SRVRecord;
import org.xbill.DNS.Type;

public class DnsjavaDnsLookup implements AdDnsLookup {

   private static final Logger logger = LogManager.getLogger();

   private static final String DEFAULT_DNS_PROVIDER_URL = "dns:";

   public static final String SERVICE_NAME = "dnsjava";

   private int timeoutSecs;   // overall query timeout
   private int resolverTimeoutSecs;  // per-resolver timeout
   private int resolverRetries;
   /**
    * The three cache limits are pushed into dnsjava's default cache by configure; here they serve
    * only to detect changes and to appear in toString.
    */
   private int maxCacheSize;
   private int maxCacheTtlSecs;
   private int maxNCacheTtlSecs;
   /**
    * Both flags are applied to each resolver built in getResolver, not to the cache.
    */
   private boolean disableEdns;
   private boolean ignoreTruncated;

   static {
      // Registration runs at class initialization, so this class must be loaded before
      // DnsLookupFactory.getService can return it.
      DnsLookupFactory.registerService(new DnsjavaDnsLookup());
   }

   /**
    * The empty body is enough: calling any static method initializes the class, which runs the
    * registration above.
    */
   public static void registerService() {
   }
   
   @Override
   public String getName() {
      return SERVICE_NAME;
   }

   @Override
   public  void configure(int timeoutSecs, int resolverTimeoutSecs, int resolverRetries, int maxCacheSize, int maxCacheTtlSecs, int maxNCacheTtlSecs,
                 boolean disableEdns, boolean ignoreTruncated) {

      // The non-short-circuit | compares every field but gives the same result as ||. A new
      // instance starts with all fields zero or false, so a first call with all-zero, false
      // arguments counts as unchanged and leaves the cache untouched.
      boolean configChanged = this.timeoutSecs != timeoutSecs | this.resolverTimeoutSecs != resolverTimeoutSecs | this.resolverRetries != resolverRetries | this.maxCacheSize != maxCacheSize | this.maxCacheTtlSecs != maxCacheTtlSecs | this.maxNCacheTtlSecs != maxNCacheTtlSecs | this.disableEdns != disableEdns | this.ignoreTruncated != ignoreTruncated;

      if(!configChanged) {
         return;
      }

      this.timeoutSecs = timeoutSecs;
      this.resolverTimeoutSecs = resolverTimeoutSecs;
      this.resolverRetries = resolverRetries;
      this.maxCacheSize = maxCacheSize;
      this.maxCacheTtlSecs = maxCacheTtlSecs;
      this.maxNCacheTtlSecs = maxNCacheTtlSecs;
      this.disableEdns = disableEdns;
      this.ignoreTruncated = ignoreTruncated;

      // This default cache is shared by every Lookup that is not given its own cache, so the
      // limits set here hold for all lookups in the process, not just this instance's.
      Cache cache = Lookup.getDefaultCache(DClass.IN);

      if(cache != null) {
         cache.setMaxEntries(maxCacheSize);
         cache.setMaxCache(maxCacheTtlSecs);
         cache.setMaxNCache(maxNCacheTtlSecs);
      }

      logger.info("Configuration changed: {}", this);

   }

   @Override
   public void logStats() {
      Cache cache = Lookup.getDefaultCache(DClass.IN);
      if(cache != null) {
         logger.info("DnsjavaDnsLookup stats: size={}, maxEntries={}, maxCache={}, maxNCache={}",
               cache.getSize(), cache.getMaxEntries(), cache.getMaxCache(), cache.getMaxNCache());
      }
   }

   @Override
   public SortedSet<DnsSrvRecord>  lookupDomainControllers(String domainFqdn) throws DnsException {
      // A null site makes getSiteRecordName fall back to the siteless record name, and the default
      // provider string selects the system resolver.
      return lookupDomainControllers(domainFqdn, null, DEFAULT_DNS_PROVIDER_URL);
   }

   @Override
   public SortedSet<DnsSrvRecord>  lookupDomainControllers(String domainFqdn, String site) throws DnsException {
      return lookupDomainControllers(domainFqdn, site, DEFAULT_DNS_PROVIDER_URL);
   }


   @Override
   public SortedSet<DnsSrvRecord>  lookupDomainControllers(String domainFqdn, String site, String dnsProviderUrls) throws DnsException {
      String srvRecordName = AdDnsQuery.LDAP_DC.getSiteRecordName(domainFqdn, site);
      return lookupSrvRecords(srvRecordName, domainFqdn, dnsProviderUrls.split(" "));
   }

   @Override
   public SortedSet<DnsSrvRecord>  lookupGcServers(String domainFqdn) throws DnsException {
      return lookupGcServers(domainFqdn, null, DEFAULT_DNS_PROVIDER_URL);
   }

   @Override
   public SortedSet<DnsSrvRecord>  lookupGcServers(String domainFqdn, String site) throws DnsException {
      return lookupGcServers(domainFqdn,site,DEFAULT_DNS_PROVIDER_URL);
   }

   @Override
   public SortedSet<DnsSrvRecord>  lookupGcServers(String domainFqdn, String site, String dnsProviderUrls) throws DnsException {
      String srvRecordName = AdDnsQuery.LDAP_GC.getSiteRecordName(domainFqdn, site);
      return lookupSrvRecords(srvRecordName, domainFqdn, dnsProviderUrls.split(" "));
   }

   @Override
   public SortedSet<DnsSrvRecord> lookupKDCs(String domainFqdn, String site, String dnsProviderUrls) throws DnsException {
      // KDC has no postfix, so the name is _kerberos._tcp.domain, or
      // _kerberos._tcp.site._sites.domain with a site.
      String srvRecordName = AdDnsQuery.KDC.getSiteRecordName(domainFqdn, site);
      return lookupSrvRecords(srvRecordName, domainFqdn, dnsProviderUrls.split(" "));
   }

   @Override
   public List<String> lookupGcIPAddresses(String forestRootDns) throws DnsException {
      // Queries the A records at gc._msdcs under the forest root and returns them as text.
      String aRecordName = AdDnsQuery.GC.getRecordName(forestRootDns);
      return lookupIPAddresses(aRecordName, DEFAULT_DNS_PROVIDER_URL);
   }

   @Override
   public InetAddress[] lookupGcInetAddresses(String forestRootDns) throws DnsException {
      String aRecordName = AdDnsQuery.GC.getRecordName(forestRootDns);
      // Calls the array overload directly to keep the ARecord objects, whose getAddress gives
      // InetAddress values without reparsing text.
      List<ARecord> records = lookupIPAddresses(aRecordName, ArrayUtils.toArray(DEFAULT_DNS_PROVIDER_URL));
      List<InetAddress> addresses = records.stream().map(r -> r.getAddress()).collect(Collectors.toList());
      return addresses.toArray(new InetAddress[addresses.size()]);
   }

   @Override
   public List<String> lookupIPAddresses(String hostName) throws DnsException {
      return lookupIPAddresses(hostName, DEFAULT_DNS_PROVIDER_URL);
   }

   @Override
   public InetAddress[] lookupInetAddresses(String hostName) throws DnsException {
      List<ARecord> records = lookupIPAddresses(hostName, ArrayUtils.toArray(DEFAULT_DNS_PROVIDER_URL));
      List<InetAddress> addresses = records.stream().map(r -> r.getAddress()).collect(Collectors.toList());
      return addresses.toArray(new InetAddress[addresses.size()]);
   }

   @Override
   public List<String> lookupIPAddresses(String hostName, String dnsProviderUrls) throws DnsException {
      List<ARecord> records = lookupIPAddresses(hostName, dnsProviderUrls.split(" "));
      // An A record's rdata text is its dotted IPv4 address, e.g. 192.0.2.10.
      return records.stream().map(r -> r.rdataToString()).collect(Collectors.toList());
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DnsjavaDnsLookup [timeoutSecs=");
      builder.append(timeoutSecs);
      builder.append(", resolverTimeoutSecs=");
      builder.append(resolverTimeoutSecs);
      builder.append(", resolverRetries=");
      builder.append(resolverRetries);
      builder.append(", maxCacheSize=");
      builder.append(maxCacheSize);
      builder.append(", maxCacheTtlSecs=");
      builder.append(maxCacheTtlSecs);
      builder.append(", maxNCacheTtlSecs=");
      builder.append(maxNCacheTtlSecs);
      builder.append(", disableEdns=");
      builder.append(disableEdns);
      builder.append(", ignoreTruncated=");
      builder.append(ignoreTruncated);
      builder.append("]");
      return builder.toString();
   }

   private boolean isDefaultDnsProvider(String provider) {
      // Trims and compares ignoring case, so " DNS: " also counts as the default provider.
      provider = provider.trim();
      return provider.compareToIgnoreCase(DEFAULT_DNS_PROVIDER_URL) == 0 || provider.compareToIgnoreCase("dns://") == 0;
   }

   private Resolver getResolver(String[] dnsProviderUrls) throws UnknownHostException {

      ExtendedResolver resolver;

      // Only a single default entry selects the no-argument ExtendedResolver, which uses the
      // system's servers; any other list goes to the host-name constructor, whose
      // UnknownHostException the callers wrap in DnsException.
      if(dnsProviderUrls.length == 1 && isDefaultDnsProvider(dnsProviderUrls[0])) {
         resolver = new ExtendedResolver();
      } else {
         resolver = new ExtendedResolver(dnsProviderUrls);
      }

      resolver.setRetries(resolverRetries);
      // The overall timeout sits on the ExtendedResolver, while the loop below sets a separate
      // per-server timeout on each inner resolver.
      resolver.setTimeout(Duration.ofSeconds(timeoutSecs));
      resolver.setIgnoreTruncation(ignoreTruncated);

      if(disableEdns) {
         // In dnsjava, -1 turns EDNS off.
         resolver.setEDNS(-1);
      }

      // The inner resolvers exist only once the ExtendedResolver has been built from the provider
      // list, so their timeouts are set last.
      Resolver[] resolvers = resolver.getResolvers();

      if(resolvers != null) {
         for(Resolver r: resolvers) {
            r.setTimeout(Duration.ofSeconds(resolverTimeoutSecs));
         }
      }
      return resolver;
   }

   private  SortedSet<DnsSrvRecord> lookupSrvRecords(String srvRecordName, String domainFqdn, String[] dnsProviderUrls) throws DnsException {

      logger.debug("Performing DNS SRV record lookup for host: {}, provider(s): {}", srvRecordName, Arrays.toString(dnsProviderUrls));
      SortedSet<DnsSrvRecord> results = new TreeSet<DnsSrvRecord>();
      try {
         // A new Lookup and resolver per call means configure changes apply to the next lookup,
         // while answers still come from and go into the shared default cache.
         Lookup lookup = new Lookup(srvRecordName, Type.SRV);
         lookup.setResolver(getResolver(dnsProviderUrls));
         lookup.run();
         // Any result other than SUCCESSFUL, such as host not found, type not found, try again or
         // unrecoverable, is logged with dnsjava's error text and thrown.
         if(lookup.getResult() != Lookup.SUCCESSFUL) {
            StringBuilder msg = new StringBuilder("DNS SRV record lookup failed for host: ").append(srvRecordName).append(", provider(s): ").append(Arrays.toString(dnsProviderUrls)).append(", error: ").append(lookup.getErrorString());
            logger.error(msg.toString());
            throw new DnsException(msg.toString());
         }

         Record[] answers = lookup.getAnswers();

         // Covers a successful run with no answers; unlike the failure above, this case is thrown
         // without being logged.
         if(answers == null || answers.length <= 0) {
            StringBuilder msg = new StringBuilder("No SRV record for host: ").append(srvRecordName);
            throw new DnsException(msg.toString());
         }

         for(Record r: answers) {
            // Non-SRV answers are skipped, so the returned set can be empty even when answers were
            // present.
            if(r instanceof SRVRecord) {
               SRVRecord srvRecord = (SRVRecord)r;
               // The TreeSet orders entries by DnsSrvRecord's comparison and keeps only one of any
               // that compare equal.
               results.add(new DnsSrvRecord(srvRecord.rdataToString(), srvRecord.getPriority(), srvRecord.getWeight(), srvRecord.getPort(), srvRecord.getTarget().toString()));
            }
         }
      }
      catch(Exception e) {
         // The catch-all also catches the DnsExceptions thrown above, so they are rethrown
         // unchanged instead of being wrapped a second time.
         if(e instanceof DnsException) {
            throw (DnsException)e;
         }
         StringBuilder msg = new StringBuilder("DNS SRV record lookup failed for host: ").append(srvRecordName).append(", provider(s): ").append(Arrays.toString(dnsProviderUrls));
         logger.error(msg.toString());
         throw new DnsException(msg.toString(), e);
      }

      // The guard skips building the summary string when debug logging is off.
      if(logger.isDebugEnabled()) {
         StringBuilder sb = new StringBuilder();
         for(DnsSrvRecord result: results) {
            sb.append("(" + result.toString() + ")");
         }
         logger.debug("DNS SRV record lookup for host: {} found: {}", srvRecordName, sb.toString());
      }
      return results;
   }

   /**
    * Same flow as lookupSrvRecords but for type A, logging at trace instead of debug, and
    * returning the raw ARecord objects so each public caller picks text or InetAddress.
    */
   private List<ARecord> lookupIPAddresses(String hostName, String[] dnsProviderUrls) throws DnsException {

      logger.trace("Performing DNS A record lookup for host: {}, provider(s): {}", hostName, Arrays.toString(dnsProviderUrls));

      List<ARecord> results = new ArrayList<ARecord>();

      try {
         Lookup lookup = new Lookup(hostName, Type.A);
         lookup.setResolver(getResolver(dnsProviderUrls));
         lookup.run();

         if(lookup.getResult() != Lookup.SUCCESSFUL) {
            StringBuilder msg = new StringBuilder("DNS A record lookup failed for host: ").append(hostName).append(", provider(s): ").append(Arrays.toString(dnsProviderUrls)).append(", error: ").append(lookup.getErrorString());
            logger.error(msg.toString());
            throw new DnsException(msg.toString());
         }

         Record[] answers = lookup.getAnswers();

         if(answers == null || answers.length <= 0) {
            StringBuilder msg = new StringBuilder("No A record for host: ").append(hostName);
            throw new DnsException(msg.toString());
         }

         for(Record r: answers) {
            // Only IPv4 A records are queried and kept, so IPv6 addresses are never returned.
            if(r instanceof ARecord) {
               results.add((ARecord)r);
            }
         }
      }
      catch(Exception e) {
         // Rethrows this method's own DnsExceptions as they are, so only other failures, such as a
         // bad provider host name, are logged and wrapped.
         if(e instanceof DnsException) {
            throw (DnsException)e;
         }
         StringBuilder msg = new StringBuilder("DNS A record lookup failed for host: ").append(hostName).append(", provider(s): ").append(Arrays.toString(dnsProviderUrls));
         logger.error(msg.toString());
         throw new DnsException(msg.toString(), e);
      }

      if(logger.isTraceEnabled()) {
         StringBuilder sb = new StringBuilder();
         for(ARecord result: results) {
            sb.append("(" + result.toString() + ")");
         }
         logger.trace("DNS A record lookup for host: {} found: {}", hostName, sb.toString());
      }
      return results;
   }
}
