/*
 * Works out how many copies of each disk kind a vSAN datastore must hold, from the
 * host-failures-to-tolerate (HFT) value of the storage policy for that disk kind. The static
 * factories get the policy profiles from the vCenter named by vcId, read each relevant HFT and
 * wrap the numbers in an instance. The getters then turn each raw HFT into a factor by adding one.
 * Any value left unset stays zero, giving a factor of one.
 */
package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.adamwrapper.objects.VsanPolicySpec;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.SPBMUtils;
import com.vmware.vdi.desktopcontroller.VsanPolicyUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;

import java.util.Map;

import org.apache.log4j.Logger;

public class VsanDatastoreCost {
   private final static Logger       log = Logger.getLogger(VsanDatastoreCost.class);

   /**
    * Raw HFT values, not disk counts; each get...Factor method adds one to its value.
    */
   private int osCost = 0;
   private int replicaCost = 0;
   private int userDataCost = 0;
   private int fullCloneCost = 0;

   protected VsanDatastoreCost() {
   }

   public VsanDatastoreCost(int os, int replica, int userData) {
      this.osCost = os;
      this.replicaCost = replica;
      this.userDataCost = userData;
   }

   public VsanDatastoreCost(int fullClone) {
      this.fullCloneCost = fullClone;
   }

   /*
    * Returns the count of Os Disk's for each HFT value set
    */
   public int getOsFactor() {
      // Example: an OS disk policy with HFT 1 gives 1 + 1 = 2 copies, and HFT 0 gives 1.
      return osCost + 1;
   }

   /*
    * Returns the count of replica disk's for each HFT value set
    */
   public int getReplicaFactor() {
      return replicaCost + 1;
   }

   /*
    * Returns the count of user data disk's for each HFT value set
    */
   public int getUserDataFactor() {
      return userDataCost + 1;
   }

   /*
    * Returns the full clone's disk count for HFT value set
    */
   public int getFullCloneFactor() {
      return fullCloneCost + 1;
   }

   public static VsanDatastoreCost getVsanCostForLinkedClone(String vcId, boolean persistent) {
      int osHft = 0;
      int replicaHft = 0;
      int userHft = 0;

      // Only PBMException is caught here; any other exception from the lookup propagates to the
      // caller.
      try {
         // We go to VC to fetch the HFT values for all the VM disk types.
         Map profileMap = SPBMUtils.enumerateAndCreateProfiles(PoolManager.GetPoolManager().GetVirtualCenterDriver(vcId), VsanPolicyUtil.getInstance().getViewPolicyTypesForLC(persistent),
                  DesktopTracker.getInstance().getClusterGuid());
         // A null map leaves all three HFT values at zero, so each factor is one.
         if (profileMap != null) {
            Profile profile = (Profile) profileMap.get(VsanPolicyUtil.ViewPolicyTypes.REPLICA_DISK);
            VsanPolicySpec vsanSpec = SPBMUtils.ProfileToVsanPolicySpec(profile);
            replicaHft = vsanSpec.getHostFailuresToTolerate();

            profile = (Profile) profileMap.get(VsanPolicyUtil.ViewPolicyTypes.PERSISTENT_DISK);
            vsanSpec = SPBMUtils.ProfileToVsanPolicySpec(profile);
            userHft = vsanSpec.getHostFailuresToTolerate();

            // Persistent pools use the OS_DISK policy and others use OS_DISK_FLOATING. Replica and
            // user disks use the same policy either way.
            profile = (Profile) profileMap.get(persistent ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING);
            vsanSpec = SPBMUtils.ProfileToVsanPolicySpec(profile);
            osHft = vsanSpec.getHostFailuresToTolerate();
         }
      } catch (PBMException ex) {
         log.error("Could not get profiles and compute linked clone vsan cost: " + ex);
         // All three are reset because the exception may come after some values were already read.
         // Without the reset, the result could mix real and default HFTs.
         osHft = 0;
         replicaHft = 0;
         userHft = 0;
      }
      return new VsanDatastoreCost(osHft, replicaHft, userHft);
   }

   public static VsanDatastoreCost getVsanCostForFullClone(String vcId, boolean persistent) {
      int fullCloneHft = 0;

      try {
         // We go to VC to fetch the HFT values for all the VM disk types.
         Map profileMap = SPBMUtils.enumerateAndCreateProfiles(PoolManager.GetPoolManager().GetVirtualCenterDriver(vcId), VsanPolicyUtil.getInstance().getViewPolicyTypesForFC(persistent), DesktopTracker
                  .getInstance().getClusterGuid());
         if (profileMap != null) {
            // Persistent pools read FULL_CLONE_DISK and others read FULL_CLONE_DISK_FLOATING.
            Profile profile = (Profile) profileMap.get((persistent) ? VsanPolicyUtil.ViewPolicyTypes.FULL_CLONE_DISK
                     : VsanPolicyUtil.ViewPolicyTypes.FULL_CLONE_DISK_FLOATING);
            VsanPolicySpec vsanSpec = SPBMUtils.ProfileToVsanPolicySpec(profile);
            fullCloneHft = vsanSpec.getHostFailuresToTolerate();
         }
      } catch (PBMException ex) {
         log.error("Could not get profiles and compute full clone vsan cost: " + ex);
         fullCloneHft = 0;
      }

      // Only fullCloneCost is set, so the OS, replica and user-data factors of this result are
      // each one.
      return new VsanDatastoreCost(fullCloneHft);
   }

}
