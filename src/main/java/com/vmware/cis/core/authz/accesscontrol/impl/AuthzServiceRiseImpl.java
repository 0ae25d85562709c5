package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.PrivilegeChecker;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.server.ssoauthentication.AdminClientWrapper;
import com.vmware.cis.server.util.ConnectionManager;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AclMapping;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;
import com.vmware.vim.binding.dataservice.fault.UserNotFoundFault;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AclMappingImpl;
import com.vmware.vim.vmomi.core.Future;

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

/**
 * Implementation of the authorization service class specificly for RISE enabled server
 * this class will handle both vpxd and services permissions.
 */
public class AuthzServiceRiseImpl extends AuthzServiceBaseImpl
{
   public AuthzServiceRiseImpl(AssignmentManagerService assignmentService,
                               RoleManagerService roleService,
                               PrivilegeChecker privilegeChecker,
                               AdminClientWrapper adminClientWrapper,
                               boolean isUserValidationEnabled,
                               String localOSDomainName,
                               CheckPrivilegesRouter checkRouter,
                               ConnectionManager connMgr)
   {
      super(
               assignmentService,
               roleService,
               privilegeChecker,
               adminClientWrapper,
               isUserValidationEnabled,
               localOSDomainName,
               checkRouter,
               connMgr);

   }

   /**
    * Returns true only when this method has set the future. False leaves the future unset so the
    * caller takes another path. Null privileges are treated as an empty list, and null groups as
    * an empty set.
    */
   @Override
   protected boolean
      hasUserPrivilegesByVpxd(CheckPrivilegesRouter router, URI docUri, String userName,
                              String[] groups, String[] privileges, Future<Boolean> future)
   {
      // Throws ClassCastException for any other router type. Every override in this class relies
      // on the router being CheckPrivilegesRouterRiseImpl, which CheckPrivilegesRouterFactory
      // always builds.
      CheckPrivilegesRouterRiseImpl routerRise = (CheckPrivilegesRouterRiseImpl) router;
      String docId = getDocID(docUri);
      List<String> privList = new ArrayList<String>();
      if (privileges != null) {
         // This is a fixed-size view of the caller's array, so nothing may be added to or removed
         // from privList.
         privList = Arrays.asList(privileges);
      }

      // if docId is globalRoot with system.view privilege then check the services first; if
      // they do not allow it, fall back to the check on vpxd
      boolean checkBoth = false;
      if (DocIdParser.isGlobalRootWithSysview(docId, privList)) {
         Set<String> groupSet = Collections.emptySet();
         if (groups != null) {
            groupSet = new HashSet<String>(Arrays.asList(groups));
         }
         // A grant from the services settles the request without asking vpxd. A denial is not
         // reported as false; it falls through to the vpxd check below.
         if (routerRise.isAllowed(docId, userName, groupSet, privList)) {
            if (_log.isDebugEnabled()) {
               _log.debug(String
                     .format("Called hasUserPrivilegesByVpxd for User= %s groups= %s privileges=" +
                             " %s on docId= %s. check result is true.",
                           userName, groups == null ? "" : Arrays.asList(groups), privList, docId));
            }
            future.set(true);
            return true;
         } else {
            checkBoth = true;
         }
      }

      // if not vpxd doc or not global root of services do both check, then return false.
      if ((!DocIdParser.isVpxdId(docId)) && (!checkBoth)) {
         return false;
      }
      List<URI> docUris = new ArrayList<URI>();
      docUris.add(docUri);
      List<AuthorizationService.PrivilegeCheckResult> result =
            routerRise.checkPrivilegesbyVpxd(docUris, privList, userName, groups);
      // Exactly one URI was sent, so only result index 0 is read as its answer. An empty result
      // list would throw here.
      future.set(result.get(0).isDocResult());
      if (_log.isDebugEnabled()) {
         _log.debug(String
               .format("Called hasUserPrivilegesByVpxd for User= %s groups= %s privileges=" +
                       " %s on docId= %s. VPXD check result is %s.",
                     userName, groups == null ? "" : Arrays.asList(groups), privList, docId,
                     result.get(0).isDocResult()));
      }
      return true;
   }

