/*
 * Read access to authorization data: permissions, roles, privileges, object parent chains, auth
 * objects and root ids per provider. Callers register an InvalidationCallback to learn when data
 * they read has changed.
 */
package com.vmware.cis.authorization.impl;

import com.vmware.cis.core.AuthFilterInfo;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.PrivilegeData;
import com.vmware.cis.core.RoleData;
import com.vmware.cis.core.exception.AuthorizationException;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface DataProvider {

   Map<String, Collection<Permission>> getPermissions()
         throws AuthorizationException;

   Collection<Permission> getPermissions(String objectId)
         throws AuthorizationException;

   String getAuthObject(String objectId) throws AuthorizationException;

   /**
    * When alt is true, each entity's alternate parent chain is included beside its primary one.
    */
   ParentChainMap getParentChains(Collection<String> entities, boolean alt)
         throws AuthorizationException;

   ParentChainMap getParentChains(String entity, boolean alt)
         throws AuthorizationException;
   
   /**
    * Ids of the roots under which permissions are searched.
    */
   Collection<String> getAllRootObjectIds() throws AuthorizationException;

   String getVcRootObjectId() throws AuthorizationException;

   String getProviderRootObjectId(String providerUuid)throws AuthorizationException; 
 
   void setInvalidationCallback(InvalidationCallback cb);

   /**
    * Tells whether objectId lies beneath any of the given parent ids.
    */
   boolean isDescendantOf(String objectId, Set<String> parentIds);

   AuthFilterInfo getAuthInfo(String objectId);
   
   Map<Long, RoleData> getRoles();
   
   Map<String, PrivilegeData> getPrivileges();
   
   public boolean hasImpliedSysViewPrivilege(String objectId, Principal principal);
   
}
