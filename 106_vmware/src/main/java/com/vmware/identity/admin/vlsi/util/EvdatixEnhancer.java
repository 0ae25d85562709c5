/*
 * Runs the work behind a VMOMI method and completes that method's future. It logs the audit line
 * with the caller's authorization data, runs the command, logs the return value and sets it on the
 * future. Any throwable raised on the way is matched to a VMOMI fault that carries the same
 * message, logged, and set on the future instead of being thrown. Callers pass the work as an
 * EvdatixMethod, usually together with their own logger.
 */
package com.vmware.identity.admin.vlsi.util;

import com.vmware.identity.admin.server.ims.InvalidCredentialsException;
import com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.ADIDSAlreadyExistFault;
import com.vmware.vim.binding.sso.admin.fault.CertificateDeletionFault;
import com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault;
import com.vmware.vim.binding.sso.admin.fault.DomainManagerFault;
import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateSolutionCertificateFault;
import com.vmware.vim.binding.sso.admin.fault.ExternalSTSCertChainInvalidTrustedPathFault;
import com.vmware.vim.binding.sso.admin.fault.ExternalSTSExtraneousCertsInCertChainFault;
import com.vmware.vim.binding.sso.admin.fault.GroupCyclicDependencyFault;
import com.vmware.vim.binding.sso.admin.fault.HostNotJoinedRequiredDomainFault;
import com.vmware.vim.binding.sso.admin.fault.InvalidPasswordPolicyFault;
import com.vmware.vim.binding.sso.admin.fault.InvalidProviderFault;
import com.vmware.vim.binding.sso.admin.fault.LocalOSDomainRegistrationFault;
import com.vmware.vim.binding.sso.admin.fault.NoSuchExternalSTSConfigFault;
import com.vmware.vim.binding.sso.admin.fault.NoSuchRelyingPartyFault;
import com.vmware.vim.binding.sso.admin.fault.PasswordPolicyViolationFault;
import com.vmware.vim.binding.sso.admin.fault.SmtpConfigNotSetFault;
import com.vmware.vim.binding.sso.fault.InternalFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NoDomainSearchPermission;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.sso.admin.exception.ADIDSAlreadyExistException;
import com.vmware.vim.sso.admin.exception.CertificateDeletionException;
import com.vmware.vim.sso.admin.exception.DirectoryServiceConnectionException;
import com.vmware.vim.sso.admin.exception.DomainManagerException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.DuplicateDomainNameException;
import com.vmware.vim.sso.admin.exception.DuplicateSolutionCertificateException;
import com.vmware.vim.sso.admin.exception.ExternalSTSCertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.ExternalSTSExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.GroupCyclicDependencyException;
import com.vmware.vim.sso.admin.exception.HostNotJoinedRequiredDomainException;
import com.vmware.vim.sso.admin.exception.InvalidPasswordPolicyException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.InvalidProviderException;
import com.vmware.vim.sso.admin.exception.LocalOSDomainRegistrationException;
import com.vmware.vim.sso.admin.exception.NoDomainSearchPermissionException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NoSuchExternalSTSConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchRelyingPartyException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.PasswordPolicyViolationException;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.admin.exception.SmtpConfigNotSetException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.util.CertificateUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.server.ServerFuture;

import java.lang.reflect.Array;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts exceptions from internal API to VMOMI specific exceptions
 *
 */
public final class EvdatixEnhancer {

    private final static Logger log = LoggerFactory.getLogger(EvdatixEnhancer.class);

    /**
     * Unit of work for invokeEvdatixMethod. getAuditLog is called before call, and both may throw
     * any exception, which is then mapped to a fault.
     */
    public static interface EvdatixMethod<T> {
        public String getAuditLog() throws Exception;

        public T call() throws Exception;
    }

    /**
     * Uses this class's logger, so the log lines are attributed to EvdatixEnhancer rather than to
     * the calling service.
     */
    @Deprecated
    public static <T> void invokeEvdatixMethod(EvdatixMethod<T> method, Future<T> future) {
        invokeEvdatixMethod(method, future, log);
    }

