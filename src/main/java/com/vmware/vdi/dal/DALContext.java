/*
 * Holds one LdapContext passed in at construction and returns it through its getter.
 */
package com.vmware.vdi.dal;

import javax.naming.ldap.LdapContext;

public class DALContext {
    private final LdapContext ldapContext;

    public DALContext(LdapContext ldapContext) {
        this.ldapContext = ldapContext;
    }

    public LdapContext getLdapContext() {
        return ldapContext;
    }

}
