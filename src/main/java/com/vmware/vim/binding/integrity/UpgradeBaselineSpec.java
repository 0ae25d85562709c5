package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Baseline which upgrades the target to a given version.
 */
@wsdlName("UpgradeBaselineSpec")
@versionClass(version1.class)
@data
@propertyOrder({ "upgradeTo", "upgradeToVersion", })
public interface UpgradeBaselineSpec extends BaselineSpec {

    /**
     * Key of UpgradeRelease object.
     */
    @versionClass(version1.class)
    @optional
    String getUpgradeTo();
    // upgradeTo is optional, so this setter accepts null. It comes before upgradeToVersion in the
    // propertyOrder list, and the two must stay in that order.
    @versionClass(version1.class)
    @optional
    void setUpgradeTo(String __value);

    /**
     * Version of the upgrade to which this baseline upgrades the target.
     */
    @versionClass(version1.class)
    String getUpgradeToVersion();
    // Unlike upgradeTo, upgradeToVersion is not marked optional, so every spec must carry a value
    // here.
    @versionClass(version1.class)
    void setUpgradeToVersion(String __value);
}
