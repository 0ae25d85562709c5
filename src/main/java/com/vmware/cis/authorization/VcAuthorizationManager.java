/*
 * Declares principal-based authorization: login and superuser checks, permission checks on
 * resources, on the VC root and on the root, plus permission and privilege lookups. Descendant
 * checks depend on a DocHierarchyPlugin supplied through setHierarchyPlugin. Several methods come
 * in overloads, where the longer form adds one boolean switch, for constraint checking or for use
 * of an authorization context.
 */
package com.vmware.cis.authorization;

import com.vmware.cis.authorization.client.DocHierarchyPlugin;
import com.vmware.cis.core.AuthFilterInfo;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.exception.AuthorizationException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

public interface VcAuthorizationManager {

   boolean isLoginAllowed(Principal principal) throws AuthorizationException;

   boolean isSuperuser(Principal principal) throws AuthorizationException;

   boolean isAllowed(Principal principal, String permission, String resId)
           throws AuthorizationException;

   boolean isAllowed(Principal principal, String permission, Collection<String> resIds)
           throws AuthorizationException;

   /**
    * Same check as the three-argument overload, with a flag choosing whether authorization
    * constraints are also evaluated.
    */
   boolean isAllowed(Principal principal, String permission, Collection<String> resIds, boolean performAuthorizationConstraintsCheck)
           throws AuthorizationException;

   boolean isAllowedOnVcRoot(Principal principal, String privileges)
           throws AuthorizationException;

   boolean isAllowedOnVcRoot(Principal principal, Collection<String> privilegesList)
           throws AuthorizationException;

   boolean isDescendantOf(String objId, Set<String> ancestorIds);

   boolean isAllowedOnRoot(Principal principal, Collection<String> privilegesList)
           throws AuthorizationException;

   /**
    * Although the parameter is named resIds it is a single String; the result is a LinkedHashMap,
    * which keeps its keys in insertion order.
    */
   LinkedHashMap<String, Collection<Permission>> getPermission(String resIds)
           throws AuthorizationException;

   LinkedHashMap<String, Collection<Permission>> getPermission(String resIds,
                                                               boolean useAuthorizationContext)
           throws AuthorizationException;

   Set<String> getUserPrivileges(Principal principal, String resource) throws AuthorizationException;
   
   /**
    * The extra flag chooses whether the authorization context is used when collecting the
    * privileges.
    */
   Set<String> getUserPrivileges(Principal principal, String resource, boolean useAuthorizationContext) throws AuthorizationException;
   
   AuthFilterInfo getAuthInfo(String objId);

   /**
    * Supplies the hierarchy that isDescendantOf and similar lookups navigate.
    */
   void setHierarchyPlugin(DocHierarchyPlugin hierarchyPlugin);

}
