/*
 * Names an entitlement account by number and name and lists the folder ids to sync for it.
 * MyVMwareSyncContext holds an array of these to choose which folders are reconciled. Nothing here
 * enforces a link between the number or name and an EntitlementAccountInfo.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An entitlement account with the folders to sync.
 */
@versionClass(dev.class) @wsdlName("CisLicenseManagementMyVMwareEntitlementAccountFolders") @data @propertyOrder({ "eaNumber", "eaName", "folderIds", }) public interface MyVMwareEntitlementAccountFolders extends DynamicData {
    /**
     * Entitlement account number.
     */
    @versionClass(dev.class)
    String getEaNumber();
    @versionClass(dev.class)
    void setEaNumber(String eaNumber);

    /**
     * Entitlement account name.
     */
    @versionClass(dev.class)
    String getEaName();
    @versionClass(dev.class)
    void setEaName(String eaName);

    /**
     * List of folder IDs.
     */
    @map @optional @versionClass(dev.class)
    String[] getFolderIds();
    // Optional like its getter, so an account entry can be set without any folder ids.
    @map @optional @versionClass(dev.class)
    void setFolderIds(String[] folderIds);
}
