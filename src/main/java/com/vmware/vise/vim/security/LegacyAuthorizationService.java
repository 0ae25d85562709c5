package com.vmware.vise.vim.security;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Asks the management server whether the current user holds privileges on objects.
 */
public interface LegacyAuthorizationService {

   /** Whether the user holds every one of the privileges on every one of the objects. */
   boolean checkPrivileges(ManagedObjectReference[] objects, String[] privileges);

   /**
    * The privileges the user holds on each of the objects: one value (grantedPrivileges, a
    * String[]) per object.
    */
   com.vmware.vise.data.query.PropertyValue[] getPrivileges(ManagedObjectReference[] objects)
         throws Exception;
}
