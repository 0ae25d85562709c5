package com.vmware.vim.vmomi.server;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.SecurityError;

import java.util.List;

/**
 * Decides whether the session of an activation holds the privileges that a call needs on the
 * managed objects it touches. The answer goes to the future: authorized, or a security error.
 */
public interface Authorizer {

   void authorize(Activation activation, List<MoRefPrivilege> moRefPrivileges, Future future);

   /**
    * One privilege required on one managed object.
    */
   final class MoRefPrivilege {
      private final ManagedObjectReference _moRef;
      private final String _privilege;

      public MoRefPrivilege(ManagedObjectReference moRef, String privilege) {
         _moRef = moRef;
         _privilege = privilege;
      }

      public ManagedObjectReference getManagedObjectReference() {
         return _moRef;
      }

      public String getPrivilege() {
         return _privilege;
      }
   }

   /**
    * Receives the authorizer's answer.
    */
   interface Future {
      void setAuthorized();

      void setSecurityError(SecurityError error);
   }
}
