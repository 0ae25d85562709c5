/*
 * Reports runtime figures for one cluster: the cluster UUID, a total component count and an
 * optional reference to the ClusterComputeResource itself. The type is exchanged under the wire
 * name ClusterRuntimeInfo.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("ClusterRuntimeInfo")
@data
@propertyOrder(
    value = {
        "clusterUuid",
        "totalComponentsCount",
        "cluster"
    }
)

public interface ClusterRuntimeInfo extends DynamicData {

     @versionClass(version15.class)
	 java.lang.String getClusterUuid();


     // The parameter is named uuid, but it sets the clusterUuid property.
     @versionClass(version15.class)
	 void setClusterUuid(java.lang.String uuid);


    /**
     * Type: xsd:int.
     */

     @versionClass(version15.class)
	 int getTotalComponentsCount();


     // The count is a primitive int, so it can never be absent, and a value above
     // Integer.MAX_VALUE cannot be represented.
     @versionClass(version15.class)
	 void setTotalComponentsCount(int count);


     // The cluster reference is the only @optional property of the three, so null leaves it unset.
     @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
     @versionClass(version15.class)
     @optional
	 com.vmware.vim.binding.evdatix.ManagedObjectReference getCluster();


     @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
     @versionClass(version15.class)
     @optional
	 void setCluster(com.vmware.vim.binding.evdatix.ManagedObjectReference cluster);
}
