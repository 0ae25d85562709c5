/*
 * Looks up service registrations in the lookup service, wraps them as service info objects, and
 * can bump a resource bundle version property on an existing registration. Each lookup opens a new
 * lookup service client through getClient and closes it when its try-with-resources block ends.
 * The client's endpoint is a fixed sidecar URL when the FIPS sidecar feature is on, and otherwise
 * comes from the VmAf client. Every find method builds a service type filter, narrowed to this
 * node's id for every type except SSO, takes the first match and throws if none is found. The
 * inner updater reads a registration by id, increments its version property, signs the request and
 * writes it back over the same client.
 */
package com.vmware.vim.storage.common.serviceclient.ls.impl;

import com.google.common.base.Preconditions;
import com.vmware.af.VmAfClient;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.storage.common.CommonConstants;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.logging.EvdatixLoggerUtil;
import com.vmware.vim.storage.common.serviceclient.CisServiceType;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.ls.LsClient;
import com.vmware.vim.storage.common.serviceclient.ls.LsClientFactory;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.storage.common.serviceclient.ls.ServiceInfoUpdater;
import com.vmware.vim.storage.common.serviceclient.ls.VpxdServiceInfo;
import com.vmware.vim.storage.common.util.Features;

import java.net.URI;

import org.apache.commons.lang3.ArrayUtils;
import com.vmware.vim.storage.common.logging.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * This class contains utility methods for finding external service information
 *
 */
@Component("externalServiceRegistry")
public class ExternalServiceRegistryImpl implements ExternalServiceRegistry {

   private static final Logger logger = LoggerFactory.getLogger(ExternalServiceRegistryImpl.class);

   // Service property holding the resource bundle version; bumping it signals a resource
   // bundle update to the webclient.
   private static final String RESOURCEBUNDLE_VERSION_KEY = "com.vmware.cis.common.resourcebundle.version";

   private final LsClientFactory clientFactory;
   private final HttpClientConfigurationFactory httpClientConfigurationFactory;
   /**
    * Used for two things: the lookup service location in default mode, and the node id that
    * narrows most find filters.
    */
   private final VmAfClient vmAfClient;

   @Autowired
   public ExternalServiceRegistryImpl(LsClientFactory clientFactory,
         HttpClientConfigurationFactory httpClientConfigurationFactory,
         @Qualifier("localVmAfClient") VmAfClient vmAfClient) {
      // A missing dependency fails here with a NullPointerException naming it, at wiring time
      // rather than at the first lookup.
      this.clientFactory =
            Preconditions.checkNotNull(clientFactory, "clientFactory");
      this.httpClientConfigurationFactory =
            Preconditions.checkNotNull(httpClientConfigurationFactory,
                  "httpClientConfigurationFactory");
      this.vmAfClient =
            Preconditions.checkNotNull(vmAfClient, "vmAfClient");
   }

   /**
    * Returns a new client on each call; the caller owns it and must close it.
    */
   private LsClient getClient() throws LsException {
      final URI lsUri;
      try {
         final String lsLocation;
         if (Features.isEnabled("VC_FIPS_SIDECAR")) {
            // FIPS sidecar mode.
            lsLocation = CommonConstants.LS_SIDECAR_URL;
         } else {
            // Default mode
            lsLocation = vmAfClient.getLSLocation();
         }

         // A null or malformed location makes URI.create throw. The catch below turns that into an
         // LsException, along with any VmAf failure.
         lsUri = URI.create(lsLocation);
         logger.debug("Lookup service URI={}", lsUri);
      } catch (Exception ex) {
         throw LsException.fromEx(ex, "Error in getting lookup service endpoint URI");
      }

      try {
         // Only CommonException is wrapped here; unchecked exceptions from the factory pass
         // through unchanged.
         return clientFactory.createClient(lsUri, httpClientConfigurationFactory);
      } catch (CommonException ex) {
         throw LsException.fromEx(ex, "Error in creating lookup service client");
      }
   }

   /**
    * Returns null when the registry returns no info and also when the id is unknown, so callers
    * must check for null. Any other failure becomes an LsException.
    */
   private ExternalServiceInfo get(String serviceId, ServiceRegistration serviceRegistration)
         throws LsException {
      ExternalServiceInfo externalServiceInfo = null;

      try {
         final ServiceRegistration.Info info = serviceRegistration.get(serviceId);
         if (info != null) {
            logger.trace("Info for {}={}", serviceId, info);
            externalServiceInfo = new ExternalServiceInfo(info);
         }
      } catch (EntryNotFoundFault ex) {
         // A missing entry is logged but swallowed, so the caller sees null rather than an
         // exception.
         logger.error("Could not find service information for id={}", serviceId, ex);
      } catch (Exception ex) {
         throw LsException.fromEx(ex, "Error in looking up service for id=%s", serviceId);
      }

      return externalServiceInfo;
   }

   private ServiceRegistration.Filter typeFilter(ServiceRegistration.ServiceType serviceType) {
      final ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
      filter.setServiceType(serviceType);

      return filter;
   }

   private ServiceRegistration.Filter typeFilterWithNodeId(
         ServiceRegistration.ServiceType serviceType) throws LsException {
      ServiceRegistration.Filter filter = typeFilter(serviceType);

      try {
         // The node id restricts matches to registrations of the local node; a failure to read it
         // aborts the lookup.
         final String nodeId = vmAfClient.getLDU();
         logger.trace("Node-id from VmAf client={}", nodeId);
         filter.setNodeId(nodeId);

         return filter;
      } catch (Exception ex) {
         throw LsException.fromEx(ex, "Error in getting node-id");
      }
   }

