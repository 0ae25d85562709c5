/*
 * Supplies the lifecycle steps for VPXD clients: finding the service URI, creating a client,
 * logging it in and shutting it down. The URI is resolved once per process and cached in a static
 * field. It comes from the external service registry, or from a fixed sidecar URL when the
 * VC_FIPS_SIDECAR feature is enabled. Client creation is delegated to VpxdClientFactory, and login
 * uses the configured login helper unless the configuration marks the session as pre-logged-in.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd.impl;

import com.vmware.vim.storage.common.CommonConstants;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.serviceclient.ClientLifeCycle;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClient;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VpxdClientLifeCycle implements ClientLifeCycle<VpxdClient> {
   /**
    * Endpoint type used to pick the VPXD endpoint from the registry entry.
    */
   public static final String VC_END_POINT_TYPE = "com.vmware.vim";
   /**
    * Suffix of the endpoint attribute that holds the local URL, which is tried before the public
    * URI.
    */
   public static final String LOCAL_END_POINT_DATA_KEY_SUFFIX = "ep.localurl";

   private static final Logger logger =
         LoggerFactory.getLogger(VpxdClientLifeCycle.class);

   private final VpxdClientFactory clientFactory;
   private final ClientConfiguration clientConfiguration;
   private final RequestRetryCallback requestRetryCallback;
   private final ExternalServiceRegistry externalServiceRegistry;

   /**
    * Shared by all instances; once set, it is resolved again only after resetVpxdUriForUnitTest
    * clears it.
    */
   private static volatile URI vpxdUri = null;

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
      // Double-checked locking on the class monitor, so concurrent first callers perform the
      // lookup only once.
      if(vpxdUri == null) {
         synchronized (VpxdClientLifeCycle.class) {
            if(vpxdUri == null) {
               if(Features.isDisabled("VC_FIPS_SIDECAR")){
                  /*
                  * Look up the vpxd endpoint in the external service registry,
                  * preferring the local endpoint URL over the public one.
                  */
                  ExternalServiceInfo vpxdServiceInfo = externalServiceRegistry.findVc();
                  if(vpxdServiceInfo == null) {
                     // Missing registry data fails with LsException and leaves the cache null, so
                     // a later call retries the lookup.
                     throw LsException.from("ServiceInfo is null for VPXD");
                  }
                  ExternalServiceInfo.ExternalServiceEndpoint vpxdServiceEndpoint =
                  vpxdServiceInfo.getEndpoint(VC_END_POINT_TYPE);
                  if(vpxdServiceEndpoint == null) {
                     throw LsException.from("ServiceEndpoint is null for VPXD");
                  }
                  // This can leave the field null for a moment; other threads that see null block
                  // on the class lock until the fallback below assigns it.
                  vpxdUri = vpxdServiceEndpoint.getUriAttributeBySuffix(
                     LOCAL_END_POINT_DATA_KEY_SUFFIX);
                  if (vpxdUri == null) {
                     logger.info("Local endpoint URL is null, using public service" +
                     " endpoint URL");
                     vpxdUri = vpxdServiceEndpoint.getUri();
                  }
               }else {
                  // With the sidecar feature enabled, the registry is not consulted at all.
                  vpxdUri = URI.create(CommonConstants.VPXD_SIDECAR_URL);
               }
            }
         }
         logger.info("VPXD endpoint={}", vpxdUri);
      }
      return vpxdUri;
   }

   @Override
   public VpxdClient createClient(URI vpxdUri) throws VpxdException {
      return clientFactory.createClient(vpxdUri, clientConfiguration,
            requestRetryCallback);

   }

   @Override
   public synchronized void login(VpxdClient client) throws VpxdException {
      // The configuration flag is checked here, and VpxdClientImpl separately skips login when it
      // was built with a session id.
      if (!clientConfiguration.isPreLoggedInSession()) {
         client.loginByToken(clientConfiguration.getLoginHelper());
      } else {
         logger.trace("Skipping login for pre logged-in session");
      }
   }

   @Override
   public void afterLogin(VpxdClient client) {
   }

   @Override
   public void shutDown(VpxdClient client) throws VpxdException {
      client.close();
   }

   public String getPrincipalId() throws VpxdException {
      try {
         // A null registry result causes a NullPointerException here, which the catch wraps as
         // VpxdException like any other lookup failure.
         return externalServiceRegistry.findVc().getPrincipalId();
      } catch (Exception e) {
         final String errMsg = "Error while getting VPXD principal id";
         logger.error(errMsg, e);
         throw VpxdException.fromEx(e, errMsg);
      }
   }

   /**
    * Clears the cached URI, so the next findServiceUri call resolves it again.
    */
   public static void resetVpxdUriForUnitTest() {
      vpxdUri = null;
   }
}
