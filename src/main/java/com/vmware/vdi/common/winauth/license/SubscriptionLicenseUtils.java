package com.vmware.vdi.common.winauth.license;

import static com.vmware.vdi.common.winauth.license.LicenseCheckResult.LicenseType.CLOUD_SUBSCRIPTION;
import static com.vmware.vdi.common.winauth.license.LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL;
import static com.vmware.vdi.common.winauth.license.LicenseCheckResultCode.LICENSECHECK_RESULT_NONE_FOUND;
import static com.vmware.vdi.common.winauth.license.LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS;
import static com.vmware.vdi.crypto.SecurityManagerUtil.CMS;

import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult.LicenseHealth;
import com.vmware.vdi.crypto.SecurityManagerUtil;

import io.jsonwebtoken.Jwts;

import java.util.Collections;
import java.util.Date;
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
 * Provides a logic to store encrypted subscription license data in LDAP.
 */
public class SubscriptionLicenseUtils {
   private final static String globalOuDn = "OU=Global,OU=Properties";
   private final static String licenseDn = "CN=License," + globalOuDn;
   private final static String commonDn = "CN=Common," + globalOuDn;

   private final static String licenseDataAttribute = "pae-subscriptionLicenseData";
   private final static String guidAttribute = "pae-GUID";

   private final static String cloudSubscriptionName = "Cloud Subscription License";
   private final static String vmwareSubscriptionDisplayName = "VMware Cloud Subscription License";
   private final static String emptyString = "";

   /**
    * Holds only a license that passed the GUID, key and signature checks, or null; volatile so
    * readers see the latest readLicense or update.
    */
   private static volatile SubscriptionLicense cachedLicense = null;

   // utility class, not instantiated
   private SubscriptionLicenseUtils() {
   }

   /**
    * Loads subscription license data from LDAP.
    */
   public static LicenseCheckResult loadLicenseDataFromLdap(final DirContext context, final String localComputeDn) throws WinAuthException {
      return buildResult(readLicense(context, localComputeDn));
   }

   /**
    * Returns key id of the license data in Ldap
    */
   public static String getKeyIdOfLicenseDataInLdap(final DirContext context, final String localComputeDn) throws WinAuthException {
      final SubscriptionLicense license = readLicense(context, localComputeDn);
      return license == null ? null : license.getKeyId();
   }

   /**
    * Returns true if provided String is the same as Subscription License data constant
    */
   public static boolean isSubscriptionLicense(final String key) {
      return cloudSubscriptionName.equals(key);
   }

   /**
    * Returns subscription name
    */
   public static String getLicenseKey(final DirContext context, final String localComputeDn) throws WinAuthException {
      // executes readLicense only to have a fresh license data
      readLicense(context, localComputeDn);
      return cloudSubscriptionName;
   }

   /**
    * Executes loading of already cached license data.
    * Function readLicense(context, localComputeDn) should be called prior to loading license data.
    */
   public static LicenseCheckResult loadLicenseData(final String key) {
      // Any other key name yields the none-found result without touching the cache.
      if (!isSubscriptionLicense(key)) {
         return noLicenseResult();
      }
      // Null cache, because readLicense never ran or last failed, also gives the none-found
      // result.
      return buildResult(cachedLicense);
   }

   /**
    * Returns keyBlob if it is found in LDAP and it is used for signature verification for provided keyId.
    */
   private static String findMatchingKeyId(final DirContext context, final String localComputeDn, final String keyId) throws WinAuthException, KeyNotFoundException {

      // A license without a key id can never be verified.
      if (keyId == null) {
         throw new KeyNotFoundException("No key found");
      }

      for (final String currentKey : SubscriptionLicenseDataKeyUtils.getAll(context, localComputeDn)) {
         // Compares ids only; the signature check later uses the returned blob's unwrapped key.
         if (keyIdMatches(currentKey, keyId)) {
            return currentKey;
         }
      }

      throw new KeyNotFoundException("No key found");
   }

   /**
    * Tries to parse key blob and compare key id.
    * Returns false in case if one of provided data sets is broken.
    */
   private static boolean keyIdMatches(final String keyBlob, final String keyId) {
      if (StringUtils.isBlank(keyBlob) || StringUtils.isBlank(keyId)) {
         return false;
      }

      try {
         return keyId
               .equals(new SubscriptionLicenseDataKey(keyBlob).getKeyId());
      } catch (KeyUnwrapException | DataFormatException e) {
         return false;
      }
   }

