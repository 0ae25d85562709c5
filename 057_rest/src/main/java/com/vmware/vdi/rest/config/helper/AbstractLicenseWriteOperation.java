/*
 * Handles license changes made through the REST interface: switching the license mode, storing a
 * subscription data key, applying a batch of subscription licenses and setting a license key.
 * Every public operation first enforces an admin privilege. The three subscription-related
 * operations also check the subscription feature flag before handing off to LicenseHelper or
 * WinAuthLicenseUtils. Each successful change sends an event through RestEventLogger. Checked
 * library exceptions are turned into REST exceptions or per-item responses that carry i18n message
 * keys. Subclasses supply a hook that runs after each subscription license is applied
 * successfully.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.license.InvalidClusterGuidException;
import com.vmware.vdi.common.winauth.license.InvalidStateException;
import com.vmware.vdi.common.winauth.license.KeyNotFoundException;
import com.vmware.vdi.common.winauth.license.KeyUnwrapException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.LicenseModeUtils.LicenseMode;
import com.vmware.vdi.common.winauth.license.SignatureVerificationException;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.auth.util.AuthenticationUtil;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.LicenseEnums;
import com.vmware.vdi.rest.config.model.LicenseKeySpec;
import com.vmware.vdi.rest.config.model.LicenseModeSpec;
import com.vmware.vdi.rest.config.model.SubscriptionLicenseDataKeySpec;
import com.vmware.vdi.rest.config.model.SubscriptionLicenseSpec;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.DataFormatException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpStatus;

/**
 * Generic license write helper implementation
 *
 * @param <T> LicenseModeSpec type
 * @param <S> SubscriptionLicenseDataKeySpec type
 * @param <U> SubscriptionLicenseSpec type
 * @param <V> LicenseKeySpec type
 */
