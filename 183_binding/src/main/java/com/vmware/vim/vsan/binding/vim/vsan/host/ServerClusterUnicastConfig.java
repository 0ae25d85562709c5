/*
 * Groups an optional array of ServerClusterUnicastInfo entries under the remoteUnicastConfig
 * property. Each entry pairs one server cluster's UUID with its hosts' unicast info, and this type
 * adds nothing beyond that grouping.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Contains the unicast info of server cluster.
 */
@versionClass(version13.class)
@wsdlName("VsanHostServerClusterUnicastConfig")
@data
@propertyOrder("remoteUnicastConfig")
public interface ServerClusterUnicastConfig extends DynamicData {
    @versionClass(version13.class) @list @optional
    public ServerClusterUnicastInfo[] getRemoteUnicastConfig();

    @versionClass(version13.class) @list @optional
    void setRemoteUnicastConfig(ServerClusterUnicastInfo[] serverClusterUnicastConfigRemoteUnicastConfig);
}
