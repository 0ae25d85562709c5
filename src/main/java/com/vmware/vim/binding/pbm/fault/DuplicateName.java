/*
 * Fault for a name already in use, carrying that name. Unlike AlreadyExists, the name field here
 * is not marked optional, but the class otherwise has the same shape. toString prints the name
 * followed by the PBMFault description.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault indicating that the given name is already in use.
 */
@versionClass(version1.class)
@wsdlName("PbmDuplicateName")
@propertyOrder("name")
public class DuplicateName extends PBMFault 
{
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String name;
   
   public DuplicateName() { }

   public DuplicateName(
         String name) 
   {
      this.name = name;
   }
   
   @versionClass(version1.class)
   public String getName() 
   {
      return this.name;
   }

   @versionClass(version1.class)
   public void setName(String name) 
   {
      this.name = name;
   }
   
   @Override
   public String toString() 
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vim.binding.pbm.fault.DuplicateName");
      builder.append(":\n");
      builder.append("name = ");
      // append(String) writes the four characters null for a null name, so an unset name shows as
      // name = null.
      builder.append(this.name);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
