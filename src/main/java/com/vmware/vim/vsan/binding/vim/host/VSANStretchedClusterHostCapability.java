package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Unlike its sibling stretched-cluster types, this one is not marked internal. featureVersion is a
 * required String, not a number, so compare it as text.
 */
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VimHostVSANStretchedClusterHostCapability")
@data
@propertyOrder({"featureVersion"})
public interface VSANStretchedClusterHostCapability extends DynamicData {
    /**
     * Capability of current stretch cluster enablement state
     *
     * @return the value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    String getFeatureVersion();

    /**
     * Capability of current stretch cluster enablement state
     *
     * @param featureVersion the new value of the property
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    void setFeatureVersion(String featureVersion);
}