   @Override
   protected boolean getUserPrivilegesByVpxd(CheckPrivilegesRouter router, URI docUri,
                                             String userName, String[] groups,
                                             Future<String[]> future)
   {
      CheckPrivilegesRouterRiseImpl routerRise = (CheckPrivilegesRouterRiseImpl) router;
      String docId = getDocID(docUri);
      // Only vpxd documents are handled here. Anything else returns false with the future unset.
      if (DocIdParser.isVpxdId(docId)) {
         List<URI> docUris = new ArrayList<URI>();
         docUris.add(docUri);
         List<AuthorizationService.UserPrivilegeResult> result =
               routerRise.getPrivilegesByVpxd(docUris, userName, groups);
         String[] privs = result.get(0).getPrivilege();
         future.set(privs);
         if (_log.isDebugEnabled()) {
            _log.debug(String
                  .format("Called getUserPrivilegesByVpxd for User= %s groups= %s on docId= %s. " +
                          "VPXD check result is %s.",
                        userName, groups == null ? "" : Arrays.asList(groups), docId,
                        privs == null ? "" : Arrays.asList(privs)));
         }
         return true;
      }
      return false;
   }

   @Override
   List<AuthorizationService.PrivilegeCheckResult> hasPrivilegesBatchFunc(CheckPrivilegesRouter router,
                                                     AuthorizationService.PrivilegeCheckRequest[] requests,
                                                     String userName, String[] groups)
   {
      CheckPrivilegesRouterRiseImpl routerRise = (CheckPrivilegesRouterRiseImpl) router;
      // Requests asking for the same privileges are checked together, and each group with its own
      // privileges, giving one result per request.
      Map<List<String>, Set<URI>> urisByPrivileges = new LinkedHashMap<List<String>, Set<URI>>();
      for (int i = 0; i < requests.length; i++) {
         List<String> privileges = Arrays.asList(requests[i].getPrivileges());
         Set<URI> uris = urisByPrivileges.get(privileges);
         if (uris == null) {
            uris = new HashSet<URI>();
            urisByPrivileges.put(privileges, uris);
         }
         uris.add(requests[i].getDocUri());
      }
      List<AuthorizationService.PrivilegeCheckResult> results =
            new ArrayList<AuthorizationService.PrivilegeCheckResult>();
      for (Map.Entry<List<String>, Set<URI>> entry : urisByPrivileges.entrySet()) {
         results.addAll(routerRise.checkPrivilegesBatch(entry.getValue(), userName, groups,
               entry.getKey()));
      }
      return results;
   }

   @Override
   protected List<AuthorizationService.UserPrivilegeResult> getUserPrivilegesBatchFunc(CheckPrivilegesRouter router,
                                                                  URI[] docUri, String userName,
                                                                  String[] groups)
   {
      CheckPrivilegesRouterRiseImpl routerRise = (CheckPrivilegesRouterRiseImpl) router;
      List<URI> vpxdRequests = new ArrayList<URI>();
      List<URI> nonVpxdRequests = new ArrayList<URI>();
      URI globalRootReq = null;
      boolean checkBoth = false;
      // Results are grouped rather than kept in input order: service results first, then vpxd
      // results. If several URIs are global roots, only the last one is kept.
      for (int i = 0; i < docUri.length; i++) {
         String docId = getDocID(docUri[i]);
         if (DocIdParser.isVpxdId(docId)) {
            vpxdRequests.add(docUri[i]);
         } else if (DocIdParser.isGlobalRoot(docId)) {
            checkBoth = true;
            globalRootReq = docUri[i];
         } else {
            nonVpxdRequests.add(docUri[i]);
         }
      }
      List<AuthorizationService.UserPrivilegeResult> results =
            new ArrayList<AuthorizationService.UserPrivilegeResult>();
      if (nonVpxdRequests.size() > 0 || checkBoth) {
         // the global root request is checked on the services first.
         if (checkBoth) {
            // The global root is asked of the services first. Vpxd is asked about it only if the
            // services return no privileges for it.
            nonVpxdRequests.add(globalRootReq);
         }
         List<AuthorizationService.UserPrivilegeResult> result =
               getUserPrivilegesBatchBase(nonVpxdRequests.toArray(new URI[nonVpxdRequests.size()]),
                                          userName, groups);
         // If the services returned no privileges for the global root, check it on vpxd
         // instead.
         if (checkBoth) {
            // This call also removes an empty global-root entry from result, so the root is not
            // reported twice once vpxd answers for it.
            checkBoth = !getUserPrivForGlobalRoot(result);
         }
         results.addAll(result);
      }
      if (vpxdRequests.size() > 0 || checkBoth) {
         // add the global root request only if the services had no privileges for it.
         if (checkBoth) {
            vpxdRequests.add(globalRootReq);
         }
         results.addAll(routerRise.getPrivilegesByVpxd(vpxdRequests, userName, groups));
      }
      return results;
   }

