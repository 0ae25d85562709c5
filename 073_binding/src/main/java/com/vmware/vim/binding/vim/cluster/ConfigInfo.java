package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type specifies the configurable properties to control the
 * behavior of VMware DRS and VMware HA.
 * 
 */
@versionClass(
         version1.class)
@data
@wsdlName("ClusterConfigInfo")
@propertyOrder(value= {
         "dasConfig", 
         "dasVmConfig", 
         "drsConfig", 
         "drsVmConfig", 
         "rule", 
})
@Deprecated
public interface ConfigInfo 
         extends DynamicData
{

   /**
    * The HA configuration settings for the cluster.
    * 
    */
   @versionClass(
            version1.class)
   public com.vmware.vim.binding.vim.cluster.DasConfigInfo getDasConfig();

   // Unlike the matching property in ConfigSpec, dasConfig carries no @optional marker in this
   // info object.
   @versionClass(
            version1.class)
   public void setDasConfig(
            com.vmware.vim.binding.vim.cluster.DasConfigInfo dasConfig);

   /**
    * Per-VirtualMachine HA settings.
    * 
    * This property is used for virtual machines that have HA settings different
    * than the cluster default HA settings.
    *          
    */
   @versionClass(
            version1.class)
   @map
   @optional
   public com.vmware.vim.binding.vim.cluster.DasVmConfigInfo[] getDasVmConfig();

   // This setter keeps the getter's @versionClass, @map and @optional markers, so the pair
   // describes the single property "dasVmConfig" named in @propertyOrder.
   @versionClass(
            version1.class)
   @map
   @optional
   public void setDasVmConfig(
            com.vmware.vim.binding.vim.cluster.DasVmConfigInfo[] dasVmConfig);
   
   /**
    * The DRS configuration for the cluster
    * 
    */
   @versionClass(
            version1.class)
   public com.vmware.vim.binding.vim.cluster.DrsConfigInfo getDrsConfig();

   // drsConfig is likewise not marked @optional here, although ConfigSpec marks it optional.
   @versionClass(
            version1.class)
   public void setDrsConfig(
            com.vmware.vim.binding.vim.cluster.DrsConfigInfo drsConfig);

   /**
    * Per-virtual machine DRS settings.
    * 
    * This property is used for virtual machines that have DRS settings different
    * than the cluster DRS default settings.
    * 
    */
   @versionClass(
            version1.class)
   @map
   @optional
   public com.vmware.vim.binding.vim.cluster.DrsVmConfigInfo[] getDrsVmConfig();

   // Each element is a DrsVmConfigInfo. ConfigSpec carries the same data as a @list of
   // DrsVmConfigSpec instead.
   @versionClass(
            version1.class)
   @map
   @optional
   public void setDrsVmConfig(
            com.vmware.vim.binding.vim.cluster.DrsVmConfigInfo[] drsVmConfig);   
   
   /**
    * Settings of the <code>ClusterRuleInfo</code> objects for the cluster.
    * 
    */
   @versionClass(
            version1.class)
   @map
   @optional
   public
          com.vmware.vim.binding.vim.cluster.RuleInfo[] getRule();

   // Read-side counterpart of ConfigSpec.rulesSpec. This holds RuleInfo objects, not RuleSpec.
   @versionClass(
            version1.class)
   @map
   @optional
   public void setRule(
            com.vmware.vim.binding.vim.cluster.RuleInfo[] rule);   
}
