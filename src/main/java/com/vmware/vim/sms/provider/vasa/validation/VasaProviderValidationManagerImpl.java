/*
 * Holds one process-wide VasaProviderValidator and routes provider validation through it. A
 * validator can be registered only once. validateVasaProvider then wraps the ProviderSyncInfo in a
 * ValidationRequest, calls the validator, and rejects a result that lacks a provider type. Nothing
 * in this class clears a registered validator.
 */
package com.vmware.vim.sms.provider.vasa.validation;

import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.fault.ProviderValidationException;
import com.vmware.vim.sms.provider.vasa.ProviderSyncInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VasaProviderValidationManagerImpl implements VasaProviderValidationManager {

   private static final Logger logger = LoggerFactory
         .getLogger(VasaProviderValidationManagerImpl.class);

   /**
    * Volatile, so the unsynchronized getValidator and validateVasaProvider see a validator
    * registered by another thread.
    */
   private volatile VasaProviderValidator validator = null;

   private VasaProviderValidationManagerImpl() {
      // Intentionally left blank. Only one static instance of this class should
      // be maintained.
   }

   /**
    * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
    * makes that construction happen once and thread-safely.
    */
   private static class VasaProviderValidationManagerHolder {
      private static final VasaProviderValidationManagerImpl INSTANCE =
            new VasaProviderValidationManagerImpl();
   }

   public static VasaProviderValidationManagerImpl getInstance() {
      return VasaProviderValidationManagerHolder.INSTANCE;
   }

   @Override
   public synchronized void registerValidator(VasaProviderValidator validatorToRegister) {
      if (validatorToRegister == null) {
         logger.error("[VasaProviderValidationManagerImpl#registerValidator] Received null "
               + "validator. Failing validator registration.");
         throw new InvalidArgument("validator");
      }

      if (validator != null) {
         logger.error("[VasaProviderValidationManagerImpl#registerValidator] A validator "
               + "is already registered. Failing validator registration.");
         throw new InvalidArgument("validator");
      }

      validator = validatorToRegister;
   }

   @Override
   public VasaProviderValidator getValidator() {
      return validator;
   }

   @Override
   public ValidationResult validateVasaProvider(ProviderSyncInfo syncInfo)
         throws ProviderValidationException {
      String faultMessage = null;
      // Checked before syncInfo, so with no validator even a null syncInfo is reported as
      // ProviderValidationException.
      if (validator == null) {
         faultMessage = "No VP validator is registered, cannot perform validation operation.";
         logger.error("[VasaProviderValidationManagerImpl#validateVasaProvider] "
               + faultMessage);
         throw new ProviderValidationException(faultMessage);
      }

      if (syncInfo == null) {
         logger
               .error("[VasaProviderValidationManagerImpl#validateVasaProvider] "
                     + "Received null syncInfo argument, a valid provider must be provided.");
         throw new InvalidArgument("syncInfo");
      }

      ValidationRequest request = new ValidationRequest();
      request.setProviderSyncInfo(syncInfo);
      ValidationResult result = validator.validate(request);

      // A result whose VpType is null fails the same way as a null result.
      if (result == null || result.getVpType() == null) {
         faultMessage = "Received null ValidationResult or VasaProviderType "
               + "for VASA provider with id=" + syncInfo.getProviderId();
         logger.error("[VasaProviderValidationManagerImpl#validateVasaProvider] "
               + faultMessage);
         throw new ProviderValidationException(faultMessage);

      }

      return result;
   }

}
