package com.vmware.computer.ldap.ubid;

import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.vmware.computer.ldap.LdapException;
import com.vmware.computer.ldap.LdapSearchResult;
import com.vmware.computer.ldap.LdapSearchResultEntry;

import java.util.List;

/**
 * UnboundID implementation of LDAP search result.
 */
public class UbidLdapSearchResult extends LdapSearchResult
{
  /**
   * Converts UnboundID search result object to equivalent vmware-ldap entries.
   */
  UbidLdapSearchResult(SearchResult results) throws LdapException
  {
    super();
    loadEntries(results);
  }

  /**
   * Converts list of UnboundID search result objects to a single equivalent vmware-ldap search result.
   */
  UbidLdapSearchResult(List<SearchResult> results) throws LdapException
  {
    super();
    // Entries from every result are appended in list order into one result. An empty list yields a
    // result with no entries.
    for (SearchResult sr : results) {
      loadEntries(sr);
    }
  }

  /**
   * Converts UBID entries to vmware-ldap entries
   */
  private void loadEntries(SearchResult results) throws LdapException
  {
    // Each entry keeps its DN. Its attributes are copied through UbidUtil before the entry is
    // added.
    for (SearchResultEntry entry : results.getSearchEntries()) {
      LdapSearchResultEntry ldapEntry = new LdapSearchResultEntry(entry.getDN());
      UbidUtil.loadAttributes(ldapEntry, entry.getAttributes());
      addEntry(ldapEntry);
    }
  }

}
