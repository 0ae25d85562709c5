/*
 * A command-line tool that Base64-encodes key/value pairs into a properties file, or prints the
 * decoded values from such a file. main picks the mode from the first argument. "encode" needs at
 * least six arguments: the mode, a URL-safe flag, a chunked flag, the file path, then key/value
 * pairs. "decode" needs a file path. Both modes do the conversion through EncryptionDecryptionImp
 * behind the EncryptionDecryption interface, and encode merges its keys into any existing file
 * before rewriting it.
 */
package com.vmware.vim.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

public class EncodeDecode {

   static Logger log = null;

   static {
      log = Logger.getRootLogger();
   }

   /**
    * Returns false when the file is missing or when any value decodes to null, stopping at that
    * key after earlier keys were already printed; keys come out in the Properties hash order.
    */
   private static boolean decode(String filename)
         throws FileNotFoundException, IOException {
      EncryptionDecryption iEncrypt = new EncryptionDecryptionImp();
      log.info("Doning decryption... from file :" + filename);

      File targetFile = new File(filename);
      if (!targetFile.exists()) {
         log.error("Provided file does not exist");
         return false;
      }

      Properties prop = new Properties();
      prop.load(new FileInputStream(targetFile));
      Set keys = prop.keySet();
      for (Iterator iter = keys.iterator(); iter.hasNext();) {
         String key = (String) iter.next();
         // A null here means the stored value was empty, since decode rejects empty input.
         String value = iEncrypt.decode(prop.getProperty(key));
         if (value == null) {
            return false;
         }
         System.out.println(key + ":" + value);
      }

      return true;
   }

   private static void encode(String[] args) throws IOException {
      log.info("Doning encryption...");
      EncryptionDecryption iEncrypt = new EncryptionDecryptionImp();
      Properties prop = new Properties();

      boolean isUrlSafe = false;
      boolean isChunked = false;
      // Only the exact string "1" turns a flag on; args[1] to args[3] exist because main demands
      // six or more arguments.
      if (args[1].compareTo("1") == 0) {
         isUrlSafe = true;
         log.info("Url flag is set. Encoded will be url safe.");
      }
      if (args[2].compareTo("1") == 0) {
         isChunked = true;
         log.info("Chunked flag is set. encoding will be chunked in 72 byte data.");
      }

      // An existing file is loaded first so its keys survive, while a repeated key takes the new
      // value.
      File targetFile = new File(args[3]);
      if (!targetFile.exists()) {
         log.error("Provided file is not present. Hence creating file at provided location");
         targetFile.createNewFile();
      } else {
         prop.load(new FileInputStream(targetFile));
      }

      // Remaining arguments are key/value pairs; a trailing unpaired argument is ignored
      for (int ii = 4; args.length != ii && args.length != (ii + 1);) {
         // With seven arguments, ii goes from 4 to 6 and the loop stops because 6 + 1 equals the
         // length, so args[6] is dropped.
         String key = args[ii];
         ii++;
         String value = args[ii];
         ii++;
         log.info("Encoding properties value : " + key);
         String encodedStr = null;

         if (isUrlSafe && isChunked) {
            encodedStr = iEncrypt.urlSafeChunkedEncode(value);
         } else if (isUrlSafe) {
            encodedStr = iEncrypt.urlSafeEncode(value);
         } else if (isChunked) {
            encodedStr = iEncrypt.chunkedEncode(value);
         } else {
            encodedStr = iEncrypt.encode(value);
         }
         // Encoders return null for an empty value; returning here skips the store, so pairs
         // encoded earlier in this call are not written.
         if (encodedStr == null) {
            log.error("failed to encode");
            return;
         }
         prop.setProperty(key, encodedStr);
      }
      // Rewrites the whole file, including the loaded entries, with this header line.
      prop.store(new FileOutputStream(targetFile),
            "---Sensitive Data, Please destroy after use ---");
   }

   public static void main(String[] args) {
      log.info("Performing encryption or decryption....");
      // Exit codes: 2 for an encode IO error, 3 for a failed decode, 4 for a missing file and 6
      // for other IO errors; invalid input only logs and returns normally.
      if ((args.length >= 6) && (args[0].compareToIgnoreCase("encode") == 0)) {
         try {
            encode(args);
         } catch (IOException e) {
            log.error("Filed to encrypt the password.", e);
            System.exit(2);
         }
         return;
      }

      if ((args.length >= 2) && (args[0].compareToIgnoreCase("decode") == 0)) {
         try {
            log.info("File name which is passed to do decryption :" + args[1]);
            if (!decode(args[1])) {
               log.error("Filed to encrypt the password.");
               System.exit(3);
            }
         } catch (FileNotFoundException e) {
            log.error("File not found.", e);
            System.exit(4);
         } catch (IOException e) {
            log.error("IO Exception.", e);
            System.exit(6);
         }
         return;
      }
      log.info("Invalid inputs.");
   }
}
