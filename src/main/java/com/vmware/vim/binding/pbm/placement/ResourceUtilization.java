package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Captures information about the resource utilization on datastores.
 */
@versionClass(version11.class)
@wsdlName("PbmPlacementResourceUtilization")
@data
@propertyOrder({ "name", "description", "availableBefore", "availableAfter", "total" })
public interface ResourceUtilization extends DynamicData {

   /**
    * @version pbm.version.version11
    */
   @versionClass(version11.class)
   public ExtendedElementDescription getName();

   /**
    * @version pbm.version.version11
    */
   @versionClass(version11.class)
   public void setName(ExtendedElementDescription name);

   /**
    * @version pbm.version.version11
    */
   @versionClass(version11.class)
   public ExtendedElementDescription getDescription();

   /**
    * @version pbm.version.version11
    */
   @versionClass(version11.class)
   public void setDescription(ExtendedElementDescription description);

   /**
    * Metric for the resource on the datastore being queried for placement before
    * the placement logic executes.
    * 
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public Long getAvailableBefore();

   /**
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public void setAvailableBefore(Long availableBefore);

   /**
    * Metric for the resource on the datastore being queried for placement after
    * the placement logic executes.
    * 
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public Long getAvailableAfter();

   /**
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public void setAvailableAfter(Long availableAfter);

   /**
    * Metric for the total amount of the resource on the datastore being queried
    * for placement.
    * 
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public Long getTotal();

   /**
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public void setTotal(Long total);
}
