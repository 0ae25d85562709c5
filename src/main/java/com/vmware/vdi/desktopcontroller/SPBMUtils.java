package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.objects.VsanPolicySpec;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktopcontroller.VsanPolicyUtil.ViewPolicyTypes;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim.binding.impl.pbm.capability.CapabilityInstanceImpl;
import com.vmware.vim.binding.impl.pbm.capability.CapabilityMetadataImpl;
import com.vmware.vim.binding.impl.pbm.capability.ConstraintInstanceImpl;
import com.vmware.vim.binding.impl.pbm.capability.PropertyInstanceImpl;
import com.vmware.vim.binding.impl.pbm.profile.CapabilityBasedProfileCreateSpecImpl;
import com.vmware.vim.binding.impl.pbm.profile.ResourceTypeImpl;
import com.vmware.vim.binding.impl.pbm.profile.SubProfileCapabilityConstraintsImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.fault.DuplicateName;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ResourceTypeEnum;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds, finds and reads the vSAN storage policy profiles that desktops use. It also keeps a
 * short-lived cache of the policy assigned to each disk.
 */
public class SPBMUtils
{
   private static final Logger log = Logger.getLogger(SPBMUtils.class);

   /**
    * To avoid concurrency issue while creating profiles.
    */
   private static final long SLEEP_TIME_TO_AVOID_CONTENTION = 2000;


   /**
    * Map to cache to look up the VSAN data protection factor for a given disk.
    * Key: VM MoId + ":" + diskKey  Value: VsanPolicySpec
    */
   private static Map<String, VsanPolicySpec> cachedDiskPolicyMap = new HashMap<String, VsanPolicySpec>();

   /**
    * Expiration time for cachedDiskPolicyMap.
    */
   private static long cachedDiskPolicyExpiration = 0;

   /**
    * Time in seconds to keep the disk profile cache live
    */
   private static final int DISK_PROFILE_CACHE_KEEPALIVE = 60;


   /**
    * Looks up the SPBM policy profiles for the given policy types in the
    * VMware vCenter server and creates those that don't exist yet.
    *
    * @param   myVcDriver Driver object to access SPBM SDK Client
    * @param   policyType list of policy types
    * @param   guidToAppend suffix using which profile name would be
    *          created
    *
    * @throws  PBMException if a profile couldn't be found or created
    */
   public static Map<ViewPolicyTypes, Profile> enumerateAndCreateProfiles(
         VirtualCenterDriver myVcDriver,
         List<ViewPolicyTypes>policyType,
         String guidToAppend) throws PBMException
      {
         VsanPolicyUtil policyUtil = VsanPolicyUtil.getInstance();
         String[] externalNames = new String[policyType.size()];
         String[] internalNames = new String[policyType.size()];
         Map<ViewPolicyTypes, Profile> profileMap = new HashMap<ViewPolicyTypes, Profile>();
         int i = 0;

         for(ViewPolicyTypes p : policyType) {
            StringBuilder name = new StringBuilder();

            /* Form the profile name, limited to 80 characters */
            name.append(p.toString()).append("_").append(guidToAppend);

            // The same truncated name is used both to look up and to create the profile, so a
            // second call finds what the first one created. For example, a 90-character name keeps
            // only its first 80 characters.
            externalNames[i] =
               (name.length() > 80 ?
                name.substring(0, 80) : name.toString());
            internalNames[i++] = p.toString();
         }

         // The loop below assumes the result lines up index for index with externalNames, and that
         // a null entry means no profile has that name.
         Profile[] profiles = myVcDriver.pbmClient.getProfilesByName(externalNames);

         for (i = 0; i < profiles.length; i++) {
            boolean profileCreated = false;
            if (profiles[i] != null) {
               if(log.isDebugEnabled()) {
                  log.debug("Found profile name: " + profiles[i].getName()
                     + " ProfileID: " + profiles[i].getProfileId().getUniqueId());
               }
            } else {
               log.warn("Profile for " + externalNames[i] +
                  " does not exist. Trying to create it.");
               try {
                  profiles[i] = createSPBMProfile(myVcDriver, policyUtil, externalNames[i], policyUtil.getPredefinedVsanPolicy(internalNames[i]));
                  profileCreated = true;
               } catch (DuplicateName e) {
                  /* Probably some one else is creating the profile; so sleeping 2sec before refreshing the profile cache */
                  if(log.isDebugEnabled()) {
                     log.debug("Profile " + externalNames[i] +
                        " got created by some other thread. Sleeping " + (SLEEP_TIME_TO_AVOID_CONTENTION/1000) +
                        "secs to avoid contention while creating Profiles.");
                  }
                  try {
                     Thread.sleep(SLEEP_TIME_TO_AVOID_CONTENTION);
                  } catch (InterruptedException e1) {
                     /* Should never come here */
                  }
                  if(log.isDebugEnabled()) {
                     log.debug("Refreshing profiles view");
                  }
                  // The whole array is fetched again, so entries after i can also change from null
                  // to found. Entries before i are already in profileMap.
                  profiles = myVcDriver.pbmClient.getProfilesByName(externalNames);
               }
               // A profile that another caller created counts as found, but it gets no "created"
               // log because profileCreated stays false. A profile still missing after the refresh
               // ends the whole call, and no partial map is returned.
               if (profiles[i] != null) {
                  if(profileCreated) {
                     log.info("Profile successfully created. Name: " + profiles[i].getName() +
                        " ProfileID: " + profiles[i].getProfileId().getUniqueId());
                  }
               } else {
                  throw new PBMException("PBM Subsystem couldn't create profile " + externalNames[i]);
               }
            }
            // If policyType lists the same type twice, only one map entry is left for it.
            profileMap.put(ViewPolicyTypes.valueOf(internalNames[i]), profiles[i]);
         }
         return profileMap;
      } /* enumerateAndCreateProfiles() */

