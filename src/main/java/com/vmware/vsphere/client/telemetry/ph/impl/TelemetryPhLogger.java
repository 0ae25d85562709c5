package com.vmware.vsphere.client.telemetry.ph.impl;

import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.Payload;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.client.api.commondataformat.types.CdfAble;
import com.vmware.ph.client.api.commondataformat.types.FreeFormData;
import com.vmware.ph.client.api.commondataformat.types.Resource;
import com.vmware.ph.client.api.impl.PhClientBuilder;
import com.vmware.ph.client.common.extensions.ps.AutodiscoveredProxySettingsProvider;
import com.vmware.ph.config.ceip.CeipConfigProvider;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.cm.ComponentManagerService;
import com.vmware.vsphere.client.telemetry.ITelemetryLogger;
import com.vmware.vsphere.client.telemetry.TelemetryConfiguration;
import com.vmware.vsphere.client.telemetry.util.AnonymizationUtil;
import com.vmware.vsphere.client.telemetry.util.StorageUtil;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TelemetryPhLogger implements ITelemetryLogger {
   private volatile PhClient _phClient;
   private final ComponentManagerService _cmService;
   private final CeipConfigProvider _ceipConfigProvider;
   private final TelemetryConfiguration _telemetryConfiguration;
   private static final Log _logger =
         LogFactory.getLog(TelemetryPhLogger.class);

   private static final String NGC_PRODUCT_ID = "com.vmware.cis";
   private static final String NGC_TYPE_ID = "vsphereclient";
   private static final String COLLECTOR_ID = "ngc.6_5";

   // Allow PH Client to periodically query the remote servers for proxy
   // information.
   private static final URI CONNECTION_TEST_URI = URI
         .create("https://telemetry.example/ph/api/v1/server_time");
   /**
    * 3600 * 1000 = 3,600,000 ms, so proxy settings are treated as fresh for one hour.
    */
   private static final int FRESH_PERIOD_MILLI_SECONDS = 3600 * 1000;

   public TelemetryPhLogger(final ComponentManagerService cmService,
         final CeipConfigProvider ceipConfigProvider,
         final TelemetryConfiguration telemetryConfig) {
      _cmService = cmService;
      _ceipConfigProvider = ceipConfigProvider;
      _telemetryConfiguration = telemetryConfig;
   }

   @Override
   public void logTelemetryData(Map<String, Object> telemetryData) {
      try {
         // Every failure, including one while creating the PH client, is logged and not rethrown
         // to the caller.
         sendData(telemetryData);
      } catch (Exception e) {
         _logger.error("Could not send telemetry data!", e);
      }
   }

   @Override
   public boolean isCeipEnabled() {
      if (_ceipConfigProvider != null) {
         return _ceipConfigProvider.isCeipEnabled();
      }
      // Without a CEIP config provider, CEIP is treated as disabled.
      return false;
   }

   /**
    * Get instance Id from Component Manager which is the service id of the Web
    * Client VM
    *
    * @return the Web Client service id
    */
   private String getInstanceId() {
      ServiceType serviceType = new ServiceTypeImpl();
      serviceType.setProductId(NGC_PRODUCT_ID);
      serviceType.setTypeId(NGC_TYPE_ID);
      SearchCriteriaImpl searchCriteria = new SearchCriteriaImpl();
      searchCriteria.setServiceType(serviceType);

      String resultServiceId = null;
      try {
         // TODO : Process case when there are several Web Client instances
         if (_cmService != null) {
            // invoke component manager
            ServiceInfo[] serviceInfo = _cmService.search(searchCriteria);
            if (!ArrayUtil.isNullOrEmpty(serviceInfo)) {
               // Only the first match is used. A null first entry leads to the random id below.
               ServiceInfo firstResult = serviceInfo[0];
               if (firstResult != null) {
                  resultServiceId = firstResult.getServiceId();
               }
            }
         }
      } catch (ComponentManagerFault e) {
         _logger.info("An error occurred while retrieving web client serviceId", e);
      }
      // If no Web Client service instance Id available lets create a random
      // one
      if (resultServiceId == null) {
         // A random id differs on every client creation, so data sent before and after a restart
         // cannot be tied to one instance.
         resultServiceId = UUID.randomUUID().toString();
      }

      // Only the anonymized form of the id is sent, never the raw service id.
      return AnonymizationUtil.getAnonymizedString(resultServiceId);
   }

   /**
    * Double-checked locking: the volatile field makes a fully built client visible to other
    * threads. createPhClient() runs once, unless it throws, in which case the next call tries
    * again.
    */
   private PhClient getPhClient() {
      PhClient phClient = _phClient;
      if (phClient == null) {
         synchronized (this) {
            phClient = _phClient;
            if (phClient == null) {
               _phClient = phClient = createPhClient();
            }
         }
      }
      return phClient;
   }

   private PhClient createPhClient() {
      final Collector collector = new Collector(COLLECTOR_ID, getInstanceId());

      // TODO: Does this need to be a different environment (STG/PROD)?
      final PhClientBuilder phClientBuilder = PhClientBuilder
            .create(PhClientBuilder.Environment.PRODUCTION, collector);

      // Set proxy information
      phClientBuilder.setProxyProvider(
            new AutodiscoveredProxySettingsProvider(
                  FRESH_PERIOD_MILLI_SECONDS, CONNECTION_TEST_URI));

      new PhPlatformAuditStrategy().setAuditFileConfig(phClientBuilder);
      phClientBuilder.setBufferFolder(StorageUtil.getBufferingDirectory());

      final int bufferUploadPeriodSeconds =
            _telemetryConfiguration.getBufferUploadPeriodSeconds();
      // -1 keeps the builder's default upload period; otherwise seconds become milliseconds, e.g.
      // 300 gives 300000.
      if (bufferUploadPeriodSeconds != -1) {
         phClientBuilder.setBufferUploadPeriodMillis(bufferUploadPeriodSeconds
               * 1000);
      }
      phClientBuilder.setCeipConfigProvider(_ceipConfigProvider);

      return phClientBuilder.build();
   }


   /**
    * Sends the telemetry data to product analytics, which expects a
    * {@link Payload} object.
    *
    *
    * @param telemetryData Does not contain NGC specific data like instanceId,
    *           collectorId etc. This data should be sent as general telemetry
    *           data. Only plugin specific data needs to be present in the
    *           telemetryData map.
    * @throws IllegalArgumentException
    */
   private void sendData(final Map<String, Object> telemetryData)
         throws IllegalArgumentException {
      // Construct a payload with Resource/FreeForm objects
      final Payload payload = TelemetryDataFactory
            .constructPayload(telemetryData);

      addPayload(payload);
   }

   private void addPayload(final Payload payload) {
      if (payload == null) {
         // A null payload is dropped without reaching the PH client.
         _logger.debug("Unexpected null payload!");
         return;
      }

      // Use this class's classloader as the context classloader while adding
      // data to the PH client, restoring the previous one afterwards.
      ClassLoader contextClassLoader =
            Thread.currentThread().getContextClassLoader();
      // The previous loader is restored in finally, even when add() throws.
      Thread.currentThread()
            .setContextClassLoader(this.getClass().getClassLoader());
      try {
         List<Resource> resources = payload.getResources();

         for (Resource resource : resources) {
            // The first add() may build the client, which queries Component Manager.
            getPhClient().add(resource);
         }

         final List<FreeFormData> freeforms = payload.getFreeforms();
         for (FreeFormData freeform : freeforms) {
            getPhClient().add(freeform);
         }
      } finally {
         Thread.currentThread().setContextClassLoader(contextClassLoader);
      }
   }

}
