package com.vmware.vim.sms.provider.vasa.feed;

import com.vmware.vim.binding.vim.host.FibreChannelHba;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vim.host.InternetScsiHba;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.sms.domain.HostInitiatorInfo;
import com.vmware.vim.sms.domain.MountInfo;
import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UsageContext will include the following : UC_HOST_INITIATOR: contains info of
 * all HBA's involved in datastore mount. UC_MOUNT_POINT: contains info of NFS
 * mount points. UC_ISCSI_INITIATOR_IP_ADDRESS: contains info of unique IP address of the
 * initiator.
 * In addition to above we also need VC Guid to uniquely identify this VC vCenter Identifier (VC instance UUID).
 * 
 * UsageContext generated using hba info is exported using the getUsageContext method. 
 */
public class UsageContextStore {

   private Map<String, List<HostInitiatorInfo>> hostInitiators;
   private Map<String, MountInfo> mountInfos;
   /* Whenever any change w.r.t. HBAs and MountInfo occurs this boolean will be set*/
   private Boolean hasContextChanged = false;

   /**
    * Guards the four maps. Public mutators take the write lock and getUsageContext takes the read
    * lock, so the private helpers below assume the caller already holds the write lock.
    */
   private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

   /* These maps store hostId to chapNames or Ip collected from HBAs. */
   private final Map<String, Set<String>> chapUser;
   private final Map<String, Set<String>> ipAddress;

   private static final Logger logger = LoggerFactory.getLogger(UsageContextStore.class);

   public UsageContextStore() {
      hostInitiators = new HashMap<String, List<HostInitiatorInfo>>();
      mountInfos = new HashMap<String, MountInfo>();

      chapUser = new HashMap<String, Set<String>>();
      ipAddress = new HashMap<String, Set<String>>();
   }

   private void readLock() {
      lock.readLock().lock();
      logger.trace("Obtained read lock");
   }

   private void readUnlock() {
      lock.readLock().unlock();
      logger.trace("Unlocked after read");
   }

   private void writeLock() {
      lock.writeLock().lock();
      logger.trace("Obtained write lock");
   }

   private void writeUnlock() {
      lock.writeLock().unlock();
      logger.trace("Unlocked after write");
   }

   /**
    * Method called to update the hba and mount info
    *
    * @param hostHbaMap HostId vs HBAList map
    * @param dsNasVolumeMap Datastore id vs NasVolume map
    */
   public void updateHbaMountInfo(Map<String, List<HostBusAdapter>> hostHbaMap,
         Map<String, NasVolume> dsNasVolumeMap) {
      writeLock();
      try {
         if (hostHbaMap != null) {
            for (Map.Entry<String, List<HostBusAdapter>> hostHba : hostHbaMap.entrySet()) {
               updateHBA(hostHba.getKey(), hostHba.getValue());
            }
         }
         if (dsNasVolumeMap != null) {
            for (Map.Entry<String, NasVolume> dsNasVolume : dsNasVolumeMap.entrySet()) {
               updateMountInfo(dsNasVolume.getKey(), dsNasVolume.getValue());
            }
         }
      } finally {
         writeUnlock();
      }
   }

   /* Method to update HBA information.
    * Responsible for converting list of HostBusAdapter to HostInitiatorInfo.
    * Stores new HostInitiatorInfo data for a host if it has been changed or updated. */
   private void updateHBA(String hostId, List<HostBusAdapter> hbaList) {
      // Only called under the write lock from updateHbaMountInfo. A host with no stored entry
      // whose list yields no initiators is not recorded and does not set the change flag.
      List<HostInitiatorInfo> hiiList = computeHostInitiatorInfo(hbaList);
      if (isHostInitiatorInfoChanged(hostId, hiiList)) {
         hasContextChanged = true;
         hostInitiators.put(hostId, hiiList);
         // CHAP names and iSCSI IPs are rebuilt only when the initiator key set differs. With the
         // same HBA keys, a new CHAP name or IP is not stored.
         updateChapUserIp(hostId, hbaList);
      }
   }

   /* Compute HostInitiatorInfo from List of HostBusAdapter.
    * Fills the unique identifer, nodeWwn, portWwn, iscsi identifier as per hba type */
   private List<HostInitiatorInfo> computeHostInitiatorInfo(List<HostBusAdapter> hbaList) {
      List<HostInitiatorInfo> hiiList = new ArrayList<HostInitiatorInfo>();
      for (HostBusAdapter hba : hbaList) {
         HostInitiatorInfo hii = null;
         if (hba instanceof FibreChannelHba) {
            FibreChannelHba fcHba = (FibreChannelHba) hba;
            // Gives the decimal form of the signed long. A WWN of 255 becomes "255", not "ff", and
            // a value with the top bit set keeps a leading minus sign.
            String nodeWwn = Long.toString(fcHba.getNodeWorldWideName());
            String portWwn = Long.toString(fcHba.getPortWorldWideName());

            hii = new HostInitiatorInfo();
            hii.setUniqueIdentifier(hba.getKey());
            hii.setNodeWwn(nodeWwn);
            hii.setPortWwn(portWwn);
         } else if (hba instanceof InternetScsiHba) {
            InternetScsiHba iscsiHba = (InternetScsiHba) hba;

            hii = new HostInitiatorInfo();
            hii.setUniqueIdentifier(hba.getKey());
            hii.setIscsiIdentifier(iscsiHba.getIScsiName());
         }
         // Adapters that are neither Fibre Channel nor iSCSI produce no entry, so they never count
         // toward the size compared in isHostInitiatorInfoChanged.
         if (hii != null) {
            hiiList.add(hii);
         }
      }
      return hiiList;
   }

