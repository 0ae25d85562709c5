/*
 * Builds the DNS names Active Directory uses to publish its LDAP, global catalog and Kerberos
 * services, joining a prefix, an optional site label, a postfix and the domain.
 */
package com.jaldetro.directory.dns;

import org.apache.commons.lang3.StringUtils;

enum AdDnsQuery {
    LDAP_DC("_ldap._tcp", ".dc._msdcs"),  LDAP_GC("_ldap._tcp", ".gc._msdcs"),  GC("gc._msdcs"), KDC("_kerberos._tcp");

    private static final String SITE = "._sites";
    private static final String DOT = ".";

    private final String prefix;
    private final String postfix;

    private AdDnsQuery(String prefix) {
        this(prefix, "");
    }

    private AdDnsQuery(String prefix, String postfix) {
        this.prefix = prefix;
        this.postfix = postfix;
    }

    /**
     * E.g. LDAP_DC with example.com gives _ldap._tcp.dc._msdcs.example.com.
     */
    String getRecordName(String domainFqdn) {
        return prefix + postfix + DOT + domainFqdn;
    }

    /**
     * prefix.site._sites[postfix].domain, or the plain record name when site is empty.
     */
    String getSiteRecordName(String domainFqdn, String site) {
        if(StringUtils.isEmpty(site)) {
            return getRecordName(domainFqdn);
        } else {
            // E.g. LDAP_GC with site Hub gives _ldap._tcp.Hub._sites.gc._msdcs.example.com.
            return prefix + DOT + site + SITE + postfix + DOT + domainFqdn;
        }
    }
}
