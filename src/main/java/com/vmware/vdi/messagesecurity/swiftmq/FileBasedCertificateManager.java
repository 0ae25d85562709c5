package com.vmware.vdi.messagesecurity.swiftmq;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.ssl.CertificateManager;
import com.vmware.vdi.ssl.CertificateManagerException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * The certificate manager of a simulated agent (VLS_SIMULATOR_BROKER set): the identity's
 * self-signed certificates are kept in a PKCS12 file per identity, in the directory the system
 * property {@code vdi.simulator.certificates} names (a folder under java.io.tmpdir otherwise),
 * under the aliases {@code current} and {@code pending}.
 */
public final class FileBasedCertificateManager implements CertificateManager {

   private static final Logger logger = Logger.getLogger(FileBasedCertificateManager.class);

   public static final String DIRECTORY_PROPERTY = "vdi.simulator.certificates";
   static final String CURRENT = "current";
   static final String PENDING = "pending";

   private static final FileBasedCertificateManager instance = new FileBasedCertificateManager();

   private final char[] password = "simulator".toCharArray();
   private int keySize = SwiftMQCertificateManager.KEY_SIZE;
   private int validityPeriod = SwiftMQCertificateManager.VALIDITY_DAYS;
   private TimeUnit validityUnits = TimeUnit.DAYS;

   private FileBasedCertificateManager() {
   }

   public static FileBasedCertificateManager getInstance() {
      return instance;
   }

   public char[] getKeyStorePassword() {
      return password.clone();
   }

   /** The identity's key store, holding its current certificate and key; null where it has none. */
   public synchronized KeyStore getCertificateKeyStore(Identity identity) throws CertificateManagerException {
      KeyStore ks = load(identity.toString());
      try {
         if (!ks.containsAlias(CURRENT)) {
            return null;
         }
         KeyStore current = KeyStore.getInstance("PKCS12");
         current.load(null, null);
         current.setEntry(CURRENT, ks.getEntry(CURRENT, new KeyStore.PasswordProtection(password)),
               new KeyStore.PasswordProtection(password));
         return current;
      } catch (Exception e) {
         throw new CertificateManagerException("Cannot read certificates of " + identity + ": " + e.getMessage(), e);
      }
   }

   @Override
   public synchronized List<Thumbprint> getCertificateThumbprints(String name, boolean createNewCertificate)
         throws CertificateManagerException {
      KeyStore ks = load(name);
      try {
         if (!ks.containsAlias(CURRENT) && createNewCertificate) {
            addCertificate(ks, name, CURRENT, validityPeriod);
            store(name, ks);
         }
         return thumbprints(ks);
      } catch (CertificateManagerException e) {
         throw e;
      } catch (Exception e) {
         throw new CertificateManagerException("Cannot read certificates of " + name + ": " + e.getMessage(), e);
      }
   }

   /** Replaces the current certificate once half of its validity has passed. */
   @Override
   public synchronized List<Thumbprint> freshenCertificates(String name) throws CertificateManagerException {
      KeyStore ks = load(name);
      try {
         X509Certificate cert = (X509Certificate) ks.getCertificate(CURRENT);
         long now = System.currentTimeMillis();
         if (cert == null || now > (cert.getNotBefore().getTime() + cert.getNotAfter().getTime()) / 2) {
            addCertificate(ks, name, CURRENT, validityPeriod);
            store(name, ks);
         }
         return thumbprints(ks);
      } catch (CertificateManagerException e) {
         throw e;
      } catch (Exception e) {
         throw new CertificateManagerException("Cannot freshen certificates of " + name + ": " + e.getMessage(), e);
      }
   }

   @Override
   public synchronized void createPendingCertificate(String name) throws CertificateManagerException {
      KeyStore ks = load(name);
      try {
         addCertificate(ks, name, PENDING, validityPeriod);
      } catch (Exception e) {
         throw new CertificateManagerException("Cannot create certificate for " + name + ": " + e.getMessage(), e);
      }
      store(name, ks);
   }

