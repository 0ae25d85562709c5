/*
 * Exposes the AD computer-account operations by building a new AdOperation for each call from the
 * connection spec the caller passes in, delegating the work to it, and turning any CPException
 * into an AdFault. Password generation and name validation go straight to AdOperation's static
 * methods and need no connection spec. Instances share one static flag so that initialize sets up
 * ConfigManager and LdapSubsystem at most once per class loader.
 */
package com.vmware.daas.cloneprep.ad;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.FaultUtil;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.ldap.LdapSubsystem;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.service.AdService;
import com.vmware.daas.cloneprep.service.InitializationFault;

import org.apache.log4j.Logger;

/**
 * AD service implementation
 *
 */
public class AdServiceImpl implements AdService {

   private static final Logger logger = Logger.getLogger(AdServiceImpl.class);

   //By default volatile false
   private static volatile Boolean serviceInited = new Boolean(false);

   public AdServiceImpl() {
   }

   @Override
   public void initialize() throws InitializationFault {
      logger.info("initialize() invoked");
      // Fast path that skips locking once initialization has finished.
      if (serviceInited) {
         logger.info("Ad Service is already initialized.");
         return;
      }

      try {
         synchronized (serviceInited) {
            // Checked again under the lock, because another thread may have finished initializing
            // between the first check and entering this block.
            if (serviceInited) {
               logger.info("AD Service is already initialized.");
               return;
            }

            ConfigManager.initialize(null);
            LdapSubsystem.initialize();
            // Set only after both subsystems start, so a failure leaves the flag false and a later
            // call tries again.
            serviceInited = true;
         }
      } catch (Exception e) {
         // Any exception, including unchecked ones, reaches the caller as an InitializationFault.
         throw FaultUtil.toInitializationFault(
               "Failed to initialize AD service", e);
      }
   }

   @Override
   public void validateAdConnection(AdConfig.AdConnectionSpec adConnSpec,
         String containerDn) throws AdFault {
      try {
         // No AdOperation or connection is kept between calls; each request uses its own.
         createAdOperation(adConnSpec).validateAdConnection(containerDn);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("validateAdConnection failed", e);
      }
   }

   @Override
   public void resetComputerAccountPassword(AdConfig.AdConnectionSpec adConnSpec,
         String accountName, String password) throws AdFault {
      try {
         createAdOperation(adConnSpec).resetComputerAccountPassword(accountName,
               password);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("resetComputerAccountPassword failed", e);
      }
   }

   @Override
   public void createComputerAccount(AdConfig.AdConnectionSpec adConnSpec,
         String containerRdn, String accountName, String password,
         String description) throws AdFault {
      try {
         createAdOperation(adConnSpec).createComputerAccount(containerRdn,
               accountName, password, description);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("createComputerAccount failed", e);
      }
   }

   @Override
   public void deleteComputerAccount(AdConfig.AdConnectionSpec adConnSpec,
         String accountName) throws AdFault {
      try {
         createAdOperation(adConnSpec).deleteComputerAccount(accountName);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("deleteComputerAccount failed", e);
      }
   }

   @Override
   public void resetComputerAccount(AdConfig.AdConnectionSpec adConnSpec,
         String containerRdn, String accountName, String password)
         throws AdFault {
      try {
         createAdOperation(adConnSpec).resetComputerAccount(containerRdn,
               accountName, password);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("resetComputerAccount failed", e);
      }
   }

   @Override
   public boolean computerAccountExists(AdConfig.AdConnectionSpec adConnSpec,
         String containerDn, String name) throws AdFault {
      try {
         // A missing account gives false rather than a fault, because AdOperation catches the
         // not-found case; only other LDAP failures become an AdFault.
         return createAdOperation(adConnSpec).computerAccountExists(containerDn,
               name);
      } catch (CPException e) {
         throw FaultUtil.toAdFault("computerAccountExists failed", e);
      }
   }

   @Override
   public String generateComputerAccountDomainPassword() {
      return AdOperation.generateComputerAccountDomainPassword();
   }

   @Override
   public boolean validateComputerAccountName(String computerName) {
      return AdOperation.validateComputerAccountName(computerName);
   }

   /**
    * Goes through the factory rather than a constructor, since AdOperation's constructors are
    * private.
    */
   private AdOperation createAdOperation(AdConfig.AdConnectionSpec adConnSpec) {
      return AdOperationFactory.create(adConnSpec);
   }

}
