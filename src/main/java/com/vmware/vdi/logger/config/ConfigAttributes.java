package com.vmware.vdi.logger.config;

/** The settings LoggerConfigMgr.configure reads. */
public enum ConfigAttributes {
   CONFIG_FILE, LOGGER_NAME, LOGGER_LEVEL, CONVERSION_PATTERN, APPEND_TO_FILE, APPENDER_NAME,
   LOG_FILE_NAME
}
