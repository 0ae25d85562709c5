package com.vmware.h5sc.controllers;

import com.vmware.h5sc.config.AppData;
import com.vmware.h5sc.config.TabSpec;

import java.util.List;
import java.util.Map;

/**
 * The answer of GET /data: the tabs, the dropped tabs with their errors, and the shell's messages.
 */
public class ChromeData {
   public List<TabSpec> apps;
   public List<AppData.AppWithConfigError> appsWithError;
   public Map<Object, Object> messages;
}
