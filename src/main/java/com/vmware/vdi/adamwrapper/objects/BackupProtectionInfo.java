/*
 * BackupProtectionInfo holds a public key, a wrapped private key and a salt, all as encoded
 * strings, plus a password reminder. One constructor gets the three values from AdminUtils, given
 * a 32-byte password hash. The other rebuilds them from the pipe-separated text that toEncoded
 * produces.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.mfwj.PropertyBag;

import java.io.UnsupportedEncodingException;

public class BackupProtectionInfo {
   private final String encodedPublicKey;
   private final String encodedWrappedPrivateKey;
   private final String encodedSalt;
   // Password reminder
   private String reminder;
   private static final String SEPARATOR = "|";
   private static final String SEP_REGEXP = "[|]";
   /**
    * Checks the inputs before calling out: the hash must be exactly 32 bytes, and the reminder
    * must be non-null with at most 128 chars. Admin failures become ADAMServerException 3000, and
    * a null response or any of the three values being null becomes 3001.
    */
   public BackupProtectionInfo(byte[] pwHash, String pwReminder) throws ADAMServerException {
      if(pwHash == null || pwHash.length != 32) {
         throw new IllegalArgumentException("Invalid pwHash, null or invalid length, 32 expected");
      }
      if(pwReminder == null || pwReminder.length() > 128) {
         throw new IllegalArgumentException("Invalid reminder, null or length > max 128");
      }
      PropertyBag resp = null;
      try {
         resp = AdminUtils.getEncodedBackupProtectionInfo(Base64.encodeToString(pwHash));
      } catch (AdminException e) {
         throw new ADAMServerException(3000, e.getMessage());
      }
      if(resp == null) {
         throw new ADAMServerException(3001,
            "Null response");
      }
      encodedPublicKey = resp.get("keyK1PubBase64", null);
      encodedWrappedPrivateKey = resp.get("keyK1PriBase64", null);
      encodedSalt = resp.get("saltBase64", null);
      if(encodedPublicKey == null || encodedWrappedPrivateKey == null
            || encodedSalt == null) {
         throw new ADAMServerException(3001,
               "Null response");
      }
      this.reminder = pwReminder;
   }
   public BackupProtectionInfo(String encoded) throws ADAMServerException {
      // The separator is written as a character class because a bare "|" in a regex means
      // alternation. split drops trailing empty parts, so "a|b|c|" yields three parts and an empty
      // reminder; five or more parts are rejected.
      String[] components = encoded.split(SEP_REGEXP);
      if(components.length < 3 || components.length > 4) {
         throw new IllegalArgumentException("BackupRecoveryInfo: Invalid encoding format");
      }
      encodedPublicKey = components[0];
      encodedWrappedPrivateKey = components[1];
      encodedSalt = components[2];
      try {
         this.reminder = (components.length == 4 ? Base64.decode(components[3], "UTF-8") : new String());
      } catch (UnsupportedEncodingException e) {
         this.reminder = new String();
      }
   }
   public String getReminder() {
      return this.reminder;
   }
   public String toEncoded() {
      StringBuffer buf = new StringBuffer();
      buf.append(encodedPublicKey);
      buf.append(SEPARATOR);
      buf.append(encodedWrappedPrivateKey);
      buf.append(SEPARATOR);
      buf.append(encodedSalt);
      buf.append(SEPARATOR);
      // If encoding fails, the output ends with the separator, which the string constructor reads
      // back as three parts and an empty reminder.
      try {
         buf.append(Base64.encode(reminder, "UTF-8"));
      } catch (UnsupportedEncodingException e) {
      }
      return buf.toString();
   }
}
