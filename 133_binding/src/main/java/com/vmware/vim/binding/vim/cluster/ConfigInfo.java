package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Cluster configuration information.
 */
@versionClass(version2.class)
@wsdlName("ClusterConfigInfo")
@Deprecated
@data
@propertyOrder({"dasConfig", "dasVmConfig", "drsConfig", "drsVmConfig", "rule"})
public interface ConfigInfo extends DynamicData {
   /**
    * Information about VMware HA configuration of the cluster.
    */
   @versionClass(version2.class)
   @Deprecated
   DasConfigInfo getDasConfig();

   /**
    * @see #getDasConfig()
    */
   @versionClass(version2.class)
   @Deprecated
   void setDasConfig(DasConfigInfo arg);

   /**
    * Specific VMware HA settings for individual virtual machines.
    */
   @versionClass(version2.class)
   @map
   @optional
   @Deprecated
   DasVmConfigInfo[] getDasVmConfig();

   /**
    * @see #getDasVmConfig()
    */
   @versionClass(version2.class)
   @map
   @optional
   @Deprecated
   void setDasVmConfig(DasVmConfigInfo[] arg);

   /**
    * Information about Distributed Resource Scheduler configuration for the
    * cluster.
    */
   @versionClass(version2.class)
   @Deprecated
   DrsConfigInfo getDrsConfig();

   /**
    * @see #getDrsConfig()
    */
   @versionClass(version2.class)
   @Deprecated
   void setDrsConfig(DrsConfigInfo arg);

   /**
    * Specific Distributed Resource Scheduler settings for individual virtual
    * machines.
    */
   @versionClass(version2.class)
   @map
   @optional
   @Deprecated
   DrsVmConfigInfo[] getDrsVmConfig();

   /**
    * @see #getDrsVmConfig()
    */
   @versionClass(version2.class)
   @map
   @optional
   @Deprecated
   void setDrsVmConfig(DrsVmConfigInfo[] arg);

   /**
    * The set of rules for a cluster.
    */
   @versionClass(version2.class)
   @map
   @optional
   @Deprecated
   RuleInfo[] getRule();

   /**
    * @see #getRule()
    */
   @versionClass(version2.class)
   @map
   @optional
   @Deprecated
   void setRule(RuleInfo[] arg);
}
