/*
 * Translates local principal administration into calls on one PrincipalManagementService: adding
 * principals to local groups, creating, deleting and editing users and groups, resetting
 * passwords, and enabling, disabling or unlocking accounts. Each interface method first checks its
 * arguments with ValidateUtil or validateContainsNoNulls. It then builds an anonymous
 * VmomiClientCommand whose actionCommand converts the arguments with
 * EvdatixTypeConversions.toEvdatix and calls the service. Finally it runs that command through
 * executeEnsuringDomainErrorIs with its own list of exception classes. Methods returning a
 * PrincipalId convert the service's reply with fromEvdatix, while boolean and boolean[] replies
 * leave actionCommand unconverted.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.PrincipalManagementService;
import com.vmware.vim.binding.sso.admin.fault.GroupCyclicDependencyFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.SolutionDetails;
import com.vmware.vim.sso.admin.exception.DuplicateSolutionCertificateException;
import com.vmware.vim.sso.admin.exception.GroupCyclicDependencyException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.PasswordPolicyViolationException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;

/**
 * Client-side PrincipalManagement. Each method checks its arguments locally, converts them with
 * EvdatixTypeConversions and forwards the call to the PrincipalManagementService inside a
 * VmomiClientCommand. Parameters are final because the anonymous commands capture them.
 */
final class PrincipalManagementImpl implements PrincipalManagement {

	/**
	 * The one service every command calls; it is set once in the constructor and shared by all
	 * methods, so this object keeps no other state between calls.
	 */
	private final PrincipalManagementService _service;

	/**
	 * The null check is only an assert, so it runs only when assertions are enabled; otherwise a
	 * null is stored and nothing meets it until the first service call.
	 */
	public PrincipalManagementImpl(PrincipalManagementService service) {
		assert service != null;
		_service = service;
	}

