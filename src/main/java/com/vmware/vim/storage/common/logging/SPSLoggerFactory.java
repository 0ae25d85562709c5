/*
 * Caches one LogWrapper per class canonical name, so repeated lookups for the same class return
 * the same logger instance.
 */
package com.vmware.vim.storage.common.logging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;

public class SPSLoggerFactory {

   private SPSLoggerFactory() {

   }

   private static Map<String, LogWrapper> loggerMap = Collections.synchronizedMap(new HashMap<String, LogWrapper>());

   public static Logger getLogger(Class<?> classz) {
      // getCanonicalName is null for anonymous and local classes, so all of them share the null
      // key, which HashMap accepts.
      String name = classz.getCanonicalName();
      if (loggerMap.containsKey(name)) {
         return loggerMap.get(name);
      } else {
         // The check is repeated under the map's lock, so two threads that miss the cache at once
         // still create only one wrapper.
         synchronized (loggerMap) {
            if (!loggerMap.containsKey(name)) {
               loggerMap.put(name, new LogWrapper(name));
            }
            return loggerMap.get(name);
         }
      }
   }
}
