/*
 * Gives a generic client life cycle the VPXD-specific steps: locate the service URI, build a
 * client through the factory with the stored configuration and retry callback, log in, and close.
 * The URI comes from the external service registry when the "lookupService" feature is on, and
 * from the component manager otherwise. Both paths prefer the endpoint's local URL and fall back
 * to its public URL. Login is skipped when the configuration says the session is pre-logged-in.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd.impl;

import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.serviceclient.ClientLifeCycle;
import com.vmware.vim.storage.common.serviceclient.cm.CmException;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClient;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Life-cycle callback for VPXD clients.
 * <p>
 * Leverages the {@link ExternalServiceRegistry} to find the VC service URI.
 * 
 */
public class VpxdClientLifeCycle implements ClientLifeCycle<VpxdClient> {
   /**
    * VC endpoint type.
    */
   public static final String VC_END_POINT_TYPE = "com.vmware.vim";

   /**
    * Key suffix of the local endpoint URL data.
    */
   public static final String LOCAL_END_POINT_DATA_KEY_SUFFIX = "ep.localurl";

   private static final Logger logger = LoggerFactory.getLogger(VpxdClientLifeCycle.class);
   private final VpxdClientFactory clientFactory;
   private final ClientConfiguration clientConfiguration;
   private final RequestRetryCallback requestRetryCallback;
   private final ExternalServiceRegistry externalServiceRegistry;

   public VpxdClientLifeCycle(VpxdClientFactory clientFactory,
         ClientConfiguration clientConfiguration,
         RequestRetryCallback requestRetryCallback,
         ExternalServiceRegistry externalServiceRegistry) {
      this.clientFactory = clientFactory;
      this.clientConfiguration = clientConfiguration;
      this.requestRetryCallback = requestRetryCallback;
      this.externalServiceRegistry = externalServiceRegistry;
   }

   @Override
   public URI findServiceUri() throws CommonException {
      // Registry path: a missing VC service info or a missing endpoint of type "com.vmware.vim"
      // throws LsException instead of falling through to the component manager.
      if (Features.isEnabled("lookupService")) {
         ExternalServiceInfo vpxdServiceInfo = externalServiceRegistry.findVc();
         if (vpxdServiceInfo == null) {
            throw LsException.from("ServiceInfo is null for VPXD");
         }
         ExternalServiceInfo.ExternalServiceEndpoint vpxdServiceEndpoint =
            vpxdServiceInfo.getEndpoint(VC_END_POINT_TYPE);
         if (vpxdServiceEndpoint == null) {
            throw LsException.from("ServiceEndpoint is null for VPXD");
         }

         // Looks up a URI attribute whose key ends with "ep.localurl"; null means none was found,
         // so the public endpoint URL is used instead.
         URI vpxdUri = vpxdServiceEndpoint.getUriAttributeBySuffix(LOCAL_END_POINT_DATA_KEY_SUFFIX);
         if (vpxdUri == null) {
            logger.info("Local endpoint URL is null, using public service endpoint URL");
            vpxdUri = vpxdServiceEndpoint.getUri();
         }

         logger.debug("VPXD endpoint={}", vpxdUri);
         return vpxdUri;
      }

      // Component manager path, used only when the lookupService feature is off.
      ComponentManagerService componentManager = ComponentManagerService.getInstance();
      ServiceInfo vpxdServiceInfo;
      try {
         vpxdServiceInfo = componentManager.lookupVC(true);
      } catch (ComponentManagerFault ex) {
         throw CmException.fromEx(ex, "Error in retrieving VPXD info"
            + " from Component Manager");
      }

      // ServiceInfo is null for VPXD
      if (vpxdServiceInfo == null) {
         throw CmException.from("ServiceInfo is null for VPXD");
      }

      // Any exception while reading or parsing the local URL, such as a malformed string that
      // URI.create rejects with IllegalArgumentException, falls back to the public endpoint URL
      // below.
      try {
         ServiceEndPointData vcServiceEndpointLocalUrlData =
            ComponentManagerService.getServiceEndpointData(vpxdServiceInfo,
               VC_END_POINT_TYPE,
               LOCAL_END_POINT_DATA_KEY_SUFFIX);
         return URI.create(vcServiceEndpointLocalUrlData.getValue());
      } catch (Exception ex) {
         logger.info("Error while getting local endpoint URL", ex);

         ServiceEndPoint vpxdServiceEndpoint =
            ComponentManagerService.getServiceEndpoint(vpxdServiceInfo,
               VC_END_POINT_TYPE);

         // Only this last fallback throws when there is no endpoint of the VC type at all.
         if (vpxdServiceEndpoint == null) {
            throw CmException.from("ServiceEndPoint is null for VPXD");
         }

         return vpxdServiceEndpoint.getUrl();
      }

   }

   @Override
   public VpxdClient createClient(URI serviceUri) throws VpxdException {
      // No login happens here; the caller runs login as a separate step after creation.
      return clientFactory.createClient(serviceUri,
         clientConfiguration,
         requestRetryCallback);
   }

   /**
    * Synchronized on this life cycle object, so concurrent logins through it run one at a time.
    */
   @Override
   public synchronized void login(VpxdClient client) throws VpxdException {
      if (!clientConfiguration.isPreLoggedInSession()) {
         // The login helper comes from the shared configuration; loginByToken itself also returns
         // early if the client was built with an existing session key.
         client.loginByToken(clientConfiguration.getLoginHelper());
      } else {
         logger.trace("Skipping login for pre logged-in session");
      }
   }

   @Override
   public void afterLogin(VpxdClient client) {
      // Nothing to do here
   }

   @Override
   public void shutDown(VpxdClient client) throws VpxdException {
      // Closing releases the client's underlying VMOMI resources through VpxdClient.close.
      client.close();
   }

}