   /**
    * Get the substitute object for globalRoot. If there are no privileges associated with the
    * global root document then its result is removed from the list and false is returned.
    * 
    * @param result
    *           List of {@link AuthorizationService.UserPrivilegeResult}
    * @return false if the globalRoot doc is in the result without privileges, else true.
    */
   private boolean getUserPrivForGlobalRoot(List<AuthorizationService.UserPrivilegeResult> result)
   {
      // Only the first global-root entry is inspected. If no such entry is present, true is
      // returned and vpxd is not asked.
      Iterator<AuthorizationService.UserPrivilegeResult> iter = result.iterator();
      while (iter.hasNext()) {
         AuthorizationService.UserPrivilegeResult res = iter.next();
         if (DocIdParser.isGlobalRoot(res.getDocUri())) {
            String[] privs = res.getPrivilege();
            if (privs == null || privs.length == 0) {
               iter.remove();
               return false;
            } else {
               return true;
            }
         }
      }
      return true;
   }

   /**
    * Checks if the logged in User can view the VC infrastructure.
    * @param docUri
    *           <code>URI</code> ManagedObjectReference of the VC root object
    * @param userName
    *           <code>String</code> Logged in user name
    * @param groups
    *           <code>String[]</code> list of the groups of logged in user
    * @param future
    *           <code>Future<Boolean></code>
    */
   @Override
   public void hasSysViewPrivileges(URI docUri, String userName, String[] groups,
                                    Future<Boolean> future)
   {
      // Delegates to the generic check with the single privilege "System.View".
      String[] privilege = new String[1];
      privilege[0] = "System.View";
      hasPrivileges(docUri, userName, groups, privilege, future);
   }

   /**
    * Check if querying permissions should go against vpxd. The method will also do permissions
    * substitution between vpxd and the authz service if needed. This is for substituting
    * permissions defined on the VC root on vpxd instead of Global Permission defined on
    * the VC root
    * 
    * @param router
    *           CheckPrivilegesRouter
    * @param docUri
    *           <code>URI</code> of the document
    * @param f
    *           <code>Future<AclMapping[]></code> Future to set
    * @return
    *           true if the permissions were queried from vpxd
    */
   @Override
   protected boolean getPermissionsByVpxd(CheckPrivilegesRouter router, URI docUri,
                                          Future<AclMapping[]> f)
   {
      if (DocIdParser.isVpxdId(getDocID(docUri))) {
         CheckPrivilegesRouterRiseImpl routerRise = (CheckPrivilegesRouterRiseImpl) router;
         List<AclMapping> result = routerRise.getPermissionsByVpxd(docUri);
         // A null answer from vpxd is treated as no mappings. The substitution then returns an
         // empty list, and the future receives an empty array rather than null.
         if (result == null) {
            result = new ArrayList<AclMapping>();
         }
         //We may have to substitute permissions defined on the 
         //vc root object on vpxd with global permissions defined for 
         //the vc root object on the service.
         //Doing the substitution here on our service API.
         List<AclMapping> retAclMapping =
               restoreGlobalPermissions(routerRise, result);
         f.set(retAclMapping.toArray(new AclMapping[retAclMapping.size()]));
         return true;
      }
      return false;
   }
   
