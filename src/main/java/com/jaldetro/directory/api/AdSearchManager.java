package com.jaldetro.directory.api;

/**
 * The AdSearchManager implements LDAP query and search operations.
 * 
 */
public interface AdSearchManager {
    /**
     * Retrieve multiple LDAP entries from Active Directory using the search
     * criteria.
     * 
     * @param criteria the search critiera for the LDAP query operation
     * @return the search result
     */
    public AdSearchResult searchDirectory(AdSearchCriteria criteria) throws Exception;
}
