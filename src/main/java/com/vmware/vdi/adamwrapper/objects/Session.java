/*
 * Holds one desktop session as a value object whose fields are set in the constructor and read
 * through getters. getDuration and getLastSessionDuration turn the start time and the stored tick
 * count into word strings with Commons Lang, with fixed strings for zero and for a start time in
 * the future. SESSION_COMPARATOR orders sessions by user name, then by desktop pool DN.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DurationFormatUtils;

public class Session {

   // The possible connection states of a session
   public enum CONNECTION_STATE {CONNECTED, DISCONNECTED}

   private final String id;
   private final String username;
   private final String desktopPoolDN;
   private final String vmDNS;
   private final Date startTime;
   private final long lastSessionTicks;
   private final String  protocol;
   private final CONNECTION_STATE state;
   private final String guestCN;
   /**
    * Returned by getDuration when the start time lies after this machine's current time.
    */
   private static final String CLOCK_SKEW = "Clock Skewed";
   private static final long msecInMin = 60 * 1000;
   private static final String ZERO_MINUTES = "0 minutes";

    // The IDs of all the groups the user is a member of (from AD)
   private final List<String> groupSids;
   private final String connectionId;
   private final String locationId;
   private final String securityServerName;
   private final String brokerUserSid;
   private final String userSid;
   /**
    * Not final, but nothing in this class assigns it after construction.
    */
   private        String poolDN;
   private final String sessionType;


   // The session constructor
   public Session(final String username, final String desktopPoolDN, final String vmDNS, final String sessionID,
                 final CONNECTION_STATE state, final Date startTime, final long lastSessionTicks, final String protocol,
                 final String vmCN,final List<String> groupSids,
                 final String connectionId, final String locationId, final String securityServerName,
                 final String brokerUserSid, final String userSid, final String poolDN,
                 final String sessionType) {
      this.username = username;
      this.vmDNS = vmDNS;
      this.desktopPoolDN = desktopPoolDN;
      this.startTime = startTime;
      this.lastSessionTicks = lastSessionTicks;
      // The sessionID parameter becomes id, and vmCN becomes guestCN.
      this.id = sessionID;
      this.state = state;
      this.protocol = protocol;
      this.guestCN = vmCN;
      // The caller's list is stored by reference, so later changes to it show through
      // getGroupSidsList.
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
      return this.id;
   }

   public String getDesktopPoolDN() {
      return this.desktopPoolDN;
   }

   public void setDesktopPoolDN(String val) {
   }

   public Date getStartTime() {
      return this.startTime;
   }

   public long getLastSessionTicks() {
      return this.lastSessionTicks;
   }

   public String getUsername() {
      return this.username;
   }

   public String getVmDNS() {
      return this.vmDNS;
   }

   public CONNECTION_STATE getConnectionState() {
      return this.state;
   }

   public String getProtocol() {
      return this.protocol;
   }

   // Truncate the duration to whole minutes.
   public String getDuration() {
      // Without a start time the duration stays zero and the method returns "0 minutes".
      long duration = 0;
      if ( this.startTime != null ) {
         duration = (System.currentTimeMillis() - this.startTime.getTime());
      }
      // A start time later than now gives a negative difference and the clock-skew text instead of
      // a duration.
      if ( duration < 0 ) {
         return CLOCK_SKEW;
      }
      // Truncate to whole minutes
      duration = Math.round(duration / msecInMin) * msecInMin;

      if (duration == 0) {
         return ZERO_MINUTES;
      }
      // Both flags drop zero units at the start and end, so 61 minutes reads "1 hour 1 minute"
      // with no zero days or seconds.
      return DurationFormatUtils.formatDurationWords(duration, true, true);
   }

   public String getLastSessionDuration() {
      // A negative tick count gives an empty string. The count is otherwise formatted as
      // milliseconds without rounding to minutes, so seconds can appear.
      if (this.lastSessionTicks < 0) {
         return "";
      }
      if (this.lastSessionTicks == 0) {
         return ZERO_MINUTES;
      }
      return DurationFormatUtils.formatDurationWords(this.lastSessionTicks, true, true);
   }

   public String getGuestCN() {
      return this.guestCN;
   }

   public List<String> getGroupSidsList() {
        return this.groupSids;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Includes getDuration, which reads the current clock, so the text for the same session
      // differs between calls.
      sb.append(" SESSION ID:" + this.getId()
             + " User:" + this.getUsername()
             + " DesktopPoolDN:" + this.getDesktopPoolDN()
             + " VM_DNS:" + this.getVmDNS()
             + " START_TIME:" + this.getStartTime()
             + " STATE:" + this.getConnectionState()
             + " PROTOCOL:" + this.getProtocol()
             + " Duration:" + this.getDuration()
             + " LastSessionTicks:"+ this.getLastSessionTicks()
             + " LastSessionDuration:"+ this.getLastSessionDuration()
             + " GroupSids:" + this.getGroupSidsList()
             + " ConnectionId:" + this.getConnectionId()
             + " SecurityServerName:" + this.getSecurityServerName()
             + " UserSID:" + this.getUserSid());
      return sb.toString();
   }

   // sort sessions by the username, then the desktop pool DN
   private static class SessionComparator implements Comparator<Session> {
      @Override
      public int compare( Session s1, Session s2) {
         // Utility.compare orders by user name first; the pool DN only breaks ties.
         int comp = Utility.compare(s1.getUsername(), s2.getUsername(), true);
         if (comp != 0) {
            return comp;
         }
         comp = Utility.compare(s1.getDesktopPoolDN(), s2.getDesktopPoolDN(), true);
         return comp;
      }
   }
   /**
    * One shared comparator instance; the field is public and not final.
    */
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
      return poolDN;
   }

   public String getLocationId() {
       return locationId;
   }

   public String getSessionType() {
      return this.sessionType;
   }
}
