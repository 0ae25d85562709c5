package com.vmware.vdi.commonutils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS settings of this process (protocols, cipher suites, signature schemes, named groups,
 * thumbprint algorithms), which the configuration code sets from the directory and the socket
 * factories read; and certificate thumbprints.
 */
public final class SslUtils {

   public enum sslRole {
      CLIENT, SERVER
   }

   /** Trusts no certificate at all: for a context whose peers are checked otherwise, or never. */
   public static final TrustManager[] ZERO_TRUST_MANAGER = new TrustManager[] { new X509TrustManager() {
      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws java.security.cert.CertificateException {
         throw new java.security.cert.CertificateException("No certificate is trusted");
      }

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws java.security.cert.CertificateException {
         throw new java.security.cert.CertificateException("No certificate is trusted");
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
         return new X509Certificate[0];
      }
   } };

   static final String DEFAULT_PROTOCOL = "TLSv1.2";
   static final String[] DEFAULT_PROTOCOLS = { "TLSv1.3", "TLSv1.2" };

   private static final Map<sslRole, String[]> protocols = new EnumMap<sslRole, String[]>(sslRole.class);
   private static final Map<sslRole, String> preferredProtocol = new EnumMap<sslRole, String>(sslRole.class);
   private static final Map<sslRole, String[]> cipherSuites = new EnumMap<sslRole, String[]>(sslRole.class);
   private static final Map<sslRole, List<String>> signatureSchemes = new EnumMap<sslRole, List<String>>(sslRole.class);
   private static volatile List<String> namedGroups = Collections.emptyList();
   private static volatile List<Thumbprint.Algorithm> thumbprintAlgorithms =
         Collections.unmodifiableList(java.util.Arrays.asList(Thumbprint.Algorithm.SHA_256, Thumbprint.Algorithm.SHA_1));
   private static volatile Thumbprint.Algorithm preferredThumbprintAlgorithm = Thumbprint.Algorithm.SHA_256;
   private static volatile String certificateSignatureAlgorithm = "SHA256withRSA";
   private static volatile boolean serverHonorsClientOrder = false;
   private static volatile boolean noManagedCertificate = false;
   private static volatile int managedCertificateAdvanceRollOver = 0;

   private SslUtils() {
   }

   public static Thumbprint generateThumbprint(Certificate cert, Thumbprint.Algorithm algorithm)
         throws CertificateEncodingException {
      return generateThumbprint(cert, algorithm, null);
   }

   /** The thumbprint of the encoded certificate; {@code provider} null takes the default. */
   public static Thumbprint generateThumbprint(Certificate cert, Thumbprint.Algorithm algorithm, String provider)
         throws CertificateEncodingException {
      try {
         MessageDigest md = provider == null ? JCA.newMessageDigest(algorithm.getJcaName())
               : MessageDigest.getInstance(algorithm.getJcaName(), provider);
         return new Thumbprint(md.digest(cert.getEncoded()), algorithm);
      } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
         throw new IllegalStateException("No digest " + algorithm.getJcaName() + ": " + e, e);
      }
   }

   public static synchronized String[] getSecureProtocols(sslRole role) {
      String[] p = protocols.get(role);
      return p == null ? DEFAULT_PROTOCOLS.clone() : p.clone();
   }

   public static synchronized void setSecureProtocols(sslRole role, String[] value) {
      if (value == null) {
         protocols.remove(role);
      } else {
         protocols.put(role, value.clone());
      }
   }

   public static synchronized String getPreferredProtocol(sslRole role) {
      String p = preferredProtocol.get(role);
      return p == null ? DEFAULT_PROTOCOL : p;
   }

   public static synchronized void setPreferredProtocol(sslRole role, String value) {
      if (value == null) {
         preferredProtocol.remove(role);
      } else {
         preferredProtocol.put(role, value);
      }
   }

   /** Null where none is set: the JSSE defaults apply. */
   public static synchronized String[] getCipherSuites(sslRole role) {
      String[] c = cipherSuites.get(role);
      return c == null ? null : c.clone();
   }

   public static synchronized void setCipherSuites(sslRole role, String[] value) {
      if (value == null) {
         cipherSuites.remove(role);
      } else {
         cipherSuites.put(role, value.clone());
      }
   }

   public static synchronized List<String> getSignatureSchemes(sslRole role) {
      List<String> s = signatureSchemes.get(role);
      return s == null ? Collections.<String>emptyList() : s;
   }

   public static synchronized void setSignatureSchemes(sslRole role, List<String> value) {
      if (value == null) {
         signatureSchemes.remove(role);
      } else {
         signatureSchemes.put(role, Collections.unmodifiableList(new ArrayList<String>(value)));
      }
   }

   public static List<String> getNamedGroups() {
      return namedGroups;
   }

   public static void setNamedGroups(List<String> value) {
      namedGroups = value == null ? Collections.<String>emptyList()
            : Collections.unmodifiableList(new ArrayList<String>(value));
   }

   public static List<Thumbprint.Algorithm> getThumbprintAlgorithms() {
      return thumbprintAlgorithms;
   }

   /** Names that match no algorithm are skipped; null or none leaves the setting as it was. */
   public static void setThumbprintAlgorithms(List<String> names) {
      if (names == null) {
         return;
      }
      List<Thumbprint.Algorithm> list = new ArrayList<Thumbprint.Algorithm>();
      for (String n : names) {
         Thumbprint.Algorithm a = Thumbprint.Algorithm.fromName(n);
         if (a != null && !list.contains(a)) {
            list.add(a);
         }
      }
      if (!list.isEmpty()) {
         thumbprintAlgorithms = Collections.unmodifiableList(list);
      }
   }

   public static Thumbprint.Algorithm getPreferredThumbprintAlgorithm() {
      return preferredThumbprintAlgorithm;
   }

   /** A name that matches no algorithm leaves the setting as it was. */
   public static void setPreferredThumbprintAlgorithm(String name) {
      Thumbprint.Algorithm a = Thumbprint.Algorithm.fromName(name);
      if (a != null) {
         preferredThumbprintAlgorithm = a;
      }
   }

   public static String getCertificateSignatureAlgorithm() {
      return certificateSignatureAlgorithm;
   }

   public static void setCertificateSignatureAlgorithm(String value) {
      if (value != null && !value.trim().isEmpty()) {
         certificateSignatureAlgorithm = value.trim();
      }
   }

   public static boolean getServerHonorsClientOrder() {
      return serverHonorsClientOrder;
   }

   /** null resets to the default (the server's own order). */
   public static void setServerHonorsClientOrder(Boolean value) {
      serverHonorsClientOrder = value != null && value;
   }

   public static boolean isNoManagedCertificate() {
      return noManagedCertificate;
   }

   public static void setNoManagedCertificate(boolean value) {
      noManagedCertificate = value;
   }

   public static int getManagedCertificateAdvanceRollOver() {
      return managedCertificateAdvanceRollOver;
   }

   public static void setManagedCertificateAdvanceRollOver(int days) {
      managedCertificateAdvanceRollOver = days;
   }
}
