/*
 * Declares a versioned data object for one storage policy keyed by profile id. It holds a name, a
 * description, a long generation id and an array of per-namespace HostSpbmPolicyBlobInfo entries.
 * HostSpbm's pushPolicyInfo takes arrays of this type and retrieveAllPolicyInfo returns them, so
 * it travels both to and from the host. Only description is marked @optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Policy information for the given profile id
 */
@versionClass(version15.class)
@wsdlName("HostSpbmPolicyInfo")
@data
@propertyOrder({"profileId", "name", "description", "generationId", "policyBlobInfo"})
public interface HostSpbmPolicyInfo extends DynamicData {

   /**
    * Unique key for policy.
    */
   @versionClass(version15.class)
   public String getProfileId();
   // profileId is the same key that HostSpbm's fetchApplicablePolicyBlob takes as its profileId
   // argument.
   @versionClass(version15.class)
   public void setProfileId(String profileId);

   /**
    * Name of policy
    */
   @versionClass(version15.class)
   public String getName();
   @versionClass(version15.class)
   public void setName(String name);

   /**
    * Description of policy
    */
   @optional
   @versionClass(version15.class)
   public String getDescription();
   // The setter repeats the @optional marker of its getter.
   @optional
   @versionClass(version15.class)
   public void setDescription(String description);

   /**
    * Policy generation Id.
    */
   @versionClass(version15.class)
   public long getGenerationId();
   @versionClass(version15.class)
   public void setGenerationId(long generationId);

   /**
    * List of policy blob information corresponding to different namespaces
    */
   @list
   @versionClass(version15.class)
   public HostSpbmPolicyBlobInfo[] getPolicyBlobInfo();
   // The setter also carries @list, matching the array getter.
   @list
   @versionClass(version15.class)
   public void setPolicyBlobInfo(HostSpbmPolicyBlobInfo[] policyBlobInfo);
}
