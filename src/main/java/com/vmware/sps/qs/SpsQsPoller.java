package com.vmware.sps.qs;

import com.vmware.sps.datastore.StorageCapabilityServiceImpl;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reloads the storage capabilities from the query service at a fixed interval, on a thread of its
 * own, from start() until stop(). A failed run is logged and the next one runs as planned.
 */
public class SpsQsPoller {
   private static final Log _logger = LogFactory.getLog(SpsQsPoller.class);

   private final StorageCapabilityServiceImpl _capabilityService;
   private final long _intervalSeconds;
   private ScheduledExecutorService _executor;

   public SpsQsPoller(StorageCapabilityServiceImpl capabilityService, long intervalSeconds) {
      _capabilityService = capabilityService;
      _intervalSeconds = intervalSeconds;
   }

   public synchronized void start() {
      if (_executor != null) {
         return;
      }
      _executor = Executors.newSingleThreadScheduledExecutor(r -> {
         Thread t = new Thread(r, "SpsQsPoller");
         t.setDaemon(true);
         return t;
      });
      _executor.scheduleWithFixedDelay(() -> {
         try {
            _capabilityService.initializeService();
         } catch (Exception e) {
            _logger.error("Query service poll failed", e);
         }
      }, _intervalSeconds, _intervalSeconds, TimeUnit.SECONDS);
   }

   public synchronized void stop() {
      if (_executor != null) {
         _executor.shutdownNow();
         _executor = null;
      }
   }
}
