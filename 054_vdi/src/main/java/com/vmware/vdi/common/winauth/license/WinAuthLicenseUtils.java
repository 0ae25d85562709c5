/*
 * Validates license serials and keeps them as encrypted, multi-valued LDAP attributes on the
 * License entry beneath a service-account DN. Plain serials are checked by sending a checkSerial
 * message through WinAuthUtils and turning the reply bag into a LicenseCheckResult. Serials with
 * the cloud prefix are instead verified locally against an RSA signature and the cluster GUID.
 * Subscription serials and subscription mode are handed to SubscriptionLicenseUtils. Cloud checks
 * depend on configureCloudTrust or initCloudTrust having first set the shared volatile GUID and
 * public key. setLicenseKey uses the same checks to decide which stored serial to replace or
 * remove before it rewrites the attribute and the key-type flag.
 */
package com.vmware.vdi.common.winauth.license;

import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult.CapacityType;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult.FeatureFlag;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult.LicenseType;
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
import java.nio.file.Paths;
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

import net.calvero.workspace.windowsagent.properties.WSProperties;

import org.apache.commons.lang3.StringUtils;

public class WinAuthLicenseUtils {
   private static final String RESULT_KEY = "result";
   private static final String SERIAL_KEY = "serial";
   private static final String PRODUCT_NAME_KEY = "productName";
   private static final String HORIZON_PRODUCT_NAME_KEY = "horizonProductName";
   private static final String STG_IMAGE_PATH_KEY = "stgImagePath";
   private static final String DORMANT_PATH_KEY = "dormantPath";
   private static final String HORIZON_DORMANT_PATH_KEY = "horizonDormantPath";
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

   private static final String PRODUCT_VERSION = "8.0";
   private static final String VERSION_1_0 = "1.0";

   private static final String PRODUCT_NAME_VDM = "VMware VDM";
   private static final String HORIZON_PRODUCT_NAME = "Omnissa Horizon";

   private static final WSProperties wsProperties = new WSProperties("", false);
   private static final String SERVER_INSTALL_REG_KEY = "HKLM\\SOFTWARE\\VMware, Inc.\\VMware VDM";
   private static final String SERVER_INSTALL_PATH_VALUE = "ServerInstallPath";
   private static final String HORIZON_IMAGE_RELATIVE_PATH = "extras\\ImageFiles\\OmnissaHorizon.bmp";

   private static final String HORIZON_VIEW_NAME = "VMware Horizon View";
   private static final String CLOUD_LICENSE_NAME = "VMware Cloud License";
   private static final String HORIZON_REGISTRY_PATH = "SOFTWARE\\Omnissa\\Horizon";

   /**
    * checkLicense adds this to the parsed expiry date. A serial whose expiry string parses to day
    * D therefore reports an expirationDate of D plus 30 days, and an EXPIRED_SERIAL reply counts
    * as success until then.
    */
   public static final int TERM_LICENSE_GRACE_PERIOD_DAYS = 30;
   public static final int TERM_LICENSE_EXPIRY_NOTIFICATION_DAYS = 90;

   private static final Logger LOG = Logger.getLogger(WinAuthLicenseUtils.class);

   private static final String LICENSE_KEY_ATTR = "pae-LicenseKey";
   private static final String LICENSE_KEY2_ATTR = "pae-LicenseKey2";
   private static final String SERIAL_KEY_TYPE_ATTR = "pae-OmnissaSerialKey";
   /**
    * A serial of exactly this length is stored in pae-LicenseKey, and any other length goes to
    * pae-LicenseKey2. The same test sets the key-type flag that readLicenseKeys later consults.
    */
   public static final int OMNISSA_LICENSE_KEY_LENGTH = 35;
   private static final String GUID_ATTR = "pae-GUID";

   private static final String DATE_FORMAT = "yyyyMMdd";

   private static final String GLOBAL_PROPERTIES_OU = "OU=Global,OU=Properties";
   private static final String LICENSE_DN_SUFFIX = "CN=License,OU=Global,OU=Properties";
   private static final String COMMON_DN_SUFFIX = "CN=Common,OU=Global,OU=Properties";

   /**
    * checkLicenseForSet accepts this sentinel without checking it. Passed to setLicenseKey, it
    * removes every usable serial from the chosen attribute instead of being stored itself.
    */
   public static final String CLEAR_LICENSE = "CLEAR-CLEAR-CLEAR-CLEAR-CLEAR";

