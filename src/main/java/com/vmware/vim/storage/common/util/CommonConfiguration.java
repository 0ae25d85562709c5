/*
 * Loads common.properties once, in the static initializer when the class is first used. Each
 * setting is parsed with a fallback default and exposed through a static getter. Any read or parse
 * failure is logged and rethrown as a RuntimeException. That makes class initialization fail, so
 * later uses of the class also fail instead of seeing partial values.
 */
package com.vmware.vim.storage.common.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Common configuration properties
 */
public class CommonConfiguration {
   private static final Log _logger = LogFactory.getLog(CommonConfiguration.class);

   private static PropertiesWrapper _properties;
   private static final int dbQueryPageSize;
   private static final int dbQueryPageSizeOfAssociation;
   private static final int vpxdClient_waitDurationInSec;
   private static final long vapiClientSessionExpiry;
   private static final int executorThreadPoolSize;
   private static final int invsvcClientTimeout;
   private static final int httpConnectionPool;
   private static final int httpConnectionPoolPerRoute;

   private final static String CONFIG_FILE_NAME = "common.properties";

   static {
      try {
         // Each getProperty call passes its own default. A value that is not a number makes
         // parseInt throw, and that aborts the whole load, not just that one setting.
         _properties = new PropertiesWrapper(CONFIG_FILE_NAME);

         dbQueryPageSize = Integer.parseInt(_properties.getProperty(
               "common.kv.queryPageSize", "500"));

         dbQueryPageSizeOfAssociation = Integer.parseInt(_properties.getProperty(
               "common.kv.queryPageSize.association", "5000"));

         vpxdClient_waitDurationInSec = Integer.parseInt(_properties.getProperty(
               "vpxdClient.waitDurationInSec", "30"));

         // This setting alone is parsed as a long; the others are parsed as ints.
         vapiClientSessionExpiry = Long.parseLong(_properties.getProperty(
               "vapiClient.sessionValidity", "1140000"));
         executorThreadPoolSize = Integer.parseInt(_properties.getProperty(
               "common.vmomiClient.executorThreadPoolSize", "40"));
         invsvcClientTimeout = Integer.parseInt(_properties.getProperty("common.invsvcClient.timeout", "300"));
         httpConnectionPool = Integer.parseInt(_properties.getProperty("common.httpClient.maxConnections", "40"));
         httpConnectionPoolPerRoute = Integer.parseInt(_properties.getProperty(
               "common.httpClient.maxConnectionsPerRoute", "20"));

      } catch (Exception e) {
         _logger.error("Error reading the configuration file: ", e);
         // Rethrowing is required here: every static final field must be assigned on each normal
         // path, so the initializer can only finish by setting all of them or by throwing.
         throw new RuntimeException("Error reading the configuration file:", e);
      }
   }

   public static int getDbQueryPageSize() {
      return dbQueryPageSize;
   }

   public static int getDbQueryPageSizeOfAssociation() {
      return dbQueryPageSizeOfAssociation;
   }
   
   public static int getVpxdClientWaitDuration() {
      return vpxdClient_waitDurationInSec;
   }

   public static long getVapiClientSessionExpiry() {
      return vapiClientSessionExpiry;
   }

   public static int getExecutorThreadPoolSize() {
      return executorThreadPoolSize;
   }

   public static int getInvsvcClientTimeout() {
      return invsvcClientTimeout;
   }

   public static int getHttpConnectionPool() {
      return httpConnectionPool;
   }

   public static int getHttpConnectionPoolPerRoute() {
      return httpConnectionPoolPerRoute;
   }
}