   /* Method to keep updated the ChapUserName and IpAddress from iscsiHba for a specified hostId. */
   private void updateChapUserIp(String hostId, List<HostBusAdapter> hbaList) {
      // The host's sets are rebuilt from the current list only. Without this, names and addresses
      // of removed adapters would still be reported.
      deleteChapUserIp(hostId); // Just to make sure we dont keep irrelevant data
      for (HostBusAdapter hba : hbaList) {
         if (hba instanceof InternetScsiHba) {
            InternetScsiHba iscsiHba = (InternetScsiHba) hba;

            Set<String> existingChapUsers = chapUser.get(hostId);
            // Every host with an iSCSI adapter gets a CHAP set, possibly empty. An IP set is
            // created only when an address exists.
            if (existingChapUsers == null) {
               existingChapUsers = new HashSet<String>();
               chapUser.put(hostId, existingChapUsers);
            }
            existingChapUsers.addAll(getChapUserNames(iscsiHba));

            String scsiIp = getIscsiIpAddress(iscsiHba);
            if (scsiIp != null) {
               Set<String> existingIpAddress = ipAddress.get(hostId);
               if (existingIpAddress == null) {
                  existingIpAddress = new HashSet<String>();
                  ipAddress.put(hostId, existingIpAddress);
               }

               existingIpAddress.add(scsiIp);
            }
         }
      }
   }

   /* Return auth name from various possible sources and return unique set of chap names. */
   private Set<String> getChapUserNames(InternetScsiHba iscsiHba) {
      List<InternetScsiHba.AuthenticationProperties> authPropsList =
         new ArrayList<InternetScsiHba.AuthenticationProperties>();
      // Adapter-level properties may be null. They are added anyway and skipped in the loop below,
      // like target properties without a CHAP name.
      authPropsList.add(iscsiHba.getAuthenticationProperties());
      if (iscsiHba.getConfiguredSendTarget() != null) {
         for (InternetScsiHba.SendTarget sendTarget : iscsiHba.getConfiguredSendTarget()) {
            authPropsList.add(sendTarget.getAuthenticationProperties());
         }
      }
      if (iscsiHba.getConfiguredStaticTarget() != null) {
         for (InternetScsiHba.StaticTarget staticTarget : iscsiHba.getConfiguredStaticTarget()) {
            authPropsList.add(staticTarget.getAuthenticationProperties());
         }
      }

      // The same CHAP name set on the adapter and on several targets is kept once.
      Set<String> chapNames = new HashSet<String>(authPropsList.size());
      for (InternetScsiHba.AuthenticationProperties authProps : authPropsList) {
         if (authProps == null || authProps.getChapName() == null) {
            continue;
         }
         chapNames.add(authProps.getChapName());
      }
      return chapNames;
   }

   /* Return iSCSI IP address from IpProperties sub-object. */
   private String getIscsiIpAddress(InternetScsiHba iscsiHba) {
      if (iscsiHba.getIpProperties() != null) {
         return iscsiHba.getIpProperties().getAddress();
      } else {
         return null;
      }
   }

   /* Checked if hostInitiatorInfo has been changed or not, w.r.t. received new hostInitiatorInfo
    * Note that this method does not compare the contents of hostInitiatorInfo. */
   private boolean isHostInitiatorInfoChanged(String hostId, List<HostInitiatorInfo> newHiiList) {
      List<HostInitiatorInfo> storedHiiList = hostInitiators.get(hostId);
      if (storedHiiList == null) {
         // With nothing stored, an empty new list counts as unchanged.
         return !newHiiList.isEmpty();
      }

      if (storedHiiList.size() != newHiiList.size()) {
         return true;
      }

      // List size matches, while HostInitiatorInfo may have been changed. But we compare only the keys.
      Set<String> oldHiiKeys = getHostInitiatorKeys(storedHiiList);
      Set<String> newHiiKeys = getHostInitiatorKeys(newHiiList);
      // Equal sizes plus containment detects a swapped key. Old {a,b} against new {a,c} gives
      // true, but changed fields behind the same keys are not seen.
      return !oldHiiKeys.containsAll(newHiiKeys);
   }

