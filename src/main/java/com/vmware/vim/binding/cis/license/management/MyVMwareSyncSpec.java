/*
 * Specifies a sync as three optional lists (license add specs, license update specs and URIs of
 * licenses to remove) plus an optional MyVMwareSyncContext. MyVMwareSyncInfo reports added,
 * updated and removed totals under the same three headings. The context property carries the dev
 * version class, while the interface and its three lists are at version3.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.cis.license.version.version3;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

/**
 * Specification for MyVMware synchronization.
 */
@versionClass(version3.class) @wsdlName("CisLicenseManagementMyVMwareSyncSpec") @data @propertyOrder({ "licensesToAdd", "licensesToUpdate", "licensesToRemove", "myVMwareSyncContext", }) public interface MyVMwareSyncSpec extends DynamicData {
    /**
     * New licenses to add to the inventory.
     */
    @list @optional @versionClass(version3.class)
    LicenseAddSpec[] getLicensesToAdd();
    @list @optional @versionClass(version3.class)
    void setLicensesToAdd(LicenseAddSpec[] licensesToAdd);

    /**
     * Updated licenses in the inventory.
     */
    @list @optional @versionClass(version3.class)
    LicenseUpdateSpec[] getLicensesToUpdate();
    @list @optional @versionClass(version3.class)
    void setLicensesToUpdate(LicenseUpdateSpec[] licensesToUpdate);

    /**
     * List of licenses to discard from the inventory.
     */
    @list @optional @versionClass(version3.class)
    URI[] getLicensesToRemove();
    // Licenses to remove are named only by URI, whereas the add and update lists carry full spec
    // objects.
    @list @optional @versionClass(version3.class)
    void setLicensesToRemove(URI[] licensesToRemove);

    /**
     * The context information about MyVMware synchronization.
     */
    @optional @versionClass(dev.class)
    MyVMwareSyncContext getMyVMwareSyncContext();
    // The context holds the username, the account folders and the date range; since it is
    // optional, a spec can leave it out.
    @optional @versionClass(dev.class)
    void setMyVMwareSyncContext(MyVMwareSyncContext myVMwareSyncContext);
}