   /**
    * enumerateProfiles
    *
    * Lookup profiles pointed to by the specified profile and return all
    * PolicyTypeMappings.
    *
    * @param profileName String. This profile will be used for all disks.
    *
    * @return Map<ViewPolicyTypes, Profile> map of ViewPolicyType naming the
    * disk and associated profile to use for that disk.
    *
    * @throws PBMException
    */

   public static Map<ViewPolicyTypes, Profile> enumerateProfiles(
            VirtualCenterDriver myVcDriver,
            List<ViewPolicyTypes> policyTypes,
            String profileName) throws PBMException {

      Map<ViewPolicyTypes, Profile> profileMap = new HashMap<ViewPolicyTypes, Profile>();
      // Only one name is looked up, and that single profile is mapped to every requested policy
      // type.
      String[] profileNames = new String[1];
      profileNames[0] = profileName;
      Profile[] profiles = myVcDriver.pbmClient.getProfilesByName(profileNames);

      if (profiles[0] == null) {
         throw new PBMException("Unknown Profile: " + profileName);
      }

      for (ViewPolicyTypes p : policyTypes) {
         profileMap.put(ViewPolicyTypes.valueOf(p.toString()), profiles[0]);
      }

      return profileMap;
   } /* enumerateProfiles() */

   private static Profile createSPBMProfile(VirtualCenterDriver myVcDriver,
      VsanPolicyUtil policyUtil, String externalName, VsanPolicySpec vsanPolicy)
   throws DuplicateName, PBMException
   {
      ProfileId profId = null;
      CapabilityBasedProfileCreateSpec profileCreateSpec = getCapabilityBasedProfileCreateSpec(externalName, vsanPolicy);
      profId = myVcDriver.pbmClient.createSPBMProfile(profileCreateSpec);
      // The profile is read back by its new id, so the caller gets the server's view of it rather
      // than the spec that was sent.
      return myVcDriver.pbmClient.getProfileById(profId);
   }

