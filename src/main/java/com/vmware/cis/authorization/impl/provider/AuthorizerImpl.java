/*
 * Decides whether a session may run a call on a target object and reports the outcome through the
 * supplied future instead of a return value. Checks run in a fixed order, and the first one that
 * settles the case ends the method: authentication disabled, superuser session, target id in the
 * ignore set, tag or category target, then each requested privilege in turn. Collaborators are
 * injected through setters. The authentication checker is used on every call, so it must be set
 * first. The ignore set starts empty.
 */
package com.vmware.cis.authorization.impl.provider;

import com.vmware.cis.authorization.UserSessionManager;
import com.vmware.cis.core.exception.AuthorizationException;
import com.vmware.cis.core.util.Helper;
import com.vmware.cis.server.authentication.AuthenticationChecker;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.query.core.util.VmomiUtil;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.Authorizer;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthorizerImpl implements Authorizer {

   public void setUserSessionManager(UserSessionManager userSessionManager) {
      _userSessionManager = userSessionManager;
   }

   public void setAuthenticationChecker(AuthenticationChecker authenticationChecker) {
      _authenticationChecker = authenticationChecker;
   }

   /**
    * Replaces the default empty set. Entries are matched against the value string of the target
    * reference, not against its type.
    */
   public void setIgnorePrivCheck(Set<String> ignoreMoIdSet) {
      _ignoreSet = ignoreMoIdSet;
   }

   @Override
   public void authorize(Activation activation, List<MoRefPrivilege> moRefPrivileges, Future future) {
     if (!_authenticationChecker.isEnabled()) {
       future.setAuthorized();
       return;
     }

      Session session = activation.getSession();
      if (_authenticationChecker.isSuperuser(session)) {
         future.setAuthorized();
         return;
      }

      //If the activation target is in the ignore set, don't do any authz.
      String activationMoid = activation.getTarget()._getRef().getValue();
      if (_ignoreSet.contains(activationMoid)) {
         if (_log.isDebugEnabled()) {
            _log.debug("Ignoring authorization check for: " + activation.getTarget()._getRef().getValue());
         }
         future.setAuthorized();
         return;
      }

      //If the activation is on a tag or category, don't do any authz.
      String moType = activation.getTarget()._getRef().getType();
      if (moType.equals("InventoryServiceCategory") || moType.equals("InventoryServiceTag")) {
         future.setAuthorized();
         return;
      }

      // If multiple objects and privileges are passed, then the code assumes
      // that all are required. If any of checks fail, the permission is denied
      // and no more checks happen.
      for (MoRefPrivilege moRefPriv : moRefPrivileges) {
         String objectId = moRefPriv.getManagedObjectReference().getValue();
         String privId = moRefPriv.getPrivilege();

         if (_log.isDebugEnabled()) {
            _log.debug(String.format("Checking privilege.  Object: %s, Privilege: %s", objectId, privId));
         }

         // Always allow
         if (privId.equals("System.Anonymous")) {
            continue;
         }

         try {
            // Each entry is checked on its own with a one-element privilege set, so two privileges
            // on the same object make two isAllowed calls.
            String authorizableObjectId = getAuthId(moRefPriv.getManagedObjectReference());
            if (!_userSessionManager.isAllowed(session, authorizableObjectId,
                  Collections.singleton(privId))) {
               if (_log.isInfoEnabled()) {
                  _log.info(String.format("Not allowed.  Object: %s, Privilege: %s",
                        objectId, privId));
               }
               future.setSecurityError(new SecurityError());
               return;
            }
         } catch (AuthorizationException e) {
            if (_log.isWarnEnabled()) {
               _log.warn("Unauthorized", e);
            }
            future.setSecurityError(new SecurityError());
            return;
         }
      }

      future.setAuthorized();
   }

   /**
    * Builds a URI from the reference and encodes it, producing the object id form that isAllowed
    * is given.
    */
   private String getAuthId(ManagedObjectReference managedObjectReference) {
      // Encode the URI as the permission target may be a complex URI
      return Helper.encode(VmomiUtil.createURI(managedObjectReference));
   }

   private UserSessionManager _userSessionManager;
   private AuthenticationChecker _authenticationChecker;
   static private final Log _log = LogFactory.getLog(AuthorizerImpl.class);
   private Set<String> _ignoreSet = new HashSet<>();

}
