/*
 * Compatibility check fault subtype that adds no fields of its own. The hub goes to
 * CompatibilityCheckFault, and toString prints only this class name before the inherited hub
 * description.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("PbmDefaultProfileAppliesFault")
public class DefaultProfileAppliesFault extends CompatibilityCheckFault 
{
   private static final long serialVersionUID = 1L;

   public DefaultProfileAppliesFault() { }

   public DefaultProfileAppliesFault(
         PlacementHub hub) 
   {
      super(hub);
   }
   
   @Override
   public String toString() 
   {
      // Capacity 0 is only a starting size; the builder grows on the first append.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vim.binding.pbm.fault.DefaultProfileAppliesFault");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