   private static CapabilityBasedProfileCreateSpec getCapabilityBasedProfileCreateSpec(
      String externalName, VsanPolicySpec vsanPolicy)
   {
      CapabilityInstance[] ci =  new CapabilityInstance[]
      {
         constructVSanCapabilityInstance("stripeWidth", vsanPolicy.getStripeWidth()),
         constructVSanCapabilityInstance("cacheReservation",
            vsanPolicy.getRawSsdReservation() * 10000),
         constructVSanCapabilityInstance("hostFailuresToTolerate", vsanPolicy.getHostFailuresToTolerate()),
         constructVSanCapabilityInstance("proportionalCapacity", vsanPolicy.getCapacityReservation())
      };

      // There is only one rule set. ProfileToVsanPolicySpec reads only the first sub-profile.
      SubProfileCapabilityConstraints.SubProfile subProfile = new SubProfileCapabilityConstraintsImpl.SubProfileImpl("Rule-Set 1: VSAN", ci, null);
      SubProfileCapabilityConstraints.SubProfile[] subProfiles = new SubProfileCapabilityConstraints.SubProfile[]{subProfile};
      CapabilityConstraints capabilityConstraints = new SubProfileCapabilityConstraintsImpl(subProfiles);
      CapabilityBasedProfileCreateSpec profileCreateSpec = new CapabilityBasedProfileCreateSpecImpl(
         externalName, "View Auto Created", null, new ResourceTypeImpl(ResourceTypeEnum.STORAGE.toString()), capabilityConstraints);
      return profileCreateSpec;
   }

   private static CapabilityInstance constructVSanCapabilityInstance(
         String id, Object value)
   {
      PropertyInstance pi = new PropertyInstanceImpl(id, null, value);
      ConstraintInstance constraint = new ConstraintInstanceImpl(new PropertyInstance[]{pi});
      CapabilityInstance ci = new CapabilityInstanceImpl(new CapabilityMetadataImpl.UniqueIdImpl(
            "VSAN", id), new ConstraintInstance[]{constraint});
      return ci;
   }

   /**
    * Try to convert a View profile name of the form <policy>_<guid> into a
    * ViewPolicyType enum.
    * @param name String VC profile name
    * @return ViewPolicyTypes enum for the policy or ViewPolicyType.OTHER if it
    *         could not be converted to a View profile.
    */
   private static ViewPolicyTypes ViewPolicyTypeFromName(String name) {
      try {
         // The name is split at the last underscore, so policy names may contain underscores. For
         // example, "OS_DISK_abc" becomes "OS_DISK". A name with no underscore, or a prefix that
         // is not an enum constant, gives OTHER.
         int idx = name.lastIndexOf("_");
         if (idx != -1) {
            String profileType = name.substring(0, idx);
            return ViewPolicyTypes.valueOf(profileType);
         }
      } catch (Exception e) {
         log.debug("Could not convert " + name + " to policy type enum.");
      }
      return ViewPolicyTypes.OTHER;
   }

