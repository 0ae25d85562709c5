/*
 * Declares the remote interface that groups upgrade products into releases, along with the
 * UpgradeRelease data type it returns. Callers read availableReleases or call getUpgradeRelease
 * with a key to get one release. They call upgradeProductsForRelease to list that release's
 * UpgradeProduct entries, and checkAndGet with an array of product keys to get the release those
 * products match. The lookups require System.View; upgradeProductsForRelease and getUpgradeRelease
 * declare InvalidArgument, and checkAndGet declares NotFound as well. deleteRelease requires the
 * baseline-management privilege and declares BaselinesAttachedToRelease, NotFound and
 * InvalidArgument.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.fault.BaselinesAttachedToRelease;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class abstracts the set of UpgradeProducts required for upgrades.
 */
@wsdlName("UpgradeReleaseManager")
@versionClass(version1.class)
@managed
public interface UpgradeReleaseManager extends ManagedObject {

    /**
     * This class encapsulates a release type.
     */
    @wsdlName("UpgradeReleaseManagerUpgradeRelease")
    @versionClass(version1.class)
    @data
    @propertyOrder({ "key", "displayName",})
    public interface UpgradeRelease extends DynamicData {

        // Key identifies the release. It is the string passed to upgradeProductsForRelease,
        // getUpgradeRelease and deleteRelease.
        @versionClass(version1.class)
        String getKey();
        @versionClass(version1.class)
        void setKey(String __value);
        // Display name is required alongside key. It is text for showing to users; the lookup
        // methods take the key, not this name.
        @versionClass(version1.class)
        String getDisplayName();
        @versionClass(version1.class)
        void setDisplayName(String __value);
    }
    /**
     * List of releases available for upgrades
     */
    @versionClass(version1.class)
    @optional
    @readonly
    @name("availableReleases")
    @privilege("System.View")
    @map
    UpgradeRelease[] getAvailableReleases();
    /**
     * Retrieves the UpgradeProducts for the given release key
     */
    @versionClass(version1.class)
    @wsdlName("UpgradeProductsForRelease")
    @privilege("System.View")
    @faults("InvalidArgument")
    @map
    UpgradeProductManager.UpgradeProduct[] upgradeProductsForRelease(
        @name("key")  @versionClass(version1.class)  String key) throws InvalidArgument;
    /**
     * Returns the release object for a given key
     */
    @versionClass(version1.class)
    @wsdlName("GetUpgradeRelease")
    @privilege("System.View")
    @faults("InvalidArgument")
    UpgradeRelease getUpgradeRelease(
        @name("key")  @versionClass(version1.class)  String key) throws InvalidArgument;
    /**
     * Validates the given product list to find a release.
     */
    @versionClass(version1.class)
    @wsdlName("CheckAndGet")
    @privilege("System.View")
    @faults({"InvalidArgument", "NotFound"})
    UpgradeRelease checkAndGet(
        @name("productKeys")  @versionClass(version1.class)  @map String[] productKeys) throws InvalidArgument, NotFound;
    /**
     * Deleting the release
     */
    @versionClass(version1.class)
    @wsdlName("DeleteRelease")
    @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.ManageBaselines")
    @faults({"BaselinesAttachedToRelease", "NotFound",
             "InvalidArgument"})
    void deleteRelease(
        @name("key")  @versionClass(version1.class)  String key) throws BaselinesAttachedToRelease, NotFound, InvalidArgument;
}
