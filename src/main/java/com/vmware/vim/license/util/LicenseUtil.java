package com.vmware.vim.license.util;

import com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseAssignment;
import com.vmware.vim.binding.vim.LicenseManager.LicenseInfo;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("deprecation")
public class LicenseUtil {

   public static final String LICENSE_PROPERTY_EXP_HOURS = "expirationHours";

   public static final String LICENSE_PROPERTY_EXP_MINS = "expirationMinutes";

   public static final String LICENSE_PROPERTY_EXP_DATE = "expirationDate";

   public static final String LICENSE_PROPERTY_PRODUCT_NAME = "ProductName";

   public static final String LICENSE_PROPERTY_PRODUCT_VERSION = "ProductVersion";

   public static final String LICENSE_ASSIGNMENT_PROPERTY_ENTITY_COST = "entityCost";

   public static final String LICENSE_ASSIGNMENT_PROPERTY_COST_UNIT = "CostUnit";

   public static final String LICENSE_ASSIGNMENT_PROPERTY_PRODUCT_NAME = "ProductName";

   public static final String LICENSE_ASSIGNMENT_PROPERTY_PRODUCT_VERSION = "ProductVersion";

   private static final String UNKNOWN_COST_UNIT = "unknown";

   private static final String EVALUATION_LICENSE_KEY = "00000-00000-00000-00000-00000";
   
   /**
    * The five hyphen-separated groups are 8-4-4-4-12 uppercase letters or digits, so lowercase IDs
    * do not match.
    */
   private static final String VC_ID_REGEX = "[A-Z0-9]{8}\\-[A-Z0-9]{4}\\-[A-Z0-9]{4}\\-[A-Z0-9]{4}\\-[A-Z0-9]{12}";
   private static final String SOLUTION_ASSET_ID_REGEX = "^(.+)\\-(" + VC_ID_REGEX + ")$";
   private static final String VC_ASSET_ID_REGEX = "^(" + VC_ID_REGEX + ")$";

   /**
    * Return the assetId and scope from the LicenseAssignment
    */
   public static String[] getAssetIdAndScope (LicenseAssignment assignment, String[] linkedVcIds) {
      // A non-empty scope from the assignment is returned unchanged, and the steps below run only
      // when it is missing. linkedVcIds must be non-null then.
      String assetId = assignment.getEntityId();
      String scope = assignment.getScope();
      if (Util.isNullOrEmpty(scope)) {
         // first, check if the assetId has the scope (vcid) in it
         for (String vcId : linkedVcIds) {
            // For example, "host-7-vc1" with linked ID "vc1" yields asset "host-7" and scope
            // "vc1".
            if (assetId.endsWith("-" + vcId)) {
               String newAssetId = assetId.substring(0, assetId.length()-(vcId.length()+1));
               // An asset ID that is only "-" plus the VC ID would strip to empty, so it is
               // skipped and later steps are tried.
               if (!Util.isNullOrEmpty(newAssetId)) {
                  assetId = newAssetId;
                  scope = vcId;
                  break;
               }
            }
         }

         if (Util.isNullOrEmpty(scope)) {
            // next check for a SOLUTION_ASSET_ID with the scope format:
            //   solutionId-vcid
            Pattern p = Pattern.compile(SOLUTION_ASSET_ID_REGEX);
            Matcher matcher = p.matcher(assetId);
            // (.+) is greedy, but the VC ID is anchored at the end. Group 1 is everything before
            // the hyphen that precedes the trailing ID.
            if (matcher.find()) {
               assetId = matcher.group(1);
               scope = matcher.group(2);
            }
         }
         
         if (Util.isNullOrEmpty(scope)) {
            // next check to see if the assetId is one of the VC ID(s)
            for (String vcId : linkedVcIds) {
               // An asset that is itself a linked VC is its own scope.
               if (assetId.equals(vcId)) {
                  scope = assetId;
                  break;
               }
            }
         }

         if (Util.isNullOrEmpty(scope)) {
            // the last attempt is to check if the assetId is a VC_ASSET_ID
            Pattern p = Pattern.compile(VC_ASSET_ID_REGEX);
            Matcher matcher = p.matcher(assetId);
            if (matcher.find()) {
               // An ID shaped like a VC ID becomes its own scope even when it is not among the
               // linked IDs.
               scope = assetId;
            }
         }
      }

      return new String[] { assetId, scope };
   }

   /**
    * The evaluation license key is a special key which starts with "00000-00000-..."
    *
    * @param licenseKey license key to check
    * @return true if the key is the evaluation license key
    */
   public static boolean isEvaluationLicenseKey(String licenseKey) {
      return EVALUATION_LICENSE_KEY.equals(licenseKey);
   }

   /**
    * Returns <code>true</code> if the scope is null or empty or the scope is the same as the current VC.
    * 
    * @param scope applicable scope to check for.
    * @param currentVcId current vc ID
    * 
    * @return true or false based on the matched scope.
    */
   public static boolean IsCurrentVcOrVcGroup (String scope, String currentVcId) {
      // An empty scope counts as applying to every VC.
      return Util.isNullOrEmpty(scope) || scope.equals(currentVcId);
   }