   /**
    * Converts an SPBM profile into a VsanPolicySpec.
    *
    * @param profile the SPBM profile
    * @return VsanPolicySpec - null indicates that this profile isn't supported
    * (i.e. not read by View as a VSAN profile)
    * @throws PBMException
    */
   public static VsanPolicySpec ProfileToVsanPolicySpec(Profile profile) throws PBMException
   {

      ViewPolicyTypes name = null;
      // These defaults apply when the profile has no rule for that capability.
      int stripeWidth = 1;
      int hostFailuresToTolerate = 0;
      int capacityReservation = 0;
      int cacheReservation = 0;

      // A null profile, or one that is not capability based, is an error rather than a null
      // result.
      if (profile == null || (profile instanceof CapabilityBasedProfile == false)) {
         throw new PBMException("Not a valid profile.");
      }

      name = ViewPolicyTypeFromName(profile.getName());
      if (name == null) {
         throw new PBMException("Not a recognized View VSAN profile: " + profile.getName());
      }

      CapabilityBasedProfile capProfile = (CapabilityBasedProfile)profile;
      // A null result means the profile is not read as vSAN, and getDiskPoliciesForAllProfiles
      // skips it.
      if ((capProfile.getConstraints() instanceof SubProfileCapabilityConstraintsImpl) == false) {
         log.debug("Profile: " + profile.getName() + " is not a VSAN profile.");
         return null;
      }

      SubProfileCapabilityConstraintsImpl capConstraints = (SubProfileCapabilityConstraintsImpl)capProfile.getConstraints();
      SubProfileCapabilityConstraints.SubProfile[] subProfiles = capConstraints.getSubProfiles();

      if (subProfiles == null || subProfiles.length == 0) {
         throw new PBMException("No valid subprofiles for profile: " + profile.getName());
      }

      SubProfileCapabilityConstraints.SubProfile vsanProfile = subProfiles[0];
      CapabilityInstance[] ci = vsanProfile.getCapability();
      if (ci == null) {
         throw new PBMException("No capability instance for profile: " + profile.getName());
      }
      for (CapabilityInstance cap : ci) {
         ConstraintInstance[] constraints = cap.getConstraint();
         if (constraints == null || constraints.length == 0) {
            throw new PBMException("No constraint instance for profile: " + profile.getName());
         }
         // Only the first property of the first constraint of each capability is read.
         PropertyInstance[] props = constraints[0].getPropertyInstance();

         // Each value must be an Integer. Any other type throws ClassCastException, which is not
         // turned into a PBMException. Unknown ids are ignored.
         switch (props[0].getId() ) {
            case "stripeWidth" : stripeWidth = (int)props[0].getValue();
               break;
            case "hostFailuresToTolerate" : hostFailuresToTolerate = (int)props[0].getValue();
               break;
            // Integer division drops any remainder. For example, 49999 is read as 4.
            case "cacheReservation" : cacheReservation = ((int)props[0].getValue())/10000;
              break;
            case "proportionalCapacity" : capacityReservation = (int)props[0].getValue();
               break;
            default:
               break;
         }
      }

      return new VsanPolicySpec(name.toString(), stripeWidth, hostFailuresToTolerate,
                                   cacheReservation, capacityReservation);
   }

   /**
    * Returns the profile ID of the SPBM profile that can be used for the OS disk,
    * based on the OS persistence.
    * If the SPBM predefined profile of the OS_DISK or OS_DISK_FLOATING does not
    * exist then create the SPBM profile with the predefined VSAN policy and return
    * its profile ID.
    *
    * @return profile ID of the SPBM profile to be used for the OS disk
    * @throws PBMException
    */
   public static String getOsDiskProfileId(VirtualCenterDriver myVcDriver,
      boolean isPersistent) throws PBMException
   {
      // Persistent desktops use OS_DISK, and all others use OS_DISK_FLOATING.
      ViewPolicyTypes osDiskPolicyType = isPersistent ? ViewPolicyTypes.OS_DISK : ViewPolicyTypes.OS_DISK_FLOATING;
      List<ViewPolicyTypes> policyTypes = new ArrayList<ViewPolicyTypes>();
      policyTypes.add(osDiskPolicyType);

      // The cluster GUID is the suffix, so each cluster looks up and creates its own set of
      // profile names.
      Map<ViewPolicyTypes, Profile> profileMap = enumerateAndCreateProfiles(
         myVcDriver, policyTypes, DesktopTracker.getInstance().getClusterGuid());

      if (profileMap == null) {
         throw new PBMException("Could not look up SPBM profiles.");
      }

      Profile osDiskProfile = profileMap.get(osDiskPolicyType);
      if (osDiskProfile == null) {
         throw new PBMException("Could not look up SPBM profile for OS disk.");
      }
      return osDiskProfile.getProfileId().getUniqueId();
   } /* getOsDiskProfileId() */


