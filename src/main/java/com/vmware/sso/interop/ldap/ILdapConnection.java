package com.vmware.sso.interop.ldap;

/** A connection to the directory. Failures are thrown as {@link LdapException}s. */
public interface ILdapConnection {
   /** Binds as the account of the user principal name with its password. */
   void bindSaslSrpConnection(String upn, String password);

   void addObject(String dn, LdapMod[] attributes);

   void modifyObject(String dn, LdapMod... attributes);

   /** Deletes the entry, which has no entries below it. */
   void deleteObject(String dn);

   /** Deletes the entry and everything below it. */
   void deleteObjectTree(String dn);

   /**
    * @param attributes the attributes to read, null for all
    * @param attributesOnly ignored: the values are always read
    */
   ILdapMessage search(String base, LdapScope scope, String filter, String[] attributes,
         boolean attributesOnly);

   /**
    * A search with request controls; a critical control the server lacks fails it with
    * {@link UnavailableCritExtensionLdapException}. The attribute list may end with a null.
    * @param timeout the time limit, null for none
    * @param sizeLimit the most entries to return, 0 for no limit
    */
   ILdapMessage search_ext(String base, LdapScope scope, String filter, java.util.List<String> attributes,
         boolean attributesOnly, java.util.List<LdapControlNative> serverControls,
         java.util.List<LdapControlNative> clientControls, java.time.Duration timeout, int sizeLimit);

   void close();
}
