/*
 * Reads a Flash local shared object file and writes readable text from its array members to an
 * output file. decode opens the input and calls skipHeader, which consumes the fixed header and
 * returns the byte that selects an AMF3 or AMF0 reader. A loop then reads each named member. Array
 * members (type 9) have their dense elements decoded by the AMF reader and passed through
 * cleanEntry before being written; other types are read and discarded. Because the AMF reader and
 * the loop share one DataInputStream, their reads move the same stream position.
 */
package com.vmware.vide.vlogbrowser.core.parser;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.AbstractAmfInput;
import flex.messaging.io.amf.Amf0Input;
import flex.messaging.io.amf.Amf3Input;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parser for SharedObjects of format Shared Object Local(SOL), used for storing cookies of Flash.
 */
public class SolFileParser {
   private static final Logger logger = LoggerFactory
            .getLogger(SolFileParser.class);

   /**
    * Parse the SOL file and decode the cookies present in it to the output file.
    */
   public static void decode(File inputFile, File outputFile)
            throws IOException, ClassNotFoundException {

      DataInputStream dataInputStream = new DataInputStream(
               new FileInputStream(inputFile));
      try {

      // skipHeader must run before the AMF reader is built, because the byte it returns chooses
      // AMF3 or AMF0.
      byte amfVersion = skipHeader(dataInputStream);

      SerializationContext context = new SerializationContext();
      AbstractAmfInput amfInput = null;
      if (amfVersion == 3) {
         amfInput = new Amf3Input(context);
      } else {
         amfInput = new Amf0Input(context);
      }
      amfInput.setInputStream(dataInputStream);

      // Create the output file
      outputFile.createNewFile();
      
      FileWriter writer = new FileWriter(outputFile);
      
      try {
         boolean done = false;
         while (!done) {
            // Read each object
            try {
               byte enc = dataInputStream.readByte();
               // A low bit of 1 marks an inline name, whose length is enc >> 1; for example, enc
               // 0x0B gives a 5-byte name. Only a single-byte length form is read here.
               if ((enc & 1) == 0) {
                  throw new IOException("SOL Format not supported at: "
                           + inputFile.getAbsolutePath());
               }
               int nam_len = enc >> 1;
               byte[] nam = new byte[nam_len];
               dataInputStream.read(nam);

               byte typ = dataInputStream.readByte();
               switch (typ) {
               case 9:
                  // The low bit of the U29 is a flag, so the element count is value >> 1; for
                  // example, 0x07 gives 3. The next byte must be 1, which ends an empty
                  // associative part.
                  int count = readU29AValue(dataInputStream) >> 1;
                  typ = dataInputStream.readByte();
                  if (typ != 1)
                     throw new IOException("SOL Format not supported at: "
                              + inputFile.getAbsolutePath());
                  for (int i = 0; i < count; i++) {
                     String entry;
                     Object object = null;
                     // If the reader throws IndexOutOfBoundsException, object stays null and that
                     // element is skipped.
                     try {
                        object = amfInput.readObject();
                     } catch (IndexOutOfBoundsException e) {
                     }
                     
                     if (object != null) {
                        entry = object.toString();
                        if (!entry.isEmpty()) {
                           entry = cleanEntry(entry);
                           writer.write(entry);
                        }
                     }
                  }
                  break;
               default:
                  amfInput.readObject();
                  break;
               }
            } catch (EOFException eofe) {
               done = true;
            }
         }
      } finally {
         writer.close();
      }
      } finally {
         dataInputStream.close();
      }
   }
   
   private static String cleanEntry(String entry) {

      String result = "";

      // Filter the unwanted string (null) from the entry
      result = entry.replaceAll("\\n" + "null", "");

      // Remove the blank line if any
      int index = result.indexOf("\n");
      if (index == 0) {
         result = result.substring(1);
      }
      
      return result + "\n";
   }

   private static byte skipHeader(DataInputStream dataInputStream)
            throws IOException {
      // skip the first two Bytes(version) and next 4 Bytes(length of the file)
      dataInputStream.readByte();
      dataInputStream.readByte();
      // In order, the header is two bytes, a 4-byte int, 10 bytes, a length-prefixed UTF string
      // and 3 filler bytes; the byte after these is the AMF version.
      dataInputStream.readInt();

      // Assuming the magic bytes are TCSO and next 6 bytes
      byte[] bytes = new byte[10];
      dataInputStream.read(bytes);

      // Skip the string saying localhost/<swf-path>
      dataInputStream.readUTF();

      // Skip the filler bytes
      bytes = new byte[3];
      dataInputStream.read(bytes);
      byte amfVersion = dataInputStream.readByte();
      return amfVersion;
   }

   /**
    * Reads a variable-length encoded integer of up to four bytes.
    */
   private static int readU29AValue(DataInputStream dataInputStream)
            throws IOException {
      byte b;
      int val = 0;

      // Each of up to three leading bytes with the high bit set adds 7 bits, and a fourth byte
      // adds all 8. For example, 0x81 then 0x05 gives val 1, then (1 << 7) | 5 = 133.
      b = dataInputStream.readByte();
      if ((b & 0x80) != 0) {
         val = b & 0x7f;
         b = dataInputStream.readByte();
      }
      if ((b & 0x80) != 0) {
         b = (byte) (b & 0x7f);
         val = val << 7;
         val |= b;
         b = dataInputStream.readByte();
      }
      if ((b & 0x80) != 0) {
         b = (byte) (b & 0x7f);
         val = val << 7;
         val |= b;
         b = dataInputStream.readByte();
         val = val << 8;
         val |= b & 0xff;
         return val;
      }
      val = val << 7;
      val |= b;
      return val;
   }
}