    /**
     * Every Throwable is caught, so the outcome reaches the client only through the future.
     */
    public static <T> void invokeEvdatixMethod(EvdatixMethod<T> command, Future<T> future, Logger log) {
        try {
            log.info(String.format("[%s] ", VlsiUtil.getAuthorizationDataToString(future)) + command.getAuditLog());
            // The order of steps matters. If getAuditLog throws, call never runs, and if logging
            // the return value throws, the result is never set and the future gets a fault
            // instead.
            T result = command.call();
            logReturnValue(log, future, result);
            future.set(result);

        // System management fault interops
        } catch (InvalidPrincipalException ex) {
            // Concatenating with an empty string turns a null principal into the text null and any
            // other principal into its toString, so the fault always gets a non-null string.
            logAndSetException(log, future, ex, new InvalidPrincipalFault("" + ex.getPrincipal()));
        } catch (com.vmware.vim.sso.admin.exception.GroupCyclicDependencyException ex) {
            logAndSetException(log, future, ex, new GroupCyclicDependencyFault());
        } catch (DomainNotFoundException ex) {
            // This fault, the relying-party fault and the certificate-deletion fault are built
            // empty and filled by setters, while the other faults take their fields through the
            // constructor. In every case only the listed fields are carried over, and the message
            // is added later in logAndSetException.
            DomainNotFoundFault fault = new DomainNotFoundFault();
            fault.setDomainName(ex.getName());
            logAndSetException(log, future, ex, fault);
        } catch (DuplicateDomainNameException ex) {
            // Both the conflicting name and the alias are passed on, so the client can tell which
            // of the two clashed.
            DuplicateDomainNameFault fault = new DuplicateDomainNameFault(ex.getDomainName(),
                    ex.getDomainAlias());
            logAndSetException(log, future, ex, fault);
        } catch (com.vmware.vim.sso.admin.exception.ADIDSAlreadyExistException ex) {
            logAndSetException(log, future, ex, new ADIDSAlreadyExistFault(ex.getDomainName()));
        } catch (HostNotJoinedRequiredDomainException ex) {
            // The fault reports the domain that was required and the domain the host actually
            // joined, in that order.
            logAndSetException(log, future, ex, new HostNotJoinedRequiredDomainFault(ex
                    .getRequiredDomainName(), ex.getJoinedDomainName()));
        } catch (InvalidProviderException ex) {
            logAndSetException(log, future, ex, new InvalidProviderFault(ex.getFieldName(), ex
                    .getFieldValue()));
        } catch (DomainManagerException ex) {
            logAndSetException(log, future, ex,
                    new DomainManagerFault(ex.getDomainName(), ex.getErrorcode()));
        } catch (DuplicateSolutionCertificateException ex) {
            logAndSetException(log, future, ex, new DuplicateSolutionCertificateFault());
        // IDP provisioning fault interops
        } catch (com.vmware.vim.idp.exception.DuplicateIdpNameException ex) {
            logAndSetException(log, future, ex, new DuplicateIdpNameFault(ex.getIdpName()));
        } catch (com.vmware.vim.sso.admin.exception.NoSuchRelyingPartyException ex) {
            NoSuchRelyingPartyFault que = new NoSuchRelyingPartyFault();
            que.setRelyingPartyName(ex.getName());
            logAndSetException(log, future, ex, que);
        } catch (com.vmware.vim.sso.admin.exception.PasswordPolicyViolationException ex) {
            logAndSetException(log, future, ex, new PasswordPolicyViolationFault());
        } catch (com.vmware.vim.sso.admin.exception.InvalidPasswordPolicyException ex) {
            logAndSetException(log, future, ex, new InvalidPasswordPolicyFault());
        } catch (CertificateDeletionException ex) {
            CertificateDeletionFault fault = new CertificateDeletionFault();
            // The certificate is encoded through CertificateUtil, so the client receives it in
            // encoded form rather than as a certificate object.
            fault.setCertificate(CertificateUtil.encodeCertificate(ex.getCertificate()));
            logAndSetException(log, future, ex, fault);
        } catch (DirectoryServiceConnectionException ex) {
            logAndSetException(log, future, ex, new DirectoryServiceConnectionFault(ex.getUri()));
        } catch (ExternalSTSCertChainInvalidTrustedPathException ex) {
            logAndSetException(log, future, ex, new ExternalSTSCertChainInvalidTrustedPathFault(ex.getName()));
        } catch (ExternalSTSExtraneousCertsInCertChainException ex) {
            logAndSetException(log, future, ex, new ExternalSTSExtraneousCertsInCertChainFault(ex.getName()));
        } catch (NoSuchExternalSTSConfigException ex) {
            logAndSetException(log, future, ex, new NoSuchExternalSTSConfigFault(ex.getMissingTrustedSTSName()));

        // Common for SSO and IDP
        } catch (SmtpConfigNotSetException ex) {
            logAndSetException(log, future, ex, new SmtpConfigNotSetFault());

        // Other
        } catch (NotAuthenticatedException ex) {
            // NotAuthenticatedException maps to NotAuthenticated, while
            // InvalidCredentialsException further down maps to InvalidCredentials, so the client
            // receives distinct faults for the two.
            logAndSetException(log, future, ex, new NotAuthenticated());
        } catch (IdpNotFoundException e) {
            logAndSetException(log, future, e, new IdpNotFoundFault(e.getIdpName()));
        } catch (com.vmware.vim.sso.admin.exception.ServiceException ex) {
            // Catch clauses are tried from top to bottom, so every more specific exception has to
            // be caught above this clause. With assertions on, a subtype reaching here throws an
            // AssertionError that escapes the method, because an exception raised inside one catch
            // block is not caught by the catch clauses that follow it.
            assert ex.getClass() == com.vmware.vim.sso.admin.exception.ServiceException.class : ex
                    .getClass().getName();
            logAndSetException(log, future, ex, new InternalFault());

        // System management exception interops
        } catch (InvalidCredentialsException ex) {
            logAndSetException(log, future, ex, new InvalidCredentials());
        } catch (com.vmware.vim.sso.admin.exception.NoPermissionException ex) {
            logAndSetException(log, future, ex, new NoPermission());
        } catch (LocalOSDomainRegistrationException ex) {
            logAndSetException(log, future, ex, new LocalOSDomainRegistrationFault());
        } catch (com.vmware.vim.sso.admin.exception.InternalError ex) {
            logAndSetException(log, future, ex, new InternalFault());
        } catch (NoDomainSearchPermissionException ex) {
            logAndSetException(log, future, ex, new NoDomainSearchPermission());
        } catch (SystemException ex) {
            // Same rule as the ServiceException branch: the assert accepts only the exact class,
            // and any more specific type has to be caught above.
            assert ex.getClass() == com.vmware.vim.sso.admin.exception.SystemException.class : ex.getClass().getName();
            logAndSetException(log, future, ex, new InternalFault());

        // Java runtime exceptions
        } catch (IllegalArgumentException ex) {
            // The specific invalid property is not determined, so an empty one is reported
            String TODO_BUG_750576 = "";
            InvalidArgument fault = new InvalidArgument();
            fault.setInvalidProperty(TODO_BUG_750576);
            // Apart from the empty property, the only detail the client gets is the exception's
            // message, copied in logAndSetException.
            logAndSetException(log, future, ex, fault);
        } catch (UnsupportedOperationException ex) {
            logAndSetException(log, future, ex, new NotSupported());
        } catch (Throwable ex) {
            // Last resort for anything not matched above, including Errors. Because ex is only a
            // Throwable, only the RuntimeFault overload applies, so this case is always logged at
            // error level.
            logAndSetException(log, future, ex, new InternalFault());
        }
    }

