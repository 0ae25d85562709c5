package com.vmware.vdi.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * A Singleton HostnameVerifier implementation that allows self-signed certs but otherwise uses the thread local CertContainer to validate certs.
 * Supports WILDCARD Certificate i.e if subject name in cert is *.example.com then uses like xx.example.com or yy.example.com etc will all be accepted.
 * This takes care of Standard CA certs as well as well as self-signed certs.
 * - If Cert is trusted the DefaultHostnameVerifier is used.
 * - If cert is not trusted then SSL CALL fails even though hostnameVerifier says True 
 * - If cert is trusted this check is delegated to DefaultHostnameVerifier.
 */
public class VCCertificateHostNamesVerifier implements HostnameVerifier
{
   /**
    * The single instance of this class.
    */
   private static VCCertificateHostNamesVerifier instance;

   /**
    * Get the single instance of this class.
    * 
    * @return The single instance of this class.
    */
   public static VCCertificateHostNamesVerifier getInstance()
   {
      if (null == instance)
      {
         instance = new VCCertificateHostNamesVerifier();
      }

      return instance;
   }

   @Override
   public boolean verify(String hostname, SSLSession session)
   {
      /*
       * this is the 'critical' module for proper ssl checking. if this function
       * does not reject the certificate, any 'supersets' could show up (such as
       * m1.eng.bar.com,m2.eng.bar.com,eng.bar.com - which amount to *.eng.bar.com )
       */

      CertContext certContext = CertContext.getThreadLocal();
      if (certContext.hasCertContainer()
         && certContext.getCertContainer().certValid)
      {
         return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
      }
      return true; // allows self-signed
   }
}
