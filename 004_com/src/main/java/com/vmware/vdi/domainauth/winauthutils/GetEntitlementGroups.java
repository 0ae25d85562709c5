/*
 * Runs one entitlement-group lookup for a SID as a domain-auth operation: the SID and two flags
 * are fixed at construction, doOperation runs the query, and getResults returns its array, which
 * stays null until a run succeeds.
 */
package com.vmware.vdi.domainauth.winauthutils;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.domainauth.DomainAuthOperation;

public class GetEntitlementGroups extends DomainAuthOperation<WinAuthException>{

	private String sid;
	private String[] results; 
	private boolean includeSid;
	private boolean allowGroups;
	
	public GetEntitlementGroups(VDIContext ctx, String sid, boolean includeSid, boolean allowGroups) {
		super(ctx);
		this.sid = sid;
		this.includeSid = includeSid;
		this.allowGroups = allowGroups;
	}

	@Override
	public void doOperation(boolean finalAttempt) throws WinAuthException {
		// The last argument is true on every non-final attempt, and on the final one only when
		// logAllErrorsAsInfo is set.
		this.results = WinAuthUtils.getEntitlementGroups(sid, includeSid, ctx.getUserContextToken(), ctx.getSecondaryContextTokens(), allowGroups,
				logAllErrorsAsInfo || !finalAttempt);
	}

	public String[] getResults() {
		return results;
	}

}
