/*
 * Implements DomainManagement as a client-side wrapper over a DomainManagementService held in a
 * final field. Most operations first check their arguments with ValidateUtil. Each then builds an
 * anonymous VmomiClientCommand whose actionCommand converts arguments to service types, calls the
 * service and converts any result back. The command is run with executeEnsuringDomainErrorIs,
 * which receives the checked exception classes in the method's throws clause except
 * NoPermissionException. getSystemDomainName instead uses executeEnsuringNoDomainError, and
 * getSslCertificateManagement makes no remote call. Three methods share
 * validateAuthTypeAndCredentials, so credentials are accepted only for password authentication.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.DomainManagementService;
import com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault;
import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.admin.CertificateManagement;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.Domains;
import com.vmware.vim.sso.admin.ExternalDomain;
import com.vmware.vim.sso.admin.ExternalDomainDetails;
import com.vmware.vim.sso.admin.exception.DirectoryServiceConnectionException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.DuplicateDomainNameException;
import com.vmware.vim.sso.admin.exception.LocalOSDomainRegistrationException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 
 *         Update domains Implementation
 * 
 */
final class DomainManagementImpl implements
        DomainManagement {

    /**
     * Prefix of the IllegalArgumentException message thrown by validateAuthTypeAndCredentials;
     * authType.toString() is appended straight after it, so the trailing space is what separates
     * the two parts.
     */
    private static final String AUTH_CRED_NULL_ERR_MGS = "Authentication credentials should be NULL for authentication type ";

    // VMOMI Implementation
    private final DomainManagementService _service;

    // SSL certificate management
    private final CertificateManagement _certificateManagement;

    /**
     * Both collaborators are required, but the asserts only run when assertions are enabled with
     * -ea; without them a null service is only noticed when a command dereferences it.
     */
    public DomainManagementImpl(DomainManagementService service,
            CertificateManagement certificateManagement) {
        assert service != null;
        assert certificateManagement != null;
        _service = service;
        _certificateManagement = certificateManagement;
    }

    /**
     * Parameters are final so the anonymous command below can read them. Every check runs before
     * the command is built, so bad input is rejected by ValidateUtil without contacting the
     * service.
     */
    @Override
    public void addExternalDomain(final ExternalDomain.Type serverType,
            final String domainName, final String domainAlias,
            final ExternalDomainDetails details,
            final ExternalDomain.AuthenticationType authenticationType,
            final AuthenticationCredentails authnCredentials)
            throws DuplicateDomainNameException, NotAuthenticatedException,
            NoPermissionException {
        // Validate caller's inputs
        ValidateUtil.validateNotNull(serverType, "Server type");
        ValidateUtil.validateNotEmpty(domainName, "Domain name");
        // The alias is optional: null skips the check entirely, but an alias that is supplied must
        // pass validateNotEmpty.
        if (domainAlias != null) {
            ValidateUtil.validateNotEmpty(domainAlias, "Domain alias");
        }
        ValidateUtil.validateNotNull(details, "Domain details");
        // Applies the shared rule: password authentication needs credentials, and any other type
        // must receive null.
        validateAuthTypeAndCredentials(authenticationType, authnCredentials);

        // Call VMOMI service
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws DuplicateDomainNameFault,
                    NotAuthenticated {
                // Server type and authentication type travel as their enum name() strings. Details
                // are converted by EvdatixTypeConversions and credentials by
                // SdkEvdatixTypeConversions. authenticationType cannot be null here because it was
                // validated above; domainAlias may still be null and is passed as is.
                _service.addExternalDomain(serverType.name(), domainName,
                        domainAlias,
                        EvdatixTypeConversions.toEvdatix(details),
                        authenticationType.name(),
                        SdkEvdatixTypeConversions.toEvdatix(authnCredentials));
                return null;
            }
        }.executeEnsuringDomainErrorIs(DuplicateDomainNameException.class,
                NotAuthenticatedException.class);
    }

    /**
     * Only the name is checked locally. LocalOSDomainRegistrationException is handed to the
     * command alongside the duplicate-name and authentication classes, matching the extra
     * exception this method declares.
     */
    @Override
    public void registerLocalOSDomain(final String domainName)
            throws DuplicateDomainNameException, NotAuthenticatedException,
            NoPermissionException, LocalOSDomainRegistrationException {
        // Validate caller's inputs
        ValidateUtil.validateNotEmpty(domainName, "Domain Name");

        // Call VMOMI service
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws DuplicateDomainNameFault,
                    NotAuthenticated {
                _service.registerLocalOSDomain(domainName);
                return null;
            }
        }.executeEnsuringDomainErrorIs(DuplicateDomainNameException.class,
                NotAuthenticatedException.class,
                LocalOSDomainRegistrationException.class);
    }

    /**
     * Only the name's emptiness is checked locally. Whether the domain exists is decided by the
     * service, which is why DomainNotFoundException is among the classes handed to the command.
     */
    @Override
    public void deleteDomain(final String name) throws DomainNotFoundException,
            NotAuthenticatedException, NoPermissionException {
        // Validate caller's inputs
        ValidateUtil.validateNotEmpty(name, "Domain name");

        // Call VMOMI service
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws DomainNotFoundFault,
                    NotAuthenticated {
                _service.deleteDomain(name);
                return null;
            }
        }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                NotAuthenticatedException.class);
    }

    /**
     * The filter must be non-empty. It is then passed to the service unchanged, and the returned
     * service object is converted back through SdkEvdatixTypeConversions.
     */
    @Override
    public ExternalDomain findExternalDomain(final String filter)
            throws NotAuthenticatedException, NoPermissionException {
        ValidateUtil.validateNotEmpty(filter, "Search filter");

        return new VmomiClientCommand<ExternalDomain>() {

            @Override
            public ExternalDomain actionCommand() throws NotAuthenticated {
                return SdkEvdatixTypeConversions.fromEvdatix(_service
                        .findExternalDomain(filter));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Takes no arguments, so there is nothing to validate before the remote call.
     */
    @Override
    public Domains getDomains() throws NotAuthenticatedException,
            NoPermissionException {
        return new VmomiClientCommand<Domains>() {

            @Override
            public Domains actionCommand() throws NotAuthenticated {
                // The VMOMI result is converted by SdkEvdatixTypeConversions, not
                // EvdatixTypeConversions.
                return SdkEvdatixTypeConversions.fromEvdatix(_service.getDomains());
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Returns the object given to the constructor without any remote call, so none of the
     * authentication or permission exceptions can arise here.
     */
    @Override
    public CertificateManagement getSslCertificateManagement() {
        return _certificateManagement;
    }

    /**
     * Declares no checked exceptions, so neither does its actionCommand, and the command is run
     * with executeEnsuringNoDomainError instead of a list of exception classes.
     */
    @Override
    public String getSystemDomainName() {
        return new VmomiClientCommand<String>() {
            @Override
            public String actionCommand() {
                return _service.getSystemDomainName();
            }
        }.executeEnsuringNoDomainError();
    }

    @Override
    public String getLocalOSDomainName() throws NotAuthenticatedException,
            NoPermissionException {
        return new VmomiClientCommand<String>() {
            @Override
            public String actionCommand() throws NotAuthenticated {
                return _service.getLocalOSDomainName();
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * serviceUri must be non-null, and the authentication rule is the same as in
     * addExternalDomain. The URI object is passed to the service without conversion.
     * DirectoryServiceConnectionException joins NotAuthenticatedException as an expected error
     * class.
     */
    @Override
    public void probeConnectivity(final URI serviceUri,
            final ExternalDomain.AuthenticationType authenticationType,
            final AuthenticationCredentails authenticationCredentials)
            throws DirectoryServiceConnectionException,
            NotAuthenticatedException, NoPermissionException {
        // Validate inputs
        ValidateUtil.validateNotNull(serviceUri, "Service URI");
        validateAuthTypeAndCredentials(authenticationType,
                authenticationCredentials);

        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws DirectoryServiceConnectionFault,
                    NotAuthenticated {
                _service.probeConnectivity(
                        serviceUri,
                        authenticationType.name(),
                        SdkEvdatixTypeConversions
                                .toEvdatix(authenticationCredentials));
                return null;
            }
        }.executeEnsuringDomainErrorIs(
                DirectoryServiceConnectionException.class,
                NotAuthenticatedException.class);
    }

    /**
     * Changes only the authentication settings of a named domain. For example, a non-password type
     * passed with non-null credentials throws IllegalArgumentException before the service is
     * called.
     */
    @Override
    public void updateExternalDomainAuthnType(final String name,
            final ExternalDomain.AuthenticationType authnType,
            final AuthenticationCredentails authnCredentials)
            throws DomainNotFoundException, NotAuthenticatedException,
            NoPermissionException {
        // Validate caller's inputs
        ValidateUtil.validateNotEmpty(name, "External domain name");
        validateAuthTypeAndCredentials(authnType, authnCredentials);

        // Call VMOMI service
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws DomainNotFoundFault,
                    NotAuthenticated {
                _service.updateExternalDomainAuthnType(name,
                        authnType.name(),
                        SdkEvdatixTypeConversions.toEvdatix(authnCredentials));
                return null;
            }
        }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                NotAuthenticatedException.class);
    }

    /**
     * Unlike the authentication update, the details object goes through EvdatixTypeConversions,
     * not SdkEvdatixTypeConversions.
     */
    @Override
    public void updateExternalDomainDetails(final String name,
            final ExternalDomainDetails details)
            throws DomainNotFoundException, NotAuthenticatedException,
            NoPermissionException {
        // Validate caller's inputs
        ValidateUtil.validateNotEmpty(name, "External domain name");
        ValidateUtil.validateNotNull(details, "External domain details");

        // Call VMOMI service
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws DomainNotFoundFault,
                    NotAuthenticated {
                _service.updateExternalDomainDetails(name,
                        EvdatixTypeConversions.toEvdatix(details));
                return null;
            }
        }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                NotAuthenticatedException.class);
    }

    /**
     * The service returns a raw array, which is turned into a List after the command completes.
     */
    @Override
    public List<String> getDefaultDomains() throws NoPermissionException,
            NotAuthenticatedException {
        String[] domains = new VmomiClientCommand<String[]>() {
            @Override
            public String[] actionCommand() throws NotAuthenticated {
                return _service.getDefaultDomains();
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);

        // Null and empty arrays both become Collections.emptyList(), so this method never returns
        // null. Otherwise Arrays.asList wraps the array as a fixed-size list; for example
        // {"a","b"} becomes [a, b], and add or remove on it throws UnsupportedOperationException.
        return (domains == null || domains.length == 0)
                ? Collections.<String> emptyList() : Arrays.asList(domains);
    }

    /**
     * Does no local validation. Null and empty lists are both accepted and sent as a zero-length
     * array, so the service always receives a non-null array.
     */
    @Override
    public void setDefaultDomains(final List<String> domainNames)
            throws DomainNotFoundException, DuplicateDomainNameException,
            NotAuthenticatedException, NoPermissionException {
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws DomainNotFoundFault,
                    DuplicateDomainNameFault, NotAuthenticated {
                String[] arrStr;
                // The null test comes first so isEmpty is never called on null. For a two-element
                // list arrStr gets length 2, and toArray fills that same array because it is large
                // enough; null and empty lists take the else branch.
                if (domainNames != null && !domainNames.isEmpty()) {
                    arrStr = new String[domainNames.size()];
                    domainNames.toArray(arrStr);
                } else {
                    arrStr = new String[0];
                }
                _service.setDefaultDomains(arrStr);
                return null;
            }
        }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                DuplicateDomainNameException.class,
                NotAuthenticatedException.class);
    }

    /**
     * Shared by addExternalDomain, probeConnectivity and updateExternalDomainAuthnType. authType
     * is checked for null first, so the equals call below cannot throw NullPointerException.
     */
    private void validateAuthTypeAndCredentials(ExternalDomain.AuthenticationType authType,
            AuthenticationCredentails authCredentials) {
        ValidateUtil.validateNotNull(authType, "Authentication type");
        if (authType.equals(ExternalDomain.AuthenticationType.password)) {
            ValidateUtil.validateNotNull(authCredentials,
                    "Authentication credentials");
        } else {
            // Any type other than password must come without credentials; the
            // IllegalArgumentException message names the offending type.
            if (authCredentials != null) {
                throw new IllegalArgumentException(AUTH_CRED_NULL_ERR_MGS
                        + authType.toString());
            }
        }
    }
}
