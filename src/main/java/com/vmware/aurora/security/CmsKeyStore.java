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
}
