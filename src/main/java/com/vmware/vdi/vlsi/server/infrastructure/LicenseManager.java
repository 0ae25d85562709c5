/*
 * Reads and changes the license state for one API caller, whose context is held in ctx. Reads call
 * WinAuthLicenseUtils.checkLicense on the directory context and base DN, and get() turns the
 * result into a LicenseInfo; only callers with the GLOBAL_CONFIG_VIEW privilege see the key,
 * expiry, edition and mode. Each write method first enforces an admin privilege, and the
 * subscription writes also check a feature flag. A utility class then stores the change in the
 * directory, and a finally block sends a success or failure event whatever the outcome.
 */
package com.vmware.vdi.vlsi.server.infrastructure;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.InvalidClusterGuidException;
import com.vmware.vdi.common.winauth.license.InvalidStateException;
import com.vmware.vdi.common.winauth.license.KeyNotFoundException;
import com.vmware.vdi.common.winauth.license.KeyUnwrapException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.LicenseModeUtils;
import com.vmware.vdi.common.winauth.license.SignatureVerificationException;
import com.vmware.vdi.common.winauth.license.SubscriptionLicenseDataKeyUtils;
import com.vmware.vdi.common.winauth.license.SubscriptionLicenseUtils;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.License;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.util.CommonUtils;
import com.vmware.vdi.vlsi.server.util.ErrorCodes;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vdi.vlsi.server.util.PermissionUtil;
import com.vmware.vdi.vlsi.server.util.Util;
import com.vmware.vdi.vlsi.server.util.ViewAPIEventLogger;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.DataFormatException;

import org.apache.commons.lang3.StringUtils;

public class LicenseManager {

   private static final Logger log = Logger.getLogger(LicenseManager.class);
   /**
    * Caller context: it supplies the directory connection, is checked for privileges, and is
    * attached to every event sent.
    */
   private final ViewAPIContext ctx;

   /**
    * Maps edition strings from the license check to the enum names reported in LicenseInfo. The
    * static block fills it once and the code only reads it afterwards.
    */
   private static Map<String, String> licenseEditionEnumMap = new HashMap<>();

   private static final String SUBSCRIPTION_LICENSE_FEATURE_ENABLED_ATTRIBUTE = "pae-subscriptionLicenseFeatureEnabled";
   /**
    * Used when the feature map has no value for the flag. Because it is true, subscription writes
    * are allowed unless the flag is present and not "1".
    */
   private static final boolean DEFAULT_VALUE_SUBSCRIPTION_LICENSE_FEATURE_ENABLED = true;

   public LicenseManager(ViewAPIContext ctx) {
      this.ctx = ctx;
   }


   static {
      licenseEditionEnumMap.put("vdm.horizonStandard.concurrentUser", "HORIZON_STANDARD_CONCURRENT_USER");
      licenseEditionEnumMap.put("vdm.horizonAdvanced.namedUser", "HORIZON_ADVANCED_NAMED_USER");
      licenseEditionEnumMap.put("vdm.horizonAdvanced.concurrentUser", "HORIZON_ADVANCED_CONCURRENT_USER");
      licenseEditionEnumMap.put("vdm.horizonEnterprise.namedUser", "HORIZON_ENTERPRISE_NAMED_USER");
      licenseEditionEnumMap.put("vdm.horizonEnterprise.concurrentUser", "HORIZON_ENTERPRISE_CONCURRENT_USER");
      licenseEditionEnumMap.put("vdm.enterprise.concurrentUser", "ENTERPRISE_CONCURRENT_USER");
      licenseEditionEnumMap.put("vdm.horizonappsStandard.concurrentUser", "HORIZON_APPS_STANDARD_CONCURRENT_USER");
      licenseEditionEnumMap.put("vdm.horizonappsStandard.namedUser", "HORIZON_APPS_STANDARD_NAMED_USER");
      licenseEditionEnumMap.put("vdm.horizonAppsAdvanced.concurrentUser", "HORIZON_APPS_ADVANCED_CONCURRENT_USER");
      licenseEditionEnumMap.put("vdm.horizonappsAdvanced.namedUser", "HORIZON_APPS_ADVANCED_NAMED_USER");
      licenseEditionEnumMap.put("vdm.ws1enterprise.namedUser", "WS1_ENTERPRISE_NAMED_USER");
      licenseEditionEnumMap.put("vdm.ws1enterprisewithvdi.namedUser", "WS1_ENTERPRISE_WITH_VDI_NAMED_USER");
   }