   @Override
   public synchronized void activatePendingCertificate(String name) throws CertificateManagerException {
      KeyStore ks = load(name);
      try {
         if (!ks.containsAlias(PENDING)) {
            throw new CertificateManagerException("No pending certificate for " + name);
         }
         KeyStore.PasswordProtection p = new KeyStore.PasswordProtection(password);
         ks.setEntry(CURRENT, ks.getEntry(PENDING, p), p);
         ks.deleteEntry(PENDING);
      } catch (CertificateManagerException e) {
         throw e;
      } catch (Exception e) {
         throw new CertificateManagerException("Cannot activate certificate of " + name + ": " + e.getMessage(), e);
      }
      store(name, ks);
   }

   @Override
   public synchronized void purgeCertificates(String name) throws CertificateManagerException {
      KeyStore ks = load(name);
      try {
         for (String alias : new String[] { CURRENT, PENDING }) {
            X509Certificate cert = (X509Certificate) ks.getCertificate(alias);
            if (cert != null && cert.getNotAfter().before(new Date())) {
               ks.deleteEntry(alias);
            }
         }
      } catch (Exception e) {
         throw new CertificateManagerException("Cannot purge certificates of " + name + ": " + e.getMessage(), e);
      }
      store(name, ks);
   }

   @Override
   public synchronized void deleteCertificates(String name) throws CertificateManagerException {
      File f = file(name);
      if (f.exists() && !f.delete()) {
         throw new CertificateManagerException("Cannot delete certificates of " + name);
      }
   }

   @Override
   public void setCertValidityPeriod(int certValidityPeriod, TimeUnit units) {
      this.validityPeriod = certValidityPeriod;
      this.validityUnits = units;
   }

   @Override
   public TimeUnit getCertificateValidityPeriodUnits() {
      return validityUnits;
   }

   @Override
   public int getCertValidityPeriod() {
      return validityPeriod;
   }

   @Override
   public void setKeySize(int keySize) {
      this.keySize = keySize;
   }

   @Override
   public int getKeySize() {
      return keySize;
   }

   private void addCertificate(KeyStore ks, String name, String alias, int period) throws Exception {
      KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
      kpg.initialize(keySize);
      KeyPair kp = kpg.generateKeyPair();
      long now = System.currentTimeMillis();
      X500Principal subject = new X500Principal("CN=" + name.replace(",", "\\,"));
      JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(subject,
            new BigInteger(64, new SecureRandom()), new Date(now - 60000L),
            new Date(now + validityUnits.toMillis(period)), subject, kp.getPublic());
      X509Certificate cert = new JcaX509CertificateConverter()
            .getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())));
      ks.setKeyEntry(alias, kp.getPrivate(), password, new Certificate[] { cert });
      logger.debug("Made " + alias + " certificate for " + name);
   }

   private List<Thumbprint> thumbprints(KeyStore ks) throws Exception {
      List<Thumbprint> result = new ArrayList<Thumbprint>();
      for (String alias : new String[] { CURRENT, PENDING }) {
         Certificate cert = ks.getCertificate(alias);
         if (cert != null) {
            result.add(new Thumbprint(MessageDigest.getInstance("SHA-256").digest(cert.getEncoded()),
                  Thumbprint.Algorithm.SHA_256));
         }
      }
      return result;
   }

   private File file(String name) {
      String dir = System.getProperty(DIRECTORY_PROPERTY,
            new File(System.getProperty("java.io.tmpdir"), "simulator-certificates").getPath());
      return new File(dir, name.replaceAll("[^A-Za-z0-9._-]", "_") + ".p12");
   }

   private KeyStore load(String name) throws CertificateManagerException {
      try {
         KeyStore ks = KeyStore.getInstance("PKCS12");
         File f = file(name);
         if (f.exists()) {
            try (InputStream in = new FileInputStream(f)) {
               ks.load(in, password);
            }
         } else {
            ks.load(null, null);
         }
         return ks;
      } catch (Exception e) {
         throw new CertificateManagerException("Cannot load certificates of " + name + ": " + e.getMessage(), e);
      }
   }

   private void store(String name, KeyStore ks) throws CertificateManagerException {
      File f = file(name);
      f.getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(f)) {
         ks.store(out, password);
      } catch (Exception e) {
         throw new CertificateManagerException("Cannot store certificates of " + name + ": " + e.getMessage(), e);
      }
   }
}
