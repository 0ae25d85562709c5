package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Remote vsan datastore configuration
 */

@versionClass(version12.class)
@wsdlName("VsanRemoteDatastoreSpec")
@data
@propertyOrder({"clusterUuid", "datastoreSpec", "unicastInfo"})
public interface RemoteDatastoreSpec extends DynamicData {

    /**
     * VsanCluster UUID. Check whether target vsan cluster is the same as source cluster
     */
    @versionClass(version12.class)
    String getClusterUuid();

    /**
     * VsanCluster UUID. Check whether target vsan cluster is the same as source cluster
     */
    @versionClass(version12.class)
    void setClusterUuid(String clusterUuid);

    /**
     * Vsan datastore info
     */
    @list
    @versionClass(version12.class)
    DatastoreSpec[] getDatastoreSpec();

    /**
     * Vsan datastore info
     */
    @list
    @versionClass(version12.class)
    void setDatastoreSpec(DatastoreSpec[] datastoreSpec);

    /**
     * Unicast info from master host. This field is present when remote vSAN witness/client cluster tries to add another
     * remote vSAN datastore. In this case, remote vSAN witness/client cluster receives unicast info from master host in
     * remote vSAN server and send unicast info to host joins target vSAN cluster.
     */
    @list
    @optional
    @versionClass(version12.class)
    ServerHostUnicastInfo[] getUnicastInfo();

    /**
     * Unicast info from master host. This field is present when remote vSAN witness/client cluster tries to add another
     * remote vSAN datastore. In this case, remote vSAN witness/client cluster receives unicast info from master host in
     * remote vSAN server and send unicast info to host joins target vSAN cluster.
     */
    @list
    @optional
    @versionClass(version12.class)
    void setUnicastInfo(ServerHostUnicastInfo[] unicastInfo);
}
