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
import java.security.KeyFactory;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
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
 * {@code .pem}; an RSA key in a PKCS#8 PEM file {@code <alias>.key} beside it makes that alias a private-key entry
 * (the certificate its chain). Certificates and keys set in the store are written there. Install it with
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
      private final Map<String, Key> _keys = new TreeMap<String, Key>();
      private Path _dir;

      @Override
      public void engineLoad(KeyStore.LoadStoreParameter param) throws IOException, CertificateException {
         _dir = Paths.get(System.getProperty("vecs.dir", "vecs"),
               ((VecsLoadStoreParameter) param).getStoreName());
         _entries.clear();
         _keys.clear();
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
         try (DirectoryStream<Path> files = Files.newDirectoryStream(_dir, "*.key")) {
            for (Path file : files) {
               String name = file.getFileName().toString();
               byte[] der = Base64.getMimeDecoder().decode(new String(Files.readAllBytes(file),
                     StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----", ""));
               _keys.put(name.substring(0, name.length() - 4),
                     KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der)));
            }
         } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
         }
      }

      @Override
      public void engineLoad(InputStream stream, char[] password) {
         throw new UnsupportedOperationException("A VKS store is loaded by its name (VecsLoadStoreParameter)");
      }

      @Override
      public void engineSetCertificateEntry(String alias, Certificate cert) {
         try {
            write(alias + ".pem", "CERTIFICATE", cert.getEncoded());
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
         _entries.put(alias, cert);
      }

      @Override
      public void engineDeleteEntry(String alias) {
         try {
            Files.deleteIfExists(_dir.resolve(alias + ".pem"));
            Files.deleteIfExists(_dir.resolve(alias + ".key"));
         } catch (IOException e) {
            throw new IllegalStateException(e);
         }
         _entries.remove(alias);
         _keys.remove(alias);
      }

      private void write(String file, String type, byte[] der) throws IOException {
         Files.createDirectories(_dir);
         Files.write(_dir.resolve(file), ("-----BEGIN " + type + "-----\n"
               + Base64.getMimeEncoder().encodeToString(der)
               + "\n-----END " + type + "-----\n").getBytes(StandardCharsets.US_ASCII));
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
         return _entries.containsKey(alias) && !_keys.containsKey(alias);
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

      @Override
      public boolean engineIsKeyEntry(String alias) {
         return _keys.containsKey(alias);
      }

      /** Keys are kept without a password: any password reads them. */
      @Override
      public Key engineGetKey(String alias, char[] password) {
         return _keys.get(alias);
      }

      @Override
      public Certificate[] engineGetCertificateChain(String alias) {
         return _keys.containsKey(alias) ? new Certificate[] { _entries.get(alias) } : null;
      }

      @Override
      public Date engineGetCreationDate(String alias) {
         return null;
      }

      @Override
      public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
         engineSetCertificateEntry(alias, chain[0]);
         try {
            write(alias + ".key", "PRIVATE KEY", key.getEncoded());
         } catch (IOException e) {
            throw new IllegalStateException(e);
         }
         _keys.put(alias, key);
      }

      @Override
      public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
         throw new UnsupportedOperationException("The stand-in keeps keys as PKCS#8 PEM files");
      }

      @Override
      public void engineStore(OutputStream stream, char[] password) {
         // entries are written as they are set
      }
   }
}
