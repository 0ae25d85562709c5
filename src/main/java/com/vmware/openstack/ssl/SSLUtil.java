package com.vmware.openstack.ssl;

import com.google.common.base.Preconditions;
import com.jcraft.jsch.JSchException;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.openstack.apitypes.CertificateRead;
import com.vmware.openstack.apitypes.VcInfo;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.ValidationException;
import com.vmware.openstack.tls.WrappedTlsSocketFactory;
import com.vmware.openstack.utils.SSHUtil;
import com.vmware.openstack.utils.VcVersionUtil;
import com.vmware.vim.vmomi.client.http.impl.ThumbprintTrustManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.xml.bind.DatatypeConverter;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.StringUtils;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.log4j.Logger;
import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class SSLUtil {
   private static final Logger logger = Logger.getLogger(SSLUtil.class);

   private static final String BEGIN_CERT = "-----BEGIN CERTIFICATE-----";
   private static final String END_CERT = "-----END CERTIFICATE-----";
   private static final String VALUE_IS_EMPTY = "The value should not be empty.";
   private static final int CHUNK_SIZE = 65;

   public static CertificateRead constructCertificateRead(X509Certificate x509Certificate) {
      if (x509Certificate == null) {
         throw BddException.INVALID_PARAMETER("x509Certificate", null);
      }

      CertificateRead certificateRead = new CertificateRead();
      certificateRead.setSubject(x509Certificate.getSubjectX500Principal().toString());
      certificateRead.setIssuer(x509Certificate.getIssuerX500Principal().toString());
      SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
      Date issuedOn = x509Certificate.getNotBefore();
      Date expiresOn = x509Certificate.getNotAfter();
      certificateRead.setIssuedOn(df.format(issuedOn));
      certificateRead.setExpiresOn(df.format(expiresOn));

      try {
         byte[] bytes = x509Certificate.getEncoded();
         certificateRead.setSha1(DigestUtils.shaHex(bytes));
         certificateRead.setSha256(DigestUtils.sha256Hex(bytes));
         certificateRead.setMd5(DigestUtils.md5Hex(bytes));
      } catch (CertificateEncodingException ex) {
         logger.error("Cannot get digest.", ex);
      }

      certificateRead.setSignature(DigestUtils.shaHex(x509Certificate.getSignature()));
      certificateRead.setCertificate(getCertificateString(x509Certificate));
      return certificateRead;
   }

   public static String getCertificateString(X509Certificate cert) {
      if (cert == null) {
         throw BddException.INVALID_PARAMETER("cert", null);
      }
      try {
         String lineSeparator = System.lineSeparator();
         StringBuffer buffer = new StringBuffer();
         buffer.append(BEGIN_CERT);
         buffer.append(lineSeparator);
         Base64 encoder = new Base64(CHUNK_SIZE, StringUtils.getBytesUtf8(lineSeparator));
         buffer.append(encoder.encodeToString(cert.getEncoded()));
         buffer.append(END_CERT);
         return buffer.toString();
      } catch (CertificateEncodingException ex) {
         logger.error("Cannot get the encode bytes from the certificate.", ex);
         throw BddException.INTERNAL(ex, "Failed to parse the certificate.");
      }
   }

   public static String getCertificateString(Collection<X509Certificate> certs){
      StringBuilder buffer = new StringBuilder();
      for(X509Certificate cert: certs){
         buffer.append(getCertificateString(cert)).append("\n");
      }
      return buffer.toString();
   }

   public static Certificate stringToCertificate(String s) {
      try {
         CertificateFactory cf = CertificateFactory.getInstance("X.509");
         Certificate cert = cf.generateCertificate(new ByteArrayInputStream(s.getBytes("utf-8")));
         return cert;
      } catch (Exception ex) {
         logger.error("Cannot decode the certificate from the String.", ex);
         throw BddException.INTERNAL(ex, "Failed to decode certificate from string.");
      }
   }

   public static X509Certificate getServerCertificate(final String host, final int port, boolean force) {
      return getServerCertificate(host, port, force, "TLS");
   }

   public static X509Certificate getServerCertificate(final String host, final int port, boolean force, String tlsVersion) {
      X509Certificate serverCertificate = null;
      SocketFactory factory = NSXandVCSocketFactory.getByVersion(tlsVersion);
      try (SSLSocket socket = (SSLSocket) factory.createSocket(host, port)) {
         socket.startHandshake();
         Certificate[] certs = socket.getSession().getPeerCertificates();
         if (certs != null && certs.length > 0) {
            logger.info("Peer certificates fetched: ");
            logger.info("===========================");
            for (Certificate cert : certs) {
               logger.info(cert);
            }
            logger.info("===========================");
            // The first certificate is the server certificate.
            serverCertificate = (X509Certificate) certs[0];
         }
      } catch (IOException ex) {
         Throwable cause = ExceptionUtils.getRootCause(ex);
         if (cause instanceof UntrustedCertificateException) {
            UntrustedCertificateException uce = (UntrustedCertificateException) cause;
            if (uce.getServerCertificate() != null) {
               serverCertificate = (X509Certificate) uce.getServerCertificate();
            }
         } else {
            logger.error(String.format("Cannot get the certificate of the server %s:%d.", host, port), ex);
         }
      }
      if (serverCertificate == null && force) {
         InetSocketAddress address = InetSocketAddress.createUnresolved(host, port);
         serverCertificate = (X509Certificate) ValidatorTrustManager.getInstance().get(address);
      }
      return serverCertificate;
   }
   
   /*
    * Return VC Certificate. If the host is blank, the target VC hostname is read from vim.evs_url,
    * otherwise the given host is used.
    */
   public static Certificate getVcCertificate() throws MalformedURLException {
      return getVcCertificate("", -1);
   }

   public static Certificate getVcCertificate(String host, int port) throws MalformedURLException {
      Certificate cert = null;
      if (org.apache.commons.lang3.StringUtils.isBlank(host)) {
         String evsUrl = Configuration.getString("vim.evs_url");
         URL uri = new URL(evsUrl);
         int uriPort = uri.getPort();
         cert = SSLUtil.getServerCertificate(uri.getHost(), uriPort == -1 ? 443 : uriPort, true);
      } else {
         cert = SSLUtil.getServerCertificate(host, port == -1 ? 443 : port, true);
      }
      return cert;
   }


   /**
    * @param cert  server certificate
    * @param caCerts  CA certificates
    * @return         the matched CA certificate, or the original server certificate otherwise
    */
   public static X509Certificate validateCertificateByCA(X509Certificate cert, List<X509Certificate> caCerts){
      for (X509Certificate caCert: caCerts){
         //check if it's certificate chain
         if(!cert.equals(caCert)){
            try{
               cert.verify(caCert.getPublicKey());
               return caCert;
            } catch (CertificateException | NoSuchAlgorithmException | InvalidKeyException | NoSuchProviderException | SignatureException e) {
               //can't match if invalid and move to the next CA
               logger.info("failed on verify CA cert"+caCert.toString()+"", e);
            }
         } else {
            //self signed
            return cert;
         }

      }
      return cert;
   }

   public static boolean checkCertificate(final String host, final int port) {
      try {
         SSLContext context = SSLContext.getInstance("TLS");
         TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509", "SunJSSE");
         KeyStore ks = null;
         tmf.init(ks);

         X509TrustManager defaultTrustManager = null;
         TrustManager[] tms = tmf.getTrustManagers();
         for (TrustManager tm : tms) {
            if (tm instanceof X509TrustManager) {
               defaultTrustManager = (X509TrustManager) tm;
               break;
            }
         }
         context.init(null, new TrustManager[] { defaultTrustManager }, null);
         SocketFactory factory = context.getSocketFactory();
         try (SSLSocket socket = (SSLSocket) factory.createSocket(host, port)) {
            socket.startHandshake();
            return true;
         } catch (IOException ex) {
            logger.warn("Invalid certificate", ex);
         }
      } catch (KeyManagementException | NoSuchProviderException | NoSuchAlgorithmException | KeyStoreException e) {
         logger.error(e);
      }
      return false;
   }

   public static String getCertificateStatus(VcInfo vcInfo) {
      if (SSLUtil.checkCertificate(vcInfo.getHostname(), vcInfo.getPort())) {
         return "valid";
      }
      try {
         X509Certificate rootca = null;
         X509Certificate cert;
         if (!vcInfo.isManagement()) {
            rootca = SSLUtil.getVcRootCert(vcInfo);
            cert = (X509Certificate) SSLUtil.getVcCertificate(vcInfo.getHostname(), vcInfo.getPort());
         } else {
            rootca = SSLUtil.getVcRootCert(vcInfo);
            cert = (X509Certificate) SSLUtil.getVcCertificate();
         }
         if (cert == null) {
            return "invalid";
         }
         StrictHostnameVerifier defaultHostVerifier = new StrictHostnameVerifier();
         try {
            String[] altNames = StrictHostnameVerifier.getDNSSubjectAlts(cert);
            String[] cNames = StrictHostnameVerifier.getCNs(cert);
            defaultHostVerifier.verify(vcInfo.getHostname(), cNames, altNames);
            return "needconfirm";
         } catch (SSLException se) {
            logger.warn("HostVerification of vc certificate: " + se);
            return "invalid";
         }
      } catch (MalformedURLException e) {
         throw BddException.INVALID_PARAMETER("VcHost", vcInfo.getHostname());
      }
   }

   /*
    *  Return the trusted root CA of the VC certification
    */
   public static X509Certificate getVcRootCert(VcInfo vcInfo)
         throws MalformedURLException {
      X509Certificate vcCert = (X509Certificate) SSLUtil.getVcCertificate(vcInfo.getHostname(), 443);
      if (vcCert == null) {
         return null;
      }
      List<X509Certificate> rootCAs = downloadVCRootCertificate(vcInfo);
      return validateCertificateByCA(vcCert, rootCAs);
   }

   /*
    * Fetch the VC root certificates
    */
   public static List<X509Certificate> downloadVCRootCertificate(VcInfo vcInfo) {
      Preconditions.checkState(vcInfo != null, "VC Info is null!");
      logger.info("vCenter version " + VcContext.getVcVersion());
      List<X509Certificate> certificates = new ArrayList<>();
      String host;
      if (org.apache.commons.lang3.StringUtils.isBlank(vcInfo.getHostname())) {
         String evsUrl = Configuration.getString("vim.evs_url");
         try {
            host = new URL(evsUrl).getHost();
         } catch (MalformedURLException me) {
            throw BddException.VC_EXCEPTION(null, "Invalid VC URL: " + evsUrl);
         }
      } else {
         host = vcInfo.getHostname();
      }
      String vcVersion = VcContext.getVcVersion();
      if (VcVersionUtil.greaterThan("5.5", vcVersion)) {
         throw BddException.VC_EXCEPTION(null, "Not support VC version less than: " + "5.5");
      } else if (VcVersionUtil.equals("5.5", vcVersion)) {
         SSHUtil ssh = new SSHUtil();
         try (ByteArrayOutputStream bio = new ByteArrayOutputStream()){
            ssh.connectByUserPasswd(vcInfo.getUsername(), vcInfo.getPassword(), host, 22);
            ssh.execCmd("cat /etc/vmware-vpx/ssl/rui-ca-cert.pem", null, bio);
            List<byte[]> certBytes = new ArrayList<>();
            certBytes.add(bio.toByteArray());
            certificates = parseCert(certBytes);
         } catch (IOException | JSchException e) {
            logger.error("Can't fetch root cert for vc5.5", e);
         }
      } else {
         HttpsURLConnection connection = null;
         try {
            String downloadUrString;
            if (VcVersionUtil.equals(vcVersion, "6.0")) {
               downloadUrString = String.format("https://%s/certs/download", host);
            } else {
               downloadUrString = String.format("https://%s/certs/download.zip", host);
            }
            logger.info("VC root certificate download url " + downloadUrString);
            URL downloadURL = new URL(downloadUrString);
            connection = (HttpsURLConnection) downloadURL.openConnection();
            connection.setDoInput(true);

            SSLContext sc = SSLContext.getInstance("TLS");
            Object trustManagerObj;
            Object hostnameVerifierObj;

            if (org.apache.commons.lang3.StringUtils.isNotBlank(vcInfo.getThumbprint())) {
               trustManagerObj = new ThumbprintTrustManager(null,
                     VcService.getThumbprintVerifier(new String[] {vcInfo.getThumbprint()}));
               ThumbprintTrustManager manager = (ThumbprintTrustManager) trustManagerObj;
               hostnameVerifierObj = new ThumbprintTrustManager.HostnameVerifier(manager);
            } else if (vcInfo.getPort() == null) {
               trustManagerObj = new ThumbprintTrustManager(null, VcService.getThumbprintVerifier(new String[0]));
               ThumbprintTrustManager manager = (ThumbprintTrustManager) trustManagerObj;
               hostnameVerifierObj = new ThumbprintTrustManager.HostnameVerifier(manager);
            } else {
               trustManagerObj = ValidatorTrustManager.getInstance();
               hostnameVerifierObj = (HostnameVerifier) (hostname, sslSession) -> org.apache.commons.lang3.StringUtils.equals(hostname, host);
            }
            sc.init(null, new TrustManager[] {(TrustManager)trustManagerObj}, null);
            connection.setHostnameVerifier((HostnameVerifier) hostnameVerifierObj);
            connection.setSSLSocketFactory(WrappedTlsSocketFactory.getTlsSocketFactoryForVc(sc.getSocketFactory()));

            byte[] zipBytes;
            try (InputStream is = connection.getInputStream()){
               zipBytes = IOUtils.toByteArray(is);
            }
            logger.info("VC CA certificate Zip downloaded.");

            List<byte[]> unzipBytes;
            if (VcVersionUtil.equals(vcVersion, "6.0")) {
               unzipBytes = extractCertVersion60(zipBytes);
            } else {
               unzipBytes = extractCertVersion65(zipBytes);
            }
            certificates = parseCert(unzipBytes);
            return certificates;
         } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            logger.error("Failed to download certificate", e);
         } finally {
            if (connection != null) {
               connection.disconnect();
            }
         }
      }
      if (CollectionUtils.isEmpty(certificates)) {
         logger.error("Failed to download vCenter CA certificate.");
      } else {
         logger.debug("Downloaded vc root certificate: " + getCertificateString(certificates));
      }
      return certificates;
   }

   private static List<byte[]> extractCertVersion60(byte[] rawcert) {
      // Get all *.0 files in the zip file.
      List<byte[]> result = new ArrayList<>();
      try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(rawcert))){
         ZipEntry entry;
         while ((entry = zin.getNextEntry()) != null) {
            if (entry.isDirectory()) {
               continue;
            }
            if (entry.getName().endsWith(".0")) {
               logger.info("Get Certificate file from " + entry.getName());
               byte[] file = IOUtils.toByteArray(zin);
               result.add(file);
            }
         }
      } catch (IOException e) {
         logger.error("Cannot unzip root ca.", e);
      }
      return result;
   }

   private static List<byte[]> extractCertVersion65(byte[] rawcert) {
      // Get all certs/lin/*.0 files in the zip file.
      List<byte[]> result = new ArrayList<>();
      try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(rawcert))){
         ZipEntry entry;
         while ((entry = zin.getNextEntry()) != null) {
            if (entry.isDirectory()) {
               continue;
            }
            if (entry.getName().endsWith(".0") && entry.getName().startsWith("certs/lin")) {
               logger.info("Get Certificate file from " + entry.getName());
               byte[] file = IOUtils.toByteArray(zin);
               result.add(file);
            }
         }
      } catch (IOException e) {
         logger.error("Cannot unzip root ca.", e);
      }
      return result;
   }

   private static List<X509Certificate> parseCert(List<byte[]> rawcerts) {
      List<X509Certificate> result = new ArrayList<>();
      try {
         CertificateFactory cf = CertificateFactory.getInstance("X.509");
         for (byte[] certBytes : rawcerts) {
            try (ByteArrayInputStream bais = new ByteArrayInputStream(certBytes)){
               result.add((X509Certificate) cf.generateCertificate(bais));
            } catch (CertificateException | IOException e) {
               logger.error("failed to parse one certificate from bytes", e);
            }
         }
      } catch (CertificateException ce){
         logger.error("error get certificate factory.", ce);
      }
      return result;
   }

   public static void addCertificateToTrustManager(URI uri) {
      addCertificateToTrustManager(uri, "TLS");
   }

   public static void addCertificateToTrustManager(URI uri, String tlsVersion) {
      ValidatorTrustManager trustManager = ValidatorTrustManager.getInstance();
      int port = uri.getPort() != -1 ? uri.getPort() : 443;
      InetSocketAddress address = InetSocketAddress.createUnresolved(uri.getHost(), port);
      Certificate cert = getServerCertificate(address.getHostString(), address.getPort(), false, tlsVersion);
      if (cert != null) {
         trustManager.add(address, cert);
      }
   }

   public static String restCall(String host, String url, String authorization, String restMethod, int expectResponseCode, String tlsVersion)
      throws IllegalArgumentException, MalformedURLException, NoSuchAlgorithmException, KeyManagementException {
      HttpsURLConnection connection = null;
      String body = "";
      URL uri = new URL(url);

      try{
         connection = (HttpsURLConnection) uri.openConnection();

         SSLContext context = SSLContext.getInstance(tlsVersion);
         context.init(null, new TrustManager[] {ValidatorTrustManager.getInstance()}, new SecureRandom());
         connection.setSSLSocketFactory(WrappedTlsSocketFactory.getTlsSocketFactoryForNsx(context.getSocketFactory()));

         connection.setHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
               return hostname.equals(host);
            }
         });
         connection.setRequestProperty("Accept", "application/json");
         connection.setRequestMethod(restMethod);
         connection.setRequestProperty("Authorization", authorization);
         connection.connect();
         if (connection.getResponseCode() != expectResponseCode) {
            if (connection.getResponseCode() == 401) {
               throw ValidationException.INVALID_CREDENTIALS();
            } else {
               logger.error("Invalid response code: " + connection.getResponseCode());
               throw ValidationException.COMMUNICATION_ERROR(url);
            }
         }
         BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
         try {
            String line = null;
            StringBuffer buffer = new StringBuffer();
            while ((line = br.readLine()) != null) {
               buffer.append(line);
            }
            String output = buffer.toString();
            logger.debug(output);
            body = output;
         } finally {
            if (br != null) {
               br.close();
            }
         }
      } catch (IOException exception) {
         logger.error("Unable to connect: ", exception);
         throw ValidationException.COMMUNICATION_ERROR(url);
      } finally {
         if (connection != null) {
            connection.disconnect();
         }
      }
      return body;
   }

   public static String query(String host, String url, String authorization, String tlsVersion) throws IllegalArgumentException, MalformedURLException,
         NoSuchAlgorithmException, KeyManagementException {
      logger.debug("Get: " + url);
      String result = restCall(host, url, authorization, "GET", 200, tlsVersion);
      return result;
   }

   public static String delete(String host, String url, String authorization, String tlsVersion) throws IllegalArgumentException, MalformedURLException,
         NoSuchAlgorithmException, KeyManagementException {
      logger.debug("Delete: " + url);
      String result = restCall(host, url, authorization, "DELETE", 204, tlsVersion);
      return result;

   }

   public static boolean isRootCertificate(X509Certificate cert) {
      return cert.getIssuerDN().equals(cert.getSubjectDN());
   }

   public static void addRootCertificateToTrustManager(X509Certificate cert) throws GeneralSecurityException, IOException {
      CertificateStore certificateStore = CertificateStoreLoader.getCertificateStore();
      String name = null;
      if (cert.getSubjectX500Principal() != null) {
         try {
            List<String> cnNames = new LdapName(cert.getSubjectX500Principal().getName()).getRdns().stream()
                  .filter(rdn -> rdn.getType().equalsIgnoreCase("cn"))
                  .map(rdn -> rdn.getValue().toString())
                  .collect(Collectors.toCollection(() -> new ArrayList<>()));
            if (cnNames.size() > 0) {
               name = cnNames.get(0);
            }
         } catch (InvalidNameException e) {
            logger.warn("Failed to get certificate CN.", e);
         }
      }
      if (name == null) {
         Collection<List<?>> sansList = cert.getSubjectAlternativeNames();
         if (sansList != null && !sansList.isEmpty()) {
            List<?>[] sans = sansList.toArray(new List[] {});
            if (sans.length > 0 && sans[0].size() > 1) {
               name = String.valueOf(sans[0].get(1));
            }
         }
      }
      if (name == null) {
         throw new CertificateEncodingException("Unable to determine subject DN.");
      }
      name = name.replaceAll(" ", "_");
      if (certificateStore.contains(name)) {
          certificateStore.remove(name);
       }
      certificateStore.add(name, cert);
   }

   public static Collection<X509Certificate> getAllTrustedCertificates() throws GeneralSecurityException, IOException {
      return CertificateStoreLoader.getCertificateStore().getCertificates().values();
   }

   public static String getThumbprint(X509Certificate cert) throws NoSuchAlgorithmException, CertificateEncodingException {
      MessageDigest md = MessageDigest.getInstance("SHA-1");
      byte[] der = cert.getEncoded();
      md.update(der);
      byte[] digest = md.digest();
      String digestHex = DatatypeConverter.printHexBinary(digest);
      StringBuilder sb = new StringBuilder();
      char[] digestChar = digestHex.toLowerCase().toCharArray();
      for (int i = 0; i < digestChar.length;) {
          sb.append(digestChar[i++]);
          sb.append(digestChar[i++]);
          sb.append(":");
       }
       return sb.substring(0, sb.length() - 1);
   }

   public static String getThumbprint(String hostname, int port) throws CertificateEncodingException, NoSuchAlgorithmException {
      X509Certificate cert = SSLUtil.getServerCertificate(hostname, port, true);
      if ( null != cert) {
         return getThumbprint(cert);
      }
      return null;
   }

   public static String getRootCACertsString(CertificateStore certificateStore) throws IOException, GeneralSecurityException{
      Collection<X509Certificate> certs = certificateStore.getCertificates().values();
      certs = certs.stream()
            .filter(SSLUtil::isRootCertificate)
            .collect(Collectors.toCollection(() -> new ArrayList<>()));
      return certs.stream()
            .map(SSLUtil::getCertificateString)
            .collect(Collectors.joining(","));
   }

   public static String postMetadataProxy(String metadataName,String uuid, String host, String url, String authorization, String tlsVersion,String edgeClusterId,String public_vip, String secret) throws IllegalArgumentException, MalformedURLException,
   NoSuchAlgorithmException, KeyManagementException, JSONException {
logger.debug("post: " + url);
String result = restCallPostMetadataProxy(metadataName,uuid,host, url, authorization, "POST", 201, tlsVersion,edgeClusterId,public_vip,secret);
return result;
}

   public static void updateMetadataProxy(String host, String url, String authorization, String tlsVersion,String edgeClusterId,String internal_vip,String _revision,String display_name,String uuid,boolean hasTag) throws IllegalArgumentException, MalformedURLException,
   NoSuchAlgorithmException, KeyManagementException, JSONException {
logger.debug("put: " + url);
restCallPutMetadataproxy(host, url, authorization, "PUT", 200, tlsVersion,edgeClusterId,internal_vip,_revision,display_name,uuid,hasTag);
}

   private static void restCallPutMetadataproxy(String host, String url, String authorization, String restMethod, int expectResponseCode, String tlsVersion,String edgeClusterId,String internal_vip,String _revision,String display_name,String uuid,boolean hasTag)
