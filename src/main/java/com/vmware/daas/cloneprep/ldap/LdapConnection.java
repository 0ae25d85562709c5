package com.vmware.daas.cloneprep.ldap;

/**
 * One connection to a domain controller, taken from a connection context. Closing it hands it
 * back; a connection that was discarded is dropped instead.
 */
public abstract class LdapConnection implements AutoCloseable {

   /** Searches the subtree under base with the filter formatted with filterArgs. */
   public abstract LdapSearchResult search(String base, LdapSearchFilter filter, Object... filterArgs)
         throws LdapException;

   /** Reads base itself if it matches the filter. */
   public abstract LdapSearchResult searchBase(String base, LdapSearchFilter filter, Object... filterArgs)
         throws LdapException;

   public abstract LdapSearchResultEntry getEntry(String dn) throws LdapException;

   /** Throws LdapEntryNotFoundException when no entry stands at dn. */
   public abstract void ensureEntryExists(String dn) throws LdapException;

   public abstract void createEntry(LdapCreateEntryRequest req) throws LdapException;

   public abstract void deleteEntry(String dn) throws LdapException;

   public abstract void modifyEntry(LdapModifyEntryRequest req) throws LdapException;

   /** Moves the entry at dn, keeping its RDN, under newParentDn. */
   public abstract void moveEntry(String dn, String newParentDn) throws LdapException;

   /** The domain controller this connection talks to. */
   public abstract String getConnectedAdController();

   public abstract String getConfigurationNameContext() throws LdapException;

   /** Marks the connection broken, so that close drops it rather than handing it back. */
   public abstract void discard();

   @Override
   public abstract void close();
}
