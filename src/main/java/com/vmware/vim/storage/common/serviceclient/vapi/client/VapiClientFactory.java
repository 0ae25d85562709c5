package com.vmware.vim.storage.common.serviceclient.vapi.client;

import java.net.URI;

/**
 * Factory to be used for creating Vapi Client
 */
public interface VapiClientFactory {

   /**
    * @param serviceUri service URI
    * @return VapiClient
    */
   public VapiClient createClient(URI serviceUri);
}
