/*
 * Implements CeipService by sending consent reads and writes to a CeipApi and privilege checks to
 * a stub from the ConsentConfigurationService factory. Each public method sets the thread context
 * classloader to this class's loader for the call and restores the caller's loader afterwards.
 * Each public method also logs any RuntimeException and rethrows it. isCollectionEnabled first
 * syncs the CeipApi, at most once per minute, using a shared timestamp guarded by a lock.
 * showNotification combines three checks: consent is unset, the user holds the privilege, and at
 * least one session VC at or above the minimum version had collection enabled.
 */
package com.vmware.vsphere.client.ceip.impl;

import com.vmware.ph.CollectionConfiguration;
import com.vmware.ph.ceip.CeipApi;
import com.vmware.ph.ceip.ConsentConfigurationServiceFactory;
import com.vmware.ph.ceip.impl.ClosableStubWrapper;
import com.vmware.vim.binding.phonehome.service.ConsentConfigurationService;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.ceip.CeipService;
import com.vmware.vsphere.client.ceip.CmcVcConfiguration;
import com.vmware.vsphere.client.ceip.util.VcUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CeipServiceImpl implements CeipService {

   /**
    * Minimum time between two forced synchronizations of the CEIP API before reading the consent.
    */
   private static final long FORCE_REFRESH_TIMEOUT_NANOS = TimeUnit.MINUTES.toNanos(1);

   /**
    * Passed to filterVcServicesByVersion before the VC collection history is read.
    */
   private static final String VC_MIN_VERSION = "6.0.0";

   private static final Logger logger = LoggerFactory
         .getLogger(CeipServiceImpl.class);

   private final VcUtil _vcUtil;
   private final CeipApi _ceipApi;
   private final ConsentConfigurationServiceFactory _ccsFactory;

   /**
    * Time when CEIP was last sync-ed with the CEIP server. Measured with System.nanoTime().
    */
   private long _lastSynchronizedTime = 0L;
   /**
    * Guards the read-check-write of _lastSynchronizedTime in syncCeipApi, so concurrent callers do
    * not both start a sync inside the same window.
    */
   private final Object _lastSynchronizedTimeLock = new Object();

   public CeipServiceImpl(
         VcUtil vcUtil,
         CeipApi ceipApi,
         ConsentConfigurationServiceFactory ccsFactory) {

      _vcUtil = vcUtil;
      _ceipApi = ceipApi;
      _ccsFactory = ccsFactory;
   }

   @Override
   public boolean isUserCeipAuthorized() {
      logger.debug("getCeipAuthorizationStatus: started");

      boolean currentUserAuthorizedToChangeCeip;

      ClassLoader originalClassLoader = Thread.currentThread()
            .getContextClassLoader();
      try {
         // This class's loader is in effect only for this call; the finally block restores the
         // caller's loader whether the check returns or throws.
         Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
         try {
            currentUserAuthorizedToChangeCeip = isCurrentUserAuthorizedToChangeCeip();
         } catch (RuntimeException e) {
            logger.error("Error occurred in isUserCeipAuthorized.", e);
            // Logged here and rethrown unchanged, so callers still see the failure.
            throw e;
         }
      }
      finally {
         Thread.currentThread().setContextClassLoader(originalClassLoader);
      }

      return currentUserAuthorizedToChangeCeip;
   }

   @Override
   public boolean isCollectionEnabled() {
      logger.debug("isCollectionEnabled: started");
      Boolean status;

      ClassLoader originalClassLoader = Thread.currentThread()
            .getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
         try {
            // synchronize CEIP status with CEIP service, in order to make sure that the status is up-to-date
            syncCeipApi();

            // A null consent, which isCeipConfigured treats as not yet configured, is reported as
            // false.
            status = _ceipApi.isConsentAccepted();
            status = (status != null) ? status : Boolean.FALSE;
         } catch (RuntimeException e) {
            logger.error("Error occurred in isCollectionEnabled.", e);
            throw e;
         }
      }
      finally {
         Thread.currentThread().setContextClassLoader(originalClassLoader);
      }

      return status.booleanValue();
   }

   @Override
   public void setCollectionEnabled(boolean enabled) {
      logger.debug("setCollectionEnabled was executed.");

      ClassLoader originalClassLoader = Thread.currentThread()
            .getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
         try {
            // Written straight through, without the sync that isCollectionEnabled performs before
            // reading.
            _ceipApi.setConsentAccepted(enabled);
         } catch (RuntimeException e) {
            logger.error("Error occurred in setCollectionEnabled.", e);
            throw e;
         }
      }
      finally {
         Thread.currentThread().setContextClassLoader(originalClassLoader);
      }
   }

   @Override
   public boolean showNotification() {
      logger.debug("showNotification: started");
      boolean showNotification;

      ClassLoader originalClassLoader = Thread.currentThread()
            .getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
         try {
            // Short-circuit order matters: the remote privilege check runs only when consent is
            // unset, and VC configurations are fetched only when both conditions hold.
            if (!isCeipConfigured() && isCurrentUserAuthorizedToChangeCeip()) {
               // if any of the VC's joined to the UDC Program, we need to notify the user
               List<CmcVcConfiguration> vcCollectionConfigurations = getVcCollectionConfigurations();
               showNotification = false;
               // Stops at the first VC whose collection was enabled. An empty list, including the
               // error fallback, leaves the result false.
               for (CmcVcConfiguration config : vcCollectionConfigurations) {
                  if (config.wasCollectionEnabled()) {
                     showNotification = true;
                     break;
                  }
               }
               if (showNotification) {
                  logger.debug("showNotification completed: true");
               } else {
                  logger.debug("showNotification completed: false (defalt case)");
               }
            } else {
               showNotification = false;
               logger.debug("showNotification completed: false");
            }
         } catch (RuntimeException e) {
            logger.error("Error occurred in showNotification.", e);
            throw e;
         }
      }
      finally {
         Thread.currentThread().setContextClassLoader(originalClassLoader);
      }

      return showNotification;
   }

   private boolean isCeipConfigured() {
      // Consent counts as configured once it is either true or false; only null means unset.
      return _ceipApi.isConsentAccepted() != null;
   }

   /**
    * Checks if the current user has enough privileges to change CEIP status by invoking
    * validatePrivilegeForSet on the ConsentConfigurationService.
    *
    * @return true - if the current user has enough privileges to change CEIP;
    *         false - if the current user doesn't have enough privileges to change CEIP
    */
   private boolean isCurrentUserAuthorizedToChangeCeip() {
      // Try-with-resources closes the stub wrapper on every exit path, including when
      // validatePrivilegeForSet throws.
      try(ClosableStubWrapper<ConsentConfigurationService> ccsWrapper = _ccsFactory.getAuthenticatedStub();) {
         ConsentConfigurationService ccs = ccsWrapper.getStub();
         ccs.validatePrivilegeForSet();
         logger.debug("validatePrivilege method completed without exception which means current user "
               + "has enough permissions to change CEIP.");
         return true;
      } catch (SecurityError error) {
         logger.info("validatePrivilege method threw " + SecurityError.class.getSimpleName()
               + " which means current user does not have permissions to change CEIP. "
               + "Exception message is: " + error.getMessage());
         return false;
      }
   }

   /**
    * Retrieves the collection configurations of the connected VCs in the current vSphere Client session.
    *
    * @return list containing the collection configurations of the connected VCs, or an empty list on error
    */
   private List<CmcVcConfiguration> getVcCollectionConfigurations() {
      try {
         // Any exception while fetching, filtering or reading a VC discards all collected entries
         // and yields an empty list, so one failing VC suppresses the notification.
         List<VcService> vcServices = _vcUtil.getSessionVcServices();
         vcServices = _vcUtil.filterVcServicesByVersion(vcServices, VC_MIN_VERSION);
         List<CmcVcConfiguration> resultVcsNotificationData = new ArrayList<>();
         for (VcService vcService : vcServices) {
            resultVcsNotificationData.add(new CmcVcConfiguration(
               vcService.getServiceGuid(),
               CollectionConfiguration.wasCollectionEnabled(vcService)));
         }
         return resultVcsNotificationData;
      } catch (Exception e) {
         logger.warn("Error occurred when retrieving UDC data. Assuming no notification is needed.", e);
         return Collections.emptyList();
      }
   }

   /**
    * Synchronizes the CEIP API with the CEIP server, unless the last synchronization is recent enough.
    */
   private void syncCeipApi() {
      synchronized (_lastSynchronizedTimeLock) {
         long currentTime = System.nanoTime();
         // Subtracting nanoTime readings, rather than comparing them directly, stays correct if
         // the counter wraps. For example, a sync 30 seconds ago gives 30e9 ns, which is not above
         // 60e9, so no sync runs.
         if (currentTime - _lastSynchronizedTime > FORCE_REFRESH_TIMEOUT_NANOS) {
            // we need to sync the CeipApi because it is soo long after the last glance
            try
            {
               logger.debug("Start the ceipAPI sync operation");
               _ceipApi.sync();
               // The timestamp is taken after sync returns and only on success, so a failed sync
               // is retried by the next caller instead of being held off for a minute.
               _lastSynchronizedTime = System.nanoTime();
               logger.debug("The ceipAPI sync operation completed successfully.");
            }
            catch (Exception e)
            {
               // Failures are logged and swallowed, so isCollectionEnabled still reads whatever
               // consent the CeipApi already holds.
               logger.warn("There is an error while performing CEIP synchronization before showing CEIP UI." +
                     " As a result, the current CEIP status, showed in the NGC UI," +
                     " may not be up to date with CEIP  status updates executed recently in other management nodes" +
                     " in a MxN deployment scenario. No action is needed - the periodic synchronization feature" +
                     " will synchronize CEIP status in time." +
                     " For more details see the underlying error message: " + e.getMessage() +
                     " If this error persists, please file an SR to the PhoneHome team regarding the CEIP feature.", e);
            }
         }
         else
         {
            logger.debug("No need to force CEIP synchronization.");
         }
      }
   }
}
