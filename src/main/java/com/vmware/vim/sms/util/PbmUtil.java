/*
 * Fetches a storage policy's content for one datastore through the profile manager held by
 * SmsLocalService, and returns it only when it is a capability-based profile. One shared instance
 * is handed out by getInstance. Each retrieval builds a policy id and a placement hub, sends the
 * asynchronous request and blocks until it completes.
 */
package com.vmware.vim.sms.util;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PbmUtil {
   private static final Logger logger = LoggerFactory.getLogger(PbmUtil.class);

   private PbmUtil() {
   }
   
   /**
    * Holder class: the JVM initializes it, and so creates the single instance, on the first
    * getInstance call, with no explicit locking.
    */
   private static final class PbmUtilHolder {
      static final PbmUtil pbmUtilInstance = new PbmUtil();
   }

   public static PbmUtil getInstance() {
      return PbmUtilHolder.pbmUtilInstance;
   }
   
   /**
    * Fetched from SmsLocalService on each call and not cached here.
    */
   public ProfileManager getProfileManager() {
      return SmsLocalService.getInstance().getProfileManager();
   }

   public CapabilityBasedProfile retrieveCapabilityBasedProfile(String policyId,
         ManagedObjectReference datastore) throws NotFoundException {

      ProfileManager profileManager = getProfileManager();
      ProfileId profileId = new com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl(policyId);
      // The hub uses only the datastore reference's type and value; a null datastore throws
      // NullPointerException here.
      PlacementHub placementHub =
            new com.vmware.vim.binding.impl.pbm.placement.PlacementHubImpl(datastore.getType(), datastore.getValue());
      
      Future<Profile> future = new ClientFutureImpl<>();
      profileManager.retrieveContentForHub(profileId,
                                           placementHub, future);
      
      Profile profileContent = null;
      try {
         // Blocks the caller until the request completes; any failure, including interruption, is
         // rethrown as NotFoundException with the cause attached.
         profileContent = future.get();
      } catch (Exception e) {
         logger.error(
               "[retrieveCapabilityBasedProfile] Failed to retrieve storage profile for policyId {} and datastore {}",
               policyId, datastore);
         throw new NotFoundException("Failed to retrieve storage profile.", e);
      }
      // A result of any other Profile type is reported as not found, the same as a null result.
      if (profileContent != null &&
            profileContent instanceof CapabilityBasedProfile) {
         return (CapabilityBasedProfile) profileContent;
      } else {
         logger.error(
               "Failed to retrieve storage profile for policyId {} and datastore {}",
               policyId, datastore);
         throw new NotFoundException("Failed to retrieve storage profile.");

      }
   }
}
