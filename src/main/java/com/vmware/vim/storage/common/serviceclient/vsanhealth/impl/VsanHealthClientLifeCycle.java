/*
 * Supplies the lifecycle steps for the vSAN health client: find the service URI, build the client
 * through the factory, log it in and close it. A feature flag chooses between resolving the URI
 * from the external service registry and using a fixed sidecar URL. Login reuses the id of the
 * current vpxd session rather than authenticating separately, so a vpxd session must be obtainable
 * first. The factory, configuration and retry callback are kept only to be passed to the factory
 * each time createClient is called.
 */
package com.vmware.vim.storage.common.serviceclient.vsanhealth.impl;

import com.vmware.vim.storage.common.CommonConstants;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.serviceclient.ClientLifeCycle;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthClient;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthException;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link ClientLifeCycle} implementation for {@link VsanHealthClient}
 */
public class VsanHealthClientLifeCycle implements ClientLifeCycle<VsanHealthClient> {

   /**
    * Endpoint type looked up in the service info the registry returns for vSAN health.
    */
   private static final String VSAN_HEALTH_END_POINT_TYPE = "com.vmware.vsan-health";
   /**
    * Suffix of the endpoint attribute whose value is the local URL taken as the service URI.
    */
   private static final String LOCAL_END_POINT_DATA_KEY_SUFFIX = "ep.localurl";

   private static final Logger logger = LoggerFactory.getLogger(VsanHealthClientLifeCycle.class);

   private final VsanHealthClientFactory clientFactory;
   private final ClientConfiguration clientConfiguration;
   private final RequestRetryCallback requestRetryCallback;
   private final ExternalServiceRegistry externalServiceRegistry;
   private final VpxdClientManager vpxdClientManager;

   public VsanHealthClientLifeCycle(VsanHealthClientFactory clientFactory,
            ClientConfiguration clientConfiguration,
            RequestRetryCallback requestRetryCallback,
            ExternalServiceRegistry externalServiceRegistry,
            VpxdClientManager vpxdClientManager) {
      this.clientFactory = clientFactory;
      this.clientConfiguration = clientConfiguration;
      this.requestRetryCallback = requestRetryCallback;
      this.externalServiceRegistry = externalServiceRegistry;
      this.vpxdClientManager = vpxdClientManager;
   }

   @Override
   public URI findServiceUri() throws CommonException {

      final URI vsanHealthServiceUri;
      // Sidecar feature disabled: the URI comes from the registry, and each missing piece (service
      // info, endpoint or local URL) throws with its own message rather than yielding null.
      if (Features.isDisabled("VC_FIPS_SIDECAR")) {
         final ExternalServiceInfo vsanHealthServiceInfo =
               externalServiceRegistry.findVsanHealth();

         if (vsanHealthServiceInfo == null) {
            throw VsanHealthException.from("Service Info is null for vSAN health");
         }

         final ExternalServiceInfo.ExternalServiceEndpoint vsanHealthServiceEndPoint =
               vsanHealthServiceInfo.getEndpoint(VSAN_HEALTH_END_POINT_TYPE);

         if (vsanHealthServiceEndPoint == null) {
            throw VsanHealthException.from("Service Endpoint is null for vSAN health");
         }

         vsanHealthServiceUri = vsanHealthServiceEndPoint
               .getUriAttributeBySuffix(LOCAL_END_POINT_DATA_KEY_SUFFIX);

         if (vsanHealthServiceUri == null) {
            throw VsanHealthException.from("Service URI is null for vSAN health");
         }
      } else {
         // Sidecar feature enabled: the registry is skipped and the fixed sidecar URL is returned.
         vsanHealthServiceUri = URI.create(CommonConstants.VSAN_HEALTH_SIDECAR_URL);
      }
      logger.debug("vSAN Health endpoint={}", vsanHealthServiceUri);
      return vsanHealthServiceUri;
   }

   @Override
   public VsanHealthClient createClient(URI serviceUri) throws VsanHealthException {
      return this.clientFactory
               .createClient(serviceUri, clientConfiguration, requestRetryCallback);
   }

   @Override
   public synchronized void login(VsanHealthClient client) throws VsanHealthException {
      try {
         client.setNewSession(this.vpxdClientManager.getCurrentSession().getId());
      } catch (VpxdException e) {
         throw VsanHealthException
                  .fromEx(e,
                           "Error occurred while fetching vpxd session for logging into vSAN health service.");
      }
   }

   @Override
   public void afterLogin(VsanHealthClient client) {
   }

   @Override
   public void shutDown(VsanHealthClient client) throws VsanHealthException {
      client.close();
   }

}
