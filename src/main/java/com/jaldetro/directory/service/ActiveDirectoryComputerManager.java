/*
 * Carries out computer account operations in an Active Directory domain. Each public method wraps
 * the request id and domain in a new connection spec and gets a fresh AdOperation for it from
 * AdOperationFactory. It then delegates a single call and returns that call's result. Apart from
 * the one eagerly created instance, which package code reaches through getInstance, no state is
 * shared between calls.
 */
package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdComputerManager;
import com.jaldetro.directory.model.AdDomain;
import com.vmware.computer.ad.AdOperation;
import com.vmware.computer.ad.AdOperationFactory;
import com.vmware.computer.ldap.LdapException;
import com.vmware.computer.service.AdConfig;

public class ActiveDirectoryComputerManager implements AdComputerManager {

	/**
	 * Created when the class loads, so getInstance needs no locking and always returns this same
	 * object.
	 */
	private static final ActiveDirectoryComputerManager INSTANCE = new ActiveDirectoryComputerManager();

	static ActiveDirectoryComputerManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Build connection spec for accessing AD
	 */
	private AdConfig.AdConnectionSpec buildConnectionSpec(String requestId, AdDomain adDomain) {
		// A new spec is built for every call, so concurrent requests never share a spec object.
		AdConfig.AdConnectionSpec adConnSpec = new AdConfig.AdConnectionSpec();
		adConnSpec.requestId = requestId;
		adConnSpec.adDomain = adDomain;
		return adConnSpec;
	}

	/**
	 * Create AD Operation
	 */
	private AdOperation createAdOperation(AdConfig.AdConnectionSpec adConnSpec) {
		return AdOperationFactory.create(adConnSpec);
	}

	@Override
	public String createComputerAccount(String requestId,
										AdDomain adDomain,
										String containerRdn,
										String accountName,
										char[] password,
										String description) throws LdapException {
		// AdOperation takes the password as a String, so the char array is copied into one.
		return createAdOperation(buildConnectionSpec(requestId, adDomain)).createComputerAccount(containerRdn, accountName, new String(password), description);
	}

	@Override
	public String moveComputerAccount(String requestId,
									  AdDomain adDomain,
									  String targetContainerRdn,
									  String accountName) throws LdapException {
		// Returns whatever string AdOperation yields; an LdapException from the operation passes
		// to the caller unchanged.
		return createAdOperation(buildConnectionSpec(requestId, adDomain)).moveComputerAccount(targetContainerRdn, accountName);
	}

	@Override
	public String deleteComputerAccount(String requestId,
										AdDomain adDomain,
										String accountName) throws LdapException {
		return createAdOperation(buildConnectionSpec(requestId, adDomain)).deleteComputerAccount(accountName, false);
	}

	@Override
	public String resetComputerAccount(String requestId,
									   AdDomain adDomain,
									   String containerRdn,
									   String accountName,
									   char[] password) throws LdapException {
		return createAdOperation(buildConnectionSpec(requestId, adDomain)).resetComputerAccount(containerRdn, accountName, new String(password));
	}

	@Override
	public boolean computerAccountExists(String requestId,
										 AdDomain adDomain,
										 String containerDn,
										 String accountName) throws LdapException {
		return createAdOperation(buildConnectionSpec(requestId, adDomain)).computerAccountExists(containerDn, accountName);
	}

}
