package com.vmware.vsphere.vcde.logging.helper;

import com.vmware.vsphere.vcde.logging.Logger;

import org.slf4j.LoggerFactory;

/**
 * Gives the engine's loggers, named by class or by name.
 */
public final class LoggerHelper {

   private LoggerHelper() {
   }

   public static Logger getLogger(Class<?> clazz) {
      return new Logger(LoggerFactory.getLogger(clazz));
   }

   public static Logger getLogger(String name) {
      return new Logger(LoggerFactory.getLogger(name));
   }
}
