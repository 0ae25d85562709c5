package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault;
import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateSolutionCertificateFault;
import com.vmware.vim.binding.sso.admin.fault.GroupCyclicDependencyFault;
import com.vmware.vim.binding.sso.admin.fault.InvalidPasswordPolicyFault;
import com.vmware.vim.binding.sso.admin.fault.LocalOSDomainRegistrationFault;
import com.vmware.vim.binding.sso.admin.fault.PasswordPolicyViolationFault;
import com.vmware.vim.binding.sso.admin.fault.SmtpConfigNotSetFault;
import com.vmware.vim.binding.sso.fault.InternalFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.sso.admin.client.InvalidCredentialsException;
import com.vmware.vim.sso.admin.exception.Bug;
import com.vmware.vim.sso.admin.exception.DirectoryServiceConnectionException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.DuplicateDomainNameException;
import com.vmware.vim.sso.admin.exception.DuplicateSolutionCertificateException;
import com.vmware.vim.sso.admin.exception.GroupCyclicDependencyException;
import com.vmware.vim.sso.admin.exception.InvalidPasswordPolicyException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.LocalOSDomainRegistrationException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.PasswordPolicyViolationException;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.admin.exception.SmtpConfigNotSetException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vim.vmomi.core.exception.InternalException;

/**
 * Base for one remote admin call returning T: subclasses do the call in actionCommand, and execute
 * turns its faults and transport errors into the client's own exception types.
 */
public abstract class VmomiClientCommand<T> {

    public final T execute() throws ServiceException, SystemException {
        try {
            return actionCommand();
        } catch (SslException e) {
            Throwable cause = e.getCause();
            if (cause instanceof CertificateValidationException) {
                CertificateValidationException cve = (CertificateValidationException) cause;
                throw new com.vmware.vim.sso.admin.exception.CertificateValidationException(
                        e.getMessage(),
                        cve,
                        cve.getCertificateChain(),
                        cve.getThumbprint());
            }
            throw new com.vmware.vim.sso.admin.exception.InternalError(e.getMessage(), e.getCause());
        } catch (InvalidPrincipalFault e) {
            // Concatenating with an empty string turns a null principal into the text "null"
            // rather than failing.
            throw new InvalidPrincipalException(
                    "" + e.getPrincipal());
        } catch (GroupCyclicDependencyFault e) {
            throw new GroupCyclicDependencyException(e.getGroupBeingAdded(), e.getExistingGroup());
        } catch (DomainNotFoundFault e) {
            throw new DomainNotFoundException(e.getDomainName());
        } catch (DuplicateDomainNameFault e) {
            throw new DuplicateDomainNameException(e.getDomainName());
        } catch (DuplicateSolutionCertificateFault e) {
            throw new DuplicateSolutionCertificateException(e.getMessage());
        } catch (PasswordPolicyViolationFault e) {
            throw new PasswordPolicyViolationException(e.getMessage());
        } catch (InvalidPasswordPolicyFault e) {
            throw new InvalidPasswordPolicyException(e.getMessage());
        } catch (DirectoryServiceConnectionFault e) {
            throw new DirectoryServiceConnectionException(e.getMessage(), e.getUri());
        } catch (SmtpConfigNotSetFault e) {
            throw new SmtpConfigNotSetException(e.getMessage());
        } catch (NotAuthenticated e) {
            throw new NotAuthenticatedException(e.getMessage());
        } catch (ServiceFault e) {
            throw new com.vmware.vim.sso.admin.exception.InternalError("Unhadled EVDATIX fault.",
                    e);
        } catch (InternalException e) {
            throw new com.vmware.vim.sso.admin.exception.InternalError(e.getMessage(), e.getCause());
        } catch (InvalidCredentials e) {
            throw new InvalidCredentialsException(e.getMessage());
        } catch (NoPermission e) {
            throw new NoPermissionException(e.getMessage());
        } catch (LocalOSDomainRegistrationFault e) {
            throw new LocalOSDomainRegistrationException(e.getMessage());
        } catch (InvalidArgument e) {
            // An invalid argument fault is reported with the standard unchecked
            // IllegalArgumentException, which keeps its message and cause.
            throw new IllegalArgumentException(e.getMessage(), e.getCause());
        } catch (NotSupported e) {
            throw new UnsupportedOperationException(e.getMessage());
        } catch (InternalFault e) {
            throw new com.vmware.vim.sso.admin.exception.InternalError(e.getMessage(), e.getCause());
        } catch (RuntimeServiceFault e) {
            throw new com.vmware.vim.sso.admin.exception.InternalError("Unhadled EVDATIX fault.",
                    e);
        } catch (Exception e) {
            throw new com.vmware.vim.sso.admin.exception.InternalError("General failure.",
                    e);
        }
    }

