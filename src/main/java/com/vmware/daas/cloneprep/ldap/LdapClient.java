package com.vmware.daas.cloneprep.ldap;

/**
 * Hands out connection contexts per domain, bind principal and password, connections from a
 * context, and create and modify requests keyed by DN.
 */
public interface LdapClient {

   LdapConnectionContext getLdapContext(String domainFqdn, String[] domainControllers, String site,
         String bindPrincipal, String password, LdapConnectionSpec.ConnectionType connType) throws LdapException;

   LdapConnection getConnection(LdapConnectionContext context) throws LdapException;

   LdapCreateEntryRequest getCreateEntryRequest(String dn);

   LdapModifyEntryRequest getModifyEntryRequest(String dn);
}
