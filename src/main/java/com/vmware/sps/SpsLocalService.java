/*
 * Loads a Spring context from an XML file during construction, then in run() pulls beans from it
 * in a fixed order to bring the storage policy service up. That order is: connect through the
 * query-service connector, register the query-service provider, optionally upgrade inventory data,
 * mark the upgrade check complete, initialize the capability service, start the poller, start the
 * HTTP server, and register the proxy endpoint with vpxd. The optional PBM and SMS services passed
 * in may be null, and each one gates only its own steps. join() and stop() use fields that only
 * run() sets, so run() must succeed first, and every startup failure surfaces as
 * SpsInitializedException.
 */
package com.vmware.sps;

import com.vmware.pbm.app.PbmLocalService;
import com.vmware.pbm.qs.PBMQsProvider;
import com.vmware.sps.datastore.StorageCapabilityServiceImpl;
import com.vmware.sps.fault.SpsInitializedException;
import com.vmware.sps.pbm.PBMProviderFactory;
import com.vmware.sps.qs.SpsQsPoller;
import com.vmware.sps.qs.SpsQsProvider;
import com.vmware.sps.upgrade.UpgradeISData;
import com.vmware.sps.util.SpringService;
import com.vmware.sps.util.SpsConfiguration;
import com.vmware.sps.util.SpsQsConnector;
import com.vmware.vim.storage.common.util.VpxdConnection;
import com.vmware.vim.sms.policy.PolicyManagerImpl;
import com.vmware.vim.sms.upgrade.UpgradeCheck;
import com.vmware.vim.sms.util.SmsLocalService;
import com.vmware.vim.vmomi.core.types.impl.EvdatixContextImpl;
import com.vmware.vim.vmomi.server.http.Server;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SpsLocalService
{
   private static final Log _logger = LogFactory.getLog(SpsLocalService.class);
   /**
    * Assigned only in run(); join() and stop() dereference it, so calling them before run() has
    * reached the server step fails.
    */
   private Server _httpServer;
   private SpringService _springService;
   private SpsQsConnector _spsQsConnector;
   private SpsQsPoller _spsQsPoller;
   private PBMProviderFactory _pbmProviderFactory;
   private PolicyManagerImpl _policyManager;
   private PbmLocalService _pbmLocalService;
   private SmsLocalService _smsLocalService;
   
   /**
    * Package-private path of the Spring XML file, consumed once by initialize().
    */
   String _xmlFileName;

   public SpsLocalService(String xmlFileName, PbmLocalService pbmLocalService, SmsLocalService smsLocalService)
   {
      _xmlFileName = xmlFileName;
      _pbmLocalService = pbmLocalService;
      _smsLocalService = smsLocalService;
      // Building the context here means a bad or missing XML file makes the constructor itself
      // throw, before run() is ever called.
      initialize();
   }

   /**
    * Initializes the service from the Spring XML file.
    */
   private void initialize()
   {
      try
      {
         if (_logger.isInfoEnabled()) 
         {
            _logger.info(String.format("Using Spring configuration file: '%1$s'", _xmlFileName));
         }
         _springService = new SpringService(_xmlFileName);
      } catch (Exception e)
      {
         _logger.error("Storage Policy Service could not be initialized: ", e);
         // Any failure, including a bean-definition error, is rethrown as the service's own
         // unchecked startup exception with the cause attached.
         throw new SpsInitializedException("Storage Policy Service could not be initialized.\n", e);
      }
   }

   /**
    * Runs the service.
    */
   public void run()
   {
      try
      {
         _spsQsConnector = (SpsQsConnector) _springService.getBean("spsQsConnector");
         String certFile = SpsConfiguration.getCertFile();
         _logger.info("certFile='" + certFile + "'");
         // Kept as a local and used only at the end, when the proxy endpoint is registered against
         // this same vpxd connection.
         VpxdConnection vpxdConn = _spsQsConnector.connect();

         // Register SPS with the Query Service
         _logger.info("Registering SPS to Query Service");
         SpsQsProvider.register();
         if (_smsLocalService != null)
         {
          // Left null when no SMS service was supplied.
          _policyManager = _smsLocalService.getPolicyManager();
         }
         
         InventoryService inventoryService = (InventoryService) _springService.getBean("inventoryService");
         
         if (_pbmLocalService != null)
         {
            _pbmProviderFactory = (PBMProviderFactory) _springService.getBean("pbmProviderFactory");
         }
         
         // Upgrade runs only when a PBM service exists, it reports an upgrade is required, and
         // configuration enables upgrades; short-circuiting keeps the null PBM service from being
         // dereferenced.
         if (_pbmLocalService != null && _pbmLocalService.isUpgradeRequired() && SpsConfiguration.isUpgradeEnabled())
         {
             _logger.info("Beginning SPS upgrade.");
             EvdatixContextImpl spsEvdatixContext = (EvdatixContextImpl) _springService.getBean("spsEvdatixContext");
             UpgradeISData upgradeISData = new UpgradeISData(inventoryService,
                                                             _pbmLocalService.getProfileManager());
             if(upgradeISData.upgrade())
             {
                // On success, isUpgradeRequired is recorded as "false" in the query-service
                // content; on failure nothing is written, so a later start sees the upgrade as
                // still required.
                new PBMQsProvider("Upgrade", true).addContent("isUpgradeRequired", "Upgrade", "false");
                _logger.info("SPS upgrade completed successfully.");
             }
             else
             {
                _logger.info("SPS upgrade failed. SPS will retry again after a restart.");
             }
         }
         else
         {
             _logger.info("Not running SPS upgrade.");
         }
         
         // Reached on every path: upgrade skipped, succeeded or failed.
         UpgradeCheck.setUpgradeComplete();
         
         ((StorageCapabilityServiceImpl) _springService.getBean("storageCapabilityService")).initializeService();
     
         
         
         _spsQsPoller = (SpsQsPoller) _springService.getBean("spsQsPoller");

         //Start SPS Query Service poller
         _logger.info("Starting SPS Query Service Poller");
         _spsQsPoller.start();
         // Create HTTP server and start

         _springService.getBean("storageProfileManager");
         // Both return values are discarded; the calls exist to make Spring create these beans
         // before the HTTP server starts accepting requests.
         _springService.getBean("virtualDiskTaskTracker");
         _logger.info("Starting SPS HTTP Server");
         _httpServer = (Server) _springService.getBean("httpServer");
         
         _httpServer.start();
         _logger.info("Registering SPS endpoint in vpxd reverse proxy");
         //Get web server port from configuration and register the SPS WSDL End-Point in VC.
         int port = SpsConfiguration.getWebServerPort();
         
         //Check if proxy end point is registered or not with current port number.
         StorageVcRegistration storageVcRegistration = new StorageVcRegistration(port, vpxdConn);
         // Registration comes after the server has started, so the advertised port already has a
         // listener.
         storageVcRegistration.checkAndRegisterProxyEndPoint();
      }  catch (Exception e)
      {
         // Only the exception's string goes to the log, but the full cause is kept in the thrown
         // exception.
         _logger.error("Storage Policy Service could not be initialized: " + e);
         throw new SpsInitializedException("Storage Policy Service could not be initialized.\n", e);
      }
   }
   
   public void join()
   {
      try
      {
        // Blocks the calling thread until the HTTP server terminates.
        _httpServer.join();
      } catch (Exception e)
      {
         _logger.error("join failed: " + e);
         throw new SpsInitializedException("Storage Policy Service could not be initialized.\n", e);
      }
   }
   
   public void stop()
     throws Exception
   {
      // Stops the HTTP server first, then the poller.
      _httpServer.stop();
      _spsQsPoller.stop();
   }
}
