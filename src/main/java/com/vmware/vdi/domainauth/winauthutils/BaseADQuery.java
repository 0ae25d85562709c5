/*
 * Runs one Active Directory search as a domain-auth operation: the constructor fixes the filter,
 * base DN, attributes, maxPlus and scope, doOperation passes them on with the context's user and
 * secondary tokens, and getResult returns what the last run produced.
 */
package com.vmware.vdi.domainauth.winauthutils;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.ad.WinAuthADUtils;
import com.vmware.vdi.domainauth.DomainAuthOperation;

import java.util.List;
import java.util.Map;

public class BaseADQuery extends DomainAuthOperation<WinAuthException> {

	private String filter;
	private String baseDn;
	private String[] attributes;
	private int maxPlus;
	private WinAuthADUtils.SearchScope searchScope;
	/**
	 * Null until doOperation succeeds.
	 */
	private List<Map<String, List<String>>> result;
	
	public BaseADQuery (VDIContext ctx, String filter, String baseDn, String[] attributes, int maxPlus, WinAuthADUtils.SearchScope searchScope) {
		super(ctx);
		this.filter = filter;
		this.baseDn = baseDn;
		this.attributes = attributes;
		this.maxPlus = maxPlus;
		this.searchScope = searchScope;
	}
	
	public void doOperation(boolean finalAttempt) throws WinAuthException {
		// The last argument is true on every attempt but the final one, and on that one only when
		// logAllErrorsAsInfo is set.
		this.result = WinAuthADUtils.baseADQuery(filter, baseDn, attributes, maxPlus, searchScope, 
				ctx.getUserContextToken(), ctx.getSecondaryContextTokens(), logAllErrorsAsInfo || !finalAttempt);
	}

	public List<Map<String, List<String>>> getResult() {
		return result;
	}
	
}
