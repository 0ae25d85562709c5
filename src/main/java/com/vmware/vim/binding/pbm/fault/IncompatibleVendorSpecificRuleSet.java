/*
 * Subtype of CapabilityProfilePropertyMismatchFault with no fields of its own. It carries the same
 * four values, hub, capability id, requirement instance and resource instance, under its own type
 * and wsdl name. The constructor forwards all four unchanged, and toString prints only the class
 * name before the inherited descriptions.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Property mismatch fault for an incompatible vendor-specific rule set.
 */
@versionClass(version1.class)
@wsdlName("PbmIncompatibleVendorSpecificRuleSet")
public class IncompatibleVendorSpecificRuleSet extends CapabilityProfilePropertyMismatchFault 
{
   private static final long serialVersionUID = 1L;

   public IncompatibleVendorSpecificRuleSet() { }

   public IncompatibleVendorSpecificRuleSet(
         PlacementHub hub,
         CapabilityMetadata.UniqueId capabilityInstanceId,
         PropertyInstance requirementPropertyInstance,
         PropertyInstance resourcePropertyInstance) 
   {
      // The argument order must match the parent: hub, capability id, requirement instance, then
      // resource instance. Swapping the two PropertyInstance arguments still compiles but stores
      // them in the wrong fields.
      super(
         hub,
         capabilityInstanceId,
         requirementPropertyInstance,
         resourcePropertyInstance);
   }
   
   @Override
   public String toString() 
   {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vim.binding.pbm.fault.IncompatibleVendorSpecificRuleSet");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
