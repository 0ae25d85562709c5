package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ResourceType;

import java.util.Calendar;

/**
 * The implementation of {@link CapabilityBasedProfile}: the profile fields of {@link ProfileImpl}
 * and the capability profile's own.
 */
public class CapabilityBasedProfileImpl extends ProfileImpl implements CapabilityBasedProfile {
   private static final long serialVersionUID = 1L;

   private String profileCategory;
   private ResourceType resourceType;
   private CapabilityConstraints constraints;
   private Long generationId;
   private boolean isDefault;
   private String systemCreatedProfileType;
   private String lineOfService;

   public CapabilityBasedProfileImpl() {
   }

   public CapabilityBasedProfileImpl(ProfileId profileId, String name, String description,
         Calendar creationTime, String createdBy, Calendar lastUpdatedTime, String lastUpdatedBy,
         String profileCategory, ResourceType resourceType, CapabilityConstraints constraints,
         Long generationId, boolean isDefault) {
      super(profileId, name, description, creationTime, createdBy, lastUpdatedTime, lastUpdatedBy);
      this.profileCategory = profileCategory;
      this.resourceType = resourceType;
      this.constraints = constraints;
      this.generationId = generationId;
      this.isDefault = isDefault;
   }

   @Override
   public String getProfileCategory() {
      return profileCategory;
   }

   @Override
   public void setProfileCategory(String profileCategory) {
      this.profileCategory = profileCategory;
   }

   @Override
   public ResourceType getResourceType() {
      return resourceType;
   }

   @Override
   public void setResourceType(ResourceType resourceType) {
      this.resourceType = resourceType;
   }

   @Override
   public CapabilityConstraints getConstraints() {
      return constraints;
   }

   @Override
   public void setConstraints(CapabilityConstraints constraints) {
      this.constraints = constraints;
   }

   @Override
   public Long getGenerationId() {
      return generationId;
   }

   @Override
   public void setGenerationId(Long generationId) {
      this.generationId = generationId;
   }

   @Override
   public boolean isIsDefault() {
      return isDefault;
   }

   @Override
   public void setIsDefault(boolean isDefault) {
      this.isDefault = isDefault;
   }

   @Override
   public String getSystemCreatedProfileType() {
      return systemCreatedProfileType;
   }

   @Override
   public void setSystemCreatedProfileType(String systemCreatedProfileType) {
      this.systemCreatedProfileType = systemCreatedProfileType;
   }

   @Override
   public String getLineOfService() {
      return lineOfService;
   }

   @Override
   public void setLineOfService(String lineOfService) {
      this.lineOfService = lineOfService;
   }
}
