/*
 * Holds a read-only snapshot of one desktop session: who is connected, to which pool and machine,
 * its state, its protocol and its timing. The constructor sets every value once, and the getters
 * expose them. The two duration methods use Apache Commons Lang to turn the stored start time and
 * last-session length into words. toString gathers most fields, including the live duration, into
 * one log line. SESSION_COMPARATOR orders sessions by user name and then by desktop pool DN.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DurationFormatUtils;

public class Session {

	/**
	 * Connection state enum
	 */
	public enum CONNECTION_STATE {
		CONNECTED, DISCONNECTED;
	}

	/**
	 * Session Id
	 */
	private final String id;

	/**
	 * Username of the session
	 */
	private final String username;

	/**
	 * DesktopPool Id of the session
	 */
	private final String desktopPoolDN;

	/**
	 * VmDNS of the session
	 */
	private final String vmDNS;

	/**
	 * State of the session
	 */
	private final CONNECTION_STATE state;

	/**
	 * Connection start time of the session
	 */
	private final Date startTime;

	/**
	 * Connection length of the last session of the desktopId
	 */
	private final long lastSessionTicks;

	/**
	 * Protocol Info for ADAM
	 */
	private final String protocol;

	/**
	 * Filled from the constructor's vmCN argument and returned by getGuestCN.
	 */
	private final String guestCN;

	/**
	 * Returned by getDuration in place of a duration when the start time lies after the local
	 * clock.
	 */
	private static final String CLOCK_SKEW = "Clock Skewed";

	private static final long msecInMin = 60000; // miliseconds in minute

	private static final String ZERO_MINUTES = "0 minutes";

	/**
	 * The list reference passed to the constructor is kept and handed back by getGroupSidsList as
	 * it stands.
	 */
	private final List<String> groupSids;

	private final String connectionId;

	private final String locationId;

	private final String securityServerName;

	private final String brokerUserSid;

	private final String userSid;

	/**
	 * DesktopPool Id of the session
	 */
	private String poolDN;

	private final String sessionType;

	/**
	 * All seventeen values are stored as given, with no null checks; sessionID becomes id and vmCN
	 * becomes guestCN.
	 */
	public Session(final String username, final String desktopPoolDN, final String vmDNS, final String sessionID,
			final CONNECTION_STATE state, final Date startTime, final long lastSessionTicks, final String protocol,
			final String vmCN, final List<String> groupSids, final String connectionId, final String locationId,
			final String securityServerName, final String brokerUserSid, final String userSid, final String poolDN,
			final String sessionType) {
		this.username = username;
		this.vmDNS = vmDNS;
		this.desktopPoolDN = desktopPoolDN;
		this.startTime = startTime;
		this.lastSessionTicks = lastSessionTicks;
		this.id = sessionID;
		this.state = state;
		this.protocol = protocol;
		this.guestCN = vmCN;
		this.groupSids = groupSids;
		this.connectionId = connectionId;
		this.locationId = locationId;
		this.securityServerName = securityServerName;
		this.brokerUserSid = brokerUserSid;
		this.userSid = userSid;
		this.poolDN = poolDN;
		this.sessionType = sessionType;
	}

	public String getId() {
		return id;
	}

	public String getDesktopPoolDN() {
		return desktopPoolDN;
	}

	/**
	 * Does nothing; the DesktopPool DN is fixed at construction.
	 */
	public void setDesktopPoolDN(final String desktopPoolDN) {
	}

	public Date getStartTime() {
		return this.startTime;
	}

	public long getLastSessionTicks() {
		return lastSessionTicks;
	}

	public String getUsername() {
		return username;
	}

	public String getVmDNS() {
		return vmDNS;
	}

	public CONNECTION_STATE getConnectionState() {
		return this.state;
	}

	public String getProtocol() {
		return this.protocol;
	}

	/**
	 * Measures the time since startTime against the local clock; with no start time the duration
	 * stays 0 and the result is "0 minutes".
	 */
	public String getDuration() {
		long duration = 0;

		if (startTime != null) {
			duration = System.currentTimeMillis() - startTime.getTime();
		}

		// A negative difference means the start time is in the future by this machine's clock, so
		// no duration can be shown.
		if (duration < 0) {
			return CLOCK_SKEW;
		}

		// truncate to whole minutes
		duration = Math.round((duration / msecInMin)) * msecInMin;
		// The integer division has already dropped the partial minute, so 150000 ms became 2
		// minutes, or 120000 ms; anything under 60000 ms ends at 0 here.
		if (duration == 0) {
			return ZERO_MINUTES;
		}

		// Leading and trailing zero units are suppressed, so 120000 ms reads as "2 minutes" rather
		// than listing days and hours.
		return DurationFormatUtils.formatDurationWords(duration, true, true);
	}

	/**
	 * Unlike getDuration, this passes lastSessionTicks straight to the formatter as milliseconds
	 * without truncating to minutes; a negative value yields an empty string.
	 */
	public String getLastSessionDuration() {
		if (lastSessionTicks < 0) {
			return "";
		}

		if (lastSessionTicks == 0) {
			return ZERO_MINUTES;
		}

		return DurationFormatUtils.formatDurationWords(lastSessionTicks, true, true);
	}

	public String getGuestCN() {
		return guestCN;
	}

	public List<String> getGroupSidsList() {
		return groupSids;
	}

	/**
	 * Calls getDuration, so the text changes with the current time; guestCN, locationId,
	 * brokerUserSid, poolDN and sessionType are not included.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(" SESSION ID:" + getId() + " User:" + getUsername() + " DesktopPoolDN:" + getDesktopPoolDN()
				+ " VM_DNS:" + getVmDNS() + " START_TIME:" + getStartTime() + " STATE:" + getConnectionState()
				+ " PROTOCOL:" + getProtocol() + " Duration:" + getDuration() + " LastSessionTicks:"
				+ getLastSessionTicks() + " LastSessionDuration:" + getLastSessionDuration() + " GroupSids:"
				+ getGroupSidsList() + " ConnectionId:" + getConnectionId() + " SecurityServerName:"
				+ getSecurityServerName() + " UserSID:" + getUserSid());
		return sb.toString();
	}

	private static class SessionComparator implements Comparator<Session> {

		/**
		 * Orders by user name first and uses the desktop pool DN only to break ties, both through
		 * Utility.compare with its flag set to true.
		 */
		public int compare(final Session session1, final Session session2) {
			int comp;

			comp = Utility.compare(session1.getUsername(), session2.getUsername(), true);
			if (comp != 0) {
				return comp;
			}

			comp = Utility.compare(session1.getDesktopPoolDN(), session2.getDesktopPoolDN(), true);
			return comp;
		}
	}

	public static SessionComparator SESSION_COMPARATOR = new SessionComparator();

	public String getConnectionId() {
		return connectionId;
	}

	public String getSecurityServerName() {
		return securityServerName;
	}

	public String getBrokerUserSid() {
		return brokerUserSid;
	}

	public String getUserSid() {
		return userSid;
	}

	public String getPoolDN() {
		return this.poolDN;
	}

	public String getLocationId() {
		return locationId;
	}

	/**
	 * @return the sessionType
	 */
	public String getSessionType() {
		return sessionType;
	}
}