   public static String getUserDataDiskProfileId(VirtualCenterDriver myVcDriver)
   throws PBMException
   {
      List<ViewPolicyTypes> policyTypes = new ArrayList<ViewPolicyTypes>();
      policyTypes.add(ViewPolicyTypes.PERSISTENT_DISK);

      // Uses the same lookup-or-create path as the OS disk, with the same cluster GUID suffix.
      Map<ViewPolicyTypes, Profile> profileMap = enumerateAndCreateProfiles(
         myVcDriver, policyTypes, DesktopTracker.getInstance().getClusterGuid());
      if (profileMap == null) {
         throw new PBMException("Could not look up SPBM profiles.");
      }

      Profile uddDiskProfile = profileMap.get(ViewPolicyTypes.PERSISTENT_DISK);
      if (uddDiskProfile == null) {
         throw new PBMException("Could not look up SPBM profile for the UDD.");
      }
      return uddDiskProfile.getProfileId().getUniqueId();
   }

   /* Returns a map of VM disks and their assigned VSAN policies
      Caution: This call is expensive and results should be cached by the user
    */
   public static Map<String, VsanPolicySpec> getDiskPoliciesForAllProfiles(
                    VirtualCenterDriver myVcDriver) throws PBMException {
      HashMap<String, VsanPolicySpec> result = new HashMap<String, VsanPolicySpec>();

      // A null id list gives an empty map rather than an error.
      ProfileId[] ids = myVcDriver.pbmClient.getAllProfileIds();
      if (ids == null) {
         return result;
      }

      for (ProfileId id : ids) {
         Profile prof = myVcDriver.pbmClient.getProfileById(id);
         if (prof != null) {
            // A PBMException from any one profile aborts the whole scan.
            VsanPolicySpec spec = ProfileToVsanPolicySpec(prof);
            if (null != spec) {
               // The keys must match the "<VM MoId>:<diskKey>" form built in
               // getVsanDataProtectionFactor. If a disk appears under several profiles, the last
               // one scanned wins.
               List<String> diskKeys = myVcDriver.pbmClient.getAssociatedDisksByProfile(id);
               for (String diskKey : diskKeys) {
                  result.put(diskKey, spec);
               }
            }
         }
      }
      return result;
   }

   /* Returns the VSAN data protection factor for a given disk on a given VM.
      If SPBM has no policy for the disk, or the lookup fails, the default
      data protection factor of 1 is returned.
    */
   public static synchronized int getVsanDataProtectionFactor(VirtualCenterDriver myVcDriver,
                               String vmMoid, int diskKey) {
      try {
         long now = TimeUtil.getElapsedTimeMillis();

         /* Keep the cache alive for DISK_PROFILE_CACHE_KEEPALIVE time, as it can be an expensive call */
         if (now > cachedDiskPolicyExpiration) {
               // If the refresh throws, the old map and expiry stay, so the next call tries again.
               cachedDiskPolicyMap = getDiskPoliciesForAllProfiles(myVcDriver);
               // The expiry is measured from the end of the refresh, so a slow scan does not
               // shorten the cache's life. 60 s × 1000 = 60000 ms.
               cachedDiskPolicyExpiration = TimeUtil.getElapsedTimeMillis() + DISK_PROFILE_CACHE_KEEPALIVE * 1000;
         }

         StringBuilder key = new StringBuilder();
         key.append(vmMoid).append(":").append(diskKey);
         VsanPolicySpec policy = cachedDiskPolicyMap.get(key.toString());

         if (policy == null) {
            /* No policy known for this disk, so fall back to the default factor of 1. */
            return 1;
         } else {
            /* + 1 takes us from "number of failures to tolerate" to "number of data copies" */
            int result = policy.getHostFailuresToTolerate() + 1;
            // For example, 1 failure to tolerate gives a factor of 2.
            return result;
         }
      } catch (PBMException e) {
         log.error("Could not get the VSAN data protection factor for VM: " +
                  vmMoid + " , disk key: " + diskKey + ", " + e);
         return 1;
      }
   }
}
