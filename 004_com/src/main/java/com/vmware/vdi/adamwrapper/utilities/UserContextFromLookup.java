/*
 * Presents a user found by a single UPN lookup as a UserContext. The constructor does the lookup
 * once, and the identity getters answer from that result. The password-change and SASL methods
 * throw WinAuthException.
 */
package com.vmware.vdi.adamwrapper.utilities;

import com.vmware.vdi.common.winauth.SASLAuthContext;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

/**
 * Class used to provide a UserContext representation from a simple UPN lookup.
 * This class is useful to use when we need to use UserContext but don't ever need to
 * get a SASL auth context or change the user password etc.
 *
 */
public class UserContextFromLookup extends UserContext {

	private final WinAuthUserInfo userInfo;
	/**
	 * Holds the user's own SID plus every group SID, built once; as a HashSet it keeps each SID
	 * only once.
	 */
	private final Set<String> userSids;
	
	
	
	/**
	 * Any WinAuthException from the lookup propagates, so no object is built when the UPN cannot
	 * be resolved.
	 */
	public UserContextFromLookup(String upn) throws WinAuthException {
		userInfo = WinAuthUtils.getUserContextFromUpn(Collections.singleton(upn), null, null, true);

		Set<String> allSids = new HashSet<String>();
		allSids.add(userInfo.getSid());
		for (String s : userInfo.getGroupList())
			allSids.add(s);
		userSids = allSids;
	}
	
	@Override
	public void changePassword(String oldPassword, String newPassword) throws WinAuthException {
		throw new WinAuthException("Not implemented");
	}

	
	public WinAuthUserInfo getWinAuthUserInfo() {
		return userInfo;
	}
	
	
	/**
	 * Reports the largest possible int, so any check on days left before expiry sees the password
	 * as far from expiring.
	 */
	@Override
	public int getDaysToPasswordExpiry() {
		return Integer.MAX_VALUE;
	}

	

	@Override
	public String getUPN() {
		return userInfo.getLogonUpn();
	}

	/**
	 * Always returns null; callers get no context copy from this class.
	 */
	@Override
	public String getUserCtxCopy() {
		return null;
	}

	/**
	 * Joins domain and user with a backslash; for example, domain CORP and user jdoe give
	 * CORP\jdoe.
	 */
	@Override
	public String getUserDisplayName() {
		return userInfo.getDomainName() + "\\" + userInfo.getUserName();
	}

	@Override
	public String getUserDomain() {
		return userInfo.getDomainName();
	}

	@Override
	public String getUserName() {
		return userInfo.getUserName();
	}

	@Override
	public String getUserSID() {
		return userInfo.getSid();
	}

	@Override
	public Set<String> getUserSIDs() {
		return userSids;
	}

	@Override
	public SASLAuthContext initiateSASLAuthentication(PropertyBag params) throws WinAuthException {
		throw new WinAuthException("Not implemented");
	}

	@Override
	public SASLAuthContext initiateSASLAuthentication(PropertyBag params, boolean serverMode) throws WinAuthException {
		throw new WinAuthException("Not implemented");
	}

	@Override
	public SASLAuthContext initiateSASLAuthentication(String spn) throws WinAuthException, WinAuthCodifiedException {
		throw new WinAuthException("Not implemented");
	}

	/**
	 * The constructor keeps only the lookup result, so release has nothing to do.
	 */
	@Override
	public void release() {
		// No action to take
	}
	
	@Override
	public String toString(){
		return this.getClass().getSimpleName() + "(" + userInfo +")";
	}
	
}
