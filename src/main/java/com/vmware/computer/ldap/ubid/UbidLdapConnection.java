/*
 * Wraps one UnboundID LDAPConnection opened for a domain and implements the generic LdapConnection
 * operations on it: plain, base-scope and paged searches, entry lookups, and create, delete,
 * modify and move calls. Each SDK LDAPException is turned into a typed LdapException through
 * UbidExceptionUtil. Create, delete, modify and move each increase a counter, so
 * hasPerformedCudOperation can report whether the connection has changed the directory.
 * Connections are made by the pool factory, and close either hands the connection back to the pool
 * under its key or, for an unpooled one whose key was cleared, closes the socket through destroy.
 */
package com.vmware.computer.ldap.ubid;

import com.jaldetro.directory.model.AdDomainAccountStatus;
import com.jaldetro.directory.service.UbidContextSource;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.DeleteRequest;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPSearchException;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.RootDSE;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.controls.SimplePagedResultsControl;
import com.unboundid.ldap.sdk.controls.SubtreeDeleteRequestControl;
import com.vmware.computer.ldap.LdapConnection;
import com.vmware.computer.ldap.LdapCreateEntryRequest;
import com.vmware.computer.ldap.LdapException;
import com.vmware.computer.ldap.LdapModifyEntryRequest;
import com.vmware.computer.ldap.LdapSearchFilter;
import com.vmware.computer.ldap.LdapSearchResult;
import com.vmware.computer.ldap.LdapSearchResultEntry;
import com.vmware.computer.ldap.LdapSearchResultEntryVisitor;

import java.util.ArrayList;
import java.util.List;

public class UbidLdapConnection extends LdapConnection {
    /**
     * Sequence number assigned by the pool factory; it tells connections apart in the validation
     * logs.
     */
    private final int id;
    private final String domainSuffix;
    private final int numJoinAccounts;
    private final LDAPConnection ldapConn;
    private final AdDomainAccountStatus domainAccount;
    /**
     * Each counter is increased only after its SDK call returns without an exception, so failed
     * operations are never counted. The counters are never reset, so on a pooled connection they
     * add up across every borrower.
     */
    private int createCount = 0;
    private int deleteCount = 0;
    private int modifyCount = 0;
    private int moveCount = 0;

    /**
     * Same singleton the client borrows from; close returns pooled connections to it.
     */
    private static UbidLdapConnectionPool connectionPool = UbidLdapConnectionPool.getInstance();

    /**
     * Pool key this connection is returned under on close; null for an unpooled connection,
     * which is destroyed on close instead.
     */
    private UbidConnectionKey key;

    /**
     * Package-private, so only code in this package, such as the pool factory, builds connections.
     * The factory supplies the id, the key and the opened connection together with the domain
     * account it bound as.
     */
    UbidLdapConnection(int id, UbidConnectionKey key, UbidContextSource.LDAPConnectionResult ldapConnectionResult) {
        this.id = id;
        this.key = key;
        this.domainSuffix = key.getSuffix();
        this.numJoinAccounts = key.getNumJoinAccounts();
        this.ldapConn = ldapConnectionResult.getLdapConnection();
        this.domainAccount = ldapConnectionResult.getDomainAccount();
    }

    @Override
    public LdapSearchResult search(String base, String[] attrsToReturn, LdapSearchFilter filter, Object... filterArgs)
        throws LdapException {
        try {
            SearchRequest searchRequest = new SearchRequest(base, SearchScope.SUB, filter.format(filterArgs),
                attrsToReturn);

            SearchResult searchResult = this.ldapConn.search(searchRequest);
            return new UbidLdapSearchResult(searchResult);
        } catch (LDAPSearchException e) {
            // Size limit exceeded: retry with paging, using the returned entry count as page size
            if (null != e.getSearchEntries()
                && e.getResultCode().intValue() == 4) {
                // Example: if the server stops after 1000 entries with result code 4, the search
                // is issued again in pages of 1000, so the server's limit becomes the page size.
                // The partial entries already returned are discarded and paging starts again from
                // the first page.
                int pageSize = e.getSearchEntries().size();
                return searchByPagedControl(base, attrsToReturn, filter, pageSize, filterArgs);
            } else {
                throw UbidExceptionUtil.toLdapException("unable to search", e);
            }
        } catch (LDAPException e) {
            throw UbidExceptionUtil.toLdapException("unable to search", e);
        }
    }

