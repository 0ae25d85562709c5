package com.vmware.vide.vlogbrowser.core.utils;

import java.util.Locale;

public class Utils {
   public static boolean isPlatformWindows() {
      return System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("windows");
   }
}
