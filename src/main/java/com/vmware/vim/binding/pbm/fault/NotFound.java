/*
 * Fault signalling that an object was not found. It carries no data and has only a no-argument
 * constructor, so its one behaviour is a toString that prints the class name and then the PBMFault
 * description.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The object in question was not found.
 */
@versionClass(version1.class)
@wsdlName("PbmFaultNotFound")
public class NotFound extends PBMFault 
{
   private static final long serialVersionUID = 1L;

   public NotFound() { }

   @Override
   public String toString() 
   {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vim.binding.pbm.fault.NotFound");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
