package com.vmware.openstack.service.impl;

import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.service.IClusteringService;

import org.apache.log4j.Logger;

/**
 * The clustering service's start: it opens the management-server context that the cluster work
 * runs in. Until that has succeeded, the REST calls that need it answer INIT_VC_FAIL.
 */
public class ClusteringService implements IClusteringService {
   private static final Logger logger = Logger.getLogger(ClusteringService.class);

   private static volatile boolean initialized = false;

   /** Logs in to the management server the settings name; a failure leaves it uninitialized. */
   @Override
   public synchronized void init() {
      try {
         VcContext.initVcContext();
         initialized = true;
      } catch (RuntimeException e) {
         logger.error("Failed to initialize the management-server context: " + e.getMessage(), e);
      }
   }

   @Override
   public synchronized void destroy() {
      initialized = false;
      VcContext.shutdown();
   }

   public static boolean isInitialized() {
      return initialized;
   }
}
