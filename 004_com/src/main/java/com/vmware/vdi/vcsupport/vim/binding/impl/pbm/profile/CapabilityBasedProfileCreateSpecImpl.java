/*
 * Carries the inputs for creating a capability-based profile: a name, a description, a resource
 * type and capability constraints. Callers fill it either through the four-argument constructor or
 * through the no-argument constructor plus setters. The getters return the stored references
 * unchanged, with no validation or copying. toString lists each field in declaration order and
 * then adds the superclass's rendering.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.ResourceType;

public class CapabilityBasedProfileCreateSpecImpl extends DynamicDataImpl implements CapabilityBasedProfileCreateSpec {

   private static final long serialVersionUID = 1L;

   private String name;
   private String description;
   private ResourceType resourceType;
   private CapabilityConstraints constraints;

   /**
    * Leaves every field null until the setters are called.
    */
   public CapabilityBasedProfileCreateSpecImpl()
   {
   }

   public CapabilityBasedProfileCreateSpecImpl(
      String name,
      String description,
      ResourceType resourceType,
      CapabilityConstraints constraints)
   {
      this.name = name;
      this.description = description;
      this.resourceType = resourceType;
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

   public String toString()
   {
      StringBuilder builder = new StringBuilder(160);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile.CapabilityBasedProfileCreateSpecImpl");
      builder.append(":\n");
      builder.append("name = ");
      // StringBuilder appends a null name or description as the text null.
      builder.append(this.name);
      builder.append(",\n");
      builder.append("description = ");
      builder.append(this.description);
      builder.append(",\n");
      builder.append("resourceType = ");
      // Object-valued fields print as class name, @ and hex hash, so a resource type whose
      // hashCode is 4096 shows as ClassName@1000, and the constraint tree below is not expanded.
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
      // The superclass text follows this marker, so its output closes the string.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
