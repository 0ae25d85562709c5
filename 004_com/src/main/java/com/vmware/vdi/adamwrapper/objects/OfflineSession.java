package com.vmware.vdi.adamwrapper.objects;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DurationFormatUtils;

/**
 * Offline sessions merge data from multiple branches in
 * ADAM to represent all relevant information about
 * an offline session.
 */
public class OfflineSession
{
   /**
    * 60,000 ms in one minute.
    */
   private final long msecInMin = 1000 * 60;
   private final String ZERO_MINUTE = "0D,0H,0M";

   /**
    * Most getters delegate to this VM, so it must be non-null.
    */
   private VM vm = null;

   // Reference data associated from other branches in ADAM
   private String poolId = null;
   private String userDisplayName = null;
   private String userSid = null;
   private String desktopDisplayName = null;
   private Date checkoutExpirationTime = null;

   // Explicitly set values that take precedence over the
   // hostname and IP address stored on the VM
   private String offlineHostname = null;
   private String offlineIPAddress = null;

   public OfflineSession(VM vm, String poolId)
   {
      this.vm = vm;
      this.poolId = poolId;
   }

   /**
    * Returns the expiration time for the offline session.
    *
    * @return expiration time or null if not applicable
    */
   public Date getCheckoutExpirationTime()
   {
      return this.checkoutExpirationTime;
   }

   public void setCheckoutExpirationTime(Date date)
   {
      this.checkoutExpirationTime = date;
   }

   /**
    * Returns UI string for current session.
    *
    * @return desktop display name
    */
   public String getDesktopDisplayName()
   {
      return this.desktopDisplayName;
   }


   public void setDesktopDisplayName(String desktopDisplayName)
   {
      this.desktopDisplayName = desktopDisplayName;
   }

   /**
    * Returns the time elapsed since checkout as words. With no checkout time, the count runs from
    * the epoch (time 0).
    */
   public String getCheckoutDuration()
   {
      long checkoutTimeLong = 0;
      Date checkoutTime = vm.getCheckoutTime();

      if (checkoutTime != null)
      {
         checkoutTimeLong = checkoutTime.getTime();
      }

      long duration = System.currentTimeMillis() - checkoutTimeLong;

      // A checkout time in the future gives a negative duration, which is reported as zero
      // minutes.
      if (duration < 0)
      {
         return ZERO_MINUTE;
      }
      else
      {
         // Truncate duration to whole minutes
         duration = Math.round(duration / msecInMin) * msecInMin;

         // Anything under one minute truncates to 0 and gives the fixed "0D,0H,0M" string.
         if (duration == 0)
         {
            return ZERO_MINUTE;
         }
         else
         {
            // The two flags drop leading and trailing zero units. For example, 2 hours 0 minutes
            // becomes "2 hours".
            return DurationFormatUtils.formatDurationWords(duration, true, true);
         }
      }
   }

   public String getVmId()
   {
      return vm.getId();
   }

   /**
    * Returns current user id.
    *
    * @return user id
    */
   public String getOfflineUser()
   {
      return vm.getOfflineUser();
   }

   /**
    * Returns current user display name.
    *
    * @return user display name
    */
   public String getOfflineUserDisplayName()
   {
      return this.userDisplayName;
   }


   public void setOfflineUserDisplayName(String userDisplayName)
   {
      this.userDisplayName = userDisplayName;
   }

   /**
    * Returns current user Microsoft SID.
    *
    * @return user SID
    */
   public String getOfflineUserSid()
   {
      return this.userSid;
   }

   public void setOfflineUserSid(String userSid)
   {
      this.userSid = userSid;
   }

   /**
    * Manually set hostname value.
    *
    * @param hostname hostname as reported from device
    */
   public void setOfflineHostname(String hostname)
   {
      this.offlineHostname = hostname;
   }

   /**
    * Returns the manually set client device hostname if present,
    * otherwise the one stored on the VM.
    *
    * @return the hostname.
    */
   public String getOfflineHostname()
   {
      // A null, empty or whitespace-only override falls back to the hostname stored on the VM.
      if (StringUtils.isNotBlank(offlineHostname))
      {
         return this.offlineHostname;
      }
      else
      {
         return vm.getOfflineHostname(); 
      }
   }

   /**
    * Returns the parent pool ID of the desktop.
    *
    * @return pool ID
    */
   public String getPoolId()
   {
      return this.poolId;
   }