    /**
     * For calls where no domain error is expected. Any ServiceException becomes Bug, which this
     * method throws without declaring it.
     */
    public final T executeEnsuringNoDomainError() {
        try {
            return execute();
        } catch (ServiceException e) {
            throw new Bug(e);
        }
    }

    /**
     * Repeats the one class in all four slots. Comparing it again for a match does no harm.
     */
    public final <T1 extends ServiceException> T executeEnsuringDomainErrorIs(
            final Class<T1> serError_) throws T1 {
        return executeEnsuringDomainErrorIs(serError_, serError_, serError_, serError_);
    }

    public final <T1 extends ServiceException, T2 extends ServiceException> T executeEnsuringDomainErrorIs(
            final Class<T1> serError1,
            final Class<T2> serError2) throws T1, T2 {
        // The last class fills the remaining slots of the five-class form.
        return executeEnsuringDomainErrorIs(serError1, serError2, serError2, serError2);
    }

    public final <T1 extends ServiceException, T2 extends ServiceException, T3 extends ServiceException> T executeEnsuringDomainErrorIs(
            final Class<T1> serError1,
            final Class<T2> serError2,
            final Class<T3> serError3) throws T1, T2, T3 {
        return executeEnsuringDomainErrorIs(serError1, serError2, serError3, serError3);
    }

    // Rethrows a service exception only if its exact class is one of the expected ones; any other is a bug.
    public final <T1 extends ServiceException, T2 extends ServiceException, T3 extends ServiceException, T4 extends ServiceException> T executeEnsuringDomainErrorIs(
            final Class<T1> serError1,
            final Class<T2> serError2,
            final Class<T3> serError3,
            final Class<T4> serError4) throws T1, T2, T3, T4 {
        return executeEnsuringDomainErrorIs(serError1, serError2, serError3, serError4, serError4);
    }

    public final <T1 extends ServiceException, T2 extends ServiceException, T3 extends ServiceException, T4 extends ServiceException, T5 extends ServiceException> T executeEnsuringDomainErrorIs(
            final Class<T1> serError1,
            final Class<T2> serError2,
            final Class<T3> serError3,
            final Class<T4> serError4,
            final Class<T5> serError5) throws T1, T2, T3, T4, T5 {

        try {
            final T res = execute();
            return res;
        } catch (final ServiceException se) {
            // The match is on the exact class, so a subclass of an expected exception still
            // becomes Bug.
            if (serError1.equals(se.getClass())) {
                throw se;
            }
            if (serError2.equals(se.getClass())) {
                throw se;
            }
            if (serError3.equals(se.getClass())) {
                throw se;
            }
            if (serError4.equals(se.getClass())) {
                throw se;
            }
            if (serError5.equals(se.getClass())) {
                throw se;
            }
            throw new Bug(se);
        }
    }

    /**
     * Performs the remote call. Whatever it throws is translated by execute, so it should not map
     * faults itself.
     */
    public abstract T actionCommand() throws ServiceFault, RuntimeServiceFault;
}