   /**
    * Builds LicenseInfo from one fresh license check. Feature flags, licensed state and usage
    * model are filled for every caller; the privilege-guarded block adds the sensitive details.
    */
   public License.LicenseInfo get() throws WinAuthException {
      VDIContext vdiCtx = ctx.getVDIContext();
      LicenseCheckResult licenseState = getLicenseCheckResult();

      License.LicenseInfo info = new License.LicenseInfo();

      info.setViewComposerEnabled(false); // Noop placeholder
      info.setDesktopLaunchingEnabled(licenseState.getDesktopFeatureEnabled());
      info.setApplicationLaunchingEnabled(licenseState.getApplicationFeatureEnabled());
      info.setInstantCloneEnabled(licenseState.getInstantEnabled());
      info.setHelpDeskEnabled(licenseState.getHelpdeskEnabled());
      info.setCollaborationEnabled(licenseState.getCollaborationEnabled());
      info.setAgentAutoUpgradeEnabled(licenseState.getAgentAutoUpgradeEnabled());

      // Licensed only when the result code is SUCCESS; any other code, such as an expired serial,
      // reports false.
      boolean licensed = isLicensed(licenseState);
      info.setLicensed(licensed);

      if (PermissionUtil.checkPrivilege(ctx, AdminPrivilege.GLOBAL_CONFIG_VIEW)) {
         info.setLicenseKey(licenseState.getLicenseKey());
         info.setExpirationTime(Util.toCalendar(licenseState.getExpirationDate()));
         // An edition with no entry in the map is reported as null.
         info.setLicenseEdition(licenseEditionEnumMap.get(licenseState.getLicenseEdition()));
         LicenseModeUtils.LicenseMode mode = LicenseModeUtils.get(vdiCtx.getDirContext(), vdiCtx.getBaseDN());
         info.setLicenseMode(mode.name());
         // In subscription mode the check's expiration date becomes the slice expiry, and the
         // expiration time is replaced by the subscription expiry.
         if(mode == LicenseModeUtils.LicenseMode.SUBSCRIPTION) {
            if(licenseState.getLicenseHealth() != null) {
               info.setLicenseHealth(licenseState.getLicenseHealth().name());
            }
            info.setGracePeriodDays(licenseState.getGracePeriodDays());
            info.setSubscriptionSliceExpiry(Util.toCalendar(licenseState.getExpirationDate()));
            info.setExpirationTime(Util.toCalendar(licenseState.getSubscriptionExpiry()));
         }
         if (mode == LicenseModeUtils.LicenseMode.DEFAULT || mode == LicenseModeUtils.LicenseMode.PERPETUAL_ONLY) {
            // A null expiry skips the grace-day and shift logic entirely.
            if (info.expirationTime != null && info.expirationTime.isWeekDateSupported()) {
               // Report grace days when expiry is near and shift the shown expiry 30 days earlier
               Calendar todayCalendar = Calendar.getInstance();
               long diff = info.expirationTime.getTimeInMillis() - todayCalendar.getTimeInMillis();
               // Whole days left, truncated toward zero. For example, an expiry 100 days ahead
               // reports 100 grace days and is shown 70 days ahead. An expiry 200 days ahead
               // reports no grace days but is still shown 170 days ahead. A past expiry gives a
               // negative count, which is also at most 120 and so is reported.
               int expiryWithGraceDays = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
               if (expiryWithGraceDays <= 120) {
                  info.setGracePeriodDays(expiryWithGraceDays);
               }
               // Changes the Calendar already held in info in place, and the setter then stores
               // the same object.
               Calendar expiryCalendar = info.expirationTime;
               expiryCalendar.add(Calendar.DATE, -30);
               info.setExpirationTime(expiryCalendar);
            }
         }

      }

      // The usage model stays unset when the capacity type is null or is neither concurrent nor
      // named.
      if(licenseState.getCapacityType() != null) {
         switch(licenseState.getCapacityType()) {
            case CONCURRENT_USER:
               info.setUsageModel("CONCURRENT_USER");
               break;
            case NAMED_USER:
               info.setUsageModel("NAMED_USER");
               break;
            default:
               break;
         }
      }

      return info;
   }

