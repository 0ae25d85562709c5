package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The configuration of HA properties for a virtual machine.
 * 
 */
@versionClass(
         version2.class)
@data
@wsdlName("ClusterDasVmSettings")
@propertyOrder(value= {
         "restartPriority", 
         "isolationResponse", 
         "vmToolsMonitoringSettings", 
         "vmComponentProtectionSettings"
})
public interface DasVmSettings 
          extends DynamicData
{

  
   /**
    * The restart priority values of a virtual machine.
    * 
    */
   @versionClass(
            version2.class)
   @wsdlName("ClusterDasVmSettingsRestartPriority")
   public enum RestartPriority
   {
      /**
       * getRestartPriority returns a String that, per its javadoc, holds one of these names.
       */
      disabled,
      low,
      medium,
      high,
      /**
       * The only value not present in DasVmConfigInfo.Priority.
       */
      clusterRestartPriority
   }

   /**
    * The action to take on the virtual machine when a host becomes isolated to
    * the HA agent.
    * 
    */
   @versionClass(
            version2.class)
   @wsdlName("ClusterDasVmSettingsIsolationResponse")
   public enum IsolationResponse
   {
      /**
       * isolationResponse is a String meant to hold one of these names.
       */
      none,
      powerOff,
      shutdown,
      clusterIsolationResponse
   }


   /**
    * The restart priority of a virtual machine relative to restart of other
    * virtual machines in the cluster.
    * 
    * <code>ClusterDasVmSettingsRestartPriority</code> lists the values.
    */
   @versionClass(
            version2.class)
   @optional
   public String getRestartPriority();

   // Takes a String, so nothing in this interface checks the value against RestartPriority.
   @versionClass(
            version2.class)
   @optional
   public void setRestartPriority(
            String restartPriority);

   /**
    * The action to take on the virtual machine when a host becomes isolated to
    * the HA agent.
    * 
    */
   @versionClass(
            version2.class)
   @optional
   public String getIsolationResponse();

   // Also a String, so no check against IsolationResponse happens here.
   @versionClass(
            version2.class)
   @optional
   public void setIsolationResponse(
            String isolationResponse);

   /**
    * VM tools monitoring settings for HA.
    * 
    */
   @versionClass(
            version5.class)
   @optional
   public com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings getVmToolsMonitoringSettings();

   // Carries the version5 marker, later than the type's version2, and may be null.
   @versionClass(
            version5.class)
   @optional
   public void setVmToolsMonitoringSettings(
            com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings vmToolsMonitoringSettings);    
   
   /**
    * Virtual machine component protection configuration.
    * 
    */
   @versionClass(
            dev.class)
   @optional
   public com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings getVmComponentProtectionSettings();

   // Marked with the dev version class, and may be null.
   @versionClass(
            dev.class)
   @optional
   public void setVmComponentProtectionSettings(
            com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings vmComponentProtectionSettings);
}
