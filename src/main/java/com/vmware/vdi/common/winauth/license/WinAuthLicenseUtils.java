/*
 * Checks license keys and reads and writes them in a directory through JNDI. The three-argument
 * checkLicense is the hub. A null key gives an invalid result. A key with the cloud prefix is
 * verified locally against a signed payload, using the cluster GUID and RSA public key stored by
 * configureCloudTrust or setCloudTrust. A subscription key is handed to SubscriptionLicenseUtils,
 * and any other key is sent as a checkSerial message whose reply bag becomes a LicenseCheckResult.
 * The directory methods decrypt the multi-valued key attribute, find or replace the first key that
 * checks as usable, and write the whole list back, except in subscription mode, where they
 * delegate.
 */
package com.vmware.vdi.common.winauth.license;

import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult.CapacityType;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult.FeatureFlag;
import com.vmware.vdi.common.winauth.license.LicenseModeUtils.LicenseMode;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.crypto.MessageSigning;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds only static members; its shared state is the pair of cloud trust fields, which every cloud
 * key check reads.
 */
public class WinAuthLicenseUtils {

   private static final String RESULT_KEY = "result";
   private static final String SERIAL_KEY = "serial";
   private static final String PRODUCT_NAME_KEY = "productName";
   private static final String DORMANT_PATH_KEY = "dormantPath";

   private static final String PRODUCT_VERSION_KEY = "productVersion";
   private static final String ENABLE_KEY = "enable";
   private static final String DATE_EXPIRE_KEY = "dateExpire";
   private static final String CAPACITY_TYPE_KEY = "capacityType";

   private static final String LICENSE_EDITION_KEY = "licenseEdition";
   private static final String FILE_VERSION_KEY = "fileVersion";
   private static final String DESC_KEY = "desc";
   private static final String DESKTOP_FEATURE = "desktop";
   private static final String APPLICATION_FEATURE = "application";
   private static final String INSTANT_CLONE_FEATURE = "instantclone";
   private static final String HELPDESK_FEATURE = "helpdesk";
   private static final String SESSION_COLLABORATION_FEATURE = "sessioncollaboration";

   private static final String SUBSCRIPTION_KEY = "subscription";

   private static final String PRODUCT_VERSION_8 = "8.0";
   private static final String PRODUCT_VERSION_1 = "1.0";
   private static final String PRODUCT_NAME_VDM = "VMware VDM";
   private static final String PRODUCT_NAME_HORIZON_VIEW = "VMware Horizon View";
   private static final String PRODUCT_NAME_CLOUD = "VMware Cloud License";
   private static final String VMWARE_REGISTRY_ROOT = "SOFTWARE\\VMware, Inc.";

   /**
    * Days added to a term license's expiry date before it is treated as expired, so an expired
    * serial within this window is reported as a success.
    */
   public static final int TERM_LICENSE_GRACE_PERIOD_DAYS = 30;
   public static final int TERM_LICENSE_EXPIRY_NOTIFICATION_DAYS = 90;

   private static final Logger LOG = Logger.getLogger(WinAuthLicenseUtils.class);

   private static final String LICENSE_KEY_ATTR = "pae-LicenseKey2";
   private static final String GUID_ATTR = "pae-GUID";
   private static final String VIEW_VERSION_ATTR = "pae-ViewVersionNumberString";
   private static final String DATE_FORMAT = "yyyyMMdd";
   private static final String GLOBAL_OU = "OU=Global,OU=Properties";
   private static final String LICENSE_DN = "CN=License," + GLOBAL_OU;
   private static final String COMMON_DN = "CN=Common," + GLOBAL_OU;
   /**
    * Marker value that setLicenseKey takes as a request to remove every usable key rather than to
    * store a new one; checkLicenseForSet accepts it without any check.
    */
   public static final String CLEAR_LICENSE = "CLEAR-CLEAR-CLEAR-CLEAR-CLEAR";
   private static final Charset UTF8 = Charset.forName("UTF-8");
   private static final String CLOUD_PREFIX = "CLOUD:";

