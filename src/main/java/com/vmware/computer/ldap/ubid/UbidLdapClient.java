/*
 * Implements the generic LdapClient by borrowing connections from the shared singleton connection
 * pool. It also hands out request builders whose concrete types UbidLdapConnection later casts
 * back to.
 */
package com.vmware.computer.ldap.ubid;

import com.jaldetro.directory.model.AdDomain;
import com.unboundid.ldap.sdk.LDAPException;
import com.vmware.computer.ldap.LdapClient;
import com.vmware.computer.ldap.LdapConnection;
import com.vmware.computer.ldap.LdapCreateEntryRequest;
import com.vmware.computer.ldap.LdapException;
import com.vmware.computer.ldap.LdapModifyEntryRequest;

public class UbidLdapClient implements LdapClient {
    private static UbidLdapConnectionPool connectionPool = UbidLdapConnectionPool.getInstance();

    @Override
    public LdapConnection getConnection(AdDomain adDomain) throws LdapException {
        try {
            return connectionPool.getUbidLdapConnection(adDomain);
        } catch (LDAPException e) {
            // SDK errors are mapped to typed LdapException subclasses; any other failure from the
            // pool, such as an error in the factory, is wrapped in a plain LdapException.
            throw UbidExceptionUtil.toLdapException("unable to get connection", e);
        } catch (Exception e) {
            throw new LdapException("Failed to create connection", e);
        }
    }

    @Override
    public LdapCreateEntryRequest getCreateEntryRequest(String dn) {
        return new UbidCreateEntryRequest(dn);
    }

    @Override
    public LdapModifyEntryRequest getModifyEntryRequest(String dn) {
        return new UbidModifyEntryRequest(dn);
    }
}
