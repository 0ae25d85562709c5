package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents a VCSA sharing a licensing service with other VCSAs.
 * <p>
 *
 */

@versionClass(version1.class)
@wsdlName("CisLicenseAccountingVCenter")
@data
@propertyOrder( { "id", "name" })
public interface VCenter extends DynamicData {

   /**
    * @return VCSA id
    */

   @versionClass(version1.class)
   String getId();

   /**
    * @param id VCSA id
    */

   @versionClass(version1.class)
   void setId(String id);

   /**
    * @return name of the VCSA instance<br>
    */

   @versionClass(version1.class)
   String getName();

   /**
    * @param name name of the VCSA instance<br>
    */

   @versionClass(version1.class)
   void setName(String name);
}
