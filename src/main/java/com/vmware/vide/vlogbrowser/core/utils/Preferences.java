package com.vmware.vide.vlogbrowser.core.utils;

import java.util.Properties;

/**
 * The log browser's settings, one set per process: "root-dir" (the workspace, set by
 * LogBrowserFacade), "recent-host" and "recent-host-format.&lt;host&gt;".
 */
public class Preferences extends Properties {
   private static final long serialVersionUID = 1L;
   private static final Preferences INSTANCE = new Preferences();

   public static Preferences getInstance() {
      return INSTANCE;
   }
}
