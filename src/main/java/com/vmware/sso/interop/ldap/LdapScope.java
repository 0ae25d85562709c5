package com.vmware.sso.interop.ldap;

/** The depth of a directory search. */
public enum LdapScope {
   SCOPE_BASE, SCOPE_ONE_LEVEL, SCOPE_SUBTREE
}
