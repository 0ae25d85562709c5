package com.vmware.vim.jointool;

/**
 * Marker interface for entities that live in the LDAP directory.
 */
public interface LdapResident {
}
