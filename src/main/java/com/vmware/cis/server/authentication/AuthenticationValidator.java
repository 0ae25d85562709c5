/*
 * Gates each incoming VMOMI method activation. Methods whose privilege is System.Anonymous pass
 * straight through, while every other call needs a session that the injected AuthenticationChecker
 * accepts, and calls on an InventoryServiceProviderManager target also need a superuser session.
 * The outcome is reported only through the future, by setValid or setFault: a namespace-specific
 * not-authenticated fault for the key-value services, the dataservice fault otherwise, or
 * SecurityError when superuser rights are missing. Session ids reach the log only as truncated
 * SHA-1 hashes.
 */
package com.vmware.cis.server.authentication;

import com.vmware.vim.binding.dataservice.fault.NotAuthenticatedFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.vmomi.core.util.SHA1HashGenerator;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ActivationValidator;
import com.vmware.vim.vmomi.server.session.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthenticationValidator implements ActivationValidator {

    private static final Log _log = LogFactory
            .getLog(AuthenticationValidator.class);

    /**
     * Supplies both the authentication and the superuser decision; validate consults it only once
     * the session is known to be non-null.
     */
    private final AuthenticationChecker _checker;

    // Namespaces of the old and local Key-Value services, which get their own
    // not-authenticated fault types.
    private static final String OLD_KV_WSDL_NAME = "keyvalue";
    private static final String OLD_KV_WSDL_NAME_INTERNAL = "internalkeyvalue";
    private static final String LOCAL_KV_WSDL_NAME = "LocalKeyValue";
    private static final String LOCAL_KV_WSDL_NAME_INTERNAL = "internalLocalKeyValue";

    public AuthenticationValidator(AuthenticationChecker checker) {
        _checker = checker;
    }

    /**
     * Exactly one of setValid or setFault is called on every path. The checks run in a fixed
     * order: anonymous method, missing session, unauthenticated session, then superuser
     * requirement, so an unauthenticated session on a superuser-only target gets the
     * not-authenticated fault, not SecurityError.
     */
    @Override
    public void validate(Activation invocation, Future future) {
        // Check whether method call requires authentication
        if (!requiresAuthentication(invocation)) {
            if (_log.isDebugEnabled()) {
                _log.debug("Authentication not needed");
            }

            future.setValid();
            return;
        }

        Session session = invocation.getSession();
        if (session == null) {
            if (_log.isDebugEnabled()) {
                _log.debug("Session was not found");
            }

            future.setFault(getNotAuthenticatedFault(invocation));

        } else if (!_checker.isAuthenticated(session)) {
            if (_log.isDebugEnabled()) {
                _log.debug("Session: " +
                           SHA1HashGenerator.generateTruncated(session.getId()) +
                           " not authenticated");
            }

            future.setFault(getNotAuthenticatedFault(invocation));

        } else if (requiresSuperuser(invocation) && !_checker.isSuperuser(session)) {
            if (_log.isDebugEnabled()) {
                _log.debug("Session: " +
                           SHA1HashGenerator.generateTruncated(session.getId()) +
                           " is not a superuser");
            }

            // requiresSuperuser is evaluated first, so isSuperuser is consulted only for
            // InventoryServiceProviderManager targets; a session that is authenticated but not
            // superuser gets SecurityError instead of a not-authenticated fault.
            future.setFault(new SecurityError());

        } else {
            if (_log.isDebugEnabled()) {
                _log.debug("Session: " +
                           SHA1HashGenerator.generateTruncated(session.getId()) +
                           " authenticated");
            }

            future.setValid();
        }
    }

    /** For not authenticated requests build the proper MethodFault. */
    private Exception getNotAuthenticatedFault(Activation invocation) {
        // The namespace match is exact and case-sensitive: "keyvalue" and "internalkeyvalue" give
        // the kv fault, "LocalKeyValue" and "internalLocalKeyValue" give the kvlocal fault, and
        // any other namespace, such as "KeyValue", falls through to the dataservice
        // NotAuthenticatedFault.
        String nameSpace = invocation.getVersion().getNamespace();
        if (nameSpace.equals(OLD_KV_WSDL_NAME) || nameSpace.equals(OLD_KV_WSDL_NAME_INTERNAL)) {
            return new com.vmware.vim.binding.cis.kv.fault.NotAuthenticatedFault();
        } else if (nameSpace.equals(LOCAL_KV_WSDL_NAME) || nameSpace.equals(LOCAL_KV_WSDL_NAME_INTERNAL)) {
            return new com.vmware.vim.binding.cis.kvlocal.fault.NotAuthenticatedFault();
        }

        return new NotAuthenticatedFault();
    }

    /**
     * Checks whether method call requires authentication with user session.
     *
     * @param invocation activation invocation object
     *
     * @return true if authentication is needed.
     */
    private boolean requiresAuthentication(Activation invocation) {
        // A null privilege and any privilege other than the exact string System.Anonymous both
        // require authentication; only System.Anonymous lets the call skip the session checks.
        String methodPrivilege = invocation.getMethod().getPrivilegeId();

        // If the method does not have a privilege annotation then by default it
        // requires authentication.
        if (methodPrivilege == null) {
            return true;
        }

        if (methodPrivilege
            .equals("System.Anonymous")) {
            return false;
        }

        return true;
    }

    /**
     * Checks whether the method invocation requires authorization as an admin.
     *
     * @param invocation method invocation
     *
     * @return true if authorization as admin is required
     */
    private boolean requiresSuperuser(Activation invocation) {
        // Only the type name of the target's reference is compared; the exact string
        // InventoryServiceProviderManager requires superuser, and every other type does not.
        ManagedObject target = invocation.getTarget();
        String targetType = target._getRef().getType();
        if (targetType.equals("InventoryServiceProviderManager")) {
            if (_log.isTraceEnabled()) {
                _log.trace("Invoking a method on type " + targetType
                        + " requires superuser privileges");
            }
            return true;
        }

        return false;
    }
}
