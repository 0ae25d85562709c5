/*
 * Wraps the client's callback-style authorization service in a blocking client for permissions,
 * roles, privileges and privilege checks. Each public method builds an anonymous UpdateOperation
 * or ReadOperation, and updateOperation or readOperation runs it in a fixed order: state check,
 * argument checks, a blocking server call through a BlockingFuture, then translation of failures.
 * Writes hold one of three locks, chosen by the kind of data they change. The constructor always
 * stores false for caching, so reads take the server path, updateCache is never reached, and init
 * and shutDown do not affect calls.
 */
package com.vmware.cis.authorization.client.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.cis.authorization.client.ClientCacheListener;
import com.vmware.cis.authorization.client.DocHierarchyPlugin;
import com.vmware.cis.authorization.client.exception.AuthorizationClientException;
import com.vmware.cis.authorization.impl.AclPrivilegeValidator;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AclMapping;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthorizationServiceInternal;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AclMappingImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AuthorizationService_Impl;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.query.client.Client;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.CollectionsUtil;
import com.vmware.vim.query.core.util.Helper;
import com.vmware.vim.query.core.util.ImmutableUtils;
import com.vmware.cis.core.util.SetOnceBoolean;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements AuthorizationServiceClient by running each server call inside an operation object.
 * Argument validation, logging, locking and exception translation are then done once, in
 * updateOperation and readOperation, instead of in every method.
 */
