/*
 * Checked exception thrown when an LDAP key store read, write or key parse fails.
 */
package com.vmware.vdi.sso.service.impl;

public class LdapKeyStoreException extends Exception {

    public LdapKeyStoreException(String message) {
        super(message);
    }
}
