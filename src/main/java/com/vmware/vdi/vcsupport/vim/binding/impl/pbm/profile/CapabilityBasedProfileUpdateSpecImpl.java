package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileUpdateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;

/**
 * Fields for updating a capability-based profile. Unlike the create spec it has no resource type,
 * and any field may be null.
 */
public class CapabilityBasedProfileUpdateSpecImpl extends DynamicDataImpl implements CapabilityBasedProfileUpdateSpec {

   private static final long serialVersionUID = 1L;

   private String name;
   private String description;
   private CapabilityConstraints constraints;

   public CapabilityBasedProfileUpdateSpecImpl()
   {
   }

   public CapabilityBasedProfileUpdateSpecImpl(
      String name,
      String description,
      CapabilityConstraints constraints)
   {
      this.name = name;
      this.description = description;
      this.constraints = constraints;
   }

   public String getName()
   {
      return this.name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getDescription()
   {
      return this.description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   public CapabilityConstraints getConstraints()
   {
      return this.constraints;
   }

   public void setConstraints(CapabilityConstraints constraints)
   {
      this.constraints = constraints;
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder(120);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile.CapabilityBasedProfileUpdateSpecImpl");
      builder.append(":\n");
      builder.append("name = ");
      // Strings append directly, so an unset name shows as "null".
      builder.append(this.name);
      builder.append(",\n");
      builder.append("description = ");
      builder.append(this.description);
      builder.append(",\n");
      builder.append("constraints = ");
      if (this.constraints == null)
      {
         builder.append("null");
      }
      else
      {
         // Constraints show as class name and hash only; their content is not printed.
         builder.append(this.constraints.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.constraints.hashCode()));
      }
      // DynamicDataImpl's output follows the marker.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
