/*
 * Fetches user information for a SID as a domain-auth operation; callers construct it, run
 * doOperation, then read getUserInfo, which is null before a successful run.
 */
package com.vmware.vdi.domainauth.winauthutils;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.domainauth.DomainAuthOperation;

public class GetUserInformationFromSid extends DomainAuthOperation<WinAuthException> {
	
	private String sid;
	private WinAuthUserInfo userInfo;
	
	public GetUserInformationFromSid(VDIContext ctx, String sid,
			boolean logAllErrorsAsInfo) {
		super(ctx, logAllErrorsAsInfo);
		this.sid = sid;
	}

	/**
	 * Passes false for logAllErrorsAsInfo, so only non-final attempts get the quiet-logging
	 * argument.
	 */
	public GetUserInformationFromSid(VDIContext ctx, String sid) {
		this(ctx, sid, false);
	}

	@Override
	public void doOperation(boolean finalAttempt) throws WinAuthException {
		userInfo = WinAuthUtils.getUserInformationFromSid(sid, ctx.getUserContextToken(), ctx.getSecondaryContextTokens(), logAllErrorsAsInfo || !finalAttempt);
	}

	public WinAuthUserInfo getUserInfo() {
		return userInfo;
	}
}
