/*
 * Computes a lowercase hex digest of a byte array using a named MessageDigest algorithm, and
 * returns an empty string when no algorithm is given. calculateChecksum hands the algorithm lookup
 * to getDigest, which logs and rethrows when the platform has no provider for that name.
 */
package com.vmware.vcde.util;

import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.StringUtils;

public final class ChecksumUtils {

   private static final Logger logger = LoggerHelper
         .getLogger(ChecksumUtils.class);

   public static String calculateChecksum(byte[] data, String algorithm)
         throws NoSuchAlgorithmException {
      // The empty string stays the result whenever checksums are disabled by a null or empty
      // algorithm.
      String checksum = "";
      if (StringUtils.isEmpty(algorithm)) {
         // calculating checksum won't be done if its not enabled
         return checksum;
      }
      MessageDigest md = getDigest(algorithm);
      md.update(data);
      // Each digest byte becomes two hex characters, so SHA-256's 32-byte digest gives a
      // 64-character string.
      checksum = Hex.encodeHexString(md.digest());
      return checksum;
   }

   private static MessageDigest getDigest(String algorithm)
         throws NoSuchAlgorithmException {
      MessageDigest md = null;
      if (StringUtils.isEmpty(algorithm)) {
         // calculating checksum won't be done if its not enabled
         return md;
      }
      try {
         md = MessageDigest.getInstance(algorithm);
      } catch (NoSuchAlgorithmException e) {
         logger.error("Unknown checksum algorithm {}. Checksum will not be calculated.", algorithm);
         throw e;
      }
      return md;
   }
}
