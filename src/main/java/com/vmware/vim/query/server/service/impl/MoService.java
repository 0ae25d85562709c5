/*
 * Publishes this server's service information as a managed object. The constructor fills one
 * ServiceInformation record from its arguments, with the certificate turned into PEM text. getInfo
 * hands that same record to each caller's future.
 */
package com.vmware.vim.query.server.service.impl;

import com.vmware.vim.binding.dataservice.Service;
import com.vmware.vim.binding.dataservice.ServiceInformation;
import com.vmware.vim.binding.impl.dataservice.ServiceInformationImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.apache.commons.codec.binary.Base64;

public class MoService extends ManagedObjectBase implements Service {

   /**
    * Filled once by the constructor and never changed by this class afterwards; every getInfo call
    * receives this same instance.
    */
   private final ServiceInformation _serviceInformation = new ServiceInformationImpl();

   public MoService(AdapterServer server, String serverGuid, String solutionUser,
         X509Certificate certificate, String version, int httpPort, int httpsPort,
         URI lookupServiceURI) throws CertificateEncodingException {
      super("service", server);
      _serviceInformation.setInstanceUuid(serverGuid);
      _serviceInformation.setSsoSolutionUser(solutionUser);
      // If pemEncode throws CertificateEncodingException, the constructor does not complete.
      _serviceInformation.setCertificate(pemEncode(certificate));
      _serviceInformation.setVersion(version);
      _serviceInformation.setHttpPort(httpPort);
      _serviceInformation.setHttpsPort(httpsPort);
      _serviceInformation.setLookupServiceURI(lookupServiceURI);
   }

   private static String pemEncode(Certificate cert) throws CertificateEncodingException {
      try {
         StringBuilder result = new StringBuilder();
         result.append("-----BEGIN CERTIFICATE-----\n");
         // Chunked Base64 splits the DER bytes into lines of 76 characters, each ending in CRLF,
         // so the END marker starts on its own line.
         result.append(new String(Base64.encodeBase64(cert.getEncoded(), true), "UTF-8"));
         result.append("-----END CERTIFICATE-----\n");
         
         return result.toString();
      } catch (UnsupportedEncodingException e) {
         // A UTF-8 failure is rewrapped so that callers see only the declared certificate
         // exception.
         throw new CertificateEncodingException(e);
      }
   }
   
   @Override
   public void getInfo(Future<ServiceInformation> future) {
      // The future is completed at once, with no asynchronous work.
      future.set(_serviceInformation);
   }

}
