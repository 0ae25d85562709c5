/*
 * Carries out authorization requests against a vCenter server by turning document URIs into
 * managed object references, calling the AuthorizationManager of a VpxdClient the caller supplies,
 * and converting the replies into dataservices access-control types. Callers obtain a client
 * through getClient, pass it to the operations, and hand it back through returnClient; both of
 * these delegate to the ConnectionManager given to the constructor. Each operation that takes a
 * client rejects a null one with VpxdClientException before doing any work. URIs sent back to
 * callers are built by moRefToUri, which stamps the client's server GUID on the reference first.
 * Outgoing ACL lists become permission arrays through createPermissionArray, and incoming
 * permissions are grouped per URI by createAclMappingFromPermissions.
 */
package com.vmware.cis.server.util;

import com.vmware.cis.server.util.exception.AuthenticationException;
import com.vmware.cis.server.util.exception.VcUnavailableException;
import com.vmware.cis.server.util.exception.VpxdClientException;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AclMapping;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AccessControlImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AclMappingImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AuthorizationService_Impl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrincipalImpl;
import com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.query.core.util.VmomiUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wrapper for all authz related operations/APIs. This abstracts (dataservices) vmomi APIs and provides
 * function calls in standard vi-data (dataservices) types.
 */
public class AuthzManagerWrapper {

    /**
     * Only getClient and returnClient use this manager; the operations work on whatever client
     * they are handed.
     */
    private ConnectionManager _connMgr = null;

    private static final Log _logger = LogFactory.getLog(AuthzManagerWrapper.class);

    public AuthzManagerWrapper(ConnectionManager connMgr) {
	_connMgr = connMgr;
    }

    /**
     * Get results of privilege check for each combination of doc-uris and privileges.
     * Results are returned with all results for any one document rolled into same call
     * Note: User may already be part of the group.
     */
    public List<AuthorizationService.PrivilegeCheckResult> hasUserPrivileges(VpxdClient vpxdClient,
	    List<URI> docUris, List<String> privileges, String userName, String[] groups) 
	    	throws VcUnavailableException, AuthenticationException, VpxdClientException {

	// The same null-client guard opens every operation, so a failed or skipped getClient shows up
	// as a VpxdClientException rather than a NullPointerException deeper in the call.
	if (vpxdClient == null) {
	    _logger.error("VpxdClient is null.");
	    throw new VpxdClientException("VpxdClient is null.");
	}

	// The start time is read before any remote call, so the PerfLog figure logged on either return
	// path covers both the server round trip and the conversion work.
	long start = System.currentTimeMillis();

	String serverGuid = vpxdClient.getVcServerGuid();

	AuthorizationManager authzMgr = vpxdClient.getAuthorizationManager();

	// The references keep the order of docUris, and each one is parsed from the URI's string form.
	ManagedObjectReference[] moRefs = new ManagedObjectReference[docUris.size()];
	int i = 0;
	for (URI docUri : docUris) {
	    ManagedObjectReference moRef = VmomiUtil.createMoRef(docUri.toString());
	    moRefs[i++] = moRef;
	}

	if (_logger.isDebugEnabled()) {
	    _logger.debug("has request privilege list size " + privileges.size());
	}

	String[] privs = privileges.toArray(new String[privileges.size()]);

	if (_logger.isDebugEnabled()) {
	    _logger.debug("invoking AuthorizationManager.hasUserPrivilegesOnEntities ");
	}

	/*
	 * Note: User may already be part of the group.
	 */
	AuthorizationManager.EntityPrivilege[] resultList =
		authzMgr.hasUserPrivilegeOnEntities(moRefs, userName, privs);

	// The result list is filled by one of two paths: one entry per requested URI when the server
	// returns nothing, or one entry per server result otherwise.
	List<AuthorizationService.PrivilegeCheckResult> returnList = new ArrayList<AuthorizationService.PrivilegeCheckResult>();
	// A null reply is treated as a denial for every requested document, so callers still get one
	// false result per URI rather than an empty list.
	if (resultList == null) {
	    if (_logger.isDebugEnabled()) {
		_logger.debug("VIM API hasUserPrivilegeOnEntities invocation returned NULL.");
	    }
	    AuthorizationService.PrivilegeCheckResult checkResult;
	    for (URI docUri : docUris) {
		checkResult = new AuthorizationService_Impl.PrivilegeCheckResultImpl();
		checkResult.setDocUri(docUri);
		checkResult.setDocResult(false);

		returnList.add(checkResult);
	    }
	    long end = System.currentTimeMillis();
	    PerfLog.log("Operation %s took %d ms.", "AuthzManagerWrapper:hasUserPrivileges", (end - start));

	    return returnList;
	}

	if (_logger.isDebugEnabled()) {
	    _logger.debug("VIM API hasUserPrivilegeOnEntities invocation returned result size: " + resultList.length);
	}

	// From here the results follow the server's array, in its order and count, and each URI is
	// rebuilt from the returned entity rather than taken from docUris.
	AuthorizationManager.EntityPrivilege result;
	ManagedObjectReference moRef;
	for (i = 0; i < resultList.length; i++) {
	    result = resultList[i];
	    moRef = result.getEntity();

	    if (_logger.isTraceEnabled()) {
		_logger.trace("VIM API result for document:  moref type = " + moRef.getType() + ", and value = "
			+ moRef.getValue() + ", and serverguiid = " + moRef.getServerGuid());
	    }

	    URI docUri = moRefToUri(moRef, serverGuid);
	    AuthorizationManager.PrivilegeAvailability[] avs = result.getPrivAvailability();

	    if (_logger.isDebugEnabled()) {
		_logger.debug("privilegeAvaialbility array size for" + docUri.toString() + " is "
			+ (avs != null ? avs.length : 0));
	    }

	    // A document passes only if every reported privilege is granted, and the loop stops at the
	    // first denial; for grants of true, false, true it checks two entries and yields false. A
	    // null availability array means false, while an empty one leaves the result true.
	    int k = 0;
	    boolean hasPrivileges = true;
	    if (avs != null) {
		while (k < avs.length && hasPrivileges) {
		    if (_logger.isTraceEnabled()) {
			_logger.trace("hasUserPrivilegeOnEntites result availability for object: " 
				+ docUri.toString() + " and privilege " + avs[k].getPrivId() + " is " + avs[k].isIsGranted());
		    }
		    if (!avs[k].isIsGranted()) {
			hasPrivileges = false;
		    }
		    k++;
		}
	    } else {
		hasPrivileges = false;
	    }

	    AuthorizationService.PrivilegeCheckResult checkResult =
		    new AuthorizationService_Impl.PrivilegeCheckResultImpl();
	    checkResult.setDocUri(docUri);
	    checkResult.setDocResult(hasPrivileges);

	    if (_logger.isDebugEnabled()) {
		_logger.debug("hasPrivileges result for " + docUri.toString() + "to " + hasPrivileges);
	    }
	    returnList.add(checkResult);
	}

	long end = System.currentTimeMillis();
	PerfLog.log("Operation %s took %d ms.", "AuthzManagerWrapper:hasUserPrivileges", (end - start));

	return returnList;
    }

