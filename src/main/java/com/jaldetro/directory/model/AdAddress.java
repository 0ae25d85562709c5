/*
 * Describes one Active Directory domain controller endpoint: DNS names, naming contexts, IP,
 * protocol and port, site names, timing measurements, flag bits and a certificate path. Besides
 * getters and setters, it derives a Kerberos realm name, a connection URI whose host part depends
 * on whether GSSAPI is disabled in the shared AdService, bit tests on dsFlags, and a
 * field-by-field copy. equals matches on protocol, IP and port, while isContainedIn matches on
 * host name or IP. compareTo orders addresses by reachability, activity, flags, certificates,
 * preference and finally response time.
 */
package com.jaldetro.directory.model;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.service.AdServiceFactory;
import com.jaldetro.directory.util.ActiveDirectoryUtil;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

/**
 * Domain object that represents a physical AD Server.
 *
 */
public class AdAddress implements Comparable<AdAddress> {

  private String dnsDomainName;
  private String dnsForestName;
  private String dnsHostName;
  private String configurationNamingContext;
  private String defaultNamingContext;
  private String netbiosDomainName;
  private String ipAddress;
  private String protocol;
  private String port;
  // Active directory site name to which the domain controller belongs.
  private String dcSiteName;
  // Active directory site name of the computer from which the query was sent.
  private String clientSiteName;
  // Active directory site name of the closest domain controller whose roles
  // match those requested by the caller.
  private String nextClosestSiteName;
  // Clock skew in milliseconds
  private Long clockSkew;
  // Response time in Milliseconds
  private Long responseTime;
  // Time when the entry was last updated (ms since epoch)
  private Long lastUpdated;
  private boolean isPreferred;
  private boolean isActive;
  private int dsFlags;
  private AdCertificatePath certPath;

  /**
   * Looked up once when the class loads and shared by every instance; getURI consults it on each
   * call, so its answer can change between calls.
   */
  private static final AdService adService =
      AdServiceFactory.getInstance().getAdService();

  public String getDnsHostName() {
    return dnsHostName;
  }

  public void setDnsHostName(final String dnsHostName) {
    this.dnsHostName = dnsHostName;
  }

  public String getConfigurationNamingContext() {
    return configurationNamingContext;
  }

  public void setConfigurationNamingContext(
      final String configurationNamingContext) {
    this.configurationNamingContext = configurationNamingContext;
  }

  public String getDefaultNamingContext() {
    return defaultNamingContext;
  }

  public void setDefaultNamingContext(final String defaultNamingContext) {
    this.defaultNamingContext = defaultNamingContext;
  }

  public String getNetbiosDomainName() {
    return netbiosDomainName;
  }

  public void setNetbiosDomainName(final String netbiosDomainName) {
    this.netbiosDomainName = netbiosDomainName;
  }

  public String getDcSiteName() {
    return dcSiteName;
  }

  public void setDcSiteName(final String dcSiteName) {
    this.dcSiteName = dcSiteName;
  }

  public String getClientSiteName() {
    return clientSiteName;
  }

  public void setClientSiteName(final String clientSiteName) {
    this.clientSiteName = clientSiteName;
  }

  public String getNextClosestSiteName() {
    return nextClosestSiteName;
  }

  public void setNextClosestSiteName(final String nextClosestSiteName) {
    this.nextClosestSiteName = nextClosestSiteName;
  }

  public String getDnsDomainName() {
    return dnsDomainName;
  }

  public void setDnsDomainName(final String dnsDomainName) {
    this.dnsDomainName = dnsDomainName;
  }

  public String getDnsForestName() {
    return dnsForestName;
  }

  public void setDnsForestName(final String dnsForestName) {
    this.dnsForestName = dnsForestName;
  }

  public String getRealm() {
    // Upper-cased DNS domain name, e.g. corp.example.com gives CORP.EXAMPLE.COM; dnsDomainName
    // must be set first, since a null name throws here.
    return dnsDomainName.toUpperCase();
  }

  public String getIPAddress() {
    return ipAddress;
  }

