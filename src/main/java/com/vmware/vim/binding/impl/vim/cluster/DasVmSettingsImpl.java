package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings;
import com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Carries four settings, all of which may be null. The two string settings take any text, and
 * nothing here checks them.
 */
public class DasVmSettingsImpl extends DasVmSettings {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   public DasVmSettingsImpl() {
   }

   /**
    * Arguments are stored as given. Passing null for any of them leaves that setting null.
    */
   public DasVmSettingsImpl(String restartPriority, String isolationResponse, VmToolsMonitoringSettings vmToolsMonitoringSettings, VmComponentProtectionSettings vmComponentProtectionSettings) {
      this.restartPriority = restartPriority;
      this.isolationResponse = isolationResponse;
      this.vmToolsMonitoringSettings = vmToolsMonitoringSettings;
      this.vmComponentProtectionSettings = vmComponentProtectionSettings;
   }

   /**
    * Any string is accepted, including null or empty. This class does no validation.
    */
   private String restartPriority;

   public String getRestartPriority() {
      return this.restartPriority;
   }

   public void setRestartPriority(String restartPriority) {
      this.restartPriority = restartPriority;
   }

   private String isolationResponse;

   public String getIsolationResponse() {
      return this.isolationResponse;
   }

   public void setIsolationResponse(String isolationResponse) {
      this.isolationResponse = isolationResponse;
   }

   private VmToolsMonitoringSettings vmToolsMonitoringSettings;

   public VmToolsMonitoringSettings getVmToolsMonitoringSettings() {
      return this.vmToolsMonitoringSettings;
   }

   public void setVmToolsMonitoringSettings(VmToolsMonitoringSettings vmToolsMonitoringSettings) {
      this.vmToolsMonitoringSettings = vmToolsMonitoringSettings;
   }

   private VmComponentProtectionSettings vmComponentProtectionSettings;

   public VmComponentProtectionSettings getVmComponentProtectionSettings() {
      return this.vmComponentProtectionSettings;
   }

   public void setVmComponentProtectionSettings(VmComponentProtectionSettings vmComponentProtectionSettings) {
      this.vmComponentProtectionSettings = vmComponentProtectionSettings;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(240);

      str.append("(vim.cluster.DasVmSettings) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         str.append("null");
      }
      else {
         str.append("(evdatix.DynamicProperty) [\n");
         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      // Both string fields print unquoted, so a null value and the text "null" look the same in
      // the output.
      str.append("   ").append("restartPriority = ").append(getRestartPriority()).append(",\n");
      str.append("   ").append("isolationResponse = ").append(getIsolationResponse()).append(",\n");
      str.append("   ").append("vmToolsMonitoringSettings = ");
      if(getVmToolsMonitoringSettings() == null) {
         str.append("null");
      }
      else {
         // Nested settings are null-checked first. Otherwise their own toString text is passed
         // through StringUtil.indent.
         str.append(StringUtil.indent("" + getVmToolsMonitoringSettings(), false));
      }
      str.append(",\n");
      str.append("   ").append("vmComponentProtectionSettings = ");
      if(getVmComponentProtectionSettings() == null) {
         str.append("null");
      }
      else {
         // This is the last field, so it ends with a plain newline and no comma comes before the
         // closing brace.
         str.append(StringUtil.indent("" + getVmComponentProtectionSettings(), false));
      }
      str.append("\n");
      str.append("}");
      return str.toString();
   }

}