throws IllegalArgumentException, MalformedURLException, NoSuchAlgorithmException, KeyManagementException, JSONException {
HttpsURLConnection connection = null;
URL uri = new URL(url);
OutputStreamWriter wr = null;
try{
connection = (HttpsURLConnection) uri.openConnection();

SSLContext context = SSLContext.getInstance(tlsVersion);
context.init(null, new TrustManager[] {ValidatorTrustManager.getInstance()}, new SecureRandom());
connection.setSSLSocketFactory(WrappedTlsSocketFactory.getTlsSocketFactoryForNsx(context.getSocketFactory()));

connection.setHostnameVerifier(new HostnameVerifier() {
@Override
   public boolean verify(String hostname, SSLSession session) {
         return hostname.equals(host);
      }
});


JSONObject parent = new JSONObject();
parent.put("display_name", display_name);
parent.put("metadata_server_url", "http://"+internal_vip+":8775");
parent.put("edge_cluster_id", edgeClusterId);
parent.put("_revision", _revision);
if(hasTag){
JSONArray children = new JSONArray();
JSONObject childchild1 = new JSONObject();
childchild1.put("scope", "VIO");
childchild1.put("tag", com.vmware.aurora.global.Configuration.readString("vio.version")+com.vmware.aurora.global.Configuration.readString("vio.build"));
JSONObject childchild2 = new JSONObject();
childchild2.put("scope", "‘VIO-ID");
childchild2.put("tag", uuid);

children.put(childchild1);
children.put(childchild2);

parent.put("tags", children);
}
connection.setRequestMethod(restMethod);
connection.setRequestProperty("Accept", "application/json");
connection.setRequestProperty("Authorization", authorization);
connection.setRequestProperty("Content-Type", "application/json");
connection.setDoOutput(true);
wr = new OutputStreamWriter(connection.getOutputStream());
wr.write(parent.toString());
wr.flush();

connection.connect();
if (connection.getResponseCode() != expectResponseCode) {
if (connection.getResponseCode() == 401) {
throw ValidationException.INVALID_CREDENTIALS();
} else {
logger.error("Invalid response code: " + connection.getResponseCode());
throw ValidationException.COMMUNICATION_ERROR(url);
}
}
BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
String line = null;
StringBuffer buffer = new StringBuffer();
try {

while ((line = br.readLine()) != null) {
buffer.append(line);
}

String output = buffer.toString();
logger.info("output"+output);
logger.debug(output);
}finally {
if (br != null) {
br.close();
}
}
} catch (IOException exception) {
logger.error("Unable to connect: ", exception);
throw ValidationException.COMMUNICATION_ERROR(url);
} finally {
if (connection != null) {
connection.disconnect();
}
if (wr != null) {
try {
wr.close();
} catch (IOException e) {
logger.error("Failed to close output Writer", e);
}
}
}

}

