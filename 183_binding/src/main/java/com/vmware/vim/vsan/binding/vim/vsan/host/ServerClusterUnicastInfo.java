/*
 * One server cluster's unicast data. A required cluster UUID string is paired with an optional
 * array of per-host ServerHostUnicastInfo entries. ServerClusterUnicastConfig collects these
 * entries in its remoteUnicastConfig list.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.ServerHostUnicastInfo;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Contains the unicast info of server cluster.
 */
@versionClass(version13.class)
@wsdlName("VsanHostServerClusterUnicastInfo")
@data
@propertyOrder({"clusterUuid","unicastInfo",})
public interface ServerClusterUnicastInfo extends DynamicData {
    // Not @optional, unlike unicastInfo, so every entry names its cluster.
    @versionClass(version13.class)
    public String getClusterUuid();

    @versionClass(version13.class)
    void setClusterUuid(String serverClusterUnicastInfoClusterUuid);

    // Comes after clusterUuid, matching the @propertyOrder list, and may be absent when no host
    // info is given.
    @versionClass(version13.class) @list @optional
    public ServerHostUnicastInfo[] getUnicastInfo();

    @versionClass(version13.class) @list @optional
    void setUnicastInfo(ServerHostUnicastInfo[] serverClusterUnicastInfoUnicastInfo);
}
