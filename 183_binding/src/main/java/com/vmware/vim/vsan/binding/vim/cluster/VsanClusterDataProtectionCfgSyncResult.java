/*
 * A data interface for one named configuration entry. It pairs a cluster-level string value with
 * an optional array of per-host values and a primitive inSync flag. Each host entry is a
 * VsanClusterDataProtectionCfgSyncHostResult carrying its own hostname and value.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Structure to hold one group of name/value in DP config for a cluster.
 *
 */
@versionClass(version11.class)
@wsdlName("VsanClusterDataProtectionCfgSyncResult")
@data
@propertyOrder({
    "inSync",
    "name",
    "clusterValue",
    "hostValues"
})
public interface VsanClusterDataProtectionCfgSyncResult extends DynamicData {

    // Because inSync is a primitive boolean it can never be null, unlike the optional hostValues
    // array below.
    @versionClass(version11.class)
    boolean isInSync();

    @versionClass(version11.class)
    void setInSync(boolean inSync);

    @versionClass(version11.class)
    String getName();

    @versionClass(version11.class)
    void setName(String name);

    @versionClass(version11.class)
    String getClusterValue();

    @versionClass(version11.class)
    void setClusterValue(String clusterValue);

    // Marked both list and optional, so a result may carry no host entries at all and callers must
    // handle a null array.
    @list
    @optional
    @versionClass(version11.class)
    VsanClusterDataProtectionCfgSyncHostResult[] getHostValues();

    @list
    @optional
    @versionClass(version11.class)
    void setHostValues(VsanClusterDataProtectionCfgSyncHostResult[] hostValues);

}
