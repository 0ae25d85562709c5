package com.vmware.vim.binding.vpx.profile;

import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.vim.profile.cluster.ClusterProfile;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.vmomi.core.Future;

/**
 * @see ClusterProfile
 */
@managed
@versionClass(version1.class)
@wsdlName("VpxProfileClusterProfileManager")
public interface ClusterProfileManager extends ManagedObject {
   /**
    * This op creates a cluster profile config for the given service types.
    * 
    * @param serviceType The service types to include in the cluster profile.
    */
   @privilege("Global.VCServer")
   @versionClass(version1.class)
   @wsdlName("CreateProfileForService")
   public void createProfileForService(
      @versionClass(version1.class)
      @optional
      @name("serviceType")
      @map
      String[]            serviceType,
      Future<ClusterProfile.ConfigInfo> _returnval);

   /**
    * This op is used to get the description of the cluster profile config spec.
    */
   @privilege("Global.VCServer")
   @versionClass(version1.class)
   @wsdlName("GetClusterProfileDescription")
   public void getProfileDescription(
      @versionClass(version1.class)
      @name("config")
      ClusterProfile.ConfigInfo config,
      Future<Profile.Description> _returnval);

   /**
    * This op is used to validate the cluster profile config spec.
    */
   @privilege("Global.VCServer")
   @versionClass(version1.class)
   @wsdlName("ValidateClusterProfile")
   public void validateClusterProfile(
      @versionClass(version1.class)
      @name("config")
      ClusterProfile.ConfigInfo config,
      Future<Void>        _returnval);
}