public class AuthorizationServiceClientimpl implements
      AuthorizationServiceClient {

   private static final Log _log = LogFactory
         .getLog(AuthorizationServiceClientimpl.class);

   /**
    * Public authorization service stub, fetched once in the constructor; every callApi body, and
    * the System.View fallback in hasPrivileges, calls through it.
    */
   private final AuthorizationService _authz;
   private final AuthorizationServiceInternal _authzInternal;
   /**
    * Set by init() and read by isInValidState, which looks at it only when _enableCaching is true.
    */
   private final SetOnceBoolean _initialized = new SetOnceBoolean();
   /**
    * Set by shutDown() and read by isInValidState under the same condition as _initialized.
    */
   private final SetOnceBoolean _shutdown = new SetOnceBoolean();

   /**
    * Always false after construction, whatever the caller passed. As a result readOperation goes
    * to callApi, updateOperation skips updateCache, and isInValidState returns at once.
    */
   private final boolean _enableCaching;
   private final Client _client;

   /**
    * Source of the local answers returned by the getResultFromCache implementations. It is
    * volatile so a value assigned on one thread is seen by reader threads without extra locking.
    */
   private volatile AclPrivilegeValidator _aclPrivilegeValidator;
  
   /**
    * Held by every ACL write: addAccessControlList, addGlobalAccessControlList, removeAccess,
    * removeGlobalAccess and resetAccess. It serializes them against each other but not against
    * role or privilege writes.
    */
   private final Lock _permissionsCacheLock = new ReentrantLock();
   /**
    * Held by the role writes updateRole, addRole, mergeRoles, deleteRole and
    * deleteRoleWithForceOption. Each operation takes exactly one lock, so no two locks are ever
    * nested.
    */
   private final Lock _rolesCacheLock = new ReentrantLock();
   /**
    * Held by the privilege writes addOrUpdatePrivilege and deletePrivilege.
    */
   private final Lock _privilegesCacheLock = new ReentrantLock();
   
   // Set of registered product names
   private final Set<String> _products;

   // Set of supported privileges provider IDs
   private final Set<String> _providers;

   // Local OS domain name.
   private String _localOSDomainName = "LOCALOS\\";

   private ClientCacheListener _clientCacheListener = null;

   /**
    * @param client CIS client
    * @param enableCaching Should local caching be enabled
    */
   public AuthorizationServiceClientimpl(final Client client,
         final boolean enableCaching)
   {
      // Delegates with empty product and provider sets, which the main constructor stores as the
      // shared immutable empty set.
      this(client, enableCaching,
            Collections.<String> emptySet(),
            Collections.<String> emptySet());
   }

   /**
    * @param client CIS client
    * @param enableCaching Should local caching be enabled
    * @param products Set of registered product names
    * @param providers Set of supported privileges provider IDs
    */
   public AuthorizationServiceClientimpl(final Client client,
         final boolean enableCaching,
         final Set<String> products,
         final Set<String> providers)
   {
      // The sets themselves and then each element are checked before anything is stored, so a null
      // argument fails the construction instead of a later call.
      Preconditions.checkNotNull(products);
      Preconditions.checkNotNull(providers);
      CollectionsUtil.checkForContentsNotNull(products);
      CollectionsUtil.checkForContentsNotNull(providers);

      // Both stubs are fetched once and reused for every call; a null client fails here with a
      // NullPointerException.
      _authz = client.getAuthorizationService();
      _authzInternal = client.getAuthorizationServiceInternal();
      
      if (enableCaching) {
    	  _log.warn("EnableCaching flag was set to true. Resetting it to false. Client cache disabled.");
      }
      
      // The enableCaching argument is only used for the warning above; the field is fixed to
      // false.
      _enableCaching = false;
      _client = client;
      
      // An empty input becomes the shared empty set. A non-empty one is copied into a new HashSet,
      // so later changes to the caller's set are not seen here.
      if (products.isEmpty()) {
         _products = Collections.emptySet();
      } else {
         // Copy to ensure immutability
         _products = Collections.unmodifiableSet(new HashSet<String>(products));
      }
      
      if (providers.isEmpty()) {
         _providers = Collections.emptySet();
      } else {
         // Copy to ensure immutability
         _providers = Collections.unmodifiableSet(new HashSet<String>(
               providers));
      }
   }

   @Override
   public void addAccessControlList(final URI docUri,
         final Collection<AccessControl> permissions) throws NotFoundFault,
         AuthorizationClientException
   {
      // Adds ACL entries to one document under the permissions lock. Null arguments and a blank
      // URI string are rejected before the lock is taken; an empty permissions collection is
      // passed to the server.
      updateOperation(new UpdateOperation<Boolean>("addAccessControlList") {
         
         @Override
         public void preConditionChecks() {
            // This call takes the varargs form, so it checks that docUri and permissions are
            // themselves non-null; that must happen before docUri.toString() on the next check.
            preConditionNullCheck(
                  "DocUri and permissions should not be null.", docUri,
                  permissions);
            preConditionNullOrEmptyString("DocUri should not be empty.",
                  docUri.toString());
            // Passing the collection alone picks the Collection overload, which checks each
            // element for null; an empty collection passes.
            preConditionNullCheck(
                  "Permissions collection should not contain null values. It could be empty.",
                  permissions);
         }

         @Override
         public Boolean callApi() throws InterruptedException,
               ExecutionException {
            // The service reports through a callback future. get() blocks until the server answers
            // and turns a server failure into an ExecutionException, which updateOperation
            // unwraps.
            final Future<Void> future = new BlockingFuture<Void>();
            _authz.addAccessControlList(docUri, permissions.toArray(new AccessControl[] {}),
                  future);
            future.get();
            // The server returns Void, so true is returned only to fill the generic result type.
            return true;
         }

         // Not called while _enableCaching is false; left empty.
         @Override
         public void updateCache(final Boolean update) {
         }
      }, _permissionsCacheLock);
   }

   @Override
   public void addGlobalAccessControlList(
         final Collection<AccessControl> permissions)
         throws AuthorizationClientException
   {
      // addGlobalAccessControlList does not declare NotFoundFault, so the checked NotFoundFault
      // that updateOperation may throw is caught and rethrown unchecked.
      try {
         updateOperation(new UpdateOperation<Boolean>("addGlobalAccessControlList") {

            @Override
            public void preConditionChecks() {
               // Collection overload: null or any null element is rejected; empty is allowed.
               preConditionNullCheck(
                     "Permissions collection cannot be null and can not contain null values. It could be empty.",
                     permissions);
            }

            @Override
            public Boolean callApi() throws InterruptedException,
                  ExecutionException {
               final Future<Void> future = new BlockingFuture<Void>();
               _authz.addGlobalAccessControlList(
                     permissions.toArray(new AccessControl[] {}), future);
               future.get();
               return true;
            }

            @Override
            public void updateCache(final Boolean update) {
            }
         }, _permissionsCacheLock);
      } catch (final NotFoundFault e) {
         // Not expected.
         throw new IllegalStateException(e);
      }
   }

   @Override
   public Privilege addOrUpdatePrivilege(final String privilegeId,
         final String description, final String group, final boolean isOnParent)
         throws AuthorizationClientException
   {
      try {
         // Creates or updates a privilege and returns the Privilege object the server sends back.
         // It is serialized with other privilege writes.
         return updateOperation(new UpdateOperation<Privilege>("addOrUpdatePrivilege") {

            @Override
            public void preConditionChecks() {
               // Only null is rejected here, so an empty description is allowed, unlike
               // privilegeId and group.
               preConditionNullCheck(
                     "Null description is not allowed", description);
               // Varargs string check: each of privilegeId and group must be non-null and
               // non-blank after trimming. For example, group "  " trims to "" and is rejected.
               preConditionNullOrEmptyString("PrivilegeId and group can not be null/empty.", privilegeId,group);
            }

            @Override
            public Privilege callApi() throws InterruptedException,
                  ExecutionException {
               final Future<Privilege> future = new BlockingFuture<Privilege>();
               _authz.addOrUpdatePrivilege(privilegeId, description, group,
                     isOnParent, future);
               return future.get();
            }

            @Override
            public void updateCache(final Privilege update) {
            }
         }, _privilegesCacheLock);
      } catch (final NotFoundFault e) {
         // Not expected.
         throw new IllegalStateException(e);
      }
   }

   @Override
   public Role updateRole(final Role role) throws NotFoundFault,
         AuthorizationClientException
   {
      // Sends the whole Role object and returns the server's copy; a NotFoundFault from the server
      // reaches the caller unchanged through updateOperation.
      return updateOperation(new UpdateOperation<Role>("updateRole") {

         @Override
         public void preConditionChecks() {
            preConditionNullCheck("Role cannot be null", role);
         }

         @Override
         public Role callApi() throws InterruptedException, ExecutionException {
            final Future<Role> future = new BlockingFuture<Role>();
            _authz.updateRole(role, future);
            return future.get();
         }

         @Override
         public void updateCache(final Role update) {
         }
      }, _rolesCacheLock);
   }

   @Override
   public Role addRole(final String name, final String description,
         final Collection<String> privilegeIds) throws AuthorizationClientException {
      try {
         // Creates a role from a name, description and privilege ids and returns the created Role
         // from the server.
         return updateOperation(new UpdateOperation<Role>("addRole") {

            @Override
            public void preConditionChecks() {
               // The name is trimmed before the emptiness test, so a name of only spaces is
               // rejected.
               preConditionNullOrEmptyString("Role name cannot be null or empty", name);
               preConditionNullCheck("Null description not allowed", description);
               // privilegeIds is a Collection, so this picks the Collection overload: a null
               // collection, a null element or a blank id is rejected, and an empty collection
               // passes.
               preConditionNullOrEmptyString("PrivilegeIds collection cannot be null or contain null values. It can be empty.", privilegeIds);
            }

            @Override
            public Role callApi() throws InterruptedException,
                  ExecutionException {
               final Future<Role> future = new BlockingFuture<Role>();
               _authz.addRole(name, description, privilegeIds.toArray(new String[] {}), future);
               return future.get();
            }

            @Override
            public void updateCache(final Role update) {
            }
         }, _rolesCacheLock);
      } catch (final NotFoundFault e) {
         // Not expected.
         throw new IllegalStateException(e);
      }
   }

   @Override
   public Role mergeRoles(final long to, final long from)
         throws AuthorizationClientException, NotFoundFault
   {
      // Merges role "from" into role "to" on the server and returns the resulting role. No
      // argument checks are made here, so any long ids reach the server.
      return updateOperation(new UpdateOperation<Role>("mergeRoles") {

         @Override
         public void preConditionChecks() throws NotFoundFault {}

         @Override
         public Role callApi() throws InterruptedException, ExecutionException {
            final Future<Role> future = new BlockingFuture<Role>();
            _authz.mergeRoles(to, from, future);
            return future.get();
         }

         @Override
         public void updateCache(final Role update) {
         }
      }, _rolesCacheLock);
   }

   @Override
   public boolean deletePrivilege(final String privilegeId)
         throws AuthorizationClientException {
      try {
         // Deletes a privilege by id and returns the server's Boolean.
         return updateOperation(new UpdateOperation<Boolean>("deletePrivilege") {

            @Override
            public void preConditionChecks() {
               // A blank id such as " " is rejected as well as null, because the string is trimmed
               // first.
               preConditionNullOrEmptyString("PrivilegeId cannot be null", privilegeId);
            }

            @Override
            public Boolean callApi() throws InterruptedException,
                  ExecutionException {
               final Future<Boolean> future = new BlockingFuture<Boolean>();
               _authz.deletePrivilege(privilegeId, future);
               return future.get();
            }

            @Override
            public void updateCache(final Boolean update) {
            }
         }, _privilegesCacheLock);
      } catch (final NotFoundFault e) {
         // Not expected.
         throw new IllegalStateException(e);
      }
   }

   @Override
   public boolean deleteRole(final long roleId, final boolean forceDelete)
         throws AuthorizationClientException {
      try {
         // Deletes a role by id and passes forceDelete through to deleteRoleWithForceOption on the
         // server, returning the server's Boolean.
         return updateOperation(new UpdateOperation<Boolean>("deleteRole") {

            @Override
            public void preConditionChecks() {
             
            }

            @Override
            public Boolean callApi() throws InterruptedException,
                  ExecutionException {
               final Future<Boolean> future =
                     new BlockingFuture<Boolean>();
               // Both primitive arguments are sent as given; no range check is made on roleId.
               _authz.deleteRoleWithForceOption(roleId, forceDelete, future);
               return future.get();
            }

            @Override
            public void updateCache(final Boolean update) {
            }
         }, _rolesCacheLock);
      } catch (final NotFoundFault e) {
         // Not expected.
         throw new IllegalStateException(e);
      }
   }
   
   @Override
   public boolean deleteRoleWithForceOption(final long roleId, final boolean forceDelete)
         throws AuthorizationClientException {
      try {
         // Uses the same operation name as deleteRole, so log lines from the two methods read the
         // same.
         return updateOperation(new UpdateOperation<Boolean>("deleteRole") {

            @Override
            public void preConditionChecks() {
             
            }

            @Override
            public Boolean callApi() throws InterruptedException,
                  ExecutionException {
               final Future<Boolean> future =
                     new BlockingFuture<Boolean>();
               _authz.deleteRoleWithForceOption(roleId, forceDelete, future);
               return future.get();
            }

            @Override
            public void updateCache(final Boolean update) {
            }
         }, _rolesCacheLock);
      } catch (final NotFoundFault e) {
         // Not expected.
         throw new IllegalStateException(e);
      }
   }

   @Override
   public Collection<AclMapping> getAllPermissions()
         throws AuthorizationClientException
   {
      // Reads every document-to-ACL mapping from the server.
      return readOperation(new ReadOperation<Collection<AclMapping>>("getAllPermissions") {

         @Override
         public Collection<AclMapping> callApi() throws InterruptedException,
               ExecutionException {
            final Future<AclMapping[]> future = new BlockingFuture<AclMapping[]>();
            _authz.getAllPermissions(future);
            final AclMapping result[] = future.get();
            // A null array from the server becomes an empty list, so callers never receive null.
            if (result == null) {
               return Collections.emptyList();
            }
            // Arrays.asList gives a fixed-size list backed by the returned array; callers cannot
            // add or remove entries.
            return Arrays.asList(result);
         }

         @Override
         Collection<AclMapping> getResultFromCache() {
            // Reached from readOperation only when _enableCaching is true. It asks the validator
            // for its URI-to-ACL map.
            final Map<URI, Collection<AccessControl>> permissions = _aclPrivilegeValidator.getAllPermissions();
            final Collection<Map.Entry<URI, Collection<AccessControl>>> entrySet = permissions.entrySet();  
            // Converts each map entry into one AclMappingImpl, so the result has one mapping per
            // document URI in the map.
            return ImmutableUtils.tranformCollection(entrySet, 
            		new ImmutableUtils.TransformFunc<Map.Entry<URI,Collection<AccessControl>>, AclMapping>() {
            	
						@Override
						public AclMapping apply(
								final Map.Entry<URI, Collection<AccessControl>> from) {
							AclMapping result = new AclMappingImpl();
							result.setDocument(from.getKey());
							// The ACL collection is copied into a new array, so later changes to
							// the validator's collection do not change the returned mapping.
							result.setAccessControlList(from.getValue().toArray(new AccessControl[0]));
							return result;
						}
					});

         }
      });
   }

   @Override
   public Collection<AccessControl> getGlobalAccessControlList()
         throws AuthorizationClientException
   {
      // Reads the global ACL from the server; a null reply becomes an empty list.
      return readOperation(new ReadOperation<Collection<AccessControl>>("getGlobalAccessControlList") {

         @Override
         public Collection<AccessControl> callApi() throws InterruptedException,
               ExecutionException {
            final Future<AccessControl[]> future = new BlockingFuture<AccessControl[]>();
            _authz.getGlobalAccessControlList(future);
            final AccessControl[] result = future.get();
            if (result == null) {
               return Collections.emptyList();
            }
            return Arrays.asList(result);
         }

         @Override
         @SuppressWarnings("unused")
         Collection<AccessControl> getResultFromCache() {
            throw new RuntimeException("Not implemented.");
         }
      });
   }

   @Override
   public Collection<AclMapping> getPermissions(final URI docUri)
         throws AuthorizationClientException
   {
      // Reads the ACL mappings that the server returns for one document.
      return readOperation(new ReadOperation<Collection<AclMapping>>("getPermissions") {

         @Override
         public Collection<AclMapping> callApi() throws InterruptedException,
               ExecutionException {
            final Future<AclMapping[]> future = new BlockingFuture<AclMapping[]>();
            _authz.getPermissions(docUri, future);
            final AclMapping result[] = future.get();
            if (result == null) {
               return Collections.emptyList();
            }
            return Arrays.asList(result);
         }

         @Override
         Collection<AclMapping> getResultFromCache() throws AuthorizationClientException {
            // The validator returns a LinkedHashMap, and iterating its entry set keeps that
            // insertion order in the result list.
            final LinkedHashMap<URI, Collection<AccessControl>> permission = _aclPrivilegeValidator.getPermissions(docUri.toString());
            List<AclMapping> result = new ArrayList<AclMapping>();
            // Each entry becomes one AclMappingImpl holding the document URI and its entries
            // copied to an array.
            for (Map.Entry<URI, Collection<AccessControl>> entry : permission.entrySet()) {
				AclMapping aclMapping = new AclMappingImpl();
				aclMapping.setDocument(entry.getKey());
				aclMapping.setAccessControlList(entry.getValue().toArray(new AccessControl[0]));
				result.add(aclMapping);
			}
            return result;
         }

         @Override
         void preConditionChecks() {
            // Null is checked first because the next check calls docUri.toString().
            preConditionNullCheck("DocUri cannot be null.", docUri);
            preConditionNullOrEmptyString("DocUri should not be empty.", docUri.toString());
         }
         
      });
   }

   @Override
   public Collection<Privilege> getPrivileges()
         throws AuthorizationClientException
   {
      // Lists all privileges from the server; a null reply becomes an empty list.
      return readOperation(new ReadOperation<Collection<Privilege>>("getPrivileges") {

         @Override
         public Collection<Privilege> callApi() throws InterruptedException,
               ExecutionException {
            final Future<Privilege[]> future = new BlockingFuture<Privilege[]>();
            _authz.getPrivileges(future);
            final Privilege[] result = future.get();
            if (result == null) {
               return Collections.emptyList();
            }
            return Arrays.asList(result);
         }

         @Override
         Collection<Privilege> getResultFromCache() {
            return _aclPrivilegeValidator.getPrivileges();
         }
      });
   }

   @Override
   public Collection<Role> getRoles() throws AuthorizationClientException {
      // Lists all roles from the server; a null reply becomes an empty list.
      return readOperation(new ReadOperation<Collection<Role>>("getRoles") {

         @Override
         public Collection<Role> callApi() throws InterruptedException,
               ExecutionException {
            final Future<Role[]> future = new BlockingFuture<Role[]>();
            _authz.getRoles(future);
            final Role[] result = future.get();
            if (result == null) {
               return Collections.emptyList();
            }
            return Arrays.asList(result);
         }

         @Override
         Collection<Role> getResultFromCache() {
            return _aclPrivilegeValidator.getRoles();
         }
      });
   }

   @Override
   public Boolean hasPrivileges(final URI docUri, final String userName,
         final Set<String> groups, final Set<String> privileges)
         throws AuthorizationClientException
   {
      // Asks the server whether the user, or any of the listed groups, holds the requested
      // privileges on the document, and returns its Boolean.
      return readOperation(new ReadOperation<Boolean>("hasPrivileges") {

         @Override
         public Boolean callApi() throws InterruptedException,
               ExecutionException {
            final Future<Boolean> future = new BlockingFuture<Boolean>();
            // The server API takes arrays, so the group and privilege sets are copied into String
            // arrays in the sets' own iteration order.
            _authz.hasPrivileges(docUri, userName, groups.toArray(new String[] {}),
                  privileges.toArray(new String[] {}), future);
            return future.get();
         }

         // Answers locally first, with LOCALOS-style prefixes removed from user and group names.
         // If that is denied, one server call may follow for a System.View-only request.
         @Override
         Boolean getResultFromCache() {
            // Search permissions.
            if (_aclPrivilegeValidator.isAllowed(docUri.toString(),
                  trimLocalOSDomainName(userName),
                  trimLocalOSDomainName(groups), privileges)) {
               return true;
            }
            // If not found and only System.View is requested, ask the server
            // for the system view privilege.
            final Set<String> privilegesCopy =
                  new HashSet<String>(privileges);
            
            // System.Anonymous is dropped from a copy so it does not stop the System.View
            // shortcut; the caller's set is left unchanged.
            privilegesCopy.remove("System.Anonymous");
            // Example: {"System.Anonymous", "System.View"} becomes {"System.View"}, size 1, so the
            // server is asked. {"System.View", "Datastore.Browse"} keeps size 2 and returns false.
            if (privilegesCopy.size() == 1 &&
                  privilegesCopy.contains("System.View")) {
               final Future<Boolean> future =
                     new BlockingFuture<Boolean>();
               // An interrupted or failed fallback call is logged and treated as denied, so the
               // method returns false instead of throwing.
               try {
                  _authz.hasSysViewPrivileges(docUri, userName, groups.toArray(new String[]{}), future);
                  return future.get();
               } catch (final InterruptedException ie) {
                  if (_log.isWarnEnabled()) {
                     _log.warn("Checking SystemViewPrivilege cache failed.", ie);
                  }
               } catch (final ExecutionException ee) {
                  if (_log.isWarnEnabled()) {
                     _log.warn("Checking SystemViewPrivilege cache failed.", ee);
                  }
               }
            }
            return false;
         }

         @Override
         void preConditionChecks() {
            // Null docUri is checked before toString() is called on it; userName must be non-blank
            // after trimming.
            preConditionNullCheck("DocUri cannot be null.", docUri);
            preConditionNullOrEmptyString("DocUri should not be empty.", docUri.toString());
            preConditionNullOrEmptyString("Username cannot be null.", userName);
            // groups uses the Collection overload, so an empty set passes but a null or blank
            // group name is rejected.
            preConditionNullOrEmptyString("Groups cannot be null or contain null values. Group can be empty", groups);
            preConditionNullOrEmptyString("Privileges cannot be null or contain null values.", privileges);
            // privileges must hold at least one name; the null and blank checks on the line above
            // do not reject an empty set.
            Preconditions.checkArgument(!privileges.isEmpty(), "Privileges cannot be empty");
         }
         
      });
   }

   @Override
   public AuthorizationService.PrivilegeCheckResult[] hasPrivilegesBatch(
         final AuthorizationService.PrivilegeCheckRequest[] requests, 
         final String userName, final Set<String> groups) 
            throws AuthorizationClientException {
      
      // Checks many documents for one user in a single server call and returns the server's
      // per-document results.
      return readOperation(new ReadOperation<AuthorizationService.PrivilegeCheckResult[]>("hasPrivilegesBatch") {

         @Override
         public AuthorizationService.PrivilegeCheckResult[] callApi()
               throws InterruptedException, ExecutionException {
            final Future<AuthorizationService.PrivilegeCheckResult[]> future = 
                  new BlockingFuture<AuthorizationService.PrivilegeCheckResult[]>();
            // groups is turned into an array sized to the set, and the requests array is sent as
            // given.
            _authz.hasPrivilegesBatch(requests, userName, groups.toArray(new String[groups.size()]), future);
            return future.get();
         }

         @Override
         AuthorizationService.PrivilegeCheckResult[] getResultFromCache() {
            final List<AuthorizationService.PrivilegeCheckResult> results =
                  new ArrayList<AuthorizationService.PrivilegeCheckResult>();
            // Builds one result per request, in request order, each carrying the request's URI and
            // the local isAllowed answer.
            for (int i = 0; i < requests.length; i++) {
               final URI docUri = requests[i].getDocUri();
               final boolean allowed = _aclPrivilegeValidator.isAllowed( 
                     docUri.toString(), 
                     trimLocalOSDomainName(userName), 
                     trimLocalOSDomainName(groups),
                     Arrays.asList(requests[i].getPrivileges()));
               final AuthorizationService.PrivilegeCheckResult checkResult =
                     new AuthorizationService_Impl.PrivilegeCheckResultImpl();
               checkResult.setDocResult(allowed);
               checkResult.setDocUri(requests[i].getDocUri());
               results.add(checkResult);
            }
            // The list is copied into an exactly sized array, so the result length equals
            // requests.length.
            return results.toArray(new AuthorizationService.PrivilegeCheckResult[results.size()]);
         }
         
         @Override
         void preConditionChecks() {
            final Set<String> docUris = new HashSet<String>();
            for (int i = 0; i < requests.length; i++) {
               preConditionNullCheck("DocUri cannot be null.", requests[i].getDocUri());
               String docUri = requests[i].getDocUri().toString(); 
               preConditionNullOrEmptyString("DocUri should not be empty", docUri);
               if (!docUris.add(docUri)) {
                  throw new IllegalArgumentException("Duplicated  DocUris " + docUri + " exist.");
               }
               // getPrivileges() returns a String array, so the varargs form checks each privilege
               // name for null or blank.
               preConditionNullOrEmptyString("Privileges cannot be null or contain null values.", 
                     requests[i].getPrivileges());
               // Each request must ask for at least one privilege.
               Preconditions.checkArgument(requests[i].getPrivileges().length != 0, "Privileges cannot be empty"); 
            }
            // User and group checks run after all requests pass, so a bad request is reported
            // before a bad user name.
            preConditionNullOrEmptyString("Username cannot be null.", userName);
            preConditionNullOrEmptyString("Groups cannot be null or contain null values. Group can be empty", groups.toArray(new String[groups.size()]));
         }
      });
   }
   
   /**
    * Checks privileges against the fixed global-permissions document URI, so all arguments and
    * results are exactly those of hasPrivileges.
    */
   @Override
   public Boolean hasGlobalPrivileges(final String userName,
         final Set<String> groups, final Set<String> privileges)
         throws AuthorizationClientException
   {
      // Pre-condition validation is done with hasPriveleges.
      return hasPrivileges(AclConstants.GLOBAL_PERMISSIONS, userName, groups, privileges);
   }

   @Override
   public Set<String> getUserPrivileges(final URI docUri, final String userName,
         final Set<String> groups) throws AuthorizationClientException
   {
      // Asks the server which privileges the user, including group membership, has on the
      // document; a null reply becomes an empty set.
      return readOperation(new ReadOperation<Set<String>>("getUserPrivileges") {

         @Override
         public Set<String> callApi() throws InterruptedException,
               ExecutionException {
            final Future<String[]> future = new BlockingFuture<String[]>();
            _authz.getUserPrivileges(docUri, userName, groups.toArray(new String[] {}), future);
            final String[] result = future.get();
            return result == null ? Collections.<String> emptySet() : Helper
                  .<String> getSet(result);
         }

         @Override
         Set<String> getResultFromCache() {
            // Local form of the same query; user and group names lose the LOCALOS-style prefix
            // before the validator is asked.
            return _aclPrivilegeValidator.getUserPrivileges(docUri.toString(),
                  trimLocalOSDomainName(userName), trimLocalOSDomainName(groups));
         }
         
         @Override
         void preConditionChecks() {
            preConditionNullCheck("DocUri cannot be null.", docUri);
            preConditionNullOrEmptyString("DocUri should not be empty.", docUri.toString());
            preConditionNullOrEmptyString("Username cannot be null.", userName);
            preConditionNullOrEmptyString("Groups cannot be null or contain null values. Group can be empty", groups);
         }
      });
   }

   /**
    * Same as getUserPrivileges, fixed to the global-permissions document URI.
    */
   @Override
   public Set<String> getUserGlobalPrivileges(final String userName,
         final Set<String> groups) throws AuthorizationClientException
   {
      // Pre-condition is validated by getUserPrivileges.
      return getUserPrivileges(AclConstants.GLOBAL_PERMISSIONS, userName, groups);
   }

   @Override
   public void removeAccess(final URI docUri, final Collection<Principal> principals) throws NotFoundFault,
         AuthorizationClientException
   {
      // Removes all access for the given principals on one document, under the permissions lock.
      updateOperation(new UpdateOperation<Boolean>("removeAccess") {

         @Override
         Boolean callApi() throws ExecutionException, InterruptedException {
            final Future<Void> future = new BlockingFuture<Void>();
            _authz.removeAccess(docUri, principals.toArray(new Principal[] {}), future);
            future.get();
            return true;
         }

         @Override
         void preConditionChecks() {
            preConditionNullCheck("DocUri cannot be null.", docUri);
            preConditionNullOrEmptyString("DocUri should not be empty.", docUri.toString());
            preConditionNullCheck("Principals cannot be null or contain null values", principals);
            // Unlike the ACL add and reset calls, an empty principals collection is rejected here.
            Preconditions.checkArgument(!principals.isEmpty(), "Empty principals not allowed.");
         }

         @Override
         void updateCache(final Boolean update) {
         }
         
      }, _permissionsCacheLock);
   }

   @Override
   public void removeGlobalAccess(final Collection<Principal> principals)
         throws AuthorizationClientException
   {
      try {
         // Removes the principals' global access. The NotFoundFault that updateOperation may throw
         // is caught below because this method does not declare it.
         updateOperation(new UpdateOperation<Boolean>("removeGlobalAccess") {

            @Override
            Boolean callApi() throws ExecutionException, InterruptedException {
               final Future<Void> future = new BlockingFuture<Void>();
               _authz.removeGlobalAccess(principals.toArray(new Principal[] {}), future);
               future.get();
               return true;
            }
            
            @Override
            void preConditionChecks() {
               preConditionNullCheck("Principals cannot be null or contain null values", principals);
               // An empty principals collection is rejected.
               Preconditions.checkArgument(!principals.isEmpty(), "Empty principals not allowed.");
            }

            @Override
            void updateCache(final Boolean update) {
            }
         }, _permissionsCacheLock);
      } catch (final NotFoundFault e) {
         // Not expected
         throw new IllegalStateException(e);
      }
   }

   @Override
   public void resetAccess(final URI docUri, final Collection<AccessControl> permissions) throws NotFoundFault,
         AuthorizationClientException
   {
      // Replaces the document's ACL with the given entries; an empty collection is accepted and
      // sent as an empty array.
      updateOperation(new UpdateOperation<Boolean>("resetAccess") {

         @Override
         Boolean callApi() throws ExecutionException, InterruptedException {
            final Future<Void> future = new BlockingFuture<Void>();
            _authz.resetAccess(docUri, permissions.toArray(new AccessControl[] {}), future);
            future.get();
            return true;
         }

         @Override
         void preConditionChecks() {
            preConditionNullCheck("DocUri cannot be null.", docUri);
            preConditionNullOrEmptyString("DocUri should not be empty.", docUri.toString());
            preConditionNullCheck("Permissions cannot be null or contain null values. Permssions can be empty.", permissions);
         }

         @Override
         void updateCache(final Boolean update) {
         }
         
      }, _permissionsCacheLock);
   }

   @Override
   public void init() throws AuthorizationClientException {  
      // Marks the client initialized; isInValidState looks at this flag only when caching is on.
      _initialized.flip(); 
   }

   // //////////////////////////////////////////////////////////////////////////
   //
   // Helper functions
   //

   static void preConditionNullOrEmptyString(final String message, final String... objects) {
      // A null or zero-length varargs array passes without error; with one or more values, each
      // must be non-null and non-blank.
      if (objects == null || objects.length == 0) {
         return;
      }
      preConditionNullOrEmptyString(message, Arrays.asList(objects));
   }

   static void preConditionNullOrEmptyString(final String message, final Collection<String> col) {
      // A null collection is rejected outright rather than treated as empty.
      if (col == null) {
         throw new IllegalArgumentException(
               "Null string value not allowed. " + message);
      }
      for (String str: col) {
         if (str == null) {
            throw new IllegalArgumentException(
                  "Null string  value not allowed. " + message);
         }
         // Whitespace is trimmed before the emptiness test, so "\t" fails just as "" does.
         str = str.trim();
         if (str.isEmpty()) {
            throw new IllegalArgumentException(
                  "Empty string value not allowed. " + message);
         }
      }
   }
   
   static void preConditionNullCheck(final String message, final Object... objects) {
      // With no values there is nothing to check. Otherwise the array is viewed as a list so the
      // Collection overload does the work.
      if (objects == null || objects.length == 0) {
         return;
      }
      preConditionNullCheck(message, Arrays.asList(objects));
   }
   
   /**
    * Only rejects null references; empty strings and empty collections inside the values are
    * accepted.
    */
   static void preConditionNullCheck(final String message, final Collection<?> col) {
      if (col == null) {
         throw new IllegalArgumentException(
               "Null value not allowed. " + message);
      }
      for (final Object o : col) {
         if (o == null) {
            throw new IllegalArgumentException(
                  "Null value not allowed. " + message);
         }
      }
   }

   // Decorate with precondition check, cache lock, api invocation
   // and cache update.
   <T> T updateOperation(final UpdateOperation<T> func, final Lock lock)
         throws AuthorizationClientException, NotFoundFault
   {
      // Checks run in this order: client state, then arguments, then the lock. Bad arguments
      // therefore fail without taking the lock or reaching the server.
      isInValidState();
      func.preConditionChecks();
      if (_log.isDebugEnabled()) {
         _log.debug("Operation: " + func._operationName + ". Invoking server API. ");   
      }
      // The lock spans both the server call and the cache update. Concurrent writes of the same
      // kind run one at a time, and the cache is updated in the same order as the server.
      lock.lock();
      try {
         T result = null;
         try {
            result = func.callApi();
         } catch (final InterruptedException e) {
            final String msg = "Operation: " + func._operationName + ". Update API call interrupted.";
            _log.warn(msg, e);
            throw new AuthorizationClientException(msg, e);
         } catch (final ExecutionException e) {
            // An ExecutionException without a cause still becomes an AuthorizationClientException,
            // with the wrapper kept as its cause.
            final Throwable cause = e.getCause();
            if (cause == null) {
               throw new AuthorizationClientException(
                     "Unable to invole API. Not able to determine cause.. ", e);
            }
            // ManagedObjectNotFound, NotFoundFault and SecurityError causes are thrown unwrapped,
            // so callers can catch these types directly. Every other cause is logged and wrapped.
            if (cause instanceof ManagedObjectNotFound) {
               throw (ManagedObjectNotFound)cause;
            }
            if (cause instanceof NotFoundFault) {
               throw (NotFoundFault)cause;
            }
            if (cause instanceof SecurityError) {
               throw (SecurityError)cause;
            }
            final String msg = "Operation: " + func._operationName + ". Update API execution failed.";
            _log.warn(msg, e);
            throw new AuthorizationClientException(msg, cause);
         }
      
         // Skipped while _enableCaching is false, so the server's result is returned untouched.
         if (_enableCaching) {
            if (_log.isDebugEnabled()) {
               _log.debug("Operation: " + func._operationName + ". Updating local cache with the result " + result);
            }
            func.updateCache(result);
         }
         return result;   
      } finally {
         // Released in finally, so an exception from the call or the cache update does not leave
         // the lock held.
         lock.unlock();  
      }
      
   }

   private String trimLocalOSDomainName(final String username) {
      // Case-insensitive prefix match against the full prefix, including its backslash. With the
      // default prefix, "localos\alice" becomes "alice", while "LOCALOSalice" stays unchanged
      // because the backslash is missing.
      if (username.regionMatches(true, 0, _localOSDomainName, 0, _localOSDomainName.length())) {
         return username.substring(_localOSDomainName.length());
      }
      return username;
   }

   private Set<String> trimLocalOSDomainName(final Set<String> groups) {
      // Results go into a new HashSet, so two names that differ only by the prefix collapse into
      // one. For example, "LOCALOS\admins" and "admins" give {"admins"}.
      final Set<String> result = new HashSet<String>();
      for (final String name : groups) {
         result.add(trimLocalOSDomainName(name));
      }
      return result;
   }

   /**
    * Only a caching client must be initialized and not shut down; with caching off, calls go ahead
    * at any time.
    */
   private void isInValidState() throws AuthorizationClientException {
      if (!_enableCaching) {
         return;
      }
      
      if (!_initialized.get()) {
         throw new IllegalStateException("Caching is enabled must be initialized.");
      }
      
      if (_shutdown.get()) {
         throw new IllegalStateException("Shutdown");
      }
   }

   @Override
   public boolean isValid() {
      return true;
   }

   private <T> T readOperation(final ReadOperation<T> func)
         throws AuthorizationClientException
   {
      // Same order as updateOperation, but reads take no lock and return early from the cache when
      // caching is on.
      isInValidState();
      func.preConditionChecks();
      if (_enableCaching) {
         if (_log.isDebugEnabled()) {
            _log.debug("Operation: " + func._operationName + ". Reading result from cache. ");
         }
         return func.getResultFromCache();   
      } else if (_log.isDebugEnabled()) {
         _log.debug("Operation: " + func._operationName + ". Invoking server API. ");   
      }
      
      // The server call runs on the calling thread and blocks until its future completes.
      try {
         return func.callApi();
      } catch (final InterruptedException e) {
         final String msg = "Operation: " + func._operationName + ". Read API call interrupted.";
         _log.warn(msg, e);
         throw new AuthorizationClientException(msg, e);
      } catch (final ExecutionException e) {
         final Throwable cause = e.getCause();
         if (cause == null) {
            throw new AuthorizationClientException(
                  "Unable to invole API. Not able to determine cause.. ", e);
         }
         // Only ManagedObjectNotFound and SecurityError pass through unwrapped here. Unlike in
         // updateOperation, any other cause, NotFoundFault included, is wrapped in
         // AuthorizationClientException.
         if (cause instanceof ManagedObjectNotFound) {
            throw (ManagedObjectNotFound)cause;
         }
         if (cause instanceof SecurityError) {
            throw (SecurityError)cause;
         }
         final String msg = "Operation: " + func._operationName + ". Read API execution failed.";
         _log.warn(msg, e);
         throw new AuthorizationClientException(msg, cause);
      }
   }

   /**
    * One write request. The subclass supplies argument checks, the blocking server call and the
    * cache update, and updateOperation supplies the order, the lock and error handling.
    */
   private abstract class UpdateOperation<T> {
      
      /**
       * Name used only in log and exception messages.
       */
      private final String _operationName;
      
      UpdateOperation(final String operationName) {
         _operationName = operationName;
      }
      /**
       * Default does no checks; subclasses override it and throw IllegalArgumentException on bad
       * input.
       */
      void preConditionChecks() throws NotFoundFault {}
      abstract T callApi() throws ExecutionException, InterruptedException;
      abstract void updateCache(T update);
   }

   /**
    * One read request. The subclass supplies argument checks, the server call and a cache-based
    * answer, and readOperation chooses between them.
    */
   private abstract class ReadOperation<T> {
      
      private final String _operationName;
      
      ReadOperation(final String operationName) {
         _operationName = operationName;
      }
      
      void preConditionChecks() {
          
      }
      abstract T callApi() throws ExecutionException, InterruptedException;
      /**
       * Reached only when _enableCaching is true.
       */
      abstract T getResultFromCache() throws AuthorizationClientException;
   }

   @Override
   public synchronized void shutDown() {
	// Marks the client shut down; isInValidState rejects calls after this only when caching is on.
	_shutdown.flip();
   }

   @Override
   public void setLocalOSDomainName(final String localOSDomainName) {
      preConditionNullOrEmptyString("localOSDomainName cannot be null.", localOSDomainName);
      _localOSDomainName = localOSDomainName + "\\";
   }

   @Override
   public void sync(long timeout) throws AuthorizationClientException,
         TimeoutException, InterruptedException {
   }

   @Override
   public void setDocHierarchyPlugin(DocHierarchyPlugin docHierarchyPlugin) {
     _aclPrivilegeValidator.setHierarchyPlugin(docHierarchyPlugin);
   }

   @Override
   public void registerClientCacheNotification(ClientCacheListener listener) {
	  _clientCacheListener = listener;
   }
}
