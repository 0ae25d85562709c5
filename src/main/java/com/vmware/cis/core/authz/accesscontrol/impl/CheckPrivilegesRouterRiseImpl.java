/*
 * Decides for each authorization request whether a local ACL privilege checker or the remote vpxd
 * authorization manager answers it, based on how DocIdParser classifies the document id. Ids that
 * DocIdParser marks as vpxd ids go to vpxd, except for the solution users found at construction,
 * who are let through. A global-root request with System.View is tried locally first and falls
 * back to vpxd. Tag ids are checked locally with a temporary hierarchy plugin that makes the tag's
 * category its parent; the plugin is set on the shared checker under the instance lock and cleared
 * afterwards. Each vpxd call borrows a client, returns it in finally and turns failures into
 * evdatix faults.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.authorization.client.DocHierarchyPlugin;
import com.vmware.cis.authorization.impl.AclPrivilegeValidator;
import com.vmware.cis.authorization.impl.SessionAuthDataImpl;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.PrivilegeChecker;
import com.vmware.cis.core.SimplePrincipal;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.api.TagManager;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.server.ssoauthentication.AdminClientWrapper;
import com.vmware.cis.server.util.AuthzManagerWrapper;
import com.vmware.cis.server.util.VpxdClient;
import com.vmware.cis.server.util.exception.AuthenticationException;
import com.vmware.cis.server.util.exception.VcUnavailableException;
import com.vmware.cis.server.util.exception.VpxdClientException;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AclMapping;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService.PrivilegeCheckResult;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService.UserPrivilegeResult;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;
import com.vmware.vim.binding.dataservice.fault.UserNotFoundFault;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AuthorizationService_Impl;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Local checks use the inherited _privilegeChecker; the calls that install a tag hierarchy plugin
 * need it to be an AclPrivilegeValidator.
 */
public class CheckPrivilegesRouterRiseImpl extends CheckPrivilegesRouterBaseImpl {
    private TagManager _tagManager;
    private AuthzManagerWrapper _authzMgr;
    private AdminClientWrapper _ssoWrapper;
    /**
     * Holds names in the form UPPER-CASE DOMAIN, backslash, name, matched exactly against
     * principal names. It stays null if SSO threw or returned null, and checkSolutionUsersExist
     * then raises SecurityError.
     */
    private Set<String> _solutionUserNames = null;
    /**
     * Filled lazily by getVcRootObjectUri; a failed lookup leaves it null, so the next call tries
     * again.
     */
    private URI _vcRootObjectUri;

    private static final Log _log = LogFactory.getLog(CheckPrivilegesRouterRiseImpl.class);
    /**
     * tagManager must be non-null, but authzMgr and ssoWrapper are not checked. The SSO lookup
     * runs once, here, so a constructed router always has a non-empty solution-user set.
     */
    public CheckPrivilegesRouterRiseImpl(PrivilegeChecker privilegeChecker, TagManager tagManager,
            AuthzManagerWrapper authzMgr, AdminClientWrapper ssoWrapper) {
        super(privilegeChecker);
        // A null tag manager is logged and rejected with a message-less RuntimeException before
        // any field is set.
        if (tagManager == null) {
            _log.error("TagManager should not be null");
            throw new RuntimeException();
        }
        _tagManager = tagManager;
        _authzMgr = authzMgr;
        _ssoWrapper = ssoWrapper;
        // This must come after _ssoWrapper is assigned, because getSolutionUsers reads it.
        getSolutionUsers();
        // getSolutionUsers swallows SSO exceptions and leaves the set null, so this check is what
        // makes a failed lookup, or an empty answer, fail construction.
        if (_solutionUserNames == null || _solutionUserNames.size() == 0) {
            throw new RuntimeException("Could not find any solution users from SSO.");
        }
    }

