/*
 * Loads a key store of the JVM default type from a file path and password. A missing file or any
 * load failure becomes InitializationException. loadKeyStore first checks that the path names a
 * regular file, then opens, loads and always closes the stream. Creating the File and the stream
 * goes through the two nested creator classes rather than direct constructor calls.
 */
package com.vmware.ph.ceip.authentication.keystore;

import com.vmware.ph.ceip.authentication.InitializationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilebasedKeyStoreProvider {
   private static final Logger logger = LoggerFactory.getLogger(FilebasedKeyStoreProvider.class);

   private final FileCreator fileCreator = new FileCreator();
   private final FileInputStreamCreator fileInputStreamCreator
      = new FileInputStreamCreator();

   /**
    * storeName appears only in the debug log; the key store is read from keyStoreFilePath alone.
    */
   public KeyStore loadKeyStore(String storeName, String keyStoreFilePath,
         char[] keyStorePassword) {
      logger.debug("Loading file-based keyStore from {} ignoring the storeName={}",
            keyStoreFilePath, storeName);
      File keyStoreFile = getSolutionKeyStoreLocation(keyStoreFilePath);
      KeyStore keyStore = loadFileBasedKeyStore(keyStoreFile, keyStorePassword);
      return keyStore;
   }

   private File getSolutionKeyStoreLocation(String keyStoreFilePath) {
      File keyStore = fileCreator.create(keyStoreFilePath);
       // isFile is false both for a missing path and for a directory, so both fail here, with the
       // absolute path in the message.
       if (!keyStore.isFile()) {
          throw new InitializationException(
                String.format(
                      "Key store file cannot be found; searched location: '%s'.",
                      keyStore.getAbsolutePath()));
      }
      return keyStore;
   }

   private KeyStore loadFileBasedKeyStore(File keyStoreFile, char[] keyStorePassword) {
      InputStream keyStoreSrc = null;
      logger.debug("loading file-based keystore from file : "
            + keyStoreFile.getAbsolutePath());
      KeyStore keyStore;
      try {
         keyStoreSrc = fileInputStreamCreator.create(keyStoreFile);
         // KeyStore.getDefaultType follows the keystore.type security property, so the file must
         // be in whatever format that property names.
         keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
         keyStore.load(keyStoreSrc, keyStorePassword);
         logger.debug("File-based keystore loaded successfully.");
      } catch (IOException | GeneralSecurityException ex) {
         String msg = "Failed to load the keystore " + keyStoreFile.getAbsolutePath();
         logger.debug(msg, ex);
         throw new InitializationException(msg, ex);
      } finally {
         // closeQuietly does nothing for null, which is the case when opening the file failed
         // before the stream was assigned.
         IOUtils.closeQuietly(keyStoreSrc);
      }

      return keyStore;
   }

   static class FileCreator {
      public File create(String filePath) {
         return new File(filePath);
      }

   }

   static class FileInputStreamCreator {
      public FileInputStream create(File f) throws FileNotFoundException {
         return new FileInputStream(f);
      }
   }

}
