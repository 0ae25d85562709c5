/*
 * Property mismatch fault that adds the resource-side property instance to the requirement-side
 * one held by PropertyMismatchFault, so a caller can see both values of a failed comparison. The
 * four-argument constructor passes hub, capability id and requirement up through
 * PropertyMismatchFault to CompatibilityCheckFault, and keeps only the resource instance here.
 * toString describes this field and then chains to the parent descriptions, giving one block per
 * class level.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A property mismatch fault that also carries the resource's property
 * instance that was checked against the requirement.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityProfilePropertyMismatchFault")
@propertyOrder({"resourcePropertyInstance", })
public class CapabilityProfilePropertyMismatchFault extends PropertyMismatchFault 
{
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private PropertyInstance resourcePropertyInstance;
   
   public CapabilityProfilePropertyMismatchFault() { }

   public CapabilityProfilePropertyMismatchFault(
         PlacementHub hub,
         CapabilityMetadata.UniqueId capabilityInstanceId,
         PropertyInstance requirementPropertyInstance,
         PropertyInstance resourcePropertyInstance) 
   {
      super(
         hub,
         capabilityInstanceId,
         requirementPropertyInstance);
      // Stored after the super call, since Java runs the superclass constructor first; the parent
      // never receives this value.
      this.resourcePropertyInstance = resourcePropertyInstance;
   }
   
   @versionClass(version1.class)
   public PropertyInstance getResourcePropertyInstance() 
   {
      return this.resourcePropertyInstance;
   }

   @versionClass(version1.class)
   public void setResourcePropertyInstance(PropertyInstance resourcePropertyInstance) 
   {
      this.resourcePropertyInstance = resourcePropertyInstance;
   }
   
   @Override
   public String toString() 
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vim.binding.pbm.fault.CapabilityProfilePropertyMismatchFault");
      builder.append(":\n");
      builder.append("resourcePropertyInstance = ");
      // Prints the class name, an @ and the hex hash code rather than the instance's own string
      // form; an unset field prints as null.
      if (null == this.resourcePropertyInstance) {
         builder.append("null");
      } else {
         builder.append(this.resourcePropertyInstance.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.resourcePropertyInstance.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
