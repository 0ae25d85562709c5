/*
 * Narrows a product search to products with the given String ids. As a ProductSearchSpec, it fits
 * searchProducts and searchProductUtilizations.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementProductSearchSpecByIds")
@data
@propertyOrder({ 
    "productIds",
})
public interface ProductSearchSpecByIds extends ProductSearchSpec {
    
    // This ids array carries the map marker, where the license-id array in LicenseSearchSpecByIds
    // carries the list marker.
    @versionClass(version1.class)
    @map
    public String[] getProductIds();
    
    @versionClass(version1.class)
    @map
    public void setProductIds(
            String[] productIds
    );
    
}
