/*
 * Wraps a single ProfileId as a placement requirement on top of RequirementImpl. The identifier is
 * set by the constructor or the setter and read back unchanged by the getter. toString renders it
 * after the inherited dynamic values.
 */
package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.pbm.placement.CapabilityProfileRequirement;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A placement requirement given by a capability-based profile.
 */
public
class CapabilityProfileRequirementImpl
   extends RequirementImpl
   implements CapabilityProfileRequirement
{
   private static final long serialVersionUID = 1L;

   private ProfileId profileId;

   /**
    * Default constructor
    */
   public CapabilityProfileRequirementImpl() {}

   /**
    * Parameterized constructor
    */
   public CapabilityProfileRequirementImpl(ProfileId profileId)
   {
      // RequirementImpl's no-argument constructor runs implicitly, so only profileId is set here;
      // a null argument is stored as given.
      this.profileId = profileId;
   }

   /**
    * Get the profileId property.
    *
    * @return {@link ProfileId} type.
    */
   @Override()
   public ProfileId getProfileId()
   {
      return this.profileId;
   }

   /**
    * Set the profileId property.
    *
    * @param profileId {@link ProfileId} type.
    * @see #getProfileId
    */
   @Override()
   public void setProfileId(ProfileId profileId)
   {
      this.profileId = profileId;
   }

   @Override()
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.placement.CapabilityProfileRequirement) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null)
      {
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            // Each element is placed on its own line behind six spaces, with a comma after all but
            // the last; for three elements the first two get commas.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null profileId prints as the word null instead of a nested listing, and no comma follows
      // because it is the final entry.
      objString.append("   ").append("profileId = ").append(this.getProfileId() == null ? "null" : StringUtil.indent("" + this.getProfileId(), false)).append("\n");
      objString.append('}');
      return objString.toString();
   }
}