   /**
    * Built once from every FeatureFlag constant and given to each cloud result, valid or not,
    * since cloud keys carry no per-feature enables.
    */
   private static final Set<LicenseCheckResult.FeatureFlag> ALL_FEATURE_FLAGS = toFeatureSet(LicenseCheckResult.FeatureFlag.values());

   /**
    * Only this algorithm name may appear as the first field of a cloud key; any other value is
    * rejected before a signature is verified.
    */
   private static final Set<String> ALLOWED_SIGNATURE_ALGORITHMS = Collections.singleton("SHA256withRSA");

   // Cloud trust data
   private static volatile String cloudClusterGuid = null;
   /**
    * Both values stay null until trust is set, and checkCloudLicense refuses every cloud key while
    * either is null.
    */
   private static volatile PublicKey cloudPublicKey = null;


   /**
    * Loads cloud licensing data: cluster GUID from LDAP, public key from  a resource file
    * @param connection directory context
    * @throws WinAuthException
    */
   public static void configureCloudTrust(DirContext connection, String globalObjectDN) throws WinAuthException {
      // The GUID is read from the Common object under the global properties OU and is the value
      // each cloud key's embedded GUID must equal.
      final String cloudClusterGuid = getAttributeValue(connection, globalObjectDN, COMMON_DN, GUID_ATTR);
      final PublicKey cloudPublicKey = loadCloudPublicKey();
      // Stores the values only after both the directory read and the key load have succeeded, so a
      // failure in either leaves the earlier trust values untouched.
      setCloudTrust(cloudClusterGuid, cloudPublicKey);
      // If cluster GUID and/or public key are changed in the future, this method can be called to reconfigure cloud trust.
   }

   /**
    * Sets the cloud licensing data directly, for future calls like {@link #checkLicense(String)} with a cloud key.
    * Notice this method does not trigger any LDAP calls
    * @param clusterGuid  cluster GUID
    * @param publicKey cloud public key
    */
   static void setCloudTrust(String clusterGuid, PublicKey publicKey) {
      WinAuthLicenseUtils.cloudClusterGuid = clusterGuid;
      WinAuthLicenseUtils.cloudPublicKey = publicKey;
   }

