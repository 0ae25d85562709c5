/*
 * Declares a named DNS lookup service for Active Directory: SRV lookups of domain controllers,
 * global catalog servers and Kerberos KDCs, optionally narrowed to a site and to a list of DNS
 * provider URLs, plus A-record lookups that return addresses as text or as InetAddress.
 * Implementations register with DnsLookupFactory, which finds them by getName.
 */
package com.jaldetro.directory.dns;

import com.jaldetro.directory.exception.DnsException;

import java.net.InetAddress;
import java.util.List;
import java.util.SortedSet;

public interface AdDnsLookup {

  String getName();

  /**
   * Durations are in seconds; in DnsjavaDnsLookup each lookup reads the current values when it
   * builds its resolver, so later calls affect only later lookups.
   */
  void configure(int timeoutSecs, int resolverTimeoutSecs, int resolverRetries, int maxCacheSize, int maxCacheTtlSecs, int maxNCacheTtlSecs,
                 boolean disableEdns, boolean ignoreTruncated);

  void logStats();

  SortedSet<DnsSrvRecord> lookupDomainControllers(String domainFqdn) throws DnsException;

  SortedSet<DnsSrvRecord> lookupDomainControllers(String domainFqdn, String site) throws DnsException;

  SortedSet<DnsSrvRecord> lookupDomainControllers(String domainFqdn, String site, String dnsProviderUrls) throws DnsException;

  SortedSet<DnsSrvRecord>  lookupGcServers(String domainFqdn) throws DnsException;

  SortedSet<DnsSrvRecord> lookupGcServers(String domainFqdn, String site) throws DnsException;

  SortedSet<DnsSrvRecord>  lookupGcServers(String domainFqdn, String site, String dnsProviderUrls) throws DnsException;

  SortedSet<DnsSrvRecord> lookupKDCs(String domainFqdn, String site, String dnsProviderUrls) throws DnsException;

  List<String> lookupGcIPAddresses(String forestRootDns) throws DnsException;

  InetAddress[] lookupGcInetAddresses(String forestRootDns) throws DnsException;

  List<String> lookupIPAddresses(String hostName) throws DnsException;

  InetAddress[] lookupInetAddresses(String hostName) throws DnsException;

  List<String> lookupIPAddresses(String hostName, String dnsProviderUrls) throws DnsException;

}