	/**
	 * This method and addGroupsToLocalGroup are the only ones here that pass
	 * GroupCyclicDependencyException to executeEnsuringDomainErrorIs, matching the
	 * GroupCyclicDependencyFault their commands declare.
	 */
	@Override
	public boolean addGroupToLocalGroup(final PrincipalId groupId,
	        final String parentLocalGroupName) throws InvalidPrincipalException,
	        GroupCyclicDependencyException, NotAuthenticatedException,
	        NoPermissionException {
		// Checks run before the command is built: the id only has to be non-null, while the parent
		// group name must also be non-empty.
		ValidateUtil.validateNotNull(groupId, "Group id");
		ValidateUtil
		        .validateNotEmpty(parentLocalGroupName, "Group name");
		// The command is typed Boolean, and its result is auto-unboxed into this method's boolean,
		// so a null result would throw NullPointerException at the return.
		return new VmomiClientCommand<Boolean>() {

			@Override
			public Boolean actionCommand() throws InvalidPrincipalFault,
			        GroupCyclicDependencyFault, NotAuthenticated {
				return _service.addGroupToLocalGroup(
						EvdatixTypeConversions.toEvdatix(groupId),
				        parentLocalGroupName);
			}
		}.executeEnsuringDomainErrorIs(
		        GroupCyclicDependencyException.class,
		        InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}
	
	/**
	 * Batch form of addGroupToLocalGroup: the whole id array is converted by the array overload of
	 * toEvdatix and sent in one service call, and the service's boolean[] is returned from
	 * actionCommand as it arrives.
	 */
	@Override
	public boolean[] addGroupsToLocalGroup(final PrincipalId[] groupIds,
			final String parentLocalGroupName) throws InvalidPrincipalException,
	        GroupCyclicDependencyException, NotAuthenticatedException,
	        SystemException {
		validateContainsNoNulls(groupIds, "Group id");
		ValidateUtil.validateNotEmpty(parentLocalGroupName, "Group name");
		return new VmomiClientCommand<boolean[]>() {

			@Override
			public boolean[] actionCommand() throws InvalidPrincipalFault,
					GroupCyclicDependencyFault, ServiceFault {
				return _service.addGroupsToLocalGroup(
						EvdatixTypeConversions.toEvdatix(groupIds),
						parentLocalGroupName);
			}
		}.executeEnsuringDomainErrorIs(GroupCyclicDependencyException.class,
		        InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	@Override
	public boolean addUserToLocalGroup(final PrincipalId userId,
	        final String groupName) throws InvalidPrincipalException,
	        NotAuthenticatedException, SystemException {
		ValidateUtil.validateNotNull(userId, "User id");
		ValidateUtil.validateNotEmpty(groupName, "Group name");
		return new VmomiClientCommand<Boolean>() {

			@Override
			public Boolean actionCommand() throws SystemException,
			        NotAuthenticated, NoPermission, InvalidCredentials,
			        InvalidPrincipalFault, ServiceFault {
				return _service.addUserToLocalGroup(
						EvdatixTypeConversions.toEvdatix(userId), groupName);
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}
	
	/**
	 * Batch form of addUserToLocalGroup: the ids are checked element by element, converted as one
	 * array and sent in a single addUsersToLocalGroup call.
	 */
	@Override
	public boolean[] addUsersToLocalGroup(final PrincipalId[] userIds,
			final String groupName) throws InvalidPrincipalException,
	        NoPermissionException, NotAuthenticatedException,
	        SystemException {
		validateContainsNoNulls(userIds, "User id");
		ValidateUtil.validateNotEmpty(groupName, "Group name");
		return new VmomiClientCommand<boolean[]>() {

			@Override
			public boolean[] actionCommand() throws NoPermission,
					InvalidCredentials, NotAuthenticated, ServiceFault {
				return _service.addUsersToLocalGroup(
						EvdatixTypeConversions.toEvdatix(userIds),
						groupName);
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	@Override
	public PrincipalId createLocalGroup(final String name,
	        final GroupDetails details) throws InvalidPrincipalException,
	        NotAuthenticatedException, SystemException {
		// The name must be non-empty but the details only non-null; the details are converted
		// inside actionCommand, not before the command is built.
		ValidateUtil.validateNotEmpty(name, "Group name");
		ValidateUtil.validateNotNull(details, "Group details");
		return new VmomiClientCommand<PrincipalId>() {

			@Override
			public PrincipalId actionCommand() throws ServiceFault,
			        SystemException {
				// The service result is converted back with fromEvdatix, so callers get a
				// PrincipalId.
				return EvdatixTypeConversions.fromEvdatix(_service
						.createLocalGroup(name, EvdatixTypeConversions
								.toEvdatix(details)));
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	/**
	 * The only create method that takes a password, and the only one that passes
	 * PasswordPolicyViolationException alongside the invalid-principal and not-authenticated
	 * classes.
	 */
	@Override
	public PrincipalId createLocalPersonUser(final String name,
	        final PersonDetails details, final char[] password)
	        throws InvalidPrincipalException, PasswordPolicyViolationException,
	        NotAuthenticatedException, SystemException {
		ValidateUtil.validateNotEmpty(name, "User name");
		ValidateUtil.validateNotNull(details, "User details");
		// Only null is checked for the password, so an empty char[] passes here and is sent as an
		// empty String.
		ValidateUtil.validateNotNull(password, "Password");
		return new VmomiClientCommand<PrincipalId>() {

			@Override
			public PrincipalId actionCommand() throws ServiceFault,
			        SystemException {
				// new String(password) copies the chars into a String, the type the service method
				// takes for the password.
				return EvdatixTypeConversions.fromEvdatix(_service
						.createLocalPersonUser(name, EvdatixTypeConversions
								.toEvdatix(details), new String(password)));
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class,
		        PasswordPolicyViolationException.class);
	}

	/**
	 * The only method here that passes DuplicateSolutionCertificateException to
	 * executeEnsuringDomainErrorIs.
	 */
	@Override
	public PrincipalId createLocalSolutionUser(final String name,
	        final SolutionDetails details) throws InvalidPrincipalException,
	        SystemException, DuplicateSolutionCertificateException,
	        NotAuthenticatedException {
		ValidateUtil.validateNotEmpty(name, "User name");
		ValidateUtil.validateNotNull(details, "Solution details");
		return new VmomiClientCommand<PrincipalId>() {

			@Override
			public PrincipalId actionCommand() throws ServiceFault,
			        SystemException {
				return EvdatixTypeConversions.fromEvdatix(_service
						.createLocalSolutionUser(name, EvdatixTypeConversions
								.toEvdatix(details)));
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        DuplicateSolutionCertificateException.class,
		        NotAuthenticatedException.class);
	}

	/**
	 * Deletes by name rather than by PrincipalId, so no toEvdatix conversion is needed; the name
	 * must be non-empty.
	 */
	@Override
	public void deleteLocalPrincipal(final String name)
	        throws InvalidPrincipalException, NotAuthenticatedException,
	        SystemException {
		ValidateUtil.validateNotEmpty(name, "Principal name");
		// The command is typed Void and actionCommand returns null, the only value Void admits;
		// whatever executeEnsuringDomainErrorIs returns is discarded.
		new VmomiClientCommand<Void>() {

			@Override
			public Void actionCommand() throws ServiceFault,
			        SystemException {
				_service.deleteLocalPrincipal(name);
				return null;
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	@Override
	public boolean removeFromLocalGroup(final PrincipalId princId,
	        final String groupName) throws InvalidPrincipalException,
	        NotAuthenticatedException, SystemException {
		// The same pair of checks as the add methods: a non-null id and a non-empty group name.
		ValidateUtil.validateNotNull(princId, "Principal Id");
		ValidateUtil.validateNotEmpty(groupName, "Group name");
		return new VmomiClientCommand<Boolean>() {

			@Override
			public Boolean actionCommand() throws ServiceFault,
			        SystemException {
				return _service.removeFromLocalGroup(EvdatixTypeConversions
						.toEvdatix(princId), groupName);
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}
	
	/**
	 * Array overload of removeFromLocalGroup; it calls the service's
	 * removePrincipalsFromLocalGroup rather than removeFromLocalGroup and returns that call's
	 * boolean[].
	 */
	@Override
	public boolean[] removeFromLocalGroup(final PrincipalId[] princIds,
			final String groupName)
		throws InvalidPrincipalException, SystemException, NoPermissionException, 
		NotAuthenticatedException {
		validateContainsNoNulls(princIds, "Principal Id");
		ValidateUtil.validateNotEmpty(groupName, "Group name");
		return new VmomiClientCommand<boolean[]>() {

			@Override
			public boolean[] actionCommand() throws InvalidPrincipalFault,
					ServiceFault, SecurityError, NoPermission {
				return _service.removePrincipalsFromLocalGroup(EvdatixTypeConversions
						.toEvdatix(princIds), groupName);
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	@Override
	public void resetLocalPersonUserPassword(final String name,
	        final char[] newPassword) throws InvalidPrincipalException,
	        PasswordPolicyViolationException, NotAuthenticatedException,
	        SystemException {
		// The name is only null-checked here, unlike the create methods that require a non-empty
		// name, so an empty name is still sent to the service.
		ValidateUtil.validateNotNull(name, "User name");
		ValidateUtil.validateNotNull(newPassword, "Password");

		new VmomiClientCommand<Void>() {

			@Override
			public Void actionCommand() throws ServiceFault,
			        SystemException {
				_service.resetLocalPersonUserPassword(name, new String(
				        newPassword));
				return null;
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        PasswordPolicyViolationException.class,
		        NotAuthenticatedException.class);
	}

	/**
	 * This overload, which also takes the old password, calls the service's
	 * resetLocalUserPassword. It passes only InvalidPrincipalException and
	 * PasswordPolicyViolationException, matching a throws clause that has no
	 * NotAuthenticatedException.
	 */
	@Override
	public void resetLocalPersonUserPassword(final String name,
	        final char[] oldPassword, final char[] newPassword)
	        throws InvalidPrincipalException, PasswordPolicyViolationException,
	        SystemException {
		// All three arguments are only null-checked, so empty names or empty password arrays reach
		// the service.
		ValidateUtil.validateNotNull(name, "User name");
		ValidateUtil.validateNotNull(oldPassword, "Old password");
		ValidateUtil.validateNotNull(newPassword, "New password");

		new VmomiClientCommand<Void>() {

			@Override
			public Void actionCommand() throws ServiceFault,
			        SystemException {
				_service.resetLocalUserPassword(name, new String(oldPassword),
				        new String(newPassword));
				return null;
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        PasswordPolicyViolationException.class);
	}

	/**
	 * userId is not declared final, but it is never reassigned, so it is effectively final and the
	 * anonymous command can still capture it.
	 */
	@Override
	public boolean unlockUserAccount(PrincipalId userId)
	        throws InvalidPrincipalException, NotAuthenticatedException,
	        SystemException {
		ValidateUtil.validateNotNull(userId, "Principal Id");

		return new VmomiClientCommand<Boolean>() {

			@Override
			public Boolean actionCommand() throws ServiceFault,
			        SystemException {
				return _service.unlockUserAccount(EvdatixTypeConversions
				        .toEvdatix(userId));
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	/**
	 * Replaces a person user's details by name; the name is only null-checked, and the reply is
	 * converted back with fromEvdatix into the returned PrincipalId.
	 */
	@Override
	public PrincipalId updateLocalPersonUserDetails(final String name,
	        final PersonDetails details) throws InvalidPrincipalException,
	        NotAuthenticatedException, SystemException {
		ValidateUtil.validateNotNull(name, "User name");
		ValidateUtil.validateNotNull(details, "User details");

		return new VmomiClientCommand<PrincipalId>() {

			@Override
			public PrincipalId actionCommand() throws ServiceFault,
			        SystemException {
				return EvdatixTypeConversions.fromEvdatix(_service
						.updateLocalPersonUserDetails(name,
								EvdatixTypeConversions.toEvdatix(details)));
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	/**
	 * Same flow as updateLocalPersonUserDetails, using SolutionDetails and the service's
	 * solution-user update method.
	 */
	@Override
	public PrincipalId updateLocalSolutionUserDetails(final String name,
	        final SolutionDetails details) throws InvalidPrincipalException,
	        NotAuthenticatedException, SystemException {
		ValidateUtil.validateNotNull(name, "User name");
		ValidateUtil.validateNotNull(details, "User details");

		return new VmomiClientCommand<PrincipalId>() {

			@Override
			public PrincipalId actionCommand() throws ServiceFault,
			        SystemException {
				return EvdatixTypeConversions.fromEvdatix(_service
						.updateLocalSolutionUserDetails(name,
								EvdatixTypeConversions.toEvdatix(details)));
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	/**
	 * Updates a group by name; the details pass through toEvdatix and the reply through
	 * fromEvdatix, as in the other update methods.
	 */
	@Override
	public PrincipalId updateLocalGroupDetails(final String groupName,
	        final GroupDetails details) throws InvalidPrincipalException,
	        NotAuthenticatedException, NoPermissionException, SystemException {
		ValidateUtil.validateNotNull(groupName, "Group name");
		ValidateUtil.validateNotNull(details, "Group details");

		return new VmomiClientCommand<PrincipalId>() {

			@Override
			public PrincipalId actionCommand() throws ServiceFault,
			        SystemException {
				return EvdatixTypeConversions.fromEvdatix(_service
						.updateLocalGroupDetails(groupName,
								EvdatixTypeConversions.toEvdatix(details)));
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	/**
	 * disableUserAccount and enableUserAccount share one shape: a non-null id converted with
	 * toEvdatix, and the service's boolean reply returned.
	 */
	@Override
	public boolean disableUserAccount(final PrincipalId userId)
	        throws InvalidPrincipalException, NotAuthenticatedException,
	        SystemException {
		ValidateUtil.validateNotNull(userId, "Principal Id");

		return new VmomiClientCommand<Boolean>() {

			@Override
			public Boolean actionCommand() throws ServiceFault,
			        SystemException {
				return _service.disableUserAccount(EvdatixTypeConversions
				        .toEvdatix(userId));
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	@Override
	public boolean enableUserAccount(final PrincipalId userId)
	        throws InvalidPrincipalException, NotAuthenticatedException,
	        SystemException {
		ValidateUtil.validateNotNull(userId, "Principal Id");

		return new VmomiClientCommand<Boolean>() {

			@Override
			public Boolean actionCommand() throws ServiceFault,
			        SystemException {
				return _service.enableUserAccount(EvdatixTypeConversions
				        .toEvdatix(userId));
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	/**
	 * Shared check for the array overloads. The array is checked first under a plural name made by
	 * appending "s" ("Group id" becomes "Group ids"), then each element under the singular name.
	 * For {g1, null} the array check passes and the second element's check is the one that
	 * reports. An empty array passes both steps because the loop runs zero times.
	 */
	private static <T> void validateContainsNoNulls(T[] values, String elementName) {
		ValidateUtil.validateNotNull(values, elementName + "s");
		for (T v : values) {
			ValidateUtil.validateNotNull(v, elementName);
		}
	}
}