   private boolean isLicensed(LicenseCheckResult licenseState) {
      return  LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS == licenseState.getResultCode();
   }

   /**
    * Runs a fresh directory check on every call with no caching, so get and isFeatureLicensed
    * always see the current state.
    */
   private LicenseCheckResult getLicenseCheckResult() throws WinAuthException {
      VDIContext vdiCtx = ctx.getVDIContext();
      LicenseCheckResult licenseState = WinAuthLicenseUtils.checkLicense(vdiCtx.getDirContext(), vdiCtx.getBaseDN());
      return licenseState;
   }

   /**
    * Validates and stores a license key sent in packed, encrypted form. A null or blank key does
    * nothing and sends no event. Otherwise an event is always sent: ADMIN_ADD_LICENSE only after
    * the store succeeds, and the failed type for any exception, including the invalid-license
    * fault.
    */
   public void set(String licenseKey) throws WinAuthException {
      PermissionUtil.enforcePrivilege(ctx, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, "Insufficient permission to set license");

      if (StringUtils.isNotBlank(licenseKey)) {
         EventType eventType = EventType.ADMIN_ADD_LICENSE_FAILED;
         // Unpacks the payload into a DestroyableString, which try-with-resources closes when the
         // block ends, then decrypts it to the plain key.
         try( DestroyableString reEncryptLicenseKey = CommonUtils.unpackSensitiveData(licenseKey.getBytes(), null)) {
            String decryptedLicenseKey = SecurityManagerUtil.decryptAsText(reEncryptLicenseKey);
            // The key is checked on its own before anything is written, so a rejected key leaves
            // the stored license unchanged.
            LicenseCheckResultCode licenseState = WinAuthLicenseUtils.checkLicenseForSet(decryptedLicenseKey);

            if (licenseState != LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) {
               String errorCode = getErrorCode(licenseState);
               throw FaultUtil.createInvalidLicense(errorCode, "License not valid");
            }
            VDIContext vdiCtx = ctx.getVDIContext();
            WinAuthLicenseUtils.setLicenseKey(vdiCtx.getDirContext(), vdiCtx.getBaseDN(),
                  decryptedLicenseKey);
            // Reached only after the write returns, so any earlier throw leaves the failed event
            // type in place.
            eventType = EventType.ADMIN_ADD_LICENSE;
         } catch (InvalidStateException e) {
            throw FaultUtil.createInvalidState(e.getMessage());
         } catch (SecurityManagerException e) {
            // Security failures are logged with their message and reported to the caller as an
            // invalid-state fault.
            log.error("Error unpacking sensitive data : {}" , e.getMessage());
            throw FaultUtil.createInvalidState(e.getMessage());
         } finally {
            ViewAPIEventLogger eventLog = new ViewAPIEventLogger();
            eventLog.createAndSend(eventType, ctx, null);
         }
      }
   }

   /**
    * Switches the license mode and returns fresh license info. The management privilege and the
    * subscription feature flag are enforced before any work. The event carries the requested mode
    * string and, on an invalid-state failure, the reason.
    */
   public License.LicenseInfo setLicenseMode(String licenseMode) throws WinAuthException {
      PermissionUtil.enforcePrivilege(ctx, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT,
                                      "Insufficient permission to change license mode");
      enforceSubscriptionLicenseFeatureEnabled();
      EventType eventType = EventType.VLSI_SET_LICENSE_MODE_FAILED;
      VDIContext vdiCtx = ctx.getVDIContext();
      Map<EventAttribute, String> attributes = new HashMap<>();
      try {
         // The string must match a LicenseMode constant name exactly, for example "SUBSCRIPTION".
         // For a null or unmatched string, valueOf throws, and that exception leaves this method
         // after the failed event is sent.
         LicenseModeUtils.LicenseMode toMode = LicenseModeUtils.LicenseMode.valueOf(licenseMode);

         if(toMode == null) {
            attributes.put(EventAttribute.PROP_FAILURE_REASON, "Server has received invalid license mode : " + licenseMode);
            FaultUtil.createInvalidArgument("licenseMode", "Server has received invalid license mode : " + licenseMode);
         }
         LicenseModeUtils.switchMode(vdiCtx.getDirContext(), vdiCtx.getBaseDN(), toMode);
         eventType = EventType.VLSI_SET_LICENSE_MODE;
      } catch (InvalidStateException e) {
         attributes.put(EventAttribute.PROP_FAILURE_REASON, e.getMessage());
         throw FaultUtil.createInvalidState(e.getMessage());
      } finally {
         ViewAPIEventLogger eventLog = new ViewAPIEventLogger();
         attributes.put(EventAttribute.PROP_LICENSE_MODE, licenseMode);
         eventLog.createAndSend(eventType, ctx, attributes);
      }
      // Runs after the finally block, so the returned info comes from a new license check that
      // reflects the switched mode.
      return get();
   }

