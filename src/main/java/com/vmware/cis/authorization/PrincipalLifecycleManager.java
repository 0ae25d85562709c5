package com.vmware.cis.authorization;

import com.vmware.cis.core.Principal;
import com.vmware.cis.core.exception.AuthorizationException;

/**
 * Notifies the authorization manager that some {@link Principal} is modified.
 * the principal is added/removed.
 * 
 */
public interface PrincipalLifecycleManager {

   /**
    * Notifies the {@link VcAuthorizationManager} that the specified {@link Principal} was added.
    * 
    * @param principal
    * @param forceSync
    *           performs the operation synchronously
    * @throws AuthorizationException
    */
   void notifyAdd(Principal principal, boolean forceSync) throws AuthorizationException;

   /**
    * Notifies the {@link VcAuthorizationManager} that the specified {@link Principal} was removed.
    * 
    * @param principal
    */
   void notifyRemove(Principal principal);
}
