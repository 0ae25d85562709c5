/*
 * Resolves a username to a SID as a domain-auth operation; getSid returns the value from the last
 * doOperation run and is null before one.
 */
package com.vmware.vdi.domainauth.winauthutils;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.domainauth.DomainAuthOperation;

public class UsernameToSid extends DomainAuthOperation<WinAuthException> {
	
	private String username;
	private String sid;
	
	public UsernameToSid(VDIContext ctx, String username) {
		super(ctx);
		this.username = username;
	}

	@Override
	public void doOperation(boolean finalAttempt) throws WinAuthException {
		// Passes true as the last argument on every attempt but the final one, or on all attempts
		// when logAllErrorsAsInfo is set.
		sid = WinAuthUtils.usernameToSID(username, ctx.getUserContextToken(), ctx.getSecondaryContextTokens(),
				logAllErrorsAsInfo || !finalAttempt);
	}

	public String getSid() {
		return sid;
	}
}
