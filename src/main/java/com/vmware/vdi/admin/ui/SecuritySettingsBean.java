/*
 * Holds an admin session's license state, turns it into display strings and feature flags, and
 * saves a new license key entered in a dialog. The license key and mode are read from the
 * directory through the VDI context. getLicenseCheckResult computes the parsed LicenseCheckResult
 * on first use and caches it in a field. refreshLicenseState decides when that cache is dropped;
 * it runs on construction, each time getSessionInstance fetches the bean, and after a successful
 * save. The license getters all read through the cached result and fall back to a fixed value when
 * no result is available.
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
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.LicenseModeUtils;
import com.vmware.vdi.common.winauth.license.LicenseModeUtils.LicenseMode;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import java.text.DateFormat;

import org.apache.commons.lang.StringUtils;

public class SecuritySettingsBean {
   private static Logger logger;
   private String userMessage;
   private FaultHandler faultHandler;
   /**
    * Length a trimmed dialog key must have; saveSettings rejects any other length before checking
    * the key itself.
    */
   public static final int LICENSE_KEY_LENGTH = 29;
   /**
    * Key last read from the directory, or an empty string when none was found;
    * getLicenseCheckResult checks this key, and refreshLicenseState compares each new read against
    * it.
    */
   private String licenseKey;
   /**
    * Key typed into the add-license dialog, kept apart from licenseKey until saveSettings stores
    * it in the directory.
    */
   private String dialogLicenseKey;
   /**
    * Lazily computed result for licenseKey; null means it has not been computed yet or the last
    * check failed.
    */
   private LicenseCheckResult licenseCheckResult;
   /**
    * Mode last read from the directory; after a refresh it is never null, because a missing mode
    * becomes DEFAULT.
    */
   private LicenseMode licenseMode;
   private static AdminEventLogger eventLogger;
   
   static {
      SecuritySettingsBean.logger = Logger.getLogger(SecuritySettingsBean.class);
      SecuritySettingsBean.eventLogger = new AdminEventLogger();
   }
   
   /**
    * Fetches the bean through Util.getSessionBean and refreshes license state on every call, so a
    * key or mode changed elsewhere is picked up. Reflection failures are logged and rethrown
    * unchecked.
    */
   public static final SecuritySettingsBean getSessionInstance() {
      try {
         final SecuritySettingsBean bean = (SecuritySettingsBean)Util.getSessionBean((Class)SecuritySettingsBean.class);
         bean.refreshLicenseState();
         return bean;
      }
      catch (final IllegalAccessException e) {
         SecuritySettingsBean.logger.error(e.getMessage(), (Throwable)e);
         throw new RuntimeException(e);
      }
      catch (final InstantiationException e2) {
         SecuritySettingsBean.logger.error(e2.getMessage(), (Throwable)e2);
         throw new RuntimeException(e2);
      }
   }
   
   public SecuritySettingsBean() {
      this.userMessage = null;
      this.faultHandler = (FaultHandler)FlexFaultHandler.instance();
      DateFormat.getDateInstance(1);
      this.licenseKey = "";
      this.dialogLicenseKey = "";
      this.licenseCheckResult = null;
      this.licenseMode = null;
      // The initial refresh reads the stored key and mode, so the first getter call checks the
      // license that is currently stored.
      this.refreshLicenseState();
   }
   
   public SecuritySettingsBean(final FaultHandler faultHandler) {
      this.userMessage = null;
      this.faultHandler = (FaultHandler)FlexFaultHandler.instance();
      DateFormat.getDateInstance(1);
      this.licenseKey = "";
      this.dialogLicenseKey = "";
      this.licenseCheckResult = null;
      this.licenseMode = null;
      this.refreshLicenseState();
      this.faultHandler = faultHandler;
   }
   
   /**
    * Returns null when the read fails; the error is logged and reported to the fault handler, and
    * refreshLicenseState turns null into an empty key.
    */
   private String getLicenseKeyFromAdam() {
      String licenseKey = null;
      try {
         final VDIContext vdiContext = Util.getVDIContext();
         licenseKey = WinAuthLicenseUtils.getLicenseKey(vdiContext.getDirContext(), vdiContext.getBaseDN());
      }
      catch (final Exception ex) {
         SecuritySettingsBean.logger.error(Util.getNonLocalizedString("ErrorGettingLicenseKeyFromADAM"), (Throwable)ex);
         this.faultHandler.systemError(ex.getMessage(), ex);
      }
      return licenseKey;
   }
   
   /**
    * Fails the same way as the key read; a null result becomes LicenseMode.DEFAULT in
    * refreshLicenseState.
    */
   private LicenseMode getLicenseModeFromAdam() {
      LicenseMode licenseMode = null;
      try {
         final VDIContext vdiContext = Util.getVDIContext();
         licenseMode = LicenseModeUtils.get(vdiContext.getDirContext(), vdiContext.getBaseDN());
      }
      catch (final Exception ex) {
         SecuritySettingsBean.logger.error(Util.getNonLocalizedString("ErrorGettingLicenseModeFromADAM"), (Throwable)ex);
         this.faultHandler.systemError(ex.getMessage(), ex);
      }
      return licenseMode;
   }
   
   /**
    * Reads the key from the check result rather than the field, so an empty string means either no
    * result or a result without a key.
    */
   public String getLicenseKey() {
      final LicenseCheckResult licenseCheckResult = this.getLicenseCheckResult();
      if (licenseCheckResult != null && !StringUtils.isEmpty(licenseCheckResult.getLicenseKey())) {
         return licenseCheckResult.getLicenseKey();
      }
      return "";
   }
   
   private void refreshLicenseState() {
      final String newLicenseKey = this.getLicenseKeyFromAdam();
      final LicenseMode newLicenseMode = this.getLicenseModeFromAdam();
      // Example: a missing key and mode become "" and DEFAULT. If the fields already hold those
      // values and the mode is not SUBSCRIPTION, the cached result is kept and not checked again.
      final String finalLicenseKey = (newLicenseKey == null) ? "" : newLicenseKey;
      final LicenseMode finalLicenseMode = (newLicenseMode == null) ? LicenseMode.DEFAULT : newLicenseMode;
      // Descarta o resultado em cache no modo SUBSCRIPTION ou quando a chave ou o modo mudam
      if (finalLicenseMode == LicenseMode.SUBSCRIPTION || !finalLicenseKey.equals(this.licenseKey) || finalLicenseMode != this.licenseMode) {
    	  this.licenseKey = finalLicenseKey;
          this.licenseMode = finalLicenseMode;
          this.licenseCheckResult = null;
      }
   }
   
   /**
    * Shows the localized issue date, or the localized None text when there is no result or no
    * issue date.
    */
   public String getLicenseKeyIssue() {
      final LicenseCheckResult licenseCheckResult = this.getLicenseCheckResult();
      String result;
      if (licenseCheckResult != null && licenseCheckResult.getIssueDate() != null) {
         result = Util.getLocalizedDateString(licenseCheckResult.getIssueDate(), 0, 1);
      }
      else {
         result = Util.getString("None");
      }
      return result;
   }
   
   /**
    * No check result reads as unlicensed, while a result without an expiration date reads as
    * Never.
    */
   public String getLicenseKeyExpiration() {
      String result = null;
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      if (checkResult == null) {
         result = Util.getString("License.Unlicensed");
      }
      else if (checkResult.getExpirationDate() != null) {
         result = Util.getLocalizedDateString(checkResult.getExpirationDate(), 0, 1);
      }
      else {
         result = Util.getString("Never");
      }
      return result;
   }
   
   /**
    * Same three outcomes as getLicenseKeyExpiration, but based on the subscription expiry date.
    */
   public String getSubscriptionKeyExpiration() {
      String result = null;
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      if (checkResult == null) {
         result = Util.getString("License.Unlicensed");
      }
      else if (checkResult.getSubscriptionExpiry() != null) {
         result = Util.getLocalizedDateString(checkResult.getSubscriptionExpiry(), 0, 1);
      }
      else {
         result = Util.getString("Never");
      }
      return result;
   }
   
   public String getDialogLicenseKey() {
      return this.dialogLicenseKey;
   }
   
   public void setDialogLicenseKey(final String dialogLicenseKey) {
      this.dialogLicenseKey = dialogLicenseKey;
   }
   
   /**
    * Validates and stores the dialog key and reports problems through the fault handler. The
    * finally block sends an admin event on every exit: ADMIN_ADD_LICENSE only once the key is
    * stored, otherwise ADMIN_ADD_LICENSE_FAILED, including after the early return for a bad length
    * and after a rethrown FlexRemoteException.
    */
   public void saveSettings() {
      EventType eventType = EventType.ADMIN_ADD_LICENSE_FAILED;
      final VDIContext context = Util.getVDIContext();
      Event event = null;
      try {
         if (this.dialogLicenseKey != null) {
            // Surrounding spaces are trimmed before the length test, so a pasted key with a
            // trailing space still passes; a null key skips this test.
            this.dialogLicenseKey = this.dialogLicenseKey.trim();
            if (this.dialogLicenseKey.length() != 29) {
               this.faultHandler.userError(Util.getString("License.Invalid"));
               return;
            }
         }
         // Each failure code maps to one localized message for the user, codes not listed get the
         // generic unknown message, and the raw code is logged.
         final LicenseCheckResultCode checkResult = WinAuthLicenseUtils.checkLicenseForSet(this.dialogLicenseKey);
         if (checkResult != LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) {
            SecuritySettingsBean.logger.error(Util.getNonLocalizedString("InvalidLicense", new Object[] { checkResult }));
            String detail;
            switch (checkResult) {
               case LICENSECHECK_RESULT_NONE_FOUND: {
                  detail = Util.getString("License.Missing");
                  break;
               }
               case LICENSECHECK_RESULT_INVALID_SERIAL: {
                  detail = Util.getString("License.Invalid");
                  break;
               }
               case LICENSECHECK_RESULT_EXPIRED_SERIAL: {
                  detail = Util.getString("License.Expired");
                  break;
               }
               case LICENSECHECK_VMLICENSE_LOAD_FAILURE: {
                  detail = Util.getString("License.LoadError");
                  break;
               }
               default: {
                  if (SecuritySettingsBean.logger.isTraceEnabled()) {
                     SecuritySettingsBean.logger.trace("Unknown license result code: " + checkResult);
                  }
                  detail = Util.getString("License.Unknown");
                  break;
               }
            }
            this.faultHandler.userError(detail);
         }
         else {
            // Once the key is stored, the event type switches to success, and the refresh sees the
            // new key, drops the cached result and makes the next getter check again.
            WinAuthLicenseUtils.setLicenseKey(context.getDirContext(), "DC=vdi,DC=vmware,DC=int", this.dialogLicenseKey);
            eventType = EventType.ADMIN_ADD_LICENSE;
            this.refreshLicenseState();
         }
      }
      catch (final WinAuthCodifiedException key) {
         // A codified license error is shown to the user as an invalid license rather than as a
         // system error.
         SecuritySettingsBean.logger.error("ErrorGettingLicenseKeyFromADAM", (Throwable)key);
         final String detail2 = Util.getString("License.Invalid");
         this.faultHandler.userError(detail2);
      }
      catch (final FlexRemoteException ex) {
         // Rethrown unchanged so the general handler below does not wrap it; the finally block
         // still records the failed event.
         throw ex;
      }
      catch (final Exception ex2) {
         SecuritySettingsBean.logger.error(Util.getNonLocalizedString("ErrorSavingLicenseKeyToADAM"), (Throwable)ex2);
         final String detail2 = Util.getString("ErrorSavingLicenseKeyToADAM");
         this.faultHandler.systemError(detail2, (Throwable)ex2);
      }
      finally {
         if (context != null) {
            event = SecuritySettingsBean.eventLogger.create(eventType, context.getUserContext());
         }
         else {
            event = SecuritySettingsBean.eventLogger.create(eventType);
         }
         SecuritySettingsBean.eventLogger.send(event);
      }
   }
   
   /**
    * No result is treated as NONE_FOUND and warns. An expired serial warns only when the license
    * is not cloud type, so an expired cloud license returns false. Any code other than SUCCESS and
    * EXPIRED_SERIAL warns.
    */
   public boolean getLicenseWarning() {
      boolean result = false;
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      final LicenseCheckResultCode resultCode = (checkResult != null) ? checkResult.getResultCode() : LicenseCheckResultCode.LICENSECHECK_RESULT_NONE_FOUND;
      switch (resultCode) {
         case LICENSECHECK_RESULT_SUCCESS: {
            result = false;
            break;
         }
         case LICENSECHECK_RESULT_EXPIRED_SERIAL: {
            if (!this.isCloudLicensed()) {
               result = true;
               break;
            }
            result = false;
            break;
         }
         default: {
            result = true;
            break;
         }
      }
      return result;
   }
   
   /**
    * Only the expired code counts; other failure codes, or no result at all, return false.
    */
   public boolean isLicenseExpired() {
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      if (checkResult != null && checkResult.getResultCode() == LicenseCheckResultCode.LICENSECHECK_RESULT_EXPIRED_SERIAL) {
         return true;
      }
      return false;
   }
   
   @Deprecated
   public boolean isOfflineEnabled() {
      return false;
   }
   
   /**
    * Like the feature flags below it, returns false when no check result is available.
    */
   public boolean isSVIEnabled() {
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      return checkResult != null && checkResult.getSVIEnabled();
   }
   
   public boolean isInstantEnabled() {
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      return checkResult != null && checkResult.getInstantEnabled();
   }
   
   public boolean isHelpDeskEnabled() {
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      return checkResult != null && checkResult.getHelpdeskEnabled();
   }
   
   public boolean isCollaborationEnabled() {
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      return checkResult != null && checkResult.getCollaborationEnabled();
   }
   
   public boolean isDesktopLicenseEnabled() {
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      return checkResult != null && checkResult.getDesktopFeatureEnabled();
   }
   
   public boolean isAppRemotingLicenseEnabled() {
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      return checkResult != null && checkResult.getApplicationFeatureEnabled();
   }
   
   /**
    * Reads the same cached result, so the call from getLicenseWarning does not run a second
    * license check.
    */
   public boolean isCloudLicensed() {
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      return checkResult != null && checkResult.getLicenseType() == LicenseCheckResult.LicenseType.CLOUD;
   }
   
   public boolean isSubscriptionEnabled() {
	   final LicenseCheckResult checkResult = this.getLicenseCheckResult();
	   return checkResult != null && checkResult.isSubscriptionEnabled();
   }
   
   /**
    * Falls back to CONCURRENT_USER when there is no result or no capacity type, so
    * getLicenseUsageModelString always gets a non-null value.
    */
   public CapacityType getLicenseCapacityType() {
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      CapacityType result;
      if (checkResult != null && checkResult.getCapacityType() != null) {
         result = checkResult.getCapacityType();
      }
      else {
         result = CapacityType.CONCURRENT_USER;
      }
      return result;
   }
   
   /**
    * Checks licenseKey only when nothing is cached. On WinAuthException the error is logged and
    * null is returned; the field stays null, so the next call tries the check again.
    */
   private LicenseCheckResult getLicenseCheckResult() {
      try {
         if (this.licenseCheckResult == null) {
            this.licenseCheckResult = WinAuthLicenseUtils.checkLicense(this.licenseKey);
         }
      }
      catch (final WinAuthException e) {
         SecuritySettingsBean.logger.error(Util.getNonLocalizedString("ErrorGettingLicenseKeyFromADAM"), (Throwable)e);
      }
      return this.licenseCheckResult;
   }
   
   public String getUserMessage() {
      return this.userMessage;
   }
   
   public void setUserMessage(final String userMessage) {
      this.userMessage = userMessage;
   }
   
   /**
    * Maps the capacity type to a localized label; any type other than the two listed throws
    * IllegalStateException.
    */
   public String getLicenseUsageModelString() {
      final CapacityType capacityType = this.getLicenseCapacityType();
      switch (capacityType) {
         case CONCURRENT_USER: {
            return Util.getString("concurrentUser");
         }
         case NAMED_USER: {
            return Util.getString("namedUser");
         }
         default: {
            throw new IllegalStateException("Unknown license capacity type: " + capacityType);
         }
      }
   }
   
   /**
    * Returns the health enum name, or an empty string when there is no result or no health value.
    */
   public String getCloudLicenseHealth() {
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      String licenseHealth = "";
      if (checkResult != null && checkResult.getLicenseHealth() != null) {
         licenseHealth = checkResult.getLicenseHealth().name();
      }
      
      return licenseHealth;
   }
   
   /**
    * Reports the mode carried by the check result, not the licenseMode field read from the
    * directory, and falls back to the DEFAULT name.
    */
   public String getLicenseMode() {
      final LicenseCheckResult checkResult = this.getLicenseCheckResult();
      String licenseType = LicenseMode.DEFAULT.name();
      if (checkResult != null && checkResult.getLicenseMode() != null) {
         licenseType = checkResult.getLicenseMode().name();
      }
      return licenseType;
   }
}
