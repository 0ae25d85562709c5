package com.vmware.vdi.adamwrapper.objects;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DurationFormatUtils;

/**
 * The Offline View version of VM
 */
public class OfflineSession {
   //Use this constant to distinguish between OFFLINE and COD.
   public enum OfflineSessionType {
      UNKNOWN, OFFLINE, CVP
   };
   
   /**
    * This is the number of milliseconds in one minute.
    */
   private final long msecInMin = 60000L;
   /**
    * Returned for a negative or sub-minute duration. Its format differs from the word form
    * returned otherwise.
    */
   private final String ZERO_MINUTE = "0D,0H,0M";
   
   private VM vm = null;
   private String poolId = null;

   private String userDisplayName = null;
   private String userSid = null;
   private String desktopDisplayName = null;
   private Date checkoutExpirationTime = null;
   private String offlineHostname = null;
   private String offlineIPAddress = null;
   
   /**
    * Most getters dereference vm, so a null vm makes them throw NullPointerException.
    */
   public OfflineSession(VM vm, String poolId) {
      this.vm = vm;
      this.poolId = poolId;
   }
   
   public Date getCheckoutExpirationTime() {
      return checkoutExpirationTime;
   }
   
   public void setCheckoutExpirationTime(Date checkoutExpirationTime) {
      this.checkoutExpirationTime = checkoutExpirationTime;
   }
   
   public String getDesktopDisplayName() {
      return desktopDisplayName;
   }
   
   public void setDesktopDisplayName(String desktopDisplayName) {
      this.desktopDisplayName = desktopDisplayName;
   }
   
   public String getCheckoutDuration() {
      long checkoutTimeLong = 0;
      Date checkoutTime = vm.getCheckoutTime();
      if(checkoutTime != null) {
         checkoutTimeLong = checkoutTime.getTime();
      }
      long duration = System.currentTimeMillis() - checkoutTimeLong;
      //Check against negative number
      if (duration < 0) {
         return ZERO_MINUTE;
      }
      //Truncate to whole minutes
      duration = Math.round(duration/msecInMin) * msecInMin;
      //Check duration == 0 (eg. less than a minute), return ZERO_MINUTE
      //instead of DurationFormatUtils.formatDurationWords(...)
      if (duration == 0) {
         return ZERO_MINUTE;
      }
      // Leading and trailing zero units are suppressed, e.g. 7200000 ms gives "2 hours".
      return DurationFormatUtils.formatDurationWords(duration,true,true);
   }
   
   public String getVmId() {
      return vm.getId();
   }
   
   public String getOfflineUser() {
      return vm.getOfflineUser();
   }
   
   public String getOfflineUserDisplayName() {
      return userDisplayName;
   }
   
   public void setOfflineUserDisplayName(String userDisplayName) {
      this.userDisplayName = userDisplayName;
   }
   
   public String getOfflineUserSid() {
      return userSid;
   }
   
   public void setOfflineUserSid(String userSid) {
      this.userSid = userSid;
   }
   
   public void setOfflineHostname(String hostname) {
      this.offlineHostname = hostname;
   }  
   
   public String getOfflineHostname() {
      // Give precedence to the hostname set on this object if not blank
      if (StringUtils.isNotBlank(offlineHostname)) {
         return offlineHostname;
      }
      else {
         // Otherwise return the hostname attribute from the VM object
         return vm.getOfflineHostname();
      }
   }
   
   public String getPoolId() {
      return poolId;
   }

   public String getOfflineState() {
      return vm.getOfflineState();
   }

   public String getOfflineCheckinType() {
      return vm.getOfflineCheckinType();
   }

   public boolean getOfflinePendingRollback() {
      return vm.getOfflinePendingRollback();
   }

   public Date getOfflineLastPing() {
      return vm.getOfflineLastPing();
   }

   public Date getOfflineRequestedReplicationTime() {
      return vm.getOfflineRequestedReplicationTime();
   }

   public Date getOfflineLastBackup() {
      return vm.getOfflineLastBackup();
   }

   /**
    * Utility that detects if a replication was requested after the last backup.
    * @return true if the last backup is before the requested replication time
    */
   public boolean getReplicationPending() {
      // The result is true only when both dates are present and the backup is strictly earlier.
      // Equal times give false.
      Date lastSync = vm.getOfflineLastBackup();
      Date request = vm.getOfflineRequestedReplicationTime();
      if (lastSync != null && request != null) {
         return lastSync.before(request);
      }
      return false;
   }

   public Date getCheckoutTime() {
      return vm.getCheckoutTime();
   }

   public String getOfflineAuthKey() {
      return vm.getOfflineAuthKey();
   }

   public String getOfflineDataKey() {
      return vm.getOfflineDataKey();
   }

   public String getOfflineObfuscationKey() {
      return vm.getOfflineObfuscationKey();
   }

   public String getOfflineGUID() {
      return vm.getOfflineGUID();
   }
   
   public void setOfflineIPAddress(String ip) {
      this.offlineIPAddress = ip;
   }
   
   public String getOfflineIPAddress() {
      //Give precedence to OfflineSession object
      if (StringUtils.isNotBlank(offlineIPAddress)) {
         return offlineIPAddress;
      }
      else {
         //If OfflineSession.offlineIPAddress is blank, 
         // return the offlineIPAddress from original VM object
         return vm.getOfflineIPAddress();
      }
   }
   
   public String getOfflineAnchorSnapshotMOID() {
      return vm.getOfflineAnchorSnapshotMOID();
   }

   public List<String> getOfflinePrevAnchorSnapshotMOID() {
      return vm.getOfflinePrevAnchorSnapshotMOID();
   }
   
   public String getOfflineAnchorDiskCIDs() {
      return vm.getOfflineAnchorDiskCIDs();
   }
   
   public String getIpHostNumber() {
      return vm.getIpHostNumber();
   }
   
   public String getVmDisplayName() {
      return vm.getDisplayName();
   }
   
   public String getAdminFolderDn() {
      return vm.getAdminFolderDN();
   }
   
   /**
    * Checks if particular offline session relates to OFFLINE or COD (CVP)
    * session
    * 
    * @return OfflineSessionType.OFFLINE for OFFLINE/LMV sessions; 
    * OfflineSessionType.CVP for COD sessions
    */
   public OfflineSessionType getOfflineSessionType() {
      // Any non-blank endpoint DN means CVP. This method never returns UNKNOWN.
      if (StringUtils.isNotBlank(vm.getOfflineEndpointDN())) {
         return OfflineSessionType.CVP;
      }
      else {
         return OfflineSessionType.OFFLINE;
      }
   }
}
