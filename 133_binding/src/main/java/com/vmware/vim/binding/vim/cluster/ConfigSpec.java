package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Cluster configuration changes.
 */
@versionClass(version2.class)
@wsdlName("ClusterConfigSpec")
@Deprecated
@data
@propertyOrder({"dasConfig", "dasVmConfigSpec", "drsConfig", "drsVmConfigSpec", "rulesSpec"})
public interface ConfigSpec extends DynamicData {
   /**
    * Applied configuration for VMware HA.
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   DasConfigInfo getDasConfig();

   /**
    * @see #getDasConfig()
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   void setDasConfig(DasConfigInfo arg);

   /**
    * Specific settings to apply for individual virtual machines.
    */
   @versionClass(version2.class)
   @list
   @optional
   @Deprecated
   DasVmConfigSpec[] getDasVmConfigSpec();

   /**
    * @see #getDasVmConfigSpec()
    */
   @versionClass(version2.class)
   @list
   @optional
   @Deprecated
   void setDasVmConfigSpec(DasVmConfigSpec[] arg);

   /**
    * Configuration of VMware DRS.
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   DrsConfigInfo getDrsConfig();

   /**
    * @see #getDrsConfig()
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   void setDrsConfig(DrsConfigInfo arg);

   /**
    * Applied configuration for specific virtual machines.
    */
   @versionClass(version2.class)
   @list
   @optional
   @Deprecated
   DrsVmConfigSpec[] getDrsVmConfigSpec();

   /**
    * @see #getDrsVmConfigSpec()
    */
   @versionClass(version2.class)
   @list
   @optional
   @Deprecated
   void setDrsVmConfigSpec(DrsVmConfigSpec[] arg);

   /**
    * A set of rules changes for a cluster.
    */
   @versionClass(version2.class)
   @list
   @optional
   @Deprecated
   RuleSpec[] getRulesSpec();

   /**
    * @see #getRulesSpec()
    */
   @versionClass(version2.class)
   @list
   @optional
   @Deprecated
   void setRulesSpec(RuleSpec[] arg);
}
