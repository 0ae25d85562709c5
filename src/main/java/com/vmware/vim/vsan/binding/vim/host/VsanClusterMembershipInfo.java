/*
 * Declares a data object for a host's vSAN cluster membership. It holds a cluster UUID, a per-node
 * health string, a membership UUID and a member UUID array marked @map. Every property is marked
 * @optional and tied to version15.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Vsan cluster membership information
 */
@versionClass(version15.class)
@wsdlName("VsanClusterMembershipInfo")
@data
@propertyOrder({"clusterUuid", "health", "membershipUuid", "memberUuid"})
public interface VsanClusterMembershipInfo extends DynamicData {

   /**
    * UUID associated with cluster
    */
   @optional
   @versionClass(version15.class)
   public String getClusterUuid();
   // The cluster UUID is kept apart from the membership UUID below.
   @optional
   @versionClass(version15.class)
   public void setClusterUuid(String clusterUuid);

   /**
    * Cluster health state per node
    */
   @optional
   @versionClass(version15.class)
   public String getHealth();
   // Health is held as a free String rather than an enum.
   @optional
   @versionClass(version15.class)
   public void setHealth(String health);

   /**
    * UUID associated with membership
    */
   @optional
   @versionClass(version15.class)
   public String getMembershipUuid();
   @optional
   @versionClass(version15.class)
   public void setMembershipUuid(String membershipUuid);

   /**
    * Member UUID map
    */
   @map
   @optional
   @versionClass(version15.class)
   public String[] getMemberUuid();
   // memberUuid is a String array marked @map, as the features array in VsanBasicDeviceInfo is.
   @map
   @optional
   @versionClass(version15.class)
   public void setMemberUuid(String[] memberUuid);
}
