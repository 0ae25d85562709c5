package com.vmware.vise.vim.http;

import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Finds the HTTP services a management server offers beside its API: a service's URL is the
 * server's own scheme, host and port with the service's path.
 */
public class HttpInvokerServiceLocator {

   /** The URL of the service at the path on the server of this GUID (null GUID: the session's). */
   public URL getServiceUrl(String serverGuid, String path)
         throws HttpServiceAddressLookupException {
      VcService service = VimSessionUtil.getService(serverGuid);
      if (service == null) {
         throw new HttpServiceAddressLookupException("No connection to server " + serverGuid);
      }
      try {
         URL server = new URL(service.getServiceUrl());
         return new URL(server.getProtocol(), server.getHost(), server.getPort(), path);
      } catch (MalformedURLException e) {
         throw new HttpServiceAddressLookupException("Bad address of server " + serverGuid + ": "
               + e.getMessage());
      }
   }
}