   /**
    *  Restore global permissions on the VC root object for which we are querying. If we find that
    *  we have a permission defined for the VC root on VPXD that matches the permission persisted 
    *  into the data service datastore, then we are critical. We will will have to substitute vsphere 
    *  plugin control from vpxd to authz service (data service), to support global permissions.
    *  
    *  In substituting from vpxd to authz service, it is possible for a user to have one or more
    *  global permissions on the VC root, but non global permissions such as
    *  System.Read on other individual objects.  
    *  
    *  If we don't do this substitution, then vsphere plugin will not be able to query global
    *  permissions. We will only be able to query permissions defined for the VC root object
    *  on the VPXD.
    *  
    *  Please note that substitution is done in this direction. If we found a permission
    *  defined on the VC root object on vpxd that is not present on data service (as a global
    *  permission),then we are less critical. If we support substitution of authz service's
    *  global permissions with vpxd's permissions. Then we will become vulnerable to not be able
    *  to regain controlof  vsphere plugin. In which case, vsphere plugin will not be able to
    *  query global permissions even after executing the registerplugin and unregisterplugin
    *  sequence.  
    *
    * @param routerRise CheckPrivilegesRouterRiseImpl
    * @param vimResult  List<AclMapping> from vpxd
    * @return List<AclMapping>
    */
   private List<AclMapping> restoreGlobalPermissions(CheckPrivilegesRouterRiseImpl routerRise, 
                                                     List<AclMapping> vimResult) {
      
      AclMapping vcAclMapping = null;
      List<AclMapping> retAclMapping = new ArrayList<AclMapping>();
      Set<AccessControl> vcAcls = null;
      boolean vcAclMappingFound = false;
      //Filter out vcAclMapping from the list of permissions so that we can do the necessary 
      //substitution between vpxd and services.
      for (AclMapping mapping: vimResult) {
         // Only the first mapping whose URI names "Folder:group-d1" is split off. Any later
         // match passes through unchanged with the other mappings.
         if (!vcAclMappingFound && 
               isVcRootMapping(mapping)) {
            vcAclMapping = mapping;
            vcAclMappingFound = true;       
         } else {
            retAclMapping.add(mapping);
         }            
      }
      //Add the non vc root permissions. We may add more permissions this list later.

      if (vcAclMapping != null) {
         // vcAcls starts as a copy of the root's entries. Entries moved into the global mapping
         // below are removed from it.
         vcAcls = new HashSet<AccessControl>(
               Arrays.asList(vcAclMapping.getAccessControlList()));
         Map<URI, Collection <AccessControl>> acMap = 
               _privilegeChecker.getAllPermissions();
         Collection<AccessControl> globalPermissions = acMap.get(AclConstants.GLOBAL_PERMISSIONS);

         //Get the vcroot permissions from the vpxd data service datastore.
         List<AclMapping> vpxdPersistedAclMap = routerRise.getAllPermissionsByVpxd();
         List<AccessControl> vpxdPersistedVcPermissions = new ArrayList<AccessControl>();

         // Only the first persisted mapping matching the same string is read, because of the
         // break.
         for (AclMapping mapping: vpxdPersistedAclMap) {
            if (isVcRootMapping(mapping)) {
               vpxdPersistedVcPermissions.addAll(Arrays.asList(mapping.getAccessControlList()));
               break;
            } 
         }
         AclMappingImpl impl = new AclMappingImpl(AclConstants.GLOBAL_PERMISSIONS, null);
         Set<AccessControl> globalAcls = new HashSet<AccessControl>();
         
         AccessControl [] vcAcList = vcAclMapping.getAccessControlList();
         //We search through the list of global permissions.             
         for (int i = 0; i < vcAcList.length; i++) {
            //We may have to add permissions from the vcroot doc
            if (!permissionExistsInCollection(vcAcList[i], vpxdPersistedVcPermissions)
                  && permissionExistsInCollection(vcAcList[i], globalPermissions)) {
               // An entry moves to the global mapping only if vpxd's persisted root permissions
               // lack an equivalent and the global permissions hold one. Example: root ACL {A, B},
               // persisted {A}, global {B}; only B moves.
               globalAcls.add(vcAcList[i]);
               vcAcls.remove(vcAcList[i]);
            } 
         }           
         if (_log.isDebugEnabled()) {
            _log.debug("Global permission substitution of vc root permission substituted "
                     + globalAcls.size() + " global permissions. ");
         }

         // The returned order is: non-root mappings, then the global mapping if any entry moved,
         // then the root mapping with its remaining entries. If every entry moved, the root
         // mapping is left out entirely.
         if (globalAcls.size() > 0) {
            impl.setAccessControlList
               (globalAcls.toArray(new AccessControl[globalAcls.size()]));
            retAclMapping.add(impl);
         }           
         if (vcAcls.size() > 0) {
            // This overwrites the access list on the mapping object received from vpxd.
            vcAclMapping.setAccessControlList(vcAcls.toArray(new AccessControl[vcAcls.size()]));
            retAclMapping.add(vcAclMapping);
         }              
         return retAclMapping;
      } else {
         if (_log.isDebugEnabled()) {
            _log.debug("There are no permissions assigned on the VC root. No substitution needed.");
         }
      }
      return retAclMapping;        
   }
  
   /**
    *  Check if a mapping's document is the VC root folder "Folder:group-d1".
    * @param mapping AclMapping
    * @return boolean
    */
   private boolean isVcRootMapping(AclMapping mapping) {
      return mapping.getDocument().toASCIIString().matches("(?s).*Folder:group-d1(?!\\d).*");
   }