    public List<AuthorizationService.UserPrivilegeResult> getUserPrivileges(VpxdClient vpxdClient,
	    List<URI> docIds, String userName, String[] groups)
	    throws VcUnavailableException, AuthenticationException, VpxdClientException {

	if (vpxdClient == null) {
	    _logger.error("VpxdClient is null.");
	    throw new VpxdClientException("VpxdClient is null.");
	}

	long start = System.currentTimeMillis();

	String serverGuid = vpxdClient.getVcServerGuid();
	AuthorizationManager authzMgr = vpxdClient.getAuthorizationManager();

	ManagedObjectReference[] moRefs = new ManagedObjectReference[docIds.size()];
	int i = 0;
	for (URI docId : docIds) {
	    ManagedObjectReference moRef = VmomiUtil.createMoRef(docId.toString());
	    moRefs[i++] = moRef;
	}

	if (_logger.isDebugEnabled()) {
	    _logger.debug("invoking AuthorizationManager.fetchUserPrivilegeOnEntities");
	}

	// Unlike hasUserPrivileges, this asks the server for the privileges the user holds on each
	// entity instead of checking a given list.
	AuthorizationManager.UserPrivilegeResult[] vimResult =
		authzMgr.fetchUserPrivilegeOnEntities(moRefs, userName);

	List<AuthorizationService.UserPrivilegeResult> returnList = new ArrayList<AuthorizationService.UserPrivilegeResult>();
	// Both a null and an empty reply give each requested URI a result with a null privilege array,
	// so an empty reply here still yields one entry per document.
	if (vimResult == null || vimResult.length == 0) {
	    if (_logger.isDebugEnabled()) {
		_logger.debug("VIM API for getUserPrivileges returned NULL");
	    }
	    for (URI docId : docIds) {
		AuthorizationService.UserPrivilegeResult userResult =
			new AuthorizationService_Impl.UserPrivilegeResultImpl();
		userResult.setDocUri(docId);
		userResult.setPrivilege(null);
		returnList.add(userResult);
	    }

	    long end = System.currentTimeMillis();
	    PerfLog.log("Operation %s took %d ms.", "AuthzManagerWrapper:getUserPrivileges", (end - start));

	    return returnList;
	}

	if (_logger.isDebugEnabled()) {
	    _logger.debug("VIM API for getUserPrivileges returned with size " 
		    + vimResult.length); 
	}

	ManagedObjectReference moRef;
	String[] privileges;

	// One result is built per server entry, and the privilege array is handed on as returned; it
	// may be null, which the debug line reports as size 0.
	for (int k = 0; k < vimResult.length; k++) {
	    moRef = vimResult[k].getEntity();
	    
	    AuthorizationService.UserPrivilegeResult userResult = 
		    new AuthorizationService_Impl.UserPrivilegeResultImpl();
	    URI resultDocUri = moRefToUri(moRef, serverGuid);
	    userResult.setDocUri(resultDocUri);


	    privileges = vimResult[k].getPrivileges();
	    userResult.setPrivilege(privileges);

	    if (_logger.isDebugEnabled()) {
		_logger.debug("GetUserPrivileges result for doc: " + resultDocUri.toString() + " has privilege list size "
			+ (privileges != null ? privileges.length : 0));
	    }

	    returnList.add(userResult);
	}
	
	long end = System.currentTimeMillis();
	PerfLog.log("Operation %s took %d ms.", "AuthzManagerWrapper:getUserPrivileges", (end - start));

	return returnList;
    }


