package com.vmware.vdi.vcsupport.ssl;

import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertMatchingTrustManager;
import com.vmware.vdi.ssl.HardenedSSLSocketFactory;
import com.vmware.vdi.ssl.ThumbprintManager;

import java.io.IOException;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Properties;

import javax.net.ssl.X509TrustManager;

import org.apache.axis.components.net.BooleanHolder;
import org.apache.axis.components.net.DefaultSocketFactory;
import org.apache.axis.components.net.JSSESocketFactory;
import org.apache.axis.components.net.SecureSocketFactory;
import org.apache.log4j.Logger;

/**
 * This class provides a <code>SecureSocketFactory</code> factory 
 * class that enables very strict confirmation of TLS/SSL certificates.
 * Certificates are checked by a <code>CertMatchingTrustManager</code>
 * backed by the default <code>ThumbprintManager</code>.
 */
public class AxisSecureSocketFactory extends JSSESocketFactory implements SecureSocketFactory {
   private static final Logger log = Logger.getLogger(AxisSecureSocketFactory.class);
   private HardenedSSLSocketFactory ourSslSocketFactory;

   /** Returns whether we want to be the factory for Axis to use. */
   public static boolean isEnabled() {
      Properties props = System.getProperties();
      String ssf = props.getProperty("org.apache.axis.components.net.SecureSocketFactory");
      return AxisSecureSocketFactory.class.getName().equals(ssf);
   }
   
   public AxisSecureSocketFactory(Hashtable attributes) {
      super(attributes);
   }
   
   @Override
   protected synchronized void initFactory() throws IOException {
      // Synchronized, and returns early once sslFactory is set, so only one
      // HardenedSSLSocketFactory is built. Afterwards sslFactory and ourSslSocketFactory refer to
      // the same object.
      if (sslFactory != null)
         return;

      ourSslSocketFactory = getSSLSocketFactory();
      sslFactory = ourSslSocketFactory;
   }

   @Override
   public Socket create(String host,
                        int port,
                        StringBuffer otherHeaders,
                        BooleanHolder useFullURL) throws Exception {
      // Uses the calling thread's CertContext. Any failure while invalidating sessions is only
      // logged, and socket creation continues.
      CertContext certContext = CertContext.getThreadLocal();
      try {
         // If we have a cert container then existing SSL sessions to this
         // host and port are invalidated so the certificate is checked again.
         CertContext.CertContainer certContainer = certContext.getCertContainer();
         if (certContainer != null) {
            // If we haven't initialised yet then we'll do so now, so that
            // ourSslSocketFactory is available below.
            if (sslFactory == null) {
               initFactory();
            }
            ourSslSocketFactory.invalidateExistingSessions(host, port);
         }
      } catch (Exception e) {
         log.warn("Problem checking/invalidating existing SSL sessions: " + e);
         log.debug("Problem checking/invalidating existing SSL sessions.", e);
         // Not fatal: carry on and create the socket anyway.
      }
      // Host and port are stored in the thread's CertContext before the socket is created.
      certContext.setHostName(host);
      certContext.setPort(port);
      return super.create(host, port, otherHeaders, useFullURL);
   }

   private HardenedSSLSocketFactory getSSLSocketFactory() {
      X509TrustManager tm = getTrustManager();

      // Stays -1 when the attribute is missing, is not a String, or does not parse; for example
      // "5000" gives 5000.
      int to = -1;
      Object toO = attributes.get(DefaultSocketFactory.CONNECT_TIMEOUT);
      if (toO instanceof String) {
         try {
            to = Integer.parseInt((String)toO);
         } catch (NumberFormatException e) {
            log.warn("Unable to parse "+DefaultSocketFactory.CONNECT_TIMEOUT
                  +"="+toO);
         }
      }
      return new HardenedSSLSocketFactory(tm, to);
   }
   
   /** Creates the single secure trust manager used to validate certificates*/
   X509TrustManager getTrustManager() {
      return new CertMatchingTrustManager(getThumbprintManager());
   }

   /** Retrieves the default thumbprint manager */
   ThumbprintManager getThumbprintManager() {
      return ThumbprintManager.getDefault();
   }
}
