/*
 * Field-less PBMFault subtype built with the no-argument constructor. It differs from PBMFault
 * only in its type and wsdl name, so callers tell this error apart by checking the type.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An error thrown by the server-side implementation of the profile manager.
 */
@versionClass(version1.class)
@wsdlName("PbmFaultProfileStorageFault")
public class ProfileStorageFault extends PBMFault 
{
   private static final long serialVersionUID = 1L;

   public ProfileStorageFault() { }

   @Override
   public String toString() 
   {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vim.binding.pbm.fault.ProfileStorageFault");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