   /**
    * Get the entityCost attribute from the LicenseAssignment Of a given License
    * @param licenseAssignment license assignment
    * @return entity cost, or 0 if not set
    */
   public static long getUsage(LicenseAssignment licenseAssignment) {
      // entityCost is read as an Integer and widened to long. An absent property yields 0.
      int usage = 0;
      final Integer used = getLicenseAssignmentProperty(licenseAssignment,
         LICENSE_ASSIGNMENT_PROPERTY_ENTITY_COST);
      if (used != null) {
         usage = used;
      }

      return usage;
   }
   
   /**
    * Get product name
    *
    * @param licenseAssignment license assignment
    * @return product name or null
    */
   public static String getProductName(LicenseAssignment licenseAssignment) {
      // The license-level property wins, and the assignment property is used only when that is
      // null or empty.
      String productName = getLicenseProperty(licenseAssignment.getAssignedLicense(),
         LICENSE_PROPERTY_PRODUCT_NAME);
      if (Util.isNullOrEmpty(productName)) {
         productName = getLicenseAssignmentProperty(licenseAssignment,
            LICENSE_ASSIGNMENT_PROPERTY_PRODUCT_NAME);
      }

      return productName;
   }

   /**
    * Get product version
    *
    * @param licenseAssignment license assignment
    * @return product version or null
    */
   public static String getProductVersion(LicenseAssignment licenseAssignment) {
      String productVersion = getLicenseProperty(licenseAssignment.getAssignedLicense(),
         LICENSE_PROPERTY_PRODUCT_VERSION);
      if (Util.isNullOrEmpty(productVersion)) {
         productVersion = getLicenseAssignmentProperty(licenseAssignment,
            LICENSE_ASSIGNMENT_PROPERTY_PRODUCT_VERSION);
      }

      return productVersion;
   }

   /**
    * Get Cost Unit.
    *
    * @param licenseAssignment license assignment
    * @return cost unit, or "unknown" if not set
    */
   public static String getCostUnit(LicenseAssignment licenseAssignment) {
      // The assignment must have an assigned license. The order is the license field, then the
      // assignment property, then "unknown".
      String costUnit = licenseAssignment.getAssignedLicense().getCostUnit();
      if (Util.isNullOrEmpty(costUnit)) {
         costUnit = getLicenseAssignmentProperty(licenseAssignment,
            LICENSE_ASSIGNMENT_PROPERTY_COST_UNIT);
      }
      if (Util.isNullOrEmpty(costUnit)) {
         costUnit = UNKNOWN_COST_UNIT;
      }

      return costUnit;
   }

   /**
    * Returns the expiration date of the given license.
    *
    * @param license license info
    * @return expiration {@link Date}, <code>null</code> - if no end date is defined
    * @throws ParseException
    */
   public static Date calculateLicenseExpirationDate(LicenseInfo license) throws ParseException {
      // The generic casts are unchecked, so these properties must hold Calendar and Long values.
      final Calendar expirationDate = getLicenseProperty(license, LICENSE_PROPERTY_EXP_DATE);
      final Long expirationHours = getLicenseProperty(license, LICENSE_PROPERTY_EXP_HOURS);
      final Long expirationMinutes = getLicenseProperty(license, LICENSE_PROPERTY_EXP_MINS);

      // An absolute expiration date takes precedence over the relative hours and minutes.
      if (expirationDate != null) {
         return expirationDate.getTime();
      }

      if ((expirationHours == null) && (expirationMinutes == null)) {
         return null;
      }

      final long hours = (expirationHours != null) ? expirationHours.longValue() : 0;
      final long minutes = (expirationMinutes != null) ? expirationMinutes.longValue() : 0;
      // The expiry is relative to now, so repeated calls move it forward. For example, 2 hours and
      // 30 minutes add 7,200,000 + 1,800,000 = 9,000,000 ms.
      return new Date(System.currentTimeMillis() + (hours * DateUtil.MS_IN_HOUR)
         + (minutes * DateUtil.MS_IN_MINUTE));
   }

   /**
    * Helper method for getting a property value by a key.
    *
    * @param <Type> type of the property value
    * @param licenseInfo license info
    * @param propertyKey property key
    * @return property value
    */
   public static <Type> Type getLicenseProperty(LicenseInfo licenseInfo, String propertyKey) {
      return getProperty(licenseInfo.getProperties(), propertyKey);
   }

   /**
    * Helper method for getting a property value by a key.
    *
    * @param <Type> type of the property value
    * @param licenseAssignment license assignment
    * @param propertyKey property key
    * @return property value
    */
   public static <Type> Type getLicenseAssignmentProperty(LicenseAssignment licenseAssignment,
         String propertyKey) {
      return getProperty(licenseAssignment.getProperties(), propertyKey);
   }

   /**
    * Searches for property value by property key.
    *
    * @param properties properties to search
    * @param propertyKey property key
    * @return property value
    */
   @SuppressWarnings("unchecked")
   private static <Type> Type getProperty(KeyAnyValue[] properties, String propertyKey) {
      // A null or empty key, or null properties, gives null rather than an exception.
      if (Util.isNullOrEmpty(propertyKey)) {
         return null;
      }

      if (properties == null) {
         return null;
      }

      for (int i = 0; i < properties.length; i++) {
         // Keys are matched case-sensitively, and the first match wins. The value is cast
         // unchecked to the caller's type.
         if (properties[i].getKey().equals(propertyKey)) {
            return (Type) properties[i].getValue();
         }
      }

      return null;
   }
   
}
