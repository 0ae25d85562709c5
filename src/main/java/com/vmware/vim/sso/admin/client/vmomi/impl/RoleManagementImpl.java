/*
 * Answers role queries and applies role changes by wrapping each call in an anonymous
 * VmomiClientCommand. Each command's actionCommand converts the PrincipalId with
 * EvdatixTypeConversions.toEvdatix and calls the matching RoleManagementService method. Each
 * command is then run through executeEnsuringDomainErrorIs with InvalidPrincipalException and
 * NotAuthenticatedException, the same domain errors every method here declares. The only shared
 * state is the service reference fixed at construction.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.RoleManagementService;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;

/**
 * RoleManagement client that forwards each query or update to the RoleManagementService through a
 * VmomiClientCommand.
 */
final class RoleManagementImpl implements RoleManagement {

    /**
     * Set once in the constructor and read by every command's actionCommand.
     */
    private final RoleManagementService _vmomiService;

    public RoleManagementImpl(RoleManagementService vmomiService) {
        // The assert only runs when assertions are enabled; otherwise a null service is accepted
        // and fails later with a NullPointerException inside the first command that runs.
        assert vmomiService != null;
        _vmomiService = vmomiService;
    }

    /**
     * The parameter is final so that the anonymous command can capture it.
     */
    @Override
    public boolean hasAdministratorRole(final PrincipalId userId) throws InvalidPrincipalException,
            NotAuthenticatedException, SystemException {
        // No argument is checked locally. userId goes to toEvdatix as given, null included.
        return new VmomiClientCommand<Boolean>() {
            @Override
            public Boolean actionCommand() throws ServiceFault, SystemException {
                return _vmomiService.hasAdministratorRole(EvdatixTypeConversions
                        .toEvdatix(userId));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
                NotAuthenticatedException.class);
    }

    @Override
    public boolean hasRegularUserRole(final PrincipalId userId) throws InvalidPrincipalException,
            NotAuthenticatedException, SystemException {
        // Same conversion and error handling as hasAdministratorRole; only the remote method
        // differs.
        return new VmomiClientCommand<Boolean>() {
            @Override
            public Boolean actionCommand() throws ServiceFault, SystemException {
                return _vmomiService.hasRegularUserRole(EvdatixTypeConversions
                        .toEvdatix(userId));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
                NotAuthenticatedException.class);
    }

    @Override
    public boolean setRole(final PrincipalId userId, final Role role) throws InvalidPrincipalException,
            NotAuthenticatedException, SystemException {
        return new VmomiClientCommand<Boolean>() {
            @Override
            public Boolean actionCommand() throws ServiceFault, SystemException {
                // The role is sent as role.name(). A null role throws NullPointerException here,
                // inside the command, before the service is called.
                return _vmomiService.setRole(EvdatixTypeConversions.toEvdatix(userId), role.name());
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
                NotAuthenticatedException.class);
    }

    /**
     * The WSTrustRole is sent to grantWSTrustRole as its role.name() string. As in setRole, a null
     * role fails inside the command before the service is reached.
     */
    @Override
    public boolean grantWSTrustRole(final PrincipalId userId, final WSTrustRole role)
            throws InvalidPrincipalException, NotAuthenticatedException, SystemException {
        return new VmomiClientCommand<Boolean>() {
            @Override
            public Boolean actionCommand() throws ServiceFault, SystemException {
                return _vmomiService.grantWSTrustRole(EvdatixTypeConversions.toEvdatix(userId),
                        role.name());
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
                NotAuthenticatedException.class);
    }
}
