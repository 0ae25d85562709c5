/*
 * Signals that a change to a feature in use was refused. It sits in the NotEnoughLicenses fault
 * family and holds no data of its own, and its toString labels the parent's text with this class's
 * name.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The inuse feature manipulation wasn't allowed for some reasons.
 * 
 */
@versionClass(version5.class)
@wsdlName("InUseFeatureManipulationDisallowed")
public class InUseFeatureManipulationDisallowed extends NotEnoughLicenses
{

   private static final long serialVersionUID = 1L;

   //
   //
   // Constructor
   //
   //
   public InUseFeatureManipulationDisallowed()
   {
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      StringBuilder result = new StringBuilder(0);

      result.append(InUseFeatureManipulationDisallowed.class.getName());
      result.append(":\n");

      // Without this call the output would show only the class name and lose every detail the
      // parent holds.
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
