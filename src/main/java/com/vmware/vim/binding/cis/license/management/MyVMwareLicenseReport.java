package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A report containing a list of zero or more licenses available
 * on MyVMware associated with a certain username.
 */
@versionClass(version2.class) @wsdlName("CisLicenseManagementMyVMwareLicenseReport") @data @propertyOrder("data") public interface MyVMwareLicenseReport extends DynamicData {
    /**
     * Raw binary data.
     */
    @versionClass(version2.class)
    Binary getData();
    /**
     * This is the report's only property; its content is not checked here, so a report holding
     * zero licenses is allowed.
     */
    @versionClass(version2.class)
    void setData(Binary data);
}
