/*
 * Turns a lookup-service URI into an LsClient. The public createClient fixes the version id. The
 * private one resolves the version class from the injected EvdatixVersionMap, builds a VMOMI
 * Client with a fresh HTTP configuration from the caller's factory, and wraps it in LsClientImpl.
 */
package com.vmware.vim.storage.common.serviceclient.ls;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.ls.impl.LsClientImpl;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Builds lookup-service clients for the fixed "lookup" namespace and EVDATIX version "3.0".
 */
@Component("lsClientFactory")
public class LsClientFactory {

   private static final String WSDL_NAMESPACE = "lookup";
   private static final String EVDATIX_VERSION_3 = "3.0";

   private final EvdatixVersionMap versionMap;

   @Autowired
   public LsClientFactory(EvdatixVersionMap versionMap) {
      this.versionMap = Preconditions.checkNotNull(versionMap, "versionMap");
   }

   /**
    * Callers choose only the URI and the HTTP configuration source; the version id is always
    * "3.0".
    */
   public LsClient createClient(URI serviceUri,
         HttpClientConfigurationFactory httpClientConfigurationFactory) throws CommonException {
      return createClient(serviceUri, EVDATIX_VERSION_3, httpClientConfigurationFactory);
   }

   private LsClient createClient(URI serviceUri,
         String evdatixVersionId,
         HttpClientConfigurationFactory httpClientConfigurationFactory) throws CommonException {
      Preconditions.checkNotNull(serviceUri, "serviceUri");
      Preconditions.checkNotNull(httpClientConfigurationFactory, "httpClientConfigurationFactory");

      // The version is looked up by namespace "lookup" and the given id, and its binding class is
      // passed to the VMOMI client factory.
      final EvdatixVersion evdatixVersion = versionMap.findVersion(WSDL_NAMESPACE, evdatixVersionId);
      final Class<?> versionClass = evdatixVersion.getVersionClass();
      final Client vmomiClient = Client.Factory.createClient(
            serviceUri, versionClass, httpClientConfigurationFactory.createHttpClientConfig());
      return new LsClientImpl(vmomiClient);
   }

}
