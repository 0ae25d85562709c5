package com.vmware.vim.storage.common.serviceclient.vsanhealth.impl;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthClient;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vsan.binding.vsan.version.internal.versions;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * vSAN Health client Factory class
 */
@Component
public class VsanHealthClientFactory {

   private static final Logger logger = LoggerFactory.getLogger(VsanHealthClientFactory.class);

   /**
    * Creates a instance of {@link VsanHealthClient}.
    */
   public VsanHealthClient
            createClient(final URI serviceUri, final ClientConfiguration clientConfiguration,
                     final RequestRetryCallback requestRetryCallback)
                     throws VsanHealthException {
      Preconditions.checkNotNull(serviceUri, "serviceUri");
      Preconditions.checkNotNull(clientConfiguration, "clientConfiguration");
      // Built anew on every call, unlike the CNS VSLM factory, which builds its context once in
      // its constructor.
      EvdatixContext vsanEvdatixContext = null;
      // Use context class loader of the VsanHealthClientFactory class as the context CL of
      // calling thread.
      ClassLoader bundleClassLoader = VsanHealthClientFactory.class.getClassLoader();
      // Saved so the finally block restores the caller's context class loader however context
      // creation ends.
      ClassLoader currentClassLoader = Thread.currentThread().getContextClassLoader();
      try {
         // Create the EVDATIX context using a custom context CL.
         Thread.currentThread().setContextClassLoader(bundleClassLoader);
         // If this throws, the error is logged and rethrown as VsanHealthException.
         vsanEvdatixContext = EvdatixContext.createContext(new String[] {"com.vmware.vim.binding.vim",
                  "com.vmware.vim.vsan.binding.vim"});
      } catch (Exception ex) {
         logger.error("Initialization of vSAN evdatix context failed with : ", ex);
         throw VsanHealthException.fromEx(ex, "Initialization of vSAN evdatix context failed.");
      } finally {
         // Reset the context CL to the original CL.
         Thread.currentThread().setContextClassLoader(currentClassLoader);
      }

      Client vmomiClient;
      try {
         // Any exception from client creation, including building the HTTP configuration with the
         // retry callback, is rethrown as VsanHealthException.
         vmomiClient =
                  Client.Factory.createClient(serviceUri, versions.VSAN_VERSION_NEWEST,
                           vsanEvdatixContext,
                           clientConfiguration.getHttpClientConfiguration(requestRetryCallback));
      } catch (Exception ex) {
         throw VsanHealthException.fromEx(ex, "Error in creating HTTP client configuration.");
      }
      return new VsanHealthClientImpl(vmomiClient);
   }
}
