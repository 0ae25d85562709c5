/*
 * Base fault for a failed compatibility check, holding the placement hub the check concerned.
 * PropertyMismatchFault and DefaultProfileAppliesFault pass the hub up through the one-argument
 * constructor. Their descriptions therefore end with this class's hub line followed by the
 * PBMFault text.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault indicating that a placement hub failed a compatibility check.
 */
@versionClass(version1.class)
@wsdlName("PbmCompatibilityCheckFault")
@propertyOrder("hub")
public class CompatibilityCheckFault extends PBMFault 
{
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private PlacementHub hub;
   
   /**
    * Leaves hub null; unless a caller sets it through setHub, toString prints hub = null.
    */
   public CompatibilityCheckFault() { }

   public CompatibilityCheckFault(
         PlacementHub hub) 
   {
      this.hub = hub;
   }
   
   @versionClass(version1.class)
   public PlacementHub getHub() 
   {
      return this.hub;
   }

   @versionClass(version1.class)
   public void setHub(PlacementHub hub) 
   {
      this.hub = hub;
   }
   
   @Override
   public String toString() 
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vim.binding.pbm.fault.CompatibilityCheckFault");
      builder.append(":\n");
      builder.append("hub = ");
      // Only the hub's class name and hex hash code are printed, not its contents, so the
      // description stays short whatever the hub holds.
      if (null == this.hub) {
         builder.append("null");
      } else {
         builder.append(this.hub.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.hub.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
