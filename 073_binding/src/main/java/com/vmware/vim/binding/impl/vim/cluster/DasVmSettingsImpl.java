/*
 * Holds one settings record made of two string values and two nested settings objects. Each value
 * is set through the four-argument constructor or its own setter, and read back through the
 * matching getter. The constructor and every setter store the reference exactly as given, with no
 * copying or checks, so callers that share a nested object see later changes to it. toString
 * builds a multi-line dump of the four fields and then appends whatever the DynamicDataImpl
 * superclass prints.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings;
import com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings;

@SuppressWarnings("all")
public class DasVmSettingsImpl extends DynamicDataImpl implements DasVmSettings {
   /**
    * This explicit serial version means deserialization checks this constant instead of a value
    * computed from the class shape.
    */
   private static final long serialVersionUID = 1L;
   private String restartPriority;
   private String isolationResponse;
   private VmToolsMonitoringSettings vmToolsMonitoringSettings;
   private VmComponentProtectionSettings vmComponentProtectionSettings;

   /**
    * The no-argument constructor leaves all four fields null, for code that fills the object
    * through the setters afterwards.
    */
   public DasVmSettingsImpl() {
      super();
   }

   /**
    * Stores each argument directly; null is accepted for any of them and later prints as "null" in
    * toString.
    */
   public DasVmSettingsImpl(String restartPriority, String isolationResponse, VmToolsMonitoringSettings vmToolsMonitoringSettings, VmComponentProtectionSettings vmComponentProtectionSettings) {
      super();
      this.restartPriority = restartPriority;
      this.isolationResponse = isolationResponse;
      this.vmToolsMonitoringSettings = vmToolsMonitoringSettings;
      this.vmComponentProtectionSettings = vmComponentProtectionSettings;
   }

   public String getRestartPriority() {
      return restartPriority;
   }

   public void setRestartPriority(String restartPriority) {
      this.restartPriority = restartPriority;
   }

   public String getIsolationResponse() {
      return isolationResponse;
   }

   public void setIsolationResponse(String isolationResponse) {
      this.isolationResponse = isolationResponse;
   }

   public VmToolsMonitoringSettings getVmToolsMonitoringSettings() {
      return vmToolsMonitoringSettings;
   }

   public void setVmToolsMonitoringSettings(VmToolsMonitoringSettings vmToolsMonitoringSettings) {
      this.vmToolsMonitoringSettings = vmToolsMonitoringSettings;
   }

   public VmComponentProtectionSettings getVmComponentProtectionSettings() {
      return vmComponentProtectionSettings;
   }

   public void setVmComponentProtectionSettings(VmComponentProtectionSettings vmComponentProtectionSettings) {
      this.vmComponentProtectionSettings = vmComponentProtectionSettings;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows if the text turns out longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.DasVmSettingsImpl");
      objString.append(":\n");
      objString.append("restartPriority = ");
      // StringBuilder.append writes "null" for a null string, so the string fields need no null
      // check, unlike the object fields below.
      objString.append(this.restartPriority);
      objString.append(",\n");

      objString.append("isolationResponse = ");
      objString.append(this.isolationResponse);
      objString.append(",\n");

      objString.append("vmToolsMonitoringSettings = ");
      // The null check is needed because calling getClass() on null would throw
      // NullPointerException. Nested objects are shown as class name, "@" and hex hash code
      // instead of through their own toString, so the dump never recurses into them; e.g. a
      // hashCode of 255 prints as the class name followed by "@ff".
      if (this.vmToolsMonitoringSettings == null) {
         objString.append("null");
      } else {
         objString.append(this.vmToolsMonitoringSettings.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vmToolsMonitoringSettings.hashCode()));
      }
      objString.append(",\n");

      objString.append("vmComponentProtectionSettings = ");
      if (this.vmComponentProtectionSettings == null) {
         objString.append("null");
      } else {
         objString.append(this.vmComponentProtectionSettings.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vmComponentProtectionSettings.hashCode()));
      }
      // The last field ends with a bare newline rather than ",\n", because the superclass text
      // follows on its own line.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