    @Override
    public LdapSearchResult searchByPagedControl(String base, String[] attrsToReturn, LdapSearchFilter filter,
        int pageSize, Object... filterArgs)
        throws LdapException {
        try {
            // A null cookie asks for the first page; each response's cookie is sent back to fetch
            // the next page.
            ASN1OctetString resumeCookie = null;
            boolean hasMoreResults = true;
            // Every page's SearchResult is kept in memory and merged into one
            // UbidLdapSearchResult, so the whole result set is held at once.
            List<SearchResult> results = new ArrayList<SearchResult>();
            SearchRequest searchRequest = new SearchRequest(base,
                SearchScope.SUB, filter.format(filterArgs), attrsToReturn);

            while (hasMoreResults) {
                // The controls are replaced, not added to, on each round, so the reused request
                // carries only the current cookie.
                searchRequest.setControls(new Control[] { new SimplePagedResultsControl(pageSize,
                    resumeCookie) });
                SearchResult searchResult = this.ldapConn.search(searchRequest);
                results.add(searchResult);
                SimplePagedResultsControl responseControl = SimplePagedResultsControl.get(searchResult);
                if (responseControl.moreResultsToReturn()) {
                    resumeCookie = responseControl.getCookie();
                } else {
                    hasMoreResults = false;
                }
            }

            return new UbidLdapSearchResult(results);
        } catch (LDAPException e) {
            throw UbidExceptionUtil.toLdapException("unable to search", e);
        }
    }

    @Override
    public LdapSearchResult searchBase(String base, String[] attrsToReturn, LdapSearchFilter filter,
        Object... filterArgs)
        throws LdapException {
        try {
            SearchRequest searchRequest = new SearchRequest(base, SearchScope.BASE, filter.format(filterArgs),
                attrsToReturn);
            SearchResult searchResult = this.ldapConn.search(searchRequest);
            return new UbidLdapSearchResult(searchResult);
        } catch (LDAPException e) {
            throw UbidExceptionUtil.toLdapException("unable to search", e);
        }
    }

    @Override
    public void searchPaged(LdapSearchResultEntryVisitor visitor, String base, String[] attrsToReturn,
        LdapSearchFilter filter, Object... filterArgs)
        throws LdapException {
        // Fixed at 1000 entries per request. Unlike searchByPagedControl, entries are streamed to
        // the visitor page by page instead of being collected, so only one page is held at a time.
        int pageSize = 1000;
        try {
            SearchRequest searchRequest = new SearchRequest(base, SearchScope.SUB,
                filter.format(filterArgs), attrsToReturn);

            ASN1OctetString resumeCookie = null;
            while (true) {
                searchRequest.setControls(new Control[] { new SimplePagedResultsControl(pageSize,
                    resumeCookie) });
                SearchResult searchResult = this.ldapConn.search(searchRequest);

                List<SearchResultEntry> entries = searchResult.getSearchEntries();
                for (SearchResultEntry entry : entries) {
                    LdapSearchResultEntry ldapEntry = new LdapSearchResultEntry(entry.getDN());

                    // Load attributes into the entry
                    UbidUtil.loadAttributes(ldapEntry, entry.getAttributes());
                    // Entries reach the visitor as each page arrives, in the order the server
                    // returns them.
                    visitor.visit(ldapEntry);
                }

                SimplePagedResultsControl responseControl = SimplePagedResultsControl.get(searchResult);

                if (responseControl.moreResultsToReturn()) {
                    resumeCookie = responseControl.getCookie();
                } else {
                    break;
                }
            }
        } catch (LDAPException e) {
            throw UbidExceptionUtil.toLdapException("unable to search", e);
        }
    }

    @Override
    public LdapSearchResultEntry getEntry(String dn) throws LdapException {
        try {
            SearchResultEntry entry = this.ldapConn.getEntry(dn);
            if (entry == null) {
                throw new LdapException.LdapEntryNotFoundException(dn);
            }

            LdapSearchResultEntry ldapEntry = new LdapSearchResultEntry(dn);

            // Load attributes into the entry
            UbidUtil.loadAttributes(ldapEntry, entry.getAttributes());
            return ldapEntry;
        } catch (LDAPException e) {
            throw UbidExceptionUtil.toLdapException("unable to get entry " + dn, e);
        }
    }

    @Override
    public boolean entryExists(String dn) throws LdapException {
        try {
            // Fetches with RETURN_MINIMUM_ATTRS because only existence matters. A missing entry
            // gives false, but any other failure, such as a lost connection, throws; the pool
            // factory's validation relies on this by catching it.
            SearchResultEntry entry = this.ldapConn.getEntry(dn, RETURN_MINIMUM_ATTRS);
            if (entry != null) {
                return true;
            } else {
                return false;
            }
        } catch (LDAPException e) {
            throw UbidExceptionUtil.toLdapException("unable to get entry " + dn, e);
        }
    }

    @Override
    public void ensureEntryExists(String dn) throws LdapException {
        try {
            // Same lookup as entryExists, but absence is reported as LdapEntryNotFoundException
            // for callers that treat a missing entry as an error.
            SearchResultEntry entry = this.ldapConn.getEntry(dn, RETURN_MINIMUM_ATTRS);
            if (entry == null) {
                throw new LdapException.LdapEntryNotFoundException(dn);
            }
        } catch (LDAPException e) {
            throw UbidExceptionUtil.toLdapException("unable to get entry " + dn, e);
        }
    }