   /**
    * Returns offline VM state.
    *
    * @return VM state
    */
   public String getOfflineState()
   {
      return vm.getOfflineState();
   }

   /**
    * Returns checkin type.
    *
    * @return the checkin type
    */
   public String getOfflineCheckinType()
   {
      return vm.getOfflineCheckinType();
   }

   /**
    * Returns true if desktop has pending rollback state set.
    *
    * @return rollback pending state
    */
   public boolean getOfflinePendingRollback()
   {
      return vm.getOfflinePendingRollback();
   }

   /**
    * Returns last time client device pinged.
    *
    * @return last ping time
    */
   public Date getOfflineLastPing()
   {
      return vm.getOfflineLastPing();
   }

   /**
    * Returns time when replication should be initiated by server.
    *
    * @return requested replication time
    */
   public Date getOfflineRequestedReplicationTime()
   {
      return vm.getOfflineRequestedReplicationTime();
   }

   /**
    * Returns last successful replication time.
    *
    * @return the last replication timestamp
    */
   public Date getOfflineLastBackup()
   {
      return vm.getOfflineLastBackup();
   }

   /**
    * Returns true if there is an outstanding replication request
    * for the associated vm.
    *
    * @return pending state
    */
   public boolean getReplicationPending()
   {
      // A replication is pending only when both times are known and the last backup is strictly
      // earlier than the request. Equal times count as not pending.
      Date lastSync = vm.getOfflineLastBackup();
      Date request = vm.getOfflineRequestedReplicationTime();

      if ((lastSync != null) && (request != null))
      {
         return lastSync.before(request);
      }
      else
      {
         return false;
      }
   }

   /**
    * Returns checkout time of the offline session.
    *
    * @return checkout time
    */
   public java.util.Date getCheckoutTime()
   {
      return vm.getCheckoutTime();
   }

   /**
    * Returns offline auth key.
    *
    * @return offline auth key
    */
   public String getOfflineAuthKey()
   {
      return vm.getOfflineAuthKey();
   }

   /**
    * Returns offline data key.
    *
    * @return offline data key
    */
   public String getOfflineDataKey()
   {
      return vm.getOfflineDataKey();
   }

   /**
    * Returns offline obfuscation key.
    *
    * @return offline obfuscation key
    */
   public String getOfflineObfuscationKey()
   {
      return vm.getOfflineObfuscationKey();
   }

   /**
    * Returns GUID of the client device for the offline session.
    *
    * @return GUID string
    */
   public String getOfflineGUID()
   {
      return vm.getOfflineGUID();
   }

   public void setOfflineIPAddress(String ip)
   {
      this.offlineIPAddress = ip;
   }

   public String getOfflineIPAddress() {
      // Same rule as the hostname: a blank override falls back to the VM's stored address.
      if (StringUtils.isNotBlank(offlineIPAddress))
      {
         return this.offlineIPAddress;
      }
      else
      {
         return vm.getOfflineIPAddress();
      }
   }

   public String getOfflineAnchorSnapshotMOID()
   {
      return vm.getOfflineAnchorSnapshotMOID();
   }

   public List<String> getOfflinePrevAnchorSnapshotMOID()
   {
      return vm.getOfflinePrevAnchorSnapshotMOID();
   }

   public String getOfflineAnchorDiskCIDs()
   {
      return vm.getOfflineAnchorDiskCIDs();
   }

   public String getIpHostNumber()
   {
      return vm.getIpHostNumber();
   }

   public String getVmDisplayName()
   {
      return vm.getDisplayName();
   }

   /**
    * Returns the admin folder the vm belongs to
    *
    * @return admin folder DN
    */
   public String getAdminFolderDn()
   {
      return vm.getAdminFolderDN();
   }

   /**
    * Returns the type of offline session
    *
    * @return the type of offline session
    */
   public OfflineSessionType getOfflineSessionType()
   {
      // Any non-blank endpoint DN marks the session as CVP. UNKNOWN is never returned here.
      if (StringUtils.isNotBlank(vm.getOfflineEndpointDN()))
      {
         return OfflineSessionType.CVP;
      }
      else
      {
         return OfflineSessionType.OFFLINE;
      }
   }

   public enum OfflineSessionType
   {
      UNKNOWN, OFFLINE, CVP
   }
}
