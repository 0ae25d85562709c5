package com.vmware.vim.common;

import java.io.File;

/**
 * Where this machine keeps the product's files. The common configuration directory is the system
 * property {@code vim.common.configDir} (or the environment variable VIM_COMMON_CONFIG_DIR), by
 * default /etc/vmware-vpx.
 */
public class Platform {

   public static final Platform platform = new Platform();

   private static final String DEFAULT_CONFIG_DIR = "/etc/vmware-vpx";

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
}
