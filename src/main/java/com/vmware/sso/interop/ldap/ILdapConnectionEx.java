package com.vmware.sso.interop.ldap;

/** A connection as the connection factory hands it out, with its SASL binds. */
public interface ILdapConnectionEx extends ILdapConnection {
}