   private static final Charset UTF_8 = Charset.forName("UTF-8");

   private static final String CLOUD_PREFIX = "CLOUD:";
   /**
    * Every FeatureFlag value. Each cloud result, whether valid or invalid, carries this full set.
    */
   private static final Set<FeatureFlag> ALL_FEATURE_FLAGS = toFeatureSet(FeatureFlag.values());

   /**
    * The first dot-separated token of a cloud key must equal one of these, so only SHA256withRSA
    * signatures are verified.
    */
   private static final Set<String> ALLOWED_SIGNATURE_ALGORITHMS = Collections.singleton("SHA256withRSA");

   /**
    * Both trust fields are null until initCloudTrust sets them, and checkCloudLicense refuses to
    * run while either is null. They are volatile so that values published on one thread are seen
    * by checks on another.
    */
   private static volatile String clusterGuid = null;
   private static volatile PublicKey cloudPublicKey = null;

   public WinAuthLicenseUtils() {
   }

   /**
    * The cluster GUID is read from pae-GUID on the Common entry and the key from the bundled
    * resource. Both are published only if loading succeeds. A missing GUID attribute publishes
    * null, so cloud checks keep failing as not initialized.
    */
   public static void configureCloudTrust(DirContext ctx, String serviceAccountDn) throws WinAuthException {
      String clusterGuid = readClusterGuid(ctx, serviceAccountDn);
      PublicKey cloudPublicKey = loadCloudPublicKey();
      initCloudTrust(clusterGuid, cloudPublicKey);
   }

   /**
    * Package-private entry that publishes a GUID and key directly, without reading LDAP or the
    * resource.
    */
   static void initCloudTrust(String clusterGuid, PublicKey cloudPublicKey) {
      WinAuthLicenseUtils.clusterGuid = clusterGuid;
      WinAuthLicenseUtils.cloudPublicKey = cloudPublicKey;
   }

   /**
    * In subscription mode the result is built from license data stored in LDAP. Otherwise the
    * first usable stored serial is checked. When no serial is usable, the null serial yields an
    * INVALID_SERIAL result.
    */
   public static LicenseCheckResult checkLicense(DirContext ctx, String serviceAccountDn) throws WinAuthException {
      if (LicenseModeUtils.get(ctx, serviceAccountDn) == LicenseMode.SUBSCRIPTION) {
         return SubscriptionLicenseUtils.loadLicenseDataFromLdap(ctx, serviceAccountDn);
      } else {
         String serial = getLicenseKey(ctx, serviceAccountDn);
         return checkLicense(serial);
      }
   }

   /**
    * Returns the first decrypted serial, in attribute order, that isUsableLicense accepts, or null
    * if none is accepted. Each candidate costs a full checkLicense call, which may be a
    * checkSerial round trip.
    */
   public static String getLicenseKey(DirContext ctx, String serviceAccountDn) throws WinAuthException {
      String licenseKey = null;
      if (LicenseModeUtils.get(ctx, serviceAccountDn) == LicenseMode.SUBSCRIPTION) {
         return SubscriptionLicenseUtils.getLicenseKey(ctx, serviceAccountDn);
      } else {
         List<String> serials = readLicenseKeys(ctx, serviceAccountDn);
         for (int nIndex = 0; nIndex < serials.size(); nIndex++) {
            String serialItem = serials.get(nIndex);
            if (isUsableLicense(serialItem)) {
               licenseKey = serialItem;
               break;
            }
         }
      }
      return licenseKey;
   }

