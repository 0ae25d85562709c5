package com.vmware.vdi.logger.config.impl;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.PropertyConfigurator;

import com.vmware.vdi.logger.LogLevel;
import com.vmware.vdi.logger.config.ConfigAttributes;
import com.vmware.vdi.logger.config.ConfigType;
import com.vmware.vdi.logger.config.ConfigurationException;

/** Sets up the logging of a program: a basic console set-up, a properties file, a level, a file. */
public final class LoggerConfigMgr {

   static final String BASIC_PATTERN = "%d{ISO8601} %-5p <%t> [%c{1}] %x %m%n";

   private LoggerConfigMgr() {
   }

   /** Logs to standard error at the given level from the root logger down. */
   public static void createBasicLoggerConfig(LogLevel level) {
      org.apache.log4j.Logger root = LogManager.getRootLogger();
      root.removeAllAppenders();
      ConsoleAppender console = new ConsoleAppender(new PatternLayout(BASIC_PATTERN), ConsoleAppender.SYSTEM_ERR);
      console.setName("BasicConsole");
      root.addAppender(console);
      root.setLevel(level.toLevel());
   }

   public static void configure(ConfigType type, Map<ConfigAttributes, ?> params)
         throws ConfigurationException {
      switch (type) {
      case CONFIG_FILE: {
         String file = required(params, ConfigAttributes.CONFIG_FILE);
         if (!new File(file).isFile()) {
            throw new ConfigurationException("Logger configuration file not found: " + file);
         }
         PropertyConfigurator.configure(file);
         break;
      }
      case LEVEL:
         logger(params).setLevel(level(required(params, ConfigAttributes.LOGGER_LEVEL)));
         break;
      case FILE: {
         // log4j 1.2 writes a line's throwable after it by itself, so a %ex{...} of the pattern is dropped.
         String pattern = optional(params, ConfigAttributes.CONVERSION_PATTERN, BASIC_PATTERN)
               .replaceAll("%ex(\\{[^}]*\\})?", "");
         boolean append = Boolean.parseBoolean(optional(params, ConfigAttributes.APPEND_TO_FILE, "true"));
         String file = required(params, ConfigAttributes.LOG_FILE_NAME);
         try {
            FileAppender appender = new FileAppender(new PatternLayout(pattern), file, append);
            appender.setName(optional(params, ConfigAttributes.APPENDER_NAME, "File"));
            org.apache.log4j.Logger logger = logger(params);
            logger.addAppender(appender);
            String level = optional(params, ConfigAttributes.LOGGER_LEVEL, null);
            if (level != null) {
               logger.setLevel(level(level));
            }
         } catch (IOException e) {
            throw new ConfigurationException("Cannot open log file " + file, e);
         }
         break;
      }
      default:
         throw new ConfigurationException("Unsupported configuration type " + type);
      }
   }

   private static org.apache.log4j.Logger logger(Map<ConfigAttributes, ?> params) {
      String name = optional(params, ConfigAttributes.LOGGER_NAME, null);
      return name == null ? LogManager.getRootLogger() : LogManager.getLogger(name);
   }

   private static Level level(String name) throws ConfigurationException {
      try {
         return LogLevel.valueOf(name.trim().toUpperCase()).toLevel();
      } catch (IllegalArgumentException e) {
         throw new ConfigurationException("Unknown log level " + name, e);
      }
   }

   private static String required(Map<ConfigAttributes, ?> params, ConfigAttributes key)
         throws ConfigurationException {
      String value = optional(params, key, null);
      if (value == null) {
         throw new ConfigurationException("Missing logger setting " + key);
      }
      return value;
   }

   private static String optional(Map<ConfigAttributes, ?> params, ConfigAttributes key, String dflt) {
      Object value = params == null ? null : params.get(key);
      return value == null ? dflt : value.toString();
   }
}
