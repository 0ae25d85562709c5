package com.vmware.cis.server.service.impl;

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

/**
 * implementation of Data Service Service MO
 */
public class MoService extends ManagedObjectBase implements Service
{
   /**
    * The field is final, and getInfo hands out this same object rather than a copy.
    */
   private final ServiceInformation _serviceInformation = new ServiceInformationImpl();

   /**
    * Create a service Managed Object instance
    *
    * @param moRegistry
    *           Data Service adapter
    * @param serverGuid
    *           Globally unique identifier
    * @param solutionUser
    *           SSO solution user name
    * @param certificate
    *           certificate used for SSL
    * @param version
    *           service version
    * @param httpPort
    *           HTTP port used for HTTP binding
    * @param lookupServiceURI
    *           lookup service URI
    *
    * @throws CertificateEncodingException
    *            if the certificate cannot be encoded
    */
   public MoService(AdapterServer moRegistry, String serverGuid, String solutionUser,
                    X509Certificate certificate, String version, int httpPort,
                    URI lookupServiceURI) throws CertificateEncodingException
   {
      // The managed object id is the fixed string "service".
      super("service", moRegistry);
      _serviceInformation.setInstanceUuid(serverGuid);
      _serviceInformation.setSsoSolutionUser(solutionUser);
      // A certificate that cannot be encoded throws here and aborts construction.
      _serviceInformation.setCertificate(pemEncode(certificate));
      _serviceInformation.setVersion(version);
      _serviceInformation.setHttpPort(httpPort);
      _serviceInformation.setLookupServiceURI(lookupServiceURI);
   }

   /**
    * PEM encode the certificate.
    *
    * @param cert
    *           certificate to be encoded
    * @return PEM encoded certificate
    * @throws CertificateEncodingException
    *            if the certificate cannot be encoded
    */
   private static String pemEncode(Certificate cert) throws CertificateEncodingException
   {
      try {
         StringBuilder result = new StringBuilder();
         result.append("-----BEGIN CERTIFICATE-----\n");
         // Chunked Base64 breaks lines every 76 characters and ends with a line separator, so the
         // END marker starts on its own line.
         result.append(new String(Base64.encodeBase64(cert.getEncoded(), true), "UTF-8"));
         result.append("-----END CERTIFICATE-----\n");
         return result.toString();
      } catch (UnsupportedEncodingException e) {
         throw new CertificateEncodingException(e);
      }
   }

   /**
    * return the service information
    *
    * @param f
    *           placeHolder for service information
    */
   public void getInfo(Future<ServiceInformation> f)
   {
      // Completes the future at once with the shared instance, so every caller sees the same
      // object.
      f.set(_serviceInformation);
   }
}
