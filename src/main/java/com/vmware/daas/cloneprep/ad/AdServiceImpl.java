/*
 * Implements AdService by handing each directory call to a new AdOperation built from the caller's
 * connection spec, and turning any CPException into an AdFault whose message names the failed
 * call. initialize must run first: it sets up ConfigManager from the optional init map and then
 * the LDAP subsystem, at most once, under a shared lock and a volatile flag. shutdown clears the
 * configuration and resets that flag, so a later initialize runs the whole setup again. Password
 * generation and name validation are static AdOperation calls and need no connection spec.
 */
package com.vmware.daas.cloneprep.ad;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.FaultUtil;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.ldap.LdapSubsystem;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.service.AdGroupSpec;
import com.vmware.daas.cloneprep.service.AdService;
import com.vmware.daas.cloneprep.service.AdServiceInitSpec;
import com.vmware.daas.cloneprep.service.AdUsersSpec;
import com.vmware.daas.cloneprep.service.InitializationFault;
import com.vmware.daas.cloneprep.service.adobject.AdGroup;
import com.vmware.daas.cloneprep.service.adobject.AdSites;
import com.vmware.daas.cloneprep.service.adobject.AdUserList;
import com.vmware.vdi.logger.Logger;

public class AdServiceImpl implements AdService {
   private static final Logger logger = Logger.getLogger(AdServiceImpl.class);
   /**
    * Guards both initialize and shutdown, so a setup and a teardown cannot interleave.
    */
   private static final Object lock = new Object();
   /**
    * Volatile, so the unlocked first check in initialize sees a true value that another thread
    * wrote under the lock.
    */
   private volatile static Boolean serviceInited = new Boolean(false);

   @Override
   public void initialize() throws InitializationFault {
      // With a null spec, ConfigManager.initialize is passed null instead of an init map.
      initialize(null);
   }

   @Override
   public void initialize(AdServiceInitSpec initSpec) throws InitializationFault {
      logger.info("initialize() invoked");
      // Fast path: once the service is initialized, later calls return without taking the lock.
      if (serviceInited) {
         logger.info("Ad Service is already initialized.");
         return;
      }
      try {
         synchronized (lock) {
            // Checked again under the lock because two threads can both pass the unlocked check;
            // only the first to get the lock runs the setup, and the second returns here.
            if (serviceInited) {
               logger.info("AD Service is already initialized.");
               return;
            }

            // Init config manager
            ConfigManager.initialize(initSpec == null ? null : initSpec.initMap);

            // init LDAP subsystem
            LdapSubsystem.initialize();

            // Set only after both setup steps succeed, so if either throws, the flag stays false
            // and the next call retries the whole setup.
            serviceInited = true;
         }
      } catch (Exception e) {
         // Any exception from ConfigManager or LdapSubsystem reaches the caller as an
         // InitializationFault, and the lock is released as the synchronized block is left.
         throw FaultUtil.toInitializationFault("Failed to initialize AD service", e);
      }
   }

   @Override
   public void validateAdConnection(AdConfig.AdConnectionSpec adConnSpec, String containerDn) throws AdFault {
      try {
         // Each call builds its own AdOperation through createAdOperation, so no operation object
         // is shared between calls.
         createAdOperation(adConnSpec).validateAdConnection(containerDn);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("validateAdConnection failed", e);
      }
   }

   @Override
   public String resetComputerAccountPassword(AdConfig.AdConnectionSpec adConnSpec, String accountName, String password) throws AdFault {
      try {
         return createAdOperation(adConnSpec).resetComputerAccountPassword(accountName, password);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("resetComputerAccountPassword failed", e);
      }
   }

