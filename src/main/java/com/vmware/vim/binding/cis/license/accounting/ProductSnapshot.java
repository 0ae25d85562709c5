package com.vmware.vim.binding.cis.license.accounting;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Top level of the queryProductUsage results. licenses nests LicenseSnapshot entries.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseAccountingProductSnapshot")
@data
@propertyOrder({
   "productId",
   "productName",
   "licenses",
})
public interface ProductSnapshot extends Snapshot {

   /**
    * This is the internal Id assigned to the product for which usage is calculated.
    */
   @versionClass(version1.class)
   public String getProductId();
   @versionClass(version1.class)
   public void setProductId(final String productId);

   /**
    * User friendly name of the product.
    */
   @versionClass(version1.class)
   public String getProductName();
   @versionClass(version1.class)
   public void setProductName(final String productName);

   /**
    * Licenses in a product and their associated snapshots.
    */
   @list
   @versionClass(version1.class)
   public LicenseSnapshot[] getLicenses();
   // licenses is a list but, unlike multiVcAssets in LicenseSnapshot, it is not @optional. It
   // remains a required property even for a product with no licenses.
   @list
   @versionClass(version1.class)
   public void setLicenses(final LicenseSnapshot[] licenses);

}
