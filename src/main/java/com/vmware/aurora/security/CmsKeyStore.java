package com.vmware.aurora.security;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.spec.SecretKeySpec;

import com.vmware.aurora.global.Configuration;

/**
 * The server's own key store (JCEKS): the file {@code cms.keystore} (setting; default
 * {@code cms.keystore} in the working folder), password {@code cms.keystore.password}. It also
 * keeps the licence evaluation end once it is first set.
 */
public final class CmsKeyStore {

   private static final String LICENSE_TIME_ALIAS = "license-time";

   private CmsKeyStore() {
   }

   private static Path file() {
      return Paths.get(Configuration.getString("cms.keystore", "cms.keystore"));
   }

   private static char[] password() {
      return Configuration.getString("cms.keystore.password", "").toCharArray();
   }

   private static synchronized KeyStore load() {
      try {
         KeyStore store = KeyStore.getInstance("JCEKS");
         Path file = file();
         if (Files.isRegularFile(file)) {
            try (InputStream in = Files.newInputStream(file)) {
               store.load(in, password());
            }
         } else {
            store.load(null, null);
         }
         return store;
      } catch (IOException | GeneralSecurityException e) {
         throw new IllegalStateException("Cannot read the key store " + file() + ": " + e.getMessage(), e);
      }
   }

   private static synchronized void store(KeyStore store) {
      Path file = file();
      try {
         if (file.toAbsolutePath().getParent() != null) {
            Files.createDirectories(file.toAbsolutePath().getParent());
         }
         try (OutputStream out = Files.newOutputStream(file)) {
            store.store(out, password());
         }
      } catch (IOException | GeneralSecurityException e) {
         throw new IllegalStateException("Cannot write the key store " + file + ": " + e.getMessage(), e);
      }
   }

   /** The stored evaluation end (milliseconds since the epoch, as text), or null when none is. */
   public static synchronized String getLicenseTime() {
      try {
         KeyStore.Entry entry = load().getEntry(LICENSE_TIME_ALIAS,
               new KeyStore.PasswordProtection(password()));
         return entry == null ? null : new String(
               ((KeyStore.SecretKeyEntry) entry).getSecretKey().getEncoded(), StandardCharsets.UTF_8);
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException("Cannot read the licence time: " + e.getMessage(), e);
      }
   }

   /** Stores the evaluation end; a time already stored is kept. */
   public static synchronized void setLicenseTime(String time) {
      KeyStore store = load();
      try {
         if (store.containsAlias(LICENSE_TIME_ALIAS)) {
            return;
         }
         store.setEntry(LICENSE_TIME_ALIAS, new KeyStore.SecretKeyEntry(
               new SecretKeySpec(time.getBytes(StandardCharsets.UTF_8), "RAW")),
               new KeyStore.PasswordProtection(password()));
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException("Cannot store the licence time: " + e.getMessage(), e);
      }
      store(store);
   }

   private static final String CMS_KEY_ALIAS = "cms";

   /** The alias of the server's own key and certificate. */
   public static String getCmsKeyAlias() {
      return CMS_KEY_ALIAS;
   }

   /** Reads the key store (the file must be readable when it exists). */
   public static synchronized void loadKeyStore() {
      load();
   }

   /** Stores the certificate under the alias (replacing one stored before); none given: KeyStoreException. */
   public static synchronized void setCertificate(String alias, java.security.cert.Certificate certificate)
         throws java.security.KeyStoreException {
      if (certificate == null) {
         throw new java.security.KeyStoreException("No certificate to store under " + alias);
      }
      KeyStore store = load();
      store.setCertificateEntry(alias, certificate);
      store(store);
   }

   /**
    * The certificate stored under the alias, or null; the server's own (alias {@link #getCmsKeyAlias()})
    * is made on first use: an RSA key with a self-signed certificate for this host, valid ten years
    * (the JDK's keytool makes it).
    */
   public static synchronized java.security.cert.Certificate getCertificate(String alias) {
      KeyStore store = load();
      try {
         if (CMS_KEY_ALIAS.equals(alias) && !store.containsAlias(alias)) {
            Path made = Files.createTempFile("cms", ".p12");
            Files.delete(made);
            try {
               String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
               Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", alias, "-keyalg", "RSA",
                     "-keysize", "2048", "-validity", "3650", "-storetype", "PKCS12", "-keystore", made.toString(),
                     "-storepass", "changeit", "-dname", "CN=" + java.net.InetAddress.getLocalHost().getHostName())
                     .redirectErrorStream(true).start();
               String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
               if (process.waitFor() != 0) {
                  throw new IOException("keytool failed: " + output);
               }
               KeyStore pkcs12 = KeyStore.getInstance("PKCS12");
               try (InputStream in = Files.newInputStream(made)) {
                  pkcs12.load(in, "changeit".toCharArray());
               }
               store.setKeyEntry(alias, pkcs12.getKey(alias, "changeit".toCharArray()), password(),
                     pkcs12.getCertificateChain(alias));
               store(store);
            } finally {
               Files.deleteIfExists(made);
            }
         }
         return store.getCertificate(alias);
      } catch (GeneralSecurityException | IOException e) {
         throw new IllegalStateException("Cannot read the certificate " + alias + ": " + e.getMessage(), e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new IllegalStateException("Interrupted making the certificate " + alias, e);
      }
   }

   /** The SHA-1 thumbprint of the certificate: hex pairs joined by ':' ("AB:01:..."). */
   public static String parseThumbPrint(java.security.cert.Certificate certificate)
         throws GeneralSecurityException {
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded())) {
         thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      return thumbprint.toString();
   }
}
