package com.vmware.vim.storage.common.serviceclient.vsanhealth.impl;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vslm.version.internal.versions;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.CnsVslmClient;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * vSLM client Factory class
 */
@Component
public class CnsVslmClientFactory {

   /**
    * Constructed once per factory, so the EVDATIX context below is built once and shared by every
    * client this factory creates.
    */
   private static final Logger logger = LoggerFactory.getLogger(CnsVslmClientFactory.class);

   /**
    * Stays null if context creation in the constructor throws; createClient then rejects every
    * call through its precondition check.
    */
   private EvdatixContext vslmEvdatixContext = null;

   /*
    * TODO: Factor out code for EVDATIX context creation to a EVDATIX context provider if required for
    * more services/clients.
    */
   public CnsVslmClientFactory() {
      // Use context class loader of this class as the context CL of calling thread.
      ClassLoader bundleClassLoader = CnsVslmClientFactory.class.getClassLoader();
      // Saved so the finally block can restore the caller's context class loader whether context
      // creation succeeds or throws.
      ClassLoader currentClassLoader = Thread.currentThread().getContextClassLoader();
      try {
         // Create the EVDATIX context using a custom context CL.
         Thread.currentThread().setContextClassLoader(bundleClassLoader);
         vslmEvdatixContext = EvdatixContext.createContext(new String[] {"com.vmware.vim.binding.vim",
                  "com.vmware.vim.binding.vslm"});
      } catch (Exception ex) {
         // TODO: Handle context creation exception
         logger.error("Initialization of VSLM evdatix context failed with: ", ex);
      } finally {
         // Reset the context CL to the original CL.
         Thread.currentThread().setContextClassLoader(currentClassLoader);
      }
   }

   /**
    * Creates a instance of {@link CnsVslmClient}.
    */
   public CnsVslmClient createClient(final URI serviceUri,
      final ClientConfiguration clientConfiguration, final RequestRetryCallback requestRetryCallback)
      throws VsanHealthException {
      Preconditions.checkNotNull(serviceUri, "serviceUri");
      Preconditions.checkNotNull(clientConfiguration, "clientConfiguration");
      // Throws NullPointerException when the constructor could not build the context, before any
      // connection is attempted.
      Preconditions.checkNotNull(vslmEvdatixContext, "vslmEvdatixContext");
      Client vmomiClient;
      try {
         // Any failure here, including building the HTTP configuration around the retry callback,
         // is rethrown as VsanHealthException.
         vmomiClient = Client.Factory.createClient(serviceUri, versions.VSLM_VERSION_NEWEST,
            vslmEvdatixContext,
            clientConfiguration.getHttpClientConfiguration(requestRetryCallback));
      } catch (Exception ex) {
         throw VsanHealthException.fromEx(ex, "Error in creating HTTP client configuration.");
      }
      return new CnsVslmClientImpl(vmomiClient);
   }
}
