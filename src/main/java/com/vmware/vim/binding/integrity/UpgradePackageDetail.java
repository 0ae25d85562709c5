/*
 * Pairs one UpgradeRelease from UpgradeReleaseManager with one UpgradeProduct from
 * UpgradeProductManager in a single data object. Neither property is marked optional, and the
 * release comes first in the declared property order.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class encapsulates the details of upgrade package.
 * Which includes UpgradeProduct and it's corresponding UpgradeRelease
 */
@wsdlName("UpgradePackageDetail")
@versionClass(version1.class)
@data
@propertyOrder({ "release", "upgrade", })
public interface UpgradePackageDetail extends DynamicData {

    // Release half of the pair, with no optional marker, unlike most UpgradeProduct properties.
    @versionClass(version1.class)
    UpgradeReleaseManager.UpgradeRelease getRelease();
    @versionClass(version1.class)
    void setRelease(UpgradeReleaseManager.UpgradeRelease __value);
    // The product is exposed under the property name upgrade, not product, so the serialized data
    // uses that name.
    @versionClass(version1.class)
    UpgradeProductManager.UpgradeProduct getUpgrade();
    @versionClass(version1.class)
    void setUpgrade(UpgradeProductManager.UpgradeProduct __value);
}
