package com.vmware.vim.storage.common.logging;

import com.vmware.vim.storage.common.util.PropertiesWrapper;

import java.util.Properties;

import org.apache.log4j.PropertyConfigurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mutable Log4j logging environment for SPS.
 */
public final class SpsLogConfigurator {
   private static final Logger logger = LoggerFactory.getLogger(SpsLogConfigurator.class);

   /** Default log4j properties file name. */
   private static final String LOG4J_PROP_FILE = "log4j.properties";

   /** Log4j appender class name. */
   private static final String LOG4J_ROLLING_FILE_APPENDER = "org.apache.log4j.RollingFileAppender";

   private SpsLogConfigurator() {}

   /**
    * Configures the logging environment from the default log4j properties file.
    */
   public static void setup() {
      setup(LOG4J_PROP_FILE);
   }

   /**
    * Configures the logging environment from the given properties file.
    */
   public static void setup(final String fileName) {
      mergeAndSetConfiguration(fileName);
   }

   /**
    * Loads the given properties, makes the "file" appender a rolling file appender and applies the
    * resulting log4j configuration.
    */
   private static void mergeAndSetConfiguration(final String propFileName) {
      final Properties prop = PropertiesWrapper.getProperties(propFileName);
      // Whatever class the file sets for the file appender is overridden, so that appender is
      // always a RollingFileAppender.
      prop.setProperty("log4j.appender.file", LOG4J_ROLLING_FILE_APPENDER);

      // Applies the properties to log4j's global repository, which affects every logger in the
      // process.
      PropertyConfigurator.configure(prop);
      logger.info("[mergeAndSetConfiguration] SPS logging configuration set.");
      // The full properties are logged only at trace level, after the new configuration is active.
      logger.trace("[mergeAndSetConfiguration] SPS logging configuration : {}", prop);
   }
}
