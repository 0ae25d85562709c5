/*
 * Wraps one ProfileId as a placement requirement, on top of the requirement type and mandatory
 * flag that RequirementImpl stores.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.pbm.placement.CapabilityProfileRequirement;
import com.vmware.vim.binding.pbm.profile.ProfileId;

public class CapabilityProfileRequirementImpl extends RequirementImpl implements CapabilityProfileRequirement {
   private static final long serialVersionUID = 1L;

   private ProfileId profileId;

   public CapabilityProfileRequirementImpl() {
   }

   /**
    * The super call sets the inherited type and flag before profileId is stored. No argument is
    * checked, so null values pass through.
    */
   public CapabilityProfileRequirementImpl(String requirementType, boolean mandatory, ProfileId profileId) {
      super(requirementType, mandatory);
      this.profileId = profileId;
   }

   /**
    * get the value of property <code>profileId</code>.
    */
   public ProfileId getProfileId() {
      return profileId;
   }

   /**
    * Set the value of property <code>profileId</code>.
    *
    * @param profileId
    *           the new value to set
    */
   public void setProfileId(ProfileId profileId) {
      this.profileId = profileId;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.CapabilityProfileRequirementImpl");
      result.append(":\n");
      result.append("profileId = ");
      if (profileId == null) {
         result.append("null");
      } else {
         result.append(profileId.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(profileId.hashCode()));
      }
      result.append('\n');
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
