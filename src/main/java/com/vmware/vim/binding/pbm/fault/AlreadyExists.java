/*
 * Fault raised when an object already exists, carrying the optional name of that object. Callers
 * either build it empty and fill the name through setName, or build it in one step with the
 * one-argument constructor. toString prints the name and then appends the text produced by the
 * PBMFault chain.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The object already exists
 */
@versionClass(version1.class)
@wsdlName("PbmAlreadyExists")
@propertyOrder("name")
public class AlreadyExists extends PBMFault 
{
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version1.class)
   private String name;
   
   /**
    * The no-argument constructor leaves name null, which toString renders as the text null.
    */
   public AlreadyExists() { }

   public AlreadyExists(
         String name) 
   {
      this.name = name;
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
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vim.binding.pbm.fault.AlreadyExists");
      builder.append(":\n");
      builder.append("name = ");
      builder.append(this.name);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
