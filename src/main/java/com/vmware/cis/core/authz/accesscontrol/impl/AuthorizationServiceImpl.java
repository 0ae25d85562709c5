/*
 * Serves authorization calls as a managed object: nearly every instance method hands its arguments
 * and Future straight to an AuthzServiceBaseImpl delegate, and that delegate is built only in
 * init(). The constructor stores the dependencies, works out the local OS domain prefix and tries
 * to give the SSO Administrators group a global permission. Role add, update and delete check a
 * feature flag on each call; when it is on, they read the caller's principal from the session
 * reached through the Future and use the ByUser variants. Static helpers shared within the package
 * handle session and principal lookup, audit logging, privilege id validation, document id
 * encoding, string forms of privileges and roles, and argument checks.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.authorization.impl.SessionAuthDataImpl;
import com.vmware.cis.core.PrivilegeChecker;
import com.vmware.cis.core.util.AccessControlList;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.AuthBlockingFuture;
import com.vmware.cis.core.util.ImmutableUtils;
import com.vmware.cis.server.ssoauthentication.AdminClientWrapper;
import com.vmware.cis.server.util.ConnectionManager;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AclMapping;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AccessControlImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrincipalImpl;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vim.vmomi.server.ServerFuture;
import com.vmware.vim.vmomi.server.session.Session;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The AuthorizationService implementation which clients can use to check the
 * privileges a user have on object. This service follows the Object oriented
 * model to check the user privileges where the object on which
 * the privileges being checked needs to be given as an argument
 */
