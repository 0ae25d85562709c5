package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;
import java.util.List;

/**
 * Represents a user entitlement and all outstanding sessions for this user
 * for this entitlement.
 */
public class EntitlementSession {
	/**
	 * sessions may be null. getSessionCount treats that as 0, but getSessions returns the null
	 * unchanged.
	 */
	private List<Session> sessions = null; // sessions in this entitlement; can
											// be null
	private SecurityPrincipal sp = null; // the user the sessions belongs to

	public EntitlementSession(SecurityPrincipal principal, List<Session> sess) {
		sp = principal;
		sessions = sess;
	}

	/**
	 * These accessors delegate to the principal, so the principal must be non-null.
	 */
	public String getSid() {
		return sp.getObjectSid();
	}

	public String getLoginName() {
		return sp.getLoginName();
	}

	public String getDisplayName() {
		return sp.getDisplayName();
	}

	public int getSessionCount() {
		return (sessions == null) ? 0 : sessions.size();
	}

	/**
	 * A login "user1" with two sessions gives "Entitlement:user1,Sessions:2,", trailing comma
	 * included.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Entitlement:").append(getLoginName()).append(",");
		sb.append("Sessions:").append(getSessionCount()).append(",");
		return sb.toString();
	}

	public SecurityPrincipal getSecurityPrincipal() {
		return sp;
	}

	public List<Session> getSessions() {
		return sessions;
	}

	// Name Comparator - used to compare two entitlement sessions based on
	// their login name.
	private static class NameComparator implements Comparator<EntitlementSession> {
		/**
		 * Orders by login name only. Entries whose names compare equal give 0.
		 */
		public int compare(EntitlementSession es1, EntitlementSession es2) {
			int comp = Utility.compare(es1.getLoginName(), es2.getLoginName(),
					true);
			if (comp != 0) {
				return comp;
			}

			return comp;
		}
	}

	public static NameComparator NAME_COMPARATOR = new NameComparator();

}