   /**
    * Loads encoded license data from LDAP and prepares Subscription License object.
    * It also verifies sign of the loaded data.
    */
   private static SubscriptionLicense readLicense(final DirContext context, final String localComputeDn) throws WinAuthException {
      SubscriptionLicense license = null;
      try {
         final Attributes attrs = context.getAttributes(joinDn(licenseDn, localComputeDn), new String[] { licenseDataAttribute });
         final Attribute storedDataAttr = attrs.get(licenseDataAttribute);
         // Zero values or more than one value are treated as no license.
         if (storedDataAttr != null && storedDataAttr.size() == 1) {

            final String encodedLicenseInfo = SecurityManagerUtil.decryptAsText((String) storedDataAttr.get());
            if (!StringUtils.isBlank(encodedLicenseInfo)) {
               // additional validation: cluster GUID should not be changed. If it is changed then this license data should not be processed
               license = parseLicense(encodedLicenseInfo);
               // Runs before the key lookup, so data applied to another cluster is rejected
               // without unwrapping any keys.
               checkClusterGuid(context, localComputeDn, license.getCluserGuid());

               // find proper key for verification.
               // keyId will be used for searching publicKey in Ldap
               final String keyBlob = findMatchingKeyId(context, localComputeDn, license.getKeyId());
               // The license object was built before this check; the catch below resets it so
               // unverified data is never returned or cached.
               verifySignature(encodedLicenseInfo, keyBlob);
            }
         }
      } catch (final NamingException exc) {
         license = null;
         throw new WinAuthException("Error loading subscription license data", exc);
      } catch (SignatureVerificationException | KeyUnwrapException
            | DataFormatException | KeyNotFoundException | InvalidClusterGuidException e) {
         // Verification failures are not errors to the caller; they read as "no license".
         license = null;
      } finally {
         // Runs on every path, so the cache always mirrors the outcome of the latest read,
         // including clearing it on failure.
         cachedLicense = license;
      }

      return license;
   }

   /**
    * Parses Subscription license data from provided string
    */
   private static SubscriptionLicense parseLicense(final String encodedLicenseInfo)
         throws DataFormatException {
      return new SubscriptionLicense(encodedLicenseInfo);
   }

   /**
    * Verifies sign of provided Subscription License data using key blob loaded during validation.
    */
   private static void verifySignature(
         final String signedLicense, final String keyBlob)
         throws SignatureVerificationException, KeyUnwrapException,
         DataFormatException {

      final SubscriptionLicenseDataKey keyData = new SubscriptionLicenseDataKey(keyBlob);

      try {
         // The stored string is the signed compact JWS; parsing it checks the signature with the
         // key unwrapped from the blob.
         Jwts.parser()
               .setSigningKey(keyData.getVerificationKey())
               .parseClaimsJws(signedLicense);
      } catch (final Exception ex) {
         throw new SignatureVerificationException("failed to verify signature ", ex);
      }
   }

   /**
    * Joins dn strings. returns string before "," if rootDn is null
    */
   private static String joinDn(final String dn, final String rootDn) {
      return rootDn != null ? dn + "," + rootDn : dn;
   }

   /**
    * Converts Subscription License data object into Result object.
    */
   private static LicenseCheckResult buildResult(final SubscriptionLicense license) {

      if (license == null) {
         return noLicenseResult();
      }

      LicenseCheckResultCode resCode = LICENSECHECK_RESULT_SUCCESS;
      // Expired licenses still carry their full data, only with a different result code.
      if (license.isExpired()) {
         resCode = LICENSECHECK_RESULT_EXPIRED_SERIAL;
      }

      return new LicenseCheckResult(CLOUD_SUBSCRIPTION, resCode, cloudSubscriptionName, vmwareSubscriptionDisplayName, new Date(license.getIssued()), license.getExpiryWithGrace(),
            license.getFeatures(), license.getCapacityType(), license.getUsers().intValue(), null, null, null, false,
            LicenseModeUtils.LicenseMode.SUBSCRIPTION, new Date(license.getSubscriptionExpiry()),
            license.getGracePeriodDays(), new Date(license.getPushDate()), license.getLicenseHealth());
   }

   /**
    * Returns result object which corresponds to non-existing license data.
    */
   private static LicenseCheckResult noLicenseResult() {
      final LicenseCheckResultCode resCode = LICENSECHECK_RESULT_NONE_FOUND;
      return new LicenseCheckResult(CLOUD_SUBSCRIPTION, resCode, cloudSubscriptionName, vmwareSubscriptionDisplayName, null, null,
            Collections.<LicenseCheckResult.FeatureFlag> emptySet(),
            null, 0, null, null, null, false,
            LicenseModeUtils.LicenseMode.SUBSCRIPTION, null, 0,
            null, LicenseHealth.RED);
   }

