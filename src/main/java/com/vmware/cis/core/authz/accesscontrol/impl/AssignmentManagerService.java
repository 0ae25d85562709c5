package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.AccessControlList;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;

import java.net.URI;
import java.util.Set;

/**
 * Provides methods for creating and removing ACL objects in the Lotus backed ACL
 * caches.
 */
public interface AssignmentManagerService {

   /**
    * Adds an new access list to the store
    *
    * @param acl
    *           access list to add
    * @throws NotFoundFault
    *            thrown if the target of the access list could not be found
    * @throws StoreException
    *            thrown if the acl could not be added successfully
    */
   void addAccessControlList(URI uri, AccessControlList acl) throws NotFoundFault, StoreException;

   /**
    * Removes all access for a managed object.
    *
    * @param uri
    *           of the managed object
    * @param principals
    *           to remove
    * @throws NotFoundFault
    *            if the target object could not be found
    * @throws StoreException
    *            if the acls could not be removed
    */
   void removeAccess(URI uri, Set<Principal> principals) throws NotFoundFault, StoreException;

   /**
    * Clears all access associated for the managed object referenced targeted by
    * the given acl list and inserts the new access list to the store.
    *
    * @param acl
    *           access list to add
    * @throws NotFoundFault
    *            if the acl target could not be found
    * @throws StoreException
    *            if the acl could not be created
    */
   void resetAccess(URI uri, AccessControlList acl) throws NotFoundFault,
   StoreException;

   /**
    * Adds the given permissions to the global permission store
    *
    * @param acl list of access control objects
    * @throws StoreException
    */
   void addGlobalPermissions(AccessControlList acl) throws StoreException;

   /**
    * Removes the principals from the global permission store
    *
    * @param principals
    *           set of principals to remove
    * @throws StoreException
    */
   void removeGlobalPermissions(Set<Principal> principals)
                                                          throws StoreException;

   /**
    * Destroys all access control in the store
    *
    * @throws StoreException
    *            If the clean operation fails
    */
   void clean() throws StoreException;

}
