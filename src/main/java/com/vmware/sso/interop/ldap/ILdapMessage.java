package com.vmware.sso.interop.ldap;

/** The result of a search. */
public interface ILdapMessage {
   /** The entries found, none as an empty array. */
   ILdapEntry[] getEntries();

   void close();
}