   /**
    *  Check if an accesscontrol's permission exists in a collection of access controls.
    * @param ac  AccessControl
    * @param acCollection Collection<AccessControl>
    * @return boolean
    */
   private boolean permissionExistsInCollection(AccessControl ac, Collection<AccessControl> 
                                       acCollection) {

      // Linear scan using the equivalence below rather than equals. An empty collection yields
      // false.
      for (AccessControl acItem: acCollection) {
         if (areEquivalentAccessControls(ac, acItem)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Compare access control attributes to determine if the access controls are functionally 
    * equivalent. 
    * @param ac1 {@link AccessControl}
    * @param ac2 {@link AccessControl}
    * @return  true if the 2 access controls are functionally equivalent.
    */
   private boolean areEquivalentAccessControls(AccessControl ac1, AccessControl ac2) 
   {
      //Short circuit if both items have the same object identity.
      if (ac1 == ac2) {
         return true;
      }

      //Since we do have access to accesscontrol's accesscontrolID, we are forced to do
      //verbose comparision on the attributes
      if (ac1.equals(ac2)) {
         return true;
      }
      // Equivalence means the same propagate flag, the same first role, the same principal name
      // (case-sensitive) and the same group flag. Only the first role is compared, and an empty
      // roles array throws.
      if (ac1.isPropagate() != ac2.isPropagate()) {
         return false;
      }

      if (ac1.getRoles()[0] != ac2.getRoles()[0]) {
         return false;
      }
      if (!ac1.getPrincipal().getName().equals(ac2.getPrincipal().getName())) {
         return false;
      }
      if (ac1.getPrincipal().isGroup() != ac2.getPrincipal().isGroup()) {
         return false;
      }
      return true;
   }

   /**  Set the vc document (e.g. assign permission to folder x) on vpxd. This should only happen for
    *  Vpxd instead of Routing to services
    * @param router
    * @param docUri
    * @param accessControl
    * @throws NotFoundFault
    * @throws UserNotFoundFault
    */
   @Override
   protected void addAccessControlListByVpxd(CheckPrivilegesRouter router, URI docUri,
                                             AccessControl [] accessControl)
         throws NotFoundFault, UserNotFoundFault
   {
      CheckPrivilegesRouterRiseImpl routerRise = (CheckPrivilegesRouterRiseImpl) router;
      routerRise.addAccessControlListByVpxd(docUri, Arrays.asList(accessControl));
   }

   @Override
   protected void removeAccessByVpxd(CheckPrivilegesRouter router,
                                      URI docUri,
                                      Principal[] principals) throws NotFoundFault
   {
      CheckPrivilegesRouterRiseImpl routerRise = (CheckPrivilegesRouterRiseImpl) router;
      routerRise.removeAccessByVpxd(docUri, principals);
   }

   /**
    * Reset access control list for a document (e.g. a folder in vpxd)
    * @param docUri
    * @param accessControlList
    * @throws NotFoundFault
    */
   @Override
   protected void resetAccessByVpxd(CheckPrivilegesRouter router,
                                    URI docUri,
                                    AccessControl [] accessControlList)
        throws UserNotFoundFault, NotFoundFault
   {
      CheckPrivilegesRouterRiseImpl routerRise = (CheckPrivilegesRouterRiseImpl) router;
      // A null list is passed on as an empty list rather than as null.
      List<AccessControl> acl = (accessControlList == null ? new ArrayList<AccessControl>() :
         Arrays.asList(accessControlList));
      routerRise.resetAccessByVpxd(docUri, acl);
   }

   /**
    * Get the access control mapping of a given document , for a user
    * @param objUri
    * @param user
    * @return AccessControl, null if no matching object
    */
   @Override
   protected AccessControl getAccessControlByVpxd(CheckPrivilegesRouter router, 
                                          URI objUri, 
                                          Principal user)
   {
      CheckPrivilegesRouterRiseImpl routerRise = (CheckPrivilegesRouterRiseImpl) router;
      return routerRise.getAccessControlByVpxd(objUri, user);
   }

   /**
    * Get all the permissions (jsut for vpxd)
    * @param router
    * @return
    */
   @Override
   protected List<AclMapping> getAllPermissionsByVpxd(CheckPrivilegesRouter router)
   {
     CheckPrivilegesRouterRiseImpl routerRise = (CheckPrivilegesRouterRiseImpl) router;
     return routerRise.getAllPermissionsByVpxd();
   }
}
