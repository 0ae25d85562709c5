/*
 * Compatibility check fault describing a capability property that did not match. It adds the
 * capability instance id and the requirement's property instance to the hub kept by
 * CompatibilityCheckFault, and CapabilityProfilePropertyMismatchFault extends it with the
 * resource-side instance. The three-argument constructor hands the hub to the parent and keeps the
 * other two values. toString prints both fields, then the hub and PBMFault descriptions through
 * super.toString().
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
 * A catch-all fault type for checking a capability value against values
 * associated with the resource object (represented by a Hub) or constraints.
 */
@versionClass(version1.class)
@wsdlName("PbmPropertyMismatchFault")
@propertyOrder({"capabilityInstanceId", "requirementPropertyInstance", })
public class PropertyMismatchFault extends CompatibilityCheckFault {
   
	private static final long serialVersionUID = 1L;

	@versionClass(version1.class)
	private CapabilityMetadata.UniqueId capabilityInstanceId;

	@versionClass(version1.class)
	private PropertyInstance requirementPropertyInstance;

	// Leaves both fields and the inherited hub null; each then prints as null in toString.
	public PropertyMismatchFault()
	{
	}

   public PropertyMismatchFault(
         PlacementHub hub,
         CapabilityMetadata.UniqueId capabilityInstanceId,
         PropertyInstance requirementPropertyInstance)
   {
	   // super(hub) must come first, so the hub is stored in CompatibilityCheckFault before the
	   // two local fields are set.
	   super(hub);
	   this.capabilityInstanceId = capabilityInstanceId;
	   this.requirementPropertyInstance = requirementPropertyInstance;
   }

   @versionClass(version1.class)
	public CapabilityMetadata.UniqueId getCapabilityInstanceId() 
	{
		return this.capabilityInstanceId;
	}

   @versionClass(version1.class)
	public void setCapabilityInstanceId(CapabilityMetadata.UniqueId capabilityInstanceId) 
	{
		this.capabilityInstanceId = capabilityInstanceId;
	}

   @versionClass(version1.class)
	public PropertyInstance getRequirementPropertyInstance() 
	{
		return this.requirementPropertyInstance;
	}

   @versionClass(version1.class)
	public void setRequirementPropertyInstance(PropertyInstance requirementPropertyInstance) 
	{
		this.requirementPropertyInstance = requirementPropertyInstance;
	}
   
	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder(80);
		builder.append("com.vmware.vim.binding.pbm.fault.PropertyMismatchFault");
		builder.append(":\n");
		builder.append("capabilityInstanceId = ");
		// The null check avoids calling getClass on a missing id. A set id prints as its class
		// name, an @ and its hex hash code rather than its own string form.
		if (null == this.capabilityInstanceId) {
			builder.append("null");
		} else {
			builder.append(this.capabilityInstanceId.getClass().getName());
			builder.append("@");
			builder.append(Integer.toHexString(this.capabilityInstanceId.hashCode()));
		}
		// The comma and newline separate the two field lines. For example, an empty fault prints
		// capabilityInstanceId = null, followed by requirementPropertyInstance = null on the next
		// line.
		builder.append(",\n");
		builder.append("requirementPropertyInstance = ");
		if (null == this.requirementPropertyInstance) {
			builder.append("null");
		} else {
			builder.append(this.requirementPropertyInstance.getClass().getName());
			builder.append("@");
			builder.append(Integer.toHexString(this.requirementPropertyInstance.hashCode()));
		}
		builder.append("\ninherited from ");
		builder.append(super.toString());
		return builder.toString();
	}
}
