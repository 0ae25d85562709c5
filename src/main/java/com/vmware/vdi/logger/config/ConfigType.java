package com.vmware.vdi.logger.config;

/** How LoggerConfigMgr.configure sets the logging up. */
public enum ConfigType {
   /** From a log4j properties file ({@link ConfigAttributes#CONFIG_FILE}). */
   CONFIG_FILE,
   /** Sets one logger's level ({@link ConfigAttributes#LOGGER_NAME}, {@link ConfigAttributes#LOGGER_LEVEL}). */
   LEVEL,
   /** Adds a file appender to a logger. */
   FILE
}
