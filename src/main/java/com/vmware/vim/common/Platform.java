package com.vmware.vim.common;

import java.io.File;

/**
 * Where this machine keeps the product's files. The common configuration directory is the system
 * property {@code vim.common.configDir} (or the environment variable VIM_COMMON_CONFIG_DIR), by
 * default /etc/vmware-vpx. The common log directory is the system property {@code vim.common.logDir}
 * (or VIM_COMMON_LOG_DIR), by default /var/log/vmware/vpx.
 */
public class Platform {

   public static final Platform platform = new Platform();

   private static final String DEFAULT_CONFIG_DIR = "/etc/vmware-vpx";
   private static final String DEFAULT_LOG_DIR = "/var/log/vmware/vpx";

   protected Platform() {
   }

   /** The common configuration directory. */
   public String getCommonConfigDir() {
      String dir = System.getProperty("vim.common.configDir");
      if (dir == null) {
         dir = System.getenv("VIM_COMMON_CONFIG_DIR");
      }
      return dir != null ? dir : DEFAULT_CONFIG_DIR;
   }

   /** The path of a file of the common configuration directory. */
   public String getCommonConfigFile(String name) {
      return new File(getCommonConfigDir(), name).getPath();
   }

   /** The common log directory. */
   public String getCommonLogDir() {
      String dir = System.getProperty("vim.common.logDir");
      if (dir == null) {
         dir = System.getenv("VIM_COMMON_LOG_DIR");
      }
      return dir != null ? dir : DEFAULT_LOG_DIR;
   }

   /** The path of a file of the common log directory. */
   public String getCommonLogFile(String name) {
      return new File(getCommonLogDir(), name).getPath();
   }
}