   /**
    * Reads the whole bundled resource in 8 KB chunks and decodes it as an X.509
    * SubjectPublicKeyInfo RSA key. Any failure, including a missing resource, is wrapped in one
    * WinAuthException.
    */
   private static PublicKey loadCloudPublicKey() throws WinAuthException {
      try {
         try (InputStream is = WinAuthLicenseUtils.class.getResourceAsStream("/cloud-licensing.pub")) {
            ByteArrayOutputStream publicKeyData = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            for(int bytesReceived; (bytesReceived = is.read(buffer, 0, buffer.length)) != -1; ) {
               publicKeyData.write(buffer, 0, bytesReceived);
            }
            final X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyData.toByteArray());
            return JCA.newKeyFactory("RSA").generatePublic(publicKeySpec);
         }
      } catch (Exception e) {
         throw new WinAuthException("Unable to get public key for cloud license validation", e);
      }
   }

   /**
    * In subscription mode, license data comes straight from the subscription helper; otherwise the
    * first usable stored key is checked with the connection, so the view version can be loaded for
    * keys that have no expiry date.
    */
   public static LicenseCheckResult checkLicense(DirContext connection, String globalObjectDN) throws WinAuthException {
      if (LicenseModeUtils.get(connection, globalObjectDN) == LicenseMode.SUBSCRIPTION) {
         return SubscriptionLicenseUtils.loadLicenseDataFromLdap(connection, globalObjectDN);
      } else {
         return checkLicense(getLicenseKey(connection, globalObjectDN), connection, globalObjectDN);
      }
   }

   /**
    * Returns the first stored key that checks as usable (success, or an expired serial) in
    * attribute order, or null if there is none. Each candidate costs a full license check, which
    * may include a native message.
    */
   public static String getLicenseKey(DirContext connection, String globalObjectDN) throws WinAuthException {
      String licenseKey = null;
      if (LicenseModeUtils.get(connection, globalObjectDN) == LicenseMode.SUBSCRIPTION) {
         licenseKey = SubscriptionLicenseUtils.getLicenseKey(connection, globalObjectDN);
      } else {
         List<String> licenseKeys = loadLicenseKeys(connection, globalObjectDN);
         for (int i = 0; i < licenseKeys.size(); ++i) {
            final String license = licenseKeys.get(i);
            if (isLicenseUsable(license)) {
               licenseKey = license;
               break;
            }
         }
      }
      return licenseKey;
   }

   /**
    * Same as the four-argument form, with a null view version.
    */
   public static void setLicenseKey(DirContext connection, String globalObjectDN, String licenseKey) throws WinAuthException, InvalidStateException {
      setLicenseKey(connection, globalObjectDN, licenseKey, null);
   }

   /**
    * The mode check comes first and throws; a key that fails checkLicenseForSet makes the method
    * return without writing anything and without telling the caller.
    */
   public static void setLicenseKey(DirContext connection, String globalObjectDN, String licenseKey, String viewVersion) throws WinAuthException, InvalidStateException {
      if (!LicenseModeUtils.get(connection, globalObjectDN).isPerpetualLicenseUpdateAllowed()) {
         throw new InvalidStateException("License key cannot be updated because product is on cloud subscription mode");
      }

      final LicenseCheckResultCode acceptibility = checkLicenseForSet(licenseKey);
      if (acceptibility != LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) {
         return;
      }
      final List<String> licenseKeys = loadLicenseKeys(connection, globalObjectDN);
      // A normal key takes the slot of the first usable key, keeping the list order and any
      // unusable keys, or is appended when no slot is usable. For example, keys [bad, good, good2]
      // become [bad, new, good2].
      if (!CLEAR_LICENSE.equals(licenseKey)) {
         boolean replaced = false;
         for (int i = 0; i < licenseKeys.size(); ++i) {
            if (isLicenseUsable(licenseKeys.get(i))) {
               licenseKeys.set(i, licenseKey);
               replaced = true;
               break;
            }
         }
         if (!replaced) {
            licenseKeys.add(licenseKey);
         }
      } else {
         // Clearing removes every usable key but leaves keys that fail the check, so [bad, good]
         // becomes [bad].
         for (Iterator<String> it = licenseKeys.iterator(); it.hasNext(); ) {
            final String currentKey = it.next();
            if (isLicenseUsable(currentKey)) {
               it.remove();
            }
         }
      }
      // The keys are written before the view version; if the version write fails, the new keys
      // stay saved.
      saveLicenseKeys(connection, globalObjectDN, licenseKeys);
      saveViewVersion(connection, globalObjectDN, viewVersion);
   }

   /**
    * Returns a mutable list, empty if the attribute is absent, so setLicenseKey can edit it in
    * place. Null values are skipped, and each other value is decrypted to text before any check
    * sees it.
    */
   private static List<String> loadLicenseKeys(DirContext connection, String globalObjectDN) throws WinAuthException {
      List<String> keys = new ArrayList<>();
      try {
         Attributes attributes = connection.getAttributes(buildDn(LICENSE_DN, globalObjectDN), new String[] {
               LICENSE_KEY_ATTR
         });
         Attribute keysAttribute = attributes.get(LICENSE_KEY_ATTR);
         if (keysAttribute != null) {
            for (int i = 0; i < keysAttribute.size(); ++i) {
               Object key = keysAttribute.get(i);
               if (key != null) {
                  keys.add(SecurityManagerUtil.decryptAsText((String) key));
               }
            }
         }
         return keys;
      } catch (NamingException e) {
         throw new WinAuthException("Error loading license key", e);
      }
   }

   /**
    * Returns the first value of one attribute as a string, or null when the attribute is absent or
    * has no values; other values are ignored.
    */
   private static String getAttributeValue(DirContext connection, String globalObjectDN, String objectDN, String attributeName) throws WinAuthException {
      try {
         Attributes attributes = connection.getAttributes(buildDn(objectDN, globalObjectDN), new String[] {
               attributeName
         });
         Attribute attribute = attributes.get(attributeName);
         Object value = attribute != null && attribute.size() > 0 ? attribute.get(0) : null;
         return value != null ? value.toString() : null;
      } catch (NamingException e) {
         throw new WinAuthException("Error loading attribute " + attributeName, e);
      }
   }

   /**
    * Encrypts each key and replaces the whole attribute in a single modify. Under JNDI, replacing
    * with an empty value list removes the attribute, which is what a clear of the last key does.
    * BasicAttributes(true) makes attribute IDs case-insensitive.
    */
   private static void saveLicenseKeys(DirContext connection, String globalObjectDN, List<String> keys) throws WinAuthException {
      try {
         Attribute keysAttribute = new BasicAttribute(LICENSE_KEY_ATTR);
         for (String key : keys) {
            key = SecurityManagerUtil.encryptIfProtectible(key);
            keysAttribute.add(key);
         }
         Attributes attributes = new BasicAttributes(true);
         attributes.put(keysAttribute);
         connection.modifyAttributes(buildDn(LICENSE_DN, globalObjectDN), DirContext.REPLACE_ATTRIBUTE, attributes);
      } catch (NamingException e) {
         throw new WinAuthException("Error saving license key", e);
      }
   }

   /**
    * Replaces the version attribute with the given value on the same License object that holds the
    * keys.
    */
   private static void saveViewVersion(DirContext connection, String globalObjectDN, String viewVersion) throws WinAuthException {
      try {
         Attribute viewVersionAttribute = new BasicAttribute(VIEW_VERSION_ATTR);
         viewVersionAttribute.add(viewVersion);
         Attributes attributes = new BasicAttributes(true);
         attributes.put(viewVersionAttribute);
         connection.modifyAttributes(buildDn(LICENSE_DN, globalObjectDN), DirContext.REPLACE_ATTRIBUTE, attributes);
      } catch (NamingException e) {
         throw new WinAuthException("Error saving consent", e);
      }
   }

   /**
    * Used before storing a key: any check exception becomes FAILURE, so callers compare codes and
    * never see the exception. Only an exact SUCCESS lets setLicenseKey go on.
    */
   public static LicenseCheckResultCode checkLicenseForSet(String licenseKey) {
      // The clear marker is always accepted; any other key must pass the license check
      boolean licenseCheckable = CLEAR_LICENSE.equals(licenseKey);
      if (licenseCheckable) {
         return LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS;
      }
      try {
         return checkLicense(licenseKey).getResultCode();
      } catch (WinAuthException e) {
         return LicenseCheckResultCode.LICENSECHECK_RESULT_FAILURE;
      }
   }

   /**
    * Looser than checkLicenseForSet: an expired serial still counts as usable, so expired keys are
    * kept in place and are the ones replaced or cleared.
    */
   private static boolean isLicenseUsable(String licenseKey) {
      LicenseCheckResultCode resultCode;
      try {
         resultCode = checkLicense(licenseKey).getResultCode();
      } catch (WinAuthException e) {
         return false;
      }
      return resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS
            || resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL;
   }

   /**
    * Joins with a comma, for example "CN=License,OU=Global,OU=Properties" and "DC=x" give
    * "CN=License,OU=Global,OU=Properties,DC=x"; a null global part returns the local part alone.
    */
   private static String buildDn(String localPart, String globalPart) {
      return globalPart != null ? (localPart + "," + globalPart) : localPart;
   }

   /**
    * With no connection, the view version is never loaded into the result.
    */
   public static LicenseCheckResult checkLicense(String licenseKey) throws WinAuthException {
      return checkLicense(licenseKey, null, null);
   }

   /**
    * Checks the license for validity.
    * @param licenseKey the license key to check
    * @param connection directory context used to load the view version, may be null
    * @param globalObjectDN the global object DN used to load the view version, may be null
    * @return the licence check result
    * @throws WinAuthException
    */
   public static LicenseCheckResult checkLicense(String licenseKey, DirContext connection, String globalObjectDN) throws WinAuthException {
      // The cached mode is read once and passed to every result built below, including early
      // returns.
      LicenseMode mode = LicenseModeUtils.getCached();
      // A null key is answered without any native call or cloud check.
      if (licenseKey == null) {
         return new LicenseCheckResult(PRODUCT_NAME_VDM, LicenseCheckResultCode.LICENSECHECK_RESULT_INVALID_SERIAL,
               licenseKey, null, false, false, false, false, false, CapacityType.CONCURRENT_USER, null, null, null, mode);
      }
      if (licenseKey.startsWith(CLOUD_PREFIX)) {
         LOG.trace("Check cloud license");
         // Cloud failures never reach the caller: the message is logged at error level and the
         // cause only at debug level, and an invalid result with capacity 0 is returned instead.
         try {
            return checkCloudLicense(licenseKey);
         } catch (WinAuthException e) {
            LOG.error(e.getMessage()); // error details may contain sensitive info
            if (e.getCause() != null) {
               LOG.debug(e.getMessage() + ". Cause:", e.getCause()); // it is already known, throw to stack trace only
            }
            return new LicenseCheckResult(LicenseCheckResult.LicenseType.CLOUD, LicenseCheckResultCode.LICENSECHECK_RESULT_INVALID_SERIAL, null,
                  PRODUCT_NAME_CLOUD, null, null, ALL_FEATURE_FLAGS, CapacityType.CONCURRENT_USER, 0, null, null, null, mode);
         }
      }
      if (SubscriptionLicenseUtils.isSubscriptionLicense(licenseKey)) {
         return SubscriptionLicenseUtils.loadLicenseData(licenseKey);
      }

      // If the reply has no result entry, the UNKNOWN name is used. A result string that is not a
      // constant name makes valueOf throw IllegalArgumentException, which is not caught here.
      final String defaultResult = LicenseCheckResultCode.UNKNOWN.toString();
      String productName = PRODUCT_NAME_VDM;
      PropertyBag licenseResult = requestLicenseInfo(productName, PRODUCT_VERSION_8, licenseKey);
      LicenseCheckResultCode code = LicenseCheckResultCode.valueOf(licenseResult.get(RESULT_KEY, defaultResult));

      // When the first product name and version find no match, the same key is checked once more
      // under the alternate name with version 1.0, and that reply replaces the first one for
      // everything below.
      if (code == LicenseCheckResultCode.LICENSECHECK_RESULT_NONE_FOUND) {
         productName = PRODUCT_NAME_HORIZON_VIEW;
         licenseResult = requestLicenseInfo(productName, PRODUCT_VERSION_1, licenseKey);
         code = LicenseCheckResultCode.valueOf(licenseResult.get(RESULT_KEY, defaultResult));
      }

      String viewVersion = null;
      Date expirationDate = null;
      Calendar calendar = Calendar.getInstance();
      String dateExpire = licenseResult.get(DATE_EXPIRE_KEY, null);
      if (dateExpire != null && dateExpire.length() > 0) {
         try {
            // Dashes are stripped so dashed and plain eight-digit dates both fit yyyyMMdd; the
            // parsed day is then moved forward by the grace period, and that shifted date is what
            // the result reports.
            dateExpire = dateExpire.replace("-", "");
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
            calendar.setTime(dateFormat.parse(dateExpire));
            calendar.add(Calendar.DATE, TERM_LICENSE_GRACE_PERIOD_DAYS);
            expirationDate = calendar.getTime();

            if (code == LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL) {
               Calendar c1 = Calendar.getInstance();
               long diff = expirationDate.getTime() - c1.getTimeInMillis();
               // The millisecond difference is truncated to whole days. An expiry ten days ago
               // leaves 20 days, and the code becomes SUCCESS; with 23 hours left, days is 0 and
               // the serial stays expired.
               int days = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
               // Consider grace period
               if (days > 0) {
                  code = LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS;
               }
            }
         } catch (ParseException e) {
            throw new WinAuthException("Unable to parse expiration date string: " + dateExpire);
         }
      }
      // The view version is loaded only for keys with no expiry date and only when a directory is
      // given.
      if (expirationDate == null && connection != null && globalObjectDN != null) {
         // Load view version from LDAP
         viewVersion = getAttributeValue(connection, globalObjectDN, LICENSE_DN, VIEW_VERSION_ATTR);
      }

      boolean desktop = false;
      boolean application = false;
      boolean instantClone = false;
      boolean helpdesk = false;
      boolean sessionCollaboration = false;
      // Each enable value turns on at most one feature; unknown values are ignored, and a repeated
      // value changes nothing.
      for (String enableField : licenseResult.getAll(ENABLE_KEY)) {
         if (DESKTOP_FEATURE.equals(enableField)) {
            desktop = true;
         } else if (APPLICATION_FEATURE.equals(enableField)) {
            application = true;
         } else if (INSTANT_CLONE_FEATURE.equals(enableField)) {
            instantClone = true;
         } else if (HELPDESK_FEATURE.equals(enableField)) {
            helpdesk = true;
         } else if (SESSION_COLLABORATION_FEATURE.equals(enableField)) {
            sessionCollaboration = true;
         }
      }

      CapacityType capacityType = CapacityType.CONCURRENT_USER;
      // Only a case-insensitive "namedUser" selects named-user capacity; a missing or any other
      // value keeps concurrent-user.
      if ("namedUser".equalsIgnoreCase(licenseResult.get(CAPACITY_TYPE_KEY, null))) {
         capacityType = CapacityType.NAMED_USER;
      }

      String licenseEdition = licenseResult.get(LICENSE_EDITION_KEY, null);
      String fileVersion = licenseResult.get(FILE_VERSION_KEY, null);
      String licenseDesc = licenseResult.get(DESC_KEY, null);
      boolean isSubscription = licenseResult.getBool(SUBSCRIPTION_KEY, false);

      // subscription licenses must not enable session collaboration
      sessionCollaboration = isSubscription ? false : sessionCollaboration;

      return new LicenseCheckResult(productName, code, licenseKey, expirationDate, desktop, application,
            instantClone, helpdesk, sessionCollaboration, capacityType, licenseEdition, fileVersion, licenseDesc, isSubscription, mode, viewVersion);
   }

   /**
    * Copies each volatile field once so the null check and the later use see the same values. The
    * key is "CLOUD:" plus three dot-separated fields: algorithm, Base64 signature, and Base64
    * data.
    */
   private static LicenseCheckResult checkCloudLicense(String licenseKey) throws WinAuthException {
      final String clusterGuid = cloudClusterGuid;
      final PublicKey publicKey = cloudPublicKey;
      if (clusterGuid == null || publicKey == null) {
         throw new WinAuthException("Cloud license trust not initialized");
      }
      final String payload = licenseKey.substring(CLOUD_PREFIX.length());
      // splitPreserveAllTokens keeps empty fields, so "a..b" gives three elements and an empty
      // field is caught later rather than silently merged.
      final String[] elements = StringUtils.splitPreserveAllTokens(payload, '.');
      if (elements.length != 3) {
         throw new WinAuthException("Invalid cloud key signature format");
      }
      final String signatureAlgo = elements[0];
      if (!ALLOWED_SIGNATURE_ALGORITHMS.contains(signatureAlgo)) {
         throw new WinAuthException("Invalid cloud key signature algorithm");
      }

      final byte[] signatureBlob = Base64.decodeFromString(elements[1]);
      final byte[] decodedData = Base64.decodeFromString(elements[2]);
      try {
         // The signature is checked over the decoded data bytes, before any of their content is
         // trusted or parsed.
         MessageSigning.validate(signatureAlgo, publicKey, decodedData, signatureBlob);
      } catch (SecurityManagerException e) {
         throw new WinAuthException("Failed to validate cloud key signature");
      }

      final String decodedDataString = new String(decodedData, UTF8);
      // The signed data must have exactly five dot-separated fields: key, cluster GUID, capacity,
      // issue date, and expiry date, with both dates as yyyyMMdd.
      final String[] licenseInfo = StringUtils.splitPreserveAllTokens(decodedDataString, '.');
      if (licenseInfo.length != 5) {
         throw new WinAuthException("Invalid cloud key data format");
      }

      final String key = licenseInfo[0];
      final String embeddedClusterGuid = licenseInfo[1];
      final String capacityString = licenseInfo[2];
      final String issueDateString = licenseInfo[3];
      final String expirationDateString = licenseInfo[4];

      // Binds the key to one cluster; a key signed for another GUID is rejected even when its
      // signature is valid.
      if (!embeddedClusterGuid.equals(clusterGuid)) {
         throw new WinAuthException("Embedded cluster GUID mismatch");
      }

      int capacity = 0;
      Date issueDate = null;
      Date expirationDate = null;

      try {
         // An empty capacity field gives 0 and empty date fields give null rather than errors;
         // only non-empty text that does not parse is rejected.
         if (capacityString.length() > 0) {
            capacity = Integer.parseInt(capacityString);
         }
      } catch (NumberFormatException e) {
         throw new WinAuthException("Unable to parse capacity string: " + capacityString);
      }

      try {
         if (issueDateString.length() > 0) {
            final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
            issueDate = dateFormat.parse(issueDateString);
         }
      } catch (ParseException e) {
         throw new WinAuthException("Unable to parse issue date string: " + issueDateString);
      }

      try {
         if (expirationDateString.length() > 0) {
            final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
            expirationDate = dateFormat.parse(expirationDateString);
         }
      } catch (ParseException e) {
         throw new WinAuthException("Unable to parse expiration date string: " + expirationDateString);
      }

      // No grace period applies to cloud keys. The expiry date parses to local midnight, so the
      // key counts as expired from the start of that day, and a missing expiry date never expires.
      final boolean expired = expirationDate != null && expirationDate.before(new Date());

      final LicenseCheckResultCode resultCode = expired ? LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL : LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS;

      return new LicenseCheckResult(LicenseCheckResult.LicenseType.CLOUD, resultCode, key, PRODUCT_NAME_CLOUD, issueDate, expirationDate, ALL_FEATURE_FLAGS,
            CapacityType.CONCURRENT_USER, capacity, null, null, null, LicenseModeUtils.getCached());
   }

   /**
    * Builds a request with the serial, product name, product version, and a registry path made
    * from the product name, then sends it as a checkSerial message. A non-zero status throws using
    * details from the reply bag.
    */
   private static PropertyBag requestLicenseInfo(String productName, String productVersion, String licenseKey) throws WinAuthCodifiedException {
      PropertyBag licenseRequestBag = new PropertyBag();
      PropertyBag licenseResultBag = new PropertyBag();
      licenseRequestBag.add(SERIAL_KEY, licenseKey);
      licenseRequestBag.add(PRODUCT_VERSION_KEY, productVersion);
      licenseRequestBag.add(PRODUCT_NAME_KEY, productName);
      licenseRequestBag.add(DORMANT_PATH_KEY, VMWARE_REGISTRY_ROOT + "\\" + productName);
      if (LOG.isTraceEnabled()) {
         // Only a copy has its serial redacted for the trace log; the original bag, with the real
         // serial, is the one that is sent.
         PropertyBag redactedLicenseRequestBag = new PropertyBag(licenseRequestBag);
         redactedLicenseRequestBag.set(SERIAL_KEY, Redact.renderID(redactedLicenseRequestBag.get(SERIAL_KEY, "")));
         LOG.trace("checkSerial request: " + redactedLicenseRequestBag);
      }
      int result = WinAuthUtils.SendWinAuthMsg("checkSerial", licenseRequestBag, licenseResultBag);
      if (result != 0) {
         throw WinAuthCodifiedException.fromResponse(licenseResultBag, "Failed to retrieve license information");
      }
      if (LOG.isTraceEnabled()) {
         LOG.trace("checkSerial response: " + licenseResultBag);
      }
      return licenseResultBag;
   }

   /**
    * Returns a new mutable HashSet, so duplicate flags in the input collapse into one.
    */
   private static Set<FeatureFlag> toFeatureSet(FeatureFlag... flags) {
      Set<FeatureFlag> featureSet = new HashSet<>();
      Collections.addAll(featureSet, flags);
      return featureSet;
   }
}
