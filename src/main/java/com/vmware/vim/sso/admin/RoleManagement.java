package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

import java.lang.annotation.Documented;

/**
 * Manages users roles.
 * 
 */
public interface RoleManagement {

   /** System roles to be set on users. */
   public enum Role {
      /** Not really a role. For internal use only. */
      Anonymous,
      /** Reserved for future use. */
      GuestUser,
      RegularUser, 
      Administrator
   }

   /**
    * The role necessary to invoke the tagged operation.
    * 
    * The method still requires that the user is authenticated,
    * no matter the privilege strictness.
    */
   /** The WS-Trust rights of a principal at the token service. */
   public enum WSTrustRole {
      ActAsUser
   }

   @Documented
   @interface Privilege {
      public Role value();
   }

   /**
    * Sets role to a user.
    * 
    * @param id Mandatory. Principal identifier the role to be set to. 
    *       @see {@link Principal#getId()}. Cannot be null.
    * @param role The role to be set.
    * 
    * @return True if a change has been made. False otherwise. 
    * 
    * @throws InvalidPrincipalException When there is no such principal by id.
    * @throws NotAuthenticatedException 
    * @throws NoPermissionException 
    * @throw IllegalArgumentException When id is null
    */
   @Privilege(Role.Administrator)
   public boolean setRole(PrincipalId id, Role role)
         throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

   /**
    * Checks if an user is administrator.
    * 
    * @param id Mandatory. Principal identifier. @see {@link Principal#getId()}. Cannot be null.
    * 
    * @return True when is administrator false otherwise.
    * 
    * @throw IllegalArgumentException When id is null
    * @throws NoPermissionException 
    * @throws InvalidPrincipalException 
    */
   @Privilege(Role.Administrator)
   public boolean hasAdministratorRole(PrincipalId id)
         throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

   /**
    * Checks if an user is a regular user.
    * 
    * @param id Mandatory. Principal identifier. @see {@link Principal#getId()}. Cannot be null.
    * 
    * @return True when is regular user false otherwise.
    * 
    * @throw IllegalArgumentException When id is null
    * @throws NoPermissionException 
    * @throws InvalidPrincipalException 
    */
   @Privilege(Role.RegularUser)
   public boolean hasRegularUserRole(PrincipalId id)
         throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

   /** Grants the principal a WS-Trust right; false when it held it already. */
   @Privilege(Role.Administrator)
   public boolean grantWSTrustRole(PrincipalId id, WSTrustRole role)
         throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;
}
