/*
 * Represents a stored capability-based profile, extending the generic profile with a category, a
 * resource type, capability constraints, a generation id and a default flag. The full constructor
 * forwards the seven common profile fields, including creation and update times and authors, to
 * the parent and keeps the remaining five here. Accessors read and write the fields directly with
 * no checks. toString prints this class's fields first and then the parent's rendering, so output
 * runs from subclass to base.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ResourceType;

import java.util.Calendar;

public class CapabilityBasedProfileImpl extends ProfileImpl implements CapabilityBasedProfile {

   private static final long serialVersionUID = 1L;

   private String profileCategory;
   private ResourceType resourceType;
   private CapabilityConstraints constraints;
   /**
    * Boxed, so it can be null when no generation number is set, unlike isDefault.
    */
   private Long generationId;
   /**
    * A primitive, so it is false unless set.
    */
   private boolean isDefault;

   /**
    * Fields stay null, and isDefault false, until set.
    */
   public CapabilityBasedProfileImpl()
   {
   }

   public CapabilityBasedProfileImpl(
      ProfileId profileId,
      String name,
      String description,
      Calendar creationTime,
      String createdBy,
      Calendar lastUpdatedTime,
      String lastUpdatedBy,
      String profileCategory,
      ResourceType resourceType,
      CapabilityConstraints constraints,
      Long generationId,
      boolean isDefault)
   {
      // Parent fields are initialised first, as Java requires the super call to lead the
      // constructor.
      super(
         profileId,
         name,
         description,
         creationTime,
         createdBy,
         lastUpdatedTime,
         lastUpdatedBy);
      this.profileCategory = profileCategory;
      this.resourceType = resourceType;
      this.constraints = constraints;
      this.generationId = generationId;
      this.isDefault = isDefault;
   }

   public String getProfileCategory()
   {
      return this.profileCategory;
   }

   public void setProfileCategory(String profileCategory)
   {
      this.profileCategory = profileCategory;
   }

   public ResourceType getResourceType()
   {
      return this.resourceType;
   }

   public void setResourceType(ResourceType resourceType)
   {
      this.resourceType = resourceType;
   }

   public CapabilityConstraints getConstraints()
   {
      return this.constraints;
   }

   public void setConstraints(CapabilityConstraints constraints)
   {
      this.constraints = constraints;
   }

   public Long getGenerationId()
   {
      return this.generationId;
   }

   /**
    * Accepts null, and toString then prints generationId = null.
    */
   public void setGenerationId(Long generationId)
   {
      this.generationId = generationId;
   }

   public boolean isIsDefault()
   {
      return this.isDefault;
   }

   public void setIsDefault(boolean isDefault)
   {
      this.isDefault = isDefault;
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder(200);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile.CapabilityBasedProfileImpl");
      builder.append(":\n");
      builder.append("profileCategory = ");
      builder.append(this.profileCategory);
      builder.append(",\n");
      builder.append("resourceType = ");
      if (this.resourceType == null)
      {
         builder.append("null");
      }
      else
      {
         builder.append(this.resourceType.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.resourceType.hashCode()));
      }
      builder.append(",\n");
      builder.append("constraints = ");
      if (this.constraints == null)
      {
         builder.append("null");
      }
      else
      {
         builder.append(this.constraints.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.constraints.hashCode()));
      }
      builder.append(",\n");
      builder.append("generationId = ");
      // A Long is appended as its decimal text, so 42 gives generationId = 42, while null appends
      // null.
      builder.append(this.generationId);
      builder.append(",\n");
      builder.append("isDefault = ");
      builder.append(this.isDefault);
      builder.append("\ninherited from ");
      // The parent's toString supplies the common profile fields after this marker.
      builder.append(super.toString());
      return builder.toString();
   }
}