    /**
     * Get all ACLs for a given doc URI, along with the user the permission belongs too,
     * 
     * @param docUri
     * @return all the permission Ojbect in dataservices type of AclMapping
     * @throws VcUnavailableException
     * @throws AuthenticationException
     */
    public List<AclMapping> getPermissions(VpxdClient vpxdClient, URI docUri) 
	    throws VcUnavailableException, AuthenticationException, VpxdClientException {

	if (vpxdClient == null) {
	    _logger.error("VpxdClient is null.");
	    throw new VpxdClientException("VpxdClient is null.");
	}

	AuthorizationManager authzMgr = vpxdClient.getAuthorizationManager();
	String serverGuid = vpxdClient.getVcServerGuid();

	ManagedObjectReference moRef = VmomiUtil.createMoRef(docUri.toString());

	// The true flag asks the server to include permissions that propagate from parent entities,
	// whereas getAccessControl passes false to see only those set on the entity itself.
	AuthorizationManager.Permission[] vimResult = authzMgr.retrieveEntityPermissions(moRef, true);

	return createAclMappingFromPermissions(vimResult, serverGuid);
    }


    /**
     * Set the permissions for given docUri.
     * It overwrites the entity permission.
     * 
     * @param docUri 
     * @param acl
     * @throws VcUnavailableException
     * @throws AuthenticationException
     * @throws VpxdClientException 
     * @throws NotFound 
     * @throws UserNotFound 
     * @throws AuthMinimumAdminPermission 
     */
    public void addAccessControlList(VpxdClient vpxdClient, URI docUri, List<AccessControl> acl) 
	    throws VcUnavailableException, AuthenticationException, VpxdClientException, NotFound, UserNotFound, AuthMinimumAdminPermission {

	if (vpxdClient == null) {
	    _logger.error("VpxdClient is null.");
	    throw new VpxdClientException("VpxdClient is null.");
	}

	AuthorizationManager authzMgr = vpxdClient.getAuthorizationManager();

	ManagedObjectReference moRef = VmomiUtil.createMoRef(docUri.toString());

	// The whole ACL is converted before the server is called, so an entry with more than one role
	// raises InvalidArgument and no permission is set.
	AuthorizationManager.Permission[] permissions = createPermissionArray(acl, moRef);

	authzMgr.setEntityPermissions(moRef, permissions);
    }


    /** 
     * Remove All access of a user from given docUri
     * 
     * @param docUri
     * @param principal
     * @throws VcUnavailableException
     * @throws AuthenticationException
     * @throws VpxdClientException 
     * @throws NotFound 
     * @throws AuthMinimumAdminPermission 
     */
    public void removeAccess(VpxdClient vpxdClient, URI docUri, Principal principal) 
	    throws VcUnavailableException, AuthenticationException, VpxdClientException, NotFound, AuthMinimumAdminPermission {

	if (vpxdClient == null) {
	    _logger.error("VpxdClient is null.");
	    throw new VpxdClientException("VpxdClient is null.");
	}

	AuthorizationManager authzMgr = vpxdClient.getAuthorizationManager();

	ManagedObjectReference moRef = VmomiUtil.createMoRef(docUri.toString());

	// The permission is picked out on the server by principal name together with the group flag,
	// so a user and a group of the same name are removed separately.
	authzMgr.removeEntityPermission(moRef, principal.getName(), principal.isGroup());
    }


