/*
 * Fault reporting that a resource is in use, identified by an optional type and an optional name.
 * Either value may stay null: the two-argument constructor takes them together, and the setters
 * change them one at a time. toString prints both on separate lines before the PBMFault
 * description.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault indicating that a resource of the given type and name is in use.
 */
@versionClass(version1.class)
@wsdlName("PbmResourceInUse")
@propertyOrder({"type", "name", })
public class ResourceInUse extends PBMFault 
{
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version1.class)
   private TypeName type;
   
   @optional
   @versionClass(version1.class)
   private String name;
   
   public ResourceInUse() { }

   public ResourceInUse(
         TypeName type,
         String name) 
   {
      // Stored as given with no check, so a caller may pass only one of type and name and leave
      // the other null.
      this.type = type;
      this.name = name;
   }
   
   @optional
   @versionClass(version1.class)
   public TypeName getType() 
   {
      return this.type;
   }

   @optional
   @versionClass(version1.class)
   public void setType(TypeName type) 
   {
      this.type = type;
   }
   
   @optional
   @versionClass(version1.class)
   public String getName() 
   {
      return this.name;
   }

   @optional
   @versionClass(version1.class)
   public void setName(String name) 
   {
      this.name = name;
   }
   
   @Override
   public String toString() 
   {
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vim.binding.pbm.fault.ResourceInUse");
      builder.append(":\n");
      builder.append("type = ");
      // Unlike the hub-style fields elsewhere, type goes through append(Object), which calls its
      // toString, or prints null when unset.
      builder.append(this.type);
      builder.append(",\n");
      builder.append("name = ");
      builder.append(this.name);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
