/*
 * Implements the shared logic behind the authorization service: checking users' privileges,
 * reading and changing per-document and global permissions, and managing privileges, roles and
 * tenant-scoped roles. Public operations report their outcome through a Future, setting either a
 * value or an exception, while argument checks made before a method's try block throw straight to
 * the caller. Before acting, operations ask the CheckPrivilegesRouter whether the caller behind
 * the Future holds the needed privileges on the target document, the global permissions URI or a
 * tenant URI. Permission changes are routed by document id either to overridable vpxd hooks, whose
 * bodies are empty or decline in this class, or to the assignment service. Role and permission
 * events are then handed to one background thread and awaited for up to ten seconds each.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.PrivilegeChecker;
import com.vmware.cis.core.SimplePrincipal;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.AccessControlList;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.CompositeKeyRef;
import com.vmware.cis.core.util.Helper;
import com.vmware.cis.core.util.ImmutableUtils;
import com.vmware.cis.core.util.KeyBasedSet;
import com.vmware.cis.server.ssoauthentication.AdminClientWrapper;
import com.vmware.cis.server.util.ConnectionManager;
import com.vmware.cis.server.util.PerfLog;
import com.vmware.cis.server.util.PermissionEventHelper;
import com.vmware.cis.server.util.RoleEventHelper;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AclMapping;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService.PrivilegeCheckRequest;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService.PrivilegeCheckResult;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService.UserPrivilegeResult;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;
import com.vmware.vim.binding.dataservice.fault.UserNotFoundFault;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AclMappingImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AuthorizationService_Impl.PrivilegeCheckRequestImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AuthorizationService_Impl.UserPrivilegeResultImpl;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.PermissionEvent;
import com.vmware.vim.binding.vim.event.RoleEvent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.query.core.util.VmomiUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Common functionality used by authz management services
 */
public abstract class AuthzServiceBaseImpl {

   /**
    * Privilege the invoker must hold to add, update or delete roles, on the global permissions URI
    * or a tenant URI; checkPrivilegesForRoleOps always adds it to the required set.
    */
   private static final String AUTHORIZATION_MODIFY_ROLES = "Authorization.ModifyRoles";

   /**
    * Zero-length array passed to toArray only to fix the element type; toArray allocates a
    * right-sized array whenever the collection is not empty.
    */
   private static final AclMapping[] EMPTY_ACL_MAPPING_ARRAY = new AclMapping[0];

   /**
    * Also returned as-is by getGlobalAccessControlList when no global permissions exist.
    */
   private static final AccessControl[] EMPTY_ACCESS_CONTROL_ARRAY = new AccessControl[0];

   /**
    * Always required, on top of any role privileges, when granting, resetting or removing access
    * on a document or on the global permissions.
    */
   private static final String AUTHORIZATION_MODIFY_PERMISSIONS  = "Authorization.ModifyPermissions";

   protected static final Log        _log                  =
         LogFactory.getLog(AuthzServiceBaseImpl.class);

   /**
    * Persists permission changes for non-vpxd documents and for global permissions, including the
    * cleanup done after a role is deleted.
    */
   private final AssignmentManagerService           _assignmentService;

   /**
    * Store for privileges and roles; every create, update, merge and delete of a role or privilege
    * goes through it.
    */
   private final RoleManagerService                 _roleService;

   /**
    * Read side for roles, privileges and permissions; lookups, existence checks and the
    * System.View cache check all query it.
    */
   protected final PrivilegeChecker                 _privilegeChecker;

   /**
    * Normalizes principal names in both normalizeName overloads.
    */
   protected final AdminClientWrapper               _adminClientWrapper;

   /**
    * When true, a principal that cannot be normalized aborts an add or reset with
    * UserNotFoundFault; removals always pass false instead.
    */
   private final boolean                            _isUserValidationEnabled;

   /**
    * Prefix stripped, ignoring case, from user and group names before privilege lookups.
    */
   private final String                             _localOSDomainName;

   /**
    * Decides whether the invoking caller holds privileges and answers privilege questions about
    * other users.
    */
   private final CheckPrivilegesRouter              _checkRouter;

   /**
    * Passed to each posted event task.
    */
   private final ConnectionManager                  _connMgr;

   // Use only 1 thread here.
   private ExecutorService                          _vpxdEventPoster;

   /**
    * Seconds each schedulePostEvent overload waits for its task before cancelling it; static, so
    * shared by every instance.
    */
   private static int                               POST_EVENT_TIMEOUT_INTERVAL = 10; // seconds

   /**
    * Stores the collaborators and starts the single-thread event executor. Each instance registers
    * its own JVM shutdown hook that calls shutdownNow, which interrupts any event post still
    * running and drops queued ones.
    */
   public AuthzServiceBaseImpl(
         AssignmentManagerService assignmentService, RoleManagerService roleService,
         PrivilegeChecker privilegeChecker, AdminClientWrapper adminClientWrapper,
         boolean isUserValidationEnabled, String localOSDomainName, CheckPrivilegesRouter checkRouter,
         ConnectionManager connMgr)
   {
      _assignmentService = assignmentService;
      _roleService = roleService;
      _privilegeChecker = privilegeChecker;
      _adminClientWrapper = adminClientWrapper;
      _isUserValidationEnabled = isUserValidationEnabled;
      _localOSDomainName = localOSDomainName;
      _checkRouter = checkRouter;
      _connMgr = connMgr;
      _vpxdEventPoster = Executors.newSingleThreadExecutor();
      // Attempt to shutdown executor on application shutdown
      Runtime.getRuntime().addShutdownHook(new Thread() {
         public void run()
         {
            _log.debug("Shutting down executor");
            _vpxdEventPoster.shutdownNow();
         }
      });
   }

   /**
    * Answers whether userName with the given groups holds the listed privileges on docUri. The
    * invoker behind f must first hold System.View on the document; a subclass may then answer
    * through the vpxd hook, which fills f itself, and the local check is skipped. Checks before
    * the try throw to the caller, while router and lookup failures end up on f. The finally block
    * logs the elapsed time on every path through the try, including the early return.
    */
   public void hasPrivileges(URI docUri, String userName, String[] groups, String[] privileges,
            Future<Boolean> f)
   {
      PerfLog.log("Operation %s for (user: %s, docUri: %s): begin request.", "hasPrivileges", userName, docUri.toASCIIString());
      long start = System.currentTimeMillis();
      preCondition("userName", userName);
      preCondition("privileges", privileges);
      preCondition("docUri", docUri.toString());
      try {
         // Throws SecurityError when the invoker lacks System.View on the document; the catch sets
         // it on f.
         _checkRouter.checkPrivileges(docUri, f, "System.View");
         if (hasUserPrivilegesByVpxd(_checkRouter, docUri, userName, groups, privileges, f)) {
             return;
         }
         // The local OS domain prefix is stripped from the user name and, in place, from each
         // group name, so the caller's groups array is changed as well.
         userName = trimLocalOSDomainName(userName);
         trimLocalOSDomainName(groups);

         // A null groups array counts as no groups; duplicate group names collapse in the set.
         Set<String> set = (groups == null) ? Collections.<String> emptySet() : new HashSet<String>(Arrays.asList(groups));
         // The router receives the document id form of the URI, not the URI itself.
         f.set(_checkRouter.isAllowed(getDocID(docUri), userName, set,
               Arrays.asList(privileges)));
      } catch (ManagedObjectNotFound e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      } finally {
        long end = System.currentTimeMillis();
        PerfLog.log("Operation %s for (user: %s, docUri: %s) took %d ms.", "hasPrivileges", userName, docUri.toASCIIString(), end - start);
      }
   }

   /**
    * Check privileges using VPXD
    *
    * @return true, if the operation can be done using VPXD
    */
   protected boolean hasUserPrivilegesByVpxd(CheckPrivilegesRouter router, URI docUri,
         String userName, String[] groups, String[] privileges, Future<Boolean> future) {
      // Base version declines, so hasPrivileges always falls through to the local router check; an
      // override returning true must already have filled future.
      return false;
   }

