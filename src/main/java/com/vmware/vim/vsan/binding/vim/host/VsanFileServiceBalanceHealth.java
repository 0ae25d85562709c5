package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Vsan File Service Balance Health Data
 */
@versionClass(version15.class)
@wsdlName("VsanFileServiceBalanceHealth")
@data
@propertyOrder({"health", "description"})
public interface VsanFileServiceBalanceHealth extends DynamicData {

   // Both properties are optional Strings and may be null. The type itself exists only from
   // version15, so older peers do not know it.
   @optional
   @versionClass(version15.class)
   String getHealth();

   /**
    * Set the health.
    *
    * @param health The health to set
    */
   @optional
   @versionClass(version15.class)
   void setHealth(String health);

   @optional
   @versionClass(version15.class)
   String getDescription();

   /**
    * Set the description.
    *
    * @param description The description to set
    */
   @optional
   @versionClass(version15.class)
   void setDescription(String description);

}