public class AuthorizationServiceImpl  extends ManagedObjectBase implements
        AuthorizationService {

    /**
     * Logger for diagnostics; all failures in this class are reported here, mostly at debug level.
     */
    private static final Log _log = LogFactory.getLog(AuthorizationServiceImpl.class);
    /**
     * Separate named category that receives only the audit lines written by eventLog, so they can
     * be routed apart from diagnostics.
     */
    private static final Log _eventlog = LogFactory.getLog("AuthorizationService.AuditLog");

    /**
     * Not final because init() assigns it; until then it is null, and any forwarding method called
     * earlier fails with a NullPointerException.
     */
    private AuthzServiceBaseImpl _authzImpl;
    private final AssignmentManagerService _assignmentService;
    private final RoleManagerService _roleService;
    private final PrivilegeChecker _privilegeChecker;
    private final AdminClientWrapper _adminClientWrapper;
    private final boolean _isUserValidationEnabled;
    private String _localOSDomainName = "LOCALOS\\";
    private final CheckPrivilegesRouter _checkPrivilegesRouter;
    private final ConnectionManager _connectionManager;

    public AuthorizationServiceImpl(
            String moId,
            AdapterServer server,
            AssignmentManagerService assignmentService,
            RoleManagerService roleService,
            PrivilegeChecker privilegeChecker,
            AdminClientWrapper adminClientWrapper,
            boolean isUserValidationEnabled,
            String ssoDomain,
            CheckPrivilegesRouter checkPrivilegesRouter,
            ConnectionManager cxnMgr)
    {
        super(moId, server);
        _assignmentService = assignmentService;
        _roleService = roleService;
        _privilegeChecker = privilegeChecker;
        _adminClientWrapper = adminClientWrapper;
        _isUserValidationEnabled = isUserValidationEnabled;
        
        _checkPrivilegesRouter = checkPrivilegesRouter;
        _connectionManager = cxnMgr;

        try {
            // Appends the backslash separator to the looked-up domain; any exception leaves the
            // fallback value and is only logged at debug level.
            _localOSDomainName = adminClientWrapper.getLocalOSDomainName() + '\\';
        }catch (Exception e)
        {
            _log.debug("AuthorizationServiceImpl() failed to get localOSDomainName: " + e.getMessage());
        }

        /*
         * Give administration group global permission.
         */
        PrincipalImpl pci = new PrincipalImpl();
        pci.setName("Administrators@" + ssoDomain);
        pci.setGroup(true);

        AccessControlImpl ac = new AccessControlImpl();
        ac.setPrincipal(pci);
        // Grants the single role id -1 and sets propagate to true; the entry is wrapped in a
        // one-element AccessControlList for the global call.
        ac.setRoles(new long[] {-1L});
        ac.setPropagate(true);

        AccessControlList acl = new AccessControlList();
        acl.add(ac);

        try {
            // A failure here does not stop construction: it is logged at debug level without the
            // exception detail, and the service starts without this grant.
            assignmentService.addGlobalPermissions(acl);
        } catch (Exception e) {
            // If there is a failure now, log it but attempt to continue.
            if (_log.isDebugEnabled())
                _log.debug("AuthorizationServiceImpl() failed to give Administrators group global permission");
        }
    }

    /**
     * Must run after the constructor and before any service call, because it passes the values the
     * constructor resolved, including the computed _localOSDomainName, into the delegate. Calling
     * it again replaces the delegate.
     */
    public void init() {
        _authzImpl = new AuthzServiceRiseImpl(
                _assignmentService, 
                _roleService, 
                _privilegeChecker, 
                _adminClientWrapper, 
                _isUserValidationEnabled, 
                _localOSDomainName, 
                _checkPrivilegesRouter,
                _connectionManager);
    }

    @Override
    public void hasPrivileges(URI docUri, String userName, String[] groups,
            String[] privIds, Future<Boolean> f) {
        _authzImpl.hasPrivileges(docUri, userName, groups, privIds, f);
    }

    @Override
    public void hasSysViewPrivileges(URI docUri,
            String userName,
            String[] groups, 
            Future<Boolean> f) {
        _authzImpl.hasSysViewPrivileges(docUri, userName, groups, f);
    }

    @Override
    public void hasPrivilegesBatch(PrivilegeCheckRequest[] request, String userName,
            String[] groups, Future<PrivilegeCheckResult[]> f) {
        _authzImpl.hasPrivilegesBatch(request, userName, groups, f);
    }

    @Override
    public void hasGlobalPrivileges(String userName, String[] groups,
            String[] privIds, Future<Boolean> f) {
       _authzImpl.hasGlobalPrivileges(userName, groups, privIds, f);
    }

    @Override
    public void getUserPrivileges(URI docUri, String userName, String[] groups,
            Future<String[]> f) {
        _authzImpl.getUserPrivileges(docUri, userName, groups, f);
    }

    @Override
    public void getUserPrivilegesBatch(URI[] docUri, String userName,
            String[] groups, Future<UserPrivilegeResult[]> f) {
        _authzImpl.getUserPrivilegesBatch(docUri, userName, groups, f);
    }

    @Override
    public void getUserGlobalPrivileges(String userName, String[] groups,
            Future<String[]> f) {
        _authzImpl.getUserGlobalPrivileges(userName, groups, f);
    }

    @Override
    public void addAccessControlList(URI docUri, AccessControl[] permissions, Future<Void> f) {
        _authzImpl.addAccessControlList(docUri, permissions, f);
    }

    @Override
    public void removeAccess(URI docUri, Principal[] principals,
            Future<Void> f) {
        _authzImpl.removeAccess(docUri, principals, f);
    }
    
    @Override
    public void resetAccess(URI docUri, AccessControl[] AccessControlList, Future<Void> f) {
        _authzImpl.resetAccess(docUri, AccessControlList, f);
    }
    
    @Override
    public void getAccessControl(URI objUri, Principal user, Future<AccessControl> f) {
        _authzImpl.getAccessControl(objUri, user, f);
    }

    @Override
    public void getAllPermissions(Future<AclMapping[]> f) {
        _authzImpl.getAllPermissions(f);
    }
    
    @Override
    public void getPermissions(URI objUri, Future<AclMapping[]> f) {
        _authzImpl.getPermissions(objUri, f);
    }
    
    @Override
    public void addOrUpdatePrivilege(String id, String description, String group, boolean isOnParent,
            Future<Privilege> f) {
        _authzImpl.addOrUpdatePrivilege(id, description, group, isOnParent, f);
    }

    @Override
    public void deletePrivilege(String id, Future<Boolean> f) {
        _authzImpl.deletePrivilege(id, f);
    }

    @Override
    public void addRole(String name, String description, String[] privIds,
            Future<Role> f) {
        // The flag is read on every call. userName stays null when the Future carries no session,
        // principal or auth data, and the ByUser variant is still called with that null.
        if(FeatureState.getRoleEventsAuditingQuality()) {
            com.vmware.cis.core.Principal principal = getPrincipal(f);
            String userName = null;
            if(principal != null){
                userName = principal.getName();
            }
            // The delegate's addRoleByUser takes userName after privIds, unlike this class's
            // public addRoleByUser, which takes it first.
            _authzImpl.addRoleByUser(name, description, privIds, userName, f);
        }else{
            _authzImpl.addRole(name, description, privIds, f);
        }
    }

    @Override
    public void addRoleByUser(String userName, String name, String description, String[] privIds,
            Future<Role> f) {
        // Reorders the arguments: userName moves from first place to just before the Future.
        _authzImpl.addRoleByUser(name, description, privIds, userName, f);
    }

    @Override
    public void mergeRoles(long to, long from, Future<Role> f) {
        _authzImpl.mergeRoles(to, from, f);
    }

    /**
     * Linear scan over the checker's current roles; it returns the first role whose id equals the
     * argument, or null when none matches.
     */
    static Role findRole(long to, PrivilegeChecker privilegeChecker) {
        Collection<? extends Role> roles = privilegeChecker.getRoles();
        for (Role r : roles) {
            if (r.getId() == to) {
                return r;
            }
        }
        return null;
    }

    @Override
    public void updateRole(Role role, Future<Role> f) {
        if(FeatureState.getRoleEventsAuditingQuality()) {
            com.vmware.cis.core.Principal principal = getPrincipal(f);
            String userName = null;
            if(principal != null){
                userName = principal.getName();
            }
            // Same principal lookup as addRole; a null userName is passed through unchanged.
            _authzImpl.updateRoleByUser(userName, role, f);
        }else{
            _authzImpl.updateRole(role, f);
        }
    }

    @Override
    public void updateRoleByUser(String userName, Role role, Future<Role> f){
        _authzImpl.updateRoleByUser(userName, role, f);
    }

    @Override
    public void deleteRole(long id, boolean forceDelete, Future<Boolean> f) {
        if(FeatureState.getRoleEventsAuditingQuality()) {
            com.vmware.cis.core.Principal principal = getPrincipal(f);
            String userName = null;
            if (principal != null) {
                userName = principal.getName();
            }
            // The delegate's deleteRoleByUser takes userName after forceDelete, so the arguments
            // are reordered here and in deleteRoleByUser below.
            _authzImpl.deleteRoleByUser(id, forceDelete, userName, f);
        }else{
            _authzImpl.deleteRole(id, forceDelete, f);
        }
    }

    @Override
    public void deleteRoleByUser(String userName, long id, boolean forceDelete, Future<Boolean> f) {
        _authzImpl.deleteRoleByUser(id, forceDelete, userName, f);
    }

    @Override
    public void deleteRoleWithForceOption(long id, boolean forceDelete,
            Future<Boolean> f) {
        // Calls deleteRole rather than the delegate, so it gets the same feature-flag check and
        // principal lookup.
        deleteRole(id, forceDelete, f);
    }

    @Override
    public void getRoles(Future<Role[]> f) {
        _authzImpl.getRoles(f);
    }

    @Override
    public void getRole(long id, Future<Role> f) {
        _authzImpl.getRole(id, f);
    }

    @Override
    public void getPrivileges(Future<Privilege[]> f) {
        _authzImpl.getPrivileges(f);
    }

    @Override
    public void getPrivilege(String privName, Future<Privilege> f) {
       _authzImpl.getPrivilege(privName, f);
    }

    @Override
    public void addGlobalAccessControlList(AccessControl[] permissions, Future<Void> f) {
        _authzImpl.addGlobalAccessControlList(permissions, f);
    }

    @Override
    public void removeGlobalAccess(Principal[] principals, Future<Void> f) {
        _authzImpl.removeGlobalAccess(principals, f);
    }

    @Override
    public void getGlobalAccessControlList(Future<AccessControl[]> f) {
       _authzImpl.getGlobalAccessControlList(f);
    }
    
    /**
     * Finds the caller's session from the two Future types that carry one: a ServerFuture through
     * its activation, or an AuthBlockingFuture directly. Any other type, or a null Future
     * (instanceof is false for null), gives null.
     */
    static com.vmware.vim.vmomi.server.session.Session getSession(Future<?> f) {
        if(f instanceof ServerFuture){
            return  ((ServerFuture<?>)f).getActivation().getSession();
        }

        if(f instanceof AuthBlockingFuture){
            return  ((AuthBlockingFuture<?>)f).getSession();
        }

        return null;
    }

    @Override
    public void addTenantRole(URI tenant, String name, String description,
            String[] privIds, Future<Role> f) {

        _authzImpl.addTenantRole(tenant, name, description, privIds, f);
    }

    @Override
    public void updateTenantRole(URI tenant, Role role, Future<Role> f) {
        _authzImpl.updateTenantRole(tenant, role, f);

    }

    @Override
    public void getTenantRoles(URI tenant, Future<Role[]> f) {
        _authzImpl.getTenantRoles(tenant, f);
    }

    @Override
    public void deleteTenantRole(URI tenant, long roleId, Future<Boolean> f) {
        _authzImpl.deleteTenantRole(tenant, roleId, f);
    }

    static void preRunPrivilegeIdCheck(String[] privilegeIds,
            PrivilegeChecker privilegeChecker) {
        // A null or empty id list passes without consulting the checker.
        if (privilegeIds == null || privilegeIds.length == 0) {
            return;
        }

        // The set collapses duplicates. For ids {"A","B","A"} where only "A" exists, the set {A,B}
        // becomes {B} after filtering, and the call throws "Invalid privilege Ids [B]".
        HashSet<String> ids = new HashSet<String>(Arrays.asList(privilegeIds));
        retainInvalidPrivilegeIds(ids, privilegeChecker);
        if (ids.isEmpty()) {
            return;
        }
        throw new InvalidArgument("Invalid privilege Ids " + ids);
    }

    static void retainInvalidPrivilegeIds(HashSet<String> privilegeIds,
            PrivilegeChecker privilegeChecker) {
        // Maps each Privilege to its id, so the generic helper can compare ids with the ids in the
        // set.
        ImmutableUtils.TransformFunc<Privilege, String> func = new ImmutableUtils.TransformFunc<Privilege, String>() {

            @Override
            public String apply(Privilege from) {
                return from.getId();
            }
        };

           retainInvalidIds(privilegeIds, func, privilegeChecker.getPrivileges());

    }

    /**
     * Mutates the caller's set: each id derived from col is removed, leaving only ids absent from
     * col. The loop stops early once the set is empty, because nothing more can be removed.
     */
    static <F, T> void retainInvalidIds(HashSet<T> set, ImmutableUtils.TransformFunc<? super F, T>
        func, Collection<F> col) {
        Collection<T> existingIds = ImmutableUtils.tranformCollection(col, func);
        for (T id : existingIds) {
            set.remove(id);
            if (set.isEmpty()) {
                break;
            }
        }
    }

    /**
     * Reuses the invalid-id filter on a one-element set: an empty set afterwards means the id
     * matched an existing privilege.
     */
    public boolean doesPrivilegeExist(String id) {
        HashSet<String> set = new HashSet<String>();
        set.add(id);
        AuthorizationServiceImpl.retainInvalidPrivilegeIds(set, _privilegeChecker);
        if (set.isEmpty()) { // the requested id was found among the existing privileges
            return true;
        }
        return false;
    }

    static String getDocID(URI doc) {
        try {
            // encoding the URI with utf-8 encoding
            String docId = URLEncoder.encode(doc.toString(), "UTF-8");

            return docId;
        } catch (UnsupportedEncodingException e1) {
            throw new InvalidArgument("Invalid doc URI " + doc.toString());
        }

    }

    /**
     * Instance method, unlike the static isBuiltInPrivilege below; both only test membership in
     * constant sets.
     */
    public boolean isBuiltInRole(long roleId) {
        return AclConstants.BUILT_IN_ROLES_SET.contains(roleId);
    }

    public static boolean isBuiltInPrivilege(String privilegeId) {
        return AclConstants.BUILT_IN_PRIVILEGES_SET.contains(privilegeId);
    }

    /**
     * Writes one audit line to the audit category, shaped like "Action performed by
     * principal(name=user1,isGroup=false):" followed by String.format(format, args). Nothing is
     * logged when no principal can be found.
     */
    static void eventLog(Future<?> f, String format, Object... args) {
        try {
            com.vmware.cis.core.Principal principal = getPrincipal(f);
            if(principal == null){
                //User information not found in session. 
                return;
            }
            StringBuilder msg = new StringBuilder();
            msg.append("Action performed by principal(name=").append(principal.getName())
            .append(",isGroup=").append(principal.isGroup()).append("):");
            msg.append(String.format(format, args));
            _eventlog.info(msg.toString());
        }catch (Throwable t) {
            _log.warn("Could not log audit event.", t);
        }
    }

    /**
     * Walks from Future to Session to auth data to principal, returning null at the first missing
     * step.
     */
    static com.vmware.cis.core.Principal getPrincipal(Future<?> f){
        Session session = getSession(f);
        if (session == null)
        {
            return null;
        }
        
        // The cast assumes the session's auth data is a SessionAuthDataImpl; any other
        // implementation raises a ClassCastException, which is not caught here.
        SessionAuthDataImpl authData = (SessionAuthDataImpl)session.getAuthData();
        if(authData == null){
            if(_log.isInfoEnabled()){
                _log.info("Auth data null in session.");
            }
            return null;
        }
        com.vmware.cis.core.Principal principal = authData.getPrincipal();
        return principal;
    }

    /**
     * Produces a flat key=value form such as "Id=p1,Description=d,Group=g,IsOnParent=true"; null
     * fields print as "null".
     */
    static String privilegeToString(Privilege privilege){
        StringBuilder sb = new StringBuilder("");
        sb.append("Id=").append(privilege.getId()).append(",");
        sb.append("Description=").append(privilege.getDescription()).append(",");
        sb.append("Group=").append(privilege.getGroup()).append(",");
        sb.append("IsOnParent=").append(privilege.getIsOnParent());
        return sb.toString();
    }

    static String roleToString(Role role){
        StringBuilder sb = new StringBuilder("");
        sb.append("Id=").append(role.getId()).append(",");
        sb.append("Name=").append(role.getName()).append(",");
        sb.append("Description=").append(role.getDescription()).append(",");
        // A null tenant is printed as an empty value. The privilege array goes through
        // Arrays.toString, giving "[p1, p2]", or "null" for a null array.
        sb.append("Tenant=").append((role.getTenant() == null) ? "" : role.getTenant()).append(",");
        sb.append("Privileges=").append(Arrays.toString(role.getPrivilegeId()));
        return sb.toString();
    }

    /**
     * Rejects null with "Null <name> not allowed" and whitespace-only text with "Empty <name> not
     * allowed", both as InvalidArgument.
     */
    static void preCondition(String variableName, String value){
        if (value == null){
            InvalidArgument invalidArgument = new InvalidArgument(variableName);
            invalidArgument.setMessage("Null " + variableName + " not allowed");
            throw invalidArgument;
        }

        // Trimming only affects this local copy; the caller's string is not changed, so callers
        // that want trimmed text must trim it themselves.
        value = value.trim();
        if (value.isEmpty()){
            InvalidArgument invalidArgument = new InvalidArgument(variableName);
            invalidArgument.setMessage("Empty " + variableName + " not allowed");
            throw invalidArgument;
        }
    }
}
