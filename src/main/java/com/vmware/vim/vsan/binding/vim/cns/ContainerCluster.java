/*
 * Describes a container cluster by type, id and vSphere user, all three required. It also has an
 * optional flavor tagged version12 and an optional distribution tagged version16.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Container cluster attribute.
 * 容器簇属性。
 */
@versionClass(version11.class)
@wsdlName("CnsContainerCluster")
@data
@propertyOrder({"clusterType", "clusterId", "vSphereUser", "clusterFlavor", "clusterDistribution"})
public interface ContainerCluster extends DynamicData {

   @versionClass(version11.class)
   String getClusterType();


   @versionClass(version11.class)
   void setClusterType(String clusterType);


   @versionClass(version11.class)
   String getClusterId();


   @versionClass(version11.class)
   void setClusterId(String clusterId);


   // The bean name getVSphereUser maps to the property vSphereUser listed in propertyOrder.
   @versionClass(version11.class)
   String getVSphereUser();


   @versionClass(version11.class)
   void setVSphereUser(String vSphereUser);

   // This is a String rather than the ClusterFlavor enum, so the type system does not limit it to
   // ClusterFlavor names.
   @optional
   @versionClass(version12.class)
   String getClusterFlavor();


   @optional
   @versionClass(version12.class)
   void setClusterFlavor(String clusterFlavor);

   /**
    * The distribution of container orchestrator.
    * 容器协调器的分布。
    *
    */
   @versionClass(version16.class)
   @optional
   String getClusterDistribution();

   // The parameter is named distribution, but the property this setter sets is
   // clusterDistribution.
   @versionClass(version16.class)
   @optional
   void setClusterDistribution(String distribution);

}