   /* Method to get unique identifier for each hostInitiatorInfo */
   private Set<String> getHostInitiatorKeys(List<HostInitiatorInfo> hiiList) {
      Set<String> keys = new HashSet<String>(hiiList.size());
      for (HostInitiatorInfo hii : hiiList) {
         keys.add(hii.getUniqueIdentifier());
      }
      return keys;
   }

   /* Method to update the mount information. ServerName(remotehost) and FilePath(remotePath) is used to generate mount info.
    * Stores the mountInfo if a change detected for a specified datastoreid. */
   private void updateMountInfo(String datastoreId, NasVolume nasVolume) {
      MountInfo mountInfo = new MountInfo();
      mountInfo.setServerName(nasVolume.getRemoteHost());
      mountInfo.setFilePath(nasVolume.getRemotePath());

      if (isMountInfoChanged(datastoreId, mountInfo)) {
         mountInfos.put(datastoreId, mountInfo);
         hasContextChanged = true;
      }
   }

   /* Checked if mountInfo has been changed or not, w.r.t. received new mount infor for the specified datastore id. */
   private boolean isMountInfoChanged(String datastoreId, MountInfo newMountInfo) {
      MountInfo storedMountInfo = mountInfos.get(datastoreId);

      if (storedMountInfo == null) {
         return true;
      }

      // Relies on the stored server name and file path being non-null.
      return !storedMountInfo.getServerName().equals(newMountInfo.getServerName()) //
      || !storedMountInfo.getFilePath().equals(newMountInfo.getFilePath());
   }

   /**
    * Method called to delete the obsolete HBA (Host Bus Adaptor) and mount
    * info.
    *
    * @param hostIds collection of HostIds
    * @param datastoreIds collection of DatastoreIds
    */
   public void deleteHbaMountInfo(Set<String> hostIds, Set<String> datastoreIds) {
      writeLock();
      try {
         // Both sets must be non-null, unlike the maps accepted by updateHbaMountInfo. Ids with
         // nothing stored are ignored and leave the flag as is.
         for (String hostId : hostIds) {
            List<HostInitiatorInfo> hbaList = hostInitiators.remove(hostId);
            if (hbaList != null) {
               hasContextChanged = true;
               // CHAP and IP entries are written only after a host's initiators are stored, so
               // dropping them here keeps the maps aligned.
               deleteChapUserIp(hostId);
            }
         }
         for (String datastoreId : datastoreIds) {
            if (mountInfos.remove(datastoreId) != null) {
               hasContextChanged = true;
            }
         }
      } finally {
         writeUnlock();
      }
   }

   /* Method to keep clean chapUser and ipAddress for a specified hostId. */
   private void deleteChapUserIp(String hostId) {
         chapUser.remove(hostId);
         ipAddress.remove(hostId);
   }

   /**
    * Returns a flag indicating whether the {@link UsageContextStore}'s content has changed
    * 
    * @return flag indicating whether the {@link UsageContextStore}'s content has changed
    */
   public boolean hasContextChanged() {
      return hasContextChanged;
   }

   /**
    * Set flag indicating whether the {@link UsageContextStore}'s content has changed
    */
   void setContextChanged(boolean contextChanged) {
      this.hasContextChanged = contextChanged;
   }

   /**
    * Method called to retrieve the HBA and mount information as a
    * UsageContext. This method returns the after generating a UC from the
    * hostInitiators, mountInfos and other maps.
    *
    * @return usage context
    */
   public UsageContext getUsageContext() {
      readLock();
      try {
         UsageContext uc = new UsageContext();

         // Per-host lists are concatenated without de-duplication. CHAP names and IPs below are
         // merged through sets, so a value shared by hosts appears once.
         List<HostInitiatorInfo> allHostInitiators = new ArrayList<HostInitiatorInfo>();
         for (List<HostInitiatorInfo> hiiList : hostInitiators.values()) {
            allHostInitiators.addAll(hiiList);
         }
         uc.setHostInitiator(allHostInitiators.toArray(new HostInitiatorInfo[allHostInitiators.size()]));

         // One entry per datastore. Two datastores on the same server and path yield two equal
         // mount points.
         uc.setMountPoint(mountInfos.values().toArray(new MountInfo[mountInfos.size()]));
         // The vCenter instance UUID is fetched on every call while the read lock is held.
         VpxdSSOConnection adminCxn = VpxdSSOConnectionFactory.getAdminSSOConnection();
         uc.setVcGuid(adminCxn.getVpxInstanceUuid());

         Set<String> chapUsers = new HashSet<String>();
         for (Set<String> users : chapUser.values()) {
            chapUsers.addAll(users);
         }
         uc.setChapUsername(chapUsers.toArray(new String[chapUsers.size()]));
         
         Set<String> ipAddresses = new HashSet<String>();
         for (Set<String> ips : ipAddress.values()) {
            ipAddresses.addAll(ips);
         }
         uc.setIscsiInitiatorIpAddress(ipAddresses.toArray(new String[ipAddresses.size()]));

         return uc;
      } finally {
         readUnlock();
      }
   }

}