   @Override
   public String createComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String containerRdn, String accountName, String password, String description)
         throws AdFault {
      try {
         return createAdOperation(adConnSpec).createComputerAccount(containerRdn, accountName, password, description);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("createComputerAccount failed", e);
      }
   }

   @Override
   public void deleteComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String accountName) throws AdFault {
      try {
         // Same as the three-argument overload with isLinuxVm set to false.
         createAdOperation(adConnSpec).deleteComputerAccount(accountName, false);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("deleteComputerAccount failed", e);
      }
   }

   @Override
   public void deleteComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String accountName, boolean isLinuxVm) throws AdFault {
      try {
         createAdOperation(adConnSpec).deleteComputerAccount(accountName, isLinuxVm);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("deleteComputerAccount failed", e);
      }
   }

   @Override
   public String resetComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String containerRdn, String accountName, String password) throws AdFault {
      try {
         return createAdOperation(adConnSpec).resetComputerAccount(containerRdn, accountName, password);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("resetComputerAccount failed", e);
      }
   }

   @Override
   public boolean computerAccountExists(AdConfig.AdConnectionSpec adConnSpec, String containerDn, String name) throws AdFault {
      try {
         return createAdOperation(adConnSpec).computerAccountExists(containerDn, name);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("computerAccountExists failed", e);
      }
   }

   @Override
   public String generateComputerAccountDomainPassword() {
      // Needs no connection spec, so no AdOperation is created.
      return AdOperation.generateComputerAccountDomainPassword();
   }

   @Override
   public String generateComputerAccountDomainPassword(boolean isLinuxVm) {
      return AdOperation.generateComputerAccountDomainPassword(isLinuxVm);
   }

   @Override
   public boolean validateComputerAccountName(String computerName) {
      return AdOperation.validateComputerAccountName(computerName);
   }

   /**
    * Every method that talks to AD gets its AdOperation here, one per call.
    */
   private AdOperation createAdOperation(AdConfig.AdConnectionSpec adConnSpec) {
      return AdOperationFactory.create(adConnSpec);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.daas.cloneprep.service.AdService#getGroupMembership(com.vmware.daas.cloneprep.service.AdGroupSpec)
    */
   @Override
   public AdGroup getGroupMembership(AdGroupSpec adGroupSpec) throws AdFault {
      try {
         // The checks run in order, so the first missing value is the one reported; containerPath
         // and groupName are then passed unchanged to getUsersUnderGroup.
         Assert.notNull(adGroupSpec, "AdGroupSpec is null");
         Assert.notNull(adGroupSpec.adConnSpec, "AdConnectionSpec is null");
         Assert.notNull(adGroupSpec.adConnSpec.containerPath, "container path for the group must not be null");
         Assert.notNull(adGroupSpec.groupName, "AD group name must not be null");
         return createAdOperation(adGroupSpec.adConnSpec).getUsersUnderGroup(adGroupSpec.adConnSpec.containerPath, adGroupSpec.groupName);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("getGroupMembership failed", e);
      }
   }
   
   @Override
   public AdUserList getAdUsersInfo(AdUsersSpec adUsersSpec) throws AdFault {
      try {
         Assert.notNull(adUsersSpec, "adUsersSpec is null");
         Assert.notNull(adUsersSpec.adConnSpec, "adUsersSpec AdConnectionSpec is null");
         // The user list must be non-null and also hold at least one entry.
         Assert.notNullOrEmpty(adUsersSpec.adContainerUserList, "adUsersSpec.adContainerUserList must not be null or empty");
         return createAdOperation(adUsersSpec.adConnSpec).getAdUsersInfo(adUsersSpec.adContainerUserList);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("getAdUsersInfo failed", e);
      }
   }

   @Override
   public AdSites getAdSites(AdConfig.AdConnectionSpec adConnSpec) throws AdFault {
      try {
         return createAdOperation(adConnSpec).getAdSites();
      } catch (CPException e) {
         throw FaultUtil.toAdFault("getAdSites failed", e);
      }
   }

   /**
    * Undoes initialize: the configuration is cleared, and a later initialize reads it again.
    */
   @Override
   public void shutdown() {
      logger.info("shutdown() invoked");
      // Unlike initialize, shutdown always takes the lock, even just to check the flag.
      synchronized (lock) {
         if (!serviceInited) {
            logger.info("AD Service is not initialized.");
            return;
         }
         try {
            // Only the configuration is cleared here; the next initialize calls
            // ConfigManager.initialize and LdapSubsystem.initialize again.
            ConfigManager.clear();
         } catch (Exception e) {
            logger.error("Error shutting down the AD service", e);
         } finally {
            // Reset even when clear throws, so a failed teardown still lets a later initialize
            // rerun the setup instead of returning early.
            serviceInited = false;
         }
      }
   }
   
}
