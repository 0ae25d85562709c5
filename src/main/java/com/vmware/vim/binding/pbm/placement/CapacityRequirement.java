package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Placement Requirement for capacity.
 */
@versionClass(unstable.class)
@wsdlName("PbmPlacementCapacityRequirement")
@data
@propertyOrder({"capacityInMB",
    "provisioningType"
})
public interface CapacityRequirement extends Requirement {
   /** 
    * Capacity Requirement in MB. This value is optional as some
    * placement scenarios may only look for feasibility.
    *
    */
   @versionClass(unstable.class)
   @optional
   Long getCapacityInMB();

   // Boxed Long so that null can mean "no amount given". Null asks only whether placement is
   // feasible, with no capacity size checked.
   @optional
   @versionClass(unstable.class)
   void setCapacityInMB(Long capacityInMB);

   /** 
    * DiskProvisioningType for capacity check.
    *
    * @see DiskProvisioningType
    */
   @versionClass(unstable.class)
   String getProvisioningType();

   // A plain String rather than DiskProvisioningType. Values are expected to be one of the enum
   // constant names.
   @versionClass(unstable.class)
   void setProvisioningType(String provisioningType);

/**
 * Values allowed in provisioning type.   
 */
   @versionClass(unstable.class)
   @wsdlName("PbmPlacementCapacityRequirementDiskProvisioningType")
   public static enum DiskProvisioningType {

      /**
       * The constant names are the strings carried in provisioningType, so renaming one, including
       * the underscore in per_policy, changes the value sent.
       */
      thick, 

      thin, 

      per_policy 
   }
}
