/*
 * Implements PrincipalDiscovery by forwarding each lookup or search to a PrincipalDiscoveryService
 * held in a single final field set by the constructor. Each method first checks arguments with the
 * ValidateUtil from the client package, a different class from the admin ValidateUtil used by
 * DomainManagementImpl. It then builds an anonymous VmomiClientCommand whose actionCommand
 * converts ids and criteria to service types, calls the service and converts the result back. That
 * command is run with executeEnsuringDomainErrorIs, which receives the method's declared checked
 * exceptions except SystemException. The class that converts the result is chosen by result type,
 * not by method.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;
import com.vmware.vim.sso.client.impl.ValidateUtil;

import java.util.Set;

// NOTE: This class is immutable.
final class PrincipalDiscoveryImpl implements
        PrincipalDiscovery {

    // VMOMI implementation.
    private final PrincipalDiscoveryService _vmomiDiscoveryService;

    /**
     * Creates an instance of the type.
     * 
     * @param vmomiDiscoveryService
     *            Principal discovery VMOMI implementation.
     */
    public PrincipalDiscoveryImpl(
            PrincipalDiscoveryService vmomiDiscoveryService) {

        // Checked only when assertions are enabled; without -ea a null service is stored and is
        // first noticed when a command dereferences it.
        assert vmomiDiscoveryService != null;
        _vmomiDiscoveryService = vmomiDiscoveryService;
    }

    /**
     * criteria must be non-null, and limit must pass validatePositiveNumber before any remote
     * work. limit is forwarded unchanged alongside the converted criteria.
     */
    @Override
    public SearchResult find(final SearchCriteria criteria, final int limit)
            throws SystemException, NotAuthenticatedException {
        ValidateUtil.validateNotNull(criteria, "Search criteria");
        ValidateUtil.validatePositiveNumber(limit, "Search limit");

        return new VmomiClientCommand<SearchResult>() {

            @Override
            public SearchResult actionCommand() throws ServiceFault,
                    SystemException {

                // SearchResult is converted by SdkEvdatixTypeConversions, while the group and person
                // results below use EvdatixTypeConversions. The class chosen depends on the result
                // type.
                return SdkEvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .find(EvdatixTypeConversions.toEvdatix(criteria), limit));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * The PrincipalId is converted to the service form, and the returned groups are converted back
     * through EvdatixTypeConversions. InvalidPrincipalException is listed here, as in every search
     * that starts from a given principal.
     */
    @Override
    public Set<Group> findDirectParentGroups(final PrincipalId principalId)
            throws InvalidPrincipalException, SystemException,
            NotAuthenticatedException {
        ValidateUtil.validateNotNull(principalId, "Principal Id");

        return new VmomiClientCommand<Set<Group>>() {
            @Override
            public Set<Group> actionCommand() throws ServiceFault,
                    SystemException {

                return EvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findDirectParentGroups(EvdatixTypeConversions
                                .toEvdatix(principalId)));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
                NotAuthenticatedException.class);
    }

    /**
     * Single lookup by id. Unlike findDirectParentGroups, only NotAuthenticatedException is handed
     * to the command, matching this method's narrower throws clause.
     */
    @Override
    public Group findGroup(final PrincipalId groupId) throws SystemException,
            NotAuthenticatedException {
        ValidateUtil.validateNotNull(groupId, "Group Id");

        return new VmomiClientCommand<Group>() {
            @Override
            public Group actionCommand() throws ServiceFault, SystemException {
                return EvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findGroup(EvdatixTypeConversions.toEvdatix(groupId)));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Uses the same validation as find: non-null criteria and a limit accepted by
     * validatePositiveNumber.
     */
    @Override
    public Set<Group> findGroups(final SearchCriteria criteria, final int limit)
            throws SystemException, NotAuthenticatedException {
        ValidateUtil.validateNotNull(criteria, "Search criteria");
        ValidateUtil.validatePositiveNumber(limit, "Search limit");

        return new VmomiClientCommand<Set<Group>>() {
            @Override
            public Set<Group> actionCommand() throws ServiceFault,
                    SystemException {

                return EvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findGroups(EvdatixTypeConversions.toEvdatix(criteria),
                                limit));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * searchString is checked only for null, so an empty string reaches the service. groupId is
     * converted, while searchString and limit are sent as they are.
     */
    @Override
    public Set<Group> findGroupsInGroup(final PrincipalId groupId,
            final String searchString, final int limit)
            throws InvalidPrincipalException, NotAuthenticatedException,
            SystemException {
        ValidateUtil.validateNotNull(groupId, "Group Id");
        ValidateUtil.validateNotNull(searchString, "Search string");
        ValidateUtil.validatePositiveNumber(limit, "Search limit");

        return new VmomiClientCommand<Set<Group>>() {
            @Override
            public Set<Group> actionCommand() throws ServiceFault,
                    SystemException {
                return EvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findGroupsInGroup(EvdatixTypeConversions.toEvdatix(groupId),
                                searchString, limit));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
                NotAuthenticatedException.class);
    }

    /**
     * Takes no PrincipalId, so only the string and limit are forwarded. The returned set of person
     * users is converted through EvdatixTypeConversions.
     */
    @Override
    public Set<PersonUser> findLockedUsers(final String searchString,
            final int limit) throws SystemException, NotAuthenticatedException {
        ValidateUtil.validateNotNull(searchString, "Search string");
        ValidateUtil.validatePositiveNumber(limit, "Search limit");

        return new VmomiClientCommand<Set<PersonUser>>() {
            @Override
            public Set<PersonUser> actionCommand() throws ServiceFault,
                    SystemException {
                return EvdatixTypeConversions
                        .fromEvdatix(_vmomiDiscoveryService.findLockedUsers(
                                searchString, limit));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Mirrors findDirectParentGroups but calls the service's nested variant. The id is converted
     * the same way, and InvalidPrincipalException is listed again.
     */
    @Override
    public Set<Group> findNestedParentGroups(final PrincipalId userId)
            throws InvalidPrincipalException, NotAuthenticatedException,
            SystemException {
        ValidateUtil.validateNotNull(userId, "User Id");

        return new VmomiClientCommand<Set<Group>>() {
            @Override
            public Set<Group> actionCommand() throws ServiceFault,
                    SystemException {
                return EvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findNestedParentGroups(EvdatixTypeConversions
                                .toEvdatix(userId)));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
                NotAuthenticatedException.class);
    }

    /**
     * Person lookup by id, with only NotAuthenticatedException listed. Both the id and the result
     * go through EvdatixTypeConversions.
     */
    @Override
    public PersonUser findPersonUser(final PrincipalId userId)
            throws SystemException, NotAuthenticatedException {
        ValidateUtil.validateNotNull(userId, "User Id");

        return new VmomiClientCommand<PersonUser>() {
            public PersonUser actionCommand() throws ServiceFault,
                    SystemException {
                return EvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findPersonUser(EvdatixTypeConversions.toEvdatix(userId)));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Validation matches the other criteria searches. The criteria and the result both use
     * EvdatixTypeConversions, which findDisabledPersonUsers does not.
     */
    @Override
    public Set<PersonUser>
            findPersonUsers(final SearchCriteria criteria, final int limit)
                    throws NotAuthenticatedException, SystemException {
        ValidateUtil.validateNotNull(criteria, "Search criteria");
        ValidateUtil.validatePositiveNumber(limit, "Search limit");

        return new VmomiClientCommand<Set<PersonUser>>() {
            public Set<PersonUser> actionCommand() throws ServiceFault,
                    SystemException {
                return EvdatixTypeConversions
                        .fromEvdatix(_vmomiDiscoveryService.findPersonUsers(
                                EvdatixTypeConversions.toEvdatix(criteria), limit));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Same shape as findGroupsInGroup: a non-null group id, a non-null but possibly empty
     * searchString, and a validated limit. InvalidPrincipalException is passed because the search
     * is anchored on a group id.
     */
    @Override
    public Set<PersonUser> findPersonUsersInGroup(final PrincipalId groupId,
            final String searchString, final int limit)
            throws NotAuthenticatedException, InvalidPrincipalException,
            SystemException {
        ValidateUtil.validateNotNull(groupId, "Group Id");
        ValidateUtil.validateNotNull(searchString, "Search string");
        ValidateUtil.validatePositiveNumber(limit, "Search limit");

        return new VmomiClientCommand<Set<PersonUser>>() {
            @Override
            public Set<PersonUser> actionCommand() throws ServiceFault,
                    SystemException {
                return EvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findPersonUsersInGroup(EvdatixTypeConversions.toEvdatix(groupId),
                                searchString, limit));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
                NotAuthenticatedException.class);
    }

    /**
     * userName is checked only for null, unlike certDN in findSolutionUserByCertDN, which must
     * also be non-empty. The name is sent to the service as a plain string.
     */
    @Override
    public SolutionUser findSolutionUser(final String userName)
            throws SystemException, NotAuthenticatedException {
        ValidateUtil.validateNotNull(userName, "User name");

        return new VmomiClientCommand<SolutionUser>() {
            public SolutionUser actionCommand() throws ServiceFault,
                    SystemException {
                return SdkEvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findSolutionUser(userName));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Declares only NotAuthenticatedException, and its actionCommand declares no checked
     * exceptions at all. The certificate DN string is forwarded unconverted.
     */
    @Override
    public SolutionUser findSolutionUserByCertDN(final String certDN)
            throws NotAuthenticatedException {
        ValidateUtil.validateNotEmpty(certDN, "certificate DN");

        return new VmomiClientCommand<SolutionUser>() {
            public SolutionUser actionCommand() {
                return SdkEvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findSolutionUserByCertDN(certDN));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * searchString must be non-null, possibly empty, and limit must pass validatePositiveNumber
     * before the call.
     */
    @Override
    public Set<SolutionUser> findSolutionUsers(final String searchString,
            final int limit) throws NotAuthenticatedException, SystemException {
        ValidateUtil.validateNotNull(searchString, "Search string");
        ValidateUtil.validatePositiveNumber(limit, "Search limit");

        return new VmomiClientCommand<Set<SolutionUser>>() {
            public Set<SolutionUser> actionCommand() throws ServiceFault,
                    SystemException {
                // Sets of solution users are converted by SdkEvdatixTypeConversions, not
                // EvdatixTypeConversions.
                return SdkEvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findSolutionUsers(searchString, limit));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * The group is identified by a plain name string rather than a PrincipalId, as other in-group
     * searches use. The name must be non-empty and is forwarded without conversion.
     */
    @Override
    public Set<SolutionUser> findSolutionUsersInGroup(final String groupName,
            final String searchString, final int limit)
            throws InvalidPrincipalException, NotAuthenticatedException,
            SystemException {
        ValidateUtil.validateNotEmpty(groupName, "Group name");
        ValidateUtil.validateNotNull(searchString, "Search string");
        ValidateUtil.validatePositiveNumber(limit, "Search limit");

        return new VmomiClientCommand<Set<SolutionUser>>() {
            @Override
            public Set<SolutionUser> actionCommand() throws ServiceFault,
                    SystemException {
                return SdkEvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findSolutionUsersInGroup(groupName, searchString,
                                limit));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
                NotAuthenticatedException.class);
    }

    /**
     * Validation is the same as findLockedUsers: a non-null searchString and a positive-checked
     * limit.
     */
    @Override
    public Set<PersonUser> findDisabledPersonUsers(final String searchString,
            final int limit) throws NotAuthenticatedException, SystemException {
        ValidateUtil.validateNotNull(searchString, "Search string");
        ValidateUtil.validatePositiveNumber(limit, "Search limit");

        return new VmomiClientCommand<Set<PersonUser>>() {
            public Set<PersonUser> actionCommand() throws ServiceFault,
                    SystemException {
                // Unlike findPersonUsers, the disabled-user result goes through
                // SdkEvdatixTypeConversions.
                return SdkEvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findDisabledPersonUsers(searchString, limit));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Takes no limit, so searchString is the only argument forwarded. It is checked only for null
     * before the call.
     */
    @Override
    public Set<SolutionUser> findDisabledSolutionUsers(final String searchString)
            throws SystemException, NotAuthenticatedException {
        ValidateUtil.validateNotNull(searchString, "Search string");

        return new VmomiClientCommand<Set<SolutionUser>>() {

            @Override
            public Set<SolutionUser> actionCommand() throws ServiceFault,
                    SystemException {
                return SdkEvdatixTypeConversions.fromEvdatix(_vmomiDiscoveryService
                        .findDisabledSolutionUsers(searchString));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

}
