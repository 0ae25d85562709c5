package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.cis.license.version.version3;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Information about MyVMware synchronization task.
 */
@versionClass(version3.class) @wsdlName("CisLicenseManagementMyVMwareSyncInfo") @data @propertyOrder({ "licensesAddedTotal", "licensesUpdatedTotal", "licensesRemovedTotal", "inventorySyncTimestamp", "myVMwareSyncContext", }) public interface MyVMwareSyncInfo extends DynamicData {
    /**
     * Number of licenses that has been added to inventory.
     */
    @versionClass(version3.class)
    int getLicensesAddedTotal();
    // The three totals count adds, updates and removals separately; 3 added, 1 updated and 2
    // removed make 6 changes in all.
    @versionClass(version3.class)
    void setLicensesAddedTotal(int licensesAddedTotal);

    /**
     * Number of licenses that has been updated in inventory.
     */
    @versionClass(version3.class)
    int getLicensesUpdatedTotal();
    // These totals are required ints with no @optional.
    @versionClass(version3.class)
    void setLicensesUpdatedTotal(int licensesUpdatedTotal);

    /**
     * Number of licenses that has been discarded from inventory.
     */
    @versionClass(version3.class)
    int getLicensesRemovedTotal();
    // Removed licenses are counted here, and counted apart from the updated total.
    @versionClass(version3.class)
    void setLicensesRemovedTotal(int licensesRemovedTotal);

    /**
     * Actual inventory timestamp.
     */
    @versionClass(version3.class)
    Calendar getInventorySyncTimestamp();
    // The timestamp is required, unlike the sync context below.
    @versionClass(version3.class)
    void setInventorySyncTimestamp(Calendar inventorySyncTimestamp);

    /**
     * The context information about MyVMware synchronization.
     */
    @optional @versionClass(dev.class)
    MyVMwareSyncContext getMyVMwareSyncContext();
    // The context belongs to the dev version while the rest of the type is version3, and it is the
    // only @optional property.
    @optional @versionClass(dev.class)
    void setMyVMwareSyncContext(MyVMwareSyncContext myVMwareSyncContext);
}
