/*
 * Prepares the certificate stores the service needs, all from the constructor. It first creates
 * the sms VECS store, retrying a configured number of times with a fixed delay in seconds. Next it
 * creates the file-based JKS keystore and truststore under the cert directory if they are absent.
 * Finally it adds a self-signed key entry to the VECS store when ksHelper reports no self
 * certificate. The order matters, because the keystore password read by
 * addSelfSignedCertToVecsStore is generated in setupFileBasedStores when the keystore is new.
 * Paths and the store name are static and read from ServiceConfig once, at class load.
 */
package com.vmware.vim.sms.extension;

import com.google.common.collect.ImmutableSet;
import com.vmware.identity.vecs.AlreadyExistsException;
import com.vmware.identity.vecs.VecsStoreFactory;
import com.vmware.vim.sms.provider.vasa.cert.CertificateUtil;
import com.vmware.vim.sms.util.KeyStoreHelper;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.storage.common.task.TaskDecoratorUtil;
import com.vmware.vim.storage.common.task.delay.Delay;
import com.vmware.vim.storage.common.util.Features;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertTool {

   private static Logger log = LoggerFactory.getLogger(CertTool.class);

   private static final String SMS_CERT_DIR          = ServiceConfig
                                                           .getCertDir();
   private static final String SMS_KEYSTORE_FILE     = SMS_CERT_DIR
                                                           + File.separator
                                                           + "sms.keystore";
   private static final String SMS_TRUSTSTORE_FILE   = SMS_CERT_DIR
                                                           + File.separator
                                                           + "sms.truststore";
   private static final String SMS_STORE_NAME        = ServiceConfig
                                                           .getSmsStoreName();
   /**
    * Shared by all CertTool instances: the constructor asks it for the self certificate, and
    * addSelfSignedCertToVecsStore writes through it.
    */
   private static KeyStoreHelper ksHelper            = new KeyStoreHelper();

   public CertTool() throws Exception {
      // set up the VECS store used by the service
      Callable<Void> clientInitializer = new Callable<Void>() {
         @Override
         public Void call() throws Exception {
            setupVecsStore();
            return null;
         }
      };
      // retries for vmafd to be registered.
      int maxAttempts = ServiceConfig.getVmafdRetryAttempt();
      int sleepIntervalInSecs = ServiceConfig.getVmafdRetryInterval();
      // call() runs the wrapped initializer, so exceptions from setupVecsStore, including a
      // nonzero vecs-cli exit, reach this wrapper. Whatever escapes it leaves the constructor
      // before the file stores are touched.
      TaskDecoratorUtil.wrapRetrier(clientInitializer,
            maxAttempts,
            new Delay(sleepIntervalInSecs, TimeUnit.SECONDS)).call();

      setupFileBasedStores();

      // Skipped whenever ksHelper already returns a self certificate.
      if (ksHelper.getSelfCertificate() == null) {
         addSelfSignedCertToVecsStore();
      }
   }

   private static void setupVecsStore() throws Exception {
      VecsStoreFactory vecsStoreFactory = VecsStoreFactory
            .getVecsStoreFactoryViaIPC();

      try {
         vecsStoreFactory.createCertStore(SMS_STORE_NAME);
         log.info("Created sms VECS store successfully!");
      } catch (AlreadyExistsException e) {
         log.info("sms VECS store already exists");
      }

      // The grant runs only on non-Windows hosts with the VpxdUser feature enabled. Runtime.exec
      // splits the single command string on whitespace, so the doubled spaces in it yield no empty
      // arguments.
      if (Features.isEnabled("VpxdUser") && !SystemUtils.IS_OS_WINDOWS) {
         try {
            Process vecsCli = Runtime
                  .getRuntime()
                  .exec(
                        "/usr/lib/vmware-vmafd/bin/vecs-cli "
                              + " store permission --name " + SMS_STORE_NAME
                              + " --user vpxd " + " --grant " + "read");
            vecsCli.waitFor();
            if (vecsCli.exitValue() != 0) {
               throw new Exception("Could not grant permission to SMS VECS store");
            }
         } catch (IOException e) {
            // An IOException from launching the process is wrapped here. An InterruptedException
            // from waitFor propagates unchanged through the throws clause.
            throw new Exception("Could not run vecs cli", e);
         }
      }
   }

   private static void setupFileBasedStores() throws Exception {
      File keyStoreFile = new File(SMS_KEYSTORE_FILE);
      // A new keystore is built only when the file is missing. An existing one is left untouched,
      // and its password is not regenerated here.
      if (!keyStoreFile.exists()) {
         // Create keystore and set permissions
         createKeystoreFileAndSetPermission();

         KeyStore store = KeyStore.getInstance("JKS");

         // Create KeyStore. Load with null parameters, as we are creating a new
         // keystore
         store.load(null, null);

         // Set Keystore password by generating a random one
         ServiceConfig.setSmsKeyStorePassword(generatePassword());
         String SMS_KEYSTORE_PASSWORD = ServiceConfig.getSmsKeyStorePassword();

         // Add a self-signed key-pair so that it shows up as a valid JKS.
         KeyPair keyPair = CertificateUtil.generateKeyPair();
         X509Certificate cert = generateX509Certificate(keyPair);
         // The temporary key entry is written, then deleted, and the store is written again. The
         // file left on disk therefore holds no entries, only the password-protected JKS
         // structure.
         store.setKeyEntry("temp_alias",
               keyPair.getPrivate(),
               SMS_KEYSTORE_PASSWORD.toCharArray(),
               new X509Certificate[] { cert });

         // Store JKS to file
         try (FileOutputStream out = new FileOutputStream(SMS_KEYSTORE_FILE)) {
            store.store(out, SMS_KEYSTORE_PASSWORD.toCharArray());
         }
         // Delete the temporary entry, its unnecessary
         store.deleteEntry("temp_alias");
         // Again store JKS to file
         try (FileOutputStream out = new FileOutputStream(SMS_KEYSTORE_FILE)) {
            store.store(out, SMS_KEYSTORE_PASSWORD.toCharArray());
         }
         log.debug("Created keystore: " + SMS_KEYSTORE_FILE);
      } else {
         log.debug("Found keystore: " + SMS_KEYSTORE_FILE);
      }

      File trustStoreFile = new File(SMS_TRUSTSTORE_FILE);
      // createNewFile returns true only if it created the file, so an existing truststore is kept
      // along with its current password. The new one goes through the same write, delete and
      // rewrite sequence, using a certificate entry.
      if (trustStoreFile.createNewFile()) {
         // Set Truststore password by generating a random one
         ServiceConfig.setSmsTrustStorePassword(generatePassword());

         KeyStore trustStore = KeyStore.getInstance("JKS");

         // Create TrustStore. Load with null parameters, as we are creating a new
         // tustore
         trustStore.load(null, null);
         String SMS_TRUSTSTORE_PASSWORD = ServiceConfig
               .getSmsTrustStorePassword();

         // Add a self-signed certificate so that it shows up as a valid JKS.
         KeyPair keyPair = CertificateUtil.generateKeyPair();
         X509Certificate cert = generateX509Certificate(keyPair);
         trustStore.setCertificateEntry("temp_alias", cert);

         // Store JKS to file
         try (FileOutputStream out = new FileOutputStream(SMS_TRUSTSTORE_FILE)) {
            trustStore.store(out, SMS_TRUSTSTORE_PASSWORD.toCharArray());
         }
         // Delete the temporary entry, its unnecessary
         trustStore.deleteEntry("temp_alias");
         // Again store JKS to file
         try (FileOutputStream out = new FileOutputStream(SMS_TRUSTSTORE_FILE)) {
            trustStore.store(out, SMS_TRUSTSTORE_PASSWORD.toCharArray());
         }
         log.debug("Created truststore: " + SMS_TRUSTSTORE_FILE);
      } else {
         log.debug("Found truststore: " + SMS_TRUSTSTORE_FILE);
      }
   }

   private static void createKeystoreFileAndSetPermission() throws IOException {
      Path keystoreFileParentPath = Paths.get(SMS_KEYSTORE_FILE).getParent();
      // Parent directories are created first because Files.createFile fails when they are missing.
      if (!Files.isDirectory(keystoreFileParentPath)) {
         Files.createDirectories(keystoreFileParentPath);
      }

      if (SystemUtils.IS_OS_WINDOWS) { // For Windows platform.
         Files.createFile(Paths.get(SMS_KEYSTORE_FILE));
      } else { // For Posix Platforms
         // Owner read and write only, mode 600, applied atomically at creation. The Windows branch
         // above passes no POSIX attribute, because that platform does not support one.
         Set<PosixFilePermission> permissions = ImmutableSet.of(
               PosixFilePermission.OWNER_READ, PosixFilePermission.OWNER_WRITE);
         Files.createFile(Paths.get(SMS_KEYSTORE_FILE),
               PosixFilePermissions.asFileAttribute(permissions));
      }
   }

   private static void addSelfSignedCertToVecsStore() throws Exception {
      // The private key is protected with the keystore password from ServiceConfig under the alias
      // sms_self_signed.
      String SMS_KEYSTORE_PASSWORD = ServiceConfig.getSmsKeyStorePassword();

      // Generate a self-signed key-pair and add it to the SMS VECS store.
      KeyPair keyPair = CertificateUtil.generateKeyPair();
      X509Certificate cert = generateX509Certificate(keyPair);
      ksHelper.addKeyEntryToSmsStore("sms_self_signed", keyPair.getPrivate(),
            SMS_KEYSTORE_PASSWORD.toCharArray(),
            new X509Certificate[] { cert });
      log.debug("Generated a self signed cert and added to SMS VECS store");
   }

   private static X509Certificate generateX509Certificate(KeyPair pair)
         throws Exception {
      // Valid from one year ago until ten years from now.
      Calendar validFrom = new GregorianCalendar();
      // Each bound keeps the current date and time of day and shifts only the year. A certificate
      // made in year Y is valid from that moment in Y-1 to the same moment in Y+10, eleven years
      // in all.
      validFrom.set(Calendar.YEAR, validFrom.get(Calendar.YEAR) - 1);

      Calendar validTo = new GregorianCalendar();
      validTo.set(Calendar.YEAR, validTo.get(Calendar.YEAR) + 10);

      return CertificateUtil.generateX509Certificate(pair, validFrom, validTo);
   }

   private static String generatePassword() {
      // A random non-negative integer of up to 130 bits, written in radix 32 with digits 0-9 and
      // a-v. That gives at most 26 characters, since 26 times 5 bits is 130, and leading zero bits
      // make it shorter.
      return new BigInteger(130, new SecureRandom()).toString(32);
   }
}