   /**
    * Like hasPrivileges but only for System.View, answered from the privilege checker's cache
    * instead of the router, with no vpxd hook and no perf logging. ManagedObjectNotFound has no
    * branch of its own here, so it reaches f through the generic system-error branch.
    */
   public void hasSysViewPrivileges(URI docUri, String userName, String[] groups, Future<Boolean> f)
   {
      timerLog("hasSysViewPrivileges - enter");
      preCondition("userName", userName);
      preCondition("docUri", docUri.toString());
      try {
         _checkRouter.checkPrivileges(docUri, f, "System.View");
         userName = trimLocalOSDomainName(userName);
         trimLocalOSDomainName(groups);

         Set<String> set = (groups == null) ? Collections.<String> emptySet()
               : new HashSet<String>(Arrays.asList(groups));
         // The cache lookup takes the document id, not the URI.
         f.set(_privilegeChecker.isAllowedSystemViewCache(getDocID(docUri), userName, set));
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("hasSysViewPrivileges - exit");
   }

   /**
    * Checks several documents for one user in one call. Duplicate URIs are rejected before any
    * privilege work, the invoker from the session must hold System.View on every requested
    * document, and only then is the user's batch evaluated by the subclass's
    * hasPrivilegesBatchFunc.
    */
   public void hasPrivilegesBatch(PrivilegeCheckRequest[] requests, String userName,
         String[] groups, Future<PrivilegeCheckResult[]> f)
   {
     PerfLog.log("Operation %s for (user: %s, request size: %d): begin request.", "HasPrivilegesBatch", userName, requests.length);
     long start = System.currentTimeMillis();
      preCondition("userName", userName);
      userName = trimLocalOSDomainName(userName);
      trimLocalOSDomainName(groups);

      // Check duplicated DocUris
      Set<URI> docUris = new HashSet<URI>();
      // A repeated URI fails the whole batch: f gets an IllegalArgumentException and the method
      // returns. Example: URIs a, b, a stop at the third entry, after a and b have been validated.
      for (int i = 0; i < requests.length; i++) {
         URI docUri = requests[i].getDocUri();
         requests[i].setDocUri(docUri);
         if (!docUris.add(docUri)) {
            f.setException(new IllegalArgumentException("Duplicated " + " DocUris "
               + docUri.toASCIIString() + " exist."));
            long end = System.currentTimeMillis();
            PerfLog.log("Operation %s for (user: %s, request size: %d): took %d ms.", "hasUserPrivilegesBatch", userName, requests.length, end - start);
            return;
         }
         // Each URI and its privilege list are validated as the loop reaches them, so a bad entry
         // throws to the caller instead of being set on f.
         preCondition("docUri", docUri.toASCIIString());
         preCondition("privileges", requests[i].getPrivileges());
      }

      try {
         // The invoker's identity comes from the session attached to f, not from userName; without
         // a session the call fails with SecurityError.
         Session session = AuthorizationServiceImpl.getSession(f);
         if (session == null) {
            _log.info("Could not find the logged in session for the user who is invoking this call");
            throw new SecurityError();
         }

         Principal invokingUser = CheckPrivilegesRouterRiseImpl.getPrincipal(session);
         // The session principal is cast to SimplePrincipal; its groups are used for the invoker's
         // check.
         String[] invokingGroups = CheckPrivilegesRouterRiseImpl.getGroups(((SimplePrincipal) invokingUser).getGroups());

         // Check System.View privileges for the invoker
         // URIs that the invoker can System.View
         String[] requiredPrivilege = { "System.View" };
         // Builds one System.View request per distinct URI from the set, so the order may differ
         // from requests; only the count and the all-true outcome are used afterwards.
         final List<PrivilegeCheckResult> checkPrivilegesRes = hasPrivilegesBatchFunc(
               _checkRouter, createBatchReq(docUris.toArray(new URI[docUris.size()]),
                     requiredPrivilege), invokingUser.getName(), invokingGroups);
         // Duplicates were already rejected, so the counts match unless hasPrivilegesBatchFunc
         // returned a different number of results; a mismatch becomes SystemError, which lands in
         // the generic branch.
         if (checkPrivilegesRes.size() != requests.length) {
            throw new SystemError();
         }
         // check if all requests are success
         if (!isAllTrue(checkPrivilegesRes)) {
            throw new SecurityError();
         }

         // The caller's own requests are now evaluated for userName and the trimmed groups; result
         // order is whatever hasPrivilegesBatchFunc returns.
         List<PrivilegeCheckResult> results = hasPrivilegesBatchFunc(_checkRouter,
               requests, userName, groups);
         f.set(results.toArray(new PrivilegeCheckResult[results.size()]));
      } catch (ManagedObjectNotFound e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      } finally {
         long end = System.currentTimeMillis();
         PerfLog.log("Operation %s for (user: %s, request size: %d): took %d ms.", "hasUserPrivilegesBatch", userName, requests.length, end - start);
      }
   }

   /**
    * Evaluates each request for the given user and groups. Both batch operations call it first for
    * the invoker with System.View, where its result count must equal the number of requests, and
    * hasPrivilegesBatch calls it again for the target user.
    */
   abstract List<PrivilegeCheckResult> hasPrivilegesBatchFunc(CheckPrivilegesRouter router,
         PrivilegeCheckRequest[] requests, String userName, String[] groups);

   /********************************************
    * hasGlobalPrivileges
    *******************************************/

   public void hasGlobalPrivileges(
      String userName,
      String[] groups,
      String[] privileges,
      Future<Boolean> future)
   {
      timerLog("hasGlobalPrivileges - enter");
      // Same as hasPrivileges against the global permissions URI, including its System.View check
      // on that URI.
      hasPrivileges(AclConstants.GLOBAL_PERMISSIONS, userName, groups, privileges, future);
      timerLog("hasGlobalPrivileges - exit");
   }

   /**
    * Returns the privileges userName and groups hold on docUri, as an array in set order. Unlike
    * hasPrivileges, names are trimmed before the try, so the trimmed name also appears in the
    * closing perf log.
    */
   public void getUserPrivileges(URI docUri, String userName, String[] groups, Future<String[]> f)
   {
      PerfLog.log("Operation %s for (user: %s, docUri: %s): begin request.", "getUserPrivileges", userName, docUri.toASCIIString());
      long start = System.currentTimeMillis();
      preCondition("userName", userName);
      preCondition("docUri", docUri.toString());
      userName = trimLocalOSDomainName(userName);
      trimLocalOSDomainName(groups);

      try {
         _checkRouter.checkPrivileges(docUri, f, "System.View");

         // When the hook handles the request, the elapsed time is logged here and again by the
         // finally block.
         if (getUserPrivilegesByVpxd(_checkRouter, docUri, userName, groups, f)) {
            long end = System.currentTimeMillis();
            PerfLog.log("Operation %s for (user: %s, docUri: %s) took %d ms.", "getUserPrivileges", userName, docUri.toASCIIString(), end - start);
            return;
         }

         Set<String> set = (groups == null) ? Collections.<String> emptySet()
               : new HashSet<String>(Arrays.asList(groups));
         // The router takes the URI itself here, while hasPrivileges hands it the document id.
         Set<String> userPrivileges = _checkRouter.getUserPrivileges(docUri, userName, set);
         f.set(userPrivileges.toArray(new String[0]));
      } catch (ManagedObjectNotFound e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      } finally {
         long end = System.currentTimeMillis();
         PerfLog.log("Operation %s for (user: %s, docUri: %s) took %d ms.", "getUserPrivileges", userName, docUri.toASCIIString(), end - start);
      }
   }

   /**
    * Get user's privileges using VPXD
    *
    * @param router Privilege check router
    * @param docUri The document URI
    * @param userName The user name
    * @param groups The groups the user belongs to
    * @param future The future object to be filled
    * @return true, if the operation can be done using VPXD
    */
   protected boolean getUserPrivilegesByVpxd(CheckPrivilegesRouter router, URI docUri,
         String userName, String[] groups, Future<String[]> future)
   {
      // Base version declines, so getUserPrivileges always asks the router; an override returning
      // true must already have set future.
      return false;
   }

   /**
    * Batch form of getUserPrivileges: the invoker from the session must hold System.View on every
    * URI, then getUserPrivilegesBatchFunc lists the user's privileges for each one. There is no
    * duplicate check, so a repeated URI is checked and reported twice.
    */
   public void getUserPrivilegesBatch(final URI[] docUri, String userName, String[] groups,
         Future<UserPrivilegeResult[]> f)
   {
      String perfStmt = "getUserprivilegesBatch for %s";
      PerfLog.log("Operation %s for (user: %s, request size: %d): begin request.", "getUserPrivilegesBatch", userName, docUri.length);
      long start = System.currentTimeMillis();
      preCondition("userName", userName);
      userName = trimLocalOSDomainName(userName);
      trimLocalOSDomainName(groups);

      // Every URI is validated before any privilege work; a bad one throws to the caller.
      for (int i = 0; i < docUri.length; i++) {
         preCondition("docUri", docUri[i].toString());
      }

      try {
         Session session = AuthorizationServiceImpl.getSession(f);
         if (session == null) {
            _log.info("Could not find the logged in session for the user who is invoking this call");
            throw new SecurityError();
         }

         Principal invokingUser = CheckPrivilegesRouterRiseImpl.getPrincipal(session);
         String[] invokingGroups = CheckPrivilegesRouterRiseImpl.getGroups(((SimplePrincipal) invokingUser).getGroups());

         // Check System.View privileges for the invoker
         // URIs that the invoker can System.View
         String[] requiredPrivilege = { "System.View" };
         // One System.View request per URI, in the order given.
         final List<PrivilegeCheckResult> checkPrivilegesRes = hasPrivilegesBatchFunc(
               _checkRouter, createBatchReq(docUri, requiredPrivilege), invokingUser
                     .getName(), invokingGroups);
         // The count check relies on one result per request.
         if (checkPrivilegesRes.size() != docUri.length) {
            throw new SystemError();
         }
         // check if all requests are success
         if (!isAllTrue(checkPrivilegesRes)) {
            throw new SecurityError();
         }

         List<UserPrivilegeResult> result = getUserPrivilegesBatchFunc(_checkRouter, docUri,
               userName, groups);
         f.set(result.toArray(new UserPrivilegeResult[result.size()]));
      } catch (ManagedObjectNotFound e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      } finally {
         long end = System.currentTimeMillis();
         PerfLog.log("Operation %s for (user: %s, request size: %d): took %d ms.", "getUserPrivilegesBatch", userName, docUri.length, end - start);
      }
   }

   /**
    * Returns false at the first result whose document outcome is false, logging that URI at debug
    * level; an empty list counts as all true.
    */
   private boolean isAllTrue(List<PrivilegeCheckResult> res)
   {
      for (PrivilegeCheckResult r : res) {
         if (!r.isDocResult()) {
            if (_log.isDebugEnabled()) {
               _log.debug("Privilege Check Result is false for "
                  + r.getDocUri().toASCIIString());
            }
            return false;
         }
      }
      return true;
   }

   /**
    * Pairs each URI with the same privileges array, keeping the URIs' order; an empty URI array
    * yields an empty request array.
    */
   private PrivilegeCheckRequest[] createBatchReq(URI[] docUri, String[] privileges)
   {
      List<PrivilegeCheckRequest> requests = new ArrayList<PrivilegeCheckRequest>();
      for (URI uri : docUri) {
         PrivilegeCheckRequest r = new PrivilegeCheckRequestImpl();
         r.setDocUri(uri);
         r.setPrivileges(privileges);
         requests.add(r);
      }
      return requests.toArray(new PrivilegeCheckRequest[requests.size()]);
   }

   /**
    * Default ignores router and uses the local per-URI lookup; subclasses may override it.
    */
   protected List<UserPrivilegeResult> getUserPrivilegesBatchFunc(
         CheckPrivilegesRouter router, URI[] docUri, String userName, String[] groups)
   {
      return getUserPrivilegesBatchBase(docUri, userName, groups);
   }

   /**
    * Runs one router lookup per URI and returns results in docUri order, each with its URI and the
    * privileges as an array. A null groups array means no groups. The _checkRouter field is used,
    * not a router argument.
    */
   protected List<UserPrivilegeResult> getUserPrivilegesBatchBase(URI[] docUri,
         String userName, String[] groups) {
      Set<String> set = (groups == null) ? Collections.<String> emptySet()
            : new HashSet<String>(Arrays.asList(groups));
      List<UserPrivilegeResult> result = new ArrayList<UserPrivilegeResult>();
      for (int i = 0; i < docUri.length; i++) {
         Set<String> userPrivileges = _checkRouter
               .getUserPrivileges(docUri[i], userName, set);
         UserPrivilegeResult r = new UserPrivilegeResultImpl();
         r.setDocUri(docUri[i]);
         r.setPrivilege(userPrivileges.toArray(new String[userPrivileges.size()]));
         result.add(r);
      }
      return result;
   }

   /********************************************
    * getUserGlobalPrivileges
    *******************************************/

   public void getUserGlobalPrivileges(String userName, String[] groups, Future<String[]> future)
   {
      timerLog("getUserGlobalPrivileges - enter");
      // Delegates to getUserPrivileges on the global permissions URI, so the same System.View
      // check and vpxd hook apply.
      getUserPrivileges(AclConstants.GLOBAL_PERMISSIONS, userName, groups, future);
      timerLog("getUserGlobalPrivileges - exit");
   }

   /********************************************
    * createPermissionEventHelper - Called for add access on vpxd objects
    *******************************************/

   public void createPermissionEventHelper(URI docUri, AccessControl[] accessControl,
      Future<Void> f)
   {
      // Posts one PermissionEvent per entry for a vpxd document. The acting user's name comes from
      // the principal attached to f and stays null when none is found; only the first role id of
      // each entry is looked up, so each entry must list at least one role.
      String userName = null;

      Principal principal = AuthorizationServiceImpl.getPrincipal(f);
      if(principal != null){
         userName = principal.getName();
      } else {
         _log.info("userName not retrieved from session");
      }

      for (AccessControl ac : accessControl) {
         Role role = findRole(ac.getRoles()[0], _privilegeChecker);
         ManagedObjectReference moRef = VmomiUtil.createMoRef(docUri.toString());
         PermissionEvent event=PermissionEventHelper.createPermissionEvent(role,userName,ac,moRef);
         // Each post is awaited before the next entry, so this loop can block up to the post
         // timeout per entry.
         schedulePostEvent(event);
      }
   }

   /********************************************
    * createEventExHelper - Called for add access on tags, categories
    * and the global root
    *******************************************/

   public void createEventExHelper(URI docUri, AccessControl[] accessControl, Future<Void> f)
   {
      // Posts one EventEx per entry for documents outside vpxd. A tag id or category id yields an
      // event labeled Tag or Category, while the global root yields an event without that label.
      // The tag and category tests use the encoded URI; the global root test uses the URI itself.
      String userName = null;
      Principal principal = AuthorizationServiceImpl.getPrincipal(f);
      EventEx event = null;
      String docString = null;
      if (principal != null) {
         userName = principal.getName();
      } else {
         _log.info("userName not retrieved from session");
      }
      for (AccessControl ac : accessControl) {
         Role role = findRole(ac.getRoles()[0], _privilegeChecker);
         if (DocIdParser.isTaggingTagId(Helper.encode(docUri))) {
            docString = "Tag";
            event = PermissionEventHelper.createPermEvent(ac, docString, role, userName);
         } else if (DocIdParser.isTaggingCategoryId(Helper.encode(docUri))) {
            docString = "Category";
            event = PermissionEventHelper.createPermEvent(ac, docString, role, userName);
         } else if (DocIdParser.isGlobalRoot(docUri)) {
            event = PermissionEventHelper.createPermEvent(ac, role, userName);
         }
         schedulePostEvent(event);
      }

   }

   /********************************************
    * removePermissionEventHelper - Called for remove access on vpxd objects
    *******************************************/

   public void removePermissionEventHelper(URI docUri,
                                           com.vmware.vim.binding.dataservice.accesscontrol.Principal[] principals,
                                           Future<Void> f)
   {
      // Posts one removal event per principal, recording its name and group flag against the
      // document's managed object reference and the acting user taken from f.
      String userName = null;
      Principal principal = AuthorizationServiceImpl.getPrincipal(f);
      if(principal != null){
         userName = principal.getName();
      } else {
         _log.info("userName not retrieved from session");
      }
      for ( com.vmware.vim.binding.dataservice.accesscontrol.Principal p : principals) {

         String principalName = p.getName();
         boolean isGroup = p.isGroup();

         ManagedObjectReference moRef = VmomiUtil.createMoRef(docUri.toString());
         PermissionEvent event=PermissionEventHelper.createPermissionRemovedEvent(userName,principalName,isGroup,moRef);
         schedulePostEvent(event);
      }
   }


   /********************************************
    * removeEventExHelper - Called for remove access on tags, categories
    * and the global root
    *******************************************/

   public void removeEventExHelper(URI docUri,
                                   com.vmware.vim.binding.dataservice.accesscontrol.Principal[] principals,
                                   Future<Void> f)
   {
      // Mirrors createEventExHelper for removals: one event per principal, classified as Tag,
      // Category or global root from the document URI.
      String userName = null;
      EventEx event = null;
      String docString = null;
      Principal principal = AuthorizationServiceImpl.getPrincipal(f);
      if(principal != null){
         userName = principal.getName();
      } else {
         _log.info("userName not retrieved from session");
      }
      for ( com.vmware.vim.binding.dataservice.accesscontrol.Principal p : principals) {

         String principalName = p.getName();

         if (DocIdParser.isTaggingTagId(Helper.encode(docUri))) {
            docString = "Tag";
            event =PermissionEventHelper.createPermRemoveEvent(principalName,docString,userName);
         } else if (DocIdParser.isTaggingCategoryId(Helper.encode(docUri))) {
            docString = "Category";
            event =PermissionEventHelper.createPermRemoveEvent(principalName,docString,userName);
         } else if (DocIdParser.isGlobalRoot(docUri)) {
            event = PermissionEventHelper.createPermRemoveEvent(principalName, userName);
         }
         schedulePostEvent(event);
      }

   }

   /********************************************
    * resetPermissionEventHelper - Called for reset
    *******************************************/

   public void resetPermissionEventHelper(URI docUri, AccessControl[] accessControlList,
            Future<Void> f)
   {
      // Posts one updated-permission event per entry, built from its first role, the acting user
      // and the document reference; both routes of resetAccess call it.
      String userName = null;
      Principal principal = AuthorizationServiceImpl.getPrincipal(f);
      if(principal != null){
          userName = principal.getName();
      }else {
          _log.info("userName not retrieved from session");
      }

      for ( AccessControl ac : accessControlList) {

         Role role = findRole(ac.getRoles()[0], _privilegeChecker);
         ManagedObjectReference moRef = VmomiUtil.createMoRef(docUri.toString());
         PermissionEvent event=PermissionEventHelper.createPermissionUpdatedEvent(role,userName,moRef,ac);
         schedulePostEvent(event);

      }
   }

   /********************************************
    * addAccessControlList
    *******************************************/

   public void addAccessControlList(URI docUri, AccessControl[] accessControl,
            Future<Void> f)
   {
      // Grants entries on docUri in a fixed order: argument and role id checks, which throw to the
      // caller; name normalization, which may rewrite each principal's name in place; the invoker
      // privilege check; then the store write chosen by the document id. f is set before the event
      // log and event posting, so the result is already visible while events are still being
      // posted.
      if (_log.isDebugEnabled()) {
         _log.debug("BEGIN addAccessControlList");
      }

      // Only a null or empty array is rejected here; the entries themselves are checked by the
      // steps that follow.
      preCondition("accessControl", accessControl);
      preCondition("docUri", docUri.toString());
      // Any role id that matches no role fails the call with InvalidArgument before anything is
      // stored.
      preRunRoleIdCheck(accessControl);

      try {
         normalizeName(accessControl, _isUserValidationEnabled);
         // Runs after normalization, so the lookups of the principals' existing privileges use the
         // normalized names.
         checkPrivilegesForAddAccess(docUri, f, accessControl);

         // Vpxd documents go to the hook, whose body is empty in this class; other documents are
         // stored through the assignment service, and each path posts its own kind of event.
         if (DocIdParser.isVpxdId(getDocID(docUri))) {
            addAccessControlListByVpxd(_checkRouter, docUri, accessControl);
            f.set(null);
            eventLog(f, "Added access control %1$s to document %2$s", aclToString(accessControl), docUri);
            createPermissionEventHelper(docUri, accessControl, f);
         } else {
            // Written through the assignment service as an AccessControlList.
            _assignmentService.addAccessControlList(docUri, getPermissionSet(accessControl));
            f.set(null);
            eventLog(f, "Added access control %1$s to document %2$s", aclToString(accessControl), docUri);
            createEventExHelper(docUri, accessControl, f);
            if (_log.isDebugEnabled()) {
               _log.debug("END addAccessControlList");
            }
         }
      } catch (ManagedObjectNotFound e) {
         f.setException(e);
      } catch (NotFoundFault e) {
         f.setException(e);
      } catch (UserNotFoundFault e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (InvalidArgument e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("addAccessControlList - exit");
   }

   /**
    * Hook for storing entries on vpxd documents; the base body is empty and a subclass supplies
    * the behavior.
    */
   protected void addAccessControlListByVpxd(CheckPrivilegesRouter router, URI docUri,
         AccessControl[] accessControl) throws NotFoundFault, UserNotFoundFault
   {
   }

   /********************************************
    * removeAccess
    *******************************************/

   public void removeAccess(URI docUri,
         com.vmware.vim.binding.dataservice.accesscontrol.Principal[] principals, Future<Void> f)
   {
      // Removes the listed principals' access on docUri. Names are normalized with validation off,
      // so an unknown principal is only logged and keeps its given name. The invoker must hold
      // ModifyPermissions plus every privilege those principals currently have on the document.
      timerLog("removeAccess - enter");
      preCondition("principals", principals);
      preCondition("docUri", docUri.toString());

      try {
         normalizeName(principals, false);
         checkPrivilegesAgainstUsers(docUri, f, principals);
         if (DocIdParser.isVpxdId(getDocID(docUri))) {
            removeAccessByVpxd(_checkRouter, docUri, principals);
            f.set(null);
            eventLog(f, "Remove access control for principals %1$s on document %2$s",
                     principalsToString(Arrays.asList(principals)), docUri);
            removePermissionEventHelper(docUri, principals, f);
         } else {
            // The principals are wrapped in a KeyBasedSet keyed through PrincipalKey, by name and
            // group flag.
            _assignmentService.removeAccess(docUri, new KeyBasedSet<com.vmware.vim.binding.dataservice.accesscontrol.Principal>(
                     com.vmware.vim.binding.dataservice.accesscontrol.Principal.class,
                     PrincipalKey.INSTANCE, principals));
            f.set(null);
            eventLog(f, "Remove access control for principals %1$s on document %2$s",
                     principalsToString(Arrays.asList(principals)), docUri);
            removeEventExHelper (docUri,principals,f);
            if (_log.isDebugEnabled()) {
               _log.debug("END removeAccess");
            }
         }
      } catch (ManagedObjectNotFound e) {
         f.setException(e);
      } catch (NotFoundFault e) {
         f.setException(e);
      } catch (UserNotFoundFault e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("removeAccess - exit");
   }

   /**
    * Vpxd removal hook; the base body is empty.
    */
   protected void removeAccessByVpxd(CheckPrivilegesRouter router, URI docUri,
         com.vmware.vim.binding.dataservice.accesscontrol.Principal[] principals)
         throws NotFoundFault
   {
   }

   /********************************************
    * resetAccess
   *******************************************/
   public void resetAccess(URI docUri, AccessControl[] accessControlList,
            Future<Void> f)
   {
      // Replaces the access on docUri with the given entries, through the same checks as
      // addAccessControlList except that a null or empty list is not rejected up front. Both
      // routes post updated-permission events.
      timerLog("resetAccess - enter");
      preRunRoleIdCheck(accessControlList);
      preCondition("docUri", docUri.toString());

      try {
         normalizeName(accessControlList, _isUserValidationEnabled);
         checkPrivilegesForAddAccess(docUri, f, accessControlList);
         if (DocIdParser.isVpxdId(getDocID(docUri))) {
            resetAccessByVpxd(_checkRouter, docUri, accessControlList);
            f.set(null);
            eventLog(f, "Reset access control %1$s on document %2$s", aclToString(accessControlList),
                    docUri);
            resetPermissionEventHelper(docUri, accessControlList, f);
         } else {
            _assignmentService.resetAccess(docUri, getPermissionSet(accessControlList));
            f.set(null);
            eventLog(f, "Reset access control %1$s on document %2$s", aclToString(accessControlList),
                    docUri);
            resetPermissionEventHelper(docUri, accessControlList, f);
         }
      } catch (ManagedObjectNotFound e) {
         f.setException(e);
      } catch (NotFoundFault e) {
         f.setException(e);
      } catch (UserNotFoundFault e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch(InvalidArgument e){
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("resetAccess - exit");
   }

   /**
    * Vpxd reset hook; the base body is empty.
    */
   protected void resetAccessByVpxd(CheckPrivilegesRouter router, URI docUri,
         AccessControl[] accessControlList) throws UserNotFoundFault,
         NotFoundFault
   {
   }

   /********************************************
    * getAccessControl
    *******************************************/
   public void getAccessControl(URI objUri,
         com.vmware.vim.binding.dataservice.accesscontrol.Principal user, Future<AccessControl> f)
   {
      // Returns the given principal's entry on the document after the invoker's System.View check.
      // Vpxd documents are answered by the hook, which returns null in this class; others by the
      // privilege checker using the document id.
      timerLog("getAccessControl - enter");
      preCondition("docUri", objUri.toString());

      try {
         _checkRouter.checkPrivileges(objUri, f, "System.View");
         if (DocIdParser.isVpxdId(getDocID(objUri))) {
            f.set(getAccessControlByVpxd(_checkRouter, objUri, user));
            return;
         }

         AccessControl acl = _privilegeChecker
               .getAccessControl(getDocID(objUri), user.getName(), user.isGroup());
         f.set(acl);
      } catch (ManagedObjectNotFound e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("getAccessControl - exit");
   }

   /**
    * Get Access Control using VPXD
    *
    * @param router Privilege check router
    * @param objUri Document URI
    * @param user The user
    * @return the access control of the user on the document if user has system
    *         view privileges
    */
   protected AccessControl getAccessControlByVpxd(CheckPrivilegesRouter router, URI objUri, com.vmware.vim.binding.dataservice.accesscontrol.Principal user)
   {
      // Base version returns null, which getPrivilegesForPrincipals treats as no existing
      // privileges.
      return null;
   }

   /********************************************
    * getAllPermissions
    *******************************************/
   public void getAllPermissions(Future<AclMapping[]> f)
   {
      // Lists the permissions of every known document, after a System.View check on the global
      // permissions URI. Vpxd mappings from the hook come first when it returns a list, followed
      // by one mapping per document from the privilege checker.
      final long start = System.currentTimeMillis();
      String perfStmt = "getAllPermissions";
      PerfLog.log("Operation %s: begin request.", perfStmt);

      try {
         _checkRouter.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, "System.View");
         List<AclMapping> result = new ArrayList<AclMapping>();
         List<AclMapping> vpxdMappings = getAllPermissionsByVpxd(_checkRouter);
         if (vpxdMappings != null) {
            result.addAll(vpxdMappings);
         }

         Map<URI, Collection<AccessControl>> map = _privilegeChecker.getAllPermissions();
         result.addAll(getPermission(map));

         f.set(result.toArray(EMPTY_ACL_MAPPING_ARRAY));
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      } finally {
         final long end = System.currentTimeMillis();
         PerfLog.log("Operation %s took %d ms.", perfStmt, end - start);
      }
   }

   /**
    * Get the list of ACL mapping using VPXD
    *
    * @param router Privilege check router
    * @return Null, if VPXD is not capable of getting all permissions
    */
   protected List<AclMapping> getAllPermissionsByVpxd(CheckPrivilegesRouter router)
   {
      // Null means the hook adds nothing, and getAllPermissions returns only the privilege
      // checker's mappings.
      return null;
   }

   /********************************************
    * getPermissions
    *******************************************/
   public void getPermissions(URI objUri, Future<AclMapping[]> f)
   {
      // Returns the mappings the router reports for the document id, in its LinkedHashMap's order,
      // unless the vpxd hook has already filled f.
      timerLog("getPermissions - enter");
      preCondition("docUri", objUri.toString());

      try {
         _checkRouter.checkPrivileges(objUri, f, "System.View");
         if (getPermissionsByVpxd(_checkRouter, objUri, f)) {
            timerLog("getPermissions - exit");
            return;
         }
         LinkedHashMap<URI, Collection<AccessControl>> map = _checkRouter
               .getPermissions(getDocID(objUri));
         f.set(getPermission(map).toArray(EMPTY_ACL_MAPPING_ARRAY));
      } catch (ManagedObjectNotFound e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("getPermissions - exit");
   }

   /**
    * Get the list of ACL mapping using VPXD
    *
    * @param router Privilege check router
    * @param docUri The object URI
    * @param f The future to be filled
    * @return False, if VPXD is not capable of getting permissions
    */
   protected boolean getPermissionsByVpxd(CheckPrivilegesRouter router, URI docUri,
         Future<AclMapping[]> f)
   {
      // Base version declines, so getPermissions always asks the router.
      return false;
   }

   /********************************************
    * addOrUpdatePrivilege
    *******************************************/
   public void addOrUpdatePrivilege(
            String privilegeId,
            String description,
            String group,
            boolean isOnParent, Future<Privilege> f)
   {
      // Creates a privilege or updates an existing one, requiring Authorization.ModifyPrivileges
      // on the global permissions URI. Built-in ids are refused with InvalidArgument. Checks on
      // privilegeId and group run before the try and throw to the caller.
      timerLog("addorUpdatePrivilege - enter");
      preCondition("privilegeId", privilegeId);
      preCondition("group", group);

      try {
         _checkRouter.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, "Authorization.ModifyPrivileges");
         if (isBuiltInPrivilege(privilegeId)) {
            f.setException(new InvalidArgument("Invalid privilege ID " + privilegeId));
            return;
         }
         // The cap applies to new ids only: with 1024 privileges stored, adding an unknown id
         // fails with a system error, while updating a known one still goes through.
         if(!(doesPrivilegeExist(privilegeId)) && (_roleService.getPrivileges().size() >= 1024)) {
            Helper.setSystemError(f, new RuntimeException("Maximum number of privileges reached"), _log);
         } else {
            Privilege privilege = _roleService.addOrUpdatePrivilege(privilegeId, description, group, isOnParent);
            f.set(privilege);
            eventLog(f, "Add or update privilege %1$s ", AuthorizationServiceImpl.privilegeToString(privilege));
         }
      } catch (SecurityError e) {
         f.setException(e);
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("addorUpdatePrivilege - exit");
   }

   // Gets all privileges existing on roles
   private Set<String> getAllPrivilegesFromRoles() {
      // Union of the privilege ids used by non-built-in roles; a privilege used only by built-in
      // roles is not included.
      Set<String> privileges = new HashSet<String>();
      Collection<? extends Role> allRoles = _privilegeChecker.getRoles();
      for (Role role: allRoles) {
        if(!isBuiltInRole(role.getId())){
           for (String priv: role.getPrivilegeId()) {
                 privileges.add(priv);
           }
        }
      }
      return privileges;
   }

   /********************************************
    * deletePrivilege
    *******************************************/
   public void deletePrivilege(String id, Future<Boolean> f)
   {
      // Deletes a privilege after a ModifyPrivileges check. A privilege still used by a
      // non-built-in role fails with InvalidArgument, an unknown id yields false, and otherwise
      // the store's answer is returned and logged.
      timerLog("deletePrivilege - enter");
      try {
         _checkRouter.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, "Authorization.ModifyPrivileges");
         Set<String> privilegesOnExistingRoles = getAllPrivilegesFromRoles();

         if(privilegesOnExistingRoles.contains(id)) {
            f.setException(new InvalidArgument("Privilege " + id + " exists on a role. Cannot delete privilege."));
            return;
         }
         if(!doesPrivilegeExist(id)){
           f.set(Boolean.valueOf(false)) ;
           return ;
         }
         boolean result = _roleService.deletePrivilege(id);
         f.set(Boolean.valueOf(result));
         eventLog(f, "Delete privilege %1$s ", id);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("deletePrivilege - exit");
   }

   /********************************************
    * addRole
    *******************************************/
   public void addRole(String name, String description, String[] privilegeIds, Future<Role> f)
   {
      // Creates a global role after a ModifyRoles check on the global permissions URI, a name and
      // privilege id check, and a check that every privilege id exists. Only AlreadyExistsFault,
      // SecurityError and StoreException are set on f; other exceptions reach the caller.
      timerLog("addRole - enter");
      try {
         _checkRouter.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, AUTHORIZATION_MODIFY_ROLES);
         validateRoleDetails(name, privilegeIds);
         preRunPrivilegeIdCheck(privilegeIds, _privilegeChecker);

         // Helper.getSet turns the id array into a set; the null tenant makes it a global role,
         // which mergeRoles and updateRole treat as global scope.
         Role role = _roleService.addRole(name, description, Helper
               .getSet(privilegeIds), null);
         f.set(role);
         eventLog(f, "Add role %1$s ", AuthorizationServiceImpl.roleToString(role));
      } catch (AlreadyExistsFault e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      }catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("addRole - exit");
   }

   public void addRoleByUser(String name, String description, String[] privilegeIds, String userName,
                             Future<Role> f)
   {
      // Same as addRole, then posts a role-added event naming userName. userName only labels the
      // log and event; the privilege check still uses the caller behind f.
      timerLog("addRoleByUser - enter");
      _log.info("addRoleByUser called by user: " + userName);

      try {
         _checkRouter.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, AUTHORIZATION_MODIFY_ROLES);
         validateRoleDetails(name, privilegeIds);
         preRunPrivilegeIdCheck(privilegeIds, _privilegeChecker);

         Role role = _roleService.addRole(name, description, Helper
               .getSet(privilegeIds), null);
         f.set(role);
         eventLog(f, "Add role %1$s ", AuthorizationServiceImpl.roleToString(role));

         // Posted after f is set, so a slow post delays this method's return but not the result.
         RoleEvent evt = RoleEventHelper.composeRoleAddedEvent(role,userName);
         schedulePostEvent(evt);
      } catch (AlreadyExistsFault e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("addRoleByUser - exit");
   }

   /********************************************
    * mergeRole
    *******************************************/
   public void mergeRoles(long to, long from, Future<Role> f)
   {
      // Merges role from into role to through the role store. Both must be non-built-in and exist,
      // and both must share a scope: both global or the same tenant. The id and existence checks
      // run before any privilege check and set their own errors on f.
      if (isBuiltInRole(to)) {
         f.setException(new InvalidArgument("Invalid role ID " + to));
         return;
      }
      if (isBuiltInRole(from)) {
         f.setException(new InvalidArgument("Invalid role ID " + from));
         return;
      }
      Role roleTo = findRole(to, _privilegeChecker);
      if (roleTo == null) {
         f.setException(new NotFoundFault());
         return;
      }
      Role roleFrom = findRole(from, _privilegeChecker);
      if (roleFrom == null) {
         f.setException(new NotFoundFault());
         return;
      }

      // True when exactly one role has a tenant, such as a global role and a tenant role, which is
      // rejected; two tenant roles are compared further down.
      if ((roleTo.getTenant() == null) ^ (roleFrom.getTenant() == null)) {
         f.setException(new InvalidArgument("Roles do not belong to same scope " + from));
         return;
      }

      // Merging needs this privilege, not ModifyRoles: on the global permissions URI for global
      // roles, on the tenant URI for tenant roles.
      Set<String> privs = Collections.singleton("Authorization.ReassignRolePermissions");
      try {
         if (roleTo.getTenant() == null) {
            _checkRouter.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, privs);
         } else if (!roleTo.getTenant().equals(roleFrom.getTenant())) {
            f.setException(new InvalidArgument("Roles do not belong to same scope " + from));
            return;
         } else {
            _checkRouter.checkPrivileges(roleTo.getTenant(), f, privs);
         }

         f.set(_roleService.mergeRole(to, from));
         eventLog(f, "Merge roles %1$s to %2$s", roleToString(roleFrom), roleToString(roleTo));

      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      } catch (NotFoundFault e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      }  catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
   }

   /**
    * Delegates role lookup by id; callers treat null as not found.
    */
   static Role findRole(long to, PrivilegeChecker pc)
   {
      return AuthorizationServiceImpl.findRole(to, pc);
   }

   /********************************************
    * updateRole
    *******************************************/
   public void updateRole(Role role, Future<Role> f)
   {
      // Updates an existing non-built-in role. The invoker needs ModifyRoles plus every privilege
      // of both the stored and the new version, checked on the global permissions URI. The tenant
      // cannot change.
      timerLog("updateRole - enter");
      try {
         if (isBuiltInRole(role.getId())) {
            f.setException(new InvalidArgument("Invalid role ID " + role.getId()));
            return;
         }
         validateRoleDetails(role.getName(), role.getPrivilegeId());
         preRunPrivilegeIdCheck(role.getPrivilegeId(), _privilegeChecker);
         Role findRole = findRole(role.getId(), _privilegeChecker);
         if(findRole == null){
            f.setException(new NotFoundFault());
            return;
         }

         // Runs before the scope test, so a caller lacking privileges gets SecurityError even when
         // the request also changes scope.
         checkPrivilegesForRoleOps(findRole, role, f);

         boolean scopeChanged = false;
         // Scope changes when exactly one side has a tenant or the new tenant differs from the
         // stored one. Examples: stored tenant T with new null trips the XOR; stored T with new U
         // trips the second test; both null passes.
         if((findRole.getTenant() == null) ^ (role.getTenant() == null)){ scopeChanged = true; }
         if(role.getTenant() != null && !role.getTenant().equals(findRole.getTenant())){ scopeChanged = true; }
         if(scopeChanged) {
            f.setException(new InvalidArgument("Cannot change role scope once created" + role.getId()));
            return;
         }

         f.set(_roleService.updateRole(role));
         eventLog(f, "Update role %1$s", roleToString(role));
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      } catch (AlreadyExistsFault e) {
         f.setException(e);
      } catch (NotFoundFault e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      }
      timerLog("updateRole - exit");
   }

   public void updateRoleByUser(String userName, Role role, Future<Role> f)
   {
      // Same steps as updateRole, then posts a role-updated event carrying the stored role, the
      // new role and userName.
      timerLog("updateRoleByUser - enter");
      try {
         if (isBuiltInRole(role.getId())) {
            f.setException(new InvalidArgument("Invalid role ID " + role.getId()));
            return;
         }
         validateRoleDetails(role.getName(), role.getPrivilegeId());
         preRunPrivilegeIdCheck(role.getPrivilegeId(), _privilegeChecker);
         Role findRole = findRole(role.getId(), _privilegeChecker);
         if(findRole == null){
            f.setException(new NotFoundFault());
            return;
         }

         checkPrivilegesForRoleOps(findRole, role, f);

         boolean scopeChanged = false;
         if((findRole.getTenant() == null) ^ (role.getTenant() == null)){ scopeChanged = true; }
         if(role.getTenant() != null && !role.getTenant().equals(findRole.getTenant())){ scopeChanged = true; }
         if(scopeChanged) {
            f.setException(new InvalidArgument("Cannot change role scope once created" + role.getId()));
            return;
         }

         f.set(_roleService.updateRole(role));
         eventLog(f, "Update role %1$s", roleToString(role));
         RoleEvent evt = RoleEventHelper.composeRoleUpdatedEvent(findRole, role,userName);
         schedulePostEvent(evt);
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      } catch (AlreadyExistsFault e) {
         f.setException(e);
      } catch (NotFoundFault e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      }
      timerLog("updateRoleByUser - exit");
   }


   /********************************************
    * deleteRole
    *******************************************/
   public void deleteRole(long id, boolean forceDelete, Future<Boolean> f)
   {
      // Deletes a role. An unknown id yields false, not an error, and is tested before the
      // built-in check. The invoker needs ModifyRoles plus the role's privileges. Without
      // forceDelete, a role still used by any permission is kept and false is returned; a deleted
      // role's global permission entries are cleaned up afterwards.
      timerLog("deleteRole - enter");
      try {

         if (!doesRoleExist(id)) {
            f.set(Boolean.valueOf(false));
            return;
         }
         if (isBuiltInRole(id)) {
            f.setException(new InvalidArgument("Invalid role ID " + id));
            return;
         }
         // The stored role is the old version and there is no new one, so only its own privileges
         // plus ModifyRoles are required.
         checkPrivilegesForRoleOps(_roleService.getRole(id), null, f);
         if (!forceDelete) {
            Set<Long> roles;
            Long longId = Long.valueOf(id);
            // Scans every document's entries; a role used on just one document still blocks a
            // non-forced delete.
            roles = getAllRolesFromPermissions();
            if (roles.contains(longId)) {
               f.set(Boolean.valueOf(false));
               return;
            }
         }
         // The global cleanup is attempted only after the store reports the role deleted.
         boolean result = _roleService.deleteRole(id);
         if (result) {
            // A cleanup failure does not change the result: the role stays deleted, the failure is
            // logged at info level and true is still set.
            try {
               cleanUpGlobalPermissionForRole(id);
            } catch (StoreException e) {
               if (_log.isInfoEnabled()) {
                  _log.info("Cleaning up global permission while deleting role "
                        + " with id " + id + " failed. "
                        + " Manual clean up recommended.");
               }
            }
         }
         f.set(Boolean.valueOf(result));
         eventLog(f, "Delete role %1$s", id);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("deleteRole - exit");
   }

   public void deleteRoleByUser(final long id, boolean forceDelete, String userName, Future<Boolean> f)
   {
      // Same as deleteRole, plus a removed-role event naming userName, posted after f is set.
      timerLog("deleteRoleByUser - enter");
      _log.info("deleteRoleByUser called by user: " + userName);
      try {
         if (!doesRoleExist(id)) {
            f.set(Boolean.valueOf(false));
            return;
         }
         if (isBuiltInRole(id)) {
            f.setException(new InvalidArgument("Invalid role ID " + id));
            return;
         }
         checkPrivilegesForRoleOps(_roleService.getRole(id), null, f);
         if (!forceDelete) {
            Set<Long> roles;
            Long longId = Long.valueOf(id);
            roles = getAllRolesFromPermissions();
            if (roles.contains(longId)) {
               f.set(Boolean.valueOf(false));
               return;

            }
         }

         // Read before deleteRole so the event still has the role's details.
         Role roleRemoved = _roleService.getRole(id);
         boolean result = _roleService.deleteRole(id);
         if (result) {
            try {
               cleanUpGlobalPermissionForRole(id);
            } catch (StoreException e) {
               if (_log.isInfoEnabled()) {
                  _log.info("Cleaning up global permission while deleting role "
                        + " with id " + id + " failed. "
                        + " Manual clean up recommended.");
               }
            }
         }
         f.set(Boolean.valueOf(result));
         eventLog(f, "Delete role %1$s", id);

         RoleEvent evt = RoleEventHelper.composeRoleRemovedEvent(roleRemoved,userName);
         schedulePostEvent(evt);

      } catch (SecurityError e) {
         f.setException(e);
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("deleteRoleByUser - exit");
   }

   /**
    * Collects every role id used by any entry on any document in the privilege checker's
    * permission map, which also holds the global entries under the global permissions URI.
    */
   Set<Long> getAllRolesFromPermissions() {
      Set<Long> roles = new HashSet<Long>();
      Map<URI, Collection<AccessControl>> map = _privilegeChecker
            .getAllPermissions();
      Collection<Collection<AccessControl>> allAcls = map.values();
      for (Collection<AccessControl> aclList : allAcls) {
        for (AccessControl acl: aclList) {
           long roleIdList[] = acl.getRoles();
           for (int i=0; i<roleIdList.length; i++) {
              roles.add(roleIdList[i]);
           }
        }
      }
      return roles;
   }

   /**
    * This method removes global permissions that use a role that is about to
    * be deleted.
    * @param id id of the role that will be deleted
    */
   private void cleanUpGlobalPermissionForRole(long id) throws StoreException {
       if (_log.isDebugEnabled()) {
         _log.debug("Cleaning up global permission while delete role with " +
                  "id:" + id);
       }
       // Global entries are read from the same permission map; with no global entry there is
       // nothing to remove.
       Map<URI, Collection<AccessControl>> map = _privilegeChecker
            .getAllPermissions();
       Collection<AccessControl> globalAcls = map.get(AclConstants.GLOBAL_PERMISSIONS);
       if (globalAcls == null) {
          // no global permissions to clean up
          return;
       }
       Set<com.vmware.vim.binding.dataservice.accesscontrol.Principal> principalSet =
          new HashSet<com.vmware.vim.binding.dataservice.accesscontrol.Principal>();

       com.vmware.vim.binding.dataservice.accesscontrol.Principal p;
       // Gathers each principal whose global entry lists the role; a null role array is skipped.
       for (AccessControl acl : globalAcls) {
          long roleIdList[] = acl.getRoles();
          if(roleIdList != null) {
              for (int i=0; i<roleIdList.length; i++) {
                 long roleId = roleIdList[i];
                 if (roleId == id) {
                     p = acl.getPrincipal();
                     if (_log.isDebugEnabled())
                        _log.debug("Detected user " + p.getName() +
                             "that uses role id:"  +  id);
                     principalSet.add(acl.getPrincipal());
                 }
              }
          }
      }
      com.vmware.vim.binding.dataservice.accesscontrol.Principal[] pArray =
                principalSet.toArray(
                    new com.vmware.vim.binding.dataservice.accesscontrol.Principal[principalSet.size()]);

      if (_log.isDebugEnabled()) {
          _log.debug("Deleting global permission list for role " + id +
                " has size " + pArray.length);
      }
      // Hands those principals to the assignment service, keyed by name and group flag; an empty
      // set is still passed on.
      _assignmentService.removeGlobalPermissions(
          new KeyBasedSet(com.vmware.vim.binding.dataservice.accesscontrol.Principal.class,
                         PrincipalKey.INSTANCE, pArray));
   }

   /********************************************
    * getRoles
   *******************************************/
   public void getRoles(Future<Role[]> f)
   {
      // Returns all roles, global and tenant ones alike, after a System.View check on the global
      // permissions URI.
      timerLog("getRoles - enter");
      try {
         _checkRouter.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, "System.View");
         Collection<? extends Role> privileges = _privilegeChecker.getRoles();
         f.set(privileges.toArray(new Role[0]));
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("getRoles - exit");
   }

   /********************************************
    * getRole
    *******************************************/
   public void getRole(long id, Future<Role> f)
   {
      // Sets NotFoundFault when no role has the id.
      timerLog("getRole - enter");
      try {
         _checkRouter.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, "System.View");
         Role role = findRole(id, _privilegeChecker);
         if (role == null) {
            f.setException(new NotFoundFault());
            return;
         }
         f.set(role);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("getRole - exit");
   }

   /********************************************
    * getPrivileges
    *******************************************/
   public void getPrivileges(Future<Privilege[]> f)
   {
      timerLog("getPrivileges - enter");
      try {
         _checkRouter.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, "System.View");
         Collection<Privilege> privileges = _privilegeChecker.getPrivileges();
         f.set(privileges.toArray(new Privilege[0]));
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("getPrivileges - exit");
   }

   /********************************************
    * getPrivilege
    *******************************************/
   public void getPrivilege(String privName, Future<Privilege> f)
   {
      // Linear search by id after a System.View check; sets null, not an error, when nothing
      // matches.
      try {
         _checkRouter.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, "System.View");
         Collection<Privilege> privileges = _privilegeChecker.getPrivileges();
         Privilege priv;
         for (Iterator iterator = privileges.iterator(); iterator.hasNext();) {
            priv = (Privilege) iterator.next();
            if(priv.getId().equals(privName)){

               f.set(priv);
               return;
            }
         }
         f.set(null); // no privilege with that id
      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
   }

   /********************************************
    * Utility methods
    *******************************************/

   private AccessControlList getPermissionSet(AccessControl[] permissions)
   {
      // Copies the entries into an AccessControlList for the assignment service.
      AccessControlList set = new AccessControlList();
      set.addAll(permissions);
      return set;
   }

   private List<AclMapping> getPermission(Map<URI, Collection<AccessControl>> map)
            throws Exception
   {
      // One AclMapping per map entry, in the map's iteration order, each with its document URI and
      // entries as an array.
      List<AclMapping> result = new ArrayList<AclMapping>(map.size());
      for (Map.Entry<URI, Collection<AccessControl> > entry : map.entrySet())
     {
         URI docUri = entry.getKey();
         result.add(
                  new AclMappingImpl(docUri, entry.getValue().toArray(EMPTY_ACCESS_CONTROL_ARRAY)));
      }
      return result;
   }

   /********************************************
    * addGlobalAccessControlList
    *******************************************/

   public void addGlobalAccessControlList(AccessControl[] permissions, Future<Void> f)
   {
      // Adds global entries through the same role id, normalization and invoker checks as
      // addAccessControlList, against the global permissions URI. No event is posted.
      timerLog("addGlobalAccessControlList - enter");
      try {
         preRunRoleIdCheck(permissions);
         normalizeName(permissions, _isUserValidationEnabled);
         checkPrivilegesForAddAccess(AclConstants.GLOBAL_PERMISSIONS, f, permissions);
         _assignmentService.addGlobalPermissions(getPermissionSet(permissions));

         f.set(null);
         eventLog(f, "Add global access %1$s", aclToString(permissions));

      } catch (UserNotFoundFault e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("addGlobalAccessControlList - exit");
   }

   /********************************************
    * removeGlobalAccess
    *******************************************/

   public void removeGlobalAccess(com.vmware.vim.binding.dataservice.accesscontrol.Principal[] principals, Future<Void> f)
   {
      // Removes the listed principals from global permissions; the invoker needs ModifyPermissions
      // plus the privileges those principals hold globally. No event is posted.
      timerLog("removeGlobalAccess - enter");
      try {
         normalizeName(principals, false);
         checkPrivilegesAgainstUsers(AclConstants.GLOBAL_PERMISSIONS, f, principals);
         _assignmentService.removeGlobalPermissions(new KeyBasedSet<com.vmware.vim.binding.dataservice.accesscontrol.Principal>(
                        com.vmware.vim.binding.dataservice.accesscontrol.Principal.class, PrincipalKey.INSTANCE,
                        principals));

         f.set(null);
         eventLog(f, "Remove global access for %1$s", principalsToString(Arrays.asList(principals)));
      } catch (UserNotFoundFault e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("removeGlobalAccess - exit");
   }

   /********************************************
    * getGlobalAccessControlList
    *******************************************/

   public void getGlobalAccessControlList(Future<AccessControl[]> f)
   {
      // Returns the global entries from the permission map, or an empty array when there is none,
      // logging the result at info level either way.
      timerLog("getGlobalAccessControlList - enter");
      try {
         _checkRouter.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, "System.View");
         Map<URI, Collection<AccessControl>> map = _privilegeChecker.getAllPermissions();

         Collection<AccessControl> permissions = map.get(AclConstants.GLOBAL_PERMISSIONS);
         if(permissions == null){
            // no global perms found
            _log.info("getGlobalAccessControlList returns: "
                  + aclToString(EMPTY_ACCESS_CONTROL_ARRAY));
            f.set(EMPTY_ACCESS_CONTROL_ARRAY);
         }else{
            AccessControl[] retAclArray = permissions.toArray(EMPTY_ACCESS_CONTROL_ARRAY);
            _log.info("getGlobalAccessControlList returns: " + aclToString(retAclArray));
            f.set(retAclArray);
         }

      } catch (SecurityError e) {
         f.setException(e);
      } catch (Exception e) {
         Helper.setSystemError(f, e, _log);
      }
      timerLog("getGlobalAccessControlList - exit");
   }

   private Set<String> getPrivilegesForSetPermissions(AccessControl[] accessControlList)
   {
      // Collects the role ids of all entries, skipping null lists, then adds the privileges of the
      // role with each id; ids with no matching role add nothing. Example: entries with roles [1]
      // and [1, 3], where role 1 grants A and role 3 grants B and C, give {A, B, C}.
      Set<Long> roleIds = new HashSet<Long>();
      if(accessControlList != null){
         for (AccessControl acl : accessControlList) {
            if(acl.getRoles() != null) {
               List<Long> roles = Arrays
                     .asList(ArrayUtils.toObject(acl.getRoles()));
               roleIds.addAll(roles);
            }
         }
      }
      Set<String> privileges = new HashSet<String>();
      Collection<? extends Role> allRoles = _privilegeChecker.getRoles();

      for (Long roleId : roleIds) {
         for (Role role : allRoles) {
            // Linear scan over all roles for each id, stopping at the first match.
            if (roleId == role.getId()) {
               privileges.addAll(Arrays.asList(role.getPrivilegeId()));
               break;
            }
         }
      }
      return privileges;
   }

   private Set<String> getPrivilegesForPrincipals(URI docUri, com.vmware.vim.binding.dataservice.accesscontrol.Principal[] principal)
   {
      // Unions the privileges each principal already holds on the document, taken from its entry
      // there; a principal without an entry adds nothing, and a null or empty array yields an
      // empty set. For vpxd documents the entry comes from the hook, which returns null in this
      // class.
      HashSet<String> retSet = new HashSet<String>();
      if(principal == null || principal.length ==0 ){
         return retSet;
      }

      for (com.vmware.vim.binding.dataservice.accesscontrol.Principal p : principal) {
         AccessControl acl = null;
         if (DocIdParser.isVpxdId(getDocID(docUri))) {
            if (_log.isDebugEnabled()) {
               _log.debug("Getting user privileges when assigning vpxd object permission.");
            }
            acl = getAccessControlByVpxd(_checkRouter, docUri, p);
         } else {
            if (_log.isDebugEnabled()) {
               _log.debug("Getting user privileges when assigning non vpxd permission.");
            }
            acl = _privilegeChecker.getAccessControl(getDocID(docUri), p.getName(), p.isGroup());
         }

         if (acl != null) {
            AccessControl[] aclArr = new AccessControl[1];
            aclArr[0] = acl;
            Set<String> privs = getPrivilegesForSetPermissions(aclArr);
            retSet.addAll(privs);
         }
      }
      if (_log.isDebugEnabled()) {
          _log.debug("The privileges for principals are of size " + retSet.size());
      }
      return retSet;

   }

   /**
    * Removing access requires ModifyPermissions plus every privilege the removed principals
    * currently have on the document. Example: removing a user whose role grants A and B requires
    * A, B and ModifyPermissions.
    */
   private  void checkPrivilegesAgainstUsers(URI docUri, Future<? > f, com.vmware.vim.binding.dataservice.accesscontrol.Principal[] principals)
         throws SecurityError
   {
      Set<String> userPrivileges = getPrivilegesForPrincipals(docUri, principals);
      // The returned set is a new HashSet, so adding to it touches nothing shared.
      userPrivileges.add(AUTHORIZATION_MODIFY_PERMISSIONS);
      _checkRouter.checkPrivileges(docUri, f, userPrivileges);
   }

   /**
    * The invoker must hold the privileges of every role being granted, the privileges the affected
    * principals already hold on the document, and ModifyPermissions. Example: granting a role with
    * A and B to a user who now holds C requires A, B, C and ModifyPermissions. A null or empty
    * list requires nothing and returns at once.
    */
   private  void checkPrivilegesForAddAccess(URI docUri, Future<? > f, AccessControl[] accessControl)
         throws SecurityError
   {
      if (_log.isDebugEnabled()) {
         _log.debug("Checking session owner's privileges for add / reset access control.");
      }
      if (accessControl == null || accessControl.length == 0) {
         return;
      }

      // Principals are gathered into a set before their existing privileges are looked up.
      Set<com.vmware.vim.binding.dataservice.accesscontrol.Principal> pSet = new HashSet<com.vmware.vim.binding.dataservice.accesscontrol.Principal>();

      for (AccessControl ac : accessControl) {
         pSet.add(ac.getPrincipal());
      }
      com.vmware.vim.binding.dataservice.accesscontrol.Principal[] pArray = pSet
            .toArray(new com.vmware.vim.binding.dataservice.accesscontrol.Principal[pSet.size()]);
      Set<String> privileges = getPrivilegesForSetPermissions(accessControl);

      if (_log.isDebugEnabled()) {
          _log.debug("checkPrivilegesForAddAccess: Privilege set from permission has size "
              + privileges.size());
      }

      // The invoker must also hold the privileges the principals already
      // have on the document
      Set<String> userPrivileges = getPrivilegesForPrincipals(docUri, pArray);
      if (_log.isDebugEnabled()) {
          _log.debug( "checkPrivilegesForAddAccess: privilege set for existing user privileges has size "
              + userPrivileges.size());
      }

       // copy in order to avoid mutating input
      Set<String> privSet = new HashSet<String>(privileges);
      privSet.addAll(userPrivileges);
      privSet.add(AUTHORIZATION_MODIFY_PERMISSIONS);

      _checkRouter.checkPrivileges(docUri, f, privSet);

   }

   /**
    * Requires ModifyRoles plus the union of the old and new role versions' privileges, always on
    * the global permissions URI. Example: changing a role from A, B to B, C requires A, B, C and
    * ModifyRoles. The cast requires _checkRouter to be a CheckPrivilegesRouterBaseImpl.
    */
   private  void checkPrivilegesForRoleOps(Role oldRole,  Role newRole, Future<? > f)
   {
      Set<String> privSet = new HashSet<String>();
      if (oldRole != null && oldRole.getPrivilegeId() != null) {
         privSet.addAll(Arrays.asList(oldRole.getPrivilegeId()));
      }
      if (newRole != null && newRole.getPrivilegeId() != null) {
         privSet.addAll(Arrays.asList(newRole.getPrivilegeId()));
      }
      privSet.add(AUTHORIZATION_MODIFY_ROLES);
      if (_log.isDebugEnabled()) {
        _log.debug("Checking privileges for role ops for "
              + " roleId:  " + oldRole.getId() + " and name " + oldRole.getName() + ". "
              + "Required privileges "
              + "for the invoker is of size " + privSet.size());
      }

      CheckPrivilegesRouterBaseImpl routerBase = (CheckPrivilegesRouterBaseImpl) _checkRouter;
      routerBase.checkPrivileges(AclConstants.GLOBAL_PERMISSIONS, f, privSet);
   }

   /**
    * Key function for KeyBasedSet of principals, wrapping each principal with its name and group
    * flag in a CompositeKeyRef; as an enum constant, one instance serves every set.
    */
   enum PrincipalKey implements KeyBasedSet.GetKey<com.vmware.vim.binding.dataservice.accesscontrol.Principal>
   {
      INSTANCE;

      @Override
      public Object key(com.vmware.vim.binding.dataservice.accesscontrol.Principal k)
      {
         return new CompositeKeyRef(k, k.getName(), k.isGroup());
      }
   }

   /********************************************
    * addTenantRole
   *******************************************/
   public void addTenantRole(final URI tenant, String name, String description, String[] privilegeIds, Future<Role> f) {
      // Creates a role scoped to tenant, requiring ModifyRoles on the tenant URI instead of the
      // global permissions URI. Name and privilege id checks run before the try, so their failures
      // throw to the caller.
      validateRoleDetails(name, privilegeIds);
      preRunPrivilegeIdCheck(privilegeIds, _privilegeChecker);
      try {
         _checkRouter.checkPrivileges(tenant, f, AUTHORIZATION_MODIFY_ROLES);
         Role role = _roleService.addRole(name, description, Helper.getSet(privilegeIds), tenant);
         f.set(role);
         eventLog(f, "Add tenant role %1$s", roleToString(role));
      } catch (AlreadyExistsFault e) {
         f.setException(e);
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      } catch (SecurityError e) {
         f.setException(e);
      }
   }

   /********************************************
    * updateTenantRole
   *******************************************/
   public void updateTenantRole(final URI tenant, Role role, Future<Role> f) {
      // Updates a role only when the stored role belongs to tenant; a missing role and a role of
      // another tenant both give NotFoundFault, checked after ModifyRoles on the tenant URI. The
      // new version must name the same tenant, otherwise InvalidArgument.
      validateRoleDetails(role.getName(), role.getPrivilegeId());
      preRunPrivilegeIdCheck(role.getPrivilegeId(), _privilegeChecker);
      try {
         _checkRouter.checkPrivileges(tenant, f, AUTHORIZATION_MODIFY_ROLES);
         Role existingRole = _roleService.getRole(role.getId());
         if (existingRole == null || !tenant.equals(existingRole.getTenant())) {
            f.setException(new NotFoundFault());
            return;
         }
         if (!tenant.equals(role.getTenant())) {
            f.setException(new InvalidArgument("Cannot change role scope once created" + role.getId()));
            return;
         }
         f.set(_roleService.updateRole(role));
         eventLog(f, "Update tenant role %1$s", roleToString(role));
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      } catch (AlreadyExistsFault e) {
         f.setException(e);
      } catch (NotFoundFault e) {
         f.setException(e);
      } catch (SecurityError e) {
         f.setException(e);
      }
   }

   /********************************************
    * getTenantRoles
   *******************************************/
   public void getTenantRoles(final URI tenant, Future<Role[]> f) {
      // Keeps only roles whose tenant equals the given URI. The privilege check sits outside any
      // try, so its failure throws to the caller instead of being set on f. Collections2.filter
      // returns a live view, and toArray takes a snapshot of it.
      _checkRouter.checkPrivileges(tenant, f, "System.View");
      @SuppressWarnings("unchecked")
      Collection<? extends Role> tenantRoles = Collections2.filter(
            _privilegeChecker.getRoles(), new Predicate<Role>() {
               @Override
               public boolean apply(Role role) {
                  return tenant.equals(role.getTenant());
               }
            });
      f.set(tenantRoles.toArray(new Role[0]));
   }

   /********************************************
    * deleteTenantRole
   *******************************************/
   public void deleteTenantRole(final URI tenant, long roleId, Future<Boolean> f) {
      // Returns false for an unknown id, a role the store no longer returns, or a role of another
      // tenant; only a role of this tenant is deleted, after ModifyRoles on the tenant URI. The
      // existence test runs before the privilege check.
      if (!doesRoleExist(roleId)) {
         f.set(Boolean.FALSE); // role does not exist
         return;
      }
      try {
         _checkRouter.checkPrivileges(tenant, f, AUTHORIZATION_MODIFY_ROLES);
         Role role = _roleService.getRole(roleId);
         if (role == null) {
            f.set(Boolean.FALSE);
            return;
         }
         if (!tenant.equals(role.getTenant())) {
            f.set(Boolean.FALSE);
            return;
         }
         f.set(Boolean.valueOf(_roleService.deleteRole(roleId)));
         eventLog(f, "Delete tenant role %1$s", roleId);
      } catch (SecurityError e) {
         f.setException(e);
      } catch (StoreException e) {
         Helper.setSystemError(f, e, _log);
      }
   }

   /********************************************
    * Helper methods
    *******************************************/

   private void preRunRoleIdCheck(AccessControl[] accessControls) {
      // Collects every role id from the entries, removes the ids of existing roles, and reports
      // any left over. Example: entries with roles [1, 7] when only roles 1 and 2 exist throw
      // InvalidArgument listing [7]. A null or empty array passes.
      if (accessControls == null || accessControls.length == 0) {
         return;
      }

      // collect role ids
      HashSet<Long> ids = new HashSet<Long>();
      for (AccessControl accessControl : accessControls) {
          for (long id : accessControl.getRoles()) {
              ids.add(id);
          }
      }

      retainInvalidRoleIds(ids); // now ids holds invalid ids

      if (ids.isEmpty()) {
         return;
      }

      throw new InvalidArgument("Invalid role Ids " + ids);

   }
   private String trimLocalOSDomainName(String username)
   {
      // Cuts the configured prefix when the name starts with it, ignoring case; otherwise the name
      // is returned unchanged. Example: with a four-character prefix that matches the name's first
      // four characters in any case, the rest of the name is returned.
      if(username.regionMatches(true, 0, _localOSDomainName, 0, _localOSDomainName.length())){
         return username.substring(_localOSDomainName.length());
      }
      return username;
   }

   private void trimLocalOSDomainName(String[] groups)
   {
      // Rewrites the array in place; a null array is left alone.
      if(groups != null){
         for (int i = 0; i < groups.length; i++) {
            groups[i]= trimLocalOSDomainName(groups[i]);
         }
      }

   }

   /**
    * Replaces each principal's name, in place, with the normalized form. A null result means the
    * principal was not found: it is logged, and with validation on the call fails with
    * UserNotFoundFault, leaving earlier principals already renamed. A null array is skipped.
    */
   private void normalizeName(AccessControl[] accessControls,
         boolean isUserValidationEnabled) throws UserNotFoundFault
   {
      if (accessControls == null)
         return;
      String normalizedName;
      String fullName;
      for (AccessControl accessControl : accessControls) {
         com.vmware.vim.binding.dataservice.accesscontrol.Principal principal = accessControl.getPrincipal();
         normalizedName = _adminClientWrapper.normalizeUserName(principal.getName(),
               principal.isGroup());
         if (normalizedName == null) {
            fullName = principalToString(principal);
            _log.info("Cannot find the principal: " + fullName);
            if (isUserValidationEnabled) {
               throw new UserNotFoundFault(fullName);
            }
         } else {
            principal.setName(normalizedName);
         }
      }
   }

   /**
    * Same as the entry version but for bare principals, and without the null-array guard.
    */
   private void normalizeName(com.vmware.vim.binding.dataservice.accesscontrol.Principal[] principals,
         boolean isUserValidationEnabled) throws UserNotFoundFault
   {
      String normalizedName;
      String fullName;
      for (com.vmware.vim.binding.dataservice.accesscontrol.Principal principal : principals) {
         normalizedName = _adminClientWrapper.normalizeUserName(principal.getName(),
               principal.isGroup());
         if (normalizedName == null) {
            fullName = principalToString(principal);
            _log.info("Cannot find the principal: " + fullName);
            if (isUserValidationEnabled) {
               throw new UserNotFoundFault(fullName);
            }
         } else {
            principal.setName(normalizedName);
         }
      }
   }

   /**
    * Delegates; role create and update call it after validateRoleDetails.
    */
   static void preRunPrivilegeIdCheck(String[] privilegeIds, PrivilegeChecker privilegeChecker)
   {
      AuthorizationServiceImpl.preRunPrivilegeIdCheck(privilegeIds, privilegeChecker);
   }

   /**
    * Removes the ids of existing privileges, leaving only unknown ids in privilegeIds.
    */
   static void retainInvalidPrivilegeIds(final HashSet<String> privilegeIds,
         PrivilegeChecker privilegeChecker)
   {
      ImmutableUtils.TransformFunc<Privilege, String> func = new ImmutableUtils.TransformFunc<Privilege, String>() {

         @Override
         public String apply(Privilege from)
         {
            return from.getId();
         }
      };
      retainInvalidIds(privilegeIds, func, privilegeChecker.getPrivileges());
   }

   /**
    * Same filtering for role ids against the privilege checker's roles.
    */
   private void retainInvalidRoleIds(final HashSet<Long> roleIds)
   {
      ImmutableUtils.TransformFunc<Role, Long> func = new ImmutableUtils.TransformFunc<Role, Long>() {
         @Override
         public Long apply(Role from)
         {
            return from.getId();
         }
      };
      retainInvalidIds(roleIds, func, _privilegeChecker.getRoles());
   }

   /**
    * Removes from set every id produced by applying func to col, so set ends up holding only ids
    * with no match, and stops early once set is empty. Example: set {1, 5} against roles with ids
    * 1, 2 and 3 leaves {5}.
    */
   static <F, T> void retainInvalidIds(HashSet<T> set, ImmutableUtils.TransformFunc<? super F, T> func,
            Collection<F> col)
   {
      Collection<T> existingIds = ImmutableUtils.tranformCollection(col, func);

      for (T id : existingIds) {

         set.remove(id);

         if (set.isEmpty()) {
            break;
         }
      }
   }

   /**
    * Runs the invalid-id filter on a one-element set; an empty result means the id matched a role.
    */
   private boolean doesRoleExist(long id)
   {
      HashSet<Long> set = new HashSet<Long>();
      set.add(id);
      retainInvalidRoleIds(set);
      return set.isEmpty();
   }

   /**
    * Same one-element test for a privilege id.
    */
   public  boolean doesPrivilegeExist(String id)
   {
      HashSet<String> set = new HashSet<String>();
      set.add(id);
      retainInvalidPrivilegeIds(set, _privilegeChecker);
      return set.isEmpty();
   }

   /**
    * Converts a document URI to the id form that the privilege checker and DocIdParser take.
    */
   static String getDocID(URI doc)
   {
      return AuthorizationServiceImpl.getDocID(doc);
   }

   /**
    * Built-in roles are refused by update, merge and delete.
    */
   public boolean isBuiltInRole(long roleId)
   {
      return AclConstants.BUILT_IN_ROLES_SET.contains(roleId);
   }

   /**
    * Built-in privileges are refused by addOrUpdatePrivilege.
    */
   public static boolean isBuiltInPrivilege(String privilegeId) {
      return AclConstants.BUILT_IN_PRIVILEGES_SET.contains(privilegeId);
   }

   static void eventLog(Future<?> f, String format, Object... args)
   {
      AuthorizationServiceImpl.eventLog(f, format, args);
   }

   /**
    * Entry and exit markers, written only at trace level.
    */
   static void timerLog(String eventName)
   {
      if (_log.isTraceEnabled()) {
         _log.trace(eventName);
      }
   }

   /**
    * Formats as Name=<name>,isGroup=<flag>, used in logs and UserNotFoundFault messages.
    */
   static String principalToString(com.vmware.vim.binding.dataservice.accesscontrol.Principal principal)
   {
      StringBuilder sb = new StringBuilder();
      sb.append("Name=").append(principal.getName()).append(",isGroup=")
            .append(principal.isGroup());
      return sb.toString();
   }

   /**
    * Bracketed text for logs; a null or empty array gives "[ ]". Example: one entry for principal
    * u1 with roles 1 and 2 that propagates gives "[ Principal=Name=u1,isGroup=false,roles=[1,
    * 2],propogating=true ]".
    */
   public static String aclToString(AccessControl[] accessControl)
   {
      if (accessControl == null || accessControl.length == 0) {
         return "[ ]";
      }
      StringBuilder sb = new StringBuilder("[ ");
      for (final AccessControl ac : accessControl) {
         sb.append("Principal=").append(principalToString(ac.getPrincipal()))
               .append(",roles=").append(Arrays.toString(ac.getRoles()))
               .append(",propogating=").append(ac.isPropagate()).append(" ");
      }
      sb.append("]");

      return sb.toString();
   }

   /**
    * Same bracketed layout for principals; an empty collection gives "[ ]".
    */
   static String principalsToString(
      Collection<com.vmware.vim.binding.dataservice.accesscontrol.Principal> principals)
   {
      StringBuilder sb = new StringBuilder("[ ");
      for (com.vmware.vim.binding.dataservice.accesscontrol.Principal principal : principals) {
         sb.append(principalToString(principal)).append(" ");
      }
      sb.append("]");
      return sb.toString();
   }

   static String roleToString(Role role)
   {
      return AuthorizationServiceImpl.roleToString(role);
   }

   /**
    * Single-value check, delegated.
    */
   static void preCondition(String variableName, String value)
   {
      AuthorizationServiceImpl.preCondition(variableName, value);
   }

   /**
    * Checks a String array: null or empty throws InvalidArgument with a Null or Empty message,
    * then each element goes through the single-value check. A String[] argument binds here rather
    * than to the Object[] overload, because String[] is the more specific type.
    */
   static void preCondition(String variableName, String ... values)
   {
      if (values == null) {
         InvalidArgument invalidArgument = new InvalidArgument(variableName);
         invalidArgument.setMessage("Null " + variableName + " not allowed");
         throw invalidArgument;
      }

      if (values.length == 0) {
         InvalidArgument invalidArgument = new InvalidArgument(variableName);
         invalidArgument.setMessage("Empty " + variableName + " not allowed");
         throw invalidArgument;
      }

      for(String str : values) {
         preCondition(variableName, str);
      }
   }

   /**
    * Only a null or empty array is rejected; elements are not inspected, so an array holding nulls
    * passes.
    */
   static void preCondition(String variableName, Object [] values)
   {
      if (values == null) {
         InvalidArgument invalidArgument = new InvalidArgument(variableName);
         invalidArgument.setMessage("Null " + variableName + " not allowed");
         throw invalidArgument;
      }

      if (values.length == 0) {
         InvalidArgument invalidArgument = new InvalidArgument(variableName);
         invalidArgument.setMessage("Empty " + variableName + " not allowed");
         throw invalidArgument;
      }
   }

   // validates the role details
   private void validateRoleDetails(String name, String[] privilegeIds) {
      // The name is required; a null privilege array is allowed, but each listed id must pass the
      // single-value check.
      preCondition("name", name);
      if (privilegeIds != null) {
         for (String privId : privilegeIds) {
            preCondition("privilegeId", privId);
         }
      }
   }

   /**
    * Schedules a role event to be posted by a thread
    *
    * @see RoleEventHelper.PostEvent
    */
   public void schedulePostEvent(RoleEvent evt) {
      // Hands the event to the single worker thread and then waits up to the timeout, so the
      // caller blocks until the post finishes or times out. Every failure is logged and swallowed,
      // so posting never changes the operation's result.
      _log.info("scheduling post role event on VC");

      // Post the event
      java.util.concurrent.Future<?> future = _vpxdEventPoster.submit(new RoleEventHelper.PostEvent(evt, _connMgr));
      // wait for the task to complete
      try {
         future.get(POST_EVENT_TIMEOUT_INTERVAL, TimeUnit.SECONDS);
      } catch (TimeoutException te) {
         _log.error("TimeOut while posting role event", te);
         // Cancelling with true interrupts the worker, which frees the thread for the next event
         // if the task responds to interruption.
         future.cancel(true);
      } catch (Exception e) {
         // If there is any error while posting the event, we just log the error and continue
         _log.error("Exception while posting role event", e);
      }
   }

   /**
    * Schedules a permission event to be posted by a thread
    *
    * @see PermissionEventHelper.PostEvent
    */
   public void schedulePostEvent(PermissionEvent event){
      // Same submit-and-wait pattern for permission events; they share the one worker thread with
      // role events, so posts run one at a time in submit order.
      _log.info("scheduling post permission event on VC");

      java.util.concurrent.Future<?> future  = _vpxdEventPoster.submit(new PermissionEventHelper.PostEvent(event, _connMgr));
      try{
         future.get(POST_EVENT_TIMEOUT_INTERVAL, TimeUnit.SECONDS);
      } catch (TimeoutException te){
         _log.error("TimeOut while posting permission event", te);
         future.cancel(true);
      } catch(Exception e){
         _log.error("Exception while posting permission event", e);
      }
   }

   /**
    * Schedules a permission EventEx to be posted on VC
    *
    * @see PermissionEventHelper.CustomPostEvent
    */
   public  void schedulePostEvent(EventEx evtEx){
      // Same pattern for EventEx events, using the custom post task.
      _log.info("scheduling post permission eventEx on VC");

      java.util.concurrent.Future<?> future = _vpxdEventPoster.submit(new PermissionEventHelper.CustomPostEvent(evtEx, _connMgr));
      try{
         future.get(POST_EVENT_TIMEOUT_INTERVAL, TimeUnit.SECONDS);
      } catch (TimeoutException te){
         _log.error("TimeOut while posting permission event", te);
         future.cancel(true);
      } catch(Exception e){
         _log.error("Exception while posting permission event", e);
      }
   }
}
