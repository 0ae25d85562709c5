package com.vmware.vide.vlogbrowser.core.consts;

import java.io.File;

/**
 * Settings shared by the log browser's parts.
 */
public class LogBrowserConsts {
   /** System property naming the directory where log files are staged for parsing. */
   public static final String CACHE_DIR_PROPERTY = "vlogbrowser.cache";

   /** The staging directory: the setting above, by default vlogbrowser-cache in the temp directory. */
   public static final String CACHE_DIR = System.getProperty(CACHE_DIR_PROPERTY,
         System.getProperty("java.io.tmpdir") + File.separator + "vlogbrowser-cache");
}
