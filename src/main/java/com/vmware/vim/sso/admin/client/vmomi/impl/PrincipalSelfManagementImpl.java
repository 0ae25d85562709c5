/*
 * Wraps the self-service calls of PrincipalManagementService: deleting the own solution user,
 * resetting the own password, and updating the own person or solution details. Each method builds
 * an anonymous VmomiClientCommand that calls one self-targeted service method and runs it with
 * executeEnsuringDomainErrorIs, and none of the calls passes a principal name or id.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.PrincipalManagementService;
import com.vmware.vim.binding.sso.admin.fault.PasswordPolicyViolationFault;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.PrincipalSelfManagement;
import com.vmware.vim.sso.admin.SolutionDetails;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.PasswordPolicyViolationException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;

public class PrincipalSelfManagementImpl implements PrincipalSelfManagement {

	/**
	 * Set once in the constructor and used by every command; the constructor's assert checks it
	 * only when assertions are enabled.
	 */
	private final PrincipalManagementService _service;

	public PrincipalSelfManagementImpl(PrincipalManagementService service) {
		assert service != null;
		_service = service;
	}

	/**
	 * Takes no arguments, so there is nothing to validate before the command is built and run.
	 */
	@Override
	public void deleteSolutionUser() throws InvalidPrincipalException,
	        NotAuthenticatedException {
		new VmomiClientCommand<Void>() {

			@Override
			public Void actionCommand() throws InvalidPrincipalFault,
			        NotAuthenticated {
				_service.deleteSelfSolutionUser();
				return null;
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        NotAuthenticatedException.class);
	}

	@Override
	public void resetLocalPersonUserPassword(final char[] newPassword)
	        throws InvalidPrincipalException,
	        PasswordPolicyViolationException, NotAuthenticatedException {
		new VmomiClientCommand<Void>() {

			@Override
			public Void actionCommand() throws InvalidPrincipalFault,
			        PasswordPolicyViolationFault, NotAuthenticated {
				// String.valueOf(char[]) copies the chars into a new String, the type the service
				// takes; PasswordPolicyViolationException is passed along with the
				// invalid-principal and not-authenticated classes.
				_service.resetSelfLocalPersonUserPassword(String
				        .valueOf(newPassword));
				return null;
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
		        PasswordPolicyViolationException.class,
		        NotAuthenticatedException.class);
	}

	@Override
	public PrincipalId updateLocalPersonUserDetails(final PersonDetails details)
			throws InvalidPrincipalException, NotAuthenticatedException {
		// Details are checked before the command is built, so a null never reaches toEvdatix or the
		// service.
		ValidateUtil.validateNotNull(details, "User details");

		return new VmomiClientCommand<PrincipalId>() {

			@Override
			public PrincipalId actionCommand() throws InvalidPrincipalFault,
					NotAuthenticated {
				return EvdatixTypeConversions.fromEvdatix(_service
						.updateSelfLocalPersonUserDetails(
								EvdatixTypeConversions.toEvdatix(details)));
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
				NotAuthenticatedException.class);
	}

	/**
	 * Solution-user counterpart of updateLocalPersonUserDetails, with the same null check before
	 * the command and the same fromEvdatix conversion of the reply.
	 */
	@Override
	public PrincipalId updateSolutionUserDetails(final SolutionDetails details)
			throws InvalidPrincipalException, NotAuthenticatedException {
		ValidateUtil.validateNotNull(details, "User details");

		return new VmomiClientCommand<PrincipalId>() {

			@Override
			public PrincipalId actionCommand() throws InvalidPrincipalFault,
					NotAuthenticated {
				return EvdatixTypeConversions.fromEvdatix(_service
						.updateSelfLocalSolutionUserDetails(
								EvdatixTypeConversions.toEvdatix(details)));
			}
		}.executeEnsuringDomainErrorIs(InvalidPrincipalException.class,
				NotAuthenticatedException.class);
	}
}