   /**
    * Throws if the current mode forbids perpetual key updates. Returns quietly, storing nothing,
    * when the serial does not pass checkLicenseForSet.
    */
   public static void setLicenseKey(DirContext ctx, String serviceAccountDn, String serial) throws WinAuthException, InvalidStateException {
      if (!LicenseModeUtils.get(ctx, serviceAccountDn).isPerpetualLicenseUpdateAllowed()) {
         throw new InvalidStateException("License key cannot be updated because product is on cloud subscription mode");
      }
      if (checkLicenseForSet(serial) != LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) {
         // Defensive
         return;
      }

      // This one length test chooses the attribute to read, the attribute to write back and the
      // flag value to store.
      boolean newKeyIsLongSerial = serial.length() == OMNISSA_LICENSE_KEY_LENGTH;
      List<String> serials;
      if (newKeyIsLongSerial) {
         serials = readEncryptedAttr(ctx, serviceAccountDn, LICENSE_KEY_ATTR);
      } else {
         serials = readEncryptedAttr(ctx, serviceAccountDn, LICENSE_KEY2_ATTR);
      }

      // A new serial overwrites the first usable entry and otherwise is appended, so at most one
      // entry changes. For a 35-character serial only a usable 35-character entry qualifies.
      // Example: stored [unusable, usable] with new X becomes [unusable, X]. Entries that fail the
      // check are kept.
      if (!CLEAR_LICENSE.equals(serial)) {
         boolean done = false;
         for (int nIndex = 0; nIndex < serials.size(); nIndex++) {
            String serialItem = serials.get(nIndex);
            if (!newKeyIsLongSerial || serialItem.length() == OMNISSA_LICENSE_KEY_LENGTH) {
               if (isUsableLicense(serialItem)) {
                  serials.set(nIndex, serial);
                  done = true;
                  break;
               }
            }
         }
         if (!done) {
            serials.add(serial);
         }
      } else {
         // Clearing removes every entry that passes isUsableLicense, including expired ones, and
         // leaves entries that fail the check.
         Iterator<String> serialIter = serials.iterator();
         while(serialIter.hasNext()) {
            String serialItem = serialIter.next();
            if (isUsableLicense(serialItem)) {
               serialIter.remove();
            }
         }
      }

      // All pae-LicenseKey attributes must be 35-character serial keys
      if (newKeyIsLongSerial) {
         writeLicenseKeys(ctx, serviceAccountDn, serials, LICENSE_KEY_ATTR);
      } else {
         writeLicenseKeys(ctx, serviceAccountDn, serials, LICENSE_KEY2_ATTR);
      }
      // Written after the keys, and it overwrites the flag from this call alone. Storing a short
      // serial therefore makes readLicenseKeys use pae-LicenseKey2 even if pae-LicenseKey still
      // holds values.
      writeSerialKeyType(ctx, serviceAccountDn, newKeyIsLongSerial);
   }

   /**
    * Both key attributes are fetched in one request, but the values of only one are returned.
    * pae-LicenseKey is chosen only when the separately read type flag is exactly "true"; an absent
    * or other flag selects pae-LicenseKey2. Null values are skipped and the rest are decrypted in
    * order.
    */
   private static List<String> readLicenseKeys(DirContext ctx, String serviceAccountDn) throws WinAuthException {
      List<String> serials = new ArrayList<>();
      Attributes attrs;
      try {
         attrs = ctx.getAttributes(joinDn(LICENSE_DN_SUFFIX, serviceAccountDn), new String[]{LICENSE_KEY_ATTR, LICENSE_KEY2_ATTR});

         Attribute attr;
         String isLongSerialKey = readStringAttribute(ctx, serviceAccountDn, LICENSE_DN_SUFFIX, SERIAL_KEY_TYPE_ATTR);
         if (isLongSerialKey != null && isLongSerialKey.equals("true")) {
            attr = attrs.get(LICENSE_KEY_ATTR);
         } else {
            attr = attrs.get(LICENSE_KEY2_ATTR);
         }
         if (attr != null) {
            for (int nIndex = 0; nIndex < attr.size(); nIndex++) {
               Object value = attr.get(nIndex);
               if (value != null) {
                  String serial = SecurityManagerUtil.decryptAsText((String)value);
                  serials.add(serial);
               }
            }
         }
      } catch (NamingException e) {
         throw new WinAuthException("Error loading license key", e);
      }

      return serials;
   }

   /**
    * Decrypts the values of the named attribute without consulting the type flag. A missing
    * attribute gives an empty ArrayList, which setLicenseKey then edits in place.
    */
   private static List<String> readEncryptedAttr(DirContext ctx, String serviceAccountDn, String attribute) throws WinAuthException {
      List<String> values = new ArrayList<>();
      Attributes attrs;
      try {
         attrs = ctx.getAttributes(joinDn(LICENSE_DN_SUFFIX, serviceAccountDn), new String[]{attribute});

         Attribute attr;
         attr = attrs.get(attribute);
         if (attr != null) {
            for (int nIndex = 0; nIndex < attr.size(); nIndex++) {
               Object value = attr.get(nIndex);
               if (value != null) {
                  String serial = SecurityManagerUtil.decryptAsText((String)value);
                  values.add(serial);
               }
            }
         }
      } catch (NamingException e) {
         throw new WinAuthException("Error loading license key", e);
      }

      return values;
   }

