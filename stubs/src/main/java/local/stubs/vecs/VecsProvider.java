package local.stubs.vecs;

import com.vmware.provider.VecsLoadStoreParameter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the host's certificate store service and its key-store type "VKS", which no
 * registry serves. A store ({@link VecsLoadStoreParameter}, e.g. TRUSTED_ROOTS) is the directory
 * of that name under the directory the system property {@code vecs.dir} names (default
 * {@code ./vecs}); each PEM file in it is a trusted certificate, its alias the file's name without
 * {@code .pem}. Certificates set in the store are written there. Install it with
 * {@code Security.addProvider(new VecsProvider())}.
 */
public final class VecsProvider extends Provider {
   private static final long serialVersionUID = 1L;

   public VecsProvider() {
      super("VKS", "1.0", "Stand-in for the host's certificate store");
      put("KeyStore.VKS", Store.class.getName());
   }

   /** The certificate entries of one store directory. */
   public static final class Store extends KeyStoreSpi {
      private final Map<String, Certificate> _entries = new TreeMap<String, Certificate>();
      private Path _dir;

      @Override
      public void engineLoad(KeyStore.LoadStoreParameter param) throws IOException, CertificateException {
         _dir = Paths.get(System.getProperty("vecs.dir", "vecs"),
               ((VecsLoadStoreParameter) param).getStoreName());
         _entries.clear();
         if (!Files.isDirectory(_dir)) {
            return;
         }
         CertificateFactory factory = CertificateFactory.getInstance("X.509");
         try (DirectoryStream<Path> files = Files.newDirectoryStream(_dir, "*.pem")) {
            for (Path file : files) {
               String name = file.getFileName().toString();
               _entries.put(name.substring(0, name.length() - 4),
                     factory.generateCertificate(new ByteArrayInputStream(Files.readAllBytes(file))));
            }
         }
      }

      @Override
      public void engineLoad(InputStream stream, char[] password) {
         throw new UnsupportedOperationException("A VKS store is loaded by its name (VecsLoadStoreParameter)");
      }

      @Override
      public void engineSetCertificateEntry(String alias, Certificate cert) {
         try {
            Files.createDirectories(_dir);
            Files.write(_dir.resolve(alias + ".pem"), ("-----BEGIN CERTIFICATE-----\n"
                  + Base64.getMimeEncoder().encodeToString(cert.getEncoded())
                  + "\n-----END CERTIFICATE-----\n").getBytes(StandardCharsets.US_ASCII));
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
         _entries.put(alias, cert);
      }

      @Override
      public void engineDeleteEntry(String alias) {
         try {
            Files.deleteIfExists(_dir.resolve(alias + ".pem"));
         } catch (IOException e) {
            throw new IllegalStateException(e);
         }
         _entries.remove(alias);
      }

      @Override
      public Enumeration<String> engineAliases() {
         return Collections.enumeration(_entries.keySet());
      }

      @Override
      public boolean engineContainsAlias(String alias) {
         return _entries.containsKey(alias);
      }

      @Override
      public int engineSize() {
         return _entries.size();
      }

      @Override
      public Certificate engineGetCertificate(String alias) {
         return _entries.get(alias);
      }

      @Override
      public boolean engineIsCertificateEntry(String alias) {
         return _entries.containsKey(alias);
      }

      @Override
      public String engineGetCertificateAlias(Certificate cert) {
         for (Map.Entry<String, Certificate> e : _entries.entrySet()) {
            if (e.getValue().equals(cert)) {
               return e.getKey();
            }
         }
         return null;
      }

      /** The stand-in keeps certificates only, no keys. */
      @Override
      public boolean engineIsKeyEntry(String alias) {
         return false;
      }

      @Override
      public Key engineGetKey(String alias, char[] password) {
         return null;
      }

      @Override
      public Certificate[] engineGetCertificateChain(String alias) {
         return null;
      }

      @Override
      public Date engineGetCreationDate(String alias) {
         return null;
      }

      @Override
      public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
         throw new UnsupportedOperationException("The stand-in keeps certificates only");
      }

      @Override
      public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
         throw new UnsupportedOperationException("The stand-in keeps certificates only");
      }

      @Override
      public void engineStore(OutputStream stream, char[] password) {
         // entries are written as they are set
      }
   }
}
