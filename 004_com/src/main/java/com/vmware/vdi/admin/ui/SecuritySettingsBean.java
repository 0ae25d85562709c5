/*
 * Holds a session's license state for the admin UI. It reads the stored license key from the
 * directory, checks it lazily into a cached LicenseCheckResult, and exposes display strings and
 * feature flags derived from that one result. refreshLicenseKey compares a fresh read with
 * licenseKey and clears the cached result only when they differ, and getLicenseCheckResult
 * rebuilds it on next use, so every getter shares one check until the stored key changes.
 * saveSettings validates the key typed into dialogLicenseKey, writes it, logs an add-license event
 * and refreshes.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult.CapacityType;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult.LicenseType;
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;

import java.text.DateFormat;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SecuritySettingsBean {
   private static Logger logger = Logger.getLogger(SecuritySettingsBean.class);
   private String userMessage = null;
   /**
    * Receives user and system errors from the directory read and from saveSettings; the default
    * shared handler is replaced only through the second constructor.
    */
   private FaultHandler faultHandler = FlexFaultHandler.instance();

   // Required character length for key 
   public static final int LICENSE_KEY_LENGTH = 29;

   /* 
    * The license key that was read from ADAM on the last refresh.
    */
   private String licenseKey = "";

   /*
    * This property is what is updated when the user attempts to submit the license key.
    * The validity of this key will be checked, and if valid it is stored into ADAM.
    * Then the licenseKey property is read from ADAM and updated accordingly.
    */
   private String dialogLicenseKey = "";

   /*
    * This contains the license details from the last read.
    */
   private LicenseCheckResult licenseCheckResult = null;

   /**
    * Shared by all instances; saveSettings sends exactly one event through it per call that gets
    * past obtaining the directory context.
    */
   private static AdminEventLogger eventLogger = new AdminEventLogger();

   /**
    * The session bean may hold a stale key from an earlier request, so it is re-read here; an
    * unchanged key keeps the cached check result and avoids a new license check.
    */
   public static final SecuritySettingsBean getSessionInstance() {
      try {
         SecuritySettingsBean sessionBean = (SecuritySettingsBean) Util.getSessionBean(SecuritySettingsBean.class);
         // Refreshing on every lookup lets a key saved from another session show up here, because
         // a differing key drops the cached result.
         sessionBean.refreshLicenseKey();
         return sessionBean;
      } catch (IllegalAccessException e) {
         logger.error(e.getMessage(), e);
         throw new RuntimeException(e);
      } catch (InstantiationException e) {
         logger.error(e.getMessage(), e);
         throw new RuntimeException(e);
      }
   }

   /**
    * Only the key is read at construction; the license check itself is deferred to the first
    * getter that needs it.
    */
   public SecuritySettingsBean() {
      DateFormat.getDateInstance(DateFormat.LONG);
      refreshLicenseKey();
   }

   public SecuritySettingsBean(final FaultHandler faultHandler) {
      DateFormat.getDateInstance(DateFormat.LONG);
      refreshLicenseKey();
      this.faultHandler = faultHandler;
   }

   /**
    * Returns null when the read fails, after logging and reporting through faultHandler;
    * refreshLicenseKey turns that null into an empty key.
    */
   private String readLicenseKeyFromAdam() {
      String key = null;   
      VDIContext vdiContext =  null;

      try {
         vdiContext = Util.getVDIContext();
         key = WinAuthLicenseUtils.getLicenseKey(vdiContext.getDirContext(), vdiContext.getBaseDN());
      } catch (Exception ex) {
         logger.error(Util.getNonLocalizedString("ErrorGettingLicenseKeyFromADAM"), ex);
         faultHandler.systemError(ex.getMessage(), ex);
      }

      return key;
   }

   /**
    * Takes the key from the check result rather than from licenseKey, so an empty key, or a key
    * whose check failed with an exception, shows as an empty string.
    */
   public String getLicenseKey() {
      LicenseCheckResult result = getLicenseCheckResult();

      if (result != null && !StringUtils.isEmpty(result.getLicenseKey())) {
         return result.getLicenseKey();
      }

      return "";
   }

   /**
    * Reads the current license key in the ADAM and updates the <code>licenseKey</code> 
    * property and <code>licenseCheckResult</code> accordingly.
    */
   private void refreshLicenseKey() {
      String newKey = readLicenseKeyFromAdam();
      // Normalising null to "" lets equals compare safely and makes a failed read count as no key.
      newKey = (newKey != null) ? newKey : "";

      // Example: stored "A" and read "A" keeps the cached result; a read returning null sets
      // licenseKey to "" and clears the result, which then stays null because an empty key is
      // never checked.
      if(!newKey.equals(licenseKey)) {
         licenseKey = newKey;
         licenseCheckResult = null;
      }
   }

   /**
    * Falls back to the localized "None" text both when there is no result and when the result
    * carries no issue date.
    */
   public String getLicenseKeyIssue() {
      String issue = null;
      LicenseCheckResult result = getLicenseCheckResult();

      if (result != null && result.getIssueDate() != null) {
         issue = Util.getLocalizedDateString(result.getIssueDate(), DateFormat.FULL, DateFormat.LONG);
      } else {
         issue = Util.getString("None");
      }
      return issue;
   }

   /**
    * A missing result reads as unlicensed, while a result with no expiration date reads as never
    * expiring.
    */
   public String getLicenseKeyExpiration() {
      String expiration = null;
      LicenseCheckResult result = getLicenseCheckResult();

      if (result == null) {
         expiration = Util.getString("License.Unlicensed");
      } else if (result.getExpirationDate() != null) {
         expiration = Util.getLocalizedDateString(result.getExpirationDate(), DateFormat.FULL, DateFormat.LONG);
      } else {
         expiration = Util.getString("Never");
      }

      return expiration;
   }

   public String getDialogLicenseKey() {
      return dialogLicenseKey;
   }

   public void setDialogLicenseKey(final String value) {
      dialogLicenseKey = value;
   }

   /**
    * The event type starts as failed and switches to success only after the write succeeds; the
    * finally block sends it on every path through the try, including the early returns for a bad
    * length or a failed check.
    */
   public void saveSettings() {
      EventType eventType = EventType.ADMIN_ADD_LICENSE_FAILED;
      // Obtained outside the try, so an exception here propagates without any event being sent.
      VDIContext vdiContext = Util.getVDIContext();
      try {
         // A null key skips trimming and the length check and goes straight to checkLicenseForSet.
         if (dialogLicenseKey != null) {
            dialogLicenseKey = dialogLicenseKey.trim();
            // Length is tested after trimming, so a 29-character key typed with surrounding spaces
            // still passes, while 28 or 30 characters are rejected before any license check.
            if (dialogLicenseKey.length() != LICENSE_KEY_LENGTH) {
               faultHandler.userError(Util.getString("License.Invalid"));
               return;
            }
         }

         LicenseCheckResultCode result = 
                 WinAuthLicenseUtils.checkLicenseForSet(dialogLicenseKey);
         // Any code other than success is turned into a localized message by
         // getLicenseCheckUserErrorMessage and nothing is written.
         if (result != LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) {
            logger.error(Util.getNonLocalizedString("InvalidLicense", result));
            faultHandler.userError(getLicenseCheckUserErrorMessage(result));
            return;
         }
         WinAuthLicenseUtils.setLicenseKey(vdiContext.getDirContext(), "DC=vdi,DC=vmware,DC=int", dialogLicenseKey);
         eventType = EventType.ADMIN_ADD_LICENSE;
         // Re-reading after the write makes licenseKey match what is now stored and drops the
         // previous key's cached result.
         refreshLicenseKey();
      } catch (WinAuthCodifiedException ex) {
         logger.error("ErrorGettingLicenseKeyFromADAM", ex);
         faultHandler.userError(Util.getString("License.Invalid"));
      } catch (FlexRemoteException ex) {
         throw ex;
      } catch (Exception ex) {
         logger.error(Util.getNonLocalizedString("ErrorSavingLicenseKeyToADAM"), ex);
         faultHandler.systemError(Util.getString("ErrorSavingLicenseKeyToADAM"), ex);
      } finally {
         // Attaches the user context when one is available; otherwise the event is created without
         // it.
         Event event = (vdiContext != null) ?
                 eventLogger.create(eventType, vdiContext.getUserContext()) : eventLogger.create(eventType);
         eventLogger.send(event);
      }
   }

   /**
    * Whether the current license state warrants a warning.
    */
   public boolean getLicenseWarning() {
      LicenseCheckResult result = getLicenseCheckResult();

      // No result is treated as no license found, which falls to the default branch and raises a
      // warning.
      LicenseCheckResultCode code = (result != null) ? 
                  result.getResultCode() : LicenseCheckResultCode.LICENSECHECK_RESULT_NONE_FOUND;
      switch (code) {
         // Example: an expired key of type CLOUD gives false, while an expired key of any other
         // type gives true.
         case LICENSECHECK_RESULT_EXPIRED_SERIAL:
            // An expired cloud license does not raise a warning.
            return !isCloudLicensed();
         case LICENSECHECK_RESULT_SUCCESS:
            return false;
         default: // Everything else deserves a warning
            return true;
      }
   }

   /**
    * Used to display a warning specifically when the license is expired.
    */
   public boolean isLicenseExpired() {
      // Unlike getLicenseWarning, this is true for any expired key, cloud or not, and false when
      // there is no result.
      LicenseCheckResult result = getLicenseCheckResult();
      if (result != null && 
          (result.getResultCode() == LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL)){
         return true;
      }
      return false;
   }

   /**
    * Offline Entitlement Enabled
    */
   @Deprecated
   public boolean isOfflineEnabled() {
      // Always false; this feature is no longer supported.
      return false;
   }

   /**
    * SVI Entitlement Enabled
    */
   public boolean isSVIEnabled() {
      // This and the following feature checks all return false when no check result is available.
      LicenseCheckResult result = getLicenseCheckResult();

      if(result != null && result.getSVIEnabled()){
         return true;
      }
      return false;
   }

   /**
    * Instant Clone Feature Enabled
    */
   public boolean isInstantEnabled() {
      LicenseCheckResult result = getLicenseCheckResult();

      if(result != null && result.getInstantEnabled()){
         return true;
      }
      return false;
   }

   /**
    * Desktop Feature Entitlement Enabled
    */
   public boolean isDesktopLicenseEnabled() {
      LicenseCheckResult result = getLicenseCheckResult();

      if(result != null && result.getDesktopFeatureEnabled()){
         return true;
      }
      return false;
   }

   /**
    * Application Feature Entitlement Enabled
    */
   public boolean isAppRemotingLicenseEnabled() {
      LicenseCheckResult result = getLicenseCheckResult();

      if(result != null && result.getApplicationFeatureEnabled()){
         return true;
      }
      return false;
   }

   /**
    * Returns true if it's a cloud license.
    */
   public boolean isCloudLicensed() {
      LicenseCheckResult result = getLicenseCheckResult();

      if (result != null && result.getLicenseType() == LicenseType.CLOUD) {
         return true;
      }
      return false;
   }

   /**
    * Returns LicenseCapacityType of current license.
    */
   public CapacityType getLicenseCapacityType() {
      // Defaults to concurrent-user when there is no result or the result has no capacity type, so
      // callers never receive null.
      LicenseCheckResult result = getLicenseCheckResult();
      if (result != null && result.getCapacityType() != null) {
         return result.getCapacityType();
      }
      return CapacityType.CONCURRENT_USER;
   }

   /**
    * Computed only on first use after a key change; an empty key leaves it null.
    */
   private LicenseCheckResult getLicenseCheckResult() {
      try {
         if (licenseCheckResult == null) {
            if(org.apache.commons.lang.StringUtils.isNotEmpty(licenseKey)) {
               licenseCheckResult = WinAuthLicenseUtils.checkLicense(licenseKey);
            }
         }
      } catch(WinAuthException ex) {
         // After a failed check the result stays null, so the next call tries the check again
         // instead of caching the failure.
         logger.error(Util.getNonLocalizedString("ErrorGettingLicenseKeyFromADAM"), ex);
      }

      return licenseCheckResult;
   }

   /**
    * Maps each failing check code to a localized message key; it is only called for codes other
    * than success.
    */
   private static String getLicenseCheckUserErrorMessage(final LicenseCheckResultCode resultCode) {
      switch (resultCode) {
         case LICENSECHECK_VMLICENSE_LOAD_FAILURE:
            return Util.getString("License.LoadError");
         case LICENSECHECK_RESULT_EXPIRED_SERIAL:
            return Util.getString("License.Expired");
         case LICENSECHECK_RESULT_INVALID_SERIAL:
            return Util.getString("License.Invalid");
         case LICENSECHECK_RESULT_NONE_FOUND:
            return Util.getString("License.Missing");
         // Any other code, success included, gets the generic unknown-license message, with the
         // code logged only at trace level.
         default:
            if (logger.isTraceEnabled()) {
               logger.trace("Unknown license result code: " + resultCode);
            }
            return Util.getString("License.Unknown");
      }
   }

   public String getUserMessage() {
      return userMessage;
   }

   public void setUserMessage(final String m) {
      userMessage = m;
   }

   /**
    * Because getLicenseCapacityType never returns null, the switch only throws if the capacity
    * type has a value other than the two handled here.
    */
   public String getLicenseUsageModelString() {
      CapacityType cpType = getLicenseCapacityType();
      switch (cpType) {
         case CONCURRENT_USER:
            return Util.getString("concurrentUser");
         case NAMED_USER:
            return Util.getString("namedUser");
         default: throw new IllegalStateException("Unknown license capacity type: " + cpType);
      }
   }
}
