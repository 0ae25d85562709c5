package com.vmware.daas.cloneprep.common.ssl;

import java.io.IOException;
import java.net.Socket;
import java.util.Hashtable;

import javax.net.ssl.X509TrustManager;

import org.apache.axis.components.net.BooleanHolder;
import org.apache.axis.components.net.DefaultSocketFactory;
import org.apache.axis.components.net.JSSESocketFactory;
import org.apache.axis.components.net.SecureSocketFactory;
import org.apache.log4j.Logger;

/**
 * A generalization of {@link org.apache.axis.components.net.JSSESocketFactory JSSESocketFactory} which uses
 * a {@link CPTrustManager} backed by the {@link InMemoryThumbprintManager} pool.
 * <p>
 * This needs to be explicitly enabled by invoking {@link #enableSSFIfNeeded enableSSFIfNeeded} prior to creating
 * axis service instance.
 */
public class CPAxisSecureSocketFactory extends JSSESocketFactory implements SecureSocketFactory {
   /**
    * The Logger for this class.
    */
   private static final Logger log = Logger.getLogger(CPAxisSecureSocketFactory.class);

   /**
    * {@link SecureSocketFactory} system property name.
    */
   public static final String SSF_CLASS = "org.apache.axis.components.net.SecureSocketFactory";

   /**
    * Enable use of {@link CPAxisSecureSocketFactory} if an alternative SSF is not enabled.
    */
   public static void enableSSFIfNeeded() {
      String ssf = System.getProperty(SSF_CLASS);
      if (ssf == null) {
         System.setProperty(SSF_CLASS, CPAxisSecureSocketFactory.class.getName());
      }
   }

   /**
    * Construct the socket factory for the specified attributes.
    * 
    * @param attributes Hashtable with JSSE-specific config attributes
    */
   public CPAxisSecureSocketFactory(Hashtable attributes) {
      super(attributes);
   }

   @Override
   protected synchronized void initFactory() throws IOException {
      if (sslFactory != null) {
         return;
      }
      // Use CPSSLSocketFactory instead of SSLContext.getSocketFactory.
      this.sslFactory = getSSLSocketFactory();
   }

   @Override
   public Socket create(String host, int port, StringBuffer otherHeaders, BooleanHolder useFullURL) throws Exception {
      CPCertContext ctx = CPCertContext.getThreadLocal();
      if (sslFactory == null) {
         initFactory();
      }
      ctx.setHostName(host);
      ctx.setPort(port);

      return super.create(host, port, otherHeaders, useFullURL);
   }

   /**
    * Create a CPSSLSocketFactory.
    * 
    * @return An SSLSocketFactory instance using the thumbprint trust manager.
    */
   private CPSSLSocketFactory getSSLSocketFactory() {
      X509TrustManager cpTM = getTrustManager();
      int timeout = -1;
      Object ctObj = attributes.get(DefaultSocketFactory.CONNECT_TIMEOUT);
      if (ctObj instanceof String) {
         try {
            timeout = Integer.parseInt((String) ctObj);
         } catch (NumberFormatException nfe) {
            log.warn("Unable to parse " + DefaultSocketFactory.CONNECT_TIMEOUT + "=" + ctObj);
         }
      }
      return new CPSSLSocketFactory(cpTM, timeout);
   }

   X509TrustManager getTrustManager() {
      return new CPTrustManager(InMemoryThumbprintManager.getInstance());
   }

}
