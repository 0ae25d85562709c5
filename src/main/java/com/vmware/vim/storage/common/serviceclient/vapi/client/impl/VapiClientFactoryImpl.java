/*
 * Spring component registered as "clientFactory" that builds a VapiClientImpl for a service URI.
 */
package com.vmware.vim.storage.common.serviceclient.vapi.client.impl;

import com.vmware.vim.storage.common.serviceclient.vapi.client.VapiClient;
import com.vmware.vim.storage.common.serviceclient.vapi.client.VapiClientFactory;

import java.net.URI;

import org.springframework.stereotype.Component;

@Component("clientFactory")
public class VapiClientFactoryImpl implements VapiClientFactory {

   @Override
   public VapiClient createClient(URI serviceUri) {
      // Each call returns a new client, so no client is cached or shared between calls.
      return new VapiClientImpl(serviceUri);
   }

}
