/*
 * Loads a log4j properties file, forces the file appender class into it, and applies the result.
 * Calling setup with no argument reads log4j.properties.
 */
package com.vmware.vim.storage.common.logging;

import com.vmware.vim.storage.common.util.PropertiesWrapper;

import java.util.Properties;

import org.apache.log4j.PropertyConfigurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SpsLogConfigurator {
   private static final Logger logger = LoggerFactory.getLogger(SpsLogConfigurator.class);
   private static final String LOG4J_PROP_FILE = "log4j.properties";
   private static final String VMWARE_LOG4J_APPENDER = "com.vmware.log4j.appender.NonAppendingRollingFileAppender";

   // Private constructor so the class is never instantiated.
   private SpsLogConfigurator() {}

   public static void setup() {
      setup(LOG4J_PROP_FILE);
   }

   public static void setup(String fileName) {
      mergeAndSetConfiguration(fileName);
   }

   private static void mergeAndSetConfiguration(String propFileName) {
      Properties prop = PropertiesWrapper.getProperties(propFileName);
      // This overrides whatever appender class the loaded file set for log4j.appender.file.
      prop.setProperty("log4j.appender.file", VMWARE_LOG4J_APPENDER);
      // Applies the merged properties to log4j. The messages that follow are logged after the new
      // configuration has taken effect.
      PropertyConfigurator.configure(prop);
      logger.info("[mergeAndSetConfiguration] SPS logging configuration set.");
      // The full property set is dumped only at trace level.
      logger.trace("[mergeAndSetConfiguration] SPS logging configuration : {}", prop);
   }
}
