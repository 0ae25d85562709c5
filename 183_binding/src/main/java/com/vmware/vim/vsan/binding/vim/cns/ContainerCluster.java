/*
 * Declares a data type holding three strings, clusterType, clusterId and vSphereUser, each with a
 * getter and a setter. The propertyOrder annotation fixes that sequence under the wsdlName
 * CnsContainerCluster, and EntityMetadata refers to this type through its containerCluster
 * property.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@data
@versionClass(version11.class)
@wsdlName("CnsContainerCluster")
@propertyOrder({
   "clusterType",
   "clusterId",
   "vSphereUser",
})
public interface ContainerCluster extends DynamicData {

   // None of the three properties is marked optional. clusterType is a plain String, not the
   // ClusterType enum, so nothing at this level checks it against that enum's constants.
   @versionClass(version11.class)
   String    getClusterType();

   @versionClass(version11.class)
   void setClusterType(String    clusterType);

   @versionClass(version11.class)
   String    getClusterId();

   @versionClass(version11.class)
   void setClusterId(String    clusterId);

   @versionClass(version11.class)
   String    getVSphereUser();

   @versionClass(version11.class)
   void setVSphereUser(String    vSphereUser);

}
