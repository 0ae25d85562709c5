/*
 * Starts the tagging and authorization services when launched under a process monitor. main
 * initializes feature state, then delegates to Main_Vmon.start. start obtains the DataService from
 * the arguments and registers a shutdown hook that stops it.
 */
package com.vmware.vim.dataservices;

import com.vmware.vim.featurestateswitch.FeatureState;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**********************************************************
 * Main startup class for the VC tagging and authz services
 */
public class VpxdSvcsMain {

   private static final Log _log = LogFactory.getLog(VpxdSvcsMain.class);
   /**
    * Success is reported by returning null, failure by returning 1.
    */
   private final static Integer RET_SUCCESS = null;
   private final static Integer RET_FAILURE = 1;

   private VpxdSvcsMain() {
   }

   public static void main(String[] args) {
      FeatureState.init();
      Main_Vmon  obj = new Main_Vmon();
      obj.start(args);
   }

   /**
    * Implements the Main entry point when called from
    * vmon. Starts the services and registers a shutdown hook.
    */
   public static class Main_Vmon {
      private DataService _service;

      public Main_Vmon () {
      }

      public Integer start(String[] args) {
         if (_log.isInfoEnabled()) {
            _log.info("Starting service via vmon");
         }

         try {
            _service = DataService.getService(args);
            // The hook stops the server, then the caches, then the short step. If one step throws,
            // the remaining steps are skipped and only the error is logged.
            Runtime.getRuntime().addShutdownHook(new Thread() {
                  @Override
                  public void run() {
                     _log.info("Shutting down the server");
                     try {
                        _service.shutdownServer();
                        _service.shutdownCaches();
                        _service.shutdownShort();
                     } catch (Exception e) {
                        _log.error("stop: Tagging and Authz services failed to stop. ", e);
                     }
                  }
               });
         } catch (Exception e) {
            _log.error("start: Tagging and Authz services failed to start", e);
            return RET_FAILURE;
         }

         if (_log.isInfoEnabled()) {
            _log.info("Start service completed....");
         }
         return RET_SUCCESS;
      }
   }
}
