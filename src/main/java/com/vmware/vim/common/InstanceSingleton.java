package com.vmware.vim.common;

import com.vmware.vim.common.impl.InstanceConfigImpl;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Properties;

/**
 * The settings of this server instance, read from instance.cfg (properties) and the key store
 * ssl/rui.pfx of the common configuration directory. Its private key, that stored secrets are encrypted for,
 * is the PKCS#8 PEM file named by the system property {@code vim.instance.keyFile}, by default
 * ssl/rui.key in the common configuration directory.
 */
public final class InstanceSingleton {

   private static InstanceConfig _config;

   private InstanceSingleton() {
   }

   /** Reads (again) the instance settings. */
   public static synchronized void init() throws Exception {
      Properties props = new Properties();
      try (InputStream in = Files.newInputStream(Paths.get(Platform.platform.getCommonConfigFile("instance.cfg")))) {
         props.load(in);
      }
      String keyStore = Paths.get(Platform.platform.getCommonConfigFile("ssl/rui.pfx")).toUri().toString();
      _config = new InstanceConfigImpl(props, keyStore);
   }

   /** The instance settings, read on first use. */
   public static synchronized InstanceConfig getInstanceConfig() {
      if (_config == null) {
         try {
            init();
         } catch (Exception e) {
            throw new IllegalStateException("Unable to read the instance settings", e);
         }
      }
      return _config;
   }

   /** A decrypter with the instance's private key. */
   public static Decrypter createDecrypter() throws DecryptionException {
      String file = System.getProperty("vim.instance.keyFile",
            Platform.platform.getCommonConfigFile("ssl/rui.key"));
      try {
         String pem = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.US_ASCII);
         String base64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
         PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64));
         return new Decrypter(KeyFactory.getInstance("RSA").generatePrivate(spec));
      } catch (Exception e) {
         throw new DecryptionException("Unable to read the instance key " + file, e);
      }
   }
}
