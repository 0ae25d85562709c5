package com.vmware.vdi.common.winauth.license;

import com.vmware.vdi.common.winauth.WinAuthException;

import java.util.HashSet;
import java.util.Set;
import java.util.zip.DataFormatException;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang.StringUtils;

/**
 * Provides a logic to store Subscription key blob in LDAP.
 */
public class SubscriptionLicenseDataKeyUtils {
   private final static String globalOuDn = "OU=Global,OU=Properties";
   private final static String commonDn = "CN=Common," + globalOuDn;
   private final static String subscriptionKeyAttribute = "pae-subscriptionLicenseDataKey";

   /**
    * Private constructor.
    */
   private SubscriptionLicenseDataKeyUtils() {
   }

   /**
    * Returns all key blobs as the set of Strings
    */
   public static Set<String> getAll(final DirContext context, final String localComputeDn)
         throws WinAuthException {
      // The HashSet drops duplicate values stored in the attribute.
      final Set<String> set = new HashSet<>();
      try {
         // With a null localComputeDn, the read goes to the relative DN alone.
         final Attributes attrs = context.getAttributes(joinDn(commonDn, localComputeDn), new String[] { subscriptionKeyAttribute });
         final Attribute attr = attrs.get(subscriptionKeyAttribute);
         if (attr != null) {
            for (int i = 0; i < attr.size(); i++) {
               final Object objectToCheck = attr.get(i);
               if (objectToCheck != null) {
                  try {
                     // Each value is fully unwrapped here, so only blobs that yield a public key
                     // are returned; an absent attribute gives an empty set.
                     validateKeyBlob(objectToCheck.toString());
                     set.add(objectToCheck.toString());
                  } catch (final DataFormatException | KeyUnwrapException e) {
                     // if public key object is not correct it can simply be ignored.
                     //If DataFormatException exception is handled here then it means that provided key object is not correct.
                     //If KeyUnwrapException exception is handled here then it means that it is not possible to load the public key
                     //from the provided key blob
                  }
               }
            }
         }
         return set;
      } catch (final NamingException ex) {
         throw new WinAuthException("Error getting public key blobs", ex);
      }
   }

   /**
    * Checks correctness of the key blob
    * Updates LDAP if needed.
    * @param context should have write access to the attribute.
    */
   public static void addKeyBlob(final DirContext context, final String localComputeDn, final String newBlob)
         throws WinAuthException, DataFormatException, KeyUnwrapException {
      // Rejects a bad blob before any LDAP write, so a failing blob never displaces a stored key.
      validateKeyBlob(newBlob);

      String keyIdForDeleting = null;
      final Set<String> loadedKeys = getAll(context, localComputeDn);
      // Rotation limit: once two valid keys are stored, one is dropped to make room for the new
      // blob.
      final int allowedNumberOfKeys = 2;
      if (loadedKeys.size() >= allowedNumberOfKeys) {
         // Null when no verified license is stored; then no blob matches and the first blob
         // iterated is chosen for removal.
         final String keyId = SubscriptionLicenseUtils.getKeyIdOfLicenseDataInLdap(context, localComputeDn);
         // finds key which should be deleted.
         // license data document specifies which key should be used for queries verifying
         for (final String keyBlob : loadedKeys) {
            // finds key which should be deleted. which means find key which is NOT the key id of the currently applied license
            if (!keyIdMatches(keyBlob, keyId)) {
               // HashSet order is unspecified, so with several non-matching blobs the removed one
               // is arbitrary. If every blob matches the license key id, nothing is removed and
               // the count grows past two.
               keyIdForDeleting = keyBlob;
               break;
            }
         }
      }

      // if no key to delete is found then no key is removed.
      saveKeyBlobs(context, localComputeDn, keyIdForDeleting, newBlob);
   }

   /**
    * Checks whether provided keyBlob has the same keyId string.
    */
   private static boolean keyIdMatches(final String keyBlob, final String keyId) {
      if (StringUtils.isBlank(keyBlob) || StringUtils.isBlank(keyId)) {
         return false;
      }

      // if any exception here it means the keyBlob cannot be parsed. In such a case simply return false
      try {
         // Parsing performs the full unwrap, so a blob whose key cannot be loaded also counts as
         // not matching.
         return keyId.equals(parseKeyBlob(keyBlob).getKeyId());
      } catch (final DataFormatException ex) {
         return false;
      }
   }

   /**
    * Validates provided key blob data.
    * Throws exception in case of insufficient key data blob.
    */
   private static void validateKeyBlob(final String blob)
         throws KeyUnwrapException, DataFormatException {
      if (StringUtils.isBlank(blob)) {
         throw new DataFormatException("Data is missing");
      }
      parseKeyBlob(blob);
   }

   /**
    * Tries to parse provided keyBlob string.
    */
   private static SubscriptionLicenseDataKey parseKeyBlob(final String keyBlob)
         throws DataFormatException {
      try {
         return new SubscriptionLicenseDataKey(keyBlob);
      } catch (final Exception ex) {
         throw new DataFormatException("Invalid key blob");
      }
   }

   /**
    *  Executes modification of LDAP values
    */
   private static void saveKeyBlobs(final DirContext context, final String localComputeDn, final String keyBlobForRemove, final String keyBlobForAdd)
         throws WinAuthException {
      // no reason to save actions if there is not keyBlob for addition.
      if (StringUtils.isBlank(keyBlobForAdd)) {
         return;
      }
      try {
         // underlying attribute will hold the full list of keys
         final Attribute allKeysAttribute = new BasicAttribute(subscriptionKeyAttribute);
         // iterates through all key blobs and adds them to attribute if they do not equal to keyBlobForRemove value
         final Set<String> loadedKeys = getAll(context, localComputeDn);
         for (final String blob : loadedKeys) {
            // Compares whole blob strings, not key ids; a null keyBlobForRemove keeps every blob.
            if (!blob.equals(keyBlobForRemove)) {
               allKeysAttribute.add(blob);
            }
         }
         // adds provided keyBlobForAdd to attribute
         allKeysAttribute.add(keyBlobForAdd);
         // prepares attributes
         final Attributes attrs = new BasicAttributes(true);
         attrs.put(allKeysAttribute);
         // executes LDAP modification.
         context.modifyAttributes(joinDn(commonDn, localComputeDn),
               LdapContext.REPLACE_ATTRIBUTE, attrs);

      } catch (final NamingException ex) {
         throw new WinAuthException("Error saving license key", ex);
      }
   }

   /**
    * Joins dn strings if rootDn is not null
    */
   private static String joinDn(final String dn, final String rootDn) {
      return rootDn != null ? dn + "," + rootDn : dn;
   }
}
