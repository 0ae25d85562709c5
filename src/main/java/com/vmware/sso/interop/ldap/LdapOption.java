package com.vmware.sso.interop.ldap;

/** A connection option. */
public enum LdapOption {
   LDAP_OPT_PROTOCOL_VERSION, LDAP_OPT_REFERRALS, LDAP_OPT_NETWORK_TIMEOUT
}