public static String postDHCPProfile(String dhcpName,String uuid, String host, String url, String authorization, String tlsVersion,String edgeClusterId) throws IllegalArgumentException, MalformedURLException,
   NoSuchAlgorithmException, KeyManagementException, JSONException {
logger.debug("post: " + url);
String result = restCallPostDHCPProfile(dhcpName,uuid,host, url, authorization, "POST", 201, tlsVersion,edgeClusterId);
return result;
}

public static String restCallPostMetadataProxy(String metadataName,String uuid, String host, String url, String authorization, String restMethod, int expectResponseCode, String tlsVersion,String edgeClusterId,String internal_vip,String secret)
throws IllegalArgumentException, MalformedURLException, NoSuchAlgorithmException, KeyManagementException, JSONException {
HttpsURLConnection connection = null;
String body = "";
URL uri = new URL(url);
OutputStreamWriter wr = null;
try{
connection = (HttpsURLConnection) uri.openConnection();

SSLContext context = SSLContext.getInstance(tlsVersion);
context.init(null, new TrustManager[] {ValidatorTrustManager.getInstance()}, new SecureRandom());
connection.setSSLSocketFactory(WrappedTlsSocketFactory.getTlsSocketFactoryForNsx(context.getSocketFactory()));
connection.setHostnameVerifier(new HostnameVerifier() {
@Override
   public boolean verify(String hostname, SSLSession session) {
         return hostname.equals(host);
      }
});


JSONObject parent = new JSONObject();

parent.put("display_name", metadataName);
parent.put("metadata_server_url", "http://"+internal_vip+":8775");
parent.put("secret", secret);
parent.put("edge_cluster_id", edgeClusterId);
JSONArray children = new JSONArray();
JSONObject childchild1 = new JSONObject();
childchild1.put("scope", "VIO");
childchild1.put("tag", com.vmware.aurora.global.Configuration.readString("vio.version")+com.vmware.aurora.global.Configuration.readString("vio.build"));
JSONObject childchild2 = new JSONObject();
childchild2.put("scope", "‘VIO-ID");
childchild2.put("tag", uuid);

children.put(childchild1);
children.put(childchild2);

parent.put("tags", children);

connection.setRequestMethod(restMethod);
connection.setRequestProperty("Accept", "application/json");
connection.setRequestProperty("Authorization", authorization);
connection.setRequestProperty("Content-Type", "application/json");
connection.setDoOutput(true);
wr = new OutputStreamWriter(connection.getOutputStream());
wr.write(parent.toString());
wr.flush();

connection.connect();
if (connection.getResponseCode() != expectResponseCode) {
if (connection.getResponseCode() == 401) {
throw ValidationException.INVALID_CREDENTIALS();
} else {
logger.error("Invalid response code: " + connection.getResponseCode());
throw ValidationException.COMMUNICATION_ERROR(url);
}
}
BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
String line = null;
StringBuffer buffer = new StringBuffer();
try {

while ((line = br.readLine()) != null) {
buffer.append(line);
}

String output = buffer.toString();
logger.info("output"+output);
logger.debug(output);
body = output;
}finally {
if (br != null) {
br.close();
}
}
} catch (IOException exception) {
logger.error("Unable to connect: ", exception);
throw ValidationException.COMMUNICATION_ERROR(url);
} finally {
if (connection != null) {
connection.disconnect();
}
if (wr != null) {
try {
wr.close();
} catch (IOException e) {
logger.error("Failed to close output Writer", e);
}
}
}
return body;
}