   /**
    * Adds a key blob to the directory. Malformed data maps to REQUIRED_FIELDS_MISSING and unwrap
    * failure maps to KEY_UNWRAP_FAILED; both record the exception message as the failure reason in
    * the event.
    */
   public void setSubscriptionLicenseDataKey(String keyPayload) throws WinAuthException {
      PermissionUtil.enforcePrivilege(ctx, AdminPrivilege.SUBSCRIPTION_LICENSE_ADD,
              "Insufficient permission to set subscription license data key");
      enforceSubscriptionLicenseFeatureEnabled();
      EventType eventType = EventType.VLSI_SET_SUBSCRIPTION_LICENSE_DATA_KEY_FAILED;
      VDIContext vdiCtx = ctx.getVDIContext();
      Map<EventAttribute, String> attributes = new HashMap<>();
      try {
         SubscriptionLicenseDataKeyUtils.addKeyBlob(vdiCtx.getDirContext(), vdiCtx.getBaseDN(), keyPayload);
         eventType = EventType.VLSI_SET_SUBSCRIPTION_LICENSE_DATA_KEY;
      } catch (DataFormatException e) {
         attributes.put(EventAttribute.PROP_FAILURE_REASON, e.getMessage());
         throw FaultUtil.createUnexpectedFault(ErrorCodes.ERROR_CODES.REQUIRED_FIELDS_MISSING.name(), e.getMessage());
      } catch (KeyUnwrapException e) {
         attributes.put(EventAttribute.PROP_FAILURE_REASON, e.getMessage());
         throw FaultUtil.createUnexpectedFault(ErrorCodes.ERROR_CODES.KEY_UNWRAP_FAILED.name(), e.getMessage());
      } finally  {
         ViewAPIEventLogger eventLog = new ViewAPIEventLogger();
         eventLog.createAndSend(eventType, ctx, attributes);
      }
   }

   /**
    * Stores a subscription license payload. Invalid state maps to CLIENT_IN_PERPETUAL_MODE,
    * malformed data to REQUIRED_FIELDS_MISSING, and a cluster GUID mismatch to TARGET_MISMATCH.
    * Signature, unwrap or missing-key errors all map to SIGNATURE_VERIFICATION_FAILED.
    */
   public void setSubscriptionLicense(String jwsSubscriptionLicensePayload) throws WinAuthException {
      PermissionUtil.enforcePrivilege(ctx, AdminPrivilege.SUBSCRIPTION_LICENSE_ADD,
              "Insufficient permission to set subscription license data");
      enforceSubscriptionLicenseFeatureEnabled();
      EventType eventType = EventType.VLSI_SET_SUBSCRIPTION_LICENSE_DATA_FAILED;
      VDIContext vdiCtx = ctx.getVDIContext();
      Map<EventAttribute, String> attributes = new HashMap<>();
      try {
         SubscriptionLicenseUtils.update(vdiCtx.getDirContext(), vdiCtx.getBaseDN(), jwsSubscriptionLicensePayload);
         eventType = EventType.VLSI_SET_SUBSCRIPTION_LICENSE_DATA;
      } catch( InvalidStateException e) {
         attributes.put(EventAttribute.PROP_FAILURE_REASON, e.getMessage());
         throw FaultUtil.createUnexpectedFault(ErrorCodes.ERROR_CODES.CLIENT_IN_PERPETUAL_MODE.name(), e.getMessage());
      } catch (DataFormatException e) {
         attributes.put(EventAttribute.PROP_FAILURE_REASON, e.getMessage());
         throw FaultUtil.createUnexpectedFault(ErrorCodes.ERROR_CODES.REQUIRED_FIELDS_MISSING.name(), e.getMessage());
      } catch (InvalidClusterGuidException e) {
         attributes.put(EventAttribute.PROP_FAILURE_REASON, e.getMessage());
         throw FaultUtil.createUnexpectedFault(ErrorCodes.ERROR_CODES.TARGET_MISMATCH.name(), e.getMessage());
      } catch (SignatureVerificationException | KeyUnwrapException | KeyNotFoundException e) {
         attributes.put(EventAttribute.PROP_FAILURE_REASON, e.getMessage());
         throw FaultUtil.createUnexpectedFault(ErrorCodes.ERROR_CODES.SIGNATURE_VERIFICATION_FAILED.name(), e.getMessage());
      } finally {
         // Other exceptions, such as a WinAuthException, still send the failed event but without a
         // failure-reason attribute.
         ViewAPIEventLogger eventLog = new ViewAPIEventLogger();
         eventLog.createAndSend(eventType, ctx, attributes);
      }

   }

