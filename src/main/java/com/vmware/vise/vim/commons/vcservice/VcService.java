package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.vmomi.client.Client;

/**
 * A logged-in connection to one management server.
 */
public interface VcService {
   /** The server's (internal) service content, which names its service manager. */
   InternalServiceInstanceContent getServiceInstanceContent();

   /** A stub of the managed object, on this connection. */
   ManagedObject getManagedObject(ManagedObjectReference moRef);

   Client getVmomiClient();

   /** The server's service instance (callers read its capability and time). */
   default ServiceInstance getServiceInstance() {
      return (ServiceInstance) getManagedObject(
            new ManagedObjectReference("ServiceInstance", "ServiceInstance"));
   }

   /** The server's service content, which names its session and diagnostic managers. */
   default ServiceInstanceContent getServiceContent() {
      return ((ServiceInstance) getManagedObject(
            new ManagedObjectReference("ServiceInstance", "ServiceInstance"))).retrieveContent();
   }

   /** The server's instance UUID, which references of its objects carry as server GUID. */
   default String getServiceGuid() {
      return getServiceContent().getAbout().getInstanceUuid();
   }

   /** The server's product version, e.g. "6.5.0". */
   default String getServiceVersion() {
      return getServiceContent().getAbout().getVersion();
   }

   /** The address of the server's SDK endpoint, e.g. "https://vc.example.com/sdk". */
   default String getServiceUrl() {
      return String.valueOf(getVmomiClient().getBinding().getEndpointUri());
   }

   /**
    * The endpoints of the server's services that the connection knows: its management API
    * (protocol "vimApi"), named by the host name (and port) it is reached at.
    */
   default ServiceEndpointEx[] getServiceEndPoints() {
      java.net.URI uri = java.net.URI.create(getServiceUrl());
      ServiceEndpointEx endpoint = new ServiceEndpointEx(getServiceGuid());
      endpoint.protocol = com.vmware.vim.binding.vim.ServiceDirectory.ServiceProtocol.vimApi.name();
      endpoint.instanceName = uri.getPort() < 0 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
      endpoint.url = uri.toString();
      endpoint.instanceUuid = getServiceGuid();
      return new ServiceEndpointEx[] { endpoint };
   }

   /**
    * The SHA-1 thumbprint ("AB:CD:...") of the certificate the server shows on its HTTPS
    * endpoint; null for a plain-HTTP one. A server that cannot be reached is an
    * IllegalStateException.
    */
   default String getThumbprint() {
      java.net.URI uri = java.net.URI.create(getServiceUrl());
      if (!"https".equalsIgnoreCase(uri.getScheme())) {
         return null;
      }
      try {
         javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
         java.security.cert.X509Certificate[][] seen = new java.security.cert.X509Certificate[1][];
         context.init(null, new javax.net.ssl.TrustManager[] { new javax.net.ssl.X509TrustManager() {
            @Override
            public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String type) {
               seen[0] = chain;
            }

            @Override
            public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String type)
                  throws java.security.cert.CertificateException {
               throw new java.security.cert.CertificateException("not a server");
            }

            @Override
            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
               return new java.security.cert.X509Certificate[0];
            }
         } }, null);
         try (javax.net.ssl.SSLSocket socket = (javax.net.ssl.SSLSocket) context.getSocketFactory()
               .createSocket(uri.getHost(), uri.getPort() < 0 ? 443 : uri.getPort())) {
            socket.startHandshake();
         }
         byte[] digest = java.security.MessageDigest.getInstance("SHA-1")
               .digest(seen[0][0].getEncoded());
         StringBuilder thumbprint = new StringBuilder();
         for (byte b : digest) {
            thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
         }
         return thumbprint.toString();
      } catch (java.io.IOException | java.security.GeneralSecurityException e) {
         throw new IllegalStateException("Cannot read the certificate of " + uri, e);
      }
   }

   /** The connection's state (its session on the server). */
   default ConnectionInfo getConnectionInfo() {
      return new ConnectionInfo(this);
   }
}