   /**
    * Returns the string form of the attribute's first value, or null when the attribute is absent
    * or has no values. Directory errors are wrapped in WinAuthException.
    */
   private static String readStringAttribute(DirContext ctx, String serviceAccountDn, String dn, String attribute) throws WinAuthException {
      try {
         Attributes attrs = ctx.getAttributes(
            joinDn(dn, serviceAccountDn),
            new String[]{attribute});
         Attribute attr = attrs.get(attribute);
         Object value = null;
         if (attr != null && attr.size() > 0) {
            value = attr.get(0);
         }
         return value != null ? value.toString() : null;
      } catch (NamingException e) {
         throw new WinAuthException("Error loading attribute " + attribute, e);
      }
   }

   /**
    * Same lookup shape as readStringAttribute, applied to pae-GUID on the Common entry.
    */
   private static String readClusterGuid(DirContext ctx, String serviceAccountDn) throws WinAuthException {
      try {
         Attributes attrs = ctx.getAttributes(
            joinDn(COMMON_DN_SUFFIX, serviceAccountDn),
            new String[]{GUID_ATTR});
         Attribute attr = attrs.get(GUID_ATTR);
         Object value = null;
         if (attr != null && attr.size() > 0) {
            value = attr.get(0);
         }
         return value != null ? value.toString() : null;
      } catch (NamingException e) {
         throw new WinAuthException("Error loading cluster GUID", e);
      }
   }

   /**
    * REPLACE_ATTRIBUTE swaps in exactly these values, so the list must be complete. An empty list
    * sends an attribute with no values, which under LDAP replace semantics deletes the attribute.
    */
   private static void writeLicenseKeys(DirContext ctx, String serviceAccountDn, List<String> serials, String attribute) throws WinAuthException {
      try {
         Attribute attr = new BasicAttribute(attribute);
         for (String serial : serials) {
            attr.add(SecurityManagerUtil.encryptIfProtectible(serial));
         }

         // Passing true makes attribute IDs case-insensitive, matching LDAP attribute naming.
         Attributes attrs = new BasicAttributes(true);
         attrs.put(attr);

         ctx.modifyAttributes(joinDn(LICENSE_DN_SUFFIX, serviceAccountDn), DirContext.REPLACE_ATTRIBUTE, attrs);
      } catch (NamingException e) {
         throw new WinAuthException("Error saving license key", e);
      }
   }

   private static void writeSerialKeyType(DirContext ctx, String serviceAccountDn, boolean isLongSerialKey) throws WinAuthException {
      try {
         Attribute attr = new BasicAttribute(SERIAL_KEY_TYPE_ATTR);
         // Stored as the text "true" or "false"; readLicenseKeys compares against "true" exactly.
         attr.add(Boolean.toString(isLongSerialKey));

         Attributes attrs = new BasicAttributes(true);
         attrs.put(attr);

         ctx.modifyAttributes(joinDn(LICENSE_DN_SUFFIX, serviceAccountDn), DirContext.REPLACE_ATTRIBUTE, attrs);
      } catch (NamingException e) {
         throw new WinAuthException("Error saving license key type", e);
      }
   }

   /**
    * Any WinAuthException from the check, such as a failed checkSerial message or an unparsable
    * expiry date, becomes FAILURE rather than propagating.
    */
   public static LicenseCheckResultCode checkLicenseForSet(String serial) {
      // support clearing of invalid license keys
      if (CLEAR_LICENSE.equals(serial)) {
         return LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS;
      } else {
         try {
            LicenseCheckResult result = checkLicense(serial);
            return result.getResultCode();
         } catch (WinAuthException e) {
            return LicenseCheckResultCode.LICENSECHECK_RESULT_FAILURE;
         }
      }
   }

   /**
    * A thrown WinAuthException counts as unusable. Every other result code except the two below
    * also counts as unusable.
    */
   private static boolean isUsableLicense(String serial) {
      LicenseCheckResultCode resultCode;
      try {
         LicenseCheckResult result = checkLicense(serial);
         resultCode = result.getResultCode();
      } catch (WinAuthException e) {
         return false;
      }

      // We consider an expired license usable, because even if it does not currently work, the
      // administrator might renew it before the grace period expires.
      // Consequently, we do not want to replace an expired key with a newly provided key if there
      // is already an expired key in LDAP.
      return resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS
            || resultCode == LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL;
   }

