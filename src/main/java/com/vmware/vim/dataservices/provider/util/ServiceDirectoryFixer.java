/*
 * Makes the server's service directory hold one current endpoint for this service instance. fix
 * reads the server's instance UUID to build the endpoint name, looks up the service directory and
 * lists its endpoints once. It then unregisters entries where only one of name or UUID matches
 * this instance. Next it re-registers the fully matching entry if its certificate or thumbprint
 * differs from the local ones, or adds a new entry when none matches. Call init, setInstanceUuid
 * and setPort before fix, because they supply the certificate, thumbprint, UUID and port. Each
 * remote call is made blocking by waiting on a BlockingFuture.
 */
package com.vmware.vim.dataservices.provider.util;

import com.vmware.cis.server.util.ServerUtil;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceDirectory.ServiceEndpoint;
import com.vmware.vim.binding.vim.ServiceDirectory.ServiceProtocol;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.ssl.SSLUtil;
import com.vmware.vim.dataservices.vcplatform.impl.NetAddressUtil;
import com.vmware.vim.dataservices.vcregtool.KeyStoreUtil;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServiceDirectoryFixer {
   private static final Log _log = LogFactory.getLog(ServiceDirectoryFixer.class);
   /**
    * A static reference to the ServiceInstance object, set once in the static block and shared by
    * all instances.
    */
   private static ManagedObjectReference _vcsvcInstance = new ManagedObjectReference();

   static {
      _vcsvcInstance.setType("ServiceInstance");
      _vcsvcInstance.setValue("ServiceInstance");
   }

   private String _cert;
   private String _thumbprint;
   private String _qsUuid;
   private int _qsPort;
   private KeyStore _keyStore;

   public ServiceDirectoryFixer() {
   }

   public void init() throws Exception {
      _keyStore = ServerUtil.loadKeyStore("vpxd-extension");
      // Uses the certificate under the keystore's first alias; an empty keystore makes nextElement
      // throw.
      Certificate cert = _keyStore.getCertificate(_keyStore.aliases().nextElement());
      // Both the PEM text and the thumbprint come from the same certificate, so updateEndpoint
      // compares the pair against one source.
      _cert = KeyStoreUtil.pemEncode(cert);
      _thumbprint = SSLUtil.getCertificateThumbprint(cert);
   }

   public void fix(Client client) throws ExecutionException, InterruptedException {
      ServiceInstance si = client.createStub(ServiceInstance.class,
                                             _vcsvcInstance);
      Future<ServiceInstanceContent> sicFuture = new BlockingFuture();
      si.getContent(sicFuture);
      // get blocks until the remote call finishes; a remote failure surfaces as
      // ExecutionException.
      ServiceInstanceContent sic = sicFuture.get();

      String vcUuid = sic.getAbout().getInstanceUuid();
      String qsInstanceName = String.format("VSPHERE-INVENTORY-SERVICE/%1$s", vcUuid);

      Future<InternalServiceInstanceContent> isicFuture = new BlockingFuture();
      si.retrieveInternalContent(isicFuture);
      InternalServiceInstanceContent isic = isicFuture.get();

      ServiceDirectory sd = client.createStub(ServiceDirectory.class,
                                              isic.getServiceDirectory());

      Future<ServiceEndpoint[]> endpointsFuture = new BlockingFuture();
      sd.queryServiceEndpointList(endpointsFuture);
      ServiceEndpoint[] endpoints = endpointsFuture.get();
      // Stale removal and the update both work from the one endpoint array fetched above. Stale
      // entries match name or UUID but not both, so updateEndpoint never reaches them.
      removeStaleEndpoints(sd, endpoints, qsInstanceName);
      if (!updateEndpoint(sd, endpoints, qsInstanceName)) {
         addEndpoint(sd, qsInstanceName);
      }
   }

   private boolean updateEndpoint(ServiceDirectory sd, ServiceEndpoint[] endpoints, String qsInstanceName)
         throws ExecutionException, InterruptedException {
      for (ServiceEndpoint ep : endpoints) {
         // An endpoint is ours only when both UUID and name match; if _qsUuid was never set,
         // equals(null) is false and nothing matches.
         if (ep.getInstanceUuid().equals(_qsUuid) &&
             ep.getInstanceName().equals(qsInstanceName)) {
            if (_log.isInfoEnabled()) {
               _log.info("Found my service endpoint: " + ep.getInstanceName());
            }

            String key = ep.getKey();
            // Whitespace is stripped from both PEM strings so that line-break or spacing
            // differences alone do not count as a certificate change.
            String regCert = ep.getCertificate() != null ? ep.getCertificate().replaceAll("\\s+", "") : null;
            String localCert = _cert.replaceAll("\\s+", "");
            String regTp = ep.getSslThumbprint();
            // A missing certificate, a missing thumbprint, or a mismatch in either triggers
            // re-registration.
            if (regCert == null ||
                   regTp == null ||
                   !regCert.equals(localCert) ||
                   !regTp.equals(_thumbprint)) {
               // Certificate or thumbprint have changed so update the endpoint
               Future<Void> res = new BlockingFuture();
               // The old registration is removed before the same endpoint object, key included, is
               // registered again with the new values.
               sd.unregisterService(key, res);
               res.get();

               if (_log.isInfoEnabled()) {
                  _log.info("Replacing certificate/thumbprint in ServiceDirectory");
               }

               // The fetched endpoint is modified in place, so its key, URL, protocol and name
               // carry over unchanged.
               ep.setCertificate(_cert);
               ep.setSslThumbprint(_thumbprint);

               res = new BlockingFuture();
               sd.registerService(ep, res);
               res.get();
            }

            // True is returned whether or not anything changed, which tells fix not to add a
            // duplicate endpoint.
            return true;
         }
      }

      return false;
   }

   private void addEndpoint(ServiceDirectory sd, String qsInstanceName)
         throws ExecutionException,  InterruptedException {
      if (_log.isInfoEnabled()) {
         _log.info("Adding our endpoint to the Service Directory");
      }

      ServiceEndpoint ep = new ServiceEndpoint();

      // The key is the instance UUID followed by VIMWEBSVC, for example "u1VIMWEBSVC" for UUID
      // "u1".
      ep.setKey(String.format("%1$sVIMWEBSVC", _qsUuid));
      ep.setCertificate(_cert);
      ep.setInstanceName(qsInstanceName);
      ep.setInstanceUuid(_qsUuid);
      ep.setProtocol(ServiceProtocol.vimWebServices.name());
      ep.setSslThumbprint(_thumbprint);
      ep.setUrl(String.format("https://%1$s:%2$s", NetAddressUtil.getHostName(), _qsPort));

      Future<Void> res = new BlockingFuture();
      sd.registerService(ep, res);
      res.get();
   }

   private void removeStaleEndpoints(ServiceDirectory sd, ServiceEndpoint[] endpoints, String qsInstanceName)
         throws ExecutionException,  InterruptedException {

      for (ServiceEndpoint ep : endpoints) {
         // Either the name matches with a different UUID, or the UUID matches with a different
         // name. For example, an entry under our name left by an earlier instance UUID is removed.
         if ((ep.getInstanceName().equals(qsInstanceName) && !ep.getInstanceUuid().equals(_qsUuid)) ||
             (!ep.getInstanceName().equals(qsInstanceName) && ep.getInstanceUuid().equals(_qsUuid))) {
            if (_log.isInfoEnabled()) {
               _log.info(String.format("Found dead service endpoint.  Id: %1$s Instance name: %2$s ",
                                       ep.getInstanceUuid(), ep.getInstanceName()));
            }
            String key = ep.getKey();
            BlockingFuture<Void> res = new BlockingFuture();
            sd.unregisterService(key, res);
            res.get();
         }
      }
   }

   /**
    * Must be set before fix; with it unset, every endpoint carrying our instance name is treated
    * as stale.
    */
   public void setInstanceUuid(String uuid) {
      _qsUuid = uuid;
   }

   /**
    * Used only when a new endpoint is added; an existing endpoint keeps its registered URL.
    */
   public void setPort(int port) {
      _qsPort = port;
   }
}
