/*
 * Process entry point that starts up to four storage services, choosing them by system properties.
 * PBM and SMS are loaded first because the SPS service receives their instances, which may be
 * null, in its constructor. The shared admin vpxd connection is then set up, each present service
 * is run in a fixed order, and main finally blocks joining them one after another.
 */
package com.vmware.sps;

import com.vmware.pbm.app.PbmLocalService;
import com.vmware.sps.fault.SpsInitializedException;
import com.vmware.vim.storage.common.external.VpxdConnectionInitializer;
import com.vmware.vim.storage.common.util.CommonProperties;
import com.vmware.vim.sms.util.SmsLocalService;
import com.vmware.vslm.app.VslmLocalService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Main class for the SPBM container.
 */
public class StorageMain
{
   private static final Log _logger = LogFactory.getLog(StorageMain.class);
   private static PbmLocalService _pbmLocalService;
   private static SmsLocalService _smsLocalService;
   private static SpsLocalService _spsLocalService;
   private static VslmLocalService _vslmLocalService;

   public static void main(String[] args)
      throws Exception
   {
      loadPbmService();
      loadSmsService();
      loadSpsService();
      // the services' common part: component manager, solution user, admin connection to vpxd
      new VpxdConnectionInitializer(CommonProperties.create()).initAdminVpxdConnection();
      // Unlike PBM and SMS, VSLM is enabled by the property merely being set, even to an empty
      // string.
      if (System.getProperty("vslm.config") != null)
         _vslmLocalService = VslmLocalService.initInstance(null);
      
      if (_pbmLocalService != null)
       _pbmLocalService.run();
      if (_smsLocalService != null) {
         _smsLocalService.run();
         _smsLocalService.startBackgroundThreads();
      }
      // Unconditional: loadSpsService() throws when its property is absent, so this field is
      // non-null here.
      _spsLocalService.run();
      if (_vslmLocalService != null) {
         _vslmLocalService.run();
         _vslmLocalService.startBackgroundThreads();
      }
      
      // The SPS join comes first, so the remaining joins are reached only after the SPS HTTP
      // server has ended.
      _spsLocalService.join();
      if (_pbmLocalService != null)
         _pbmLocalService.join();
      if (_smsLocalService != null)
         _smsLocalService.join();
      if (_vslmLocalService != null)
         _vslmLocalService.join();
   }
   
   private static void loadSmsService() 
   {
      String smsFileName = System.getProperty("sms.config");
      boolean smsFileExists = false;
      // A null or empty property both count as missing; SMS is then skipped with an error log, and
      // startup continues.
      if (smsFileName != null && !smsFileName.isEmpty())
      {
         smsFileExists = true;
      }
      
      if (smsFileExists)
      {
         _logger.info("Starting SMS container using config file: " + smsFileName);
         // Start up the sms local service
         _smsLocalService = SmsLocalService.initInstance(null);
      }
      else
      {
         _logger.error("Don't start SMS container as config file is missing.");
      }
   }
   private static void loadPbmService() 
    throws Exception
   {
      String pbmFileName = System.getProperty("pbm.config");
      boolean pbmFileExists = false;

      // Same rule as for SMS: an empty value disables PBM, leaving the field null for the SPS
      // constructor.
      if (pbmFileName != null && !pbmFileName.isEmpty())
      {
         pbmFileExists = true;
      }

      if (pbmFileExists)
      {
         _logger.info("Starting PBM container using config file: " + pbmFileName);
         // Start up the pbm local service
         _pbmLocalService = PbmLocalService.initInstance(null);
      }
      else
      {
         _logger.error("Don't start PBM container as config file is missing.");
      }
   }

   private static void loadSpsService()
      throws Exception
   {
      // Load xml file name which is a string
      String xmlFileName = System.getProperty("xml.config");
      // Only null is rejected here; an empty value reaches SpringService and fails when the
      // context is built.
      if (null == xmlFileName)
      {
         _logger.error("xmlFileName is null");
         throw (new SpsInitializedException("Missing value of xml.config system property."));
      }

      _logger.info("Starting SPBM container using config file: " + xmlFileName);

      // Start up the sps service
      _spsLocalService = new SpsLocalService(xmlFileName, _pbmLocalService, _smsLocalService);
   }
}