   /**
    * Example: child "CN=License,OU=Global,OU=Properties" with parent "P" gives
    * "CN=License,OU=Global,OU=Properties,P". A null parent leaves the child name relative to ctx.
    */
   private static String joinDn(String child, String parent) {
      return parent != null ? child + "," + parent : child;
   }

   /**
    * Cases are tried in order: a null serial, then the cloud prefix, then a subscription serial,
    * and only then the checkSerial message.
    */
   public static LicenseCheckResult checkLicense(String serial) throws WinAuthException {
      LicenseMode licenseMode = LicenseModeUtils.getCached();

      // A null serial is answered locally with INVALID_SERIAL and no message is sent.
      if (serial == null) {
         return new LicenseCheckResult(PRODUCT_NAME_VDM, LicenseCheckResultCode.LICENSECHECK_RESULT_INVALID_SERIAL,
               null, null, false, false, false, false, false,
               CapacityType.CONCURRENT_USER, null, null, null,
               licenseMode);
      }

      // Cloud validation errors are logged, with the cause at debug level, and turned into an
      // INVALID_SERIAL cloud result with capacity 0 instead of being thrown.
      if (serial.startsWith(CLOUD_PREFIX)) {
         LOG.trace("Check cloud license");

         try {
            return checkCloudLicense(serial);
         } catch (WinAuthException e) {
            LOG.error(e.getMessage());
            if (e.getCause() != null) {
               LOG.debug(e.getMessage() + ". Cause:", e.getCause());
            }
            return new LicenseCheckResult(LicenseType.CLOUD, LicenseCheckResultCode.LICENSECHECK_RESULT_INVALID_SERIAL,
                  null, CLOUD_LICENSE_NAME, null, null, ALL_FEATURE_FLAGS,
                  CapacityType.CONCURRENT_USER, 0, null, null, null,
                  licenseMode);
         }
      }

      if (SubscriptionLicenseUtils.isSubscriptionLicense(serial)) {
         return SubscriptionLicenseUtils.loadLicenseData(serial);
      }

      // Used when the reply has no result entry. Enum.valueOf throws IllegalArgumentException for
      // any name not in LicenseCheckResultCode.
      String errCode = LicenseCheckResultCode.UNKNOWN.toString();
      String productName = PRODUCT_NAME_VDM;
      PropertyBag pb = sendCheckSerial(productName, PRODUCT_VERSION, serial);

      LicenseCheckResultCode result = LicenseCheckResultCode.valueOf(pb.get(RESULT_KEY, errCode));
      Date expirationDate = null;
      Calendar calendar = Calendar.getInstance();

      // Dashes are stripped so that both dashed and compact year-month-day forms parse with
      // DATE_FORMAT. The reported expirationDate already includes the grace period.
      String expiration = pb.get(DATE_EXPIRE_KEY, null);
      if (expiration != null && expiration.length() > 0) {
         try {
            expiration = expiration.replace("-", "");
            calendar.setTime(new SimpleDateFormat(DATE_FORMAT).parse(expiration));
            calendar.add(Calendar.DATE, TERM_LICENSE_GRACE_PERIOD_DAYS);
            expirationDate = calendar.getTime();
            // When the term license is in its grace period, we want to consider it as usable by the
            // server so that administrators have a chance to renew it before the grace period runs out.
            // (See: isUsableLicense)
            if (result == LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL) {
               // TimeUnit.convert truncates. With 36 hours left, daysLeft is 1 and an expired
               // reply becomes SUCCESS; with 20 hours left, daysLeft is 0 and the result stays
               // EXPIRED_SERIAL.
               Calendar today = Calendar.getInstance();
               long diff = expirationDate.getTime() - today.getTimeInMillis();
               int daysLeft = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
               if (daysLeft > 0) {
                  result = LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS;
               }
            }
         } catch (ParseException e) {
            // This is thrown rather than returned as a result code, so checkLicenseForSet reports
            // FAILURE and isUsableLicense reports false.
            throw new WinAuthException("Unable to parse expiration date string: " + expiration);
         }
      }

      boolean desktopEnabled = false;
      boolean applicationEnabled = false;
      boolean instantCloneEnabled = false;
      boolean helpdeskEnabled = false;
      boolean sessionCollaboration = false;

      // Each "enable" value switches on one known feature; unknown names are ignored and repeated
      // names are harmless.
      for (String feature : (List<String>) (List) pb.getAll(ENABLE_KEY)) {
         if (DESKTOP_FEATURE.equals(feature)) {
            desktopEnabled = true;
         } else if (APPLICATION_FEATURE.equals(feature)) {
            applicationEnabled = true;
         } else if (INSTANT_CLONE_FEATURE.equals(feature)) {
            instantCloneEnabled = true;
         } else if (HELPDESK_FEATURE.equals(feature)) {
            helpdeskEnabled = true;
         } else if (SESSION_COLLABORATION_FEATURE.equals(feature)) {
            sessionCollaboration = true;
         }
      }

      CapacityType capacityType = CapacityType.CONCURRENT_USER;
      // Only "namedUser", in any letter case, selects NAMED_USER. A missing or other value means
      // concurrent users.
      if ("namedUser".equalsIgnoreCase(pb.get(CAPACITY_TYPE_KEY, null))) {
         capacityType = CapacityType.NAMED_USER;
      }

      String license = pb.get(LICENSE_EDITION_KEY, null);
      String fileVersion = pb.get(FILE_VERSION_KEY, null);
      String desc = pb.get(DESC_KEY, null);

      // A subscription edition forces session collaboration off in the result, whatever the reply
      // enabled.
      boolean isSubscriptionEdition = pb.getBool(SUBSCRIPTION_KEY, false);

      return new LicenseCheckResult(productName, result, serial, expirationDate, desktopEnabled, applicationEnabled,
              instantCloneEnabled, helpdeskEnabled, isSubscriptionEdition ? false : sessionCollaboration,
              capacityType, license, fileVersion, desc, isSubscriptionEdition, licenseMode);

   }

