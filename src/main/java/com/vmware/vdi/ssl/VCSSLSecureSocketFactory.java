package com.vmware.vdi.ssl;

import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

/**
 * This custom SSL socket factory is used to set the hostname and port
 * in thread locals. This information "hints" what the server cert
 * thumbprint should be. HardenedSSLSocketFactory will invalidate
 * the cached SSL session if we connect to the same host but with a
 * different thumbprint because this indicates the server changed the
 * certificate live and we need to reacquire thumbprint since each
 * SSL session maps to only 1 server certificate.
 * This class delegates to a HardenedSSLSocketFactory in order to use
 * its SSL session caching logic.
 * 
 */
public class VCSSLSecureSocketFactory extends SSLSocketFactory
{
   private static final Logger     log                                 = Logger.getLogger(VCSSLSecureSocketFactory.class);

   private final HardenedSSLSocketFactory   hardenedFactory;
   private final static int SESSION_TIMEOUT_MS                         = 600000;
   
   static public VCSSLSecureSocketFactory getInstance()
   {
      return new VCSSLSecureSocketFactory();
   }
   
   private VCSSLSecureSocketFactory()
   {
      CertMatchingTrustManager certManager =
         new CertMatchingTrustManager(ThumbprintManager.getDefault());
      hardenedFactory = new HardenedSSLSocketFactory(certManager, SESSION_TIMEOUT_MS);
   }
   
   private void prepareCertContext(String hostname, int port) {
      CertContext certContext = CertContext.getThreadLocal();
      try
      {
         if (null != certContext.getCertContainer())
         {
            // invalidate the existing SSL session if we are connecting
            // with a different thumbprint for the same hostname and
            // port.
            hardenedFactory.invalidateExistingSessions(hostname, port);
         }
      }
      catch (Exception ex)
      {
         log.warn("Problem checking/invalidating existing SSL sessions: " +
                  ex);
         log.debug("Problem checking/invalidating existing SSL sessions.", ex);
      }
      certContext.setHostName(hostname);
      certContext.setPort(port);
      
   }

   /**
    * Factory method
    */

   @Override
   public Socket createSocket(Socket socket, String hostname, int port, boolean autoClose) throws IOException
   {
      prepareCertContext(hostname, port);
      return hardenedFactory.createSocket(socket, hostname, port, autoClose);
   }

   @Override
   public String[] getDefaultCipherSuites()
   {
      return hardenedFactory.getDefaultCipherSuites();
   }

   @Override
   public String[] getSupportedCipherSuites()
   {
      return hardenedFactory.getSupportedCipherSuites();
   }

   @Override
   public Socket createSocket(String hostname, int port)
      throws IOException, UnknownHostException
   {
      prepareCertContext(hostname, port);
      return hardenedFactory.createSocket(hostname, port);
   }

   @Override
   public Socket createSocket(InetAddress inetAddress, int port)
      throws IOException
   {
      prepareCertContext(inetAddress.getHostName(), port);
      return hardenedFactory.createSocket(inetAddress, port);
   }


   @Override
   public Socket createSocket(String hostname, int port,
      InetAddress localAddress, int localPort) throws IOException,
      UnknownHostException
   {
      prepareCertContext(hostname, port);
      return hardenedFactory.createSocket(hostname, port, localAddress, localPort);
   }         


   @Override
   public Socket createSocket(InetAddress inetAddress, int port,
      InetAddress localAddress, int localPort) throws IOException
   {
      prepareCertContext(inetAddress.getHostName(), port);
      return hardenedFactory.createSocket(inetAddress, port, localAddress, localPort);
   }
}
