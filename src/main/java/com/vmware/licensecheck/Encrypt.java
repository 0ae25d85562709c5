/*
 * Encrypts and decrypts byte arrays with a password, using AES in CBC mode, and packs the result
 * into one self-describing blob. encrypt draws a random 8-byte salt, derives a 128-bit key from
 * the password and salt with PBKDF2-HMAC-SHA1, and lets the cipher choose the IV. It then writes
 * three length-prefixed fields in order: salt, IV, ciphertext. decrypt reads the fields back in
 * that order through readByteArray, derives the key again from the same password and salt, and
 * decrypts. Both return null instead of throwing on null input or any failure, and two file
 * helpers move such blobs to and from disk.
 */
package com.vmware.licensecheck;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

import com.vmware.vim.vmomi.core.util.FileUtil;

public class Encrypt {
   private static Logger log =  Logger.getLogger(Encrypt.class);

   private static final String ALGORITHM = "AES";
   private static final String ALGORITHM_KEY = "PBKDF2WithHmacSHA1";
   /**
    * PKCS5 padding rounds the ciphertext up to whole 16-byte AES blocks, so 20 bytes of content
    * become 32, and 16 bytes become 32 because a full padding block is added.
    */
   private static final String CIPHER = "AES" +
         "/CBC/PKCS5Padding";

   /*
    * Encrypts the given content with the given password.
    * @param content - content to encrypt
    * @param password - key to encrypt content with
    * @return encrypted content (salt, iv, and encrypted data), or null upon error.
    */
   public static byte[] encrypt(byte[] content, String password) {
      // Null content or password gives null rather than an exception, the same result as a failure
      // inside the try.
      if (content == null || password == null) {
         return null;
      }
      try{
         // A new salt on every call means the same content and password give different output each
         // time, so the salt must travel with the data for decrypt.
         byte [] salt = randomBytes(8);
         SecretKey key = genSecretKey(password.toCharArray(), salt);
         Cipher cipher = Cipher.getInstance(CIPHER);
         // No IV is passed in, so the provider creates one, and the next line reads it back so it
         // can be stored.
         cipher.init(Cipher.ENCRYPT_MODE, key);
         byte [] iv = cipher.getParameters().getParameterSpec(IvParameterSpec.class).getIV();
         byte [] encrypted = cipher.doFinal(content);

         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         DataOutputStream dos = new DataOutputStream(baos);
         // Each field is a 4-byte big-endian length followed by its bytes; an 8-byte salt, 16-byte
         // IV and 32-byte ciphertext give 4+8+4+16+4+32 = 68 bytes.
         dos.writeInt(salt.length);
         dos.write(salt);
         dos.writeInt(iv.length);
         dos.write(iv);
         dos.writeInt(encrypted.length);
         dos.write(encrypted);
         return baos.toByteArray();
      } catch (Exception e) {
         log.warn(e.getMessage());
         log.debug(e.getMessage(), e);
      }
      return null;
   }

   /**
    * Decrypts the given content with the given password.
    * @param encryptedData - content as returned from an encrypt call (salt, iv, and encrypted data)
    * @param password - key used by the encrypt call with encrypted data.
    * @return The decrypted contents, or null upon error.
    */
   public static byte[] decrypt(byte[] encryptedData, String password) {
      if (encryptedData == null || password == null) {
         return null;
      }
      try {
         ByteArrayInputStream bais = new ByteArrayInputStream(encryptedData);
         DataInputStream dis = new DataInputStream(bais);
         // The fields must be read in the order encrypt wrote them; a short or malformed blob
         // stops at the first field that fails.
         byte [] salt = readByteArray(dis);
         if (salt == null) {
            log.debug("failed to read salt");
            return null;
         }
         byte [] iv = readByteArray(dis);
         if (iv == null) {
            log.debug("failed to read iv");
            return null;
         }
         byte [] enc = readByteArray(dis);
         if (enc == null) {
            log.debug("failed to read data");
            return null;
         }
         // generate our key.
         SecretKey secretKey = genSecretKey(password.toCharArray(), salt);
         Cipher c = Cipher.getInstance(CIPHER);
         // The stored IV must be used here. A wrong password or altered data usually makes doFinal
         // fail its padding check, which is caught below and yields null.
         c.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
         return c.doFinal(enc);
      } catch (Exception e) {
         log.warn(e.getMessage());
         log.debug(e.getMessage(), e);
      }
      return null;
   }

   /**
    * Function to generate cryptographically random arrays of bytes
    * @param size of the array to generate
    * @return random data of the given size
    */
   public static byte[] randomBytes(int size) {
      SecureRandom rng = new SecureRandom();
      byte data[] = new byte[size];
      rng.nextBytes(data);
      return data;
   }

   private static SecretKey genSecretKey(char [] password, byte []salt) throws
   InvalidKeySpecException, NoSuchAlgorithmException {
      SecretKeyFactory factory = SecretKeyFactory.getInstance(ALGORITHM_KEY);
      // 32 iterations and a 128-bit output give an AES-128 key. encrypt and decrypt share this
      // method, so both derive the same key from the same password and salt.
      KeySpec spec = new PBEKeySpec(password, salt, 32, 128);
      SecretKey tmp = factory.generateSecret(spec);
      // The raw derived bytes are rewrapped as an AES key so that the AES cipher accepts them.
      return new SecretKeySpec(tmp.getEncoded(), ALGORITHM);
   }

   // helper function for decrypt
   public static byte[] readByteArray(DataInputStream dis) throws IOException {
      if (dis == null) {
         return null;
      }
      // A negative length, or one larger than the bytes left, is rejected before allocation; a
      // prefix of 100 with 40 bytes remaining returns null.
      int size = dis.readInt();
      if (size < 0 || size > dis.available()) {
         log.debug("invalid array size: " + size);
         return null;
      }
      byte[] b = new byte[size];
      int read = dis.read(b, 0, size);
      // A short read is treated as failure, not returned as a partial array.
      if (read < size) {
         log.debug("read array("+size+") only got: " + read);
         return null;
      }
      return b;
   }

   public static byte[] byteArrayFromFile(String file) throws
       FileNotFoundException, IOException {
    if (file == null || file.length() < 1) {
        return null;
    }
    File f = new File(file);
    // A file over 256 MiB (268,435,456 bytes) returns null; a missing file has length 0 and then
    // fails with FileNotFoundException when opened.
    int size = (int)f.length();
    if(size > 1024*1024*256){
        return null;
    }
    byte[] buf = new byte[size];
    FileInputStream fIn = null;
    try {
        fIn = new FileInputStream(f);
        fIn.read(buf);
    } finally {
        // The stream is closed even when opening or reading throws.
        FileUtil.safeClose(fIn);
    }
    return buf;
   }
   
   public static boolean byteArrayToFile(byte[] buf, String file) throws
       FileNotFoundException, IOException {
    if (buf == null || file == null || file.length() < 1) {
        return false;
    }
    FileOutputStream fOut = null;
    try {
     // An existing file at this path is replaced.
     fOut = new FileOutputStream(file);
     fOut.write(buf);
    } finally {
        FileUtil.safeClose(fOut);
    }
    // true only follows a completed write; I/O failures propagate as exceptions instead of
    // returning false.
    return true;
   }
    
}
