package com.vmware.vsm.utils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NetUtils {

   static class VsmHostnameVerifier implements HostnameVerifier {

      @Override
      public boolean verify(String s, SSLSession sslSession) {
         // Allow all hosts.  We're using thumbprint to verify the connection.
         return true;
      }
      
   }
   
   private final static HostnameVerifier HOSTNAME_VERIFIER =
        new VsmHostnameVerifier();

   static Log _logger = LogFactory.getLog(NetUtils.class);

   /**
    * Sends http post request with specified thumbprint
    * @param req The http post request
    * @param urlString The url of the server to send the request
    * @param thumbprint The thumbprint that identifies the server
    * @return The string result of the post request
    * @throws IOException 
    */
   public static String sendPostRequest(String req, String urlString,
                                        String thumbprint) throws IOException {
      return sendPostRequest(req, urlString, thumbprint, null, null);
   }
   
   public static String sendPostRequest(String req, String urlString,
         String thumbprint, X509Certificate clientCert,
         PrivateKey privateKey)
   throws IOException {
      HttpURLConnection urlConn =
            openConnection(urlString, thumbprint, clientCert, privateKey);
      // 60 * 1000 ms is a 60-second read timeout.
      urlConn.setReadTimeout(60 * 1000);
      urlConn.setDoInput(true);
      urlConn.setDoOutput(true);
      urlConn.setUseCaches(false);
      urlConn.setRequestMethod("POST");

      urlConn.setRequestProperty("Content-Type",
                                  "application/x-www-form-urlencoded");

      urlConn.connect();
      DataOutputStream printout = new DataOutputStream(
            urlConn.getOutputStream());
      // writeBytes sends only the low byte of each char, so req must already be ASCII, as
      // form-urlencoded data is.
      printout.writeBytes(req);
      printout.flush();
      printout.close();

      // Any status other than 200 gives null, so callers must check for it.
      if (urlConn.getResponseCode() != HttpURLConnection.HTTP_OK) {
         // error processing
         _logger.error("Error posting HTTP request to " + urlString + ": ");
         _logger.error("Response code: " + urlConn.getResponseCode());
         urlConn.disconnect();
         return null;
      } else {
         // Read and closed by streamToString.
         InputStream is = urlConn.getInputStream();

         return StringUtils.streamToString(is);
      }
   }

   /**
    * Connect to the specified URL, verifying the server by thumbprint.
    * Returns the InputStream of the URL connection if successful.
    */
   public static InputStream openUrlStream(String url, String thumbprint)
   throws IOException {
      return openUrlStream(url, thumbprint, null, null);
   }

   public static InputStream openUrlStream(String url,
         String thumbprint, X509Certificate clientCert, PrivateKey privateKey)
   throws IOException {
      HttpURLConnection con =
            openConnection(url, thumbprint, clientCert, privateKey);
      con.setReadTimeout(60 * 1000);

      // Any status other than 200 gives null. On success the caller owns the returned stream and
      // must close it.
      if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
         con.disconnect();
         return null;
      }
      return con.getInputStream();
   }

   /**
    * Open a connection to the specified URL, verifying the server by
    * thumbprint and optionally presenting a client certificate.
    * Returns null if the SSL context cannot be set up.
    */
   private static HttpURLConnection openConnection(
         String urlString,
         String thumbprint,
         X509Certificate clientCert,
         PrivateKey privateKey) throws IOException {
      URL url = new URL(urlString);
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();

      // Only https connections get the thumbprint check and the client certificate. A plain http
      // URL is returned as opened.
      if (conn instanceof HttpsURLConnection) {
         HttpsURLConnection httpsConn = (HttpsURLConnection) conn;

         // ignore hostname
         httpsConn.setHostnameVerifier(NetUtils.HOSTNAME_VERIFIER);

         // thumbprint-based
         X509TrustManager trustManager =
               new ThumbprintTrustManager(thumbprint);

         X509KeyManager clientCertManager = null;
         // A client certificate is offered only when both the certificate and the key are given.
         if (clientCert != null && privateKey != null) {
            clientCertManager = new ClientCertManager(clientCert, privateKey);
         }              
         SSLContext sslContext;
         try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext
                  .init(
                        new X509KeyManager[] { clientCertManager },
                        new X509TrustManager[] { trustManager }, null);
         } catch (NoSuchAlgorithmException nsae) {
            _logger
                  .error("Unable to get SSL context for https protocol: " +
                        nsae.getMessage());
            return null;
         } catch (KeyManagementException e) {
            _logger.error("Exception while initializing SSL context: " +
                  e.getMessage());
            return null;
         }

         // The factory is set on this connection alone, leaving the JVM-wide default untouched.
         SSLSocketFactory socketFactory = sslContext.getSocketFactory();
         httpsConn.setSSLSocketFactory(socketFactory);
      }
      return conn;
   }

   /**
    * get Https URL based on address(ipv4 or Ipv6), port number and path.
    * @param address The ip address.
    * @param httpsPort The port.
    * @param path The url path.
    * @return the https url.
    */
   public static String getHttpsUrl(String address,
                                    int httpsPort,
                                    String path) {
      // Any colon marks IPv6, so the address must not carry a port.
      boolean isIPv6 = (address.indexOf(':') != -1);
      String urlAddress = isIPv6 ? "[" + address + "]" : address;
      return httpsPort == 443
            ? "https://" + urlAddress + path
            : "https://" + urlAddress + ":" + httpsPort + path;
   }
}
