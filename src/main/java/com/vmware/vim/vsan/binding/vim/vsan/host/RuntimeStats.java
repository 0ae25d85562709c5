package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanConfigGeneration;
import com.vmware.vim.vsan.binding.vim.vsan.RepairTimerInfo;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Runtime states on the host
 *
 */
@wsdlName("VsanHostRuntimeStats")
@versionClass(version3.class)
@data
@propertyOrder(value = { "resyncIopsInfo", "configGeneration", "supportedClusterSize",
      "repairTimerInfo", "componentLimitPerCluster", "maxWitnessClusters" })
public interface RuntimeStats extends DynamicData {

   /**
    * Resync Iops information including when resync traffic was last seen (in
    * milliseconds since boot) and current target resync Iops (-1 means
    * unlimited)
    *
    */
   @versionClass(version3.class)
   @optional
   public ResyncIopsInfo getResyncIopsInfo();

   /**
    * Resync Iops information including when resync traffic was last seen (in
    * milliseconds since boot) and current target resync Iops (-1 means
    * unlimited)
    *
    * @param resyncIopsInfo
    */
   @versionClass(version3.class)
   @optional
   public void setResyncIopsInfo(ResyncIopsInfo resyncIopsInfo);

   // Each property after resyncIopsInfo arrived in a later version than the type: configGeneration
   // in version4, supportedClusterSize in version7, repairTimerInfo in version9, and the two
   // limits in version15. All are optional, so any may be null when the peer speaks an older
   // version. StatsType names these same six properties. Setter parameter names such as
   // maxSupportedHosts and maxComponentCount differ from the property names, which are the ones
   // listed in propertyOrder.
   @versionClass(version4.class)
   @optional
   public VsanConfigGeneration getConfigGeneration();

   /**
    * @param configGeneration
    */
   @versionClass(version4.class)
   @optional
   public void setConfigGeneration(VsanConfigGeneration configGeneration);

   /**
    * Max number of hosts in the cluster supported by this host.
    */
   @versionClass(version7.class)
   @optional
   public Integer getSupportedClusterSize();

   /**
    * Set the max number of hosts in the cluster supported by this host
    *
    * @param maxSupportedHosts
    */
   @versionClass(version7.class)
   @optional
   public void setSupportedClusterSize(Integer maxSupportedHosts);


   /**
    * Data repair delay timer
    */
   @versionClass(version9.class)
   @optional
   public RepairTimerInfo getRepairTimerInfo();

   /**
    * Set data repair delay timer
    */
   @versionClass(version9.class)
   @optional
   public void setRepairTimerInfo(RepairTimerInfo repairTimerInfo);

   /**
    * Max number of components supported per host in cluster
    */
   @versionClass(version15.class)
   @optional
   public Integer getComponentLimitPerCluster();

   /**
    * Set Max number of components supported per host in cluster
    */
   @versionClass(version15.class)
   @optional
   public void setComponentLimitPerCluster(Integer maxComponentCount);

   /**
    * Max number of witness clusters supported
    */
   @versionClass(version15.class)
   @optional
   public Integer getMaxWitnessClusters();

   /**
    * Set Max number of witness clusters supported
    */
   @versionClass(version15.class)
   @optional
   public void setMaxWitnessClusters(Integer maxWitnessClusters);
}