   /**
    * Returns the first registration the lookup service lists for the filter, or null when it lists
    * none.
    */
   private ServiceRegistration.Info findOne(final ServiceRegistration.Filter filter)
         throws LsException {
      // The client is closed after the listing even when the listing throws; a failure while
      // closing can also surface as an LsException.
      try (LsClient lsClient = getClient()) {
         final ServiceRegistration serviceRegistration = lsClient.getServiceRegistration();
         final ServiceRegistration.Info[] infos;
         try {
            infos = serviceRegistration.list(filter);
         } catch (Exception e) {
            throw LsException.fromEx(e, "Error while looking up service info");
         }

         // ArrayUtils.isEmpty covers both a null array and a zero-length one.
         if (ArrayUtils.isEmpty(infos)) {
            logger.error("LS returned null or empty result, for filter={}",
                  EvdatixLoggerUtil.toString(filter, 1, Level.DEBUG));
            return null;
         }

         // When several registrations match, the first in the returned order wins and the others
         // are ignored.
         return infos[0];
      }
   }

   @Override
   public ExternalServiceInfo findSso() throws LsException {
      // The SSO filter has no node id, so a registration from any node can match.
      final ServiceRegistration.Info ssoInfo = findOne(typeFilter(CisServiceType.SSO
            .getServiceType()));
      if (ssoInfo == null) {
         throw LsException.from("Could not find SSO info");
      }
      logger.trace("SSO info={}", ssoInfo);

      return new ExternalServiceInfo(ssoInfo);
   }

   @Override
   public VpxdServiceInfo findVc() throws LsException {
      // The VC lookup is restricted to the local node.
      final ServiceRegistration.Info vcInfo = findOne(typeFilterWithNodeId(CisServiceType.VC
            .getServiceType()));
      if (vcInfo == null) {
         throw LsException.from("Could not find VC info");
      }
      logger.trace("VC info={}", vcInfo);

      return new VpxdServiceInfo(vcInfo);
   }

   @Override
   public ExternalServiceInfo findQs() throws LsException {
      // The query service is matched by the IS service type.
      final ServiceRegistration.Info qsInfo = findOne(typeFilterWithNodeId(CisServiceType.IS
            .getServiceType()));
      if (qsInfo == null) {
         throw LsException.from("Could not find QS info");
      }
      logger.trace("QS info={}", qsInfo);

      return new ExternalServiceInfo(qsInfo);
   }

   @Override
   public ExternalServiceInfo findKv() throws LsException {
      final ServiceRegistration.Info kvInfo = findOne(typeFilterWithNodeId(CisServiceType.KV
            .getServiceType()));
      if (kvInfo == null) {
         throw LsException.from("Could not find KV info");
      }
      logger.trace("KV info={}", kvInfo);

      return new ExternalServiceInfo(kvInfo);
   }

   @Override
   public ExternalServiceInfo findVsanHealth() throws LsException {
      final ServiceRegistration.Info vsanHealthInfo = findOne(typeFilterWithNodeId(
            CisServiceType.VSANHEALTH.getServiceType()));
      if (vsanHealthInfo == null) {
         throw LsException.from("Could not find vSanHealth info");
      }
      logger.trace("vSanHealth info={}", vsanHealthInfo);

      return new ExternalServiceInfo(vsanHealthInfo);
   }

   @Override
   public ServiceInfoUpdater createUpdater(final SamlTokenLoginHelper samlTokenLoginHelper) {
      // A null helper is rejected here, not when the updater is first used.
      return new ServiceInfoUpdaterImpl(
         Preconditions.checkNotNull(samlTokenLoginHelper, "loginHelper"));
   }

   /**
    * A non-static inner class, so it reuses the outer instance's getClient and get along with
    * their VmAf and factory dependencies.
    */
   private final class ServiceInfoUpdaterImpl implements ServiceInfoUpdater {

      private final SamlTokenLoginHelper loginHelper;

      private ServiceInfoUpdaterImpl(SamlTokenLoginHelper loginHelper) {
         this.loginHelper = loginHelper;
      }

      private void reRegisterService(String serviceId, ExternalServiceInfo externalServiceInfo,
            ServiceRegistration serviceRegistration) throws LsException {
         try {
            // Signing info is attached before the set call, so the write goes out signed by the
            // helper.
            loginHelper.setSignInfo(serviceRegistration);
            serviceRegistration.set(serviceId, externalServiceInfo.makeSetSpec());
         } catch (Exception e) {
            throw LsException.fromEx(e, "Error in re-registering service info for id=%s", serviceId);
         }
      }

      @Override
      public void notifyResourceBundleUpdate(String serviceId) throws LsException {
         // The read, the increment and the re-registration all run on one client, which is closed
         // when the block ends.
         try (LsClient lsClient = getClient()) {
            final ServiceRegistration serviceRegistration = lsClient.getServiceRegistration();
            final ExternalServiceInfo externalServiceInfo = get(serviceId, serviceRegistration);
            if (externalServiceInfo == null) {
               throw LsException.from("Could not find service info=%s", serviceId);
            }

            // Changes only the local copy; nothing reaches the lookup service until
            // reRegisterService runs.
            String version = externalServiceInfo.incrementNumericValue(RESOURCEBUNDLE_VERSION_KEY);
            logger.trace("Bumping up the resource bundle version to {}", version);

            reRegisterService(serviceId, externalServiceInfo, serviceRegistration);
            logger.debug(
                  "Re-registered service for id={} with new resource bundle version={}",
                  serviceId, version);
         } catch (Exception ex) {
            // Every failure in the block passes through here, including the not-found LsException
            // thrown above, and is given a message warning that a web client restart may be
            // needed.
            throw LsException.fromEx(ex, "Failed to notify resource bundle update "
                  + "for id=%s. WebClient restart might be required!", serviceId);
         }
      }
   }
}