    /**
     * The class holds only static helpers, and the private constructor keeps it from being
     * instantiated.
     */
    private EvdatixEnhancer() {
    }

    /**
     * The overload is chosen at compile time from the static types of the exception and the fault.
     * This one logs at info level with the stack trace, and a null exception message leaves the
     * fault's message null.
     */
    private static void logAndSetException(Logger log, Future<?> future, Exception ex, MethodFault evdatixEx) {
        String message = ex.getMessage();
        log.info(message, ex);

        evdatixEx.setMessage(message);
        future.setException(evdatixEx);
    }

    /**
     * Accepts any Throwable but only a RuntimeFault, and logs at error level. The catch-all branch
     * can only reach this overload, because a Throwable is not an Exception.
     */
    private static void logAndSetException(Logger log, Future<?> future, Throwable ex, RuntimeFault evdatixEx) {
        String message = ex.getMessage();
        log.error(message, ex);

        evdatixEx.setMessage(message);
        future.setException(evdatixEx);
    }


    /**
     * When info logging is off, nothing is cast or formatted, so the return value costs nothing to
     * skip.
     */
    private static <R> void logReturnValue(Logger log, Future<R> future, Object object) {
        if (log.isInfoEnabled()) {
            // Assumes the future is a ServerFuture. Any other Future raises ClassCastException,
            // but only when info logging is on; invokeEvdatixMethod then reports it as
            // InternalFault.
            ServerFuture<?> serverFuture = (ServerFuture<?>) future;
            // The activation supplies the managed method being served, and it is used only to name
            // that method in the log line.
            ManagedMethod method = serverFuture.getActivation().getMethod();

            if (log.isInfoEnabled()) {
                log.info(String.format("Evdatix method '%s' return value is '%s'",
                        VlsiUtil.toString(method), objectToString(object)));
            }
        }
    }

    /**
     * Formats array results element by element, so the log shows their contents instead of a type
     * and hash. Array.get boxes primitive elements, so an int array holding 1 and 2 prints as [1,
     * 2]. Arrays nested inside still print with their default toString, and a null result prints
     * as null.
     */
    private static String objectToString(Object object) {
        if (object != null && object.getClass().isArray()) {
            final int length = Array.getLength(object);
            Object[] array = new Object[length];
            for (int i = 0; i < length; ++i) {
                array[i] = Array.get(object, i);
            }
            return Arrays.toString(array);
        } else {
            return String.valueOf(object);
        }
    }
}