   /**
    * True only when the check succeeds and the given feature is enabled in it. If the check
    * throws, the method logs a warning and returns false instead of propagating.
    */
   public boolean isFeatureLicensed(LicenseCheckResult.FeatureFlag featureType) {
      try {
         LicenseCheckResult licenseState = getLicenseCheckResult();

         return isLicensed(licenseState) && licenseState.isFeatureEnabled(featureType);
      } catch (WinAuthException e) {
         log.warn("Unable to fetch license information");
         return false;
      }
   }

   /**
    * A present, non-blank flag decides the outcome: "1" allows, while "0" or "yes" throws. A null
    * map or a missing or blank flag falls back to the default, which allows.
    */
   private void enforceSubscriptionLicenseFeatureEnabled() {
      Map<String, String> featureMap = Utility.getSupportedFeatureMap();

      if (featureMap != null && !StringUtils.isBlank(featureMap.get(SUBSCRIPTION_LICENSE_FEATURE_ENABLED_ATTRIBUTE))) {
         String featureFlag = featureMap.get(SUBSCRIPTION_LICENSE_FEATURE_ENABLED_ATTRIBUTE);
         if (!isEnabled(featureFlag)) {
            throwSubscriptionLicenseFeatureDisabledFault();
         }
      } else {
         enforceDefaultSubscriptionLicenseFeatureFlag();
      }
   }

   private boolean isEnabled(String featureFlag) {
      try {
         // Only a value that parses to 1 enables the feature. "2", "true" and " 1" with a space
         // all give false, the last two through NumberFormatException.
         return Integer.parseInt(featureFlag) == 1;
      } catch (NumberFormatException e) {
         return false;
      }
   }

   private void enforceDefaultSubscriptionLicenseFeatureFlag() {
      if (!DEFAULT_VALUE_SUBSCRIPTION_LICENSE_FEATURE_ENABLED) {
         throwSubscriptionLicenseFeatureDisabledFault();
      }
   }

   private void throwSubscriptionLicenseFeatureDisabledFault() {
      // Always throws; a disabled feature is reported with the CLIENT_IN_PERPETUAL_MODE code.
      throw FaultUtil.createUnexpectedFault(ErrorCodes.ERROR_CODES.CLIENT_IN_PERPETUAL_MODE.name(), "Feature disabled");
   }

   private String getErrorCode(LicenseCheckResultCode code) {
      // Converts a failed check code into the error code for the invalid-license fault; any code
      // not listed becomes LICENSE_UNKNOWN.
      switch (code) {
         case LICENSECHECK_RESULT_EXPIRED_SERIAL:
            return ErrorCodes.ERROR_CODES.LICENSE_EXPIRED.name();
         case LICENSECHECK_RESULT_INVALID_SERIAL:
            return ErrorCodes.ERROR_CODES.LICENSE_INVALID.name();
         case LICENSECHECK_RESULT_NONE_FOUND:
            return ErrorCodes.ERROR_CODES.LICENSE_MISSING.name();
         case LICENSECHECK_VMLICENSE_LOAD_FAILURE:
            return ErrorCodes.ERROR_CODES.LICENSE_LOAD_ERROR.name();
         default:
            return ErrorCodes.ERROR_CODES.LICENSE_UNKNOWN.name();
      }
   }
}
