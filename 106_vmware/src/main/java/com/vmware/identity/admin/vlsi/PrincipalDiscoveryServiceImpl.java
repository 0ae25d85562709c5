/*
 * Exposes principal lookup and search over the VLSI adapter: each public method wraps its work in
 * an anonymous EvdatixEnhancer.EvdatixMethod and hands it, the result future and the class logger
 * to EvdatixEnhancer.invokeEvdatixMethod. Inside call(), createDelegate resolves a
 * PrincipalDiscovery for the IDP name read from the future. The evdatix binding arguments are then
 * converted to sso types, the delegate runs the lookup, and its result is converted back. Several
 * list searches clamp the requested limit to 5000, and both the audit text and the delegate call
 * use the clamped value. findUsers and findUsersInGroup merge solution and person users: they ask
 * isSystemDomain first and give person users only the slots left over. The only state is the
 * AdminServerIms passed in at construction, and the delegate is looked up again on each call.
 */
package com.vmware.identity.admin.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.server.ims.impl.IdentitySourceManagementImpl;
import com.vmware.identity.admin.vlsi.util.VlsiUtil;
import com.vmware.identity.admin.vlsi.util.EvdatixEnhancer;
import com.vmware.identity.admin.vlsi.util.EvdatixTypeConvertions;
import com.vmware.identity.vlsi.AuthorizationData;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.admin.Group;
import com.vmware.vim.binding.sso.admin.PersonUser;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.SolutionUser;
import com.vmware.vim.binding.sso.admin.User;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.Collections;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves PrincipalDiscoveryService calls by converting evdatix arguments to sso types, calling the
 * PrincipalDiscovery of the caller's IDP, and converting the results back. Each operation runs
 * through EvdatixEnhancer as a EvdatixMethod that pairs an audit text with the call.
 */
public class PrincipalDiscoveryServiceImpl extends ManagedObjectBase implements PrincipalDiscoveryService {
   /**
    * Shared by every operation: each invokeEvdatixMethod call receives this logger together with
    * its EvdatixMethod and the future.
    */
   private static final Logger log = LoggerFactory.getLogger(PrincipalDiscoveryServiceImpl.class);

   // Used to delegate all method invocations to
   private final AdminServerIms _serverIms;

   /**
    * Registers the managed object under moId on the adapter server; serverIms is the source of
    * every IDP-specific PrincipalDiscovery and IdentitySourceManagement the methods below use.
    */
   public PrincipalDiscoveryServiceImpl(String moId, AdapterServer server, AdminServerIms serverIms) {
      super(moId, server);
      // Checked only when the JVM runs with assertions enabled; otherwise a null is stored and the
      // first call that needs a delegate or the system domain check fails with
      // NullPointerException.
      assert serverIms != null;
      _serverIms = serverIms;
   }

