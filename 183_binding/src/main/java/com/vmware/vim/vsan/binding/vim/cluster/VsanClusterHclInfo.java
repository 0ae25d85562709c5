/*
 * A data interface reporting cluster HCL database information: when the database was last updated,
 * a health string for its age, per-host VsanHostHclInfo results and a set of VsanUpdateItem
 * states. All four properties are optional object types, so each may be null.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanHostHclInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUpdateItem;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

/**
 * The type and its first three properties are tagged version9 from the vim version package.
 * updateItems is instead tagged version3 from the vsan version package, a separate version class.
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHclInfo")
@data
@propertyOrder({
    "hclDbLastUpdate",
    "hclDbAgeHealth",
    "hostResults",
    "updateItems"
})
public interface VsanClusterHclInfo extends DynamicData {

    /**
     * Refelect local time of vclistener.
     *
     */
    @optional
    @versionClass(version9.class)
    Calendar getHclDbLastUpdate();

    // Calendar holds the timestamp together with its time zone; per the getter's comment, the time
    // reflects local time.
    @optional
    @versionClass(version9.class)
    void setHclDbLastUpdate(Calendar hclDbLastUpdate);

    @optional
    @versionClass(version9.class)
    String getHclDbAgeHealth();

    @optional
    @versionClass(version9.class)
    void setHclDbAgeHealth(String hclDbAgeHealth);

    // Per-host results as a list of VsanHostHclInfo; the array may be null because the property is
    // optional.
    @list
    @optional
    @versionClass(version9.class)
    VsanHostHclInfo[] getHostResults();

    @list
    @optional
    @versionClass(version9.class)
    void setHostResults(VsanHostHclInfo[] hostResults);

    /**
     * Update items' states for vSAN.
     *
     */
    @map
    @optional
    @versionClass(version3.class)
    VsanUpdateItem[] getUpdateItems();

    @map
    @optional
    @versionClass(version3.class)
    void setUpdateItems(VsanUpdateItem[] updateItems);

}