    /**
     * Returns normally when access is granted and throws SecurityError when it is denied. Ids that
     * are neither vpxd ids nor global root with System.View never reach the principal lookup or
     * the solution-user test.
     */
    @Override
    public void checkPrivileges(URI docUri, Session session, Collection<String> privileges) {
        // An empty privilege list is granted at once, even with no session or principal.
        if (privileges.size() == 0) {
            return;
        }

        String docId = AuthorizationServiceImpl.getDocID(docUri);
        if (_log.isDebugEnabled()) {
            _log.debug("Checking the permissions for " + docId);
        }

        // Only this combination takes both paths. Because isVpxdId is tested first, an id that is
        // also a vpxd id stays on the vpxd-only route.
        boolean checkBoth = DocIdParser.isGlobalRootWithSysview(docId, privileges);
        // Route the non VPXD object requests
        if (!DocIdParser.isVpxdId(docId) && !checkBoth) {
            // The private overload throws on denial, so returning here means the local checker
            // granted access.
            checkPrivileges(docId, session, privileges);
            return;
        }

        // This is null for a null session or for a session without auth data, and both cases are
        // refused below.
        Principal principal = getPrincipal(session);
        if (principal == null) {
            _log.error("No principal information for this session " + session);
            throw new SecurityError();
        }

        // This can throw SecurityError before any privilege is evaluated.
        checkSolutionUsersExist();
        // A solution user skips both the local fallback and the vpxd query for vpxd ids and the
        // global root.
        if (_solutionUserNames.contains(principal.getName())) {
            if (_log.isDebugEnabled()) {
                _log.debug("User " + principal.getName() + " is a solution user.");
            }
            return;
        }
        if (_log.isDebugEnabled()) {
            _log.debug("User " + principal.getName() + " is not a solution user.");
        }
        if (checkBoth) {
            // try the local privilege checker first; if it fails with a
            // security error, fall back to VPXD.
            try {
                // Only SecurityError is caught. Any other exception from the local checker
                // propagates without trying vpxd.
                _privilegeChecker.privilegeCheck(docId, session, privileges);
                return;
            } catch (SecurityError e) {
                // Do nothing here, the check is repeated via VPXD below.
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug("Routing the permissions checking to VPXD for " + docId);
        }

        // Regular privilege check, route to VPXD
        List<URI> docUris = new ArrayList<>();
        docUris.add(docUri);
        // The cast assumes the session principal is a SimplePrincipal. getGroups turns its group
        // principals into plain names, or into an empty array when it has none.
        String[] groups = getGroups(((SimplePrincipal)principal).getGroups());

        // A single-element list is sent, so the result list normally holds one entry. When docUri
        // is the global root, the entry comes back relabelled from the VC root folder to the
        // global root.
        List<PrivilegeCheckResult> result =
            checkPrivilegesbyVpxd(docUris,
                                  new ArrayList<>(privileges),
                                  principal.getName(),
                                  groups);

        // Only the first result is read. A false value turns into SecurityError after a warning.
        if (!result.get(0).isDocResult()) {
            _log.warn("User " + principal.getName() + " does not have privileges " + privileges + " on object " + docId);
            throw new SecurityError();
        }
    }

    /**
     * Unlike the single check, this does not return early for empty privileges. It also does not
     * skip solution users for local ids; they are only let through inside checkPrivilegesbyVpxd.
     */
    @Override
    public Map<URI, Boolean> checkPrivilegesBatch(Collection<URI> docUris, Session session, Collection<String> privileges) {
        Principal principal = getPrincipal(session);
        if (principal == null) {
            _log.error("No principal information for this session " + session);
            throw new SecurityError();
        }
        String[] groups = getGroups(((SimplePrincipal)principal).getGroups());

        // The overload below partitions and routes the URIs. Its results list one entry per
        // checked document, though not in input order.
        List<PrivilegeCheckResult> results = checkPrivilegesBatch(
                docUris, principal.getName(), groups, privileges);
        // Entries are keyed by document URI, so duplicate input URIs collapse into one key and the
        // last result wins.
        Map<URI, Boolean> resMap = new HashMap<>();
        for (PrivilegeCheckResult result: results) {
            resMap.put(result.getDocUri(), result.isDocResult());
        }
        return resMap;
    }

    /**
     * Results come back grouped: local results first, then vpxd results. Example: A is a vpxd id,
     * G is the global root with System.View, and T is a tag. The local pass gets [T, G]. If G is
     * denied there, its entry is dropped and vpxd gets [A, G], giving T, A, G. If G is granted
     * locally, the output is T, G, A.
     */
    @Override
    public List<PrivilegeCheckResult> checkPrivilegesBatch(Collection<URI> docUris, String userName, String[] groups, Collection<String> privileges) {
        // The three buckets are mutually exclusive, and isVpxdId wins over the global-root test.
        List<URI> vpxdDocUris = new ArrayList<>();
        List<URI> nonVpxdRequests = new ArrayList<>();
        boolean checkBoth = false;
        URI globalRootReq = null;
        for (URI docUri : docUris) {
            String docId = AuthorizationServiceImpl.getDocID(docUri);
            if (DocIdParser.isVpxdId(docId)) {
                vpxdDocUris.add(docUri);
            } else if (DocIdParser.isGlobalRootWithSysview(docId, privileges)) {
                // Only one global-root request is tracked; a later matching URI replaces the one
                // stored earlier.
                checkBoth = true;
                globalRootReq = docUri;
            } else {
                nonVpxdRequests.add(docUri);
            }
        }
        List<PrivilegeCheckResult> results = new ArrayList<>();
        // The global root always goes through the local checker first, even when no other non-vpxd
        // URIs were given.
        if (nonVpxdRequests.size() > 0 || checkBoth) {
            if (checkBoth) {
                nonVpxdRequests.add(globalRootReq);
            }
            // isAllowed may itself consult vpxd for a global root with System.View, so a denial
            // here can already reflect one vpxd answer.
            List<PrivilegeCheckResult> result = checkPrivilegesNonVpxd(nonVpxdRequests, userName, groups, privileges);
            if (checkBoth) {
                // A local denial removes the global-root entry and keeps checkBoth true, so vpxd's
                // answer replaces it. A local grant keeps the entry and skips vpxd for it.
                checkBoth = !hasPrivForGlobalRoot(result);
            }
            results.addAll(result);
        }
        if (vpxdDocUris.size() > 0 || checkBoth) {
            if (checkBoth) {
                vpxdDocUris.add(globalRootReq);
            }
            // privileges is copied into a list because the vpxd call takes a List.
            results.addAll(checkPrivilegesbyVpxd(vpxdDocUris, new ArrayList<>(privileges), userName, groups));
        }
        return results;
    }

    /**
     * Returns true when the global-root result was granted, or when no global-root entry exists.
     * It returns false after removing the denied entry from the caller's list, which is why an
     * Iterator is used instead of a for-each loop.
     */
    private boolean hasPrivForGlobalRoot(List<PrivilegeCheckResult> result) {
        Iterator<PrivilegeCheckResult> iter = result.iterator();
        while (iter.hasNext()) {
            PrivilegeCheckResult res = iter.next();
            // Only the first global-root entry is considered, and the method returns as soon as it
            // finds one.
            if (DocIdParser.isGlobalRoot(res.getDocUri())) {
                if (!res.isDocResult()) {
                    iter.remove();
                    // We will check privileges at global root
                    // if PnC cannot allow the request
                    return false;
                } else {
                    // global root check passed so no need to check again.
                    return true;
                }
            }
        }
        // No global-root entry means there is nothing left for vpxd to answer, so the caller
        // clears checkBoth.
        return true;
    }

    /**
     * Produces one result per URI, in input order, each marked with its own URI and the local
     * allow decision.
     */
    private List<PrivilegeCheckResult> checkPrivilegesNonVpxd(Collection<URI> docUris, String userName, String[] groups, Collection<String> privileges) {
        // A null group array becomes an empty set, so isAllowed never gets null groups from this
        // path.
        Set<String> set = (groups == null) ? Collections.emptySet()
                : new HashSet<>(Arrays.asList(groups));
        List<PrivilegeCheckResult> results = new ArrayList<>();
        for (URI docUri : docUris) {
            // Each URI is reduced to its doc id, so tag ids get their category-parent plugin
            // inside isAllowed.
            boolean allowed = isAllowed(AuthorizationServiceImpl.getDocID(docUri), userName, set, privileges);
            PrivilegeCheckResult r = new AuthorizationService_Impl.PrivilegeCheckResultImpl();
            r.setDocResult(allowed);
            r.setDocUri(docUri);
            results.add(r);
        }
        return results;
    }

    /**
     * Returns results keyed by the caller's URIs. The global root is sent to vpxd as the VC root
     * folder and mapped back afterwards.
     */
    public List<PrivilegeCheckResult> checkPrivilegesbyVpxd(List<URI> docUris, List<String> privileges,
            String userName, String[] groups) {
        VpxdClient vpxdClient = null;
        checkSolutionUsersExist();
        // A solution user gets a true result for every requested URI without contacting vpxd.
        // Those results keep the original URIs, with no global-root translation.
        if (_solutionUserNames.contains(userName)) {
            if (_log.isDebugEnabled()) {
                _log.debug("User " + userName + " is a solution user. Return all true results for checkPrivilegesbyVpxd.");
            }

            List<PrivilegeCheckResult> result = new ArrayList<>();
            PrivilegeCheckResult checkResult;
            for (URI docUri : docUris) {
                checkResult = new AuthorizationService_Impl.PrivilegeCheckResultImpl();
                checkResult.setDocUri(docUri);
                checkResult.setDocResult(true);
                result.add(checkResult);
            }
            return result;
        }

        // Every failure is mapped to a evdatix fault. An unavailable VC and client errors become
        // SystemError, and authentication failures become SecurityError. ManagedObjectNotFound is
        // passed through unchanged, and anything else becomes SystemError. The client is returned
        // in finally even when getClient failed and it is still null.
        try {
            // This works on a copy, so the caller's docUris, which the mapping step needs later,
            // is left unchanged.
            List<URI> newDocUris = globalRootToVpxdRoot(docUris);
            if (_log.isDebugEnabled()) {
                _log.debug(String.format("Calling checkPrivilegesbyVpxd: docUris= %s, privileges= %s, userName= %s, groups= %s",
                        newDocUris,
                        privileges,
                        userName,
                        (groups == null) ? "" : Arrays.asList(groups)));
            }

            // getClient may fail before assigning a client; the finally block then returns null to
            // the manager.
            vpxdClient = _authzMgr.getClient();
            List<PrivilegeCheckResult> result = _authzMgr.hasUserPrivileges(vpxdClient, newDocUris, privileges, userName, groups);
            // An empty answer counts as a failure. The SystemError thrown here is caught by the
            // generic catch below, logged, and replaced by a new SystemError.
            if (result.size() < 1) {
                throw new SystemError();
            }
            // This is checked against the original docUris, so the mapping only happens when the
            // caller actually asked for the global root.
            result = vpxdRootToGlobalRootForPrivCheck(docUris, result);
            return result;
        } catch (VcUnavailableException vue) {
            _log.error(String.format("Error occurred checking permissions for %s with userName= %s groups= %s privileges= %s",
                                     docUris,
                                     userName, (groups == null) ? "" : Arrays.asList(groups),
                                     privileges),
                       vue);
            throw new SystemError();
        } catch (AuthenticationException ae) {
            _log.error(String.format("Error occurred checking permissions for %s with userName= %s groups= %s privileges= %s",
                                     docUris,
                                     userName,
                                     (groups == null) ? "" : Arrays.asList(groups),
                                     privileges),
                       ae);
            throw new SecurityError();
        } catch (VpxdClientException vce) {
            _log.error(String.format("Error occurred checking permissions for %s with userName= %s groups= %s privileges= %s",
                                     docUris,
                                     userName,
                                     (groups == null) ? "" : Arrays.asList(groups),
                                     privileges),
                       vce);
            throw new SystemError();
        } catch (Exception e) {
            _log.error(String.format("Error occurred checking permissions for %s with userName= %s groups= %s privileges= %s",
                                     docUris,
                                     userName,
                                     (groups == null) ? "" : Arrays.asList(groups),
                                     privileges),
                       e);

            if (e instanceof ManagedObjectNotFound) {
                throw (ManagedObjectNotFound)e;
            } else {
                throw new SystemError();
            }
        } finally {
            _authzMgr.returnClient(vpxdClient);
        }
    }

    /**
     * Throws from the local checker on denial. For tag ids it first looks up the category, which
     * can itself raise SecurityError when the tag manager refuses access.
     */
    private void checkPrivileges(String docId, Session session, Collection<String> privileges) {
        // Only tag ids get the category-as-parent plugin; every other id goes straight to the
        // checker.
        if (DocIdParser.isTaggingTagId(docId)) {
            if (_log.isDebugEnabled()) {
                _log.debug("Checking the permissions for tag id: " + docId);
            }

            final String tag = docId;
            // This is null when the tag has no category or was not found. The plugin then reports
            // no parent, and only the tag's own ACLs apply.
            final String category = getTagParent(docId);
            // The anonymous plugin captures tag and category. It gives a parent only to the tag
            // itself and answers null for owning and alternative parents.
            DocHierarchyPlugin parentPlug = new DocHierarchyPlugin() {
                public URI getOwningDoc(URI docUri) {
                    return null;
                }

                public URI getParentDoc(URI docUri) {
                    if (docUri == null || category == null) { return null; }
                    // The comparison ignores case and uses the URI's ASCII form. Any other
                    // document, the category included, gets no parent from this plugin.
                    if (docUri.toASCIIString().equalsIgnoreCase(tag)) {
                        URI res = null;
                        try {
                            // The category string already has ':' encoded as %3A by getTagParent.
                            // A URISyntaxException is logged and treated as no parent.
                            res = new URI(category);
                            return res;
                        } catch (URISyntaxException ue) {
                            _log.warn("Got an exception for " + category, ue);
                            return null;
                        }
                    }
                    return null;
                }

                public URI getAlternativeParentDoc(URI docUri) {
                    return null;
                }
            };

            // The checker is shared, so installing the plugin, checking and clearing happen under
            // the instance lock. The finally block clears the plugin even when privilegeCheck
            // throws SecurityError, so it never leaks into later checks.
            synchronized(this) {
                try {
                    ((AclPrivilegeValidator)_privilegeChecker).setHierarchyPlugin(parentPlug);
                    _privilegeChecker.privilegeCheck(docId, session, privileges);
                } finally {
                    ((AclPrivilegeValidator)_privilegeChecker).setHierarchyPlugin(null);
                }
            }
        } else {
            if (_log.isDebugEnabled()) {
                _log.debug("Checking the permissions for other id: " + docId);
            }
            // Non-tag ids are checked without setting a plugin and without taking the lock.
            _privilegeChecker.privilegeCheck(docId, session, privileges);
        }
    }

    /**
     * Checks privileges on the global permissions document through the URI overload, so the
     * routing there applies to it.
     */
    @Override
    public void checkPrivileges(Session session, Collection<String> privileges) {
        // Shortcut if the user doesn't need any privileges.
        if (privileges.size() == 0) {
            return;
        }

        // A lone System.View is checked against the plain global permissions doc,
        // everything else against the encoded one.
        if (privileges.size() == 1 && privileges.contains("System.View")) {
            // Example: a request for ["System.View"] goes to this URN, while ["System.View",
            // "Global.Settings"] goes to the encoded constant below.
            checkPrivileges(URI.create("urn:acl:global:permissions"), session, privileges);
        } else {
            checkPrivileges(AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED, session, privileges);
        }
    }

    /**
     * Example: a set holding group principals named G1 and G2 gives an array of those two names in
     * the set's iteration order. A null or empty set gives a zero-length array, never null.
     */
    static String[] getGroups(Set<Principal> ps) {
        if (ps == null || ps.isEmpty())
            return new String[0];

        String[] groups = new String[ps.size()];
        int i = 0;
        for (Principal p : ps) {
            // The array is sized from ps.size(), so each principal fills exactly one slot.
            groups[i++] = p.getName();
        }
        return groups;
    }

    /**
     * Answers by return value instead of throwing on denial. Non-tag ids that are the global root
     * with System.View get a vpxd second opinion after a local denial.
     */
    @Override
    public boolean isAllowed(String docId, String userName, Set<String> groups, Collection<String> privileges) {
        // Tag ids return the checker's answer directly, with the category plugin installed under
        // the lock; they never fall back to vpxd.
        if (DocIdParser.isTaggingTagId(docId)) {
            if (_log.isDebugEnabled()) {
                _log.debug("Call isAllowed for " + docId);
            }

            final String tag = docId;
            final String category = getTagParent(docId);
            DocHierarchyPlugin parentPlug = new DocHierarchyPlugin() {
                public URI getOwningDoc(URI docUri) {
                    return null;
                }

                public URI getParentDoc(URI docUri) {
                    if (docUri == null || category == null) { return null; }
                    if (docUri.toASCIIString().equalsIgnoreCase(tag)) {
                        URI res = null;
                        try {
                            res = new URI(category);
                            return res;
                        } catch (URISyntaxException ue) {
                            _log.warn("Got an exception for " + category, ue);
                            return null;
                        }
                    }
                    return null;
                }

                public URI getAlternativeParentDoc(URI docUri) {
                    return null;
                }
            };

            synchronized(this) {
                try {
                    ((AclPrivilegeValidator)_privilegeChecker).setHierarchyPlugin(parentPlug);
                    return _privilegeChecker.isAllowed(docId, userName, groups, privileges);
                } finally {
                    ((AclPrivilegeValidator)_privilegeChecker).setHierarchyPlugin(null);
                }
            }
        } else {
            if (_log.isDebugEnabled()) {
                _log.debug("Call isAllowed for " + docId);
            }

            // A local grant returns at once, so vpxd is consulted only after a local denial.
            if (_privilegeChecker.isAllowed(docId, userName, groups, privileges)) {
                return true;
            } else {
                // The fallback uses the same test as the routing code, with docId and the
                // requested privileges.
                if (DocIdParser.isGlobalRootWithSysview(docId, privileges)) {
                    List<URI> docUris = new ArrayList<>();
                    // The fallback always queries the plain global URN, whichever form of the
                    // global id was passed in.
                    docUris.add(URI.create("urn:acl:global:permissions"));
                    // groups must be non-null here because toArray is called on it. A solution
                    // user gets true without a vpxd call.
                    List<PrivilegeCheckResult> result = checkPrivilegesbyVpxd(docUris,
                                                                          new ArrayList<>(privileges),
                                                                          userName, groups.toArray(new String[groups.size()]));
                    // Only the first result is read, since exactly one URI was sent.
                    if (result.get(0).isDocResult()) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Gets the locally granted privileges for the document. For the global root it may add
     * System.View when vpxd grants it there. The returned set may be the checker's own set,
     * modified in place.
     */
    @Override
    public Set<String> getUserPrivileges(URI docUri, String userName, Set<String> groups) {
        String docId = AuthorizationServiceImpl.getDocID(docUri);
        if (_log.isDebugEnabled()) {
            _log.debug("Getting user privileges for doc: " + docId + " and user: " + userName);
        }

        Set<String> privs = new HashSet<>();
        // Tag ids use the same category-parent plugin under the lock as the other local lookups.
        if (DocIdParser.isTaggingTagId(docId)) {
            final String tag = docId;
            final String category = getTagParent(docId);
            DocHierarchyPlugin parentPlug = new DocHierarchyPlugin() {
                public URI getOwningDoc(URI docUri) {
                    return null;
                }

                public URI getParentDoc(URI docUri) {
                    if (docUri == null || category == null) { return null; }
                    if (docUri.toASCIIString().equalsIgnoreCase(tag)) {
                        URI res = null;
                        try {
                            res = new URI(category);
                            return res;
                        } catch (URISyntaxException ue) {
                            _log.warn("Got an exception for " + category, ue);
                            return null;
                        }
                    }
                    return null;
                }

                public URI getAlternativeParentDoc(URI docUri) {
                    return null;
                }
            };

            synchronized(this) {
                try {
                    ((AclPrivilegeValidator)_privilegeChecker).setHierarchyPlugin(parentPlug);
                    privs = _privilegeChecker.getUserPrivileges(docId, userName, groups);
                } finally {
                    ((AclPrivilegeValidator)_privilegeChecker).setHierarchyPlugin(null);
                }
            }
        } else {
            // Non-tag ids are queried without a plugin or the lock.
            privs = _privilegeChecker.getUserPrivileges(docId, userName, groups);
        }

        // vpxd is asked only when the global root lacks System.View locally. A set that already
        // contains it is returned without a remote call.
        if (DocIdParser.isGlobalRoot(docUri) && !privs.contains("System.View")) {
            List<URI> docUris = new ArrayList<>();
            docUris.add(docUri);

            // groups must be non-null here because toArray is called on it; no solution-user
            // short-cut applies on this path.
            List<UserPrivilegeResult> result = getPrivilegesByVpxd(docUris, userName, groups.toArray(new String[groups.size()]));
            // Exactly one result is expected for the single URI sent. Because the global root is
            // relabelled in place, any other count becomes SystemError.
            if (result.size() != 1) {
                throw new SystemError();
            }
            // Of vpxd's privileges only System.View is merged in; the mapping step has already
            // reduced the list to that single name or to null.
            if (result.get(0).getPrivilege() != null) {
                if (Arrays.asList(result.get(0).getPrivilege()).contains("System.View")) {
                    privs.add("System.View");
                }
            }
        }

        return privs;
    }

    /**
     * Returns the checker's permission map for the document. Tag ids are resolved with the
     * category plugin installed, so the category's ACLs become part of the result.
     */
    @Override
    public LinkedHashMap<URI, Collection<AccessControl>> getPermissions(String docId) {
        LinkedHashMap<URI, Collection<AccessControl>> result = new LinkedHashMap<>();

        // Both branches replace result with the checker's map, so the empty map created above is
        // what callers get only if that call is skipped.
        if (DocIdParser.isTaggingTagId(docId)) {
            if (_log.isDebugEnabled()) {
                _log.debug("Retrieving the permissions for " + docId);
            }
            if (DocIdParser.isTaggingTagId(docId)) {
                // set a document hierarchy plugin to calculate effective
                // permissions through tagging
                final String tag = docId;
                final String category = getTagParent(docId);
                DocHierarchyPlugin parentPlug = new DocHierarchyPlugin() {
                    public URI getOwningDoc(URI docUri) {
                        return null;
                    }

                    public URI getParentDoc(URI docUri) {
                        if (docUri == null || category == null) {
                            return null;
                        }

                        if (docUri.toASCIIString().equalsIgnoreCase(tag)) {
                            URI res = null;
                            try {
                                res = new URI(category);
                                return res;
                            } catch (URISyntaxException ue) {
                                // Here a bad category URI is logged only at debug level and
                                // treated as no parent.
                                if (_log.isDebugEnabled()) {
                                    _log.debug("Got an exception for " + category);
                                }
                                return null;
                            }
                        }

                        return null;
                    }

                    public URI getAlternativeParentDoc(URI docUri) {
                        return null;
                    }
                };

                // The lock keeps concurrent tag lookups from overwriting each other's plugin on
                // the shared checker.
                synchronized (this) {
                    try {
                        ((AclPrivilegeValidator) _privilegeChecker)
                                .setHierarchyPlugin(parentPlug);
                        result = _privilegeChecker.getPermissions(docId);
                    } finally {
                        ((AclPrivilegeValidator) _privilegeChecker)
                                .setHierarchyPlugin(null);
                    }
                }
            }
        } else {
            if (_log.isDebugEnabled()) {
                _log.debug("Retrieving the permissions for " + docId);
            }
            // Non-tag ids are read directly, with no plugin and no lock.
            result = _privilegeChecker.getPermissions(docId);
        }
        return result;
    }

    /**
     * Works like checkPrivilegesbyVpxd, with the same fault mapping and client return, but has no
     * solution-user short-cut. A global-root result comes back holding either only System.View or
     * no privileges.
     */
    public List<UserPrivilegeResult> getPrivilegesByVpxd(List<URI> docUris, String userName, String[] groups) {
        VpxdClient vpxdClient = null;
        try {
            // The global root is swapped for the VC root folder on a copy, and the original list
            // is kept for the reverse mapping.
            List<URI> newDocUris = globalRootToVpxdRoot(docUris);
            if (_log.isDebugEnabled()) {
                _log.debug(String.format("Calling getUserPrivilegesbyVpxd: docUris= %s, userName= %s, groups= %s",
                                         newDocUris,
                                         userName,
                                         (groups == null) ? "" : Arrays.asList(groups)));
            }

            vpxdClient = _authzMgr.getClient();
            List<UserPrivilegeResult> results = _authzMgr.getUserPrivileges(vpxdClient, newDocUris, userName, groups);
            // An empty answer is a SystemError; it passes through the generic catch and is
            // rethrown as a new SystemError.
            if (results.size() < 1) {
                throw new SystemError();
            }
            // The reverse mapping keeps only System.View for the global root.
            results = vpxdRootToGlobalRootForUserPriv(docUris, results);
            return results;
        } catch (VcUnavailableException vue) {
            _log.error(String.format("Error occurred checking user privileges for %s with userName= %s groups= %s",
                                     docUris, userName,
                                     (groups == null) ? "" : Arrays.asList(groups)),
                       vue);
            throw new SystemError();
        } catch (AuthenticationException ae) {
            _log.error(String.format("Error occurred checking user privileges for %s with userName= %s groups= %s",
                                     docUris, userName,
                                     (groups == null) ? "" : Arrays.asList(groups)),
                       ae);
            throw new SecurityError();
        } catch (VpxdClientException vce) {
            _log.error(String.format("Error occurred checking user privileges for %s with userName= %s groups= %s",
                                     docUris, userName,
                                     (groups == null) ? "" : Arrays.asList(groups)),
                       vce);
            throw new SystemError();
        } catch (Exception e) {
            _log.error(String.format("Error occurred checking user privileges for %s with userName= %s groups= %s",
                                     docUris, userName,
                                     (groups == null) ? "" : Arrays.asList(groups)),
                       e);
            if (e instanceof ManagedObjectNotFound) {
                throw (ManagedObjectNotFound)e;
            } else {
                throw new SystemError();
            }
        } finally {
            _authzMgr.returnClient(vpxdClient);
        }
    }

    /**
     * The URI is passed to vpxd unchanged, so the global root is not swapped for the VC root
     * folder here.
     */
    public List<AclMapping> getPermissionsByVpxd(URI docUri) {
        VpxdClient vpxdClient = null;
        try {
            if (_log.isDebugEnabled()) {
                _log.debug("Calling getPermissionsbyVpxd: docUri= " + docUri);
            }

            vpxdClient = _authzMgr.getClient();
            // On success the client is still returned by the finally block after the value has
            // been computed.
            return _authzMgr.getPermissions(vpxdClient, docUri);
        } catch (VcUnavailableException vue) {
            _log.error("Error occurred checking permissions for " + docUri, vue);
            throw new SystemError();
        } catch (AuthenticationException ae) {
            _log.error("Error occurred checking permissions for " + docUri, ae);
            throw new SecurityError();
        } catch (VpxdClientException vce) {
            _log.error("Error occurred checking user privileges for " + docUri, vce);
            throw new SystemError();
        } catch (Exception e) {
            _log.error("Error occurred checking user privileges for " + docUri, e);
            if (e instanceof ManagedObjectNotFound) {
                throw (ManagedObjectNotFound)e;
            } else {
                throw new SystemError();
            }
        } finally {
            _authzMgr.returnClient(vpxdClient);
        }
    }

    /**
     * Besides the shared fault mapping, vim UserNotFound and NotFound become the checked
     * dataservice UserNotFoundFault and NotFoundFault declared here. Their catch blocks sit before
     * the generic Exception catch, so they take priority.
     */
    public void addAccessControlListByVpxd(URI docUri,
                                           List<AccessControl> accessControl) throws UserNotFoundFault, NotFoundFault {
        VpxdClient vpxdClient = null;
        try {
            if (_log.isDebugEnabled()) {
                _log.debug("Calling addAccessControlListByVpxd: docUri= " + docUri);
            }

            vpxdClient = _authzMgr.getClient();
            _authzMgr.addAccessControlList(vpxdClient, docUri, accessControl);
        } catch (VcUnavailableException vue) {
            _log.error("Error occurred adding AccessControlList for " + docUri, vue);
            throw new SystemError();
        } catch (AuthenticationException ae) {
            _log.error("Error occurred adding AccessControlList for " + docUri, ae);
            throw new SecurityError();
        } catch (VpxdClientException vce) {
            _log.error("Error occurred adding AccessControlList for " + docUri, vce);
            throw new SystemError();
        } catch (UserNotFound une) {
            _log.error("Error occurred adding AccessControlList for " + docUri, une);
            // A new fault is thrown without the cause; only the log keeps the original exception.
            throw new UserNotFoundFault();
        } catch (NotFound ne) {
            _log.error("Error occurred adding AccessControlList for " + docUri, ne);
            throw new NotFoundFault();
        } catch (Exception e) {
            // ManagedObjectNotFound is rethrown without logging here; other exceptions are logged
            // before becoming SystemError.
            if (e instanceof ManagedObjectNotFound) {
                throw (ManagedObjectNotFound)e;
            } else {
                _log.error("Error occurred adding AccessControlList for " + docUri, e);
                throw new SystemError();
            }
        } finally {
            _authzMgr.returnClient(vpxdClient);
        }
    }

    /**
     * Removes access for each principal, one vpxd call per principal, all over one borrowed
     * client.
     */
    public void removeAccessByVpxd(URI docUri, com.vmware.vim.binding.dataservice.accesscontrol.Principal[] principals) throws NotFoundFault {
        VpxdClient vpxdClient = null;
        try {
            if (_log.isDebugEnabled()) {
                _log.debug("Calling removeAccessByVpxd: docUri= " + docUri);
            }

            vpxdClient = _authzMgr.getClient();

            // The calls run in array order, and a failure stops the loop, so later principals are
            // not processed. A null array throws NullPointerException here, which the generic
            // catch turns into SystemError.
            for (com.vmware.vim.binding.dataservice.accesscontrol.Principal principal : principals) {
                _authzMgr.removeAccess(vpxdClient, docUri, principal);
            }
        } catch (VcUnavailableException vue) {
            _log.error("Error occurred removing AccessControlList for " + docUri, vue);
            throw new SystemError();
        } catch (AuthenticationException ae) {
            _log.error("Error occurred removing AccessControlList for " + docUri, ae);
            throw new SecurityError();
        } catch (VpxdClientException vce) {
            _log.error("Error occurred removing AccessControlList for " + docUri, vce);
            throw new SystemError();
        } catch (NotFound ne) {
            _log.error("Error occurred removing AccessControlList for " + docUri, ne);
            throw new NotFoundFault();
        } catch (Exception e) {
            _log.error("Error occurred removing AccessControlList for " + docUri, e);

            if (e instanceof ManagedObjectNotFound) {
                throw (ManagedObjectNotFound)e;
            } else {
                throw new SystemError();
            }
        } finally {
            _authzMgr.returnClient(vpxdClient);
        }
    }

    /**
     * Uses the same fault mapping as addAccessControlListByVpxd, with UserNotFound and NotFound
     * turned into the declared dataservice faults.
     */
    public void resetAccessByVpxd(URI docUri, List<AccessControl> accessControlList) throws UserNotFoundFault, NotFoundFault {
        VpxdClient vpxdClient = null;
        try {
            if (_log.isDebugEnabled()) {
                _log.debug("Calling resetAccessByVpxd: docUri= " + docUri);
            }

            vpxdClient = _authzMgr.getClient();
            _authzMgr.resetAccess(vpxdClient, docUri, accessControlList);
        } catch (VcUnavailableException vue) {
            _log.error("Error occurred resetting AccessControlList for " + docUri, vue);
            throw new SystemError();
        } catch (AuthenticationException ae) {
            _log.error("Error occurred resetting AccessControlList for " + docUri, ae);
            throw new SecurityError();
        } catch (VpxdClientException vce) {
            _log.error("Error occurred resetting AccessControlList for " + docUri, vce);
            throw new SystemError();
        } catch (UserNotFound une) {
            _log.error("Error occurred resetting AccessControlList for " + docUri, une);
            throw new UserNotFoundFault();
        } catch (NotFound ne) {
            _log.error("Error occurred resetting AccessControlList for " + docUri, ne);
            throw new NotFoundFault();
        } catch (Exception e) {
            _log.error("Error occurred resetting AccessControlList for " + docUri, e);

            if (e instanceof ManagedObjectNotFound) {
                throw (ManagedObjectNotFound)e;
            } else {
                throw new SystemError();
            }
        } finally {
            _authzMgr.returnClient(vpxdClient);
        }
    }

    /**
     * Returns vpxd's access control entry for one principal on the document, with the same fault
     * mapping as the other vpxd helpers.
     */
    public AccessControl getAccessControlByVpxd(URI docUri, com.vmware.vim.binding.dataservice.accesscontrol.Principal user) {
        VpxdClient vpxdClient = null;
        try {
            if (_log.isDebugEnabled()) {
                _log.debug("Calling getAccessControlByVpxd: docUri= " + docUri);
            }

            vpxdClient = _authzMgr.getClient();
            // No global-root translation happens here; the URI goes to vpxd as given.
            return _authzMgr.getAccessControl(vpxdClient, docUri, user);
        } catch (VcUnavailableException vue) {
            _log.error("Error occurred getting AccessControl for " + docUri, vue);
            throw new SystemError();
        } catch (AuthenticationException ae) {
            _log.error("Error occurred getting AccessControl for " + docUri, ae);
            throw new SecurityError();
        } catch (VpxdClientException vce) {
            _log.error("Error occurred getting AccessControl for " + docUri, vce);
            throw new SystemError();
        } catch (Exception e) {
            _log.error("Error occurred getting AccessControl for " + docUri, e);

            if (e instanceof ManagedObjectNotFound) {
                throw (ManagedObjectNotFound)e;
            } else {
                throw new SystemError();
            }
        } finally {
            _authzMgr.returnClient(vpxdClient);
        }
    }

    /**
     * Unlike the other vpxd helpers, this one does not pass ManagedObjectNotFound through; every
     * non-authentication failure becomes SystemError.
     */
    public List<AclMapping> getAllPermissionsByVpxd() {
        VpxdClient vpxdClient = null;
        try {
            if (_log.isDebugEnabled()) {
                _log.debug("Calling getAllPermissionsByVpxd");
            }

            vpxdClient = _authzMgr.getClient();
            return _authzMgr.getAllPermissions(vpxdClient);
        } catch (VcUnavailableException vue) {
            _log.error("Error occurred getting all Permissions", vue);
            throw new SystemError();
        } catch (AuthenticationException ae) {
            _log.error("Error occurred getting all Permissions", ae);
            throw new SecurityError();
        } catch (VpxdClientException vce) {
            _log.error("Error occurred getting all Permissions", vce);
            throw new SystemError();
        } catch (Exception e) {
            _log.error("Error occurred getting all Permissions", e);
            throw new SystemError();
        } finally {
            _authzMgr.returnClient(vpxdClient);
        }
    }

    /**
     * Never throws. Any failure, including a failed getClient, is logged as a warning and reported
     * as a null guid.
     */
    @Override
    public String getVpxdServerGuid() {
        VpxdClient vpxdClient = null;
        try {
            _log.debug("Getting vpxd client...");
            vpxdClient = _authzMgr.getClient();
            // The guid is read from the borrowed client itself, not from the authorization
            // manager.
            return vpxdClient.getVcServerGuid();
        } catch (Exception e) {
            _log.warn("Error occurred querying the Vpxd server guid", e);
            return null;
        } finally {
            // Only a client that was actually obtained is returned here, unlike the other helpers.
            if (vpxdClient != null) {
                _authzMgr.returnClient(vpxdClient);
            }
        }
    }

    /**
     * Not synchronized: concurrent first calls may each query vpxd, and the last assignment wins.
     * A null answer is not cached.
     */
    @Override
    public URI getVcRootObjectUri() {
        // Caching only non-null values means a vpxd outage at startup does not pin a null root
        // URI.
        if (_vcRootObjectUri == null) {
            _vcRootObjectUri = getVcRootObjUriCore();
            if (_log.isDebugEnabled()) {
                _log.debug("Fetched the VC Root Object Uri " + _vcRootObjectUri);
            }
        }
        return _vcRootObjectUri;
    }

    /**
     * Returns the VC root folder URI, or null on any failure. The client is returned in finally on
     * both paths.
     */
    private URI getVcRootObjUriCore() {
        VpxdClient vpxdClient = null;
        URI vcRootUri = null;
        try {
            if (_log.isDebugEnabled()) {
                _log.debug("Calling getVcRootObjectUri");
            }
            vpxdClient = _authzMgr.getClient();
            // The URI from getRootFolder is returned as is, and null stays null.
            vcRootUri =  _authzMgr.getRootFolder(vpxdClient);
            // On failure null is returned and not cached, so the lookup is retried next time.
        } catch (VpxdClientException vce) {
            _log.warn("Error occurred querying the VC Root object URI", vce);
            return vcRootUri;
        } catch (Exception e) {
            _log.warn("Error occurred querying the VC Root object URI", e);
            return vcRootUri;
        } finally {
            _authzMgr.returnClient(vpxdClient);
        }
        return vcRootUri;
    }

    /**
     * Maps a tag doc id to its category doc id in the same %3A-encoded form, or returns null when
     * the tag or its category is not found.
     */
    private String getTagParent(String docId) {
        String category = null;
        // Workaround for presence of ':' in docid
        String docIdConvert = docId.replaceAll("%3A", ":");
        try {
            // TaggingObjectNotFoundException gives null with a warning. UnauthorizedException
            // becomes SecurityError, which callers of the hierarchy plugin setup let propagate.
            category = _tagManager.getParentCategory(docIdConvert);
            if (_log.isDebugEnabled()) {
                _log.debug(String.format("Found the category %s for the Tag %s",
                                         (category == null) ? "null" : category,
                                         docIdConvert));
            }
            // A tag without a category gives null, so the plugin reports no parent.
            if (category == null) {
                return null;
            }
            //replace ':' with '%3A" as a workaround
            return category.replaceAll(":",  "%3A");
        } catch (TaggingObjectNotFoundException te) {
            _log.warn(String.format("Unable to find the Category for the Tag %s",
                                    docIdConvert));
            return null;
        } catch (UnauthorizedException ue) {
            _log.warn(String.format("Error occurred when getting the Category for the Tag %s",
                                    docIdConvert), ue);
            throw new SecurityError();
        }
    }

    /**
     * Returns null for a null session or missing auth data. The cast assumes the session's auth
     * data is a SessionAuthDataImpl, so other types fail with ClassCastException.
     */
    static Principal getPrincipal(Session session) {
        if (session == null) {
            return null;
        }

        // Only a null check follows, so the cast is the one type assumption made here.
        SessionAuthDataImpl authData = (SessionAuthDataImpl) session.getAuthData();
        if (authData == null) {
            if (_log.isInfoEnabled()) {
                _log.info("Auth data null in session.");
            }
            return null;
        }
        Principal principal = authData.getPrincipal();
        return principal;
    }

    /**
     * Fills _solutionUserNames from SSO. On failure it leaves the field as it was, null during
     * construction, and lets the constructor decide.
     */
    private void getSolutionUsers() {
        try {
            // 2: match solution users whose name starts with the prefix
            Set<SolutionUser> solutionUsers = _ssoWrapper.findSolutionUsers(
                    "vpxd", 2);
            // A null set from SSO only logs a warning, so the field stays null and construction
            // then fails.
            if (solutionUsers != null) {
                if (_log.isDebugEnabled()) {
                    _log.debug("Solution users with prefix vpxd found:, return set size = " + solutionUsers.size());
                }
                Iterator<SolutionUser> itr = solutionUsers.iterator();
                _solutionUserNames = new HashSet<>();
                while (itr.hasNext()) {
                    SolutionUser user  = itr.next();
                    // Normalized form: upper-case domain, backslash, name
                    String normalizedName = user.getId().getDomain().toUpperCase()
                            + "\\"
                            + user.getId().getName();
                    // Example: a user in domain "corp" named "vpxd-x" is stored as CORP\vpxd-x.
                    // Only the domain is upper-cased, so principal names must use this exact case
                    // to match.
                    _solutionUserNames.add(normalizedName);
                    _log.debug("Found solution user: " + normalizedName);
                }
            } else {
                _log.warn("No solution users with prefix vpxd were found using SSO!");
            }
        } catch (Exception e) {
            _log.fatal("Sso wrapper received exception while finding solution users.", e);
        }
    }

    /**
     * Throws SecurityError when the solution-user set was never built; it is called before each
     * membership test.
     */
    private void checkSolutionUsersExist() {
        if (_solutionUserNames == null) {
            _log.error("No solution users are found. Throwing SecurityError.");
            throw new SecurityError();
        }
    }

    /**
     * Replace GlobalRoot by VpxdRoot for permissions check
     * @param uriList
     * @return converted doc uris
     */
    private List<URI> globalRootToVpxdRoot(List<URI> uriList) {
        // Example: [G, A] becomes [A, R], and [G, R] becomes [R], where G is the global root and R
        // is the VC root folder. List.remove drops only the first occurrence of G.
        List<URI> docUris = new ArrayList<>(uriList);
        if (docUris.contains(AclConstants.GLOBAL_PERMISSIONS)) {
            docUris.remove(AclConstants.GLOBAL_PERMISSIONS);
            if (_log.isDebugEnabled()) {
                _log.debug("Removed Global Root for permissions check to Vpxd");
            }
            if (!docUris.contains(getVcRootObjectUri())) {
                docUris.add(getVcRootObjectUri());
                if (_log.isDebugEnabled()) {
                    _log.debug("Added Vpxd Root Folder for permissions check to Vpxd");
                }
            }
        }
        return docUris;
    }

    /**
     * Workaround method to check/unite the result for Vpxd Root and Global Root.
     * @param docUris
     * @param res privilege check result
     * @return filtered PrivilegeCheckResult
     */
    private List<PrivilegeCheckResult> vpxdRootToGlobalRootForPrivCheck(List<URI> docUris, List<PrivilegeCheckResult> res) {
        // Without the global root in the original request there is nothing to map back, and the
        // vpxd result list is returned untouched.
        if (!docUris.contains(AclConstants.GLOBAL_PERMISSIONS)) {
            return res;
        }
        // If the caller asked for both the global root and the VC root folder, vpxd received R
        // only once. Both answers then have to come from that single entry.
        boolean keepVpxdRootFolder = docUris.contains(getVcRootObjectUri());

        // Only the first entry for the VC root folder is used.
        for (PrivilegeCheckResult r : res) {
            if (r.getDocUri().equals(getVcRootObjectUri())) {
                PrivilegeCheckResult cur;
                // Example: docUris [G, R] and results [R:true] become [R:true, G:true]. With only
                // G requested, the R entry is relabelled, giving [G:true]. Appending requires res
                // to be a mutable list.
                if (keepVpxdRootFolder) {
                    cur = new AuthorizationService_Impl.PrivilegeCheckResultImpl();
                    res.add(cur);
                } else {
                    cur = r;
                }

                // The copied answer comes from r, so G always gets exactly vpxd's decision on the
                // root folder.
                cur.setDocUri(AclConstants.GLOBAL_PERMISSIONS);
                boolean hasPriv = r.isDocResult();
                cur.setDocResult(hasPriv);

                if (_log.isDebugEnabled()) {
                    _log.debug("vpxdRootToGlobalRoot1 called to revert Vpxd Root Folder to Global Root and the result is " + hasPriv);
                }
                // Breaking right after res.add ends the for-each before the iterator sees the
                // modification, which avoids a ConcurrentModificationException.
                break;
            }
        }
        return res;
    }

    /**
     * Workaround method to check/unite the result for Vpxd Root and Global Root.
     * @param docUris
     * @param res privilege result
     * @return filtered UserPrivilegeResult
     */
    private List<UserPrivilegeResult> vpxdRootToGlobalRootForUserPriv(List<URI> docUris, List<UserPrivilegeResult> res) {
        // Does the same relabelling as the privilege-check variant, but reduces the privileges
        // mapped to the global root.
        if (!docUris.contains(AclConstants.GLOBAL_PERMISSIONS)) {
            return res;
        }
        // When R was also requested, R keeps its full privilege list and G gets a new, reduced
        // entry appended.
        boolean keepVpxdRootFolder = docUris.contains( getVcRootObjectUri() );

        for (UserPrivilegeResult r : res) {
            if (r.getDocUri().equals(getVcRootObjectUri())) {
                UserPrivilegeResult cur;
                if (keepVpxdRootFolder) {
                    cur = new AuthorizationService_Impl.UserPrivilegeResultImpl();
                    res.add(cur);
                } else {
                    cur = r;
                }

                cur.setDocUri(AclConstants.GLOBAL_PERMISSIONS);
                // Example: ["System.Read", "System.View"] becomes ["System.View"]. Both [] and
                // null become null, and a list without System.View also becomes null.
                if (r.getPrivilege() == null || r.getPrivilege().length == 0) {
                    cur.setPrivilege(null);
                } else {
                    // When the entry is relabelled in place, cur is r, so its full list is read
                    // here before setPrivilege overwrites it.
                    List<String> privs = Arrays.asList(r.getPrivilege());
                    if (privs.contains("System.View")) {
                        cur.setPrivilege(new String[]{"System.View"});
                    } else {
                        cur.setPrivilege(null);
                    }
                }

                if (_log.isDebugEnabled()) {
                    // Indexing [0] works because a non-null privilege array set above always holds
                    // just System.View.
                    String priv =  cur.getPrivilege() == null ? "null" : cur.getPrivilege()[0];
                    _log.debug("vpxdRootToGlobalRoot2 called to revert Vpxd Root Folder to Global Root and the result is " + priv);
                }
                // As in the other variant, breaking right after the append avoids a
                // ConcurrentModificationException from the for-each iterator.
                break;
            }
        }
        return res;
    }
}