    /**
     * Remove the existing ACLs for given docUri and add the new provided List of AccessControl.
     * 
     * @param docUri
     * @param acl
     * @throws VcUnavailableException
     * @throws AuthenticationException
     * @throws VpxdClientException 
     * @throws NotFound 
     * @throws UserNotFound 
     * @throws AuthMinimumAdminPermission 
     */
    public void resetAccess(VpxdClient vpxdClient, URI docUri, List<AccessControl> acl) 
	    throws VcUnavailableException, AuthenticationException, VpxdClientException, NotFound, UserNotFound, AuthMinimumAdminPermission {

	if (vpxdClient == null) {
	    _logger.error("VpxdClient is null.");
	    throw new VpxdClientException("VpxdClient is null.");
	}

	AuthorizationManager authzMgr = vpxdClient.getAuthorizationManager();

	ManagedObjectReference moRef = VmomiUtil.createMoRef(docUri.toString());

	// Conversion happens first here too, so a rejected ACL leaves the entity's existing
	// permissions in place.
	AuthorizationManager.Permission[] permissions = createPermissionArray(acl, moRef);

	authzMgr.resetEntityPermissions(moRef, permissions);
    }


    /** 
     * Fetch all the permissions defined in the VC system
     * 
     * @return list of AclMapping contains starting/root doc-uri and Acl for that Uri
     * @throws VcUnavailableException
     * @throws AuthenticationException
     * @throws VpxdClientException 
     */
    public List<AclMapping> getAllPermissions(VpxdClient vpxdClient) 
	    throws VcUnavailableException, AuthenticationException, VpxdClientException {

	if (vpxdClient == null) {
	    _logger.error("VpxdClient is null.");
	    throw new VpxdClientException("VpxdClient is null.");
	}

	AuthorizationManager authzMgr = vpxdClient.getAuthorizationManager();
	String serverGuid = vpxdClient.getVcServerGuid();

	// Every permission the server reports is grouped by the entity it is defined on, giving one
	// mapping per entity.
	AuthorizationManager.Permission[] vimResult = authzMgr.retrieveAllPermissions();

	return createAclMappingFromPermissions(vimResult, serverGuid);
    }


    /**
     * Get the access control of the given principal defined directly on the given docUri,
     * or null if there is none.
     * 
     * @param vpxdClient 
     * @param docUri
     * @param principal
     * @throws VcUnavailableException
     * @throws AuthenticationException
     * @throws VpxdClientException 
     */
    public AccessControl getAccessControl(VpxdClient vpxdClient, URI docUri, 
	    Principal principal) 
	    throws VcUnavailableException,  AuthenticationException, VpxdClientException {

	if (vpxdClient == null) {
	    _logger.error("VpxdClient is null.");
	    throw new VpxdClientException("VpxdClient is null.");
	}

	AuthorizationManager authzMgr = vpxdClient.getAuthorizationManager();

	ManagedObjectReference moRef = VmomiUtil.createMoRef(docUri.toString());

	// Only permissions set directly on this entity are retrieved, which keeps inherited entries
	// from matching the principal below.
	AuthorizationManager.Permission[] vimResult = authzMgr.retrieveEntityPermissions(moRef, false);
	
	if (vimResult == null) {
	    return null;
	}

	// Names match without regard to case, but the group flag must agree; a user "Admin" matches a
	// server entry "admin" for a user, not for a group. The first match wins.
	for (AuthorizationManager.Permission permission : vimResult) {
	    if (permission.getPrincipal().equalsIgnoreCase(principal.getName())
		    && permission.isGroup() == principal.isGroup()) {
		AccessControl ac = new AccessControlImpl();
		ac.setPropagate(permission.isPropagate());
		// The version is -1 and the role list holds the single server role, the same shape
		// createAclMappingFromPermissions produces.
		ac.setVersion(-1);
		ac.setPrincipal(new PrincipalImpl(permission.getPrincipal(), permission.isGroup()));
		long[] roles = new long[1];
		roles[0] = permission.getRoleId();
		ac.setRoles(roles);

		return ac;
	    }
	}

	return null;
    }

    /**
     * A null client is ignored, so callers can return a client unconditionally, even when
     * getClient failed.
     */
    public void returnClient(VpxdClient vpxdClient) {
	if (vpxdClient != null) {
	    _connMgr.returnClient(vpxdClient);
	}
    }

