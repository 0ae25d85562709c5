/*
 * Data object holding a Calendar timestamp and an array of VsanClusterSubscriptionInfo entries,
 * each reached through a getter and setter pair. It is the type that queryVsanVcgSubscriptionInfo
 * returns.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

import java.util.Calendar;

@versionClass(version19.class)
@wsdlName("VsanVcVcgSubscriptionInfo")
@data
@propertyOrder({
        "timestamp",
        "clusterDetails"
})
public interface VsanVcVcgSubscriptionInfo extends DynamicData {

    @optional
    @versionClass(version19.class)
    Calendar getTimestamp();

    @optional
    @versionClass(version19.class)
    void setTimestamp(Calendar timestamp);

    // clusterDetails is tagged @list on both its getter and its setter.
    @list
    @optional
    @versionClass(version19.class)
    VsanClusterSubscriptionInfo[] getClusterDetails();

    @list
    @optional
    @versionClass(version19.class)
    void setClusterDetails(VsanClusterSubscriptionInfo[] clusterDetails);

}
