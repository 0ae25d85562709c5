package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.util.Properties;

/**
 * The console's settings: UI.properties of the console's web application (read with the class
 * loader the container gives the thread that first asks, else this class's), read once. A setting
 * the file does not hold, or a file that is missing, gives the caller's default.
 */
public final class UIProperties {
   private static final Logger log = Logger.getLogger(UIProperties.class);
   private static final String FILE = "UI.properties";

   private static volatile UIProperties instance;

   private final Properties properties;

   private UIProperties(Properties properties) {
      this.properties = properties;
   }

   public static UIProperties getInstance() {
      UIProperties p = instance;
      if (p == null) {
         synchronized (UIProperties.class) {
            if (instance == null) {
               instance = new UIProperties(load());
            }
            p = instance;
         }
      }
      return p;
   }

   private static Properties load() {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      try {
         return Utility.loadProperties(loader != null ? loader : UIProperties.class.getClassLoader(), FILE);
      } catch (IOException e) {
         log.debug("No console settings (" + FILE + "): the defaults apply");
         return new Properties();
      }
   }

   public String getProperty(String key, String defaultValue) {
      return properties.getProperty(key, defaultValue);
   }
}