   /**
    * Looks up one person user by id: the evdatix PrincipalId is turned into the sso PrincipalId,
    * passed to the caller's IDP delegate, and the sso PersonUser comes back through
    * EvdatixTypeConvertions.toEvdatix.
    */
   @Override
   public void findPersonUser(final PrincipalId userId, final Future<PersonUser> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PersonUser>() {
               @Override
               public String getAuditLog() {
                  // Audit text shows the id after the same conversion that call() applies, so the
                  // logged id matches what the delegate receives.
                  return "Find person user " + EvdatixTypeConversions.fromEvdatix(userId);
               }

               @Override
               public PersonUser call() throws NotAuthenticatedException {
                  // Resolved inside call() rather than in the outer method, so reading the IDP
                  // from the future is part of the work handed to invokeEvdatixMethod.
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatix(
                              delegate.findPersonUser(EvdatixTypeConversions.fromEvdatix(userId))
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Returns the person user record of whoever made the request, taking the id from the
    * authorization data carried by the future rather than from an argument.
    */
   @Override
   public void findSelfPersonUser(final Future<PersonUser> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PersonUser>() {
               @Override
               public String getAuditLog() throws Exception {
                  return "Find self person user";
               }

               @Override
               public PersonUser call() throws InvalidPrincipalException, NotAuthenticatedException {
                  AuthorizationData<?> authData = VlsiUtil.getAuthorizationData(future);
                  // Null means no authorization is attached to the request; the explicit check
                  // turns that into NotAuthenticatedException instead of a NullPointerException on
                  // the getUserId call.
                  if (authData == null) {
                     // Sanity check; the caller is expected to be authenticated
                     throw new NotAuthenticatedException("findSelfPersonUser should be called by an authenticated user");
                  }
                  // This is the sso PrincipalId taken from the authorization data, so it needs no
                  // conversion from the evdatix type.
                  com.vmware.vim.sso.PrincipalId userId = authData.getUserId();
                  // Solution principals are rejected with InvalidPrincipalException, so only
                  // person principals reach the delegate's findPersonUser.
                  if (authData.isSolution()) {
                     throw
                           new InvalidPrincipalException(
                                 String.format("Authenticated user %s is not a person user", userId)
                           );
                  }
                  // The delegate is created only after both checks pass, so a rejected caller
                  // never triggers the IDP lookup.
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatix(
                              delegate.findPersonUser(userId)
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Looks up a solution user by plain name; the name string goes to the delegate unchanged and
    * only the result is converted.
    */
   @Override
   public void findSolutionUser(final String userName, final Future<SolutionUser> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<SolutionUser>() {
               @Override
               public String getAuditLog() {
                  // The name is quoted in the audit text so empty or space-padded names stay
                  // visible.
                  return String.format("Find solution user '%s'", userName);
               }

               @Override
               public SolutionUser call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatix(
                              delegate.findSolutionUser(userName)
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Looks up a solution user by certificate subject DN, which is passed through as given; only
    * the returned SolutionUser is converted.
    */
   @Override
   public void findSolutionUserByCertDN(final String certDN, final Future<SolutionUser> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<SolutionUser>() {
               @Override
               public String getAuditLog() {
                  return String.format("Find solution user by cert DN '%s'", certDN);
               }

               @Override
               public SolutionUser call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatix(
                              delegate.findSolutionUserByCertDN(certDN)
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Resolves an id that may name either kind of user: person users are tried first, then solution
    * users, and the match is returned as the common User type.
    */
   @Override
   public void findUser(final PrincipalId userId, final Future<User> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<User>() {
               @Override
               public String getAuditLog() {
                  return "Find user " + EvdatixTypeConversions.fromEvdatix(userId);
               }

               @Override
               public User call() throws NotAuthenticatedException {
                  // Converted once and reused for both lookups below.
                  com.vmware.vim.sso.PrincipalId _userId = EvdatixTypeConversions.fromEvdatix(userId);
                  PrincipalDiscovery delegate = createDelegate(future);
                  com.vmware.vim.sso.admin.PersonUser personUser = delegate.findPersonUser(_userId);
                  // A person user match wins; the solution user lookup runs only when this is
                  // null.
                  if (personUser != null) {
                     return EvdatixTypeConvertions.toEvdatixUser(personUser);
                  } else {
                     // Solution users are looked up by name alone, so the domain part of the id
                     // plays no part in this fallback; an id whose name is svc matches a solution
                     // user named svc whatever its domain.
                     com.vmware.vim.sso.admin.SolutionUser solutionUser = delegate.findSolutionUser(_userId.getName());
                     // When neither lookup finds anything, call() returns null rather than
                     // throwing.
                     return solutionUser != null ? EvdatixTypeConvertions.toEvdatixUser(solutionUser) : null;
                  }
               }
            },
            future,
            log
      );
   }

   /**
    * Looks up one group by PrincipalId; the id is converted to the sso type for the delegate and
    * the sso Group is converted back.
    */
   @Override
   public void findGroup(final PrincipalId groupId, final Future<Group> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<Group>() {
               @Override
               public String getAuditLog() {
                  return "Find group " + EvdatixTypeConversions.fromEvdatix(groupId);
               }

               @Override
               public Group call() throws NotAuthenticatedException, InvalidPrincipalException {
                  // This findGroup overload takes the converted PrincipalId; findGroupAccount
                  // below uses the string overload.
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatix(
                              delegate.findGroup(EvdatixTypeConversions.fromEvdatix(groupId))
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Searches both user kinds under one limit, filling solution users first and giving person
    * users whatever remains.
    */
   @Override
   public void findUsers(
      PrincipalDiscoveryService.SearchCriteria criteria,
      int limit,
      Future<User[]> future
   ) {
      // Copied to a final local so the anonymous EvdatixMethod can capture it.
      final PrincipalDiscoveryService.SearchCriteria _criteria = criteria;
      // Clamps the request to at most 5000 results: a limit of 8000 becomes 5000, while 200 stays
      // 200; a negative value passes through unchanged.
      final int cappedLimit = Math.min(limit, 5000);
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<User[]>() {
               @Override
               public String getAuditLog() {
                  // The audit text logs the clamped limit, not the value the caller sent.
                  return
                     String.format(
                        "Find at most %d users by criteria %s",
                        cappedLimit, EvdatixTypeConvertions.fromEvdatix(_criteria)
                     );
               }

               @Override
               public User[] call() throws NotAuthenticatedException {
                  // Criteria are converted to sso form once; the domain they carry decides below
                  // whether solution users take part.
                  PrincipalDiscovery.SearchCriteria criteria = EvdatixTypeConvertions.fromEvdatix(_criteria);
                  int _limitSlots = cappedLimit;
                  // Starts empty so the final conversion still gets a set when the system domain
                  // branch is skipped.
                  Set<com.vmware.vim.sso.admin.SolutionUser> solutionUsers = Collections.emptySet();
                  // Fetched before isSystemDomain runs; both resolve the IDP from the same future.
                  PrincipalDiscovery delegate = createDelegate(future);
                  // Solution users are searched only in the system domain
                  if (isSystemDomain(criteria.getDomain(), VlsiUtil.getIdpName(future))) {
                     // Solution users get the first claim on the slots; for example, a limit of 10
                     // with 3 solution matches leaves 7 for person users.
                     solutionUsers = delegate.findSolutionUsers(criteria.getSearchString(), _limitSlots);
                     // Remaining budget after solution users; if the delegate returns exactly as
                     // many as asked, this becomes 0.
                     _limitSlots = _limitSlots - solutionUsers.size();
                  }
                  // Empty default, kept when no slots remain.
                  Set<com.vmware.vim.sso.admin.PersonUser> personUsers = Collections.emptySet();
                  // The test is for zero only, so the person search is skipped exactly when the
                  // solution users used the whole budget, as with a limit of 5 and 5 solution
                  // users found.
                  if (_limitSlots != 0) {
                     // Skip the back end call when no slots remain
                     personUsers = delegate.findPersonUsers(criteria, _limitSlots);
                  }
                  // Both sets go to the two-argument toEvdatix, which builds the single User array
                  // returned.
                  return EvdatixTypeConvertions.toEvdatix(personUsers, solutionUsers);
               }
            },
            future,
            log
      );
   }

   /**
    * Searches person users only, using the clamped limit for both the audit text and the delegate.
    */
   @Override
   public void findPersonUsers(
      PrincipalDiscoveryService.SearchCriteria criteria,
      int limit,
      Future<PersonUser[]> future
   ) {
      final PrincipalDiscoveryService.SearchCriteria _criteria = criteria;
      // Same 5000 clamp as findUsers.
      final int cappedLimit = Math.min(limit, 5000);
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PersonUser[]>() {
               @Override
               public String getAuditLog() {
                  return
                     String.format(
                        "Find at most %d person users by criteria %s",
                        cappedLimit, EvdatixTypeConvertions.fromEvdatix(_criteria)
                     );
               }

               @Override
               public PersonUser[] call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  // toEvdatixPersonUser converts the whole returned set into the PersonUser array
                  // the future expects.
                  return
                        EvdatixTypeConvertions.toEvdatixPersonUser(
                              delegate.findPersonUsers(
                                    EvdatixTypeConvertions.fromEvdatix(_criteria),
                                    cappedLimit
                              )
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Name-matching variant of findPersonUsers; it hands the caller's limit to the delegate as
    * given, with no 5000 clamp.
    */
   @Override
   public void findPersonUsersByName(SearchCriteria criteria, int limit, Future<PersonUser[]> future) {
      final PrincipalDiscoveryService.SearchCriteria _criteria = criteria;
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PersonUser[]>() {
               @Override
               public String getAuditLog() {
                  // Formats limit straight from the method parameter, which the anonymous class
                  // can read because it is effectively final.
                  return String.format( "Find at most %d person users by name matching criteria %s", limit, EvdatixTypeConvertions.fromEvdatix(_criteria) );
               }

               @Override
               public PersonUser[] call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return EvdatixTypeConvertions.toEvdatixPersonUser( delegate.findPersonUsersByName(EvdatixTypeConvertions.fromEvdatix( _criteria),  limit));
               }
            },
            future,
            log
      );
   }

   /**
    * Searches solution users by a free-text string under the clamped limit.
    */
   @Override
   public void findSolutionUsers(String searchString, int limit, Future<SolutionUser[]> future) {
      final String _searchString = searchString;
      final int cappedLimit = Math.min(limit, 5000);
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<SolutionUser[]>() {
               @Override
               public String getAuditLog() {
                  return String.format("Find at most %d solution users by criteria by string '%s'", cappedLimit, _searchString);
               }

               @Override
               public SolutionUser[] call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  // The clamped value is what reaches the delegate, so it is never asked for more
                  // than 5000.
                  return EvdatixTypeConvertions.toEvdatixSolutionUser(delegate.findSolutionUsers(_searchString, cappedLimit));
               }
            },
            future,
            log
      );
   }

   /**
    * Searches groups by criteria; groupsToEvdatix converts the returned set into the Group array.
    */
   @Override
   public void findGroups(
      PrincipalDiscoveryService.SearchCriteria criteria,
      int limit,
      Future<Group[]> future
   ) {
      final PrincipalDiscoveryService.SearchCriteria _criteria = criteria;
      // Clamped the same way as the other criteria searches.
      final int cappedLimit = Math.min(limit, 5000);
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<Group[]>() {
               @Override
               public String getAuditLog() {
                  return
                     String.format(
                        "Find at most %d groups by criteria %s",
                        cappedLimit, EvdatixTypeConvertions.fromEvdatix(_criteria)
                     );
               }

               @Override
               public Group[] call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.groupsToEvdatix(
                              delegate.findGroups(
                                    EvdatixTypeConvertions.fromEvdatix(_criteria),
                                    cappedLimit
                              )
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Name-matching group search; like the other ByName variants, it passes limit through without
    * the 5000 clamp.
    */
   @Override
   public void findGroupsByName(SearchCriteria criteria, int limit, Future<Group[]> future) {
      final PrincipalDiscoveryService.SearchCriteria _criteria = criteria;
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<Group[]>() {
               @Override
               public String getAuditLog() {
                  return String.format( "Find at most %d groups by name matching criteria %s", limit, EvdatixTypeConvertions.fromEvdatix(_criteria) );
               }

               @Override
               public Group[] call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.groupsToEvdatix(
                              delegate.findGroupsByName(
                                    EvdatixTypeConvertions.fromEvdatix(_criteria),
                                    limit
                              )
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Searches all principal kinds at once; the delegate returns one result, which toEvdatix turns
    * into a SearchResult.
    */
   @Override
   public void find(
      PrincipalDiscoveryService.SearchCriteria criteria,
      int limit,
      Future<PrincipalDiscoveryService.SearchResult> future
   ) {
      final PrincipalDiscoveryService.SearchCriteria _criteria = criteria;
      // Clamped to 5000 as in the other criteria searches.
      final int cappedLimit = Math.min(limit, 5000);
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PrincipalDiscoveryService.SearchResult>() {
               @Override
               public String getAuditLog() {
                  return
                     String.format(
                        "Find at most %d principals by criteria %s",
                        cappedLimit, EvdatixTypeConvertions.fromEvdatix(_criteria)
                     );
               }

               @Override
               public PrincipalDiscoveryService.SearchResult call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatix(
                              delegate.find(
                                    EvdatixTypeConvertions.fromEvdatix(_criteria),
                                    cappedLimit
                              )
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Name-matching form of find; the caller's limit is passed on as given.
    */
   @Override
   public void findByName(SearchCriteria criteria, int limit, Future<SearchResult> future) {
      final PrincipalDiscoveryService.SearchCriteria _criteria = criteria;
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PrincipalDiscoveryService.SearchResult>() {
               @Override
               public String getAuditLog() {
                  return String.format( "Find at most %d principals by name matching criteria %s", limit, EvdatixTypeConvertions.fromEvdatix(_criteria) );
               }

               @Override
               public PrincipalDiscoveryService.SearchResult call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return EvdatixTypeConvertions.toEvdatix(delegate.findByName(EvdatixTypeConvertions.fromEvdatix(_criteria), limit ));
               }
            },
            future,
            log
      );
   }

   /**
    * Lists users of a group under one limit, using the same two-phase budget as findUsers but
    * keyed on the group's domain; the limit here is not clamped.
    */
   @Override
   public void findUsersInGroup(
      final PrincipalId groupId,
      final String searchString,
      final int limit,
      Future<User[]> future
   ) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<User[]>() {
               @Override
               public String getAuditLog() {
                  return
                        String.format(
                              "Find at most %d users in group %s by matching '%s'",
                              limit, EvdatixTypeConversions.fromEvdatix(groupId), searchString
                        );
               }

               @Override
               public User[] call() throws InvalidPrincipalException, NotAuthenticatedException {
                  // The group id is converted once: its domain picks the branch and its name feeds
                  // the solution user search.
                  com.vmware.vim.sso.PrincipalId _groupId = EvdatixTypeConversions.fromEvdatix(groupId);
                  int _limitSlots = limit;
                  Set<com.vmware.vim.sso.admin.SolutionUser> solutionUsers = Collections.emptySet();
                  PrincipalDiscovery delegate = createDelegate(future);
                  // Solution users are gathered only when the group belongs to the system domain
                  // of the caller's IDP; isSystemDomain and createDelegate both read the IDP name
                  // from the same future.
                  if (isSystemDomain(_groupId.getDomain(), VlsiUtil.getIdpName(future))) {
                     // The solution user search takes the group by bare name, while the person
                     // user search below takes the full id.
                     solutionUsers = delegate.findSolutionUsersInGroup(_groupId.getName(), searchString, _limitSlots);
                     // For example, a limit of 20 with 5 solution members leaves 15 slots for
                     // person users.
                     _limitSlots = _limitSlots - solutionUsers.size();
                  }
                  Set<com.vmware.vim.sso.admin.PersonUser> personUsers = Collections.emptySet();
                  // A limit of 0 also skips the person search, even when the group lies outside
                  // the system domain.
                  if (_limitSlots != 0) {
                     personUsers = delegate.findPersonUsersInGroup(_groupId, searchString, _limitSlots);
                  }
                  return EvdatixTypeConvertions.toEvdatix(personUsers, solutionUsers);
               }
            },
            future,
            log
      );
   }

   /**
    * Lists person users of a group; the group id is converted for the delegate and the limit is
    * passed as given.
    */
   @Override
   public void findPersonUsersInGroup(
      final PrincipalId groupId,
      final String searchString,
      final int limit,
      Future<PersonUser[]> future
   ) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PersonUser[]>() {
               @Override
               public String getAuditLog() {
                  return
                        String.format(
                              "Find first %d person users in group %s matching '%s'",
                              limit, EvdatixTypeConversions.fromEvdatix(groupId), searchString
                        );
               }

               @Override
               public PersonUser[] call() throws InvalidPrincipalException, NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatixPersonUser(
                              delegate.findPersonUsersInGroup(
                                    EvdatixTypeConversions.fromEvdatix(groupId),
                                    searchString,
                                    limit
                              )
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Name-matching variant of findPersonUsersInGroup; the parameters are copied to final locals so
    * the anonymous class can capture them.
    */
   @Override
   public void findPersonUsersByNameInGroup(PrincipalId groupId, String searchString, int limit, Future<PersonUser[]> future) {
      final String _searchString = searchString;
      final PrincipalId _groupId = groupId;
      final int _limit = limit;
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PersonUser[]>() {
               @Override
               public String getAuditLog() {
                  return String.format( "Find first %d person users in group %s matching '%s'", _limit, EvdatixTypeConversions.fromEvdatix(_groupId), _searchString );
               }

               @Override
               public PersonUser[] call() throws InvalidPrincipalException, NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatixPersonUser(
                              delegate.findPersonUsersByNameInGroup(
                                    EvdatixTypeConversions.fromEvdatix(_groupId),
                                    _searchString,
                                    _limit
                              )
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Lists solution users of a group named by a plain string rather than a PrincipalId, so no id
    * conversion is needed.
    */
   @Override
   public void findSolutionUsersInGroup(final String groupName, final String searchString, final int limit, Future<SolutionUser[]> future) {

      final String _searchString = searchString;
      final String _groupName = groupName;
      final int _limit = limit;
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<SolutionUser[]>() {
               @Override
               public String getAuditLog() {
                  return String.format( "Find at most %d solution users in group %s matching '%s'", _limit, _groupName, _searchString );
               }

               @Override
               public SolutionUser[] call() throws InvalidPrincipalException, com.vmware.vim.sso.admin.exception.SystemException, NotAuthenticatedException, NoPermissionException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return EvdatixTypeConvertions.toEvdatixSolutionUser(delegate.findSolutionUsersInGroup(_groupName, _searchString, _limit));
               }

            },
            future,
            log
      );
   }

   /**
    * Lists groups inside a group that match searchString; it uses the same id conversion and
    * unclamped limit as the other in-group searches.
    */
   @Override
   public void findGroupsInGroup(
      final PrincipalId groupId,
      final String searchString,
      final int limit,
      Future<Group[]> future
   ) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<Group[]>() {
               @Override
               public String getAuditLog() {
                  return
                        String.format(
                              "Find at most %d groups in group %s matching '%s'",
                              limit, EvdatixTypeConversions.fromEvdatix(groupId), searchString
                        );
               }

               @Override
               public Group[] call() throws InvalidPrincipalException, com.vmware.vim.sso.admin.exception.SystemException, IllegalArgumentException, NotAuthenticatedException, NoPermissionException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.groupsToEvdatix(
                              delegate.findGroupsInGroup(
                                    EvdatixTypeConversions.fromEvdatix(groupId),
                                    searchString,
                                    limit
                              )
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Name-matching variant of findGroupsInGroup, with the same conversions and an unclamped limit.
    */
   @Override
   public void findGroupsByNameInGroup(PrincipalId groupId, String searchString, int limit, Future<Group[]> future) {
      final String _searchString = searchString;
      final PrincipalId _groupId = groupId;
      final int _limit = limit;
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<Group[]>() {
               @Override
               public String getAuditLog() {
                  return String.format( "Find at most %d groups in group %s matching '%s'", _limit, EvdatixTypeConversions.fromEvdatix(_groupId), _searchString );
               }

               @Override
               public Group[] call() throws InvalidPrincipalException, com.vmware.vim.sso.admin.exception.SystemException, IllegalArgumentException, NotAuthenticatedException, NoPermissionException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return EvdatixTypeConvertions.groupsToEvdatix(delegate.findGroupsByNameInGroup(EvdatixTypeConversions.fromEvdatix(_groupId), _searchString, _limit));
               }
            },
            future,
            log
      );
   }

   /**
    * Asks the delegate for the principal's direct parent groups; there is no limit or search
    * string, so the whole returned set is converted.
    */
   @Override
   public void findDirectParentGroups(final PrincipalId principalId, Future<Group[]> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<Group[]>() {
               @Override
               public String getAuditLog() {
                  return String.format("Find direct parent groupd for principal %s", EvdatixTypeConversions.fromEvdatix(principalId));
               }

               @Override
               public Group[] call() throws InvalidPrincipalException, NotAuthenticatedException, com.vmware.vim.sso.admin.exception.NoPermissionException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return EvdatixTypeConvertions.groupsToEvdatix(delegate.findDirectParentGroups(EvdatixTypeConversions.fromEvdatix(principalId)));
               }
            },
            future,
            log
      );
   }

   /**
    * Same pattern as findDirectParentGroups, but asks the delegate for nested parent groups.
    */
   @Override
   public void findNestedParentGroups(final PrincipalId userId, Future<Group[]> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<Group[]>() {
               @Override
               public String getAuditLog() { return String.format("Find nested parent groups for user %s", EvdatixTypeConversions.fromEvdatix(userId)); }

               @Override
               public Group[] call() throws InvalidPrincipalException, NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return EvdatixTypeConvertions.groupsToEvdatix(delegate.findNestedParentGroups(EvdatixTypeConversions.fromEvdatix(userId)));
               }
            },
            future,
            log
      );
   }

   /**
    * Searches locked person users by string under the 5000 clamp.
    */
   @Override
   public void findLockedUsers(String searchString, int limit, Future<PersonUser[]> future) {
      final String _searchString = searchString;
      final int cappedLimit = Math.min(limit, 5000);
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PersonUser[]>() {
               @Override
               public String getAuditLog() {
                  return String.format("Find at most %d locked users by string '%s'", cappedLimit, _searchString);
               }

               @Override
               public PersonUser[] call() throws NotAuthenticatedException, NoPermissionException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return (EvdatixTypeConvertions.toEvdatixPersonUser(delegate.findLockedUsers(_searchString, cappedLimit)));
               }
            },
            future,
            log
      );
   }

   /**
    * Searches disabled person users by string under the 5000 clamp.
    */
   @Override
   public void findDisabledPersonUsers(String searchString, int limit, Future<PersonUser[]> future) {
      final String _searchString = searchString;
      final int cappedLimit = Math.min(limit, 5000);
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PersonUser[]>() {
               @Override
               public String getAuditLog() {
                  return String.format("Find at most %d disabled person users by string '%s'", cappedLimit, _searchString);
               }

               @Override
               public PersonUser[] call() throws NotAuthenticatedException, NoPermissionException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return (EvdatixTypeConvertions.toEvdatixPersonUser(delegate.findDisabledPersonUsers(_searchString, cappedLimit)));
               }
            },
            future,
            log
      );
   }

   /**
    * Searches disabled solution users; it takes no limit, so the delegate's full result is
    * converted.
    */
   @Override
   public void findDisabledSolutionUsers(String searchString, Future<SolutionUser[]> future) {
      final String _searchString = searchString;
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<SolutionUser[]>() {
               @Override
               public String getAuditLog() { return String.format("Find solution users by string '%s'", _searchString); }

               @Override
               public SolutionUser[] call() throws NotAuthenticatedException, NoPermissionException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatixSolutionUser(
                              delegate.findDisabledSolutionUsers(_searchString)
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Looks up an account by plain name; the delegate's findUser result is converted into a
    * SearchResult rather than a single user type.
    */
   @Override
   public void findUserAccount( final String user, Future<SearchResult> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<SearchResult>() {
               @Override
               public String getAuditLog() {
                  return "Find user account " + user;
               }

               @Override
               public SearchResult call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatix(
                              delegate.findUser(user)
                        );
               }
            },
            future,
            log
      );
   }

   // Get group by group name
   @Override
   public void findGroupAccount( final String group, Future<Group> future) {
      // Uses the string overload of delegate.findGroup, unlike findGroup above, which passes a
      // converted PrincipalId.
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<Group>() {
               @Override
               public String getAuditLog() {
                  // Shares the Find group prefix with findGroup, so both lookups log under the
                  // same wording.
                  return "Find group " + group;
               }

               @Override
               public Group call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatix(
                              delegate.findGroup(group)
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Looks up a person user registered for an external IDP. The id is converted from the evdatix
    * type on the way in and back on the way out.
    */
   @Override
   public void findRegisteredExternalIDPUser(final PrincipalId userId, final Future<PersonUser> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PersonUser>() {
               @Override
               public String getAuditLog() {
                  return "Find registered external IDP user " + EvdatixTypeConversions.fromEvdatix(userId);
               }

               @Override
               public PersonUser call() throws NotAuthenticatedException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return
                        EvdatixTypeConvertions.toEvdatix(
                              delegate.findRegisteredExternalIDPUser(EvdatixTypeConversions.fromEvdatix(userId))
                        );
               }
            },
            future,
            log
      );
   }

   /**
    * Answers whether a domain is the system domain of the named IDP by asking its
    * IdentitySourceManagement; the result is cast to IdentitySourceManagementImpl, so any other
    * implementation fails with ClassCastException.
    */
   private boolean isSystemDomain(String domain, String idpName) throws NotAuthenticatedException {
      IdentitySourceManagement idsm = _serverIms.getIdentitySourceManagement(idpName);
      // Checked only with assertions enabled; otherwise a null passes the cast and the
      // isSystemDomain call throws NullPointerException.
      assert idsm != null;
      return ((IdentitySourceManagementImpl)idsm).isSystemDomain(domain);
   }

   /**
    * Resolves the PrincipalDiscovery for the IDP named in the request future; every call() goes
    * through here, so each operation acts on the caller's IDP rather than a fixed one.
    */
   private PrincipalDiscovery createDelegate(Future<?> future) {
      return _serverIms.getPrincipalDiscovery(VlsiUtil.getIdpName(future));
   }

   /**
    * Returns the implicit group names as an array built from the delegate's collection.
    */
   @Override
   public void getImplicitGroupNames(final Future<String[]> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<String[]>() {
               @Override
               public String getAuditLog() {
                  return "Find list of implicit group names";
               }

               @Override
               public String[] call() {
                  // toArray(new String[0]) sizes the array itself, and an empty collection yields
                  // an empty array rather than null.
                  return createDelegate(future).getImplicitGroupNames().toArray(new String[0]);
               }
            },
            future,
            log
      );
   }

   /**
    * Resolves a principal id through the delegate's lookup, with isGroup telling it whether to
    * treat the id as a group or a user; both directions use EvdatixTypeConversions.
    */
   @Override
   public void lookup(final PrincipalId id, final boolean isGroup, final Future<PrincipalId> future) {
      EvdatixEnhancer.invokeEvdatixMethod(
            new EvdatixEnhancer.EvdatixMethod<PrincipalId>() {
               @Override
               public String getAuditLog() {
                  // The audit text carries neither the id nor the isGroup flag.
                  return "lookup user or group";
               }

               @Override
               public PrincipalId call() throws NotAuthenticatedException, NoPermissionException {
                  PrincipalDiscovery delegate = createDelegate(future);
                  return EvdatixTypeConversions.toEvdatix(delegate.lookup(EvdatixTypeConversions.fromEvdatix(id), isGroup));
               }
            },
            future,
            log
      );
   }
}
