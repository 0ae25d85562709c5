/*
 * Internal data object that extends DatastoreSpec with one extra property, the remote cluster's
 * UUID held as a String. @internal marks it apart from the non-internal types beside it.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Contains the vsan remote datastore's specific configuration.
 */
@internal
@versionClass(version13.class)
@wsdlName("VsanRemoteDatastoreConfig")
@data
@propertyOrder("clusterUuid")
public interface RemoteDatastoreConfig extends DatastoreSpec
{
    @versionClass(version13.class)
    public String getClusterUuid();

    @versionClass(version13.class)
    void setClusterUuid(String remoteDatastoreConfigClusterUuid);
}
