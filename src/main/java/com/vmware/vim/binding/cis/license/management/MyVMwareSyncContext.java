package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The context information about MyVMware synchronization.
 */
@versionClass(dev.class) @wsdlName("CisLicenseManagementMyVMwareSyncContext") @data @propertyOrder({ "username", "entitlementAccountFolders", "syncFromDate", "syncToDate", }) public interface MyVMwareSyncContext extends DynamicData {
    /**
     * Username.
     */
    @versionClass(dev.class)
    String getUsername();
    // The username is the only property of the context not marked @optional.
    @versionClass(dev.class)
    void setUsername(String username);

    /**
     * Specifies what entitlement account folders will be used to reconcile licenses
     * from MyVMware to the license server.
     */
    @list @optional @versionClass(dev.class)
    MyVMwareEntitlementAccountFolders[] getEntitlementAccountFolders();
    // @optional lets a context be sent with no account folders at all.
    @list @optional @versionClass(dev.class)
    void setEntitlementAccountFolders(MyVMwareEntitlementAccountFolders[] entitlementAccountFolders);

    /**
     * The start date for synchronization.
     *
     */
    @optional @versionClass(dev.class)
    Calendar getSyncFromDate();
    // Both dates are optional and independent; nothing here requires syncFromDate to be earlier
    // than syncToDate.
    @optional @versionClass(dev.class)
    void setSyncFromDate(Calendar syncFromDate);

    /**
     * The end date for synchronization.
     *
     */
    @optional @versionClass(dev.class)
    Calendar getSyncToDate();
    // The setter carries the same @optional as getSyncToDate; a context may set either date alone.
    @optional @versionClass(dev.class)
    void setSyncToDate(Calendar syncToDate);
}