   /**
    * Discards stored data for subscription license.
    * @param context should have write access to the attribute.
    */
   public static void clearLicenseData(final DirContext context, final String localComputeDn) throws WinAuthException {
      // An empty string makes saveLicenseData clear the attribute instead of encrypting.
      saveLicenseData(context, localComputeDn, emptyString);
      cachedLicense = null;
   }

   /**
    * Validates data correctness and updates LDAP info if needed.
    * It also verifies license data
    * @param context should have write access to the attribute.
    */
   public static void update(final DirContext context, final String localComputeDn, final String encodedLicenseInfo)
         throws WinAuthException, InvalidStateException, DataFormatException,
         SignatureVerificationException, KeyUnwrapException, KeyNotFoundException, InvalidClusterGuidException  {

      final LicenseModeUtils.LicenseMode prevLicMode = LicenseModeUtils.get(context, localComputeDn);
      // The mode is checked first, so a disallowed mode rejects the data before any parsing or
      // LDAP reads.
      if (!prevLicMode.isSubscriptionLicenseUpdateAllowed()) {
         throw new InvalidStateException("Subscription data cannot be updated - current License mode is " + prevLicMode);
      }

      // additional check.
      // Cluster GUID must be as expected. If cluster GUID is changed then the license data should not be applied.
      final SubscriptionLicense license = parseLicense(encodedLicenseInfo);
      // Same check order as readLicense: GUID, then key lookup, then signature; nothing is written
      // unless all pass.
      checkClusterGuid(context, localComputeDn, license.getCluserGuid());

      final String matchingKey = findMatchingKeyId(context, localComputeDn, license.getKeyId());

      verifySignature(encodedLicenseInfo, matchingKey);
      saveLicenseData(context, localComputeDn, encodedLicenseInfo);

      // Set only after the LDAP write succeeds, so a failed save leaves the previous cache.
      cachedLicense = license;

      // update license data has been successful.
      // license should change from default status to subscription.
      if (prevLicMode == LicenseModeUtils.LicenseMode.DEFAULT) {
         LicenseModeUtils.switchToSubscriptionMode(context, localComputeDn);
      }
   }

   /**
    * Checks that Cluster Guid in the loaded license data and Cluster GUID from LDAP are the same.
    */
   private static void checkClusterGuid(final DirContext context, final String localComputeDn, final String licenseClusterGuid) throws InvalidClusterGuidException, WinAuthException  {

      // A blank license GUID or a missing stored GUID always fails; otherwise the comparison
      // ignores case.
      if (StringUtils.isBlank(licenseClusterGuid) || !licenseClusterGuid.equalsIgnoreCase(readClusterGuid(context, localComputeDn))) {
         throw new InvalidClusterGuidException("Invalid cluster GUID");
      }
   }

   /**
    * Loads cluster GUID from LDAP
    */
   private static String readClusterGuid(final DirContext context, final String localComputeDn) throws WinAuthException {
      try {
         final Attributes attrs = context.getAttributes(joinDn(commonDn, localComputeDn), new String[] { guidAttribute });
         final Attribute attr = attrs.get(guidAttribute);
         // Only the first value is used when the attribute holds several.
         final Object obj = attr != null && attr.size() > 0 ? attr.get(0) : null;
         return obj != null ? obj.toString() : null;
      } catch (final NamingException ex) {
         throw new WinAuthException("Error loading cluster GUID", ex);
      }
   }

   /**
    * Encrypts provided license data
    * Updates LDAP data
    */
   private static void saveLicenseData(final DirContext context, final String localComputeDn, final String licenseData) throws WinAuthException {
      try {
         final Attribute encryptedLic = new BasicAttribute(licenseDataAttribute);
         if (StringUtils.isBlank(licenseData)) {
            // A REPLACE with no values removes the attribute from the entry.
            encryptedLic.clear();
         } else {
            final String encryptedData = SecurityManagerUtil.encryptText(licenseData, CMS);
            // Refuses to overwrite stored data with an empty ciphertext.
            if (StringUtils.isBlank(encryptedData)) {
               throw new WinAuthException("Error encrypting license data");
            }

            encryptedLic.add(encryptedData);
         }

         // true makes attribute ids case-insensitive, matching LDAP attribute naming.
         final Attributes attrs = new BasicAttributes(true);
         attrs.put(encryptedLic);
         context.modifyAttributes(joinDn(licenseDn, localComputeDn), LdapContext.REPLACE_ATTRIBUTE, attrs);
      } catch (final NamingException ex) {
         throw new WinAuthException("Error saving license data", ex);
      }
   }
}
