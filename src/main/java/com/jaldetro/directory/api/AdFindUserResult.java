package com.jaldetro.directory.api;

import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdUser;

/**
 * @see AdAccessManagerImpl
 * @see AdAuthenticationResult
 */
public class AdFindUserResult {
	/**
	 * Both fields are null after the no-argument constructor; AdChangePasswordResult relies on it
	 * and fills them later.
	 */
	private AdDomain domain;
	private AdUser user;
	
	public AdFindUserResult() {
	}
	
	public AdFindUserResult(AdDomain domain, AdUser user) {
		this.domain = domain;
		this.user = user;
	}

	/**
	 *  @return the domain
	 */
	public AdDomain getDomain() {
		return domain;
	}

	/**
	 *  @param domain the domain to set
	 */
	public void setDomain(AdDomain domain) {
		this.domain = domain;
	}
	
	/**
	 *  @return the user
	 */
	public AdUser getUser() {
		return user;
	}

	/**
	 *  @param user the user to set
	 */
	public void setUser(AdUser user) {
		this.user = user;
	}
}
