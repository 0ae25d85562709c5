package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanUnicastAddressInfo;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Unicast info for a vSAN cluster host.
 */

@versionClass(version12.class)
@wsdlName("VsanServerHostUnicastInfo")
@data
@propertyOrder({"hostUuid", "unicastSpec"})
public interface ServerHostUnicastInfo extends DynamicData {

    /**
     * Host uuid
     */
    @versionClass(version12.class)
    String getHostUuid();

    /**
     * Host uuid
     */
    @versionClass(version12.class)
    void setHostUuid(String hostUuid);

    /**
     * Address information for the unicast agent. Master node: There will be one entry and its nodeUuid will be not set. Agent
     * node: There will be two entries after the unicast is set up - one for the master node and the other contains the
     * information for this node. Any node without unicast configured will have an empty array.
     */
    @list
    @optional
    @versionClass(version12.class)
    VsanUnicastAddressInfo[] getUnicastSpec();

    /**
     * Address information for the unicast agent. Master node: There will be one entry and its nodeUuid will be not set. Agent
     * node: There will be two entries after the unicast is set up - one for the master node and the other contains the
     * information for this node. Any node without unicast configured will have an empty array.
     */
    @list
    @optional
    @versionClass(version12.class)
    void setUnicastSpec(VsanUnicastAddressInfo[] unicastSpec);
}
