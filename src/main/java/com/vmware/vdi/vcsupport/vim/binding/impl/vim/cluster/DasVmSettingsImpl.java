package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings;

/**
 *
 * DasVmSettings contains per-VM HA configuration data.
 */
public class DasVmSettingsImpl extends DasVmSettings {
   private static final long serialVersionUID = 1L;
   /**
    * Plain Strings, not enums, so any text, including null, is accepted and returned unchanged.
    */
   private String restartPriority;
   private String isolationResponse;
   /**
    * May be null. toString then prints "null" instead of a class name and hash.
    */
   private VmToolsMonitoringSettings vmToolsMonitoringSettings;

   /**
    * Default constructor.
    */
   public DasVmSettingsImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public DasVmSettingsImpl(String restartPriority, String isolationResponse,
                            VmToolsMonitoringSettings vmToolsMonitoringSettings) {
      // References are stored as given, with no validation or copying.
      this.restartPriority = restartPriority;
      this.isolationResponse = isolationResponse;
      this.vmToolsMonitoringSettings = vmToolsMonitoringSettings;
   }

   /**
    * <p>The restart priority setting for this virtual machine.</p>
    *
    */
   @Override
   public String getRestartPriority() {
      return restartPriority;
   }

   @Override
   public void setRestartPriority(String restartPriority) {
      this.restartPriority = restartPriority;
   }

   /**
    * <p>The isolation response action for this virtual machine.</p>
    *
    */
   @Override
   public String getIsolationResponse() {
      return isolationResponse;
   }

   @Override
   public void setIsolationResponse(String isolationResponse) {
      this.isolationResponse = isolationResponse;
   }

   /**
    * <p>The VM tools heartbeat monitoring settings for this virtual
    * machine.</p>
    *
    */
   @Override
   public VmToolsMonitoringSettings getVmToolsMonitoringSettings() {
      return vmToolsMonitoringSettings;
   }

   @Override
   public void setVmToolsMonitoringSettings(VmToolsMonitoringSettings vmToolsMonitoringSettings) {
      this.vmToolsMonitoringSettings = vmToolsMonitoringSettings;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity. The builder grows when the output is longer.
      StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasVmSettingsImpl").append(":\n");
      buf.append("restartPriority = ").append(this.restartPriority).append(",\n");
      buf.append("isolationResponse = ").append(this.isolationResponse).append(",\n");
      buf.append("vmToolsMonitoringSettings = ");
      if (this.vmToolsMonitoringSettings == null) {
         buf.append("null");
      } else {
         // Prints class name and hex hash code, not the monitoring settings themselves.
         buf.append(this.vmToolsMonitoringSettings.getClass().getName()).append("@").append(Integer.toHexString(this.vmToolsMonitoringSettings.hashCode()));
      }
      // Superclass output is always appended last.
      buf.append("\n").append("inherited from ").append(super.toString());
      return buf.toString();
   }

}
