package com.vmware.sso.interop.ldap;

/** A connection to the directory. Failures are thrown as {@link LdapException}s. */
public interface ILdapConnection {
   /** Binds as the account of the user principal name with its password. */
   void bindSaslSrpConnection(String upn, String password);

   void addObject(String dn, LdapMod[] attributes);

   void modifyObject(String dn, LdapMod... attributes);

   /** Deletes the entry and everything below it. */
   void deleteObjectTree(String dn);

   /**
    * @param attributes the attributes to read, null for all
    * @param attributesOnly ignored: the values are always read
    */
   ILdapMessage search(String base, LdapScope scope, String filter, String[] attributes,
         boolean attributesOnly);

   void close();
}
