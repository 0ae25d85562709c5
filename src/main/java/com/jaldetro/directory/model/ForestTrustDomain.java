/*
 * Immutable record of one domain in a forest trust, holding its SID, DNS name and NetBIOS name as
 * given to the constructor, with a toString that lists all three.
 */
package com.jaldetro.directory.model;

public class ForestTrustDomain {

    private String domainSid;
    private String domainDnsName;
    private String domainNetbiosName;

    /**
     * Values are stored exactly as passed. A null is kept and prints as "null" in toString.
     */
    public ForestTrustDomain(String sid, String dnsName, String netbiosName) {
        domainSid = sid;
        domainDnsName = dnsName;
        domainNetbiosName = netbiosName;
    }

    public String getDomainSid() {
        return domainSid;
    }

    public String getDomainDnsName() {
        return domainDnsName;
    }

    public String getDomainNetbiosName() {
        return domainNetbiosName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ForestTrustDomain [domainSid=");
        builder.append(domainSid);
        builder.append(", domainDnsName=");
        builder.append(domainDnsName);
        builder.append(", domainNetbiosName=");
        builder.append(domainNetbiosName);
        builder.append("]");
        return builder.toString();
    }

}
