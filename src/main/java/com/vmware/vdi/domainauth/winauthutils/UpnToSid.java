/*
 * Resolves a user principal name to a SID as a domain-auth operation; getSid returns what the last
 * doOperation run produced, null before one.
 */
package com.vmware.vdi.domainauth.winauthutils;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.domainauth.DomainAuthOperation;

public class UpnToSid extends DomainAuthOperation<WinAuthException> {

	private String upn;
	private String sid;
	
	
	public UpnToSid(VDIContext ctx, String upn) {
		super(ctx);
		this.upn = upn;
	}

	@Override
	public void doOperation(boolean finalAttempt) throws WinAuthException {
		// The last argument is true on non-final attempts, and on the final one only when
		// logAllErrorsAsInfo is set.
		sid = WinAuthUtils.upnToSID(upn, ctx.getUserContextToken(), ctx.getSecondaryContextTokens(),
				logAllErrorsAsInfo || !finalAttempt);
	}

	public String getSid() {
		return sid;
	}

}
