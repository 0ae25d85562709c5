/*
 * Extends the capability-based profile with an array of vvolType strings and a containerId, adding
 * a fourteen-argument constructor whose first twelve arguments go unchanged to the parent. The new
 * fields have plain accessors that store and return the references given, so the array is shared
 * with the caller. toString prints the two new fields and then the whole parent chain.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ResourceType;

import java.util.Calendar;

public class DefaultCapabilityBasedProfileImpl extends CapabilityBasedProfileImpl implements DefaultCapabilityBasedProfile {

   private static final long serialVersionUID = 1L;

   private String[] vvolType;
   private String containerId;

   public DefaultCapabilityBasedProfileImpl()
   {
   }

   public DefaultCapabilityBasedProfileImpl(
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
      boolean isDefault,
      String[] vvolType,
      String containerId)
   {
      // Passes the twelve inherited values in the parent's parameter order; swapping any two of
      // the same type, such as the name and description strings, would compile but assign them to
      // the wrong fields.
      super(
         profileId,
         name,
         description,
         creationTime,
         createdBy,
         lastUpdatedTime,
         lastUpdatedBy,
         profileCategory,
         resourceType,
         constraints,
         generationId,
         isDefault);
      this.vvolType = vvolType;
      this.containerId = containerId;
   }

   public String[] getVvolType()
   {
      return this.vvolType;
   }

   public void setVvolType(String[] vvolType)
   {
      this.vvolType = vvolType;
   }

   public String getContainerId()
   {
      return this.containerId;
   }

   public void setContainerId(String containerId)
   {
      this.containerId = containerId;
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile.DefaultCapabilityBasedProfileImpl");
      builder.append(":\n");
      builder.append("vvolType = ");
      // The array prints in its type-and-hash form, not as its elements.
      builder.append(this.vvolType);
      builder.append(",\n");
      builder.append("containerId = ");
      builder.append(this.containerId);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
