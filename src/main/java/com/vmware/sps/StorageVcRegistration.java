package com.vmware.sps;

import com.vmware.vim.binding.vim.ProxyService;
import com.vmware.vim.storage.common.util.VpxdConnection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The storage policy service's endpoint in the management server's reverse proxy: the namespace
 * {@value #SPS_NAMESPACE}, forwarded to the local service on the service's HTTP port.
 */
public class StorageVcRegistration {
   public static final String SPS_NAMESPACE = "/sps";

   private static final Log _logger = LogFactory.getLog(StorageVcRegistration.class);

   private final int _port;
   private final VpxdConnection _vpxdConn;

   public StorageVcRegistration(int port, VpxdConnection vpxdConn) {
      _port = port;
      _vpxdConn = vpxdConn;
   }

   /**
    * Adds the endpoint unless the proxy already has it on this port; an endpoint of the namespace
    * on another port is replaced.
    */
   public void checkAndRegisterProxyEndPoint() throws Exception {
      ProxyService proxy = _vpxdConn.createStub(ProxyService.class,
            _vpxdConn.getInternalServiceContent().getProxyService());
      ProxyService.EndpointSpec[] endpoints = proxy.getEndpointList();
      if (endpoints != null) {
         for (ProxyService.EndpointSpec endpoint : endpoints) {
            if (!SPS_NAMESPACE.equals(endpoint.getServerNamespace())) {
               continue;
            }
            if (endpoint instanceof ProxyService.LocalServiceSpec
                  && ((ProxyService.LocalServiceSpec) endpoint).getPort() == _port) {
               _logger.info("Proxy endpoint " + SPS_NAMESPACE + " already registered on port " + _port);
               return;
            }
            proxy.removeEndpoint(endpoint);
         }
      }
      proxy.addEndpoint(new ProxyService.LocalServiceSpec(SPS_NAMESPACE,
            ProxyService.AccessMode.httpsWithRedirect.toString(), _port));
      _logger.info("Registered proxy endpoint " + SPS_NAMESPACE + " on port " + _port);
   }
}
