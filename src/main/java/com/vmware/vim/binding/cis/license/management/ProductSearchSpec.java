/*
 * Base type for the optional spec taken by searchProducts and searchProductUtilizations; it
 * declares no properties of its own. The ByIds and ByLicenseId subtypes add the criteria.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CisLicenseManagementProductSearchSpec")
@data
public interface ProductSearchSpec extends DynamicData {

}
