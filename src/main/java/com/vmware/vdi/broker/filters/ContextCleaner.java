package com.vmware.vdi.broker.filters;

import com.vmware.vdi.common.winauth.GssapiException;
import com.vmware.vdi.common.winauth.GssapiHandler;
import com.vmware.vdi.logger.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Closes, every ten minutes, the GSSAPI contexts that the Windows authentication service still
 * holds for negotiations the clients abandoned (GssapiHandler.cleanupContexts).
 */
public class ContextCleaner {
   private static final Logger logger = Logger.getLogger(ContextCleaner.class);
   /** Time between two sweeps. */
   static final long PERIOD_MILLIS = 10 * 60 * 1000L;

   private final GssapiHandler handler;
   private final String name;
   private Timer timer;

   public ContextCleaner(GssapiAuthFilter filter, String name) throws GssapiException {
      this.handler = GssapiHandler.create("kerberos");
      this.name = name;
   }

   public synchronized void startCleaner() {
      if (timer != null) {
         return;
      }
      timer = new Timer(name, true);
      timer.schedule(new TimerTask() {
         @Override
         public void run() {
            try {
               handler.cleanupContexts();
            } catch (RuntimeException e) {
               logger.warn("GSSAPI context cleanup failed: " + e.getMessage());
            }
         }
      }, PERIOD_MILLIS, PERIOD_MILLIS);
   }

   public synchronized void stopCleaner() {
      if (timer != null) {
         timer.cancel();
         timer = null;
      }
   }
}
