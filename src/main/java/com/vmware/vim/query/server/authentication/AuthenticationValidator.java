/*
 * Decides, for each incoming method activation, whether it may proceed, and reports the result
 * through the activation's future. validate first asks requiresAuthentication whether the method
 * is anonymous, then checks that a session exists, that the AuthenticationChecker accepts it, and,
 * for targets that requiresSuperuser flags, that the checker also grants superuser status. Every
 * failing check completes the future with a fault and returns, so each call completes the future
 * exactly once.
 */
package com.vmware.vim.query.server.authentication;

import com.vmware.vim.binding.dataservice.fault.NotAuthenticatedFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.vmomi.core.util.SHA1HashGenerator;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ActivationValidator;
import com.vmware.vim.vmomi.server.session.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Authentication validator for authenticating incoming
 * requests
 */
public class AuthenticationValidator implements ActivationValidator {

   /**
    * Log
    */
   private static final Log _log = LogFactory.getLog(
      AuthenticationValidator.class);

   /**
    * Authentication Checker
    */
   private final AuthenticationChecker _checker;

   /**
    * Constructor
    *
    * @param checker authentication checker
    */
   public AuthenticationValidator(final AuthenticationChecker checker) {
      _checker = checker;
   }

   /**
    * @see ActivationValidator
    *
    * @param activation current activation
    * @param future future completed after validation
    */
   @Override
   public void validate(final Activation activation,
                        final ActivationValidator.Future future) {

      // Anonymous methods pass before the session is read, so they succeed even when no session
      // exists.
      if (!requiresAuthentication(activation)) {
         if (_log.isInfoEnabled()) {
            _log.info("Authentication not needed");
         }
         future.setValid();
         return;
      }

      final Session session = activation.getSession();

      if (session == null) {
         if (_log.isInfoEnabled()) {
            _log.info("Session was not found");
         }
         future.setFault(new NotAuthenticatedFault());
         return;
      }

      if (!_checker.isAuthenticated(session)) {
         if (_log.isInfoEnabled()) {
            // In every log line here the session id appears only as a truncated SHA-1 hash, not as
            // the raw id.
            _log.info("Session: " + SHA1HashGenerator
               .generateTruncated(session.getId()) + " not authenticated");
         }
         future.setFault(new NotAuthenticatedFault());
         return;
      }

      // The superuser test runs only after authentication has passed, and its failure gives
      // SecurityError rather than NotAuthenticatedFault, which separates an authenticated but
      // underprivileged caller from an unauthenticated one.
      if (requiresSuperuser(activation) && !_checker.isSuperuser(session)) {
         if (_log.isInfoEnabled()) {
            _log.info("Session: " + SHA1HashGenerator
               .generateTruncated(session.getId()) + " is not a superuser");
         }
         future.setFault(new SecurityError());
         return;
      }

      if (_log.isInfoEnabled()) {
         _log.info("Session: " + SHA1HashGenerator
               .generateTruncated(session.getId()) + " authenticated");
      }
      future.setValid();
      return;
   }

   /**
    * Authentication needed for method execution?
    *
    * @param activation activation
    * @return method needs authentication
    */
   private boolean requiresAuthentication(final Activation activation) {

      // A method with no privilege id is treated as protected; only the exact, case-sensitive id
      // "System.Anonymous" skips authentication.
      String methodPrivilege = activation.getMethod().getPrivilegeId();
      if (methodPrivilege == null) {
         return true;
      }
      if (methodPrivilege.equals("System.Anonymous")) {
         return false;
      }
      else {
         return true;
      }
   }

   /**
    * Does method need superuser permissions ?
    *
    * @param activation activation
    * @return requires superuser permissions
    */
   private boolean requiresSuperuser(final Activation activation) {

      ManagedObject target = activation.getTarget();
      // Only the type of the target's reference is compared, so every method on an
      // InventoryServiceProviderManager target needs superuser, whichever method it is.
      String type = target._getRef().getType();
      if (type.equals("InventoryServiceProviderManager")) {
         if (_log.isTraceEnabled()) {
            _log.trace("Invoking a method on type " + type
                  + " requires superuser privileges");
         }
         return true;
      }
      return false;
   }
}