    /**
     * Return initialized vpxd client connection to be used by 
     * the caller of this method.
     * 
     * @throws Exception
     */
    public VpxdClient getClient() throws AuthenticationException, VcUnavailableException, Exception {
	
	return _connMgr.getClient();
    }

    public URI getRootFolder(VpxdClient vpxdClient) throws VpxdClientException {

	if (vpxdClient == null) {
	    _logger.error("VpxdClient is null.");
	    throw new VpxdClientException("VpxdClient is null.");
	}

	return moRefToUri(vpxdClient.getRootFolder(), vpxdClient.getVcServerGuid());
    }

    private URI moRefToUri(ManagedObjectReference moRef, String serverGuid) {
	// The GUID is written into the given reference itself, so that object carries this server's
	// GUID afterwards as well.
	moRef.setServerGuid(serverGuid);
	return VmomiUtil.createDirectURI(moRef);
    }

    private AuthorizationManager.Permission[] createPermissionArray(
	    List<AccessControl> acl, ManagedObjectReference moRef) throws InvalidArgument{
	int index = 0;
	// The array has one slot per ACL entry and is filled in list order, so permission i comes from
	// entry i.
	AuthorizationManager.Permission[] permissions = new AuthorizationManager.Permission[acl.size()];

	for (AccessControl ac : acl) {
	    // Each server permission holds one role, so only single-role entries are accepted; an
	    // entry with an empty roles array passes this check and then throws
	    // ArrayIndexOutOfBoundsException at the index below.
	    if (ac.getRoles().length > 1) {
		InvalidArgument fault = new InvalidArgument("AcessControlList");
		fault.setMessage("AccessControl contains more than one role for user: " + ac.getPrincipal().getName());
		throw fault;
	    }

	    Principal p = ac.getPrincipal();
	    
	    // The role id is narrowed from long to int for the server type, and every permission is
	    // bound to the same entity reference.
	    AuthorizationManager_Impl.PermissionImpl impl =
		    new AuthorizationManager_Impl.PermissionImpl(moRef,
		    p.getName(), p.isGroup(), (int) ac.getRoles()[0], ac.isPropagate());

	    permissions[index++] = impl;
	}

	return permissions;
    }

    private List<AclMapping> createAclMappingFromPermissions(AuthorizationManager.Permission[] permissions,
	    String serverGuid) {

	List<AclMapping> retResult = new ArrayList<AclMapping>();

	// A null array from the server yields an empty list rather than null, so callers can iterate
	// the result directly.
	if (permissions == null) {
	    return retResult;
	}

	// Grouping by URI merges permissions on the same entity: three permissions, two on a folder
	// and one on a VM, produce two mappings, the folder's holding two access controls.
	Map<URI, List<AccessControl>> resultMap = new HashMap<URI, List<AccessControl>>();

	URI vimDocUri = null;

	AuthorizationManager.Permission permission;
 
	for (int i = 0; i < permissions.length; i++) {
	    permission = permissions[i];

	    // The entity reference is stamped with the server GUID before conversion, so URIs for the
	    // same entity come out equal and share a map key.
	    vimDocUri = moRefToUri(permission.getEntity(), serverGuid);
	    String vimPrincipal = permission.getPrincipal();
	    boolean vimIsGroup = permission.isGroup();
	    boolean vimPropagate = permission.isPropagate();
	    long vimRoleId = permission.getRoleId();

	    Principal principal = new PrincipalImpl(vimPrincipal, vimIsGroup);
	    long[] vimRoles = { vimRoleId };

	    // Each server permission becomes one access control with a one-element role array and
	    // version -1.
	    AccessControl ac = new AccessControlImpl(principal, vimRoles, vimPropagate, -1);
	    List<AccessControl> tempAcl = resultMap.get(vimDocUri);

	    if (tempAcl == null) {
		tempAcl = new ArrayList<AccessControl>();
	    }

	    tempAcl.add(ac);

	    if (_logger.isDebugEnabled()) {
		_logger.debug("added ACL: with principal-name:" + principal.getName() +
			", -isGroup:" + principal.isGroup() + ", role Id: " + vimRoleId + 
			" and propagateFlag=" + vimPropagate +
			", on DocId: " + vimDocUri);
	    }

	    resultMap.put(vimDocUri, tempAcl);
	}

	// The mappings come out in HashMap iteration order, not in the server's order, and each list
	// is copied into an array for AclMappingImpl.
	for (URI uriKey : resultMap.keySet()) {
	    List<AccessControl> acl = resultMap.get(uriKey);
	    retResult.add(new AclMappingImpl(uriKey, acl.toArray(new AccessControl[acl.size()])));
	}

	return retResult;
    }

}