   /**
    * The trust fields are copied to locals so the null check and the later use see the same
    * values.
    */
   private static LicenseCheckResult checkCloudLicense(String forSerial) throws WinAuthException {
      String clusterGuid = WinAuthLicenseUtils.clusterGuid;
      PublicKey cloudPublicKey = WinAuthLicenseUtils.cloudPublicKey;
      if (clusterGuid == null || cloudPublicKey == null) {
         throw new WinAuthException("Cloud license trust not initialized");
      }

      String cloudKeyAndSignature = forSerial.substring(CLOUD_PREFIX.length());
      // "<alg>.<sig>.<payload>"
      String[] elementsAndSignature = StringUtils.splitPreserveAllTokens(cloudKeyAndSignature, '.');
      if (elementsAndSignature.length != 3) {
         throw new WinAuthException("Invalid cloud key signature format");
      }
      String signatureAlgorithm = elementsAndSignature[0];
      if (!ALLOWED_SIGNATURE_ALGORITHMS.contains(signatureAlgorithm)) {
         throw new WinAuthException("Invalid cloud key signature algorithm");
      }
      // Both parts are Base64-decoded, and the signature is verified over the payload bytes before
      // anything in the payload is read.
      byte[] signature = Base64.decodeFromString(elementsAndSignature[1]);
      byte[] payload = Base64.decodeFromString(elementsAndSignature[2]);

      try {
         MessageSigning.validate(signatureAlgorithm, cloudPublicKey, payload, signature);
      } catch (SecurityManagerException e) {
         throw new WinAuthException("Failed to validate cloud key signature");
      }
      // "<serial>.<clusterGuid>.<capacity>.<issueDate>.<expireDate>"
      String[] keyElements = StringUtils.splitPreserveAllTokens(new String(payload, UTF_8), '.');
      if (keyElements.length != 5) {
         throw new WinAuthException("Invalid cloud key data format");
      }
      String serial = keyElements[0];
      String keyClusterGuid = keyElements[1];
      String capacityStr = keyElements[2];
      String issueDateStr = keyElements[3];
      String expireDateStr = keyElements[4];
      // The key is bound to one cluster, and a payload carrying any other GUID is rejected.
      if (!keyClusterGuid.equals(clusterGuid)) {
         throw new WinAuthException("Embedded cluster GUID mismatch");
      }

      // Empty fields are allowed: capacity stays 0 and the dates stay null. A null expiry date
      // never counts as expired.
      int capacity = 0;
      Date issueDate = null;
      Date expireDate = null;

      try {
         if (capacityStr.length() > 0) {
            capacity = Integer.parseInt(capacityStr);
         }
      } catch (NumberFormatException e) {
         throw new WinAuthException("Unable to parse capacity string: " + capacityStr);
      }

      try {
         if (issueDateStr.length() > 0) {
            issueDate = new SimpleDateFormat(DATE_FORMAT).parse(issueDateStr);
         }
      } catch (ParseException e) {
         throw new WinAuthException("Unable to parse issue date string: " + issueDateStr);
      }

      try {
         if (expireDateStr.length() > 0) {
            expireDate = new SimpleDateFormat(DATE_FORMAT).parse(expireDateStr);
         }
      } catch (ParseException e) {
         throw new WinAuthException("Unable to parse expiration date string: " + expireDateStr);
      }

      // No grace period applies on this path. The expiry date parses to local midnight, so the key
      // reports expired from that moment on.
      boolean isExpired = expireDate != null && expireDate.before(new Date());
      LicenseCheckResultCode result = isExpired
            ? LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL
            : LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS;

      return new LicenseCheckResult(LicenseType.CLOUD, result, serial, CLOUD_LICENSE_NAME,
            issueDate, expireDate, ALL_FEATURE_FLAGS, CapacityType.CONCURRENT_USER, capacity,
            null, null, null, LicenseModeUtils.getCached());
   }

