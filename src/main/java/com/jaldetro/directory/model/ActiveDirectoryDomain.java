/*
 * Holds an Active Directory domain's description as plain mutable state: names, naming contexts,
 * SID, trust values, forest trust details and UPN suffixes. Most members only get and set fields.
 * isForestRootDomain derives whether the domain's own context matches the forest root context, and
 * setUpnSuffixes normalizes suffixes into a set. toString prints the trust values in hex.
 */
package com.jaldetro.directory.model;

import com.jaldetro.directory.util.ActiveDirectoryUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class ActiveDirectoryDomain {

  public static final int TRUST_ATTRIBUTE_WITHIN_FOREST = 0x00000020;

  public static final int TRUST_ATTRIBUTE_FOREST_TRANSITIVE = 0x00000008;

  public static final int TRUST_DIRECTION_INBOUND = 0x00000001;

  public static final int TRUST_DIRECTION_OUTBOUND = 0x00000002;

  /**
   * Combines both direction bits, 0x1 | 0x2 = 0x3, so a trustDirection with both bits set equals
   * this constant.
   */
  public static final int TRUST_DIRECTION_BIDIRECTIONAL =
      TRUST_DIRECTION_INBOUND | TRUST_DIRECTION_OUTBOUND;

  /**
   * Same value as TRUST_DIRECTION_BIDIRECTIONAL, 0x3, since only the two direction bits are
   * defined here.
   */
  public static final int TRUST_DIRECTION_ALL =
      TRUST_DIRECTION_BIDIRECTIONAL;

  private boolean isInSameForest;

  private String name;

  private String dnsName;

  private String context;

  private String forestRootContext;

  private String domainSid;

  /**
   * Stored as given; toString prints it in hex, so a value of 32 appears as trustAttributes=0x20.
   */
  private int trustAttributes;

  private int trustDirection;

  // Only for opposite domains
  private ForestTrustInfo forestTrustInfo = null;

  // External realms for forest trusts
  private Set<String> upnSuffixes = new HashSet<>();

  public boolean isInSameForest() {
    return isInSameForest;
  }

  public void setInSameForest(final boolean isInSameForest) {
    this.isInSameForest = isInSameForest;
  }

  public boolean isForestRootDomain() {
    // Returns false when either context is null, empty or whitespace, so a domain whose forest
    // root context is unset is never reported as the root. Otherwise the match is decided by
    // ActiveDirectoryUtil.compareDn rather than plain string equality.
    if (StringUtils.isNotBlank(context) && StringUtils.isNotBlank(forestRootContext)) {
      return ActiveDirectoryUtil.compareDn(context, forestRootContext);
    }

    return false;
  }

  public String getName() {
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public String getDnsName() {
    return dnsName;
  }

  public void setDnsName(final String dnsName) {
    this.dnsName = dnsName;
  }

  public String getContext() {
    return context;
  }

  public void setContext(final String context) {
    this.context = context;
  }

  public String getForestRootContext() {
    return forestRootContext;
  }

  public void setForestRootContext(final String forestRootContext) {
    this.forestRootContext = forestRootContext;
  }

  public String getDomainSid() {
    return domainSid;
  }

  public void setDomainSid(final String domainSid) {
    this.domainSid = domainSid;
  }

  public int getTrustAttributes() {
    return trustAttributes;
  }

  public void setTrustAttributes(final int trustAttributes) {
    this.trustAttributes = trustAttributes;
  }

  public int getTrustDirection() {
    return trustDirection;
  }

  public void setTrustDirection(final int trustDirection) {
    this.trustDirection = trustDirection;
  }

  public ForestTrustInfo getForestTrustInfo() {
    return forestTrustInfo;
  }

  public void setUpnSuffixes(final List<String> upnSuffixes) {
    // Replaces rather than merges: the set is cleared first, so passing null or an empty list
    // leaves no suffixes. Each element is trimmed and lower-cased, so " Corp.Example.COM " and
    // "corp.example.com" collapse into one entry; elements must be non-null because each is
    // trimmed.
    this.upnSuffixes.clear();

    if (upnSuffixes != null) {
      for (String upnSuffix : upnSuffixes) {
        this.upnSuffixes.add(upnSuffix.trim().toLowerCase());
      }
    }
  }

  /**
   * @return the upnSuffixes
   */
  public Set<String> getUpnSuffixes() {
    // Returns the internal set itself, so changes made through it alter this domain's suffixes
    // until the next setUpnSuffixes call clears them.
    return upnSuffixes;
  }

  public void setForestTrustInfo(final ForestTrustInfo forestTrustInfo) {
    this.forestTrustInfo = forestTrustInfo;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("ActiveDirectoryDomain [name=");
    builder.append(name);
    builder.append(", dnsName=");
    builder.append(dnsName);
    builder.append(", upnSuffixes=");
    builder.append(upnSuffixes);
    builder.append(", context=");
    builder.append(context);
    builder.append(", forestRootContext=");
    builder.append(forestRootContext);
    builder.append(", domainSid=");
    builder.append(domainSid);
    builder.append(", isInSameForest=");
    builder.append(isInSameForest);
    builder.append(", trustAttributes=0x");
    builder.append(Integer.toHexString(trustAttributes));
    // Hex without leading zeros, so a direction of 3 prints as trustDirection=0x3.
    builder.append(", trustDirection=0x");
    builder.append(Integer.toHexString(trustDirection));
    builder.append(", forestTrustInfo=");
    builder.append(forestTrustInfo);
    builder.append("]");

    return builder.toString();
  }
}
