package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Returned by queryProductVcGroups. It groups VC ids under a product name and cost unit.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseAccountingProductVcGroup")
@data
@propertyOrder({
   "productName",
   "costUnit",
   "vcIds",
})
public interface ProductVcGroup extends DynamicData {

   /**
    * Name of the product for which usage is calculated.
    */
   @versionClass(version1.class)
   public String getProductName();
   @versionClass(version1.class)
   public void setProductName(final String productName);

   /**
    * Cost unit for which clustered VC concept is valid.
    */
   @versionClass(version1.class)
   public String getCostUnit();
   @versionClass(version1.class)
   public void setCostUnit(final String costUnit);

   /**
    * Ids of the VCs in the group.
    */
   @map
   @versionClass(version1.class)
   public String[] getVcIds();
   // vcIds is marked @map although it is typed as a String array, and it is not @optional. The
   // getter and setter annotations must stay identical.
   @map
   @versionClass(version1.class)
   public void setVcIds(final String[] vcIds);
}