public static String restCallPostDHCPProfile(String dhcpName,String uuid, String host, String url, String authorization, String restMethod, int expectResponseCode, String tlsVersion,String edgeClusterId)
   throws IllegalArgumentException, MalformedURLException, NoSuchAlgorithmException, KeyManagementException, JSONException {
HttpsURLConnection connection = null;
String body = "";
URL uri = new URL(url);
OutputStreamWriter wr = null;
try{
connection = (HttpsURLConnection) uri.openConnection();

SSLContext context = SSLContext.getInstance(tlsVersion);
context.init(null, new TrustManager[] {ValidatorTrustManager.getInstance()}, new SecureRandom());
connection.setSSLSocketFactory(WrappedTlsSocketFactory.getTlsSocketFactoryForNsx(context.getSocketFactory()));

connection.setHostnameVerifier(new HostnameVerifier() {
@Override
   public boolean verify(String hostname, SSLSession session) {
      return hostname.equals(host);
   }
});


JSONObject parent = new JSONObject();
parent.put("display_name", dhcpName);
parent.put("edge_cluster_id", edgeClusterId);
connection.setRequestMethod("POST");

JSONArray children = new JSONArray();
JSONObject childchild1 = new JSONObject();
childchild1.put("scope", "VIO");
childchild1.put("tag", com.vmware.aurora.global.Configuration.readString("vio.version")+com.vmware.aurora.global.Configuration.readString("vio.build"));
JSONObject childchild2 = new JSONObject();
childchild2.put("scope", "‘VIO-ID");
childchild2.put("tag", uuid);

children.put(childchild1);
children.put(childchild2);

parent.put("tags", children);

connection.setRequestProperty("Accept", "application/json");
connection.setRequestProperty("Authorization", authorization);
connection.setRequestProperty("Content-Type", "application/json");
connection.setDoOutput(true);
wr = new OutputStreamWriter(connection.getOutputStream());
wr.write(parent.toString());
wr.flush();

connection.connect();
if (connection.getResponseCode() != expectResponseCode) {
if (connection.getResponseCode() == 401) {
throw ValidationException.INVALID_CREDENTIALS();
} else {
logger.error("Invalid response code: " + connection.getResponseCode());
throw ValidationException.COMMUNICATION_ERROR(url);
}
}
BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
String line = null;
StringBuffer buffer = new StringBuffer();
try {

while ((line = br.readLine()) != null) {
buffer.append(line);
}

String output = buffer.toString();
logger.info("output"+output);
logger.debug(output);
body = output;
}finally {
if (br != null) {
br.close();
}
}
} catch (IOException exception) {
logger.error("Unable to connect: ", exception);
throw ValidationException.COMMUNICATION_ERROR(url);
} finally {
if (connection != null) {
connection.disconnect();
}
if (wr != null) {
try {
wr.close();
} catch (IOException e) {
logger.error("Failed to close output Writer", e);
}
}
}
return body;
}

}
