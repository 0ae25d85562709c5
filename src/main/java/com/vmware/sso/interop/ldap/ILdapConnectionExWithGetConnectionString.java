package com.vmware.sso.interop.ldap;

/** A connection that can name the directory it is connected to. */
public interface ILdapConnectionExWithGetConnectionString extends ILdapConnectionEx {
   /** The ldap:// URI of the directory. */
   String getConnectionString();
}
