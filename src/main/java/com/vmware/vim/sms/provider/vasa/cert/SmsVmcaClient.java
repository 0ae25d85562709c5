/*
 * Declares the certificate authority operations SMS needs from a client: initializing or
 * reinitializing it, revoking a certificate, fetching root certificates, issuing a certificate for
 * a host with names, IP and validity window, and fetching an issuer's CRL. getCRL returns nothing,
 * so its result is whatever it writes to crlFile.
 */
package com.vmware.vim.sms.provider.vasa.cert;

import com.vmware.certificate.VMCAException;
import com.vmware.vim.sms.fault.CertificateException;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.Date;

public interface SmsVmcaClient {

   public abstract void initVmcaClient() throws CertificateException;
   public abstract void reinitVmcaClient() throws CertificateException;

   public abstract void revokeCertificate(X509Certificate x509Cert) throws Exception;

   public abstract X509Certificate[] getRootCertificates() throws Exception;

   public abstract X509Certificate getCertificateForHost(String hostName, String dnsName,
         String ipAddress, Date startTime, Date endTime) throws Exception;

   public abstract void getCRL(String issuer, String crlFile)
         throws VMCAException, IOException;
}
