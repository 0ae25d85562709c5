package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

// Struct
@data
@versionClass(version9.class)
@wsdlName("VsanClusterVMsHealthSummaryResult")
@propertyOrder({
    "numVMs",
    "state",
    "health",
    "vmInstanceUuids"
})
public interface VsanClusterVMsHealthSummaryResult extends DynamicData {

    // Property: [Get]
    // Type: int
    @versionClass(version9.class)
    public int getNumVMs();

    // Property: [Set]
    // Type: int
    @versionClass(version9.class)
    public void setNumVMs(final int numVMs);

    // Property: [Get]
    // Type: String
    @optional
    @versionClass(version9.class)
    public String getState();

    // Property: [Set]
    // Type: String
    @optional
    @versionClass(version9.class)
    public void setState(final String state);

    // Property: [Get]
    // Type: String
    @versionClass(version9.class)
    public String getHealth();

    // Property: [Set]
    // Type: String
    @versionClass(version9.class)
    public void setHealth(final String health);

    // Property: [Get]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public String[] getVmInstanceUuids();

    // Property: [Set]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public void setVmInstanceUuids(final String[] vmInstanceUuids);

}
