package com.vmware.daas.cloneprep.ldap;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries a search found.
 */
public class LdapSearchResult {
   private final List<LdapSearchResultEntry> entries = new ArrayList<LdapSearchResultEntry>();

   public void addEntry(LdapSearchResultEntry entry) {
      entries.add(entry);
   }

   public int getSize() {
      return entries.size();
   }

   public List<LdapSearchResultEntry> getEntries() {
      return entries;
   }
}
