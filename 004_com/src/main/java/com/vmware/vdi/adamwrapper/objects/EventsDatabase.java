package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.NetworkAddressUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Class for events database
 * objects to be used with ADAM and APIs exposed by the ADAM wrapper library
 * 
 *
 */
public class EventsDatabase {

	// The database types that are supported.  Used in the DatabaseType member
	public static enum DatabaseType {MYSQL, SQLSERVER, ORACLE};
	public static enum EventLongevity {
		ONE_WEEK,
		TWO_WEEKS,
		THREE_WEEKS,
		ONE_MONTH,
		TWO_MONTHS,
		THREE_MONTHS,
		SIX_MONTHS;
		
		/**
		 * Uses the current time as the end date.
		 */
		public Date getStartDate() {
			return getStartDate(null);
		}
		
		/**
		 * Returns the end date modified by subtracting according to the
		 * EventLongevity period and return the resulting date
		 * @param endDate The sample date used to calculate the return date.
		 * If this is null, the function uses the current time.
		 */
		public Date getStartDate(Date endDate) {
			// Calendar.getInstance starts at the current time in the default zone, so a null
			// endDate counts back from now.
			Calendar calendar = Calendar.getInstance();
			if (endDate != null) {
				calendar.setTime(endDate);
			}
			
			// Weeks subtract days, and months subtract calendar months. Calendar clamps the day,
			// so ONE_MONTH from March 31 gives February 28 or 29, not a fixed 30 days.
			switch(this){
			case ONE_WEEK:
				calendar.add(Calendar.DATE, -7);
				break;
			case TWO_WEEKS:
				calendar.add(Calendar.DATE, -14);
				break;
			case THREE_WEEKS:
				calendar.add(Calendar.DATE, -21);
				break;
			case ONE_MONTH:
				calendar.add(Calendar.MONTH, -1);
				break;
			case TWO_MONTHS:
				calendar.add(Calendar.MONTH, -2);
				break;
			case THREE_MONTHS:
				calendar.add(Calendar.MONTH, -3);
				break;
			case SIX_MONTHS:
				calendar.add(Calendar.MONTH, -6);
				break;
			}
			
			Date diff = calendar.getTime();
			
			return diff;
		}
	}
	
	private String cn;
	private String description;
	private String displayName;
	private String hostname;
	private int port;
	private DatabaseType serverType;
	private String database;
	private String username;
	private String password;
	private String tablePrefix;
	private EventLongevity eventLongevity;
	

	/**
	 * Constructs EventDatabase object based on the supplied parameters
	 * and initializes its respective members.
	 */
	public EventsDatabase(String       cn, 
			              String       displayName, 
			              String       description, 
			              String       hostname, 
			              int          port, 
			              DatabaseType serverType, 
			              String       database, 
			              String       username, 
			              String       password,
			              String       tablePrefix,
			              EventLongevity eventLongevity) {
		// normalize the host value so that server name matching is consistent
		this.cn = cn;
		this.displayName = displayName;
		this.description = description;
		// Normalizing here lets equals match hosts written in different forms.
		this.hostname = NetworkAddressUtil.normalizeHostString(hostname);
		this.port = port;
		this.serverType = serverType;
		this.database = database;
		this.username = username;
		this.password = password;
		// A null prefix is stored as "", so getTablePrefix never returns null and equals sees null
		// and "" as the same prefix.
		this.tablePrefix = (tablePrefix == null) ? "" : tablePrefix;
		this.eventLongevity = eventLongevity;
	}


	public String getId() {
		return cn;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	public String getDescription() {
		return description;
	}

	public String getHostname() {
		return hostname;
	}

	public int getPort() {
		return port;
	}

	public DatabaseType getServerType() {
		return serverType;
	}

	public String getDatabaseName() {
		return database;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getTablePrefix() {
		return tablePrefix;
	}
	
	public EventLongevity getEventLongevity() {
		return eventLongevity;
	}
	
	/**
	 * This function provides natural sorting of Event Databases by id. It
	 * determines the ordinal relationship between this EventsDatabase and the
	 * one given.
	 *
	 * @param eDatabase    The events database to compare this events database against
	 * @return             
	 *                     negative if this database is earlier in the sort order than eDatabase,
	 *                     0 if it occurs in the same position in the sort order as eDatabase,
	 *                     positive if it is later in the sort order than eDatabase
	 */
	public int compareTo(EventsDatabase eDatabase) {
		// Sorts by id only, while equals ignores the id.
		return Utility.compare(getId(), eDatabase.getId(), true);
	}
	
	/**
	 * Compares connection settings and longevity only. cn, displayName and description are not
	 * part of the match. This overloads equals rather than overriding equals(Object), so
	 * collections do not call it.
	 */
	public boolean equals(EventsDatabase eDatabase) {
		if (eDatabase == null) {
			return false;
		}
		
		return doCompare(hostname, eDatabase.getHostname()) &&
			   serverType == eDatabase.getServerType() &&
			   doCompare(database, eDatabase.getDatabaseName()) &&
			   doCompare(username, eDatabase.getUsername()) &&
			   doCompare(password, eDatabase.getPassword()) &&
			   port == eDatabase.getPort() &&
			   doCompare(tablePrefix, eDatabase.getTablePrefix()) &&
			   eventLongevity == eDatabase.getEventLongevity();
	}
	
	private static boolean doCompare(String s1, String s2) {
		// Two nulls count as equal. A null and a non-null never do.
		return s1 == null && s2 == null || s1 != null && s2 != null && s1.equals(s2);
	}
	
	@Override
	public String toString() {
		// The password and serverType are left out of this text.
		return "Host=" + hostname + ", " +
			   "Port=" + port + ", " +
			   "Database=" + database + ", " +
			   "Prefix=" + tablePrefix + ", " +
			   "Username=" + username + ", " +
			   "EventLongevity=" + eventLongevity;
	}
}