public abstract class AbstractLicenseWriteOperation<T extends LicenseModeSpec, S extends SubscriptionLicenseDataKeySpec, U extends SubscriptionLicenseSpec, V extends LicenseKeySpec>
      implements LicenseWriteOperation<T, S, U, V> {

   /** Default logger. */
   private static final Logger LOGGER = Logger.getLogger(AbstractLicenseWriteOperation.class);
   /** Constants for feature-map property. */
   private static final String SUBSCRIPTION_LICENSE_FEATURE_ENABLED_ATTRIBUTE = "pae-subscriptionLicenseFeatureEnabled";
   /** Default flag to Enable Subscription License Feature */
   private static final boolean DEFAULT_VALUE_SUBSCRIPTION_LICENSE_FEATURE_ENABLED = true;
   /** Event Logger */
   private final RestEventLogger eventLogger;
   /** Permission Helper */
   private final PermissionHelper permissionHelper;
   /** License helper */
   private final LicenseHelper licenseHelper;
   /** key agreement service */
   private final KeyAgreementService keyAgreementService;
   /** VDI context */
   private final VDIContext vdiContext;

   /** Useful constructor for initializing fields */
   protected AbstractLicenseWriteOperation(PermissionHelper permissionHelper, RestEventLogger eventLogger, LicenseHelper licenseHelper, KeyAgreementService keyAgreementService,
         VDIContext vdiContext) {
      // Collaborators are stored as given, without null checks, so a null one only fails when an
      // operation that uses it runs.
      this.eventLogger = eventLogger;
      this.permissionHelper = permissionHelper;
      this.licenseHelper = licenseHelper;
      this.keyAgreementService = keyAgreementService;
      this.vdiContext = vdiContext;
   }

   /**
    * Set the license mode
    */
   @Override
   public void setLicenseMode(T licenseModeSpec) {
      // Mode changes need GLOBAL_CONFIG_MANAGEMENT. This check runs before the feature-flag check
      // and before any mode switch is attempted.
      permissionHelper.enforcePrivileges(
            "config.license.update.permission.error", null, null, List.of(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));
      enforceSubscriptionLicenseFeatureEnabled();
      try {
         // Converts the REST enum to the WinAuth mode. The event is sent only after switchMode
         // returns without throwing.
         LicenseMode toMode = newMode(licenseModeSpec.getLicenseMode());
         licenseHelper.switchMode(toMode);
         // Map.of() is immutable, so it is copied into a HashMap to allow the put below.
         Map<EventAttribute, String> attrs = new HashMap<>(Map.of());
         attrs.put(EventAttribute.PROP_LICENSE_MODE, licenseModeSpec.getLicenseMode().toString());
         handleEvent(EventType.VLSI_SET_LICENSE_MODE, attrs);
      } catch (DataLayerException | WinAuthException e) {
         // The cause is logged only at trace level; the client receives the generic
         // unexpected-error key.
         LOGGER.trace("Unable to update License Mode", e);
         throw new UnexpectedServerException("config.license.update.unexpected.error", null);
      } catch (InvalidStateException e) {
         // The library's InvalidStateException is rethrown as the REST federation exception of the
         // same simple name, with the requested mode as the message argument, hence the fully
         // qualified name.
         throw new com.vmware.vdi.rest.federation.exception.InvalidStateException(
               "config.license.update.mode.invalid.error",
               new Object[] { licenseModeSpec.getLicenseMode() });
      }
   }

   /** Helper method to return the next mode*/
   public LicenseMode newMode(com.vmware.vdi.rest.config.model.LicenseEnums.Mode mode) {
      // Maps by identity comparison, e.g. SUBSCRIPTION becomes LicenseMode.SUBSCRIPTION. Any value
      // not listed, including null, yields null.
      if (mode == com.vmware.vdi.rest.config.model.LicenseEnums.Mode.DEFAULT) {
         return LicenseMode.DEFAULT;
      } else if (mode == com.vmware.vdi.rest.config.model.LicenseEnums.Mode.SUBSCRIPTION) {
         return LicenseMode.SUBSCRIPTION;
      } else if (mode == com.vmware.vdi.rest.config.model.LicenseEnums.Mode.PERPETUAL_ONLY) {
         return LicenseMode.PERPETUAL_ONLY;
      } else {
         return null;
      }
   }

   /**
    * Add subscription license data key
    */
   @Override
   public void addSubscriptionLicenseDataKey(S dataKey) {
      // Adding a data key needs SUBSCRIPTION_LICENSE_ADD rather than GLOBAL_CONFIG_MANAGEMENT.
      enforceSubscriptionLicensePrivilege();
      enforceSubscriptionLicenseFeatureEnabled();
      try {
         addKey(dataKey);
         // The data-key event carries no attributes; the immutable empty map is enough because
         // nothing is added.
         Map<EventAttribute, String> attrs = Map.of();
         handleEvent(EventType.VLSI_SET_SUBSCRIPTION_LICENSE_DATA_KEY, attrs);
      } catch (DataLayerException | KeyUnwrapException | WinAuthException e) {
         LOGGER.trace("Unable to add data key", e);
         throw new UnexpectedServerException("config.license.update.unexpected.error", null);
      } catch (DataFormatException e) {
         // A blob that cannot be decoded is reported as a client error, while every other failure
         // is treated as a server error.
         throw new BadPayloadException("config.license.subscription.data.key.invalid.error", null);
      }
   }

   /** Helper to add key */
   private void addKey(S dataKey) throws WinAuthException, DataFormatException, KeyUnwrapException {
      // The key string from the spec is passed unchanged to the helper, which raises the format
      // and unwrap exceptions handled by the caller.
      licenseHelper.addKeyBlob(dataKey.getDataKey());
   }

   /** Function to set subscription licenses */
   @Override
   public List<BulkItemResponseInfo> setSubscriptionLicenses(List<U> payloads) {
      // Privilege and feature checks run once for the whole batch. Each payload is then handled on
      // its own, in order, so the result has one entry per payload in the same order. A failing
      // item yields an error entry instead of stopping the batch.
      enforceSubscriptionLicensePrivilege();
      enforceSubscriptionLicenseFeatureEnabled();
      return payloads.stream().map(this::setSubscriptionLicense).collect(Collectors.toList());
   }

   /** Helper function to set subscription license */
   private BulkItemResponseInfo setSubscriptionLicense(U payload) {
      BulkItemResponseInfo bulkItemResponseInfo;
      try {
         // On success the order is update, event, OK response, then the subclass hook. The hook
         // therefore runs only for licenses that were applied, and its exceptions are not among
         // those caught below.
         licenseHelper.updateSubscriptionLicense(payload.getPayload());
         Map<EventAttribute, String> attrs = Map.of();
         handleEvent(EventType.VLSI_SET_SUBSCRIPTION_LICENSE_DATA, attrs);
         bulkItemResponseInfo = new BulkItemResponseInfo(null, payload.getPayload(), HttpStatus.OK);
         postProcessForSubscriptionLicenseSet(payload);
      } catch (WinAuthException | DataLayerException | KeyUnwrapException e) {
         // Failures map to statuses as follows: server-side failures give 500, an undecodable
         // payload or a wrong cluster GUID gives 400, a wrong license mode gives 409 with
         // SUBSCRIPTION as the argument, and signature or key-lookup failures give 500.
         bulkItemResponseInfo = new BulkItemResponseInfo(
               "config.license.update.unexpected.error", null, payload.getPayload(), HttpStatus.INTERNAL_SERVER_ERROR);
      } catch (DataFormatException e) {
         bulkItemResponseInfo = new BulkItemResponseInfo(
               "config.license.subscription.payload.invalid.error", null, payload.getPayload(), HttpStatus.BAD_REQUEST);
      } catch (InvalidClusterGuidException e) {
         bulkItemResponseInfo =
               new BulkItemResponseInfo("config.license.subscription.cluster.guid.invalid.error", null, payload.getPayload(), HttpStatus.BAD_REQUEST);
      } catch (InvalidStateException e) {
         bulkItemResponseInfo = new BulkItemResponseInfo("config.license.update.mode.invalid.error", new Object[] { LicenseEnums.Mode.SUBSCRIPTION }, payload.getPayload(),
               HttpStatus.CONFLICT);
      } catch (SignatureVerificationException e) {
         bulkItemResponseInfo =
               new BulkItemResponseInfo("config.license.subscription.signature.invalid.error", null, payload.getPayload(), HttpStatus.INTERNAL_SERVER_ERROR);
      } catch (KeyNotFoundException e) {
         bulkItemResponseInfo =
               new BulkItemResponseInfo("config.license.subscription.key.find.unexpected.error", null, payload.getPayload(), HttpStatus.INTERNAL_SERVER_ERROR);
      }
      return bulkItemResponseInfo;
   }

   /** Enforces the privileges necessary for managing subscription licenses */
   private void enforceSubscriptionLicensePrivilege() {
      // Shared by the data-key and subscription-license operations, so both require the same
      // privilege.
      permissionHelper
            .enforcePrivileges("config.license.update.permission.error", null, null,
                  List.of(AdminPrivilege.SUBSCRIPTION_LICENSE_ADD));
   }

   /** Logs the given event */
   private void handleEvent(EventType eventType, Map<EventAttribute, String> attrs) {
      // All events in this class go through this method, which forwards them to RestEventLogger.
      eventLogger.createAndSendEvent(eventType, attrs);
   }

   /** Enforces subscription license feature enacted */
   private void enforceSubscriptionLicenseFeatureEnabled() {
      // The gate only blocks when the map exists and the attribute is non-blank but does not parse
      // to 1. A missing map or a blank attribute lets the request through. For example, "1"
      // passes, while "0" or "yes" throws.
      Map<String, String> featureMap = Utility.getSupportedFeatureMap();
      // Check if the subscription license feature is enabled
      if (featureMap != null && !StringUtils.isBlank(featureMap.get(SUBSCRIPTION_LICENSE_FEATURE_ENABLED_ATTRIBUTE))) {
         String featureFlag = featureMap.get(SUBSCRIPTION_LICENSE_FEATURE_ENABLED_ATTRIBUTE);
         if (!isEnabled(featureFlag)) {
            throwSubscriptionLicenseFeatureDisabledFault();
         }
      }
   }

   /** throw subscription license feature disabled fault */
   private void throwSubscriptionLicenseFeatureDisabledFault() {
      LOGGER.trace("Subscription License Feature is Disabled");
      // A disabled feature is reported to the client as a bad-payload error rather than a
      // permission error.
      throw new BadPayloadException("config.license.mode.update.feature.disabled.error", null);
   }

   /** Helper to figure out if the feature flag is enabled */
   private boolean isEnabled(String featureFlag) {
      try {
         // Only a value that parses to 1 counts as enabled: "1" and "01" are true, "2" is false,
         // and " 1" or "true" fail to parse and return false.
         return Integer.parseInt(featureFlag) == 1;
      } catch (NumberFormatException e) {
         return false;
      }
   }

   /** Post processing steps for subscription license */
   abstract void postProcessForSubscriptionLicenseSet(U payload);

   /**
    * Sets the license key.
    *
    * @param licenseKeySpec The license key.
    */
   @Override
   public void setLicenseKey(V licenseKeySpec) {

      // Check authorization
      permissionHelper
            .enforcePrivileges("config.license.update.permission.error", null, null,
                  List.of(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));

      // Set license key
      try {

         // Unpack re-encrypted sensitive data
         try (DestroyableString reEncryptLicenseKey =
               keyAgreementService.unpackSensitiveData(AuthenticationUtil.getKeyDerivationContext(), licenseKeySpec.getLicenseKey().toCharArray(), null, false)) {
            // The key arrives encrypted under the key-agreement session. It is unpacked into a
            // DestroyableString that try-with-resources closes when the block ends, then decrypted
            // to plain text for checking and storing.
            String decryptedLicenseKey = SecurityManagerUtil.decryptAsText(reEncryptLicenseKey);

            // Check license key
            com.vmware.vdi.common.winauth.license.LicenseCheckResultCode licenseState =
                  WinAuthLicenseUtils.checkLicenseForSet(decryptedLicenseKey);
            // Any result other than SUCCESS rejects the key before anything is written to the
            // directory.
            if (licenseState != LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) {
               String errorCode = getErrorKey(licenseState);
               LOGGER.debug("License not valid");
               throw new BadPayloadException(errorCode, null);
            }

            // Set the license
            WinAuthLicenseUtils.setLicenseKey(
                  vdiContext.getDirContext(), // ldap dir context
                  vdiContext.getBaseDN(), // ldap base dn
                  decryptedLicenseKey // The license key
            );

            // Get computer name
            String computerName = WinAuthUtils.getNetBIOSComputerName().toUpperCase();

            // Log event
            Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
            // The event records the broker's NetBIOS computer name in upper case, taken after the
            // key has been stored.
            attrs.put(EventAttribute.PROP_BROKER_NAME, computerName);

            handleEvent(
                  EventType.ADMIN_ADD_LICENSE, // Event type
                  attrs // Map of attributes associated with the event
            );
         }
      } catch (InvalidStateException e) {
         // Each checked failure from unpacking, checking or storing becomes a BadPayloadException
         // with its own message key.
         LOGGER.debug("Failed to set the license key", e.getMessage());
         throw new BadPayloadException("config.license.license_key.invalid.state.error", null);
      } catch (SecurityManagerException e) {
         LOGGER.debug("Error unpacking sensitive information: {}", e.getMessage());
         throw new BadPayloadException("common.sensitive.data.decrypt.error", null);
      } catch (WinAuthException e) {
         LOGGER.debug("Failed to set the license key", e.getMessage());
         throw new BadPayloadException("config.license.update.unexpected.error", null);
      }
   }

   /** Transform LicenseCheckResultCode into error key of i18n */
   private static String getErrorKey(com.vmware.vdi.common.winauth.license.LicenseCheckResultCode code) {
      // NONE_FOUND and INVALID_SERIAL share the same invalid-key message. Any code not listed,
      // including SUCCESS, falls through to the unknown-error key.
      switch (code) {
      case LICENSECHECK_RESULT_EXPIRED_SERIAL:
         return "config.licenses.license_key.expired.error";
      case LICENSECHECK_RESULT_INVALID_SERIAL:
         return "config.licenses.license_key.invalid.error";
      case LICENSECHECK_VMLICENSE_LOAD_FAILURE:
         return "config.licenses.license_key.load.error";
      case LICENSECHECK_RESULT_NONE_FOUND:
         return "config.licenses.license_key.invalid.error";
      default:
         return "config.licenses.license_key.unknown.error";
      }
   }
}
