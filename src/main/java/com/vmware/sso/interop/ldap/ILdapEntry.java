package com.vmware.sso.interop.ldap;

/** An entry a search found. */
public interface ILdapEntry {
   String getDN();

   String[] getAttributeNames();

   /** @throws NoSuchAttributeLdapException when the entry has no such attribute */
   LdapValue[] getAttributeValues(String attributeName);
}
