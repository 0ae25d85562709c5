package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.cis.license.version.version3;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.set;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Result of a myVMware synchronization preview task.
 */
@versionClass(version2.class) @wsdlName("CisLicenseManagementMyVMwareSyncPreviewResult") @data @propertyOrder({ "inventoryLicensesTotal", "matchedLicenses", "newLicenses", "inactiveLicensesReport", "upgradedLicensesReport", "myVMwareReportErrors", "inactiveUnassignedLicenses", }) public interface MyVMwareSyncPreviewResult extends DynamicData {
    // myVMwareReportErrors holds Strings, not this enum, so nothing here limits its values to
    // these names.
    @versionClass(version1.class) @wsdlName("CisLicenseManagementMyVMwareSyncPreviewResultMyVMwareReportErrorTypes")
    public enum MyVMwareReportErrorTypes {
        /**
         * Invalid date field in the myVMware report.
         */
        invalidDateError,
        /**
         * Invalid license number in the myVMware report.
         */
        invalidNumberError,
        /**
         * Other myVMware report errors.
         */
        other,
    }

    /**
     * Total number of CIS licenses in the inventory.
     */
    @versionClass(version2.class)
    int getInventoryLicensesTotal();
    // The inventory total is a required int, unlike the optional license arrays below.
    @versionClass(version2.class)
    void setInventoryLicensesTotal(int inventoryLicensesTotal);

    /**
     * Licenses that will be matched in the current inventory,
     * i.e. the licenses in the myVMware report that are available
     * in the inventory.
     */
    @list @optional @versionClass(version2.class)
    License[] getMatchedLicenses();
    // Matched entries are License objects while new entries are LicenseInfo; keep each list's
    // element type as declared.
    @list @optional @versionClass(version2.class)
    void setMatchedLicenses(License[] matchedLicenses);

    /**
     * License that will be added to the current inventory,
     * i.e. the licenses in the myVMware report that are not
     * available in the inventory.
     */
    @list @optional @versionClass(version2.class)
    LicenseInfo[] getNewLicenses();
    // @optional lets the result carry no new licenses at all.
    @list @optional @versionClass(version2.class)
    void setNewLicenses(LicenseInfo[] newLicenses);

    /**
     * Report with inactive licenses, i.e. the licenses in the myVMware report
     * that do not have a subsequent upgraded license.
     */
    @optional @versionClass(version2.class)
    InactiveLicensesReport getInactiveLicensesReport();
    // The inactive and upgraded reports share one type; either may be absent.
    @optional @versionClass(version2.class)
    void setInactiveLicensesReport(InactiveLicensesReport inactiveLicensesReport);

    /**
     * Report with upgraded licenses, i.e. the licenses in the myVMware report
     * that do have a subsequent upgraded license.
     */
    @optional @versionClass(version2.class)
    InactiveLicensesReport getUpgradedLicensesReport();
    // Reusing InactiveLicensesReport means this report's total is still read through
    // getInactiveLicensesTotal.
    @optional @versionClass(version2.class)
    void setUpgradedLicensesReport(InactiveLicensesReport upgradedLicensesReport);

    /**
     * myVMware report errors reported by the server when the latest myVMware report
     * is generated.
     */
    @set @optional @versionClass(version2.class)
    String[] getMyVMwareReportErrors();
    // Declared @set, unlike the @list license arrays; getter and setter must match.
    @set @optional @versionClass(version2.class)
    void setMyVMwareReportErrors(String[] myVMwareReportErrors);

    /**
     * Inactive licenses that are not assigned.
     */
    @list @optional @versionClass(version3.class)
    License[] getInactiveUnassignedLicenses();
    // Added under version3, later than the other properties, and kept last in @propertyOrder.
    @list @optional @versionClass(version3.class)
    void setInactiveUnassignedLicenses(License[] inactiveUnassignedLicenses);
}