   /**
    * The request carries the serial, the product version and name, and the registry and image
    * paths the handler uses. The image path joins the server install path read from the registry
    * with the relative bitmap path. A nonzero return code raises a WinAuthCodifiedException built
    * from the response.
    */
   private static PropertyBag sendCheckSerial(String productName, String productVersion, String serial) throws WinAuthCodifiedException {
      PropertyBag request = new PropertyBag();
      PropertyBag response = new PropertyBag();
      request.add(SERIAL_KEY, serial);
      request.add(PRODUCT_VERSION_KEY, productVersion);
      request.add(PRODUCT_NAME_KEY, productName);
      request.add(DORMANT_PATH_KEY, "SOFTWARE\\" + "Omnissa" + "\\Horizon\\Dormant\\Legacy");
      request.add(HORIZON_DORMANT_PATH_KEY, "reg://" + HORIZON_REGISTRY_PATH + "\\Dormant");
      request.add(HORIZON_PRODUCT_NAME_KEY, HORIZON_PRODUCT_NAME);
      request.add(STG_IMAGE_PATH_KEY, Paths.get(wsProperties.getPropertyEx(SERVER_INSTALL_REG_KEY, SERVER_INSTALL_PATH_VALUE, null),
                                          HORIZON_IMAGE_RELATIVE_PATH).toString());

     if (LOG.isTraceEnabled()) {
        // A copy of the request is logged so the serial can be redacted without altering the
        // request that is sent.
        PropertyBag loggedRequest = new PropertyBag(request);
        loggedRequest.set(SERIAL_KEY, Redact.renderID(loggedRequest.get(SERIAL_KEY, "")));
        LOG.trace("checkSerial request: " + loggedRequest);
     }

      int errorCode = WinAuthUtils.SendWinAuthMsg("checkSerial", request, response);
      if (errorCode != 0) {
         throw WinAuthCodifiedException.fromResponse(response, "Failed to retrieve license information");
      } else {
         if (LOG.isTraceEnabled()) {
            LOG.trace("checkSerial response: " + response);
         }

         return response;
      }
   }

   /**
    * Reads the classpath resource in 8 KB chunks and decodes it as an X.509 SubjectPublicKeyInfo
    * RSA key. Any failure is wrapped, including a missing resource, whose null stream fails on
    * read.
    */
   private static PublicKey loadCloudPublicKey() throws WinAuthException {
      try {
         try (InputStream is = WinAuthLicenseUtils.class.getResourceAsStream("/cloud-licensing.pub")) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = is.read(buffer, 0, buffer.length)) != -1) {
               os.write(buffer, 0, read);
            }
            X509EncodedKeySpec spec = new X509EncodedKeySpec(os.toByteArray());
            return JCA.newKeyFactory("RSA").generatePublic(spec);
         }
      } catch (Exception e) {
         throw new WinAuthException("Unable to get public key for cloud license validation", e);
      }
   }

   private static Set<FeatureFlag> toFeatureSet(FeatureFlag... ffs) {
      Set<FeatureFlag> ffsSet = new HashSet<>();
      Collections.addAll(ffsSet, ffs);
      return ffsSet;
   }
}
