/*
 * Builds dotted field-path name objects for resource settings. The info class nests the logoff
 * class under logoffSettings, so its root yields logoffSettings.forcedLogoffTimeoutMinutes and
 * logoffSettings.forcedLogoffMessage. Each class also has a static root with an empty name that is
 * built once during class initialization.
 */
package com.vmware.vdi.vlsi.cname.vdi.utils;

import com.vmware.vdi.vlsi.binding.vdi.utils.ResourceSettings;
import com.vmware.vdi.vlsi.cname.CName;

public class ResourceSettingsCName {
   public static class LogoffSettingsCName extends CName<ResourceSettings.LogoffSettings> {
      /**
       * This standalone root gives bare names such as forcedLogoffTimeoutMinutes, while the copy
       * nested in the info root carries the logoffSettings. prefix.
       */
      public static final LogoffSettingsCName LOGOFF_SETTINGS_CNAME = new LogoffSettingsCName();
      public final CName<Integer> forcedLogoffTimeoutMinutes;
      public final CName<String> forcedLogoffMessage;

      public LogoffSettingsCName() {
         this((String)null);
      }

      @Deprecated
      public LogoffSettingsCName(String cname) {
         super(cname == null ? "" : cname);
         cname = cname == null ? "" : cname + ".";
         this.forcedLogoffTimeoutMinutes = new CName<Integer>(cname + "forcedLogoffTimeoutMinutes");
         this.forcedLogoffMessage = new CName<String>(cname + "forcedLogoffMessage");
      }
   }

   public static class ResourceSettingsInfoCName extends CName<ResourceSettings.ResourceSettingsInfo> {
      public static final ResourceSettingsInfoCName RESOURCE_SETTINGS_INFO_CNAME = new ResourceSettingsInfoCName();
      public final LogoffSettingsCName logoffSettings;

      public ResourceSettingsInfoCName() {
         this((String)null);
      }

      @Deprecated
      public ResourceSettingsInfoCName(String cname) {
         super(cname == null ? "" : cname);
         cname = cname == null ? "" : cname + ".";
         // Builds a separate logoff tree under this object's path instead of reusing the static
         // logoff root, which has an empty prefix.
         this.logoffSettings = new LogoffSettingsCName(cname + "logoffSettings");
      }
   }
}
