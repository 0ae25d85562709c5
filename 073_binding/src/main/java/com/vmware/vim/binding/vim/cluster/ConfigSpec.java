package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A ClusterConfigSpec data object type contains information about the full
 * configuration of a cluster.
 * 
 */
@versionClass(
         version1.class)
@data
@wsdlName("ClusterConfigSpec")
@propertyOrder(value= {
         "dasConfig", 
         "dasVmConfigSpec", 
         "drsConfig", 
         "drsVmConfigSpec", 
         "rulesSpec", 
})
@Deprecated
public interface ConfigSpec 
         extends DynamicData
{

   /**
    * Contains the overall configuration settings for a cluster's high
    * availability.
    * 
    */
   @versionClass(
            version1.class)
   @optional
   public com.vmware.vim.binding.vim.cluster.DasConfigInfo getDasConfig();

   // Marked @optional here, so a spec may leave dasConfig null, unlike ConfigInfo.
   @versionClass(
            version1.class)
   @optional
   public void setDasConfig(
            com.vmware.vim.binding.vim.cluster.DasConfigInfo dasConfig);

   /**
    * Per-virtual machine HA settings.
    * 
    * This property contains the additional configuration information that is
    * needed to configure HA settings that are different than the cluster
    * default HA settings.
    * 
    */
   @versionClass(
            version1.class)
   @list
   @optional
   public com.vmware.vim.binding.vim.cluster.DasVmConfigSpec[] getDasVmConfigSpec();

   // Annotated @list rather than the @map used for dasVmConfig in ConfigInfo, and typed
   // DasVmConfigSpec rather than DasVmConfigInfo.
   @versionClass(
            version1.class)
   @list
   @optional
   public void setDasVmConfigSpec(
            com.vmware.vim.binding.vim.cluster.DasVmConfigSpec[] dasVmConfigSpec);

   /**
    * Configuration information for VMware DRS.
    * 
    */
   @versionClass(
            version1.class)
   @optional
   public com.vmware.vim.binding.vim.cluster.DrsConfigInfo getDrsConfig();

   // Optional like dasConfig, so a spec can carry HA settings without DRS settings, or the
   // reverse.
   @versionClass(
            version1.class)
   @optional
   public void setDrsConfig(
            com.vmware.vim.binding.vim.cluster.DrsConfigInfo drsConfig);

   /**
    * Per-virtual machine DRS settings.
    * 
    * This property contains the additional configuration information that
    * is needed to configure DRS settings that are different than the
    * cluster default DRS settings.
    * 
    */
   @versionClass(
            version1.class)
   @list
   @optional
   public com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec[] getDrsVmConfigSpec();

   // Also @list and @optional. The property name "drsVmConfigSpec" must stay in step with its
   // @propertyOrder entry.
   @versionClass(
            version1.class)
   @list
   @optional
   public void setDrsVmConfigSpec(
            com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec[] drsVmConfigSpec);   
   
   /**
    * Contains the rule specifications for the cluster.
    * 
    */
   @versionClass(
            version1.class)
   @list
   @optional
   public com.vmware.vim.binding.vim.cluster.RuleSpec[] getRulesSpec();

   // Takes RuleSpec objects, while ConfigInfo exposes the resulting RuleInfo objects through
   // getRule.
   @versionClass(
            version1.class)
   @list
   @optional
   public void setRulesSpec(
            com.vmware.vim.binding.vim.cluster.RuleSpec[] rulesSpec);   
}
