/*
 * Holds the fixed properties of one Active Directory domain, all set by the constructor with no
 * setters afterwards. The UUID is derived once from the SID, and the forest flag decides whether
 * getFullBaseDn builds a global catalog or LDAP path. Equality and hashing look only at the DNS
 * name, so two instances with different SIDs or types but the same DNS name count as equal.
 */
package com.vmware.vdi.adamwrapper.ad;

import java.util.UUID;

/**
 * Encapsulate properties of an AD domain
 *
 */
public class DomainInfo {
    // Base Distinguished name of the domain
    private String baseDn;
    // dns domain name ex: corp.example
    private String dnsName;
    private String netBiosName;
    private String domainSID;
    // Whether the forest is the forest / top level forest in which CS server is installed
    private boolean inMyForest;
    // Whether a domain is a trusted domain or NoTrust domain
    private DomainType domainType;
    private String domainUUID;

    public DomainInfo(String baseDn, String dnsName, String netBiosName, String domainSID,
            boolean inMyForest) {
        // Domains built through this constructor are typed ConnectionServer.
        this(baseDn, dnsName, netBiosName, domainSID, inMyForest, DomainType.ConnectionServer);
    }

    public DomainInfo(String baseDn, String dnsName, String netBiosName, String domainSID,
            boolean inMyForest, DomainType domainType) {
        this.baseDn = baseDn;
        this.dnsName = dnsName;
        this.netBiosName = netBiosName;
        this.domainSID = domainSID;
        this.inMyForest = inMyForest;
        this.domainType = domainType;
        // domainSID must not be null, because getUUIDFromSID calls getBytes on it and would throw
        // NullPointerException.
        this.domainUUID = getUUIDFromSID(domainSID);
    }

    public static String getUUIDFromSID(String domainSID) {
        // nameUUIDFromBytes builds a version 3, MD5-based UUID, so the same SID text always maps
        // to the same UUID. getBytes uses the platform default charset.
        return UUID.nameUUIDFromBytes(domainSID.getBytes()).toString();
    }

    public String getBaseDn() {
        return baseDn;
    }

    public String getDnsName() {
        return dnsName;
    }

    public boolean isInMyForest() {
        return inMyForest;
    }

    public String getDomainSID() {
        return domainSID;
    }

    public String getNetBiosName() {
        return netBiosName;
    }

    public DomainType getDomainType() {
        return domainType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only dnsName feeds the hash, to match equals. A null dnsName gives 31 * 1 + 0 = 31.
        result = prime * result + ((dnsName == null) ? 0 : dnsName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DomainInfo other = (DomainInfo) obj;
        // The DNS names are compared case-sensitively, and two null names count as equal.
        if (dnsName == null) {
            if (other.dnsName != null)
                return false;
        } else if (!dnsName.equals(other.dnsName))
            return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{Domain: dnsName = ").append(dnsName)
                .append(", netBiosName = ").append(netBiosName)
                .append(", domainSID = ").append(domainSID)
                .append(", baseDn = ").append(baseDn)
                .append(", domainType = ").append(domainType)
                .append((inMyForest) ? ", local forest}" : ", remote forest}")
                .append(", domainUUID = ").append(domainUUID);
        return sb.toString();
    }

    public String getFullBaseDn() {
        return (inMyForest ? "GC://" : "LDAP://") + baseDn;
    }

    public String getDomainUUID() {
        return domainUUID;
    }


    public enum DomainType {
        ConnectionServer, NoTrust
    }

}
