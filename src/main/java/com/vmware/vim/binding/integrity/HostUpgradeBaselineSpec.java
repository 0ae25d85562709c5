package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Spec for a host upgrade baseline
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeBaselineSpec")
@data
@propertyOrder("upgradeReleaseKey")
public interface HostUpgradeBaselineSpec extends UpgradeBaselineSpec {
    /**
     * release key corresponding to the metadata of the upgrade content
     */
    @versionClass(version1.class)
    String getUpgradeReleaseKey();
    @versionClass(version1.class)
    void setUpgradeReleaseKey(String releaseKey);
}
