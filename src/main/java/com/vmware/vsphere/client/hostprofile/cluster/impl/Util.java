package com.vmware.vsphere.client.hostprofile.cluster.impl;

import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.profile.ProfileManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * This is the utility class.
 */
public class Util {

   /**
    * Name of the resource bundle for localized strings, which are loaded through this class's
    * class loader.
    */
   public static String HOST_PROFILE_SERVICE_STRINGS = "HostProfileService";

   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(HOST_PROFILE_SERVICE_STRINGS,
         key, Util.class.getClassLoader());
   }

   /**
    * The vCenter service is chosen by the reference's server GUID, so moRef must be non-null.
    */
   public static ServiceInstanceContent getServiceInstanceContent(ManagedObjectReference moRef) {
      VcService vc = VimSessionUtil.getService(moRef.getServerGuid());
      return vc.getServiceContent();
   }

   public static ManagedObjectReference findAssociatedClusterProfile(ServiceInstanceContent serviceContent,
      ManagedObjectReference clusterRef) throws Exception {
      ManagedObjectReference managerRef = serviceContent.getClusterProfileManager();
      // With no cluster profile manager, no association can be looked up and null is returned.
      if (managerRef == null) {
         return null;
      }

      return findAssociatedProfile(clusterRef, managerRef);
   }

   public static ManagedObjectReference findAssociatedHostProfile(ServiceInstanceContent serviceContent,
      ManagedObjectReference clusterRef) throws Exception {
      ManagedObjectReference managerRef = serviceContent.getHostProfileManager();
      // Same rule as for cluster profiles: with no host profile manager, the result is null.
      if (managerRef == null) {
         return null;
      }

      return findAssociatedProfile(clusterRef, managerRef);
   }

   public static ManagedObjectReference findAssociatedProfile(ManagedObjectReference moRef,
      ManagedObjectReference managerRef) throws Exception {
      ProfileManager profileManager = (ProfileManager) ManagedObjectUtil.getManagedObject(managerRef);
      ManagedObjectReference[] profileRefs = profileManager.findAssociatedProfile(moRef);

      // A null or empty answer means no associated profile. One profile per entity is expected;
      // with assertions disabled, only the first of several is returned.
      if (profileRefs != null && profileRefs.length > 0) {
         assert profileRefs.length == 1;
         return profileRefs[0];
      }

      // no associated profile
      return null;
   }
}
