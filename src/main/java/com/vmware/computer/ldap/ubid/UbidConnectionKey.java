/*
 * Identifies a pool slot for directory connections. It copies protocol, suffix and join-account
 * count from an AdDomain when built, but equality and hashing use only protocol and suffix, so two
 * domains that share both map to one pool key. The AdDomain reference is kept only so the pool
 * factory can open a connection, and nullifyAdDomain drops it afterwards.
 */
package com.vmware.computer.ldap.ubid;

import com.jaldetro.directory.model.AdDomain;

import java.util.Objects;

/**
 * A key used to pool or get {@link UbidLdapConnection}. Keys are equal when protocol and suffix match.
 */
public class UbidConnectionKey {
    private AdDomain adDomain;
    private String protocol;
    private String suffix;
    /**
     * Captured once at construction, so later changes to the domain's join accounts are not seen
     * here; it plays no part in equals or hashCode.
     */
    private int numJoinAccounts;

    public UbidConnectionKey(AdDomain adDomain) {
        this.adDomain = adDomain;
        this.protocol = adDomain.getProtocol();
        this.suffix = adDomain.getSuffix();
        this.numJoinAccounts = adDomain.getJoinAccounts().size();
    }

    @Override
    public int hashCode() {
        return Objects.hash(protocol, suffix);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        UbidConnectionKey other = (UbidConnectionKey) obj;
        return Objects.equals(getProtocol(), other.getProtocol()) &&
               Objects.equals(getSuffix(), other.getSuffix());
    }

    public String getProtocol() {
        return protocol;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getNumJoinAccounts() {
        return numJoinAccounts;
    }

    public AdDomain getAdDomain() {
        return adDomain;
    }

    public void nullifyAdDomain() {
        this.adDomain = null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UbidConnectionKey [protocol=").append(protocol).append(", suffix=").append(suffix).append("]");
        return builder.toString();
    }
}
