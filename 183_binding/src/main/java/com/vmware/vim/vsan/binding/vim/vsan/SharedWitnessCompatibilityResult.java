package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Results of the host as witness compatibility check against multiple clusters.
 */
@versionClass(version13.class)
@wsdlName("VSANSharedWitnessCompatibilityResult")
@data
@propertyOrder({"witnessHostCompatibility", "roboClusterCompatibility"})
public interface SharedWitnessCompatibilityResult extends DynamicData {
    /**
     * Gets the compatibility of the witness host.
     *
     */
    @versionClass(version13.class)
    EntityCompatibilityResult getWitnessHostCompatibility();

    /**
     * Sets the compatibility of the witness host.
     *
     */
    @versionClass(version13.class)
    void setWitnessHostCompatibility(EntityCompatibilityResult sharedWitnessCompatibilityResultWitnessHostCompatibility);

    /**
     * Gets individual cluster compatibility with the witness host.
     *
     */
    @versionClass(version13.class)
    @list
    @optional
    public EntityCompatibilityResult[] getRoboClusterCompatibility();

    /**
     * Sets individual cluster compatibility with the witness host.
     *
     */
    @versionClass(version13.class)
    @list
    @optional
    void setRoboClusterCompatibility(EntityCompatibilityResult[] sharedWitnessCompatibilityResultRoboClusterCompatibility);
}
