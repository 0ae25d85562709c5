package com.vmware.vdi.vlsi.binding.vdi.utils;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'ResourceSettings' (Managed Object) of the desktop API. */
@managed
@wsdlName("ResourceSettings")
@versionClass(version1.class)
public interface ResourceSettings extends ManagedObject {

   @data
   @wsdlName("LogoffSettings")
   @versionClass(version1.class)
   class LogoffSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer forcedLogoffTimeoutMinutes;
      public String forcedLogoffMessage;

      public Integer getForcedLogoffTimeoutMinutes() {
         return forcedLogoffTimeoutMinutes;
      }

      public void setForcedLogoffTimeoutMinutes(Integer forcedLogoffTimeoutMinutes) {
         this.forcedLogoffTimeoutMinutes = forcedLogoffTimeoutMinutes;
      }

      public String getForcedLogoffMessage() {
         return forcedLogoffMessage;
      }

      public void setForcedLogoffMessage(String forcedLogoffMessage) {
         this.forcedLogoffMessage = forcedLogoffMessage;
      }
   }

   @data
   @wsdlName("ResourceSettingsInfo")
   @versionClass(version1.class)
   class ResourceSettingsInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public LogoffSettings logoffSettings;

      public LogoffSettings getLogoffSettings() {
         return logoffSettings;
      }

      public void setLogoffSettings(LogoffSettings logoffSettings) {
         this.logoffSettings = logoffSettings;
      }
   }
}
