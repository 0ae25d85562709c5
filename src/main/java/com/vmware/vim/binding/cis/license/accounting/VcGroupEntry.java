package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents a single entry in VCGroupList.
 * <p>
 *
 */

@versionClass(version1.class)
@wsdlName("CisLicenseAccountingVcGroupEntry")
@data
@propertyOrder( { "vcGroupId", "vCenters" })
public interface VcGroupEntry extends DynamicData {

   /**
    * @return vcGroupId
    */

   @versionClass(version1.class)
   long getVcGroupId();

   /**
    * @param vcGroupId vcGroupId
    */

   @versionClass(version1.class)
   void setVcGroupId(long vcGroupId);

   /**
    * @return an array of VCenter entries in this VCGroup entry.
    */

   @list
   @versionClass(version1.class)
   VCenter[] getVCenters();

   /**
    * @param vCenters an array of VCenter entries in this VCGroup entry.
    */

   @list
   @versionClass(version1.class)
   void setVCenters(VCenter[] vCenters);
}