  public void setIPAddress(final String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public String getProtocol() {
    return protocol;
  }

  public void setProtocol(final String protocol) {
    this.protocol = protocol;
  }

  public String getPort() {
    return port;
  }

  public void setPort(final String port) {
    this.port = port;
  }

  public String getURI() {
    if ((!adService.isGSSAPIDisabled())
        && StringUtils.isNotBlank(dnsHostName)) {
      return protocol + "://" + dnsHostName + ":" + port;
    } else {
      return protocol + "://" + ipAddress + ":" + port;
    }
  }

  public Long getClockSkew() {
    return clockSkew;
  }

  public void setClockSkew(Long clockSkew) {
    this.clockSkew = clockSkew;
  }

  public Long getResponseTime() {
    return responseTime;
  }

  public void setResponseTime(Long responseTime) {
    this.responseTime = responseTime;
  }

  public Long getLastUpdated() {
    return lastUpdated;
  }

  public void setLastUpdated(Long lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  public boolean isPreferred() {
    return isPreferred;
  }

  public void setPreferred(boolean isPreferred) {
    this.isPreferred = isPreferred;
  }

  public boolean isActive() {
    return isActive;
  }

  public void setActive(boolean isActive) {
    this.isActive = isActive;
  }

  public int getDsFlags() {
    return dsFlags;
  }

  public void setDsFlags(final int dsFlags) {
    this.dsFlags = dsFlags;
  }

  public boolean isWritable() {
    // Each of these tests one bit of dsFlags; for example dsFlags 0x184 (0x100 + 0x80 + 0x4) makes
    // isWritable, isGC and isClosest all true, while 0 makes all three false.
    return ((this.dsFlags & 0x00000100) != 0);
  }

  public boolean isGC() {
    return ((this.dsFlags & 0x00000004) != 0);
  }

  public boolean isClosest() {
    return ((this.dsFlags & 0x00000080) != 0);
  }

  public boolean isLdaps() {
    return ActiveDirectoryUtil.isLdaps(protocol);
  }

  public AdCertificatePath getCertPath() {
    return certPath;
  }

  public void setCertPath(final AdCertificatePath certPath) {
    this.certPath = certPath;
  }

  @Override
  public AdAddress clone() {
    // Copies every field into a new instance; certPath is passed by reference, so both copies
    // point at the same certificate path object.
    final AdAddress address = new AdAddress();

    address.setActive(isActive);
    address.setDnsHostName(dnsHostName);
    address.setDnsDomainName(dnsDomainName);
    address.setDnsForestName(dnsForestName);
    address.setConfigurationNamingContext(configurationNamingContext);
    address.setDefaultNamingContext(defaultNamingContext);
    address.setNetbiosDomainName(netbiosDomainName);
    address.setIPAddress(ipAddress);
    address.setLastUpdated(lastUpdated);
    address.setDcSiteName(dcSiteName);
    address.setClientSiteName(clientSiteName);
    address.setNextClosestSiteName(nextClosestSiteName);
    address.setPreferred(isPreferred);
    address.setClockSkew(clockSkew);
    address.setResponseTime(responseTime);
    address.setProtocol(protocol);
    address.setPort(port);
    address.setDsFlags(dsFlags);
    address.setCertPath(certPath);

    return address;
  }

  private boolean ipOrHostnameEquals(AdAddress other) {
    // Either field matching case-insensitively is enough. StringUtils.equalsIgnoreCase treats two
    // nulls as equal, so two addresses that both lack a host name match regardless of their IPs.
    if (StringUtils.equalsIgnoreCase(other.getDnsHostName(), dnsHostName)) {
      return true;
    }

    if (StringUtils.equalsIgnoreCase(other.getIPAddress(), ipAddress)) {
      return true;
    }

    return false;
  }

  public boolean isContainedIn(final Collection<AdAddress> adAddresses) {
    // A null collection yields false instead of throwing, and an empty one also yields false
    // because anyMatch finds nothing.
    if (adAddresses == null) {
      return false;
    }

    return adAddresses.stream()
        .anyMatch(adAddress -> ipOrHostnameEquals(adAddress));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    AdAddress that = (AdAddress) o;

    // Compares protocol, IP and port case-insensitively only when all six values are non-blank;
    // otherwise it falls back to Object identity, which is false at this point because this == o
    // was already checked.
    if (StringUtils.isNotBlank(protocol) && StringUtils.isNotBlank(that.getProtocol())
        && StringUtils.isNotBlank(ipAddress) && StringUtils.isNotBlank(that.getIPAddress())
        && StringUtils.isNotBlank(port) && StringUtils.isNotBlank(that.getPort())) {
      return protocol.equalsIgnoreCase(that.getProtocol())
          && ipAddress.equalsIgnoreCase(that.getIPAddress())
          && port.equalsIgnoreCase(that.getPort());
    }

    return super.equals(o);
  }

  @Override
  public int compareTo(final AdAddress other) {
    // A null responseTime sorts after any non-null one, and two nulls tie at 0.
    if (this.responseTime == null) {
      return (this.responseTime == other.responseTime) ? 0 : 1;
    }

    if (other.responseTime == null) {
      return -1;
    }

    // Sort down connections last
    if ((this.responseTime != Long.MAX_VALUE)
       != (other.responseTime != Long.MAX_VALUE)) {
      // Reached only when exactly one side has a responseTime of Long.MAX_VALUE; the side without
      // that value returns -1 and sorts first.
      return (this.responseTime != Long.MAX_VALUE) ? -1 : 1;
    }

    // Sort active connections first
    if (this.isActive != other.isActive) {
      return (this.isActive) ? -1 : 1;
    }

    // Addresses with any dsFlags bit set sort before those with dsFlags 0; which bits are set is
    // not ranked.
    if ((this.dsFlags != 0) != (other.dsFlags != 0)) {
      return (this.dsFlags != 0) ? -1 : 1;
    }

    // Prefer the ldaps uris with certificates
    if (this.isLdaps()) {
      // Only this side's protocol is checked. When both sides carry a certificate path, the paths'
      // own compareTo decides and the preference and response-time steps below are skipped.
      if (this.certPath != null) {
        if (other.certPath == null) {
          return -1;
        }

        return this.certPath.compareTo(other.certPath);
      } else if (other.certPath != null) {
        return 1;
      }
    }

    // Sort preferred connections first
    if (this.isPreferred != other.isPreferred) {
      // Reached only after reachability, activity, flags and certificates tie, so preference
      // cannot outrank any of them.
      return (this.isPreferred) ? -1 : 1;
    }

    // Finally sort by response time
    if (this.responseTime > other.responseTime) {
      // Lower response time first, e.g. 20 ms sorts before 45 ms; equal times tie at 0.
      return 1;
    } else if (this.responseTime < other.responseTime) {
      return -1;
    } else {
      return 0;
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AdAddress [dnsDomainName=");
    builder.append(dnsDomainName);
    builder.append(", dnsForestName=");
    builder.append(dnsForestName);
    builder.append(", dnsHostName=");
    builder.append(dnsHostName);
    builder.append(", configurationNamingContext=");
    builder.append(configurationNamingContext);
    builder.append(", defaultNamingContext=");
    builder.append(defaultNamingContext);
    builder.append(", netbiosDomainName=");
    builder.append(netbiosDomainName);
    builder.append(", ipAddress=");
    builder.append(ipAddress);
    builder.append(", protocol=");
    builder.append(protocol);
    builder.append(", port=");
    builder.append(port);
    builder.append(", dcSiteName=");
    builder.append(dcSiteName);
    builder.append(", clientSiteName=");
    builder.append(clientSiteName);
    builder.append(", nextClosestSiteName=");
    builder.append(nextClosestSiteName);
    builder.append(", clockSkew=");
    builder.append(clockSkew);
    builder.append(", responseTime=");
    builder.append(responseTime);
    builder.append(", lastUpdated=");
    builder.append(lastUpdated);
    builder.append(", isPreferred=");
    builder.append(isPreferred);
    builder.append(", isActive=");
    builder.append(isActive);
    builder.append(", dsFlags=0x");
    builder.append(Integer.toHexString(dsFlags));

    // The certificate path is printed only for LDAPS addresses, matching the only case in which
    // compareTo looks at it.
    if (this.isLdaps()) {
      builder.append(", certPath=");
      builder.append(certPath);
    }

    builder.append("]");
    return builder.toString();
  }
}