    @Override
    public void createEntry(LdapCreateEntryRequest entry) throws LdapException {
        try {
            // The request must come from UbidLdapClient.getCreateEntryRequest; any other
            // LdapCreateEntryRequest fails here with ClassCastException.
            this.ldapConn.add(entry.getDn(), ((UbidCreateEntryRequest) entry).getAttributes());
            this.createCount++;
        } catch (LDAPException e) {
            ResultCode rc = e.getResultCode();
            // An existing DN gets its own exception type carrying the DN, so callers can tell a
            // duplicate create apart from other failures.
            if (ResultCode.ENTRY_ALREADY_EXISTS == rc) {
                throw new LdapException.LdapEntryAlreadyExistsException(entry.getDn(),
                    UbidExceptionUtil.getDetailedMessage(e), e);
            } else {
                throw UbidExceptionUtil.toLdapException("unable to create entry", e);
            }
        }
    }

    @Override
    public void deleteEntry(String dn) throws LdapException {
        try {
            DeleteRequest deleteRequest = new DeleteRequest(dn);
            // Add a SubtreeDeleteControl to the request so that it will allow
            // deletion of non-leaf entries in the directory
            deleteRequest.addControl(new SubtreeDeleteRequestControl());
            this.ldapConn.delete(deleteRequest);
            this.deleteCount++;
        } catch (LDAPException e) {
            throw UbidExceptionUtil.toLdapException("unable to delete entry " + dn, e);
        }
    }

    @Override
    public void modifyEntry(LdapModifyEntryRequest entry) throws LdapException {
        try {
            // As with createEntry, the request must come from getModifyEntryRequest so the cast to
            // UbidModifyEntryRequest succeeds.
            this.ldapConn.modify(entry.getDn(), ((UbidModifyEntryRequest) entry).getModifications());
            this.modifyCount++;
        } catch (LDAPException e) {
            throw UbidExceptionUtil.toLdapException("unable to modify entry " + entry.getDn(), e);
        }
    }

    @Override
    public void moveEntry(String currentDn, String newSuperiorDn) throws LdapException {
        try {
            // Parsing throws LDAPException for a malformed DN, which is reported through the same
            // move error message.
            DN currentDN = new DN(currentDn);
            String rdn = currentDN.getRDNString();
            // Keeps the entry's own RDN and drops the old RDN value, so only the parent changes.
            // Example: moving cn=pc1,ou=Old,dc=ex,dc=com under ou=New,dc=ex,dc=com gives
            // cn=pc1,ou=New,dc=ex,dc=com.
            this.ldapConn.modifyDN(currentDn, rdn, true, newSuperiorDn);
            this.moveCount++;
        } catch (LDAPException e) {
            throw UbidExceptionUtil.toLdapException(
                "unable to move entry from " + currentDn + " to be under " + newSuperiorDn, e);
        }
    }

    @Override
    public String getConfigurationNameContext() throws LdapException {
        try {
            RootDSE rootDSE = this.ldapConn.getRootDSE();
            // Returns null if the root DSE does not carry this attribute.
            return rootDSE.getAttributeValue("configurationNamingContext");
        } catch (LDAPException e) {
            throw UbidExceptionUtil.toLdapException("unable to get configurationNamingContext", e);
        }
    }

    /**
     * Return the connected AD controller, i.e., hostname:ldapport
     */
    @Override
    public String getConnectedAdController() {
        return this.ldapConn.getConnectedAddress();
    }

    @Override
    public String getDomainSuffix() {
        return domainSuffix;
    }

    @Override
    public int getNumJoinAccounts() {
        return numJoinAccounts;
    }

    @Override
    public AdDomainAccountStatus getDomainAccount() {
        return domainAccount;
    }

    public int getId() {
        return id;
    }

    /**
     * Set to null by the pool when it hands out an unpooled connection, which makes close destroy
     * it instead of returning it.
     */
    public void setKey(UbidConnectionKey key) {
        this.key = key;
    }

    @Override
    public boolean hasPerformedCudOperation() {
        // True once any create, delete, modify or move on this connection has succeeded.
        return createCount > 0
               || deleteCount > 0
               || modifyCount > 0
               || moveCount > 0;
    }

    public void destroy() {
        try {
            // Errors on close are swallowed, so pool destruction and closing an unpooled
            // connection never throw.
            this.ldapConn.close();
        } catch (Exception e) {
            // suppress the exception and continue
        }
    }

    @Override
    public void close() {

        // A pooled connection goes back to the pool under the key it was borrowed with, and the
        // pool validates it again on the next borrow; an unpooled one is closed outright.
        if (key != null) {
            connectionPool.returnObject(key, this);
        } else {
            destroy();
        }
    }
}
